/*
 * Builds each test-paper request from HttpUtils in the same order: take the shared instance,
 * attach the caller's token with addTokenHeader, create a TestpaperAPI proxy with createApi, call
 * the matching endpoint method, then compose the result with RxUtils.switch2Main. The token goes
 * to the header step and is not passed to the endpoint method itself. Each method returns the
 * composed Observable without subscribing to it.
 */
package com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.Map;

import rx.Observable;

public class TestpaperAPIImpl implements ITestpaperAPI {
    @Override
    public Observable<TestpaperInfo> getTestpaperInfo(int testId, String targetType, int targetId, String token) {
        // The token goes to addTokenHeader, not to getTestpaperInfo, which takes only the test id
        // and the target type and id.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TestpaperAPI.class)
                .getTestpaperInfo(testId, targetType, targetId)
                .compose(RxUtils.<TestpaperInfo>switch2Main());
    }

    @Override
    public Observable<TestpaperResult> getTestpaperResult(int resultId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TestpaperAPI.class)
                .getTestpaperResult(resultId)
                .compose(RxUtils.<TestpaperResult>switch2Main());
    }

    @Override
    public Observable<TestpaperFull> getTestpaper(int testId, String action, String targetType, int targetId, String token) {
        // Same chain as the other methods, written on fewer lines; action is sent to the endpoint
        // along with the target type and id.
        return HttpUtils.getInstance().addTokenHeader(token).createApi(TestpaperAPI.class).
                getTestpaper(testId, action, targetType, targetId).compose(RxUtils.<TestpaperFull>switch2Main());
    }

    @Override
    public Observable<TestpaperResult> postTestpaper(String usedTime, String resultId, Map<String, String> map, String token) {
        // map is forwarded as is, together with usedTime and resultId, which stay strings all the
        // way to the endpoint.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TestpaperAPI.class)
                .postTestpaper(usedTime, resultId, map)
                .compose(RxUtils.<TestpaperResult>switch2Main());
    }
}
