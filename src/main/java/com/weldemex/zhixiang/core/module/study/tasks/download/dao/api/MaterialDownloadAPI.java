/*
 * Defines the Retrofit GET endpoints for a task's media and for one material of a task. Every id
 * goes into a path segment, and neither method takes a token.
 */
package com.weldemex.zhixiang.core.module.study.tasks.download.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.study.tasks.download.TaskMedia;
import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

public interface MaterialDownloadAPI {

    @GET("courses/{courseId}/tasks/{taskId}/media")
    Observable<TaskMedia> getTaskMedia(@Path("courseId") int courseId, @Path("taskId") int taskId);

    /**
     * The material response comes back as a raw JsonObject, so callers read its fields by name;
     * for example ids 3, 17 and 42 give courses/3/tasks/17/materials/42.
     */
    @GET("courses/{courseId}/tasks/{taskId}/materials/{materialId}")
    Observable<JsonObject> getTaskMaterialUrl(@Path("courseId") int courseId,
                                              @Path("taskId") int taskId,
                                              @Path("materialId") int materialId);
}
