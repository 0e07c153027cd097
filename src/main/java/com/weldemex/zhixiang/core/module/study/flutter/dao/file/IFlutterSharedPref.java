/*
 * A shared-preferences storage contract that saves and deletes the user and saves school site
 * details.
 */
package com.weldemex.zhixiang.core.module.study.flutter.dao.file;

import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;

public interface IFlutterSharedPref {
    void saveUser(UserResult userResult);
    void deleteUser();
    void saveSchool(SiteInfo siteInfo);
}
