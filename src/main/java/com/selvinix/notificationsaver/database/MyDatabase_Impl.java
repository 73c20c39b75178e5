/*
 * Concrete Room database for schema version 1 with two tables: notify_data_table keyed by uuid and
 * app_data_table keyed by packageName. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops, validates and opens these tables, and hands it to the configured SQLite helper
 * factory. The invalidation tracker watches both tables, and clearAllTables empties them in one
 * transaction. Each DAO is built lazily once per database object and cached in a volatile field.
 * No type converters, auto-migration specs or auto-migrations are declared.
 */
package com.selvinix.notificationsaver.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import app.notify.AppDataDao;
import app.notify.AppDataDaoImpl;
import app.notify.NotifyDao;
import app.notify.NotifyDataDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("deprecation")
public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Volatile so that the unlocked first read in appDataDao() sees an instance that was fully
     * written under the lock.
     */
    public volatile AppDataDao appDataDao;
    public volatile NotifyDao notifyDataDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) sets schema version 1, which RoomOpenHelper uses to decide between creating,
        // migrating or just opening the file.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper
                .Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // uuid is the only primary key. key, id, postTime and packageName are NOT NULL,
                // while the six text and icon columns allow null, matching the not-null flags that
                // onValidateSchema checks.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notify_data_table` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `postTime` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT, `text` TEXT, `bigText` TEXT, `subText` TEXT, `smallIcon` TEXT, `largeIcon` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                // One row per packageName, with all four columns NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_data_table` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `lastPostTime` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed id 42 keeps exactly one hash row; the value must
                // equal the first hash passed to RoomOpenHelper.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f65af15975882f626c3e840f3c5b420')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the two entity tables and leaves room_master_table in place.
                db.execSQL("DROP TABLE IF EXISTS `notify_data_table`");
                db.execSQL("DROP TABLE IF EXISTS `app_data_table`");
                // This loop and the one in onCreate call no callback methods; only onOpen
                // invokes them.
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened handle is stored and the invalidation tracker is set up before any
                // registered callback sees onOpen.
                MyDatabase_Impl.this.mDatabase = db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.mCallbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Called by RoomOpenHelper before migration steps run; onPostMigrate adds nothing
                // after them.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected columns for notify_data_table. Each Column takes the name,
                // the SQL type, a not-null flag, the position in the primary key (0 when not part
                // of it) and a default value, so uuid is the only column with position 1.
                final HashMap<String, TableInfo.Column> _columnsNotifyDataTable = new HashMap<String, TableInfo.Column>(11);
                _columnsNotifyDataTable.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
                _columnsNotifyDataTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
                _columnsNotifyDataTable.put("postTime", new TableInfo.Column("postTime", "INTEGER", true, 0, null, 1));
                _columnsNotifyDataTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 0, null, 1));
                _columnsNotifyDataTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("bigText", new TableInfo.Column("bigText", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("subText", new TableInfo.Column("subText", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("smallIcon", new TableInfo.Column("smallIcon", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("largeIcon", new TableInfo.Column("largeIcon", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotifyDataTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotifyDataTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotifyDataTable = new TableInfo("notify_data_table", _columnsNotifyDataTable, _foreignKeysNotifyDataTable, _indicesNotifyDataTable);
                // Reads the live schema from the opened file. Any difference in columns, types,
                // nullability, key positions, foreign keys or indices makes equals fail, and the
                // result then carries both descriptions.
                final TableInfo _existingNotifyDataTable = TableInfo.read(db, "notify_data_table");
                if (!_infoNotifyDataTable.equals(_existingNotifyDataTable)) {
                    // Returning invalid stops the check at the first mismatching table, so
                    // app_data_table is not compared when this one differs.
                    return new RoomOpenHelper.ValidationResult(false, "notify_data_table(com.selvinix.notificationsaver.database.NotifyData).\n"
                            + " Expected:\n" + _infoNotifyDataTable + "\n"
                            + " Found:\n" + _existingNotifyDataTable);
                }
                final HashMap<String, TableInfo.Column> _columnsAppDataTable = new HashMap<String, TableInfo.Column>(4);
                _columnsAppDataTable.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
                _columnsAppDataTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsAppDataTable.put("lastPostTime", new TableInfo.Column("lastPostTime", "INTEGER", true, 0, null, 1));
                _columnsAppDataTable.put("isIgnored", new TableInfo.Column("isIgnored", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppDataTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppDataTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppDataTable = new TableInfo("app_data_table", _columnsAppDataTable, _foreignKeysAppDataTable, _indicesAppDataTable);
                final TableInfo _existingAppDataTable = TableInfo.read(db, "app_data_table");
                if (!_infoAppDataTable.equals(_existingAppDataTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_data_table(com.selvinix.notificationsaver.database.AppData).\n"
                            + " Expected:\n" + _infoAppDataTable + "\n"
                            + " Found:\n" + _existingAppDataTable);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "8f65af15975882f626c3e840f3c5b420", "ae9f1bb81f10561390e18fac56df9af6");
        // A null context fails here, before any SQLite helper is created.
        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper comes from the factory held in the Room configuration, so whoever built that
        // configuration chooses the SQLite implementation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Main-thread calls are rejected unless the configuration allows them. The two DELETEs
        // then commit together, or roll back in endTransaction if either one throws.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notify_data_table`");
            _db.execSQL("DELETE FROM `app_data_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only the two named
        // tables are tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notify_data_table","app_data_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because neither needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NotifyDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(AppDataDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // An empty list, because version 1 needs no automatic migrations.
        return Arrays.asList();
    }

    @Override
    public AppDataDao appDataDao() {
        // Double-checked locking: the fast path reads the volatile field without a lock, and the
        // second check inside synchronized(this) stops two racing threads from both creating an
        // AppDataDaoImpl.
        if (appDataDao != null) {
            return appDataDao;
        } else {
            synchronized(this) {
                if(appDataDao == null) {
                    appDataDao = new AppDataDaoImpl(this);
                }
                return appDataDao;
            }
        }
    }

    @Override
    public NotifyDao notifyDataDao() {
        // Same lazy, single-instance pattern as appDataDao().
        if (notifyDataDao != null) {
            return notifyDataDao;
        } else {
            synchronized(this) {
                if(notifyDataDao == null) {
                    notifyDataDao = new NotifyDataDaoImpl(this);
                }
                return notifyDataDao;
            }
        }
    }
}
