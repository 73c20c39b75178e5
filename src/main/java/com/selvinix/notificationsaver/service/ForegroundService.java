/*
 * Keeps a foreground service alive with a fixed notification while it runs. The constructor
 * prepares a lazily created LocalBroadcastManager and a receiver. onCreate registers that receiver
 * for the "foregroundServiceRunning" action, and onDestroy unregisters the same instance through
 * the same lazy manager. Each start command rebuilds the notification and calls startForeground
 * with id 1, replacing the previous one.
 */
package com.selvinix.notificationsaver.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import kotlin.LazyKt;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.app.NotificationCompat;

import kotlin.Lazy;

import com.selvinix.notificationsaver.R;

public final class ForegroundService extends Service {
    public ForegroundService() {
        // Provider for the lazy value. It calls getApplicationContext, which is usable only after
        // the service is attached, so the manager is created on the first getValue in onCreate
        // rather than in this constructor.
        class BroadcastManagerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return LocalBroadcastManager.getInstance(ForegroundService.this.getApplicationContext());
            }

            BroadcastManagerProvider() {
                super(0);
            }
        }
        this.broadcastManager = LazyKt.lazy(new BroadcastManagerProvider());
        this.receiver = new ForegroundStateReceiver();
    }

    public void onCreate() {
        super.onCreate();
        ((LocalBroadcastManager)this.broadcastManager.getValue())
                .registerReceiver(receiver, new IntentFilter("foregroundServiceRunning"));
    }

    public void onDestroy() {
        ((LocalBroadcastManager)this.broadcastManager.getValue())
                .unregisterReceiver(this.receiver);
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this);
        builder.setSmallIcon(R.drawable.ic_notification);
        String title = getString(R.string.resident_tap_to_open);
        builder.setContentTitle(title);
        String content = getString(R.string.resident_observing);
        builder.setContentText(content);
        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification,
                "Builder(this)\n          \u2026\n                .build()");
        // Android Q and later accept a foreground service type, here data sync; older releases use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      this.startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
   } else {
      this.startForeground(1, notification);
   }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public IBinder onBind(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final Lazy broadcastManager;

    public final ForegroundStateReceiver receiver;

}
