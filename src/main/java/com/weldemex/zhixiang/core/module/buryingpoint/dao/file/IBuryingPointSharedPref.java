/*
 * Declares saving and reading of a boolean install flag keyed by host.
 */
package com.weldemex.zhixiang.core.module.buryingpoint.dao.file;

public interface IBuryingPointSharedPref {
    void saveSchoolAppInstallFlag(String host, boolean flag);
    boolean getSchoolAppInstallFlag(String host);
}
