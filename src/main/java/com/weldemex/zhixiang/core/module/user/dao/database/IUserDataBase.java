/*
 * Declares local storage for a user record and for per-user, per-course member expiry entries:
 * lookup by user and course ids, save and delete.
 */
package com.weldemex.zhixiang.core.module.user.dao.database;

import com.weldemex.zhixiang.core.bean.study.download.db.CourseMemberExpiry;
import com.weldemex.zhixiang.core.bean.user.User;

public interface IUserDataBase {

    void clearUser(int userId);

    void saveUser(User user);

    CourseMemberExpiry getUserCourseMemberExpiry(int userId, int courseId);

    void saveUserCourseMemberExpiry(CourseMemberExpiry courseMemberExpiry);

    void deleteUserCourseMemberExpiry(CourseMemberExpiry courseMemberExpiry);
}
