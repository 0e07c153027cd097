/*
 * Stores and reads per-user sign strings in the task_sign table through Room. save writes one row
 * inside a transaction and returns its row id. getAll and getById run SELECT queries and map each
 * cursor row into a TaskSignDB, reading userId as an int and keeping a NULL sign as null. Every
 * method first asserts it is not inside a suspending transaction, and every read frees its cursor
 * and pooled query in a finally block.
 */
package com.weldemex.zhixiang.core.module.study.common.dao.database.helper;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.common.db.TaskSignDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TaskSignDao_Impl implements TaskSignDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused by every save call.
   */
  private final EntityInsertionAdapter<TaskSignDB> __insertionAdapterOfTaskSignDB;

  public TaskSignDao_Impl(RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfTaskSignDB = new EntityInsertionAdapter<TaskSignDB>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the insert hits a uniqueness conflict, the existing row is
        // replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `task_sign` (`userId`,`sign`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskSignDB value) {
        // Placeholders are 1-based and follow the column order in the query: userId goes to 1 and
        // sign goes to 2.
        stmt.bindLong(1, value.userId);
        // A null sign is stored as SQL NULL instead of being handed to bindString.
        if (value.sign == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.sign);
        }
      }
    };
  }

  @Override
  public long save(final TaskSignDB taskSign) {
    db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, so endTransaction in the
    // finally block rolls the insert back.
    db.beginTransaction();
    try {
      long _result = __insertionAdapterOfTaskSignDB.insertAndReturnId(taskSign);
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public List<TaskSignDB> getAll() {
    final String _sql = "SELECT * FROM task_sign";
    // The query takes 0 arguments and comes from a shared pool, so it must be released after use,
    // which happens in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The query is run with no cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop, and this throws if the column is
      // missing.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      final List<TaskSignDB> _result = new ArrayList<TaskSignDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TaskSignDB _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _item = new TaskSignDB(_tmpUserId,_tmpSign);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TaskSignDB getById(final int userId) {
    final String _sql = "SELECT * FROM task_sign WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final TaskSignDB _result;
      // Only the first matching row is read; if no row matches, null is returned.
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final String _tmpSign;
        if (_cursor.isNull(_cursorIndexOfSign)) {
          _tmpSign = null;
        } else {
          _tmpSign = _cursor.getString(_cursorIndexOfSign);
        }
        _result = new TaskSignDB(_tmpUserId,_tmpSign);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
