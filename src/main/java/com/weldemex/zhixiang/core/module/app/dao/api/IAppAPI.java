/*
 * Declares the two remote app calls, an update check with query parameters and a school search,
 * each taking a full URL and returning an RxJava Observable.
 */
package com.weldemex.zhixiang.core.module.app.dao.api;

import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.QiqiuyunSearchSiteResultBean;
import com.weldemex.zhixiang.core.bean.app.http.ApiResponse;
import java.util.Map;
import rx.Observable;

public interface IAppAPI {

    Observable<AppUpdateInfo> checkUpdate(String url, Map<String, String> params);

    Observable<ApiResponse<QiqiuyunSearchSiteResultBean>> searchSchools(String url);
}
