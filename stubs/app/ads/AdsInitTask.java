// Stand-in for the Mobile Ads SDK's internal initialization task queued on a caller executor; not the real library.
package app.ads;

import android.content.Context;

public final class AdsInitTask implements Runnable {
    public final AdsManager manager;
    public final Context context;
    public final Object listener;
    public final int kind;

    public AdsInitTask(AdsManager manager, Context context, Object listener, int kind) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeInternal(context, null, listener);
    }
}
