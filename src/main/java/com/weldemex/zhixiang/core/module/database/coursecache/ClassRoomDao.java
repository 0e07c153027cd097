/*
 * Declares Room access to the classroom table. Saves replace conflicting rows, and
 * getByClassRoomId returns the matching row, or null when no row has that classroom id.
 */
package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import java.util.List;

@Dao
public interface ClassRoomDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(ClassRoomDB classRoomDB);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(List<ClassRoomDB> list);

    @Query("SELECT * FROM classroom WHERE classroomId = :classroomId")
    ClassRoomDB getByClassRoomId(int classroomId);
}
