package com.selvinix.notificationsaver.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.biometric.LazyKt;

import app.broadcast.BroadcastManager;

import app.functions.ValueFactory;

import app.lang.Checks;
import app.lang.LambdaBase;

import app.ui.NotificationBuilder;

import app.util.LazyValue;

import com.selvinix.notificationsaver.R;

/**
 * Foreground service showing a persistent notification, listening for "foregroundServiceRunning"
 * broadcasts while alive.
 */
public final class ForegroundService extends Service {
    public ForegroundService() {
        class BroadcastManagerProvider extends LambdaBase implements ValueFactory {
            @Override
            public Object invoke() {
                return BroadcastManager.getInstance(ForegroundService.this.getApplicationContext());
            }

            BroadcastManagerProvider() {
                super(0);
            }
        }
        // The lazy lookup defers getApplicationContext() until the service is attached to a
        // context; a constructor call would be too early.
        this.broadcastManager = LazyKt.lazy(new BroadcastManagerProvider());
        this.receiver = new ForegroundStateReceiver();
    }

    public void onCreate() {
        // The registration here is paired with the unregister in onDestroy.
        super.onCreate();
        ((BroadcastManager)this.broadcastManager.getValue())
                .register(receiver, new IntentFilter("foregroundServiceRunning"));
    }

    public void onDestroy() {
        ((BroadcastManager)this.broadcastManager.getValue())
                .unregister(this.receiver);
        super.onDestroy();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is rebuilt on every start command.
        NotificationBuilder builder =
                new NotificationBuilder(this, null);
        builder.notification.icon = R.drawable.ic_notification;
        String title = getString(R.string.resident_tap_to_open);
        builder.setTitle(title);
        String content = getString(R.string.resident_observing);
        builder.setText(content);
        Notification notification = builder.build();
        Checks.checkNotNullExpression(notification,
                "Builder(this)\n          \u2026\n                .build()");
        // The three-argument startForeground exists only from API 29; id 1 makes repeated starts
        // replace the same notification.
        if (Build.VERSION.SDK_INT >= 29) {
      this.startForeground(1, notification, 1);
   } else {
      this.startForeground(1, notification);
   }
        // After a kill, the system may recreate the service and call this again with a null
        // intent.
        return START_STICKY;
    }

    public IBinder onBind(Intent intent) {
        Checks.checkNotNullParameter(intent, "intent");
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public final LazyValue broadcastManager;

    public final ForegroundStateReceiver receiver;

}
