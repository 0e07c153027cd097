/*
 * Room data-access implementation that stores and reads lesson download records in the
 * lesson_download table and joins them with media_download, media_download_url and
 * classroom_courses for richer views. Every method runs on the calling thread. Writes go through
 * reusable insert, delete and update adapters or shared prepared statements, each wrapped in its
 * own transaction. Reads bind their arguments into a pooled RoomSQLiteQuery, run it through
 * DBUtil.query and map each cursor row by column name into LessonDownloadDB, DownloadTaskDbModel
 * or MediaDownloadUrlDB objects. The constructor builds all write helpers once against the shared
 * RoomDatabase, and every method reuses them.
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

import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LessonDownloadDao_Impl implements LessonDownloadDao {
  // Database that owns every transaction and cursor opened here; all adapters and shared
  // statements are bound to it in the constructor.
  private final RoomDatabase __db;

  // Builds and caches the INSERT OR REPLACE statement, so saving a record whose key already exists
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<LessonDownloadDB> __insertionAdapterOfLessonDownloadDB;

  // Deletes one row per entity, matched by userId and lessonId only; the entity's other fields
  // play no part in choosing the row.
  private final EntityDeletionOrUpdateAdapter<LessonDownloadDB> __deletionAdapterOfLessonDownloadDB;

  // Rewrites all six columns of the row found by the entity's own userId and lessonId; used by
  // update().
  private final EntityDeletionOrUpdateAdapter<LessonDownloadDB> __updateAdapterOfLessonDownloadDB;

  // Each of these SharedSQLiteStatement fields wraps one fixed SQL string that is compiled on
  // first use and handed out again by acquire() while no other caller holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdAndLessonId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserIdAndCourseId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMediaId;

  // All helpers are created here and not per call, so each SQL string is compiled at most once per
  // shared statement while it is free for reuse.
  public LessonDownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLessonDownloadDB = new EntityInsertionAdapter<LessonDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // The six placeholders follow the column list order; bind() below must fill positions 1 to
        // 6 in exactly that order.
        return "INSERT OR REPLACE INTO `lesson_download` (`userId`,`courseId`,`lessonId`,`mediaId`,`resNo`,`createTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonDownloadDB value) {
        // Numeric ids and createTime are bound as SQLite integers; int ids widen to long without
        // loss.
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.courseId);
        stmt.bindLong(3, value.lessonId);
        stmt.bindLong(4, value.mediaId);
        // resNo is the only nullable column, so a null string is bound as SQL NULL rather than
        // passed to bindString.
        if (value.resNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.resNo);
        }
        stmt.bindLong(6, value.createTime);
      }
    };
    this.__deletionAdapterOfLessonDownloadDB = new EntityDeletionOrUpdateAdapter<LessonDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // userId and lessonId together select the row, which is the same pair the update adapter
        // and deleteByUserIdAndLessonId use to identify a record.
        return "DELETE FROM `lesson_download` WHERE `userId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonDownloadDB value) {
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.lessonId);
      }
    };
    this.__updateAdapterOfLessonDownloadDB = new EntityDeletionOrUpdateAdapter<LessonDownloadDB>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint failure throw and roll back the statement instead of
        // silently replacing or skipping rows.
        return "UPDATE OR ABORT `lesson_download` SET `userId` = ?,`courseId` = ?,`lessonId` = ?,`mediaId` = ?,`resNo` = ?,`createTime` = ? WHERE `userId` = ? AND `lessonId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonDownloadDB value) {
        // Positions 1 to 6 carry the new values for the SET clause; positions 7 and 8 carry the
        // WHERE key.
        stmt.bindLong(1, value.userId);
        stmt.bindLong(2, value.courseId);
        stmt.bindLong(3, value.lessonId);
        stmt.bindLong(4, value.mediaId);
        if (value.resNo == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.resNo);
        }
        stmt.bindLong(6, value.createTime);
        // The key comes from the same entity as the new values, so this update can change
        // courseId, mediaId, resNo and createTime but cannot move a record to another userId or
        // lessonId.
        stmt.bindLong(7, value.userId);
        stmt.bindLong(8, value.lessonId);
      }
    };
    // Deletes a single lesson's record for one user; the arguments are bound per call in
    // deleteByUserIdAndLessonId.
    this.__preparedStmtOfDeleteByUserIdAndLessonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_download WHERE userId=? AND lessonId=?";
        return _query;
      }
    };
    // Deletes every lesson record of one course for one user.
    this.__preparedStmtOfDeleteByUserIdAndCourseId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_download WHERE userId=? AND courseId=?";
        return _query;
      }
    };
    // Deletes all records of one user, whatever the course or lesson.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_download WHERE userId=?";
        return _query;
      }
    };
    // Empties the whole table for every user; it has no parameters, so deleteAll binds nothing.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_download";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMediaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is mediaId, userId, lessonId, which updateMediaId must follow when
        // binding.
        final String _query = "UPDATE lesson_download SET mediaId=? WHERE userId=? AND lessonId=?";
        return _query;
      }
    };
  }

  // Inserts or replaces one record and returns the SQLite rowid of the row written, or -1 if the
  // insert did not take place.
  @Override
  public long save(final LessonDownloadDB lessonDownloadDB) {
    // Room's guard that this blocking call is not made from inside a coroutine-based transaction
    // on this thread; it runs before any transaction begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The transaction only commits if setTransactionSuccessful runs; if the insert throws,
      // endTransaction in finally rolls it back and the exception reaches the caller.
      final long _result = __insertionAdapterOfLessonDownloadDB.insertAndReturnId(lessonDownloadDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces each record in the list inside one transaction, so either all rows are
  // written or, on an exception, none are; an empty list commits an empty transaction.
  @Override
  public void save(final List<LessonDownloadDB> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonDownloadDB.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose userId and lessonId match the given record; a record with no matching
  // row deletes nothing and raises no error.
  @Override
  public void delete(final LessonDownloadDB lessonDownloadDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLessonDownloadDB.handle(lessonDownloadDB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed record by its userId and lessonId within one transaction; the count of
  // removed rows is dropped because the method returns void.
  @Override
  public void delete(final List<LessonDownloadDB> lessonDownloadDBList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLessonDownloadDB.handleMultiple(lessonDownloadDBList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the record's userId and lessonId and returns the number of rows
  // changed, so 0 means no such row existed.
  @Override
  public int update(final LessonDownloadDB lessonDownloadDB) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure under OR ABORT throws here, skipping setTransactionSuccessful, so the
      // finally block rolls back.
      final int _result = __updateAdapterOfLessonDownloadDB.handle(lessonDownloadDB);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows deleted; for example userId 5 and lessonId 12 remove the single row
  // keyed (5, 12) and return 1, or return 0 if none existed.
  @Override
  public int deleteByUserIdAndLessonId(final int userId, final int lessonId) {
    __db.assertNotSuspendingTransaction();
    // acquire() hands back the shared compiled statement when it is free, or a fresh one
    // otherwise; it must be returned through release() in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserIdAndLessonId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lessonId);
    // Arguments are bound before the transaction starts; only the execution itself sits inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction so the statement goes back for reuse even when execution
      // threw.
      __preparedStmtOfDeleteByUserIdAndLessonId.release(_stmt);
    }
  }

  // Returns how many lesson rows of the given course were removed for this user; for example a
  // course with three downloaded lessons returns 3.
  @Override
  public int deleteByUserIdAndCourseId(final int userId, final int courseId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserIdAndCourseId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, courseId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserIdAndCourseId.release(_stmt);
    }
  }

  // Returns how many rows this user owned before deletion; other users' rows are untouched.
  @Override
  public int deleteByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // Removes every row in lesson_download and returns how many were removed; media_download and
  // other tables are not touched here.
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

  // Changes only the mediaId of one user's lesson row and returns the number of rows changed, 0
  // when the pair has no row.
  @Override
  public int updateMediaId(final int userId, final int lessonId, final int mediaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMediaId.acquire();
    int _argIndex = 1;
    // mediaId goes to placeholder 1 because it appears in the SET clause before the two WHERE
    // placeholders.
    _stmt.bindLong(_argIndex, mediaId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, userId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lessonId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMediaId.release(_stmt);
    }
  }

  // Returns all of one user's lesson records as a list, empty when the user has none.
  @Override
  public List<LessonDownloadDB> getByUserId(final int userId) {
    // Only this list query orders its rows: oldest createTime first. The other list queries return
    // rows in whatever order SQLite produces.
    final String _sql = "SELECT * FROM lesson_download WHERE userId=?  ORDER BY createTime ASC";
    // RoomSQLiteQuery objects are pooled by argument count; acquire takes one sized for one
    // argument, and release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      // getCount sizes the list up front so adding each row does not force the array to grow.
      final List<LessonDownloadDB> _result = new ArrayList<LessonDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonDownloadDB _item;
        _item = new LessonDownloadDB();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        // resNo is checked for NULL so a missing value stays null instead of being read as a
        // string.
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the record for one user and lesson, or null when no row matches.
  @Override
  public LessonDownloadDB getByUserIdAndLessonId(final int userId, final int lessonId) {
    final String _sql = "SELECT * FROM lesson_download WHERE userId=? AND lessonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final LessonDownloadDB _result;
      // Only the first row is read; with userId and lessonId identifying a record, at most one row
      // is expected.
      if(_cursor.moveToFirst()) {
        _result = new LessonDownloadDB();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _result.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every lesson record of one user that points at the given mediaId, so several lessons
  // sharing a media item all appear; empty list when none match.
  @Override
  public List<LessonDownloadDB> getByUserIdAndMediaId(final int userId, final int mediaId) {
    final String _sql = "SELECT * FROM lesson_download WHERE userId=? AND mediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<LessonDownloadDB> _result = new ArrayList<LessonDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonDownloadDB _item;
        _item = new LessonDownloadDB();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all of a user's lesson records belonging to one course, in unspecified order, or an
  // empty list.
  @Override
  public List<LessonDownloadDB> getByUserIdAndCourseId(final int userId, final int courseId) {
    final String _sql = "SELECT * FROM lesson_download WHERE userId=? AND courseId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, courseId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<LessonDownloadDB> _result = new ArrayList<LessonDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonDownloadDB _item;
        _item = new LessonDownloadDB();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up lesson records across all users by mediaId alone; an empty list means no lesson
  // refers to that media item.
  @Override
  public List<LessonDownloadDB> getByMediaId(final int mediaId) {
    final String _sql = "SELECT * FROM lesson_download WHERE mediaId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mediaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final List<LessonDownloadDB> _result = new ArrayList<LessonDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonDownloadDB _item;
        _item = new LessonDownloadDB();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a combined lesson and media view for one user's lesson, or null when the lesson row is
  // missing or, because this is an inner join, when no media_download row has the same mediaId.
  @Override
  public DownloadTaskDbModel getDownloadTaskModelByUserIdAndLessonId(final int userId,
      final int lessonId) {
    // SELECT * over the join yields both tables' columns in one row, and the name lookups below
    // pull lesson fields and media fields from it.
    final String _sql = "SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=? AND lessonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final DownloadTaskDbModel _result;
      // Only the first joined row is mapped; if several media_download rows shared the mediaId,
      // the rest would be ignored.
      if(_cursor.moveToFirst()) {
        _result = new DownloadTaskDbModel();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _result.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        // mediaType is stored as text and turned into the model's type by
        // MediaTypeConverter.revert, which receives null when the column is NULL.
        _result.mediaType = MediaTypeConverter.revert(_tmp);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _result.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        // playList and resNo are nullable text, so each is checked with isNull before being read.
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _result.playList = null;
        } else {
          _result.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo_1);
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

  // Same mapping as the inner-join lookup above, but as a LEFT JOIN a lesson row without a
  // matching media_download row still yields an object rather than null.
  @Override
  public DownloadTaskDbModel getDownloadTaskModelByUserIdAndLessonId2(final int userId,
      final int lessonId) {
    // With no media match, every media_download column in the row is NULL, so playList and the
    // string passed to MediaTypeConverter.revert are null for such lessons.
    final String _sql = "SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=? AND lessonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final DownloadTaskDbModel _result;
      if(_cursor.moveToFirst()) {
        _result = new DownloadTaskDbModel();
        _result.userId = _cursor.getInt(_cursorIndexOfUserId);
        _result.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _result.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _result.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _result.mediaType = MediaTypeConverter.revert(_tmp);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _result.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _result.playList = null;
        } else {
          _result.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _result.resNo = null;
        } else {
          _result.resNo = _cursor.getString(_cursorIndexOfResNo_1);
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

  // Lists all of one user's lessons with any matching media data attached; lessons lacking media
  // rows are kept because of the LEFT JOIN.
  @Override
  public List<DownloadTaskDbModel> getDownloadTaskModelByLessonDownload(final int userId) {
    final String _sql = "SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<DownloadTaskDbModel> _result = new ArrayList<DownloadTaskDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDbModel _item;
        _item = new DownloadTaskDbModel();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item.mediaType = MediaTypeConverter.revert(_tmp);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item.playList = null;
        } else {
          _item.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo_1);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns joined lesson and media rows for one user limited to the given lesson ids; lessons
  // without media rows are still included via the LEFT JOIN.
  @Override
  public List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIds(final int userId,
      final int[] lessonIds) {
    // The SQL is assembled at call time because the IN list needs one placeholder per lesson id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lessonId IN (");
    final int _inputSize = lessonIds.length;
    // Appends lessonIds.length comma-separated placeholders; for {7, 8, 9} the clause becomes
    // lessonId IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One slot for userId plus one per lesson id; for three ids the query holds four arguments,
    // userId at 1 and the ids at 2 to 4. An empty array yields IN (), which SQLite accepts and
    // which matches nothing, so the result is an empty list.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 2;
    // Lesson ids are bound in array order, each at the next index after userId; duplicate ids just
    // repeat a value and do not duplicate rows.
    for (int _item : lessonIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<DownloadTaskDbModel> _result = new ArrayList<DownloadTaskDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDbModel _item_1;
        _item_1 = new DownloadTaskDbModel();
        _item_1.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item_1.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item_1.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item_1.mediaType = MediaTypeConverter.revert(_tmp);
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item_1.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item_1.playList = null;
        } else {
          _item_1.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo_1);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's lessons whose media row has a status in the given set; lessons with no
  // media row, or whose media status is not listed, are dropped by the inner join.
  @Override
  public List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndStatus(final int userId,
      final int[] status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The status filter sits in the join condition; with an inner join this keeps the same rows as
    // placing it in WHERE.
    _stringBuilder.append("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status IN (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The status placeholders come before userId in the SQL text, so binding must follow that
    // order as well.
    _stringBuilder.append(") WHERE userId=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Status values take indexes 1 through status.length; for {1, 3} they fill 1 and 2.
    for (int _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // userId goes right after the status values; with two statuses it lands at index 3, and with
    // an empty status array at index 1.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<DownloadTaskDbModel> _result = new ArrayList<DownloadTaskDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDbModel _item_1;
        _item_1 = new DownloadTaskDbModel();
        _item_1.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item_1.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item_1.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item_1.mediaType = MediaTypeConverter.revert(_tmp);
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item_1.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item_1.playList = null;
        } else {
          _item_1.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo_1);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one user's joined rows restricted both to the given lesson ids and to media rows whose
  // status is in the given set; an empty array for either list yields an empty result.
  @Override
  public List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIdsAndStatus(final int userId,
      final int[] lessonIds, final int[] status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholders appear in the order status list, then userId, then lesson id list, and the
    // bindings below mirror that order exactly.
    _stringBuilder.append("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status IN (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lessonId IN (");
    final int _inputSize_1 = lessonIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Total arguments are one userId plus both array lengths; for status {2, 3} and lessonIds {10,
    // 11, 12} that is 6.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // userId sits right after the status values; with two statuses it is index 3.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, userId);
    // Lesson ids start one past userId; in the example above they fill indexes 4, 5 and 6.
    _argIndex = 1 + _inputSize + 1;
    for (int _item_1 : lessonIds) {
      _statement.bindLong(_argIndex, _item_1);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<DownloadTaskDbModel> _result = new ArrayList<DownloadTaskDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDbModel _item_2;
        _item_2 = new DownloadTaskDbModel();
        _item_2.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item_2.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item_2.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item_2.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item_2.resNo = null;
        } else {
          _item_2.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item_2.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_2.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item_2.mediaType = MediaTypeConverter.revert(_tmp);
        _item_2.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_2.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item_2.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item_2.playList = null;
        } else {
          _item_2.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _item_2.resNo = null;
        } else {
          _item_2.resNo = _cursor.getString(_cursorIndexOfResNo_1);
        }
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Overload for a single status value: the status filter is a plain equality, so its placeholder
  // count is fixed at one.
  @Override
  public List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIdsAndStatus(final int userId,
      final int[] lessonIds, final int status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The status placeholder comes first in the SQL, userId second and the lesson ids after, which
    // sets the binding order below.
    _stringBuilder.append("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" WHERE userId=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND lessonId IN (");
    final int _inputSize = lessonIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Two fixed arguments, status and userId, plus one per lesson id; for lessonIds {4, 5} there
    // are four arguments, with the ids at indexes 3 and 4.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    for (int _item : lessonIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTotalNum = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNum");
      final int _cursorIndexOfDownNum = CursorUtil.getColumnIndexOrThrow(_cursor, "downNum");
      final int _cursorIndexOfPlayList = CursorUtil.getColumnIndexOrThrow(_cursor, "playList");
      final int _cursorIndexOfResNo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final List<DownloadTaskDbModel> _result = new ArrayList<DownloadTaskDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadTaskDbModel _item_1;
        _item_1 = new DownloadTaskDbModel();
        _item_1.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item_1.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item_1.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item_1.mediaId = _cursor.getInt(_cursorIndexOfMediaId_1);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfMediaType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMediaType);
        }
        _item_1.mediaType = MediaTypeConverter.revert(_tmp);
        _item_1.status = _cursor.getInt(_cursorIndexOfStatus);
        _item_1.totalNum = _cursor.getInt(_cursorIndexOfTotalNum);
        _item_1.downNum = _cursor.getInt(_cursorIndexOfDownNum);
        if (_cursor.isNull(_cursorIndexOfPlayList)) {
          _item_1.playList = null;
        } else {
          _item_1.playList = _cursor.getString(_cursorIndexOfPlayList);
        }
        if (_cursor.isNull(_cursorIndexOfResNo_1)) {
          _item_1.resNo = null;
        } else {
          _item_1.resNo = _cursor.getString(_cursorIndexOfResNo_1);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the media_download_url rows with the given status for one user's lesson, matched
  // through the lesson's mediaId; an empty list when the lesson is missing or no URL row has that
  // status.
  @Override
  public List<MediaDownloadUrlDB> getM3U8DbModelByUserIdAndLessonId(final int userId,
      final int lessonId, final int status) {
    // Tables are aliased as lesson and media; the status filter applies to the URL rows, and
    // userId and lessonId filter the lesson side.
    final String _sql = "SELECT * FROM lesson_download lesson INNER JOIN media_download_url media ON media.mediaId = lesson.mediaId AND media.status=? WHERE userId=? AND lessonId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding follows the text order: status at 1, userId at 2, lessonId at 3.
    _statement.bindLong(_argIndex, status);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lessonId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfMediaId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final List<MediaDownloadUrlDB> _result = new ArrayList<MediaDownloadUrlDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaDownloadUrlDB _item;
        final int _tmpMediaId;
        _tmpMediaId = _cursor.getInt(_cursorIndexOfMediaId);
        // MediaDownloadUrlDB receives its mediaId through the constructor, while url and status
        // are assigned as fields afterwards.
        _item = new MediaDownloadUrlDB(_tmpMediaId);
        final int _tmpMediaId_1;
        _tmpMediaId_1 = _cursor.getInt(_cursorIndexOfMediaId_1);
        // url is nullable text, so a NULL column leaves the field null rather than reading it as a
        // string.
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a user's lesson records whose course is linked to the given classroom in
  // classroom_courses; lessons of unlinked courses are excluded.
  @Override
  public List<LessonDownloadDB> getByUserIdForClassroomId(final int userId, final int classroomId) {
    // The classroom filter sits in the join condition, so its placeholder comes before userId in
    // the SQL text.
    final String _sql = "SELECT * FROM lesson_download lesson INNER JOIN classroom_courses cc ON cc.courseId = lesson.courseId AND cc.classroomId =? WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // classroomId is bound at index 1 and userId at 2, matching the placeholder order of the SQL.
    _statement.bindLong(_argIndex, classroomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfCourseId = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaId");
      final int _cursorIndexOfResNo = CursorUtil.getColumnIndexOrThrow(_cursor, "resNo");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfCourseId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "courseId");
      final List<LessonDownloadDB> _result = new ArrayList<LessonDownloadDB>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonDownloadDB _item;
        _item = new LessonDownloadDB();
        _item.userId = _cursor.getInt(_cursorIndexOfUserId);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId);
        _item.lessonId = _cursor.getInt(_cursorIndexOfLessonId);
        _item.mediaId = _cursor.getInt(_cursorIndexOfMediaId);
        if (_cursor.isNull(_cursorIndexOfResNo)) {
          _item.resNo = null;
        } else {
          _item.resNo = _cursor.getString(_cursorIndexOfResNo);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.courseId = _cursor.getInt(_cursorIndexOfCourseId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that the database must supply no type converter instances for this DAO;
  // MediaTypeConverter is called statically above and needs none.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
