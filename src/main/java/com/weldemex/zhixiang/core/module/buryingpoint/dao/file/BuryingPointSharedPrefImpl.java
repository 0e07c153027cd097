/*
 * Stores one boolean per host in the "burying_point" SPUtils file under the key host +
 * "app_install", so host "a.com" maps to "a.comapp_install"; save and read must build the key the
 * same way.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.dao.file;

import com.blankj.utilcode.util.SPUtils;

public class BuryingPointSharedPrefImpl implements IBuryingPointSharedPref {


    private static final String BURYING_POINT_PREF_NAME = "burying_point";

    @Override
    public void saveSchoolAppInstallFlag(String host, boolean flag) {
        String key = host + "app_install";
        SPUtils.getInstance(BURYING_POINT_PREF_NAME).put(key, flag);
    }

    @Override
    public boolean getSchoolAppInstallFlag(String host) {
        String key = host + "app_install";
        // A host that was never saved reads as false, the SPUtils default for a missing boolean.
        return SPUtils.getInstance(BURYING_POINT_PREF_NAME).getBoolean(key);
    }
}
