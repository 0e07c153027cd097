/*
 * Keeps membership-expiry records in `course_member_expiry`, where the delete and update
 * statements identify a record by user_id and course_id. The constructor builds three adapters for
 * insert-or-replace, delete and update. Each write method wraps its adapter call in a transaction
 * and commits only when that call returns normally. Entities are read and written through getters
 * and setters. getCourseMemberExpiry rebuilds one record from the first row that matches both ids,
 * or returns null.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseMemberExpiryDao_Impl implements CourseMemberExpiryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CourseMemberExpiry> __insertionAdapterOfCourseMemberExpiry;

  // Deletes by the user_id and course_id key only.
  private final EntityDeletionOrUpdateAdapter<CourseMemberExpiry> __deletionAdapterOfCourseMemberExpiry;

  // Updates every column of the record that has the entity's key.
  private final EntityDeletionOrUpdateAdapter<CourseMemberExpiry> __updateAdapterOfCourseMemberExpiry;

  public CourseMemberExpiryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCourseMemberExpiry = new EntityInsertionAdapter<CourseMemberExpiry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets save overwrite an existing record for the same key instead of failing.
        return "INSERT OR REPLACE INTO `course_member_expiry` (`user_id`,`course_id`,`status`,`deadline`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseMemberExpiry value) {
        // Ids and status are bound as long values. The deadline is stored as text and bound as
        // NULL when the getter returns null.
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getStatus());
        if (value.getDeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeadline());
        }
      }
    };
    this.__deletionAdapterOfCourseMemberExpiry = new EntityDeletionOrUpdateAdapter<CourseMemberExpiry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course_member_expiry` WHERE `user_id` = ? AND `course_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseMemberExpiry value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCourseId());
      }
    };
    this.__updateAdapterOfCourseMemberExpiry = new EntityDeletionOrUpdateAdapter<CourseMemberExpiry>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful so the
        // transaction rolls back. The SET list rewrites the key columns too, but positions 5 and 6
        // bind the same ids.
        return "UPDATE OR ABORT `course_member_expiry` SET `user_id` = ?,`course_id` = ?,`status` = ?,`deadline` = ? WHERE `user_id` = ? AND `course_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseMemberExpiry value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getCourseId());
        stmt.bindLong(3, value.getStatus());
        if (value.getDeadline() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeadline());
        }
        // The WHERE binds reuse the entity's own ids, so an update can change status and deadline
        // but cannot move a record to another user or course.
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getCourseId());
      }
    };
  }

  @Override
  public void save(final CourseMemberExpiry courseMemberExpiry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the other DAOs' save, no row id is returned.
      __insertionAdapterOfCourseMemberExpiry.insert(courseMemberExpiry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CourseMemberExpiry courseMemberExpiry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded, so deleting a record that does not exist is not
      // reported to the caller.
      __deletionAdapterOfCourseMemberExpiry.handle(courseMemberExpiry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CourseMemberExpiry courseMemberExpiry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns 0 when no record has this user_id and course_id. update never inserts; a missing
      // record has to be created with save.
      int _total = __updateAdapterOfCourseMemberExpiry.handle(courseMemberExpiry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CourseMemberExpiry getCourseMemberExpiry(final int userId, final int courseId) {
    // Both ids are bound, so the lookup is narrowed to one user's record for one course.
    final String _sql = "SELECT * FROM course_member_expiry WHERE user_id=? AND course_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "course_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDeadline = CursorUtil.getColumnIndexOrThrow(_cursor, "deadline");
      final CourseMemberExpiry _result;
      if(_cursor.moveToFirst()) {
        _result = new CourseMemberExpiry();
        _result.setUserId(_cursor.getInt(_cursorIndexOfUserId));
        _result.setCourseId(_cursor.getInt(_cursorIndexOfCourseId));
        _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
        // SQL NULL in deadline becomes a null String before it is passed to the setter.
        final String _tmpDeadline;
        if (_cursor.isNull(_cursorIndexOfDeadline)) {
          _tmpDeadline = null;
        } else {
          _tmpDeadline = _cursor.getString(_cursorIndexOfDeadline);
        }
        _result.setDeadline(_tmpDeadline);
      } else {
        // No row for the pair gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every mapped column is an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
