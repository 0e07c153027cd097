/*
 * Room entity for the table task_sign, storing one sign string per user.
 */
package com.weldemex.zhixiang.core.bean.study.common.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "task_sign")
public class TaskSignDB {
    /**
     * userId is the primary key, so the table holds at most one row per user.
     */
    @PrimaryKey
    public int userId;
    public String sign;

    public TaskSignDB(int userId, String sign) {
        this.userId = userId;
        this.sign = sign;
    }
}
