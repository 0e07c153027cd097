/*
 * Implements LiveCloudDownloadDao on a RoomDatabase. The constructor prepares the insert, update
 * and delete statements once. Each write then binds its values and runs inside its own
 * transaction, which commits only after setTransactionSuccessful. Each read binds a pooled query
 * and maps cursor rows to LiveCloudDownloadDB through its six-int constructor. It then closes the
 * cursor and returns the query to the pool in a finally block.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCloudDownloadDao_Impl implements LiveCloudDownloadDao {
  // Database that every call runs against; its transaction methods wrap each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LiveCloudDownloadDB> __insertionAdapterOfLiveCloudDownloadDB;

  private final EntityDeletionOrUpdateAdapter<LiveCloudDownloadDB> __updateAdapterOfLiveCloudDownloadDB;

  // Cached DELETE statement: acquire hands out the cached statement, or a new one while that is in
  // use, and release gives it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public LiveCloudDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLiveCloudDownloadDB = new EntityInsertionAdapter<LiveCloudDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // Column order must match bind indexes 1 to 6 below. OR REPLACE removes any row that
        // conflicts on a unique key, such as the same id, before inserting.
        return "INSERT OR REPLACE INTO `live_cloud_download` (`id`,`courseId`,`liveId`,`totalNum`,`downNum`,`status`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCloudDownloadDB value) {
        // id is bound as given, never as null, so the row keeps the caller's id, 0 included.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.courseId);
        stmt.bindLong(3, value.liveId);
        stmt.bindLong(4, value.totalNum);
        stmt.bindLong(5, value.downNum);
        stmt.bindLong(6, value.status);
      }
    };
    this.__updateAdapterOfLiveCloudDownloadDB = new EntityDeletionOrUpdateAdapter<LiveCloudDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement on a constraint violation. WHERE id picks the existing
        // row, so an entity whose id has no row changes nothing.
        return "UPDATE OR ABORT `live_cloud_download` SET `id` = ?,`courseId` = ?,`liveId` = ?,`totalNum` = ?,`downNum` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LiveCloudDownloadDB value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.courseId);
        stmt.bindLong(3, value.liveId);
        stmt.bindLong(4, value.totalNum);
        stmt.bindLong(5, value.downNum);
        stmt.bindLong(6, value.status);
        // The seventh placeholder is the WHERE id, bound from the same field as the first, so an
        // entity with id 5 sets id = 5 WHERE id = 5.
        stmt.bindLong(7, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_cloud_download WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long save(final LiveCloudDownloadDB liveCloudDownloadDB) {
    // Room check that fails fast when called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls back.
      long _result = __insertionAdapterOfLiveCloudDownloadDB.insertAndReturnId(liveCloudDownloadDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LiveCloudDownloadDB liveCloudDownloadDB) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed, 0 when no row has this id.
      _total += __updateAdapterOfLiveCloudDownloadDB.handle(liveCloudDownloadDB);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction begins, and the outer finally returns the statement
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Rows deleted, 0 when no row has that id.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveCloudDownloadDB getLiveCloudDownloadInfo(final int id) {
    final String _sql = "SELECT * FROM live_cloud_download WHERE id=?";
    // Takes a pooled query sized for one argument; the finally below releases it for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied first; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once; getColumnIndexOrThrow throws if the result
      // lacks a column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final LiveCloudDownloadDB _result;
      // Only the first row is read; when no row matches, the result is null and callers must
      // handle it.
      if(_cursor.moveToFirst()) {
        _result = new LiveCloudDownloadDB(_cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfCourseId), _cursor.getInt(_cursorIndexOfLiveId),
            _cursor.getInt(_cursorIndexOfTotalNum), _cursor.getInt(_cursorIndexOfDownNum),
            _cursor.getInt(_cursorIndexOfStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even when mapping throws, so the cursor is always closed and the query returned to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountByStatus(final int status) {
    final String _sql = "SELECT COUNT(*) FROM live_cloud_download WHERE status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row, so three rows with the given status give 3; the 0 branch covers a
      // cursor with no row.
      if(_cursor.moveToFirst()) {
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
  public List<LiveCloudDownloadDB> getLiveCloudDownloadInfoList(final int status) {
    final String _sql = "SELECT * FROM live_cloud_download WHERE status=? ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Presized to the row count; the list is empty, not null, when no row has the status.
      final List<LiveCloudDownloadDB> _result = new ArrayList<LiveCloudDownloadDB>(_cursor.getCount());
      // The cursor starts before the first row, so each row is visited once, in ascending id
      // order.
      while(_cursor.moveToNext()) {
        final LiveCloudDownloadDB _item;
        _item = new LiveCloudDownloadDB(_cursor.getInt(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfCourseId), _cursor.getInt(_cursorIndexOfLiveId),
            _cursor.getInt(_cursorIndexOfTotalNum), _cursor.getInt(_cursorIndexOfDownNum),
            _cursor.getInt(_cursorIndexOfStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since every column is read and written as a plain int and no type
  // converter takes part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
