/*
 * Reads and writes those strings through SharedPrefsUtils; each getter returns an empty string,
 * not null, when nothing was stored.
 */
package com.weldemex.zhixiang.core.module.school.dao.file;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;

/**
 * The current school lives in the "school" preferences file as JSON: its system info, its site
 * and one entry per setting.
 */
public class SchoolSharedPrefImpl implements ISchoolSharedPref {

    private static final String NAME = "school";

    @Override
    public void saveSchool(String systemInfoJson, String siteJson) {
        // Both strings go into one editor before apply, so the system info and the site are
        // written together.
        SharedPrefsUtils.getInstance(NAME).edit()
                .putString("systemInfo", systemInfoJson)
                .putString("site", siteJson)
                .apply();
    }

    @Override
    public String getSystemInfo() {
        return SharedPrefsUtils.getInstance(NAME).getString("systemInfo", "");
    }

    @Override
    public String getSite() {
        return SharedPrefsUtils.getInstance(NAME).getString("site", "");
    }

    @Override
    public void saveSetting(String name, String json) {
        // The "setting_" prefix keeps setting keys apart from "systemInfo" and "site", e.g. name
        // "vip" is stored under "setting_vip".
        SharedPrefsUtils.getInstance(NAME).edit().putString("setting_" + name, json).apply();
    }

    @Override
    public String getSetting(String name) {
        return SharedPrefsUtils.getInstance(NAME).getString("setting_" + name, "");
    }
}
