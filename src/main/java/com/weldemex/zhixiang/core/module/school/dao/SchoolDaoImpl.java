/*
 * Implements ISchoolDao by forwarding each call to one of two collaborators built in the
 * constructor. Every Observable method goes to SchoolAPIImpl, and every method that saves or
 * returns a plain String goes to SchoolSharedPrefImpl. No call combines the two, so fetching a
 * school and saving it are separate steps for the caller.
 */
package com.weldemex.zhixiang.core.module.school.dao;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.module.school.dao.api.ISchoolAPI;
import com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPIImpl;
import com.weldemex.zhixiang.core.module.school.dao.file.ISchoolSharedPref;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;

import java.util.List;

import rx.Observable;

public class SchoolDaoImpl implements ISchoolDao {

    /**
     * Source of every Observable call below.
     */
    private final ISchoolAPI mSchoolAPI;
    /**
     * Source of every plain String read and every save.
     */
    private final ISchoolSharedPref mSchoolSharedPref;

    /**
     * Each SchoolDaoImpl builds its own pair of collaborators.
     */
    public SchoolDaoImpl() {
        mSchoolAPI = new SchoolAPIImpl();
        mSchoolSharedPref = new SchoolSharedPrefImpl();
    }

    @Override
    public Observable<SystemInfo> getSystemInfo(String url) {
        return mSchoolAPI.getSystemInfo(url);
    }

    @Override
    public Observable<SiteInfo> getSchoolSite(SystemInfo systemInfo) {
        return mSchoolAPI.getSchoolSite(systemInfo);
    }

    @Override
    public Observable<JsonObject> getSetting(String host, String name) {
        // This getSetting(host, name) goes to the network, while getSetting(name) below reads from
        // SchoolSharedPrefImpl, where saveSetting writes.
        return mSchoolAPI.getSetting(host, name);
    }

    @Override
    public Observable<ApiSignConfig> getApiSignConfig() {
        return mSchoolAPI.getApiSignConfig();
    }

    @Override
    public Observable<ApiSign> getApiSign(String token) {
        return mSchoolAPI.getApiSign(token);
    }

    @Override
    public void saveSchool(String systemInfoJson, String siteJson) {
        // System info and site are saved in one call, so the two are always written as a pair.
        mSchoolSharedPref.saveSchool(systemInfoJson, siteJson);
    }

    @Override
    public String getSystemInfo() {
        return mSchoolSharedPref.getSystemInfo();
    }

    @Override
    public String getSite() {
        return mSchoolSharedPref.getSite();
    }

    @Override
    public void saveSetting(String name, String json) {
        mSchoolSharedPref.saveSetting(name, json);
    }

    @Override
    public String getSetting(String name) {
        return mSchoolSharedPref.getSetting(name);
    }

    @Override
    public Observable<List<ArticleCategory>> getArticleCategory() {
        return mSchoolAPI.getArticleCategory();
    }

    @Override
    public Observable<DataPageResult<Article>> getArticleList(int categoryId, int start, int limit) {
        return mSchoolAPI.getArticleList(categoryId, start, limit);
    }
}
