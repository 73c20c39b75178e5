// Stand-in for the Mobile Ads SDK's internal logging-client factory; not the real library.
package app.task;

import android.content.Context;

public final class ClientFactory {
    private ClientFactory() {
    }

    /** No such client exists in this build, so creating one always fails. */
    public static Object create(Context context, String logSource, String account) {
        throw new UnsupportedOperationException("No " + logSource + " client in this build");
    }
}
