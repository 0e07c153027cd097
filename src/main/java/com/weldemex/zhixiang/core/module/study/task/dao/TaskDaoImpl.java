/*
 * Relays course task, live-session and replay requests to a task API object created in the
 * constructor, returning its Observables. Most methods pass their arguments through unchanged.
 * getCourseItems also composes RxUtils.switch2Main, which the API layer applies to that call as
 * well.
 */
package com.weldemex.zhixiang.core.module.study.task.dao;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import com.weldemex.zhixiang.core.module.study.task.dao.api.ITaskAPI;
import com.weldemex.zhixiang.core.module.study.task.dao.api.TaskAPIImpl;
import com.weldemex.zhixiang.core.util.RxUtils;

import java.util.List;

import rx.Observable;

public class TaskDaoImpl implements ITaskDao {

    private ITaskAPI taskAPI;

    public TaskDaoImpl() {
        this.taskAPI = new TaskAPIImpl();
    }

    @Override
    public Observable<List<CourseItemBean>> getCourseItemWithLessons(int courseId, int isPublished,
                                                                     String filter, String token) {
        return this.taskAPI.getCourseItemWithLessons(courseId, isPublished, filter, token);
    }

    /**
     * This is the only method here that adds a transformer itself; the others return the API
     * Observable untouched.
     */
    @Override
    public Observable<List<CourseItemBean>> getCourseItems(int courseId, int isPublished,
                                                                     int fetchSubtitlesUrls, String token) {
        return this.taskAPI.getCourseItems(courseId, isPublished, fetchSubtitlesUrls, token)
                .compose(RxUtils.<List<CourseItemBean>>switch2Main());
    }

    @Override
    public Observable<CourseTaskBean> getCourseTask(int courseId, int taskId, String token) {
        return this.taskAPI.getCourseTask(courseId, taskId, token);
    }

    @Override
    public Observable<LessonItemBean> getTask(int taskId, String token) {
        return this.taskAPI.getTask(taskId, token);
    }

    /**
     * This overload, which includes courseId, reaches a different endpoint from getTask(taskId,
     * token) through the API layer. Calls with and without courseId are therefore not
     * interchangeable.
     */
    @Override
    public Observable<LessonItemBean> getTask(int courseId, int taskId, String token) {
        return this.taskAPI.getTask(courseId, taskId, token);
    }

    /**
     * Neither trial tasks nor open-course tasks take a token, so these two are requested without
     * authentication.
     */
    @Override
    public Observable<CourseTaskBean> getTrialFirstTask(int courseId) {
        return this.taskAPI.getTrialFirstTask(courseId);
    }

    @Override
    public Observable<CourseProject> getOpenCourseTask(int courseId) {
        return this.taskAPI.getOpenCourseTask(courseId);
    }

    @Override
    public Observable<List<MyLive>> getMyLive(String start, String end, String token) {
        return this.taskAPI.getMyLive(start, end, token);
    }

    /**
     * taskId is passed into the API's lessonId parameter.
     */
    @Override
    public Observable<LiveCloudReplay> getLiveCloudReplay(int courseId, int taskId, String token) {
        return this.taskAPI.getLiveCloudReplay(courseId, taskId, token);
    }
}
