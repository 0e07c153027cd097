/*
 * Room access to the task_sign table; save replaces any row whose key clashes and returns the
 * stored row id.
 */
package com.weldemex.zhixiang.core.module.study.common.dao.database.helper;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import com.weldemex.zhixiang.core.bean.study.common.db.TaskSignDB;
import java.util.List;

@Dao
public interface TaskSignDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long save(TaskSignDB taskSign);

    @Query("SELECT * FROM task_sign")
    List<TaskSignDB> getAll();

    /**
     * Filters on userId, not on a row id; Room returns null when nothing matches.
     */
    @Query("SELECT * FROM task_sign WHERE userId = :userId")
    TaskSignDB getById(int userId);
}
