/*
 * Stores AppData rows in app_data_table through Room, mapping packageName, name, lastPostTime and
 * isIgnored to columns and leaving the drawable out. Writes go through two statement adapters
 * built once in the constructor, each run inside its own transaction; reads acquire a pooled
 * query, walk a cursor into new AppData objects and release both in a finally block. The write
 * methods assert they are off the main thread and outside a suspending transaction, while the read
 * methods make only the suspending-transaction check themselves.
 */
package app.notify;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppDataDaoImpl implements AppDataDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertAdapter;
    public final EntityInsertionAdapter updateAdapter;

    public AppDataDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an exception,
                // which skips setTransactionSuccessful in insert so endTransaction rolls the
                // transaction back.
                return "INSERT OR ABORT INTO `app_data_table` (`packageName`,`name`,`lastPostTime`,`isIgnored`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                AppData appData = (AppData) obj;
                if (appData.packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, appData.packageName);
                }
                if (appData.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appData.name);
                }
                statement.bindLong(3, appData.lastPostTime);
                // SQLite has no boolean type, so the flag is stored as 1 or 0; readers turn it
                // back with getInt != 0, and getIgnored depends on the stored value being exactly
                // 1.
                statement.bindLong(4, (long) (appData.isIgnored ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        // Built on the insertion adapter class, but the statement it prepares and runs is this
        // UPDATE.
        this.updateAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_data_table` SET `packageName` = ?,`name` = ?,`lastPostTime` = ?,`isIgnored` = ? WHERE `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object obj) {
                AppData appData = (AppData) obj;
                if (appData.packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, appData.packageName);
                }
                if (appData.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appData.name);
                }
                statement.bindLong(3, appData.lastPostTime);
                statement.bindLong(4, (long) (appData.isIgnored ? 1 : 0));
                // Parameter 5 is the WHERE key and receives the same packageName as parameter 1,
                // so an update finds its row by the current package and can never change that
                // value; an AppData with packageName "a" touches only the row whose packageName is
                // "a".
                if (appData.packageName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appData.packageName);
                }
            }
        };
    }

    @Override
    public void insert(AppData appData) {
        // Both checks run before any database work, so misuse throws before a transaction is
        // opened.
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            this.insertAdapter.insert(appData);
            // Reached only if the insert did not throw; without it endTransaction would roll the
            // insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(AppData appData) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        try {
            // The adapter acquires its shared statement, binds and runs the UPDATE, and gives the
            // statement back on every path. An update whose packageName matches no row silently
            // changes nothing.
            this.updateAdapter.insert(appData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<AppData> getAll() {
        // Takes no bind arguments; rows come newest first by lastPostTime, and rows with equal
        // times have no defined order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_data_table ORDER  BY lastPostTime DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Columns are found by name rather than position, so the mapping survives a change in
            // column order, and a missing column throws.
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastPostTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPostTime");
            int isIgnoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIgnored");
            // Presized to the row count; an empty table yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                // The constructor without a drawable is used, so every returned AppData has a null
                // icon.
                arrayList.add(new AppData(packageName, name, cursor.getLong(lastPostTimeIndex), cursor.getInt(isIgnoredIndex) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to its pool, on normal return and on
            // exception alike.
            cursor.close();
            query.release();
        }
    }

    @Override
    public List<AppData> getIgnored() {
        // Same mapping as getAll, restricted to rows whose stored flag equals 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_data_table WHERE isIgnored = 1 ORDER  BY lastPostTime DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastPostTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPostTime");
            int isIgnoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIgnored");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                arrayList.add(new AppData(packageName, name, cursor.getLong(lastPostTimeIndex), cursor.getInt(isIgnoredIndex) != 0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public AppData findByPackageName(String packageName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_data_table WHERE packageName = ?", 1);
        // Binding null makes the condition packageName = NULL, which SQL never treats as true, so
        // a null argument always yields null.
        if (packageName == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, packageName);
        }
        this.database.assertNotSuspendingTransaction();
        AppData appData = null;
        String name = null;
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int lastPostTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastPostTime");
            int isIgnoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIgnored");
            // Only the first matching row is read; with no match appData stays null and null is
            // returned.
            if (cursor.moveToFirst()) {
                String rowPackageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                if (!cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                }
                appData = new AppData(rowPackageName, name, cursor.getLong(lastPostTimeIndex), cursor.getInt(isIgnoredIndex) != 0);
            }
            return appData;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
