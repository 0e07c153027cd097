/*
 * Room-backed DAO for the classroom_courses table, whose rows hold a classroom id, course id,
 * parent course id and course set id. Both save methods write through one shared insertion adapter
 * inside their own transaction, and getByCourseId reads one row back into a ClassRoomCoursesDB.
 * Every method runs synchronously on the calling thread against the RoomDatabase given to the
 * constructor.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB;

import java.util.Collections;
import java.util.List;

public final class ClassRoomCoursesDao_Impl implements ClassRoomCoursesDao {
  private final RoomDatabase roomDatabase;

  private final EntityInsertionAdapter<ClassRoomCoursesDB> insertionAdapter;

  public ClassRoomCoursesDao_Impl(final RoomDatabase roomDatabase) {
    this.roomDatabase = roomDatabase;
    // Built once in the constructor and shared by both save methods; bind fills the four
    // placeholders from the entity's four int fields in column order.
    this.insertionAdapter = new EntityInsertionAdapter<ClassRoomCoursesDB>(roomDatabase) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that collides on a primary key or unique constraint is
        // deleted and the new one written in its place, instead of the insert failing.
        return "INSERT OR REPLACE INTO `classroom_courses` (`classroomId`,`courseId`,`parentCourseId`,`courseSetId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassRoomCoursesDB value) {
        stmt.bindLong(1, value.classroomId);
        stmt.bindLong(2, value.courseId);
        stmt.bindLong(3, value.parentCourseId);
        stmt.bindLong(4, value.courseSetId);
      }
    };
  }

  @Override
  public long save(final ClassRoomCoursesDB classRoomCoursesDB) {
    // Room's check that this blocking call is not being made inside a suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written, whether it was new or replaced an old
      // one.
      long _result = insertionAdapter.insertAndReturnId(classRoomCoursesDB);
      roomDatabase.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, so a failed insert leaves the
      // table unchanged.
      roomDatabase.endTransaction();
    }
  }

  @Override
  public void save(final List<ClassRoomCoursesDB> list) {
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      // The whole list is written in one transaction: if any row fails, none are kept, and an
      // empty list commits nothing.
      insertionAdapter.insert(list);
      roomDatabase.setTransactionSuccessful();
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public ClassRoomCoursesDB getByCourseId(final int courseId) {
    final String _sql = "SELECT * FROM classroom_courses WHERE courseId = ?";
    // acquire takes a pooled query with one argument slot; the release() in finally returns it to
    // the pool, so it must run after the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    roomDatabase.assertNotSuspendingTransaction();
    // false means the cursor is not copied first, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(roomDatabase, _statement, false, null);
    try {
      final int _cursorIndexOfClassroomId = CursorUtil.getColumnIndexOrThrow(_cursor, "classroomId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfParentCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentCourseId");
      final int _cursorIndexOfCourseSetId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseSetId");
      final ClassRoomCoursesDB _result;
      // Only the first matching row is read; if several rows share this courseId the rest are
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new ClassRoomCoursesDB();
        _result.classroomId = _cursor.getInt(_cursorIndexOfClassroomId);
        _result.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result.parentCourseId = _cursor.getInt(_cursorIndexOfParentCourseId);
        _result.courseSetId = _cursor.getInt(_cursorIndexOfCourseSetId);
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
   * An empty list means no type converters are needed, since every column is a plain int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
