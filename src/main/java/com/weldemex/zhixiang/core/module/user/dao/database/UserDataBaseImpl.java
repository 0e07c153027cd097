/*
 * Stores user records through SqliteUtil and per-user, per-course membership expiry rows through
 * the shared RoomDatabase DAO; writes and deletes first look up the row keyed by the same user id
 * and course id to decide what to do.
 */
package com.weldemex.zhixiang.core.module.user.dao.database;

import com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;

public class UserDataBaseImpl implements IUserDataBase {

    @Override
    public void clearUser(int userId) {
        SqliteUtil.clearUser(userId);
    }

    @Override
    public void saveUser(User user) {
        SqliteUtil.saveUser(user);
    }

    @Override
    public CourseMemberExpiry getUserCourseMemberExpiry(int userId, int courseId) {
        return RoomDatabase.getInstance().getCourseMemberExpiryDao().getCourseMemberExpiry(userId, courseId);
    }

    @Override
    public void saveUserCourseMemberExpiry(CourseMemberExpiry courseMemberExpiry) {
        // The lookup uses the incoming object's user id and course id, so a second save for the
        // same pair updates that row instead of inserting another.
        CourseMemberExpiry expiryInDataBase = RoomDatabase.getInstance().getCourseMemberExpiryDao()
                .getCourseMemberExpiry(courseMemberExpiry.getUserId(), courseMemberExpiry.getCourseId());
        if (expiryInDataBase == null) {
            RoomDatabase.getInstance().getCourseMemberExpiryDao().save(courseMemberExpiry);
        } else {
            RoomDatabase.getInstance().getCourseMemberExpiryDao().update(courseMemberExpiry);
        }
    }

    @Override
    public void deleteUserCourseMemberExpiry(CourseMemberExpiry courseMemberExpiry) {
        CourseMemberExpiry expiryInDataBase = RoomDatabase.getInstance().getCourseMemberExpiryDao()
                .getCourseMemberExpiry(courseMemberExpiry.getUserId(), courseMemberExpiry.getCourseId());
        // Delete runs only when a row for the pair exists; when none is stored the call does
        // nothing.
        if (expiryInDataBase != null) {
            RoomDatabase.getInstance().getCourseMemberExpiryDao().delete(courseMemberExpiry);
        }
    }
}
