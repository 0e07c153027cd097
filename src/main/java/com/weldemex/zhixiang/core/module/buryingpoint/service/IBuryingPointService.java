/*
 * Saves and checks a school-app install flag; callers pass no host.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.service;

public interface IBuryingPointService {
    void saveSchoolAppInstallFlag(boolean flag);
    boolean isSchoolAppInstall();
}
