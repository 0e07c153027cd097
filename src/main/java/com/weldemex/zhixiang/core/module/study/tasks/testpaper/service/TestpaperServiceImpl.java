/*
 * Service entry point for test-paper operations: each method passes its arguments straight to an
 * ITestpaperDao and returns the dao's Observable unchanged. Calls flow from here to
 * TestpaperDaoImpl and then to TestpaperAPIImpl, and only that last layer talks to HttpUtils.
 */
package com.weldemex.zhixiang.core.module.study.tasks.testpaper.service;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.ITestpaperDao;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.TestpaperDaoImpl;

import java.util.Map;

import rx.Observable;

public class TestpaperServiceImpl implements ITestpaperService {
    /**
     * Each service instance builds its own TestpaperDaoImpl, which in turn builds its own
     * TestpaperAPIImpl, so separate instances share nothing at these layers.
     */
    private ITestpaperDao testpaperDao = new TestpaperDaoImpl();

    @Override
    public Observable<TestpaperInfo> getTestpaperInfo(int testId, String targetType, int targetId, String token) {
        return testpaperDao.getTestpaperInfo(testId, targetType, targetId, token);
    }

    @Override
    public Observable<TestpaperResult> getTestpaperResult(int resultId, String token) {
        return testpaperDao.getTestpaperResult(resultId, token);
    }

    @Override
    public Observable<TestpaperFull> getTestpaper(int testId, String action, String targetType, int targetId, String token) {
        return testpaperDao.getTestpaper(testId, action, targetType, targetId, token);
    }

    @Override
    public Observable<TestpaperResult> postTestpaper(String usedTime, String resultId, Map<String, String> map, String token) {
        // Argument order, with the token last, matches ITestpaperDao exactly, so nothing is
        // reordered here.
        return testpaperDao.postTestpaper(usedTime, resultId, map, token);
    }
}
