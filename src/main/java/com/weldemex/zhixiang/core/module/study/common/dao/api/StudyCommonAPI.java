/*
 * Maps learning-record reporting onto Retrofit requests: a footprint POST, a progress GET, task
 * event PATCHes in a first and a second version, and a learn-control GET. The second version sends
 * a client string and a sign with every event, and each of its PATCHes is form encoded so the
 * fields travel in the body. Each Observable sends its request when subscribed. The ids fill the
 * courses/{courseId}/tasks/{taskId} path, e.g. course 5 and task 9 give
 * courses/5/tasks/9/events_v2/start.
 */
package com.weldemex.zhixiang.core.module.study.common.dao.api;

import com.weldemex.zhixiang.core.bean.study.common.CourseLearningProgress;
import com.weldemex.zhixiang.core.bean.study.common.FootPrintRes;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.Map;

public interface StudyCommonAPI {

    /**
     * Form fields: targetId is sent as its decimal text, e.g. 42 becomes targetId=42.
     */
    @FormUrlEncoded
    @POST("me/footprints")
    Observable<FootPrintRes> upStudyHistory(@Field("targetType") String targetType,
                                            @Field("targetId") int targetId,
                                            @Field("event") String event);

    @GET("me/course_learning_progress/{courseId}")
    Observable<CourseLearningProgress> getMyCourseLearningProgress(@Path("courseId") int courseId);

    /**
     * Has no body parameters, so this PATCH carries no form fields; only the two path ids identify
     * the task.
     */
    @PATCH("courses/{courseId}/tasks/{taskId}/events/finish")
    Observable<TaskEvent> setCourseTaskFinish(@Path("courseId") int courseId, @Path("taskId") int taskId);

    /**
     * The caller's map supplies every form field; Retrofit rejects a null map or a null value.
     */
    @FormUrlEncoded
    @PATCH("courses/{courseId}/tasks/{taskId}/events/doing")
    Observable<TaskEvent> setCourseTaskDoing(@Path("courseId") int courseId,
                                             @Path("taskId") int taskId,
                                             @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @PATCH("courses/{courseId}/tasks/{taskId}/events_v2/start")
    Observable<TaskEvent> setCourseTaskStartV2(@Path("courseId") int courseId,
                                               @Path("taskId") int taskId,
                                               @Field("client") String client,
                                               @Field("lastSign") String lastSign);

    /**
     * status and reActive are ints sent as text fields; their meaning is left to the caller.
     */
    @FormUrlEncoded
    @PATCH("courses/{courseId}/tasks/{taskId}/events_v2/doing")
    Observable<TaskEvent> setCourseTaskDoingV2(@Path("courseId") int courseId,
                                               @Path("taskId") int taskId,
                                               @Field("client") String client,
                                               @Field("sign") String sign,
                                               @Field("duration") int duration,
                                               @Field("status") int status,
                                               @Field("reActive") int reActive);

    /**
     * The key watchData[duration] is sent literally and form encoding escapes the brackets, so a
     * watch duration of 30 goes out as watchData%5Bduration%5D=30 next to the plain duration
     * field.
     */
    @FormUrlEncoded
    @PATCH("courses/{courseId}/tasks/{taskId}/events_v2/watching")
    Observable<TaskEvent> setCourseTaskMediaDoingV2(@Path("courseId") int courseId,
                                                    @Path("taskId") int taskId,
                                                    @Field("client") String client,
                                                    @Field("sign") String sign,
                                                    @Field("duration") int duration,
                                                    @Field("watchData[duration]") int watchDataDuration,
                                                    @Field("status") int status,
                                                    @Field("reActive") int reActive);

    @FormUrlEncoded
    @PATCH("courses/{courseId}/tasks/{taskId}/events_v2/finish")
    Observable<TaskEvent> setCourseTaskFinishV2(@Path("courseId") int courseId,
                                                @Path("taskId") int taskId,
                                                @Field("client") String client,
                                                @Field("sign") String sign,
                                                @Field("duration") int duration);

    /**
     * Unlike the events, the check is a GET, so client and lastSign go in the query string and a
     * null lastSign is omitted.
     */
    @GET("courses/{courseId}/tasks/{taskId}/learn_control")
    Observable<TaskLearnControl> checkLearn(@Path("courseId") int courseId,
                                            @Path("taskId") int taskId,
                                            @Query("client") String client,
                                            @Query("lastSign") String lastSign);
}
