/*
 * Cache entries are addressed by a type and key pair, saved as string values, and read back
 * through a Gson TypeToken.
 */
package com.weldemex.zhixiang.core.module.study.coursecache.dao.database;

import com.google.gson.reflect.TypeToken;

public interface ILessonDownloadDatabase {
    boolean isDataCacheExist(String type, String key);
    void saveCache(String type, String key, String value);
    <T> T getDataCache(TypeToken<T> typeToken, String type, String key);
}
