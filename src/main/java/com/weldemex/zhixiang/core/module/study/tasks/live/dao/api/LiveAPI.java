/*
 * Retrofit definitions for live-lesson endpoints, resolved against the base URL of the Retrofit
 * instance that creates them. Legacy calls address lessons/{id} and _v3 calls address
 * course_tasks/{id}; ticket creation is a form POST carrying device, while replays send device as
 * a query parameter.
 */
package com.weldemex.zhixiang.core.module.study.tasks.live.dao.api;

import com.google.gson.JsonObject;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface LiveAPI {

    @FormUrlEncoded
    @POST("lessons/{liveTaskId}/live_tickets")
    Observable<JsonObject> getLiveTicket(@Path("liveTaskId") int liveTaskId, @Field("device") String device);

    @FormUrlEncoded
    @POST("course_tasks/{courseTaskId}/live_tickets")
    Observable<JsonObject> getLiveTicket_v3(@Path("courseTaskId") int courseTaskId, @Field("device") String liveDevice);

    /**
     * The ticket string is URL-encoded into a single path segment, so a ticket containing a slash
     * does not add a path level.
     */
    @GET("lessons/{liveTaskId}/live_tickets/{ticket}")
    Observable<JsonObject> getLiveTicketInfo(@Path("liveTaskId") int liveTaskId, @Path("ticket") String ticket);

    @GET("course_tasks/{courseTaskId}/live_tickets/{ticket}")
    Observable<JsonObject> getLiveTicketInfo_v3(@Path("courseTaskId") int courseTaskId, @Path("ticket") String ticket);

    @GET("lessons/{liveTaskId}/replay")
    Observable<JsonObject> getLiveReplay(@Path("liveTaskId") int liveTaskId, @Query("device") String device);

    @GET("course_tasks/{courseTaskId}/live_replay")
    Observable<JsonObject> getLiveReplay_v3(@Path("courseTaskId") int courseTaskId, @Query("device") String device);

    /**
     * Open-course tickets use the open_course_lessons/ prefix, whereas the open replay call below
     * uses open_course/.
     */
    @FormUrlEncoded
    @POST("open_course_lessons/{liveTaskId}/live_tickets")
    Observable<JsonObject> getOpenLiveTicket(@Path("liveTaskId") int liveTaskId, @Field("device") String device);

    /**
     * For courseId 4, replayId 9 and device d this requests open_course/4/live_replay/9?device=d;
     * a null device drops the query parameter.
     */
    @GET("open_course/{courseId}/live_replay/{replayId}")
    Observable<JsonObject> getOpenLiveReplay(@Path("courseId") int courseId,
                                             @Path("replayId") int replayId,
                                             @Query("device") String device);
}
