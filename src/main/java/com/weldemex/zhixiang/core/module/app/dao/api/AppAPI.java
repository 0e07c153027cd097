package com.weldemex.zhixiang.core.module.app.dao.api;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Both calls go to full URLs (the update service and the school search service).
 */
public interface AppAPI {

    @GET
    Observable<AppUpdateInfo> checkUpdate(@Url String url, @QueryMap Map<String, String> params);

    @GET
    Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(@Url String url);
}
