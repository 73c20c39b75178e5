package com.selvinix.notificationsaver.database;

import app.db.BaseDatabase;

import app.notify.AppDataDao;
import app.notify.NotifyDao;

/**
 * Abstract database exposing the two DAOs that MyDatabase_Impl creates.
 */
public abstract class MyDatabase extends BaseDatabase {

    public abstract AppDataDao appDataDao();

    public abstract NotifyDao notifyDataDao();

    public static MyDatabase instance;

}
