/*
 * A storage contract that records site and user details and removes the stored user; every method
 * returns void.
 */
package com.weldemex.zhixiang.core.module.study.flutter.dao;

import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;

public interface IFlutterDao {
    void saveSchoolInfo(SiteInfo siteInfo);
    void saveUser(UserResult userResult);
    void deleteUser();
}
