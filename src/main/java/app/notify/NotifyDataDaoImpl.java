/*
 * Stores notification records in the SQLite table notify_data_table through Room and reads them
 * back as NotifyData objects. Writes use pre-built statements held in fields: an insert adapter, a
 * uuid-based delete adapter and two shared delete statements. Each write runs inside a transaction
 * that commits only after its statement returns. Reads acquire a pooled query, bind arguments by
 * position, map each cursor row column by column into a new NotifyData, and close the cursor and
 * release the query in a finally block. Both icon columns are stored as strings and pass through
 * the one BitmapConverter field in both directions.
 */
package app.notify;

import android.database.Cursor;
import android.graphics.Bitmap;


import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every method blocks the calling thread until its database work is done. The write methods call
 * assertNotMainThread, which Room uses to reject main-thread calls unless the database was built
 * to allow them.
 */
public final class NotifyDataDaoImpl implements NotifyDao {
  /**
   * Every statement and query in this class runs against this database, and it also owns the
   * transactions begun by the write methods.
   */
  public final RoomDatabase __db;

  /**
   * Turns icons into the strings stored in smallIcon and largeIcon on insert, and turns those
   * strings back into Bitmaps on every read. Both directions must stay in step, since rows written
   * through fromBitmap are read back only through toBitmap.
   */
  public final BitmapConverter __bitmapConverter = new BitmapConverter();

  /**
   * Writes all eleven columns. The column list in its query, bind positions 1 to 11 and the
   * constructor argument order used by the readers below must all keep the same order.
   */
  public final EntityInsertionAdapter<NotifyData> __insertionAdapterOfNotifyData;

  /**
   * Its type is an insertion adapter, but its query is a DELETE keyed only on uuid, so calling
   * insert on it removes rows. No other field of the entity is read.
   */
  public final EntityInsertionAdapter<NotifyData> __deletionAdapterOfNotifyData;

  /**
   * Reusable compiled statement for deleting by a bare uuid string. Callers acquire it, bind, run
   * it and then release it so the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

  /**
   * Reusable compiled statement that deletes rows by age, used in the same acquire, bind, run and
   * release order.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  /**
   * Only builds the adapters and statements here. Room uses each createQuery text when that
   * statement is first acquired, so no SQL runs in the constructor.
   */
  public NotifyDataDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifyData = new EntityInsertionAdapter<NotifyData>(__db) {
      @Override
      public String createQuery() {
        // Bind positions below follow this column list: key is 1, id 2, postTime 3, and so on up
        // to uuid at 11. OR ABORT makes a constraint conflict fail the statement instead of
        // replacing the existing row.
        return "INSERT OR ABORT INTO `notify_data_table` (`key`,`id`,`postTime`,`packageName`,`title`,`text`,`bigText`,`subText`,`smallIcon`,`largeIcon`,`uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                      final NotifyData entity) {
        // Nullable text fields bind NULL when absent, because the Android bindString rejects a
        // null value.
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.key);
        }
        // id and postTime are primitives, so they are bound directly with no null check.
        statement.bindLong(2, entity.id);
        statement.bindLong(3, entity.postTime);
        if (entity.packageName == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.packageName);
        }
        if (entity.title == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.title);
        }
        if (entity.text == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.text);
        }
        if (entity.bigText == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.bigText);
        }
        if (entity.subText == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.subText);
        }
        final String _tmp;
        // The converter's string form of the icon is what gets stored, and a null result from it
        // is stored as NULL.
        _tmp = __bitmapConverter.fromBitmap(entity.smallIcon);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __bitmapConverter.fromBitmap(entity.largeIcon);
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_1);
        }
        // Both delete paths match on uuid, and = never matches NULL. Rows inserted with a null
        // uuid therefore can't be removed by delete or deleteByUuid, only by deleteOlderThan.
        if (entity.uuid == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.uuid);
        }
      }
    };
    this.__deletionAdapterOfNotifyData = new EntityInsertionAdapter<NotifyData>(__db) {
      @Override
      public String createQuery() {
        // Every row whose uuid equals the entity's uuid is removed, including other rows that
        // share that uuid.
        return "DELETE FROM `notify_data_table` WHERE `uuid` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
                      final NotifyData entity) {
        if (entity.uuid == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.uuid);
        }
      }
    };
    // instance is created and discarded
    new AtomicBoolean(false);
    // Runs the same DELETE as the deletion adapter, but takes the uuid string directly instead of
    // an entity.
    this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notify_data_table WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with timestamp 1000, a row at postTime 999 is deleted and a row at
        // 1000 is kept.
        final String _query = "DELETE FROM notify_data_table WHERE postTime < ?";
        return _query;
      }
    };
  }

  @Override
  public void delete(final List<NotifyData> list) {
    // The whole list commits together in one transaction, or not at all if any single delete
    // throws.
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // Binds and runs the DELETE once for each entity, through one acquired statement.
      __deletionAdapterOfNotifyData.insert(list);
      this.__db.setTransactionSuccessful();
    } finally {
      // Runs on every path. If setTransactionSuccessful was not reached, ending the transaction
      // rolls back every delete made so far.
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertNotify(final NotifyData data) {
    // Both assertions run before the transaction begins, so a call from the main thread or from
    // inside a suspending transaction fails with nothing written.
    this.__db.assertNotSuspendingTransaction();
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // If the insert throws, for instance on an OR ABORT conflict, setTransactionSuccessful() is skipped and only
      // the finally block runs.
      __insertionAdapterOfNotifyData.insert(data);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteByUuid(final String uuid) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
    // A null uuid binds NULL, which the = comparison never matches, so that call deletes nothing.
    if (uuid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, uuid);
    }
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is dropped, so callers can't
      // tell whether any row matched.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this call still uses it.
      __preparedStmtOfDeleteByUuid.release(_stmt);
    }
  }

  @Override
  public void deleteOlderThan(final long timestamp) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    // The timestamp is compared in the same unit as the stored postTime values, and no conversion
    // is done here.
    _stmt.bindLong(1, timestamp);
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  @Override
  public List<NotifyData> getFiltered(final long startTime, final long endTime,
      final String searchScope, final String keyword) {
    // BETWEEN is inclusive at both ends, so if startTime is greater than endTime no row matches.
    // CASE compares searchScope only with 'title', 'text' and 'all'. Any other value, including
    // null, falls to 1 = 2 and the query returns no rows. In SQLite, LIKE ignores ASCII case by
    // default, and a NULL column or keyword makes the test NULL, which drops the row.
    final String _sql = "SELECT * FROM notify_data_table WHERE (postTime BETWEEN ? AND ?) AND (CASE ? "
            + "   WHEN 'title' THEN title LIKE '%' || ? || '%' "
            + "   WHEN 'text' THEN text LIKE '%' || ? || '%' OR bigText LIKE '%' || ? || '%' "
            + "   WHEN 'all' THEN title LIKE '%' || ? || '%' OR text LIKE '%' || ? || '%' OR bigText LIKE '%' || ? || '%' "
            + "   ELSE  1 = 2 END) ORDER BY postTime DESC";
    // Nine slots: 1 and 2 are the time bounds and 3 is the scope. Slots 4 to 9 hold the keyword
    // once for each ? in the CASE branches: one for title, two for text and three for all. SQLite
    // numbers them left to right even though only one branch is taken.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // Example: with arguments 1000, 2000, "text" and "ab", a row at postTime 1500 with text NULL
    // and bigText "xAB" is kept. text LIKE '%ab%' is NULL but bigText LIKE '%ab%' is true, and OR
    // with one true side is true.
    if (searchScope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchScope);
    }
    _argIndex = 4;
    // The keyword is bound as is, so % and _ inside it still act as LIKE wildcards, because no
    // ESCAPE clause is given.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    this.__db.assertNotSuspendingTransaction();
    // The false argument asks for a cursor that is not copied into memory, so all rows must be
    // read before the finally block closes it.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if the result lacks one of these columns.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
      final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
      final int _cursorIndexOfLargeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIcon");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // The list is presized to the cursor's row count, and no match gives an empty list rather
      // than null.
      final List<NotifyData> _result = new ArrayList<NotifyData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpId;
        // id is read as an int, while postTime is read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpPostTime;
        _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpBigText;
        if (_cursor.isNull(_cursorIndexOfBigText)) {
          _tmpBigText = null;
        } else {
          _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        }
        final String _tmpSubText;
        if (_cursor.isNull(_cursorIndexOfSubText)) {
          _tmpSubText = null;
        } else {
          _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmallIcon);
        }
        final Bitmap _tmpSmallIcon;
        // Each icon string, or null when the column is NULL, goes through the converter, so the
        // entity gets whatever toBitmap returns for that input.
        _tmpSmallIcon = __bitmapConverter.toBitmap(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLargeIcon)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLargeIcon);
        }
        final Bitmap _tmpLargeIcon;
        _tmpLargeIcon = __bitmapConverter.toBitmap(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final NotifyData _item;
        // Constructor arguments follow the column order of the insert query, key first and uuid
        // last.
        _item = new NotifyData(_tmpKey,_tmpId,_tmpPostTime,_tmpPackageName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSmallIcon,_tmpLargeIcon,_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query returns to the pool
      // only after nothing reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotifyData> getLatestNotifyData(final int limit) {
    // Rows come newest first, and rows with equal postTime have no defined order among themselves,
    // so which of them fall at the limit boundary can vary. In SQLite a negative LIMIT means no
    // limit and zero returns no rows, so a limit of -1 returns the whole table.
    final String _sql = "SELECT * FROM notify_data_table ORDER BY postTime DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
      final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
      final int _cursorIndexOfLargeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIcon");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Any new column must be added to this mapping as well as to the matching loops in
      // getFiltered and getNotifyDataByPackage.
      final List<NotifyData> _result = new ArrayList<NotifyData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpPostTime;
        _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpBigText;
        if (_cursor.isNull(_cursorIndexOfBigText)) {
          _tmpBigText = null;
        } else {
          _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        }
        final String _tmpSubText;
        if (_cursor.isNull(_cursorIndexOfSubText)) {
          _tmpSubText = null;
        } else {
          _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmallIcon);
        }
        final Bitmap _tmpSmallIcon;
        _tmpSmallIcon = __bitmapConverter.toBitmap(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLargeIcon)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLargeIcon);
        }
        final Bitmap _tmpLargeIcon;
        _tmpLargeIcon = __bitmapConverter.toBitmap(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final NotifyData _item;
        _item = new NotifyData(_tmpKey,_tmpId,_tmpPostTime,_tmpPackageName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSmallIcon,_tmpLargeIcon,_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * This filters on packageName only. A null packageName binds NULL, which equals nothing, so the
   * result is empty. The limit follows the same LIMIT rules as getLatestNotifyData.
   */
  @Override
  public List<NotifyData> getNotifyDataByPackage(final String packageName, final int limit) {
    final String _sql = "SELECT * FROM notify_data_table WHERE packageName = ? ORDER BY postTime DESC LIMIT ?";
    // Two slots: 1 is the package name and 2 is the limit, following the order of ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostTime = CursorUtil.getColumnIndexOrThrow(_cursor, "postTime");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "bigText");
      final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "subText");
      final int _cursorIndexOfSmallIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "smallIcon");
      final int _cursorIndexOfLargeIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "largeIcon");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      // Each row returned has a packageName equal to the argument. When limit is non-negative, at
      // most limit rows come back.
      final List<NotifyData> _result = new ArrayList<NotifyData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final long _tmpPostTime;
        _tmpPostTime = _cursor.getLong(_cursorIndexOfPostTime);
        final String _tmpPackageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _tmpPackageName = null;
        } else {
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpBigText;
        if (_cursor.isNull(_cursorIndexOfBigText)) {
          _tmpBigText = null;
        } else {
          _tmpBigText = _cursor.getString(_cursorIndexOfBigText);
        }
        final String _tmpSubText;
        if (_cursor.isNull(_cursorIndexOfSubText)) {
          _tmpSubText = null;
        } else {
          _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSmallIcon)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSmallIcon);
        }
        final Bitmap _tmpSmallIcon;
        _tmpSmallIcon = __bitmapConverter.toBitmap(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLargeIcon)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLargeIcon);
        }
        final Bitmap _tmpLargeIcon;
        _tmpLargeIcon = __bitmapConverter.toBitmap(_tmp_1);
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final NotifyData _item;
        _item = new NotifyData(_tmpKey,_tmpId,_tmpPostTime,_tmpPackageName,_tmpTitle,_tmpText,_tmpBigText,_tmpSubText,_tmpSmallIcon,_tmpLargeIcon,_tmpUuid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByPackageName(final String packageName) {
    // COUNT(*) with no GROUP BY yields one row even when nothing matches, giving 0. Rows with a
    // NULL packageName are never counted, and a null argument also returns 0.
    final String _sql = "SELECT COUNT(*) FROM notify_data_table WHERE packageName = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      // The fallback to 0 covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    final String _sql = "SELECT COUNT(*) FROM notify_data_table";
    // Zero bind slots, because the SQL has no parameters. COUNT(*) counts rows rather than values,
    // so rows with NULL columns are included.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByFilter(final long startTime, final long endTime, final String searchScope,
      final String keyword) {
    // This uses the same filter as getFiltered, so for equal arguments this count equals the
    // size of that list. Keep the two SQL strings and their bindings identical when editing
    // either.
    final String _sql = "SELECT COUNT(*) FROM notify_data_table WHERE (postTime BETWEEN ? AND ?) AND (CASE ? "
            + "   WHEN 'title' THEN title LIKE '%' || ? || '%' "
            + "   WHEN 'text' THEN text LIKE '%' || ? || '%' OR bigText LIKE '%' || ? || '%' "
            + "   WHEN 'all' THEN title LIKE '%' || ? || '%' OR text LIKE '%' || ? || '%' OR bigText LIKE '%' || ? || '%' "
            + "   ELSE  1 = 2 END) ORDER BY postTime DESC";
    // The nine bind positions match those in getFiltered one for one: the two times, the scope,
    // then the keyword six times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    _argIndex = 3;
    // A null or unrecognised scope reaches the ELSE branch and gives a count of 0.
    if (searchScope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchScope);
    }
    _argIndex = 4;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 5;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 6;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 7;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 8;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    _argIndex = 9;
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released, whether the method returns or throws.
      _cursor.close();
      _statement.release();
    }
  }
}
