/*
 * Receiver that ForegroundService registers for its local "foregroundServiceRunning" action while
 * the service exists.
 */
package com.selvinix.notificationsaver.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ForegroundStateReceiver extends BroadcastReceiver {

    public ForegroundStateReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intentionally does nothing.
    }
}
