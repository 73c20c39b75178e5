package app.main.tasks;

import com.selvinix.notificationsaver.MainActivity;

/**
 * Immutable wrapper that passes the listener along with the loaded interstitial.
 */
public final class AdCallbackHolder {
    public final MainActivity.NotifyActionListener callback;

    public AdCallbackHolder(MainActivity.NotifyActionListener notifyActionListener) {
        callback = notifyActionListener;
    }
}
