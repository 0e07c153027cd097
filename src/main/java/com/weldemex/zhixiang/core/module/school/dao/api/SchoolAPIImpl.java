/*
 * Implements ISchoolAPI: each call asks HttpUtils for a SchoolAPI proxy, makes one request and
 * hands the result to the main thread through RxUtils.switch2Main. The system info, site and
 * setting calls build full URLs from a caller's site URL, host or SystemInfo, because they run
 * while a school is being chosen; the other calls use SchoolAPI's relative paths.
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
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.List;

import rx.Observable;

public class SchoolAPIImpl implements ISchoolAPI {

    /**
     * The full URL of a mobile API path, e.g. ("http://s/mapi_v2/", "School/getSchoolSite") gives
     * "http://s/mapi_v2/School/getSchoolSite".
     */
    public static String mobileApiUrl(SystemInfo systemInfo, String path) {
        String base = systemInfo.mobileApiUrl;
        return (base.endsWith("/") ? base : base + "/") + path;
    }

    @Override
    public Observable<SystemInfo> getSystemInfo(String url) {
        String base = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getSystemInfo(base + "/api/system_info")
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<SiteInfo> getSchoolSite(SystemInfo systemInfo) {
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getSchoolSite(mobileApiUrl(systemInfo, "School/getSchoolSite"))
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> getSetting(String host, String name) {
        String base = host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getSetting(base + "/api/settings/" + name)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ApiSignConfig> getApiSignConfig() {
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getApiSignConfig()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ApiSign> getApiSign(String token) {
        // The token header is set on HttpUtils before the proxy is made; of the calls here, only
        // the signing request carries it.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(SchoolAPI.class)
                .getApiSign()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ArticleCategory>> getArticleCategory() {
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getArticleCategory()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<Article>> getArticleList(int categoryId, int start, int limit) {
        // start goes out as the offset query parameter, e.g. start 20 and limit 10 ask for ten
        // articles after the first twenty.
        return HttpUtils.getInstance()
                .createApi(SchoolAPI.class)
                .getArticleList(categoryId, start, limit)
                .compose(RxUtils.switch2Main());
    }
}
