/*
 * Maps classroom operations onto Retrofit requests in two URL styles: Classroom/... paths that
 * take the id as a query or form field, and resource paths such as classrooms/{classroomId} that
 * put it in the path. No method here takes a token, so any login header has to be attached by
 * whatever creates the proxy. Each returned Observable makes its request only when subscribed.
 */
package com.weldemex.zhixiang.core.module.study.classroom.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberBean;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomMemberResult;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomReviewDetail;
import com.weldemex.zhixiang.core.bean.study.classroom.IMClassroomDetailBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface ClassroomAPI {

    @GET("classrooms/{classroomId}")
    Observable<ClassroomBean> getClassroom(@Path("classroomId") int classroomId);

    @GET("Classroom/getClassroom")
    Observable<IMClassroomDetailBean> getClassroomWithConvNo(@Query("classroomId") int classroomId);

    /**
     * Form encoded, so both values travel in the POST body, the int as its decimal text; Retrofit
     * leaves out a null targetType.
     */
    @FormUrlEncoded
    @POST("Classroom/unLearn")
    Observable<Boolean> leaveClassroom(@Field("targetType") String targetType, @Field("classroomId") int classroomId);

    /**
     * A DELETE whose reason goes in the query string rather than a body, so a null reason simply
     * drops that parameter.
     */
    @DELETE("me/classroom_members/{classroomId}")
    Observable<JsonObject> leaveClassroom_v3(@Path("classroomId") int classroomId, @Query("reason") String reason);

    @GET("Classroom/getReviews")
    Observable<ClassroomReviewDetail> getReviews(@Query("classroomId") int classroomId,
                                                 @Query("start") int start,
                                                 @Query("limit") int limit);

    /**
     * The Java parameter is named start but is sent as the offset query parameter, e.g. start 10
     * and limit 5 give ?offset=10&limit=5.
     */
    @GET("classrooms/{classroomId}/reviews")
    Observable<ClassroomReviewDetail> getClassroomReviews(@Path("classroomId") int classroomId,
                                                          @Query("offset") int start,
                                                          @Query("limit") int limit);

    @GET("Classroom/getClassroomMembers")
    Observable<ClassroomMemberResult> getMembers(@Query("classroomId") int classroomId);

    @GET("classrooms/{classroomId}/members")
    Observable<DataPageResult<ClassroomMemberBean>> getMembers_v3(@Path("classroomId") int classroomId);

    @GET("me/classroom_members/{classroomId}")
    Observable<Member> getClassroomStatus(@Path("classroomId") int classroomId);

    @POST("classrooms/{classroomId}/members")
    Observable<JsonObject> joinClassroom(@Path("classroomId") int classroomId);

    @GET("classrooms/{classroomId}/courses")
    Observable<List<CourseProject>> getCourseProjects(@Path("classroomId") int classroomId);

    /**
     * Every request from this method carries the fixed header Cache-Control: 1, and its start
     * argument is sent as offset.
     */
    @GET("me/classrooms")
    @Headers("Cache-Control:1")
    Observable<List<ClassroomBean>> getMyClassrooms(@Query("offset") int start, @Query("limit") int limit);

    /**
     * Retrofit omits a null sort from the query string, so passing null sends only levelId, offset
     * and limit.
     */
    @GET("plugins/vip/vip_classrooms")
    Observable<DataPageResult<ClassroomBean>> getClassroomByLevelId(@Query("levelId") int levelId,
                                                                    @Query("offset") int offset,
                                                                    @Query("limit") int limit,
                                                                    @Query("sort") String sort);

    /**
     * Each map entry becomes one query parameter; Retrofit rejects a null map or a null value with
     * an exception.
     */
    @GET("classrooms")
    Observable<DataPageResult<ClassroomBean>> getClassrooms(@QueryMap Map<String, String> options);
}
