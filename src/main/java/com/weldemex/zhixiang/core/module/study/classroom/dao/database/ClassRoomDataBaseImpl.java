/*
 * Persists a ClassRoomDB record by handing it to the classroom DAO held by the RoomDatabase
 * singleton.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao.database;

import com.weldemex.zhixiang.core.bean.study.download.db.ClassRoomDB;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;

public class ClassRoomDataBaseImpl implements IClassRoomDataBase {


    @Override
    public void saveClassRoom(ClassRoomDB classroom) {
        RoomDatabase.getInstance().getClassRoomDao().save(classroom);
    }
}
