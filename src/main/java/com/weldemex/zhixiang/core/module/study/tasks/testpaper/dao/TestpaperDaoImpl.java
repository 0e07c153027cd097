/*
 * Forwards each test-paper request unchanged to an ITestpaperAPI and returns that object's
 * Observable as is, with no caching, retries or argument checks added at this layer. It sits
 * between TestpaperServiceImpl and TestpaperAPIImpl, and the token travels through as a plain
 * argument.
 */
package com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.api.ITestpaperAPI;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.api.TestpaperAPIImpl;

import java.util.Map;

import rx.Observable;

public class TestpaperDaoImpl implements ITestpaperDao {
    /**
     * Set when the instance is created and never replaced, so every call on one dao goes to the
     * same TestpaperAPIImpl.
     */
    private ITestpaperAPI testpaperAPI = new TestpaperAPIImpl();

    @Override
    public Observable<TestpaperInfo> getTestpaperInfo(int testId, String targetType, int targetId, String token) {
        return testpaperAPI.getTestpaperInfo(testId, targetType, targetId, token);
    }

    @Override
    public Observable<TestpaperResult> getTestpaperResult(int resultId, String token) {
        return testpaperAPI.getTestpaperResult(resultId, token);
    }

    @Override
    public Observable<TestpaperFull> getTestpaper(int testId, String action, String targetType, int targetId, String token) {
        return testpaperAPI.getTestpaper(testId, action, targetType, targetId, token);
    }

    /**
     * resultId arrives here as a String, unlike the int taken by getTestpaperResult, and is handed
     * on without conversion.
     */
    @Override
    public Observable<TestpaperResult> postTestpaper(String usedTime, String resultId, Map<String, String> map, String token) {
        return testpaperAPI.postTestpaper(usedTime, resultId, map, token);
    }
}
