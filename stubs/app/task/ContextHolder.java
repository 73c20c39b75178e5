// Stand-in for a Mobile Ads SDK internal holder of a Context; not the real library.
package app.task;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
