/*
 * Room database root that exposes the notification and app-data DAOs, plus a static field for
 * holding one shared instance.
 */
package com.selvinix.notificationsaver.database;

import androidx.room.RoomDatabase;

import app.notify.AppDataDao;
import app.notify.NotifyDao;

public abstract class MyDatabase extends RoomDatabase {

    public abstract NotifyDao notifyDataDao();

    public abstract AppDataDao appDataDao();

    public static MyDatabase instance;

}
