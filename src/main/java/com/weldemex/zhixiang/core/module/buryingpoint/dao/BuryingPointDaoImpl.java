/*
 * Forwards each host-keyed install-flag save or read unchanged to a BuryingPointSharedPrefImpl
 * that it creates itself, so the storage format is decided only in that class.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.dao;

import com.weldemex.zhixiang.core.module.buryingpoint.dao.file.BuryingPointSharedPrefImpl;
import com.weldemex.zhixiang.core.module.buryingpoint.dao.file.IBuryingPointSharedPref;

public class BuryingPointDaoImpl implements IBuryingPointDao {

    private IBuryingPointSharedPref mBuryingPointSharedPref = new BuryingPointSharedPrefImpl();

    @Override
    public void saveSchoolAppInstallFlag(String host, boolean flag) {
        mBuryingPointSharedPref.saveSchoolAppInstallFlag(host, flag);
    }

    @Override
    public boolean getSchoolAppInstallFlag(String host) {
        return mBuryingPointSharedPref.getSchoolAppInstallFlag(host);
    }
}
