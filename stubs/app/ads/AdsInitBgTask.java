// Stand-in for the Mobile Ads SDK's internal background initialization task; not the real library.
package app.ads;

import android.content.Context;

public final class AdsInitBgTask implements Runnable {
    public final AdsManager manager;
    public final Context context;
    public final Object listener;

    public AdsInitBgTask(AdsManager manager, Context context, Object listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.initializeInternal(context, null, listener);
    }
}
