/*
 * Stores and reads typed cache entries in a local SQLite table, keyed by a type and key pair,
 * through the app-wide SqliteUtil instance. The existence check reuses the typed read.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao.database;

import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.database.SqliteUtil;
import com.google.gson.reflect.TypeToken;

public class LessonDownloadDatabaseImpl implements ILessonDownloadDatabase {

    @Override
    public boolean isDataCacheExist(String type, String key) {
        // An entry counts as present only when the read returns non-null, and the Object token
        // lets this work without knowing the stored class.
        return getDataCache(new TypeToken<Object>() {
        }, type, key) != null;
    }

    @Override
    public void saveCache(String type, String key, String value) {
        SqliteUtil.getUtil(WeldemexApp.app).saveLocalCache(type, key, value);
    }

    @Override
    public <T> T getDataCache(TypeToken<T> typeToken, String type, String key) {
        return SqliteUtil.getUtil(WeldemexApp.app).queryForObj(typeToken, "where type=? and key=?", type, key);
    }
}
