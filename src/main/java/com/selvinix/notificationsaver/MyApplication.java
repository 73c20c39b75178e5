/*
 * Sets the app-wide light or dark theme from a stored preference, then starts ad setup at most
 * once per manager, choosing between a background pool, a caller pool or the calling thread. The
 * manager's lock and its initializing and initialized flags guard that start, and the thread
 * choice reads two config flags and one stored ad flag.
 */
package com.selvinix.notificationsaver;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import app.ads.AdsInitBgTask;
import app.ads.AdsInitTask;
import app.ads.AdsManager;
import app.ads.AdsRegistry;

import app.task.AdsFlags;
import app.task.AdsListener;
import app.task.ConfigFlags;
import app.task.Logger;
import app.task.ThreadPools;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Objects;

public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        int uiMode;

        SharedPreferences preferences = getSharedPreferences(
                "defaultSharedPreferences",
                Context.MODE_PRIVATE
        );

        // A missing key reads as false, so a fresh install gets the light theme.
        if (preferences.getBoolean("prefKeyDarkThemeBoolean", false)) {
            uiMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            uiMode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        AppCompatDelegate.setDefaultNightMode(uiMode);

        AdsManager manager = AdsManager.getInstance();
        synchronized (manager.lock) {
            // The flags are checked and set under the manager's lock, so a second onCreate, or any
            // thread that already began setup, skips the whole block.
            boolean startedByAnotherThread = manager.initializing || manager.initialized;
            if (!startedByAnotherThread) {
                manager.initializing = true;
                try {
                    manager.initialize(this);
                    manager.service.registerListener(new AdsListener());
                    Objects.requireNonNull(manager.initConfig);
                    Objects.requireNonNull(manager.initConfig);

                } catch (RemoteException ex) {
                    // A RemoteException from initialize or registerListener is logged at warning
                    // level, and setup still goes on to the flag and thread choice below.
                    Logger.log(Log.WARN);
                }
                AdsFlags.init(this);


                boolean initOnBgThread =
                        ((Boolean) ConfigFlags.initBg.get()) &&
                        ((Boolean) AdsRegistry.instance.flags.read(AdsFlags.INIT_ON_BG));
                if (initOnBgThread) {
                    Logger.info("Initializing on bg thread");
                    ThreadPools.bg.execute(new AdsInitBgTask(manager, this, null));

                } else {
                    // This branch is reached only when the background path was not taken. For
                    // example, initBg true and INIT_ON_BG false make this true, and setup then
                    // runs synchronously while the lock is still held.
                    boolean initOnCallingThread =
                            !((Boolean) ConfigFlags.initCaller.get()) ||
                            !((Boolean) AdsRegistry.instance.flags.read(AdsFlags.INIT_ON_BG));
                    if (initOnCallingThread) {
                        Logger.info("Initializing on calling thread");
                        manager.initializeInternal(this, null, null);

                    } else {
                        ThreadPools.caller.execute(new AdsInitTask(manager, this, null, 0));
                    }
                }
            }
        }
        super.onCreate();
    }
}
