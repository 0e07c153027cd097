/*
 * Declares Room access to the course table. Saving one or many entities replaces conflicting rows,
 * getAll returns every row, and getByCourseId returns one course, or null when none matches.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseDB;
import java.util.List;

@Dao
public interface CourseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(CourseDB courseDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<CourseDB> list);

    @Query("SELECT * FROM course")
    List<CourseDB> getAll();

    @Query("SELECT * FROM course WHERE courseId = :courseId")
    CourseDB getByCourseId(int courseId);
}
