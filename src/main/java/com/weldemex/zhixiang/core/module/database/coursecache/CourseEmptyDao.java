/*
 * Declares Room access to course_empty rows. Saves replace conflicting rows, and delete(entity)
 * removes by primary key and returns the count. deleteByUserIdAndCourseId removes every row for
 * one user and course and returns how many went.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseEmptyDB;
import java.util.List;

@Dao
public interface CourseEmptyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(CourseEmptyDB courseEmptyDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CourseEmptyDB> list);

    @Delete
    int delete(CourseEmptyDB courseEmptyDB);

    @Query("DELETE FROM course_empty WHERE userId=:userId AND courseId=:courseId")
    int deleteByUserIdAndCourseId(int userId, int courseId);

    @Query("SELECT * FROM course_empty")
    List<CourseEmptyDB> getAll();

    /**
     * The filter ignores userId, so when several users have rows for the course, Room returns the
     * first matching row.
     */
    @Query("SELECT * FROM course_empty WHERE courseId = :courseId")
    CourseEmptyDB getByCourseId(int courseId);
}
