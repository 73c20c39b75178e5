// Stand-in for the Mobile Ads SDK's internal AdShield loader; not the real library.
package app.task;

import android.os.ConditionVariable;

public final class AdShieldLoader {
    /** Lock for deciding enabled; opened once it is decided. */
    public static final ConditionVariable ready = new ConditionVariable();
    /** The client ClientFactory made, if any. */
    public static Object client;

    public final ContextHolder contextHolder;
    /** Null until decided, then whether the client is available. */
    public volatile Boolean enabled;

    public AdShieldLoader(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
