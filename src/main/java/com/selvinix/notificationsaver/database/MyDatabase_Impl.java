package com.selvinix.notificationsaver.database;

import android.content.Context;

import app.db.DbConfig;
import app.db.InvalidationTracker;
import app.db.SchemaOpenHelper;

import app.dbutil.SchemaUtils;
import app.dbutil.TableSchema;

import app.migrate.AutoMigrationSpec;
import app.migrate.Migration;

import app.notify.AppDataDao;
import app.notify.AppDataDaoImpl;
import app.notify.NotifyDao;
import app.notify.NotifyDataDaoImpl;

import app.sql.SqlDatabase;
import app.sql.SqlOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for schema version 1 with two tables; each DAO is created lazily and kept.
 */
@SuppressWarnings("deprecation")
public final class MyDatabase_Impl extends MyDatabase {
    public volatile NotifyDao notifyDataDao;
    public volatile AppDataDao appDataDao;

    @Override
    public SqlOpenHelper createOpenHelper(DbConfig config) {
        final SchemaOpenHelper _openCallback = new SchemaOpenHelper(config, new SchemaOpenHelper
                .SchemaCallback(1) {
            @Override
            public void createAllTables(SqlDatabase db) {
                // uuid alone is the primary key, so rows may repeat the same key, id or
                // packageName. Only the text fields from title to largeIcon may be null.
                db.execSql("CREATE TABLE IF NOT EXISTS `notify_data_table` (`key` TEXT NOT NULL, `id` INTEGER NOT NULL, `postTime` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `title` TEXT, `text` TEXT, `bigText` TEXT, `subText` TEXT, `smallIcon` TEXT, `largeIcon` TEXT, `uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
                // One row per packageName, so writing an existing package overwrites or conflicts
                // rather than adding a row.
                db.execSql("CREATE TABLE IF NOT EXISTS `app_data_table` (`packageName` TEXT NOT NULL, `name` TEXT NOT NULL, `lastPostTime` INTEGER NOT NULL, `isIgnored` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
                db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed id 42 keeps exactly one hash row; the value must
                // equal the first hash passed to SchemaOpenHelper.
                db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f65af15975882f626c3e840f3c5b420')");
            }

            @Override
            public void dropAllTables(SqlDatabase db) {
                db.execSql("DROP TABLE IF EXISTS `notify_data_table`");
                db.execSql("DROP TABLE IF EXISTS `app_data_table`");
                // This loop and the one in onCreateCallbacks call no callback methods; only
                // onOpenInternal invokes onOpen.
                if (MyDatabase_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.callbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onCreateCallbacks(SqlDatabase db) {
                if (MyDatabase_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.callbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.callbacks.get(_i).getClass();
                    }
                }
            }

            @Override
            public void onOpenInternal(SqlDatabase db) {
                // The open database is stored before the tracker and callbacks run, so they can
                // use it.
                MyDatabase_Impl.this.database = db;
                MyDatabase_Impl.this.initInvalidationTracker(db);
                if (MyDatabase_Impl.this.callbacks != null) {
                    for (int _i = 0, _size = MyDatabase_Impl.this.callbacks.size(); _i < _size; _i ++) {
                        MyDatabase_Impl.this.callbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SqlDatabase db) {
                // Runs before any migration step is applied.
                SchemaUtils.dropFtsTriggers(db);
            }

            @Override
            public void onPostMigrate(SqlDatabase db) {
            }

            @Override
            public SchemaOpenHelper.ValidationResult validateMigration(SqlDatabase db) {
                // Expected columns are given as name, type, not-null, position in the primary key
                // (0 if none), and default value.
                final HashMap<String, TableSchema.Column> _columnsNotifyDataTable = new HashMap<String, TableSchema.Column>(11);
                _columnsNotifyDataTable.put("key", new TableSchema.Column("key", "TEXT", true, 0, null, 1));
                _columnsNotifyDataTable.put("id", new TableSchema.Column("id", "INTEGER", true, 0, null, 1));
                _columnsNotifyDataTable.put("postTime", new TableSchema.Column("postTime", "INTEGER", true, 0, null, 1));
                _columnsNotifyDataTable.put("packageName", new TableSchema.Column("packageName", "TEXT", true, 0, null, 1));
                _columnsNotifyDataTable.put("title", new TableSchema.Column("title", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("text", new TableSchema.Column("text", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("bigText", new TableSchema.Column("bigText", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("subText", new TableSchema.Column("subText", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("smallIcon", new TableSchema.Column("smallIcon", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("largeIcon", new TableSchema.Column("largeIcon", "TEXT", false, 0, null, 1));
                _columnsNotifyDataTable.put("uuid", new TableSchema.Column("uuid", "TEXT", true, 1, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysNotifyDataTable = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesNotifyDataTable = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoNotifyDataTable = new TableSchema("notify_data_table", _columnsNotifyDataTable, _foreignKeysNotifyDataTable, _indicesNotifyDataTable);
                final TableSchema _existingNotifyDataTable = TableSchema.read(db, "notify_data_table");
                // Returns at the first table that differs, so app_data_table is not checked when
                // notify_data_table fails.
                if (!_infoNotifyDataTable.equals(_existingNotifyDataTable)) {
                    return new SchemaOpenHelper.ValidationResult(false, "notify_data_table(com.selvinix.notificationsaver.database.NotifyData).\n"
                            + " Expected:\n" + _infoNotifyDataTable + "\n"
                            + " Found:\n" + _existingNotifyDataTable);
                }
                final HashMap<String, TableSchema.Column> _columnsAppDataTable = new HashMap<String, TableSchema.Column>(4);
                _columnsAppDataTable.put("packageName", new TableSchema.Column("packageName", "TEXT", true, 1, null, 1));
                _columnsAppDataTable.put("name", new TableSchema.Column("name", "TEXT", true, 0, null, 1));
                _columnsAppDataTable.put("lastPostTime", new TableSchema.Column("lastPostTime", "INTEGER", true, 0, null, 1));
                _columnsAppDataTable.put("isIgnored", new TableSchema.Column("isIgnored", "INTEGER", true, 0, null, 1));
                final HashSet<TableSchema.ForeignKey> _foreignKeysAppDataTable = new HashSet<TableSchema.ForeignKey>(0);
                final HashSet<TableSchema.Index> _indicesAppDataTable = new HashSet<TableSchema.Index>(0);
                final TableSchema _infoAppDataTable = new TableSchema("app_data_table", _columnsAppDataTable, _foreignKeysAppDataTable, _indicesAppDataTable);
                final TableSchema _existingAppDataTable = TableSchema.read(db, "app_data_table");
                if (!_infoAppDataTable.equals(_existingAppDataTable)) {
                    return new SchemaOpenHelper.ValidationResult(false, "app_data_table(com.selvinix.notificationsaver.database.AppData).\n"
                            + " Expected:\n" + _infoAppDataTable + "\n"
                            + " Found:\n" + _existingAppDataTable);
                }
                // Valid only when both tables match exactly, with no foreign keys and no indices.
                return new SchemaOpenHelper.ValidationResult(true, null);
            }
        }, "8f65af15975882f626c3e840f3c5b420", "ae9f1bb81f10561390e18fac56df9af6");
        final Context _context = config.context;
        final String _name = config.name;
        // Only the context is checked; a null name is passed on as is.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqlOpenHelper.Config _sqliteConfig = new SqlOpenHelper.Config(_context, _name, _openCallback, false);
        final SqlOpenHelper _helper = config.factory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Change tracking covers both tables; there are no shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notify_data_table","app_data_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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
        // No automatic migrations exist; moving past version 1 needs explicit ones.
        return Arrays.asList();
    }

    @Override
    public NotifyDao notifyDataDao() {
        // Double-checked locking: the volatile field makes a fully built DAO visible, and at most
        // one is created per database instance.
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

    @Override
    public AppDataDao appDataDao() {
        // Same lazy, single-instance pattern as notifyDataDao().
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
}
