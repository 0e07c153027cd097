/*
 * Declares Room access to lesson_download rows, each tying a user's lesson to a course and a
 * mediaId. Writes insert or replace, update, and delete by entity, by user with lesson or course,
 * by user alone, or all rows. Reads return raw rows or join media rows on mediaId into
 * DownloadTaskDbModel. An INNER JOIN drops lessons without a matching media row, and a LEFT JOIN
 * keeps them with null media columns. Status filters sit in the join's ON clause.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.download.db.LessonDownloadDB;
import com.weldemex.zhixiang.core.bean.study.download.db.MediaDownloadUrlDB;
import java.util.List;

@Dao
public interface LessonDownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(LessonDownloadDB lessonDownloadDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<LessonDownloadDB> list);

    @Delete
    void delete(LessonDownloadDB lessonDownloadDB);

    @Delete
    void delete(List<LessonDownloadDB> lessonDownloadDBList);

    @Update
    int update(LessonDownloadDB lessonDownloadDB);

    /**
     * Returns how many rows were deleted, 0 when the user has no download of that lesson.
     */
    @Query("DELETE FROM lesson_download WHERE userId=:userId AND lessonId=:lessonId")
    int deleteByUserIdAndLessonId(int userId, int lessonId);

    /**
     * Removes every lesson download of one course for one user and returns the count.
     */
    @Query("DELETE FROM lesson_download WHERE userId=:userId AND courseId=:courseId")
    int deleteByUserIdAndCourseId(int userId, int courseId);

    @Query("DELETE FROM lesson_download WHERE userId=:userId")
    int deleteByUserId(int userId);

    /**
     * Clears the table for every user, unlike deleteByUserId.
     */
    @Query("DELETE FROM lesson_download")
    int deleteAll();

    /**
     * Repoints a lesson download at another media row and returns the rows changed. The result is
     * 0 when no such lesson row exists, and nothing is inserted.
     */
    @Query("UPDATE lesson_download SET mediaId=:mediaId WHERE userId=:userId AND lessonId=:lessonId")
    int updateMediaId(int userId, int lessonId, int mediaId);

    /**
     * Oldest first by createTime.
     */
    @Query("SELECT * FROM lesson_download WHERE userId=:userId  ORDER BY createTime ASC")
    List<LessonDownloadDB> getByUserId(int userId);

    @Query("SELECT * FROM lesson_download WHERE userId=:userId AND lessonId=:lessonId")
    LessonDownloadDB getByUserIdAndLessonId(int userId, int lessonId);

    @Query("SELECT * FROM lesson_download WHERE userId=:userId AND mediaId=:mediaId")
    List<LessonDownloadDB> getByUserIdAndMediaId(int userId, int mediaId);

    @Query("SELECT * FROM lesson_download WHERE userId=:userId AND courseId=:courseId")
    List<LessonDownloadDB> getByUserIdAndCourseId(int userId, int courseId);

    /**
     * Has no user filter, so it finds every user's lessons that share one mediaId.
     */
    @Query("SELECT * FROM lesson_download WHERE mediaId=:mediaId")
    List<LessonDownloadDB> getByMediaId(int mediaId);

    /**
     * The INNER JOIN returns null when no media_download row has the lesson's mediaId, even though
     * the lesson_download row exists.
     */
    @Query("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=:userId AND lessonId=:lessonId")
    DownloadTaskDbModel getDownloadTaskModelByUserIdAndLessonId(int userId, int lessonId);

    /**
     * Same lookup with a LEFT JOIN, so a lesson without a media row still comes back, with its
     * media columns null.
     */
    @Query("SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=:userId AND lessonId=:lessonId")
    DownloadTaskDbModel getDownloadTaskModelByUserIdAndLessonId2(int userId, int lessonId);

    @Query("SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=:userId")
    List<DownloadTaskDbModel> getDownloadTaskModelByLessonDownload(int userId);

    /**
     * Room expands lessonIds into one bound placeholder per element, so {3, 7} becomes lessonId IN
     * (?, ?). The LEFT JOIN keeps lessons without a media row.
     */
    @Query("SELECT * FROM lesson_download LEFT JOIN media_download ON media_download.mediaId = lesson_download.mediaId WHERE userId=:userId AND lessonId IN (:lessonIds)")
    List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIds(int userId, int[] lessonIds);

    /**
     * The status test sits in the ON clause of an INNER JOIN, so a lesson is kept only when its
     * media row's status is among the given values; with status {1, 2}, a lesson whose media row
     * has status 3 is dropped.
     */
    @Query("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status IN (:status) WHERE userId=:userId")
    List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndStatus(int userId, int[] status);

    @Query("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status IN (:status) WHERE userId=:userId AND lessonId IN (:lessonIds)")
    List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIdsAndStatus(int userId, int[] lessonIds, int[] status);

    /**
     * Overload with a single status, compared with = instead of IN.
     */
    @Query("SELECT * FROM lesson_download INNER JOIN media_download ON media_download.mediaId = lesson_download.mediaId AND media_download.status = :status WHERE userId=:userId AND lessonId IN (:lessonIds)")
    List<DownloadTaskDbModel> getM3U8DbModelByUserIdAndLessonIdsAndStatus(int userId, int[] lessonIds, int status);

    /**
     * Joins media_download_url instead of media_download, filters by one status, and maps each
     * joined row to a MediaDownloadUrlDB.
     */
    @Query("SELECT * FROM lesson_download lesson INNER JOIN media_download_url media ON media.mediaId = lesson.mediaId AND media.status=:status WHERE userId=:userId AND lessonId=:lessonId")
    List<MediaDownloadUrlDB> getM3U8DbModelByUserIdAndLessonId(int userId, int lessonId, int status);

    /**
     * Keeps a user's lesson downloads whose course is linked to the given classroom in
     * classroom_courses; the classroom test sits in the INNER JOIN's ON clause.
     */
    @Query("SELECT * FROM lesson_download lesson INNER JOIN classroom_courses cc ON cc.courseId = lesson.courseId AND cc.classroomId =:classroomId WHERE userId=:userId")
    List<LessonDownloadDB> getByUserIdForClassroomId(int userId, int classroomId);
}
