/*
 * Room-backed DAO for the classroom table, which holds each classroom's id, title, cover and
 * course count. The two save methods share one insertion adapter and each runs in its own
 * transaction, while getByClassRoomId maps at most one row back into a ClassRoomDB. The two String
 * fields, title and cover, get explicit null handling on both write and read, which the int fields
 * do not need.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;

import java.util.Collections;
import java.util.List;

public final class ClassRoomDao_Impl implements ClassRoomDao {
  private final RoomDatabase roomDatabase;

  private final EntityInsertionAdapter<ClassRoomDB> insertionAdapter;

  public ClassRoomDao_Impl(final RoomDatabase roomDatabase) {
    this.roomDatabase = roomDatabase;
    this.insertionAdapter = new EntityInsertionAdapter<ClassRoomDB>(roomDatabase) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a key or unique-constraint collision into delete-then-insert, so
        // saving an existing classroom overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `classroom` (`classroomId`,`title`,`cover`,`courseNum`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassRoomDB value) {
        // Placeholders are 1-based and follow the column list: 1 classroomId, 2 title, 3 cover, 4
        // courseNum.
        stmt.bindLong(1, value.classroomId);
        // A null String goes through bindNull so it is stored as SQL NULL; bindString is given
        // only non-null values.
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
        stmt.bindLong(4, value.courseNum);
      }
    };
  }

  @Override
  public long save(final ClassRoomDB classRoomDB) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // Returns the SQLite rowid of the row written, new or replacing.
      long _result = insertionAdapter.insertAndReturnId(classRoomDB);
      roomDatabase.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending without the success mark rolls the transaction back, so an exception from the
      // insert leaves the table as it was.
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void save(final List<ClassRoomDB> list) {
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // All rows are committed together or not at all; an empty list commits nothing.
      insertionAdapter.insert(list);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public ClassRoomDB getByClassRoomId(final int classroomId) {
    final String _sql = "SELECT * FROM classroom WHERE classroomId = ?";
    // Pooled query with one argument slot; the release() in finally returns it, so it must run
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classroomId);
    roomDatabase.assertNotSuspendingTransaction();
    // false skips copying the cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the column is absent from the result, so a schema mismatch
      // fails here rather than reading the wrong column.
      final int _cursorIndexOfClassroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "classroomId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfCourseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "courseNum");
      final ClassRoomDB _result;
      // Only the first row is mapped; a missing classroomId returns null rather than an empty
      // object.
      if(_cursor.moveToFirst()) {
        _result = new ClassRoomDB();
        _result.classroomId = _cursor.getInt(_cursorIndexOfClassroomId);
        // SQL NULL in title comes back as Java null, the mirror of bindNull in the adapter, so a
        // saved null round-trips unchanged.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCover)) {
          _result.cover = null;
        } else {
          _result.cover = _cursor.getString(_cursorIndexOfCover);
        }
        _result.courseNum = _cursor.getInt(_cursorIndexOfCourseNum);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns both resources even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means this DAO needs no type converters; every column is a plain int or text
   * value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
