/*
 * Ties the install flag to the current school: each call asks SchoolServiceImpl for the school
 * host and uses it as the storage key, so a change of host changes which flag is read or written.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.service;

import com.weldemex.zhixiang.core.module.buryingpoint.dao.BuryingPointDaoImpl;
import com.weldemex.zhixiang.core.module.buryingpoint.dao.IBuryingPointDao;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

public class BuryingPointServiceImpl implements IBuryingPointService {

    private IBuryingPointDao mBuryingPointDao = new BuryingPointDaoImpl();

    private ISchoolService mSchoolService = new SchoolServiceImpl();

    @Override
    public void saveSchoolAppInstallFlag(boolean flag) {
        mBuryingPointDao.saveSchoolAppInstallFlag(mSchoolService.getSchoolHost(), flag);
    }

    @Override
    public boolean isSchoolAppInstall() {
        // The host is fetched again on every call rather than cached, so this reads whichever
        // school is current at call time.
        return mBuryingPointDao.getSchoolAppInstallFlag(mSchoolService.getSchoolHost());
    }
}
