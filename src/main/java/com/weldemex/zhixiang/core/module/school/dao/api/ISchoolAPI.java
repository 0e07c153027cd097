/*
 * Declares the school lookups as rx Observables, implemented over HTTP by SchoolAPIImpl; a school
 * is found by calling getSystemInfo with a site URL, then getSchoolSite with the SystemInfo it
 * returns.
 */
package com.weldemex.zhixiang.core.module.school.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;

import java.util.List;

import rx.Observable;

public interface ISchoolAPI {

    Observable<SystemInfo> getSystemInfo(String url);

    Observable<SiteInfo> getSchoolSite(SystemInfo systemInfo);

    Observable<JsonObject> getSetting(String host, String name);

    Observable<ApiSignConfig> getApiSignConfig();

    Observable<ApiSign> getApiSign(String token);

    Observable<List<ArticleCategory>> getArticleCategory();

    /**
     * start is passed on as the offset of the first article, with limit as the page size.
     */
    Observable<DataPageResult<Article>> getArticleList(int categoryId, int start, int limit);
}
