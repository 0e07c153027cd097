/*
 * Stores and reads MediaDownloadDB records in the media_download table through Room on the
 * RoomDatabase passed to the constructor. Writes use an INSERT OR REPLACE adapter, an update
 * adapter keyed on mediaId, or shared precompiled single-purpose UPDATE/DELETE statements, each
 * run inside its own transaction. Reads bind arguments into a pooled RoomSQLiteQuery and map each
 * cursor row back into a MediaDownloadDB. Going in and out, the mediaType column is turned to and
 * from text by MediaTypeConverter. Every method first calls assertNotSuspendingTransaction and
 * runs synchronously on the calling thread.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDownloadDao_Impl implements MediaDownloadDao {
  // Database every adapter, statement and query runs against; its beginTransaction/endTransaction
  // calls bracket each write below.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE, so a row that clashes on a unique or primary key
  // is removed and the new row is inserted in its place instead of the insert failing.
  private final EntityInsertionAdapter __insertionAdapterOfMediaDownloadDB;

  // Rewrites every column of the row whose mediaId matches the entity; UPDATE OR ABORT makes a
  // constraint violation fail the statement.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMediaDownloadDB;

  // Each SharedSQLiteStatement keeps one compiled statement for reuse; callers must pair acquire
  // with release so a later call can bind into it again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownNum;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownNumAndStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDownPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByMediaId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the adapters and statements to the database; the SQL each one holds is handed over
  // through its createQuery override.
  public MediaDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMediaDownloadDB = new EntityInsertionAdapter<MediaDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders are filled by position in bind below, so column order here and
        // bind indexes 1 to 7 must stay in step.
        return "INSERT OR REPLACE INTO `media_download` (`mediaId`,`mediaType`,`status`,`totalNum`,`downNum`,`playList`,`resNo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaDownloadDB value) {
        // The int fields are widened to long because SQLite statements bind integers only as long.
        stmt.bindLong(1, value.mediaId);
        final String _tmp;
        // mediaType is stored as text produced by the converter; a null result is written as SQL
        // NULL rather than passed to bindString.
        _tmp = MediaTypeConverter.convert(value.mediaType);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.status);
        stmt.bindLong(4, value.totalNum);
        stmt.bindLong(5, value.downNum);
        // playList and resNo are nullable text columns, so each is checked and bound as NULL when
        // absent.
        if (value.playList == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.playList);
        }
        if (value.resNo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.resNo);
        }
      }
    };
    this.__updateAdapterOfMediaDownloadDB = new EntityDeletionOrUpdateAdapter<MediaDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 8 is the WHERE key; binding the entity's own mediaId at both 1 and 8 locates
        // the row by that id and writes the same id back into it.
        return "UPDATE OR ABORT `media_download` SET `mediaId` = ?,`mediaType` = ?,`status` = ?,`totalNum` = ?,`downNum` = ?,`playList` = ?,`resNo` = ? WHERE `mediaId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaDownloadDB value) {
        stmt.bindLong(1, value.mediaId);
        final String _tmp;
        _tmp = MediaTypeConverter.convert(value.mediaType);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.status);
        stmt.bindLong(4, value.totalNum);
        stmt.bindLong(5, value.downNum);
        if (value.playList == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.playList);
        }
        if (value.resNo == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.resNo);
        }
        // Without this eighth binding the WHERE clause would have no value to match, and the
        // update would affect no rows.
        stmt.bindLong(8, value.mediaId);
      }
    };
    this.__preparedStmtOfUpdateDownNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE media_download SET downNum=? WHERE mediaId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE media_download SET status=? WHERE mediaId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownNumAndStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE media_download SET downNum=?,status=? WHERE mediaId=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDownPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE media_download SET playList=? WHERE mediaId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media_download WHERE mediaId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM media_download";
        return _query;
      }
    };
  }

  @Override
  public long save(final MediaDownloadDB mediaDownloadDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMediaDownloadDB.insertAndReturnId(mediaDownloadDB);
      // Marking the transaction successful before endTransaction makes it commit; if the insert
      // throws, this line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<MediaDownloadDB> mediaDownloadDBList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMediaDownloadDB.insert(mediaDownloadDBList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MediaDownloadDB mediaDownloadDB) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfMediaDownloadDB.handle(mediaDownloadDB);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateDownNum(final int downNum, final int mediaId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before binding and is given back in the finally block after
    // the transaction ends, so it is released on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownNum.acquire();
    int _argIndex = 1;
    // Bind order follows the SQL: downNum fills placeholder 1 and mediaId fills placeholder 2.
    _stmt.bindLong(_argIndex, downNum);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mediaId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete gives the affected row count, for example 1 when the mediaId row
      // exists and 0 when it does not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownNum.release(_stmt);
    }
  }

  @Override
  public int updateStatus(final int status, final int mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mediaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public int updateDownNumAndStatus(final int downNum, final int status, final int mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownNumAndStatus.acquire();
    int _argIndex = 1;
    // Placeholders are downNum at 1, status at 2 and mediaId at 3; passing the arguments in a
    // different order would write them into the wrong columns.
    _stmt.bindLong(_argIndex, downNum);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, mediaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownNumAndStatus.release(_stmt);
    }
  }

  @Override
  public int updateDownPlaylist(final String playlist, final int mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownPlaylist.acquire();
    int _argIndex = 1;
    // A null playlist is bound as SQL NULL, which clears the column instead of throwing inside
    // bindString.
    if (playlist == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, playlist);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, mediaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDownPlaylist.release(_stmt);
    }
  }

  @Override
  public int deleteByMediaId(final int mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByMediaId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, mediaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByMediaId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public MediaDownloadDB getByMediaId(final int mediaId) {
    final String _sql = "SELECT * FROM media_download WHERE mediaId=?";
    // The query object comes from Room's pool with one argument slot and is returned to it in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a missing column throws instead of
      // reading the wrong index.
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final MediaDownloadDB _result;
      // moveToFirst returns false on an empty result, which is what sends the method to the null
      // branch.
      if (_cursor.moveToFirst()) {
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final MediaType _tmpMediaType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        // The stored text, or null for a NULL column, goes back through the converter to rebuild
        // the MediaType.
        _tmpMediaType = MediaTypeConverter.revert(_tmp);
        // The constructor takes only the id and type; the remaining fields are assigned from the
        // cursor afterwards.
        _result = new MediaDownloadDB(_tmpMediaId,_tmpMediaType);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _result.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _result.playList = null;
        } else {
          _result.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaDownloadDB> getByStatus(final int status) {
    final String _sql = "SELECT * FROM media_download WHERE status=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      // The list is presized to the cursor's row count, so adding the rows below does not need to
      // grow it.
      final List<MediaDownloadDB> _result = new ArrayList<MediaDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaDownloadDB _item;
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final MediaType _tmpMediaType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _tmpMediaType = MediaTypeConverter.revert(_tmp);
        _item = new MediaDownloadDB(_tmpMediaId,_tmpMediaType);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item.playList = null;
        } else {
          _item.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MediaDownloadDB> getByStatusList(final int[] statusList) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM media_download WHERE status IN (");
    // A null array throws a NullPointerException here, before any SQL is built.
    final int _inputSize = statusList.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count passed to acquire must equal the number of placeholders appended above,
    // so it is exactly the array length.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholder indexes start at 1 and advance once per element, keeping the bindings in the
    // same order as the array.
    for (int _item : statusList) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<MediaDownloadDB> _result = new ArrayList<MediaDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable over statusList in this method.
        final MediaDownloadDB _item_1;
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        final MediaType _tmpMediaType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _tmpMediaType = MediaTypeConverter.revert(_tmp);
        _item_1 = new MediaDownloadDB(_tmpMediaId,_tmpMediaType);
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item_1.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item_1.playList = null;
        } else {
          _item_1.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no converter instances supplied by the database, because it calls
  // MediaTypeConverter through class-qualified calls.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
