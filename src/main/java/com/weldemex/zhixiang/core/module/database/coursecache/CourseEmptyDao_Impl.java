/*
 * Records (userId, courseId) pairs in the `course_empty` table. The constructor builds three
 * statements against the shared database: an INSERT OR REPLACE for saves, an entity-based DELETE,
 * and a reusable DELETE that takes the two ids directly. Both delete paths match on both userId
 * and courseId, while the single-row lookup filters on courseId alone. Reads build each
 * CourseEmptyDB through its two-argument constructor rather than by setting fields.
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

import com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseEmptyDao_Impl implements CourseEmptyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseEmptyDB> __insertionAdapterOfCourseEmptyDB;

  // Deletes the row matching the entity's userId and courseId. No other part of the object is
  // read.
  private final EntityDeletionOrUpdateAdapter<CourseEmptyDB> __deletionAdapterOfCourseEmptyDB;

  // Shared compiled statement for deleting by raw ids without first building an entity. It is
  // acquired and released on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdAndCourseId;

  public CourseEmptyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseEmptyDB = new EntityInsertionAdapter<CourseEmptyDB>(__db) {
      @Override
      public String createQuery() {
        // Because conflicts replace, saving the same pair twice leaves one row in place of an
        // error.
        return "INSERT OR REPLACE INTO `course_empty` (`userId`,`courseId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEmptyDB value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.courseId);
      }
    };
    this.__deletionAdapterOfCourseEmptyDB = new EntityDeletionOrUpdateAdapter<CourseEmptyDB>(__db) {
      @Override
      public String createQuery() {
        // Both key columns are bound from the entity, in the same order as the insert.
        return "DELETE FROM `course_empty` WHERE `userId` = ? AND `courseId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseEmptyDB value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.courseId);
      }
    };
    this.__preparedStmtOfDeleteByUserIdAndCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The condition matches the entity delete, so delete(new CourseEmptyDB(7, 12)) and
        // deleteByUserIdAndCourseId(7, 12) remove the same rows.
        final String _query = "DELETE FROM course_empty WHERE userId=? AND courseId=?";
        return _query;
      }
    };
  }

  @Override
  public long save(final CourseEmptyDB courseEmptyDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the written row, or -1 if no row was written.
      long _result = __insertionAdapterOfCourseEmptyDB.insertAndReturnId(courseEmptyDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final List<CourseEmptyDB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list is saved atomically. If one element fails, none of them is committed.
      __insertionAdapterOfCourseEmptyDB.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final CourseEmptyDB courseEmptyDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed: 1 when the pair exists and 0 when it does not.
      int _total = __deletionAdapterOfCourseEmptyDB.handle(courseEmptyDB);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByUserIdAndCourseId(final int userId, final int courseId) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens. The statement is handed back through
    // release in the finally block even if executing it throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserIdAndCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, for example 0 when no row has userId 7 and courseId
      // 12.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Runs after endTransaction so the shared statement is freed on every path, including a
      // failed delete.
      __preparedStmtOfDeleteByUserIdAndCourseId.release(_stmt);
    }
  }

  @Override
  public List<CourseEmptyDB> getAll() {
    final String _sql = "SELECT * FROM course_empty";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final List<CourseEmptyDB> _result = new ArrayList<CourseEmptyDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseEmptyDB _item;
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        // Both ids are read into locals first because the entity is built through its constructor.
        _item = new CourseEmptyDB(_tmpUserId,_tmpCourseId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CourseEmptyDB getByCourseId(final int courseId) {
    // Filters on courseId only. If several users have rows for the same course, the first row the
    // cursor yields is used, and its userId can be any of theirs.
    final String _sql = "SELECT * FROM course_empty WHERE courseId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final CourseEmptyDB _result;
      if(_cursor.moveToFirst()) {
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpCourseId;
        _tmpCourseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result = new CourseEmptyDB(_tmpUserId,_tmpCourseId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because only integer columns are mapped.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
