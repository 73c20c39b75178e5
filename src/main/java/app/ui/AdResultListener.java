/*
 * Relays the outcome of the ad dialog into RecommendAdFragment's state.
 */
package app.ui;

import com.selvinix.notificationsaver.MainActivity;

public final class AdResultListener implements MainActivity.NotifyActionListener {

    public final RecommendAdFragment fragment;

    public AdResultListener(RecommendAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // A confirm records "reward", calls stopAdForWeek and marks the dialog as shown, while a
        // copy records "failed" and also marks it shown.
        fragment.action = "reward";
        fragment.mainActivity.stopAdForWeek();
        fragment.mainActivity.dialogShown = true;
    }

    @Override
    public void onCopy() {
        fragment.action = "failed";
        fragment.mainActivity.dialogShown = true;
    }

    @Override
    public void onDismiss() {
        // Dismiss leaves action and dialogShown unchanged and only starts the failed animation.
        fragment.startFailedAnimation();
    }


}
