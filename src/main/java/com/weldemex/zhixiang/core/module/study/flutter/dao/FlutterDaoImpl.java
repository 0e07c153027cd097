/*
 * Passes school and user records to a FlutterSharedPrefImpl created in the constructor and adds no
 * logic of its own. saveSchoolInfo maps to saveSchool, while saveUser and deleteUser keep their
 * names. The actual writes happen in the shared-preference layer, so this class holds no state
 * beyond that delegate.
 */
package com.weldemex.zhixiang.core.module.study.flutter.dao;

import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.study.flutter.dao.file.FlutterSharedPrefImpl;
import com.weldemex.zhixiang.core.module.study.flutter.dao.file.IFlutterSharedPref;

public class FlutterDaoImpl implements IFlutterDao {

    private IFlutterSharedPref mFlutterSharedPref;

    public FlutterDaoImpl() {
        mFlutterSharedPref = new FlutterSharedPrefImpl();
    }

    @Override
    public void saveSchoolInfo(SiteInfo siteInfo) {
        mFlutterSharedPref.saveSchool(siteInfo);
    }

    @Override
    public void saveUser(UserResult userResult) {
        mFlutterSharedPref.saveUser(userResult);
    }

    @Override
    public void deleteUser() {
        mFlutterSharedPref.deleteUser();
    }
}
