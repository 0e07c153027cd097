/*
 * Declares the single local write used to store a ClassRoomDB record.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao.database;

import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;

public interface IClassRoomDataBase {
    void saveClassRoom(ClassRoomDB classroom);
}
