/*
 * Test-paper service contract with the same four calls and parameter order as ITestpaperDao, each
 * taking the token last: paper info by test and target, a result by id, the full paper for an
 * action, and answer submission, which returns a TestpaperResult.
 */
package com.weldemex.zhixiang.core.module.study.tasks.testpaper.service;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import rx.Observable;
import java.util.Map;

public interface ITestpaperService {
    Observable<TestpaperInfo> getTestpaperInfo(int testId, String targetType, int targetId, String token);
    Observable<TestpaperResult> getTestpaperResult(int resultId, String token);
    Observable<TestpaperFull> getTestpaper(int testId, String action, String targetType, int targetId, String token);
    Observable<TestpaperResult> postTestpaper(String usedTime, String resultId, Map<String, String> map, String token);
}
