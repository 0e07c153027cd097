/*
 * Issues the two remote app requests. On each call it asks the HttpUtils singleton for an AppAPI
 * object and applies the RxUtils.switch2Main transformer to the returned Observable. It has no
 * fields, so the API object is built afresh per request.
 */
package com.weldemex.zhixiang.core.module.app.dao.api;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.Map;

import rx.Observable;

public class AppAPIImpl implements IAppAPI {


    @Override
    public Observable<AppUpdateInfo> checkUpdate(String url, Map<String, String> params) {
        // The url and params reach AppAPI exactly as the caller passed them.
        return HttpUtils.getInstance()
                .createApi(AppAPI.class)
                .checkUpdate(url, params)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url) {
        return HttpUtils.getInstance()
                .createApi(AppAPI.class)
                .searchSchools(url)
                .compose(RxUtils.switch2Main());
    }
}
