/*
 * Saves and reads a boolean install flag for each host.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.dao;

public interface IBuryingPointDao {
    void saveSchoolAppInstallFlag(String host, boolean flag);
    boolean getSchoolAppInstallFlag(String host);
}
