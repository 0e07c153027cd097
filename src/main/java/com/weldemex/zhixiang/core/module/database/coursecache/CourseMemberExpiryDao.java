/*
 * Declares Room access to course_member_expiry rows, looked up by user and course. save inserts or
 * replaces, update returns how many rows matched the entity's primary key, delete removes by
 * primary key, and the lookup returns null when nothing matches.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry;

@Dao
public interface CourseMemberExpiryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(CourseMemberExpiry courseMemberExpiry);

    @Delete
    void delete(CourseMemberExpiry courseMemberExpiry);

    @Update
    int update(CourseMemberExpiry courseMemberExpiry);

    @Query("SELECT * FROM course_member_expiry WHERE user_id=:userId AND course_id=:courseId")
    CourseMemberExpiry getCourseMemberExpiry(int userId, int courseId);
}
