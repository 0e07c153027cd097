/*
 * Keeps the chosen school locally as JSON strings: its system info and site saved together, plus
 * named settings.
 */
package com.weldemex.zhixiang.core.module.school.dao.file;

public interface ISchoolSharedPref {

    void saveSchool(String systemInfoJson, String siteJson);

    String getSystemInfo();

    String getSite();

    void saveSetting(String name, String json);

    String getSetting(String name);
}
