package com.weldemex.zhixiang.core.module.school.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.Article;
import com.weldemex.zhixiang.core.bean.school.ArticleCategory;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.bean.school.SiteInfo;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;

import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import java.util.List;

import rx.Observable;

public interface SchoolAPI {

    /**
     * A site's own description, at "site url/api/system_info", read before any base is known.
     */
    @GET
    Observable<SystemInfo> getSystemInfo(@Url String url);

    /**
     * The school site, at "mobile api/School/getSchoolSite".
     */
    @GET
    Observable<SiteInfo> getSchoolSite(@Url String url);

    /**
     * One named school setting, at "host/api/settings/{name}"; a full URL because it is read while
     * the school is being chosen.
     */
    @GET
    Observable<JsonObject> getSetting(@Url String url);

    @GET("settings/api_sign")
    Observable<ApiSignConfig> getApiSignConfig();

    @POST("api_signs")
    Observable<ApiSign> getApiSign();

    /**
     * Fetches a scanned URL as it is.
     */
    @GET
    Observable<ResponseBody> parse(@Url String url);

    /**
     * Every article category as one flat list; each entry names its parentId and depth.
     */
    @GET("article_categories")
    Observable<List<ArticleCategory>> getArticleCategory();

    /**
     * One page of a category's published articles, newest first.
     */
    @GET("articles")
    Observable<DataPageResult<Article>> getArticleList(@Query("categoryId") int categoryId,
                                                       @Query("offset") int offset,
                                                       @Query("limit") int limit);

    @GET("school/banners")
    Observable<List<com.weldemex.zhixiang.core.bean.school.SchoolBanner>> getBanner();

    @GET("app_channels")
    Observable<List<com.weldemex.zhixiang.core.bean.app.AppChannel>> getAppChannels();

    @GET("discovery_columns")
    Observable<List<com.weldemex.zhixiang.core.bean.app.DiscoverItemRes>> getDiscoverInfo();

    @GET("school/fraud_notice")
    Observable<com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo> getSchoolFraudInfo();
}
