/*
 * An API contract for course tasks with the same operations as the task DAO contract, although two
 * declarations are ordered differently and one parameter is named differently.
 */
package com.weldemex.zhixiang.core.module.study.task.dao.api;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import rx.Observable;
import java.util.List;

public interface ITaskAPI {
    /**
     * The Retrofit method for this call also takes onlyPublished and fetchSubtitlesUrls, so an
     * implementation has to supply values for both.
     */
    Observable<List<CourseItemBean>> getCourseItemWithLessons(int courseId, int isPublished, String filter, String token);
    Observable<List<CourseItemBean>> getCourseItems(int courseId, int isPublished, int fetchSubtitlesUrls, String token);
    Observable<CourseTaskBean> getCourseTask(int courseId, int taskId, String token);
    Observable<LessonItemBean> getTask(int taskId, String token);
    Observable<LessonItemBean> getTask(int courseId, int taskId, String token);
    Observable<CourseTaskBean> getTrialFirstTask(int courseId);
    /**
     * getMyLive comes before getOpenCourseTask here, the reverse of the DAO contract. Declaration
     * order does not change behaviour.
     */
    Observable<List<MyLive>> getMyLive(String start, String end, String token);
    Observable<CourseProject> getOpenCourseTask(int courseId);
    /**
     * The DAO contract calls this second id taskId, while here it is lessonId, and the Retrofit
     * path fills it as {lessonId}.
     */
    Observable<LiveCloudReplay> getLiveCloudReplay(int courseId, int lessonId, String token);
}
