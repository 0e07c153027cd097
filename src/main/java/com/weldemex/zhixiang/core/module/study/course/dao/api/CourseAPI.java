/*
 * Declares the Retrofit HTTP endpoints for course data. Each method binds one HTTP verb and a
 * relative path to an RxJava 1 Observable of the decoded response body. @Path arguments fill the
 * braces in the path, @Query and @QueryMap arguments form the query string, and @Field arguments
 * form a form-encoded body on methods marked @FormUrlEncoded. No method here takes a token, so
 * credentials and the base URL come from the Retrofit setup that builds the implementation. The
 * fixed isLogin and Cache-Control headers only matter to whatever reads them there.
 */
package com.weldemex.zhixiang.core.module.study.course.dao.api;

import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ResultRes;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CourseAPI {

    /**
     * 获取课程详情
     */
    @GET("courses/{courseId}")
    Observable<CourseProject> getCourse(@Path("courseId") int courseId);

    /**
     * 获取课程成员
     */
    @GET("courses/{courseId}/members")
    Observable<DataPageResult<Member>> getCourseMembers(@Path("courseId") int courseId,
                                                        @Query("role") String role,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit);

    /**
     * 退出已加入课程
     */
    @DELETE("me/course_members/{courseId}")
    Observable<JsonObject> leaveCourse(@Path("courseId") int courseId,
                                       @Query("note") String reason);

    /**
     * 课程评价
     */
    @GET("courses/{courseId}/reviews")
    Observable<DataPageResult<Review>> getCourseReviews(@Path("courseId") int courseId,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit);

    /**
     * 新增课程评价
     */
    @FormUrlEncoded
    @Headers("isLogin:1")
    @POST("courses/{courseId}/reviews")
    Observable<Review> createReview(@Path("courseId") int courseId,
                                    @Field("content") String content,
                                    @Field("rating") int rating);

    @FormUrlEncoded
    @Headers("isLogin:1")
    @POST("courses/{courseId}/reviews")
    Observable<Review> createReview_v3(@Path("courseId") int courseId,
                                       @Field("content") String content,
                                       @Field("rating") int rating,
                                       @Field("_dragCaptchaToken") String _dragCaptchaToken);

    /**
     * 记录课程浏览事件
     */
    @PATCH("courses/{courseId}/events/course_view")
    Observable<JsonObject> doCourseView(@Path("courseId") int courseId);

    /**
     * 检查用户是否在该课程中
     */
    @GET("me/course_members/{courseId}")
    Observable<Member> getMyCourseMember(@Path("courseId") int courseId);

    /**
     * 加入免费或vip课程
     */
    @POST("courses/{courseId}/members")
    Observable<Member> joinFreeOrVipCourse(@Path("courseId") int courseId);

    /**
     * This requests one page of me/courses, for example offset=0&limit=10. It adds a fixed header
     * named Cache-Control with the value 1; any effect depends on the client interceptors or the
     * server that read it.
     */
    @GET("me/courses")
    @Headers("Cache-Control:1")
    Observable<DataPageResult<StudyCourse>> getMyStudyCourse(@Query("offset") int offset,
                                                             @Query("limit") int limit);

    /**
     * 获取vip可见卡片课程
     */
    @GET("plugins/vip/vip_courses")
    Observable<DataPageResult<CourseProject>> getCourseByLevelId(@Query("levelId") int classMemberLevelId,
                                                                 @Query("offset") int offset,
                                                                 @Query("limit") int limit,
                                                                 @Query("parentId") int parentId,
                                                                 @Query("sort") String sort);

    /**
     * 查询限制弹题题目
     */
    @GET("question_marker")
    Observable<List<QuestionMarker>> getQuestionMarker(@Query("taskId") int taskId);

    /**
     * 保存弹题回复
     */
    @POST("question_marker/{taskId}/result")
    Observable<ItemReport> saveQuestionMarkerResponse(@Path("taskId") int taskId,
                                                      @Body RequestBody requestBody);

    /**
     * 课程数据课程资料
     * <p>
     * playAudio 是否播放音频 1播放 0不播放
     * preview  是否试看 1试看 0不可试看
     */
    @GET("courses/{courseId}/task_media/{taskId}")
    Observable<CloudTaskResourceBean> getTaskResource(@Path("courseId") int courseId,
                                                      @Path("taskId") int taskId,
                                                      @Query("version") String version,
                                                      @Query("playAudio") int playAudio,
                                                      @Query("preview") int preview);

    /**
     * 获取开放课程的课程资料
     * */
    @GET("open_course/{courseId}/lesson_media/{lessonId}")
    Observable<CloudTaskResourceBean> getOpenTaskResource(@Path("courseId") int courseId,
                                                          @Path("lessonId") int lessonId,
                                                          @Query("version") String version);


    /**
     * 获取课程笔记
     */
    @GET("courses/{courseId}/notes")
    @Headers("isLogin:1")
    Observable<DataPageResult<Note>> getCourseNotes(@Path("courseId") int courseId,
                                                    @Query("offset")int offset,
                                                    @Query("limit")int limit);
    /**
     * 笔记详情
     */
    @GET("courses/{courseId}/notes/{noteId}")
    @Headers("isLogin:1")
    Observable<Note> getCourseNoteDetail(@Path("courseId") int courseId,
                                         @Path("noteId") int noteId);


    /**
     * 喜欢笔记
     */
    @POST("courses/{courseId}/notes/{noteId}/like")
    @Headers("isLogin:1")
    Observable<ResultRes> likeNote(@Path("courseId") int courseId,
                                        @Path("noteId") int noteId);
    /**
     * 取消喜欢笔记
     */
    @DELETE("courses/{courseId}/notes/{noteId}/like")
    @Headers("isLogin:1")
    Observable<ResultRes> unLikeNote(@Path("courseId") int courseId,
                                          @Path("noteId") int noteId);


    /**
     * 获取课程列表
     * */
    @GET("courses")
    Observable<DataPageResult<CourseProject>> getCourseProjects(@QueryMap Map<String, String> options);

    /**
     * 获取开放课程列表
     * */
    @GET("open_course")
    Observable<DataPageResult<CourseProject>> getOpenCourses(@QueryMap Map<String, String> options);
}
