package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import m3.a_2;
import m3.b_2;
import v2.j_2;

public final class InterstitialLoadCallback extends b_2 {
    public final MainActivity activity;
    public final MainActivity.NotifyActionListener callback;

    public InterstitialLoadCallback(MainActivity mainActivity, MainActivity.NotifyActionListener notifyActionListener) {
        super();
        activity = mainActivity;
        callback = notifyActionListener;
    }

    /**
     * A null ad fails checkNotNullParameter before busy is cleared; otherwise onCopy fires before
     * the ad is given the activity.
     */
    @Override
    public void i(Object loadedAd) {
        a_2 ad = (a_2) loadedAd;
        Intrinsics.checkNotNullParameter(ad, "ad");
        activity.setBusy(false);
        callback.onCopy();
        ad.a(activity, new AdCallbackHolder(callback));
    }

    /**
     * A failed load also clears busy, but reports onDismiss instead of onCopy.
     */
    @Override
    public void h(j_2 loadError) {
        activity.setBusy(false);
        callback.onDismiss();
    }
}
