/*
 * Defines the Retrofit GET endpoints for course items, tasks, lessons, trial tasks, live tasks,
 * open courses and live replays. Ids go into path segments or query parameters, and ints are
 * always sent because primitives cannot be omitted. No method takes a token.
 */
package com.weldemex.zhixiang.core.module.study.task.dao.api;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.LiveCloudReplay;
import com.weldemex.zhixiang.core.bean.study.task.MyLive;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.List;

public interface TaskAPI {

    /**
     * There are five parameters. The filter argument is sent as the "format" query, and both
     * onlyPublished and fetchSubtitlesUrls must be supplied on every call.
     */
    @GET("courses/{courseId}/item_with_lessons")
    Observable<List<CourseItemBean>> getCourseItemWithLessons(@Path("courseId") int courseId,
                                                              @Query("isPublished") int isPublished,
                                                              @Query("format") String filter,
                                                              @Query("onlyPublished") int onlyPublished,
                                                              @Query("fetchSubtitlesUrls") int fetchSubtitlesUrls);

    /**
     * Unlike item_with_lessons, this call sends no format or onlyPublished values.
     */
    @GET("courses/{courseId}/items")
    Observable<List<CourseItemBean>> getCourseItems(@Path("courseId") int courseId,
                                                    @Query("isPublished") int isPublished,
                                                    @Query("fetchSubtitlesUrls") int fetchSubtitlesUrls);

    /**
     * Both ids are path segments, for example courses/3/tasks/17.
     */
    @GET("courses/{courseId}/tasks/{taskId}")
    Observable<CourseTaskBean> getCourseTask(@Path("courseId") int courseId, @Path("taskId") int taskId);

    /**
     * The task id is sent as the "lessonId" query on the Lesson/getLesson path.
     */
    @GET("Lesson/getLesson")
    Observable<LessonItemBean> getTask(@Query("lessonId") int taskId);

    /**
     * This hits the same path as the single-id overload and adds courseId as an extra query value,
     * for example ?courseId=3&lessonId=17.
     */
    @GET("Lesson/getLesson")
    Observable<LessonItemBean> getTask(@Query("courseId") int courseId, @Query("lessonId") int taskId);

    /**
     * Needs only the course id and no other input.
     */
    @GET("courses/{courseId}/trial_tasks/first")
    Observable<CourseTaskBean> getTrialFirstTask(@Path("courseId") int courseId);

    /**
     * start and end go out unchanged as the startTime and endTime query strings.
     */
    @GET("me/live_tasks")
    Observable<List<MyLive>> getMyLive(@Query("startTime") String start, @Query("endTime") String end);

    @GET("open_course/{courseId}")
    Observable<CourseProject> getOpenCourseTask(@Path("courseId") int courseId);

    /**
     * The second id fills the {lessonId} path segment, whatever the caller named it.
     */
    @GET("courses/{courseId}/live_replays/{lessonId}")
    Observable<LiveCloudReplay> getLiveCloudReplay(@Path("courseId") int courseId, @Path("lessonId") int lessonId);
}
