/*
 * Retrofit endpoint definitions for question threads, replies and attachments. Paths beginning
 * with Thread/ are the legacy endpoints that take ids as query parameters, while the rest are
 * resource paths with ids in the URL. Several of these resource paths are shared by more than one
 * method, each decoding into a different bean type. No fixed path starts with a slash, so each is
 * resolved against the base URL of the Retrofit instance that creates this interface.
 */
package com.weldemex.zhixiang.core.module.study.thread.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.thread.CourseThread;
import com.weldemex.zhixiang.core.bean.study.thread.CourseThreadPost;
import com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayListBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean_v3;
import com.weldemex.zhixiang.core.bean.study.thread.ThreadSearchKeyword;
import com.weldemex.zhixiang.core.bean.study.thread.ThreadUploadParams;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import rx.Observable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface ThreadAPI {

    /**
     * Every fieldMaps entry becomes a form field; Retrofit rejects a null map or a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("Thread/createThread")
    Observable<JsonObject> createQA(@FieldMap Map<String, String> fieldMaps);

    /**
     * createCourseQA_v3, createQuestionThreadByTaskId, createQuestionThread and postThread all
     * POST to courses/{courseId}/threads, differing only in the form fields they send and how the
     * reply is decoded.
     */
    @FormUrlEncoded
    @POST("courses/{courseId}/threads")
    Observable<JsonObject> createCourseQA_v3(@Path("courseId") int courseId, @Field("type") String type, @Field("title") String title, @Field("content") String content);

    @FormUrlEncoded
    @POST("classrooms/{classroomId}/threads")
    Observable<JsonObject> createClassroomQA_v3(@Path("classroomId") int classroomId, @Field("type") String type, @Field("title") String title, @Field("content") String content);

    @GET("Thread/getThreadPost")
    Observable<QAReplayResultBean> getQAReplayList(@Query("threadId") int threadId, @Query("targetType") String targetType);

    /**
     * Uses the same path as getThreadPosts but sends no offset or limit, and decodes items as
     * QAReplayListBean.
     */
    @GET("courses/{courseId}/threads/{threadId}/posts")
    Observable<DataPageResult<QAReplayListBean>> getCourseQAReplayList_v3(@Path("courseId") int courseId, @Path("threadId") int threadId);

    @GET("classrooms/{classroomId}/threads/{threadId}/posts")
    Observable<DataPageResult<QAReplayListBean>> getClassroomQAReplay_v3(@Path("classroomId") int classroomId, @Path("threadId") int threadId);

    @FormUrlEncoded
    @POST("Thread/postThread")
    Observable<JsonObject> createQAReplay(@FieldMap Map<String, String> fieldMaps);

    /**
     * Uses the same path as post below; this variant sends only content and reads the reply as a
     * raw JsonObject.
     */
    @FormUrlEncoded
    @POST("courses/{courseId}/threads/{threadId}/posts")
    Observable<JsonObject> createCourseQAReplay_v3(@Path("courseId") int courseId, @Path("threadId") int threadId, @Field("content") String content);

    @FormUrlEncoded
    @POST("classrooms/{classroomId}/threads/{threadId}/posts")
    Observable<JsonObject> createClassroomQAReplay_v3(@Path("classroomId") int classroomId, @Path("threadId") int threadId, @Field("content") String content);

    @GET("Thread/getThread")
    Observable<QuestionDetailBean> getCourseQADetail(@Query("courseId") int courseId, @Query("threadId") int threadId);

    /**
     * Shares its path with getThreadDetail, so equal ids request the same URL, which the two
     * methods read into different beans.
     */
    @GET("courses/{courseId}/threads/{threadId}")
    Observable<QuestionDetailBean_v3> getCourseQADetail_v3(@Path("courseId") int courseId, @Path("threadId") int threadId);

    @GET("Thread/getClassroomThread")
    Observable<QuestionDetailBean> getClassroomQADetail(@Query("threadId") int threadId);

    @GET("classrooms/{classroomId}/threads/{threadId}")
    Observable<QuestionDetailBean_v3> getClassroomQADetail_v3(@Path("classroomId") int classroomId, @Path("threadId") int threadId);

    /**
     * Legacy paging uses start: courseId 5, start 20 and limit 10 produce
     * Thread/getCourseThreads?courseId=5&start=20&limit=10.
     */
    @GET("Thread/getCourseThreads")
    Observable<QAResultBean> getCourseQAList(@Query("courseId") int courseId, @Query("start") int start, @Query("limit") int limit);

    /**
     * The start argument is sent under the name offset: type t, courseId 5, start 20 and limit 10
     * produce threads?type=t&courseId=5&offset=20&limit=10.
     */
    @GET("threads")
    Observable<DataPageResult<QAListBean>> getCourseQAList_v3(@Query("type") String type, @Query("courseId") int courseId, @Query("offset") int start, @Query("limit") int limit);

    @GET("Thread/getClassroomThreads")
    Observable<QAResultBean> getClassroomQAList(@Query("classroomId") int id, @Query("start") int start, @Query("limit") int limit);

    @GET("classrooms/{classroomId}/threads")
    Observable<DataPageResult<QAListBean>> getClassroomQAList_v3(@Path("classroomId") int id, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Each queryMap entry becomes a query parameter after the path, so filters and paging are
     * chosen wholly by the caller; Retrofit rejects a null value.
     */
    @GET("courses/{courseId}/threads")
    Observable<DataPageResult<CourseThread>> getThreads(@Path("courseId") int courseId, @QueryMap Map<String, String> queryMap);

    @GET("thread_search_keywords")
    Observable<List<ThreadSearchKeyword>> searchKeywords(@Query("keyword") String keyword, @Query("courseIds") String courseIds, @Query("maxCount") int maxCount);

    @GET("courses/{courseId}/threads/{threadId}")
    Observable<CourseThread> getThreadDetail(@Path("courseId") int courseId, @Path("threadId") int threadId);

    @GET("courses/{courseId}/threads/{threadId}/posts")
    Observable<DataPageResult<CourseThreadPost>> getThreadPosts(@Path("courseId") int courseId, @Path("threadId") int threadId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Each element of materials becomes its own fileIds[] field, so [4, 5] sends two fileIds[]
     * fields with the values 4 and 5, and an empty list sends none.
     */
    @FormUrlEncoded
    @POST("courses/{courseId}/threads")
    Observable<ResponseBody> createQuestionThreadByTaskId(@Path("courseId") int courseId, @Field("title") String title, @Field("content") String content, @Field("taskId") int taskId, @Field("videoAskTime") int videoAskTime, @Field("fileIds[]") List<Integer> materials);

    @FormUrlEncoded
    @POST("courses/{courseId}/threads")
    Observable<ResponseBody> createQuestionThread(@Path("courseId") int courseId, @Field("title") String title, @Field("content") String content, @Field("fileIds[]") List<Integer> materials);

    /**
     * type and courseId are both path segments, as in upload_params/t/5, and any extra parameters
     * from queryMap are appended as a query string.
     */
    @GET("upload_params/{type}/{courseId}")
    Observable<ThreadUploadParams> getThreadUploadParams(@Path("type") String type, @Path("courseId") int courseId, @QueryMap Map<String, String> queryMap);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Header("Upload-Length") int contentLength, @FieldMap Map<String, String> params);

    /**
     * Mixes a free-form field map with the repeated fileIds[] fields; a map key fileIds[] would
     * add to the list values, not replace them.
     */
    @FormUrlEncoded
    @POST("courses/{courseId}/threads")
    Observable<ResponseBody> postThread(@Path("courseId") int courseId, @FieldMap Map<String, String> map, @Field("fileIds[]") List<Integer> materials);

    @FormUrlEncoded
    @POST("courses/{courseId}/threads/{threadId}/posts")
    Observable<CourseThreadPost> post(@Path("courseId") int courseId, @Path("threadId") int threadId, @FieldMap Map<String, String> fieldMaps, @Field("fileIds[]") List<Integer> fileIds);

    /**
     * Legacy personal lists send their offset argument as start: offset 20 and limit 10 produce
     * ?start=20&limit=10.
     */
    @GET("Thread/getMyCreatedThreads")
    Observable<List<MyQAListBean>> getQAMyAskList(@Query("start") int offset, @Query("limit") int limit);

    @GET("me/threads")
    Observable<DataPageResult<MyQAListBean>> getQAMyAskList_v3(@Query("offset") int offset, @Query("limit") int limit);

    @GET("Thread/getMyPostedThreads")
    Observable<List<MyQAListBean>> getQAMyAnswerList(@Query("start") int offset, @Query("limit") int limit);

    @GET("me/thread_posts")
    Observable<DataPageResult<MyQAListBean>> getQAMyAnswerList_v3(@Query("offset") int offset, @Query("limit") int limit);

    @GET("courses/{courseId}/thread_posts/{postId}")
    Observable<CourseThreadPost> getPost(@Path("courseId") int courseId, @Path("postId") int postId);

    /**
     * Arguments are not in path order: courseId 3, fileId 7, fileType t and threadId 9 resolve to
     * courses/3/threads/9/attachments/t/7.
     */
    @GET("courses/{courseId}/threads/{threadId}/attachments/{fileType}/{fileId}")
    Observable<HashMap<String, String>> getAttachment(@Path("courseId") int courseId, @Path("fileId") int fileId, @Path("fileType") String fileType, @Path("threadId") int threadId);

    /**
     * Hits the same legacy endpoint as the three-argument getCourseQAList plus a type query;
     * because Retrofit drops a null query value, a null type produces exactly the three-argument
     * request.
     */
    @GET("Thread/getCourseThreads")
    Observable<QAResultBean> getCourseQAList(@Query("type") String type, @Query("courseId") int courseId, @Query("start") int start, @Query("limit") int limit);
}
