/*
 * Builds TaskAPI Retrofit proxies through the shared HttpUtils instance. Each chain first selects
 * an optional base, then an optional token header, then creates the proxy, makes the call and
 * composes RxUtils.switch2Main. Which base and header style is used varies by method, so the call
 * chains differ and should not be merged without care.
 */
package com.weldemex.zhixiang.core.module.study.task.dao.api;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import java.util.List;

import rx.Observable;

public class TaskAPIImpl implements ITaskAPI {

    @Override
    public Observable<List<CourseItemBean>> getCourseItemWithLessons(int courseId, int isPublished,
                                                                     String filter, String token) {
        // Only courseId, isPublished and filter come from the caller. The last two arguments to
        // TaskAPI.getCourseItemWithLessons are always the fixed values 0 and 1.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getCourseItemWithLessons(courseId, isPublished, filter, 0, 1)
                .compose(RxUtils.<List<CourseItemBean>>switch2Main());
    }

    @Override
    public Observable<List<CourseItemBean>> getCourseItems(int courseId, int isPublished,
                                                                     int fetchSubtitlesUrls, String token) {
        // fetchSubtitlesUrls is passed as an int flag exactly as received; no conversion happens
        // here.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getCourseItems(courseId, isPublished, fetchSubtitlesUrls)
                .compose(RxUtils.<List<CourseItemBean>>switch2Main());
    }

    @Override
    public Observable<CourseTaskBean> getCourseTask(int courseId, int taskId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getCourseTask(courseId, taskId)
                .compose(RxUtils.<CourseTaskBean>switch2Main());
    }

    @Override
    public Observable<LessonItemBean> getTask(int taskId, String token) {
        // Unlike the default-base calls, this overload switches with baseOnApi before adding the
        // token. A call for the same taskId may therefore reach a different server path than the
        // overload that also takes courseId.
        return HttpUtils.getInstance().baseOnApi()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getTask(taskId)
                .compose(RxUtils.<LessonItemBean>switch2Main());
    }

    @Override
    public Observable<LessonItemBean> getTask(int courseId, int taskId, String token) {
        // Uses the baseOnMapiV2 base and the two-argument addTokenHeader, which names the header
        // "token" explicitly. Every other method here uses the single-argument form.
        return HttpUtils.getInstance()
                .baseOnMapiV2()
                .addTokenHeader("token", token)
                .createApi(TaskAPI.class)
                .getTask(courseId, taskId)
                .compose(RxUtils.<LessonItemBean>switch2Main());
    }

    @Override
    public Observable<CourseTaskBean> getTrialFirstTask(int courseId) {
        // No addTokenHeader call, so trial-task lookups are unauthenticated.
        return HttpUtils.getInstance()
                .createApi(TaskAPI.class)
                .getTrialFirstTask(courseId)
                .compose(RxUtils.<CourseTaskBean>switch2Main());
    }

    @Override
    public Observable<List<MyLive>> getMyLive(String start, String end, String token) {
        // start and end are forwarded as raw strings, so their format must already match what
        // TaskAPI.getMyLive expects.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getMyLive(start, end)
                .compose(RxUtils.<List<MyLive>>switch2Main());
    }

    @Override
    public Observable<CourseProject> getOpenCourseTask(int courseId) {
        // Like getTrialFirstTask, this uses the default base with no token.
        return HttpUtils.getInstance()
                .createApi(TaskAPI.class)
                .getOpenCourseTask(courseId)
                .compose(RxUtils.<CourseProject>switch2Main());
    }

    /**
     * The DAO passes its taskId into lessonId here, and it is sent as the second argument to
     * TaskAPI.getLiveCloudReplay.
     */
    @Override
    public Observable<LiveCloudReplay> getLiveCloudReplay(int courseId, int lessonId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(TaskAPI.class)
                .getLiveCloudReplay(courseId, lessonId)
                .compose(RxUtils.<LiveCloudReplay>switch2Main());
    }
}
