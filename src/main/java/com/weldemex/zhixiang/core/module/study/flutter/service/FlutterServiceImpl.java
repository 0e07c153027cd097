/*
 * Service facade that forwards school saving, user saving and user deletion to a FlutterDaoImpl
 * built in the constructor, unchanged and with no return values. The actual storage happens two
 * layers down, in the shared-preference writer.
 */
package com.weldemex.zhixiang.core.module.study.flutter.service;

import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.study.flutter.dao.FlutterDaoImpl;
import com.weldemex.zhixiang.core.module.study.flutter.dao.IFlutterDao;

public class FlutterServiceImpl implements IFlutterService {

    private IFlutterDao mFlutterDao;

    public FlutterServiceImpl() {
        mFlutterDao = new FlutterDaoImpl();
    }

    @Override
    public void saveSchoolInfo(SiteInfo siteInfo) {
        mFlutterDao.saveSchoolInfo(siteInfo);
    }

    @Override
    public void saveUser(UserResult userResult) {
        mFlutterDao.saveUser(userResult);
    }

    @Override
    public void deleteUser() {
        mFlutterDao.deleteUser();
    }
}
