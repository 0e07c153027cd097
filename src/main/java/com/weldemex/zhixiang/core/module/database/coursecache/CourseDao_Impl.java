/*
 * Stores and reads cached course rows in the `course` table through Room. The constructor builds
 * one insertion adapter against the shared database handle, and both save overloads run it inside
 * their own transaction. The two readers run a SELECT, look up each column index by name, and copy
 * every column onto a fresh CourseDB, turning SQL NULL into null for the string fields. Each read
 * closes its cursor and releases its pooled query in a finally block, so they are freed even when
 * reading throws.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDao_Impl implements CourseDao {
  // Database handle shared by the adapter and every query. Each method first asserts it is not
  // inside a coroutine-suspending transaction before it opens a transaction or cursor.
  private final RoomDatabase __db;

  // Built once and kept as a field so the same insert statement can be reused across save calls
  // instead of being rebuilt for each one.
  private final EntityInsertionAdapter<CourseDB> __insertionAdapterOfCourseDB;

  public CourseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseDB = new EntityInsertionAdapter<CourseDB>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a row whose key already exists removes the old row and writes
        // the new one, instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `course` (`courseId`,`title`,`courseSet_title`,`courseSet_id`,`courseSet_type`,`courseSet_cover`,`cacheNum`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseDB value) {
        // Bind positions are 1-based and follow the column order in the INSERT above, so moving a
        // column there means renumbering every bind here.
        stmt.bindLong(1, value.courseId);
        // String fields are bound as NULL when absent, because bindString does not accept a null
        // value.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.courseSet_title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.courseSet_title);
        }
        // Numeric fields get no null check and are bound directly as long values.
        stmt.bindLong(4, value.courseSet_id);
        if (value.courseSet_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.courseSet_type);
        }
        if (value.courseSet_cover == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.courseSet_cover);
        }
        stmt.bindLong(7, value.cacheNum);
      }
    };
  }

  @Override
  public long save(final CourseDB courseDB) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction, or endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      // The result is the row id that SQLite reports for the written row, or -1 if no row was
      // written.
      long _result = __insertionAdapterOfCourseDB.insertAndReturnId(courseDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CourseDB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction. If any element throws, endTransaction rolls
      // back the rows already written, so a partial list is never committed. An empty list commits
      // nothing.
      __insertionAdapterOfCourseDB.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CourseDB> getAll() {
    final String _sql = "SELECT * FROM course";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by column name, so reads do not depend on the table's column order. A
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_title");
      final int _cursorIndexOfCourseSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_id");
      final int _cursorIndexOfCourseSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_type");
      final int _cursorIndexOfCourseSetCover = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_cover");
      final int _cursorIndexOfCacheNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheNum");
      // Sized from the row count. An empty table gives an empty list, not null.
      final List<CourseDB> _result = new ArrayList<CourseDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseDB _item;
        _item = new CourseDB();
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCourseSetTitle)) {
          _item.courseSet_title = null;
        } else {
          _item.courseSet_title = _cursor.getString(_cursorIndexOfCourseSetTitle);
        }
        _item.courseSet_id = _cursor.getInt(_cursorIndexOfCourseSetId);
        if (_cursor.isNull(_cursorIndexOfCourseSetType)) {
          _item.courseSet_type = null;
        } else {
          _item.courseSet_type = _cursor.getString(_cursorIndexOfCourseSetType);
        }
        if (_cursor.isNull(_cursorIndexOfCourseSetCover)) {
          _item.courseSet_cover = null;
        } else {
          _item.courseSet_cover = _cursor.getString(_cursorIndexOfCourseSetCover);
        }
        _item.cacheNum = _cursor.getInt(_cursorIndexOfCacheNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to Room's pool. After release, _statement
      // must not be used again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CourseDB getByCourseId(final int courseId) {
    // The courseId is bound as a parameter, not joined into the SQL text.
    final String _sql = "SELECT * FROM course WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseSetTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_title");
      final int _cursorIndexOfCourseSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_id");
      final int _cursorIndexOfCourseSetType = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_type");
      final int _cursorIndexOfCourseSetCover = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSet_cover");
      final int _cursorIndexOfCacheNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheNum");
      final CourseDB _result;
      // Only the first matching row is read. When there is no match the method returns null rather
      // than throwing, so callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new CourseDB();
        _result.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCourseSetTitle)) {
          _result.courseSet_title = null;
        } else {
          _result.courseSet_title = _cursor.getString(_cursorIndexOfCourseSetTitle);
        }
        _result.courseSet_id = _cursor.getInt(_cursorIndexOfCourseSetId);
        if (_cursor.isNull(_cursorIndexOfCourseSetType)) {
          _result.courseSet_type = null;
        } else {
          _result.courseSet_type = _cursor.getString(_cursorIndexOfCourseSetType);
        }
        if (_cursor.isNull(_cursorIndexOfCourseSetCover)) {
          _result.courseSet_cover = null;
        } else {
          _result.courseSet_cover = _cursor.getString(_cursorIndexOfCourseSetCover);
        }
        _result.cacheNum = _cursor.getInt(_cursorIndexOfCacheNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because no column in this DAO needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
