/*
 * Builds each study-progress request the same way: take the HttpUtils singleton, attach the
 * caller's token as a header, create the StudyCommonAPI interface from it, invoke the matching
 * endpoint and compose the result with RxUtils.switch2Main. No state is held between calls, so
 * each method is independent and the token is supplied on every call. The V2 calls and checkLearn
 * insert the literal "android" as an argument right after the task id, which the older calls do
 * not.
 */
package com.weldemex.zhixiang.core.module.study.common.dao.api;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.Map;

import rx.Observable;

public class StudyCommonAPIImpl implements IStudyCommonAPI {
    @Override
    public Observable<FootPrintRes> upStudyHistory(String token, String targetType, int targetId, String event) {
        // addTokenHeader is chained before createApi, so the API object comes from the instance
        // the token was added to; switch2Main is composed last, after the endpoint Observable is
        // built.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .upStudyHistory(targetType, targetId, event)
                .compose(RxUtils.<FootPrintRes>switch2Main());

    }

    @Override
    public Observable<CourseLearningProgress> getMyCourseLearningProgress(int courseId, String token) {
        // The token arrives as the second parameter here but is still applied only as a header; it
        // is not passed to the endpoint method itself.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .getMyCourseLearningProgress(courseId)
                .compose(RxUtils.<CourseLearningProgress>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinish(String token, int courseId, int taskId) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskFinish(courseId, taskId)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoing(String token, int courseId, int taskId, Map<String, String> fields) {
        // The fields map is forwarded untouched, so its keys and values reach the endpoint method
        // exactly as the caller built them.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskDoing(courseId, taskId, fields)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskStartV2(String token, int courseId, int taskId, String lastSign) {
        // "android" is fixed here rather than taken from a parameter, so every start call from
        // this class sends the same value in that slot.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskStartV2(courseId, taskId, "android", lastSign)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskDoingV2(String token, int courseId, int taskId, String sign, int duration, int status, int reActive) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskDoingV2(courseId, taskId, "android", sign, duration, status, reActive)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskMediaDoingV2(String token, int courseId, int taskId, String sign, int duration, int watchDataDuration, int status, int reActive) {
        // Differs from setCourseTaskDoingV2 only by the extra watchDataDuration, passed between
        // duration and status.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskMediaDoingV2(courseId, taskId, "android", sign, duration, watchDataDuration, status, reActive)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskEvent> setCourseTaskFinishV2(String token, int courseId, int taskId, String sign, int duration) {
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .setCourseTaskFinishV2(courseId, taskId, "android", sign, duration)
                .compose(RxUtils.<TaskEvent>switch2Main());
    }

    @Override
    public Observable<TaskLearnControl> checkLearn(String token, int courseId, int taskId, String lastSign) {
        // checkLearn has the same argument shape as the start call, with lastSign after "android",
        // but yields a TaskLearnControl instead of a TaskEvent.
        return HttpUtils.getInstance().addTokenHeader(token)
                .createApi(StudyCommonAPI.class)
                .checkLearn(courseId, taskId, "android", lastSign)
                .compose(RxUtils.<TaskLearnControl>switch2Main());
    }
}
