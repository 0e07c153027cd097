/*
 * Declares Room access to the classroom_courses table. Saving one or many entities replaces any
 * conflicting row, and getByCourseId returns the row for a course, or null when none matches.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomCoursesDB;
import java.util.List;

@Dao
public interface ClassRoomCoursesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(ClassRoomCoursesDB classRoomCoursesDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<ClassRoomCoursesDB> list);

    @Query("SELECT * FROM classroom_courses WHERE courseId = :courseId")
    ClassRoomCoursesDB getByCourseId(int courseId);
}
