/*
 * Implements the course cache database on Room's open helper: it creates, drops and validates the
 * ten tables and hands out each DAO lazily. When the file is opened, Room calls the delegate's
 * createAllTables for a new file and onValidateSchema for an existing one. At a version change
 * with no migration, it calls dropAllTables and then createAllTables. The tables in
 * createAllTables, the layouts checked in onValidateSchema and the entity classes must all
 * describe the same schema. The identity hash stored in room_master_table must equal the one
 * handed to RoomOpenHelper, or the open fails.
 */
package com.weldemex.zhixiang.core.util.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.weldemex.zhixiang.core.module.database.coursecache.CourseDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomDao;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomCoursesDao;
import com.weldemex.zhixiang.core.module.database.coursecache.ClassRoomCoursesDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseEmptyDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseEmptyDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseMemberExpiryDao;
import com.weldemex.zhixiang.core.module.database.coursecache.CourseMemberExpiryDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.LessonDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.LessonDownloadDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadUrlDao;
import com.weldemex.zhixiang.core.module.database.coursecache.MediaDownloadUrlDao_Impl;
import com.weldemex.zhixiang.core.module.database.coursecache.LiveCloudDownloadDao;
import com.weldemex.zhixiang.core.module.database.coursecache.LiveCloudDownloadDao_Impl;
import com.weldemex.zhixiang.core.module.study.common.dao.database.helper.TaskSignDao;
import com.weldemex.zhixiang.core.module.study.common.dao.database.helper.TaskSignDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabase_Impl extends RoomDatabase {
  // Each DAO field starts null and is set once, under the lock in its getter; volatile lets the
  // unlocked fast path see a fully built DAO.
  private volatile CourseDao _courseDao;

  private volatile ClassRoomDao _classRoomDao;

  private volatile ClassRoomCoursesDao _classRoomCoursesDao;

  private volatile CourseEmptyDao _courseEmptyDao;

  private volatile CourseMemberExpiryDao _courseMemberExpiryDao;

  private volatile LessonDownloadDao _lessonDownloadDao;

  private volatile MediaDownloadDao _mediaDownloadDao;

  private volatile MediaDownloadUrlDao _mediaDownloadUrlDao;

  private volatile LiveCloudDownloadDao _liveCloudDownloadDao;

  private volatile TaskSignDao _taskSignDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The number given to Delegate is the schema version and must match the version in the
    // @Database annotation on RoomDatabase. A file stored at another version goes through
    // migration, which here means the destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Primary keys declared here must match the key positions in onValidateSchema. course is
        // keyed by courseId alone, so that column carries position 1 there and every other column
        // carries 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`courseId` INTEGER NOT NULL, `title` TEXT, `courseSet_title` TEXT, `courseSet_id` INTEGER NOT NULL, `courseSet_type` TEXT, `courseSet_cover` TEXT, `cacheNum` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // classroom is keyed by classroomId alone; title and cover may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `classroom` (`classroomId` INTEGER NOT NULL, `title` TEXT, `cover` TEXT, `courseNum` INTEGER NOT NULL, PRIMARY KEY(`classroomId`))");
        // classroom_courses is keyed by courseId alone, so a course id can appear in only one row,
        // whatever its classroomId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `classroom_courses` (`classroomId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `parentCourseId` INTEGER NOT NULL, `courseSetId` INTEGER NOT NULL, PRIMARY KEY(`courseId`))");
        // Composite key: at most one row for each user and course pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_empty` (`userId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, PRIMARY KEY(`userId`, `courseId`))");
        // deadline is the only column here that may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `course_member_expiry` (`user_id` INTEGER NOT NULL, `course_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `deadline` TEXT, PRIMARY KEY(`user_id`, `course_id`))");
        // Keyed by user and lesson, so the same lesson stored for two users gives two rows.
        // courseId and mediaId are plain columns outside the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_download` (`userId` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `lessonId` INTEGER NOT NULL, `mediaId` INTEGER NOT NULL, `resNo` TEXT, `createTime` INTEGER NOT NULL, PRIMARY KEY(`userId`, `lessonId`))");
        // Keyed by mediaId alone, so each media has one row however many lesson_download rows
        // share that mediaId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_download` (`mediaId` INTEGER NOT NULL, `mediaType` TEXT, `status` INTEGER NOT NULL, `totalNum` INTEGER NOT NULL, `downNum` INTEGER NOT NULL, `playList` TEXT, `resNo` TEXT, PRIMARY KEY(`mediaId`))");
        // url is NOT NULL because it is part of the key together with mediaId, giving one row per
        // media and url pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `media_download_url` (`mediaId` INTEGER NOT NULL, `url` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`mediaId`, `url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `live_cloud_download` (`id` INTEGER NOT NULL, `courseId` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `totalNum` INTEGER NOT NULL, `downNum` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_sign` (`userId` INTEGER NOT NULL, `sign` TEXT, PRIMARY KEY(`userId`))");
        // Room's own bookkeeping table, created alongside the entity tables so the identity hash
        // can be stored in it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash. On later opens RoomOpenHelper compares the stored value
        // with the hash passed after this delegate, and refuses to open the file if they differ.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46fbb144a1828eadc4c15049bacb60a8')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every entity table so that createAllTables can rebuild them, and all cached rows
        // are lost. room_master_table is kept, and its row is rewritten by the INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `course`");
        db.execSQL("DROP TABLE IF EXISTS `classroom`");
        db.execSQL("DROP TABLE IF EXISTS `classroom_courses`");
        db.execSQL("DROP TABLE IF EXISTS `course_empty`");
        db.execSQL("DROP TABLE IF EXISTS `course_member_expiry`");
        db.execSQL("DROP TABLE IF EXISTS `lesson_download`");
        db.execSQL("DROP TABLE IF EXISTS `media_download`");
        db.execSQL("DROP TABLE IF EXISTS `media_download_url`");
        db.execSQL("DROP TABLE IF EXISTS `live_cloud_download`");
        db.execSQL("DROP TABLE IF EXISTS `task_sign`");
        // Copied to a local before the null check, so the check and the loop see the same list.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            // Lets each registered callback react after the data has been wiped.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables has made the tables.
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The opened database is stored for the base class, then the invalidation tracker is set
        // up on it. Callbacks run only after that, so they see a ready database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends androidx.room.RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Drops any full-text sync triggers before a migration runs; no table created here is
        // full-text.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no full-text tables and no views, there is nothing to set up again after
      // a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column lists the name, SQL type, NOT NULL flag, primary key position (0 when the
        // column is not in the key) and default value. For example, courseId is INTEGER, not null
        // and first in the key.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(7);
        _columnsCourse.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseSet_title", new TableInfo.Column("courseSet_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Created as INTEGER NOT NULL, so notNull is true; the TEXT columns created without NOT
        // NULL are false.
        _columnsCourse.put("courseSet_id", new TableInfo.Column("courseSet_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseSet_type", new TableInfo.Column("courseSet_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("courseSet_cover", new TableInfo.Column("courseSet_cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("cacheNum", new TableInfo.Column("cacheNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        // Reads the table's actual layout from the opened file; a table missing from the file
        // reads with no columns and so never equals the expected info.
        final TableInfo _existingCourse = TableInfo.read(db, "course");
        // Validation stops at the first mismatching table. The result names the table and its
        // entity and shows the expected and found layouts, and the open then fails with that
        // message.
        if (!_infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "course(com.weldemex.zhixiang.core.bean.study.download.db.CourseDB).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // The same check for classroom: four columns, with classroomId alone as key.
        final HashMap<String, TableInfo.Column> _columnsClassroom = new HashMap<String, TableInfo.Column>(4);
        _columnsClassroom.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroom.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroom.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroom.put("courseNum", new TableInfo.Column("courseNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassroom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassroom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassroom = new TableInfo("classroom", _columnsClassroom, _foreignKeysClassroom, _indicesClassroom);
        final TableInfo _existingClassroom = TableInfo.read(db, "classroom");
        if (!_infoClassroom.equals(_existingClassroom)) {
          return new RoomOpenHelper.ValidationResult(false, "classroom(com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB).\n"
                  + " Expected:\n" + _infoClassroom + "\n"
                  + " Found:\n" + _existingClassroom);
        }
        final HashMap<String, TableInfo.Column> _columnsClassroomCourses = new HashMap<String, TableInfo.Column>(4);
        // classroomId is 0 because it is not part of the key; only courseId carries position 1.
        _columnsClassroomCourses.put("classroomId", new TableInfo.Column("classroomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomCourses.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomCourses.put("parentCourseId", new TableInfo.Column("parentCourseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassroomCourses.put("courseSetId", new TableInfo.Column("courseSetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClassroomCourses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClassroomCourses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassroomCourses = new TableInfo("classroom_courses", _columnsClassroomCourses, _foreignKeysClassroomCourses, _indicesClassroomCourses);
        final TableInfo _existingClassroomCourses = TableInfo.read(db, "classroom_courses");
        if (!_infoClassroomCourses.equals(_existingClassroomCourses)) {
          return new RoomOpenHelper.ValidationResult(false, "classroom_courses(com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB).\n"
                  + " Expected:\n" + _infoClassroomCourses + "\n"
                  + " Found:\n" + _existingClassroomCourses);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseEmpty = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 follow the order in PRIMARY KEY(`userId`, `courseId`).
        _columnsCourseEmpty.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseEmpty.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseEmpty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseEmpty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseEmpty = new TableInfo("course_empty", _columnsCourseEmpty, _foreignKeysCourseEmpty, _indicesCourseEmpty);
        final TableInfo _existingCourseEmpty = TableInfo.read(db, "course_empty");
        if (!_infoCourseEmpty.equals(_existingCourseEmpty)) {
          return new RoomOpenHelper.ValidationResult(false, "course_empty(com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB).\n"
                  + " Expected:\n" + _infoCourseEmpty + "\n"
                  + " Found:\n" + _existingCourseEmpty);
        }
        final HashMap<String, TableInfo.Column> _columnsCourseMemberExpiry = new HashMap<String, TableInfo.Column>(4);
        // This table uses snake_case column names, unlike the others, and validation compares
        // names exactly as written.
        _columnsCourseMemberExpiry.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMemberExpiry.put("course_id", new TableInfo.Column("course_id", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMemberExpiry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourseMemberExpiry.put("deadline", new TableInfo.Column("deadline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseMemberExpiry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseMemberExpiry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseMemberExpiry = new TableInfo("course_member_expiry", _columnsCourseMemberExpiry, _foreignKeysCourseMemberExpiry, _indicesCourseMemberExpiry);
        final TableInfo _existingCourseMemberExpiry = TableInfo.read(db, "course_member_expiry");
        if (!_infoCourseMemberExpiry.equals(_existingCourseMemberExpiry)) {
          return new RoomOpenHelper.ValidationResult(false, "course_member_expiry(com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry).\n"
                  + " Expected:\n" + _infoCourseMemberExpiry + "\n"
                  + " Found:\n" + _existingCourseMemberExpiry);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonDownload = new HashMap<String, TableInfo.Column>(6);
        // For PRIMARY KEY(`userId`, `lessonId`), userId is 1 and lessonId is 2, even though
        // courseId sits between them in the column list; courseId stays 0.
        _columnsLessonDownload.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("lessonId", new TableInfo.Column("lessonId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("resNo", new TableInfo.Column("resNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonDownload.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonDownload = new TableInfo("lesson_download", _columnsLessonDownload, _foreignKeysLessonDownload, _indicesLessonDownload);
        final TableInfo _existingLessonDownload = TableInfo.read(db, "lesson_download");
        if (!_infoLessonDownload.equals(_existingLessonDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "lesson_download(com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB).\n"
                  + " Expected:\n" + _infoLessonDownload + "\n"
                  + " Found:\n" + _existingLessonDownload);
        }
        // media_download is keyed by mediaId. totalNum, downNum and status are NOT NULL, while
        // mediaType, playList and resNo may be null.
        final HashMap<String, TableInfo.Column> _columnsMediaDownload = new HashMap<String, TableInfo.Column>(7);
        _columnsMediaDownload.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("mediaType", new TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("totalNum", new TableInfo.Column("totalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("downNum", new TableInfo.Column("downNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("playList", new TableInfo.Column("playList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownload.put("resNo", new TableInfo.Column("resNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaDownload = new TableInfo("media_download", _columnsMediaDownload, _foreignKeysMediaDownload, _indicesMediaDownload);
        final TableInfo _existingMediaDownload = TableInfo.read(db, "media_download");
        if (!_infoMediaDownload.equals(_existingMediaDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "media_download(com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadDB).\n"
                  + " Expected:\n" + _infoMediaDownload + "\n"
                  + " Found:\n" + _existingMediaDownload);
        }
        // url carries key position 2 after mediaId, matching PRIMARY KEY(`mediaId`, `url`).
        final HashMap<String, TableInfo.Column> _columnsMediaDownloadUrl = new HashMap<String, TableInfo.Column>(3);
        _columnsMediaDownloadUrl.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The only TEXT column here marked notNull, matching its NOT NULL in the table definition.
        _columnsMediaDownloadUrl.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaDownloadUrl.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaDownloadUrl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaDownloadUrl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaDownloadUrl = new TableInfo("media_download_url", _columnsMediaDownloadUrl, _foreignKeysMediaDownloadUrl, _indicesMediaDownloadUrl);
        final TableInfo _existingMediaDownloadUrl = TableInfo.read(db, "media_download_url");
        if (!_infoMediaDownloadUrl.equals(_existingMediaDownloadUrl)) {
          return new RoomOpenHelper.ValidationResult(false, "media_download_url(com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB).\n"
                  + " Expected:\n" + _infoMediaDownloadUrl + "\n"
                  + " Found:\n" + _existingMediaDownloadUrl);
        }
        final HashMap<String, TableInfo.Column> _columnsLiveCloudDownload = new HashMap<String, TableInfo.Column>(6);
        // id is the whole key here; courseId and liveId are plain NOT NULL columns.
        _columnsLiveCloudDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCloudDownload.put("courseId", new TableInfo.Column("courseId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCloudDownload.put("liveId", new TableInfo.Column("liveId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCloudDownload.put("totalNum", new TableInfo.Column("totalNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCloudDownload.put("downNum", new TableInfo.Column("downNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLiveCloudDownload.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLiveCloudDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLiveCloudDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLiveCloudDownload = new TableInfo("live_cloud_download", _columnsLiveCloudDownload, _foreignKeysLiveCloudDownload, _indicesLiveCloudDownload);
        final TableInfo _existingLiveCloudDownload = TableInfo.read(db, "live_cloud_download");
        if (!_infoLiveCloudDownload.equals(_existingLiveCloudDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "live_cloud_download(com.weldemex.zhixiang.core.bean.study.download.db.LiveCloudDownloadDB).\n"
                  + " Expected:\n" + _infoLiveCloudDownload + "\n"
                  + " Found:\n" + _existingLiveCloudDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskSign = new HashMap<String, TableInfo.Column>(2);
        // One row per user; sign may be null.
        _columnsTaskSign.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskSign.put("sign", new TableInfo.Column("sign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskSign = new TableInfo("task_sign", _columnsTaskSign, _foreignKeysTaskSign, _indicesTaskSign);
        final TableInfo _existingTaskSign = TableInfo.read(db, "task_sign");
        if (!_infoTaskSign.equals(_existingTaskSign)) {
          return new RoomOpenHelper.ValidationResult(false, "task_sign(com.weldemex.zhixiang.core.bean.study.common.db.TaskSignDB).\n"
                  + " Expected:\n" + _infoTaskSign + "\n"
                  + " Found:\n" + _existingTaskSign);
        }
        // Reached only when all ten tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "46fbb144a1828eadc4c15049bacb60a8", "f9e65d2110b4b722f98f8eb2e5a7b1eb");
    // The file name comes from config.name, which is the name given to Room.databaseBuilder in
    // RoomDatabase.getInstance. The callback built above is attached here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration opens the file, and the helper it returns serves every
    // read and write.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because there are no full-text shadow tables and no views, so every tracked name is a
    // plain table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All ten tables are tracked, so observers registered with Room for any of them are told when
    // it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "course","classroom","classroom_courses","course_empty","course_member_expiry","lesson_download","media_download","media_download_url","live_cloud_download","task_sign");
  }

  @Override
  public void clearAllTables() {
    // With allowMainThreadQueries set in RoomDatabase.getInstance, this check lets main-thread
    // calls through; without that setting, a main-thread call would throw.
    super.assertNotMainThread();
    // Opens, or reuses, the writable connection that the deletes and the vacuum run on.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or, if one delete
      // fails, none is.
      super.beginTransaction();
      // Deleting rows keeps the tables and their schema, unlike dropAllTables.
      _db.execSQL("DELETE FROM `course`");
      _db.execSQL("DELETE FROM `classroom`");
      _db.execSQL("DELETE FROM `classroom_courses`");
      _db.execSQL("DELETE FROM `course_empty`");
      _db.execSQL("DELETE FROM `course_member_expiry`");
      _db.execSQL("DELETE FROM `lesson_download`");
      _db.execSQL("DELETE FROM `media_download`");
      _db.execSQL("DELETE FROM `media_download_url`");
      _db.execSQL("DELETE FROM `live_cloud_download`");
      _db.execSQL("DELETE FROM `task_sign`");
      // Skipped if any delete throws, so endTransaction in the finally block rolls everything
      // back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only when it was marked successful.
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file before the vacuum;
      // closing the cursor releases it at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open. It then rebuilds the file to reclaim the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports; Room reads this
    // map when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own converter list through a static
    // getRequiredConverters.
    _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassRoomDao.class, ClassRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassRoomCoursesDao.class, ClassRoomCoursesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseEmptyDao.class, CourseEmptyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CourseMemberExpiryDao.class, CourseMemberExpiryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LessonDownloadDao.class, LessonDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDownloadDao.class, MediaDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MediaDownloadUrlDao.class, MediaDownloadUrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCloudDownloadDao.class, LiveCloudDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaskSignDao.class, TaskSignDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: the schema declares no auto-migrations, so no specs are needed.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Also empty, so a version change finds no auto-migration and falls back to the destructive
    // path set in RoomDatabase.getInstance.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public CourseDao getCourseDao() {
    // Fast path without locking, once the DAO exists.
    if (_courseDao != null) {
      return _courseDao;
    } else {
      // Locks on the database object, the same lock all ten getters use, so even the creation of
      // different DAOs is serialised.
      synchronized(this) {
        // Re-checked under the lock: two threads that both saw null build only one DAO, and every
        // later call returns that same instance.
        if(_courseDao == null) {
          // The DAO receives this database, so it runs its queries through the same open helper
          // and transactions as every other DAO.
          _courseDao = new CourseDao_Impl(this);
        }
        return _courseDao;
      }
    }
  }

  @Override
  public ClassRoomDao getClassRoomDao() {
    if (_classRoomDao != null) {
      return _classRoomDao;
    } else {
      synchronized(this) {
        if(_classRoomDao == null) {
          // The same double-checked creation as getCourseDao; the check and the construction sit
          // inside one synchronized block, so only one ClassRoomDao_Impl is ever assigned.
          _classRoomDao = new ClassRoomDao_Impl(this);
        }
        return _classRoomDao;
      }
    }
  }

  @Override
  public ClassRoomCoursesDao getClassRoomCoursesDao() {
    if (_classRoomCoursesDao != null) {
      return _classRoomCoursesDao;
    } else {
      synchronized(this) {
        if(_classRoomCoursesDao == null) {
          _classRoomCoursesDao = new ClassRoomCoursesDao_Impl(this);
        }
        return _classRoomCoursesDao;
      }
    }
  }

  @Override
  public CourseEmptyDao getCourseEmptyDao() {
    if (_courseEmptyDao != null) {
      return _courseEmptyDao;
    } else {
      synchronized(this) {
        if(_courseEmptyDao == null) {
          _courseEmptyDao = new CourseEmptyDao_Impl(this);
        }
        return _courseEmptyDao;
      }
    }
  }

  @Override
  public CourseMemberExpiryDao getCourseMemberExpiryDao() {
    if (_courseMemberExpiryDao != null) {
      return _courseMemberExpiryDao;
    } else {
      synchronized(this) {
        if(_courseMemberExpiryDao == null) {
          _courseMemberExpiryDao = new CourseMemberExpiryDao_Impl(this);
        }
        return _courseMemberExpiryDao;
      }
    }
  }

  @Override
  public LessonDownloadDao getLessonDownloadDao() {
    if (_lessonDownloadDao != null) {
      return _lessonDownloadDao;
    } else {
      synchronized(this) {
        if(_lessonDownloadDao == null) {
          // Built at most once per database instance; after that the volatile field answers every
          // call without locking.
          _lessonDownloadDao = new LessonDownloadDao_Impl(this);
        }
        return _lessonDownloadDao;
      }
    }
  }

  @Override
  public MediaDownloadDao getMediaDownloadDao() {
    if (_mediaDownloadDao != null) {
      return _mediaDownloadDao;
    } else {
      synchronized(this) {
        if(_mediaDownloadDao == null) {
          _mediaDownloadDao = new MediaDownloadDao_Impl(this);
        }
        return _mediaDownloadDao;
      }
    }
  }

  @Override
  public MediaDownloadUrlDao getMediaDownloadUrlDao() {
    if (_mediaDownloadUrlDao != null) {
      return _mediaDownloadUrlDao;
    } else {
      synchronized(this) {
        if(_mediaDownloadUrlDao == null) {
          _mediaDownloadUrlDao = new MediaDownloadUrlDao_Impl(this);
        }
        return _mediaDownloadUrlDao;
      }
    }
  }

  @Override
  public LiveCloudDownloadDao getLiveCloudDownloadDao() {
    if (_liveCloudDownloadDao != null) {
      return _liveCloudDownloadDao;
    } else {
      synchronized(this) {
        if(_liveCloudDownloadDao == null) {
          _liveCloudDownloadDao = new LiveCloudDownloadDao_Impl(this);
        }
        return _liveCloudDownloadDao;
      }
    }
  }

  @Override
  public TaskSignDao getTaskSignDao() {
    if (_taskSignDao != null) {
      return _taskSignDao;
    } else {
      synchronized(this) {
        if(_taskSignDao == null) {
          // The last of the ten lazily built DAOs; like the others, it is tied to this database
          // instance and shares its connection.
          _taskSignDao = new TaskSignDao_Impl(this);
        }
        return _taskSignDao;
      }
    }
  }
}
