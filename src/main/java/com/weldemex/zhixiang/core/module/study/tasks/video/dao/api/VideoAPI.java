/*
 * Retrofit video-task endpoints: play data is form-posted as one data field, and the task record
 * is read with GET and written with a form POST on the same path.
 */
package com.weldemex.zhixiang.core.module.study.tasks.video.dao.api;

import com.weldemex.zhixiang.core.bean.study.task.TaskResult;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import rx.Observable;

public interface VideoAPI {

    @FormUrlEncoded
    @POST("Analysis/uploadPlayData")
    Observable<Void> uploadUserPlayAnalysis(@Field("data") String data);

    @GET("courses/{courseId}/tasks/{taskId}/record")
    Observable<TaskResult> getTaskRecord(@Path("courseId") int courseId, @Path("taskId") int taskId);

    /**
     * For courseId 3, taskId 8 and lastLearnTime 125 this sends POST courses/3/tasks/8/record with
     * the body lastLearnTime=125.
     */
    @FormUrlEncoded
    @POST("courses/{courseId}/tasks/{taskId}/record")
    Observable<TaskResult> saveTaskRecord(@Path("courseId") int courseId,
                                          @Path("taskId") int taskId,
                                          @Field("lastLearnTime") int lastLearnTime);
}
