/*
 * A service contract for course tasks used by study screens. It adds to the DAO operations a
 * compatibility item list, a format-driven item list, a simpler getCourseItems without flags, and
 * a live-replay lookup that takes a CloudSDK value. Most calls carry a token. getTrialFirstTask
 * and getOpenCourseTask take only a course id.
 */
package com.weldemex.zhixiang.core.module.study.task.service;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CloudSDK;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import rx.Observable;
import java.util.List;

public interface ITaskService {
    /**
     * Both this method and getCourseItemWithLessons return CourseItemBean lists for a course and a
     * format string.
     */
    Observable<List<CourseItemBean>> getCourseItemsCompat(int courseId, String format, String token);
    Observable<List<CourseItemBean>> getCourseItemWithLessons(int courseId, String format, String token);
    /**
     * Takes no isPublished or subtitle flag, so the DAO flag values are chosen by the
     * implementation.
     */
    Observable<List<CourseItemBean>> getCourseItems(int courseId,String token);
    Observable<CourseTaskBean> getCourseTask(int courseId, int taskId, String token);
    Observable<LessonItemBean> getTask(int taskId,String token);
    /**
     * The second id is named lessonId here and taskId in the DAO contract.
     */
    Observable<LessonItemBean> getTask(int courseId,int lessonId,String token);
    Observable<CourseTaskBean> getTrialFirstTask(int courseId);
    Observable<CourseProject> getOpenCourseTask(int courseId);
    Observable<List<MyLive>> getMyLive(String startTime, String endTime,String token);
    /**
     * Returns a LessonItemBean for a task, selected with the given CloudSDK value.
     */
    Observable<LessonItemBean> getLiveReplay(int taskId, CloudSDK cloudSDK, String token);
    /**
     * liveId here matches the lessonId of the API contract.
     */
    Observable<LiveCloudReplay> getLiveCloudReplay(int courseId, int liveId, String token);
}
