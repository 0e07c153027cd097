/*
 * Turns each course operation into a Retrofit call on CourseAPI and returns its Observable. Every
 * method starts from HttpUtils.getInstance(), creates the CourseAPI proxy, invokes the matching
 * endpoint and composes RxUtils.switch2Main() onto the result. The methods differ only in what
 * they pass to addTokenHeader before createApi. Most pass a caller-supplied token, and the four
 * note methods pass the token read from ApiTokenUtils.getToken(). getCourseReviews,
 * createReview_v3, getCourseMembers and the two map-driven listings make no addTokenHeader call.
 */
package com.weldemex.zhixiang.core.module.study.course.dao.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ResultRes;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import rx.Observable;
import java.util.List;
import java.util.Map;

public class CourseAPIImpl implements ICourseAPI {

    /**
     * The reason goes to the endpoint with the id, and the token is handed to addTokenHeader
     * before createApi, the same order every token-taking method here uses.
     */
    @Override
    public Observable<JsonObject> leaveCourse(int courseId, String reason, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .leaveCourse(courseId, reason)
                .compose(RxUtils.switch2Main());
    }

    /**
     * No addTokenHeader call here, so only the id and the offset and limit paging reach CourseAPI.
     */
    @Override
    public Observable<DataPageResult<Review>> getCourseReviews(int courseId, int offset, int limit) {
        return HttpUtils.getInstance()
                .createApi(CourseAPI.class)
                .getCourseReviews(courseId, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * getCourse, doCourseView, getMyCourseMember and joinFreeOrVipCourse share one shape: the
     * token goes to addTokenHeader and the course id alone reaches the endpoint.
     */
    @Override
    public Observable<CourseProject> getCourse(int courseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getCourse(courseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Review> createReview(int courseId, String content, int rating, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .createReview(courseId, content, rating)
                .compose(RxUtils.switch2Main());
    }

    /**
     * captchaToken is a request argument handed to createReview_v3, not a header, and no
     * addTokenHeader call is made.
     */
    @Override
    public Observable<Review> createReview_v3(int courseId, String content, int rating, String captchaToken) {
        return HttpUtils.getInstance()
                .createApi(CourseAPI.class)
                .createReview_v3(courseId, content, rating, captchaToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> doCourseView(int courseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .doCourseView(courseId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Member> getMyCourseMember(int courseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getMyCourseMember(courseId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * No token header; role, offset and limit are forwarded unchanged, e.g. offset 20 and limit 10
     * for the third page of ten.
     */
    @Override
    public Observable<DataPageResult<Member>> getCourseMembers(int courseId, String role, int offset, int limit) {
        return HttpUtils.getInstance()
                .createApi(CourseAPI.class)
                .getCourseMembers(courseId, role, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Member> joinFreeOrVipCourse(int courseId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .joinFreeOrVipCourse(courseId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Paged by offset and limit under the caller's token; offset 0 and limit 20 give the first
     * twenty courses.
     */
    @Override
    public Observable<DataPageResult<StudyCourse>> getMyStudyCourse(int offset, int limit, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getMyStudyCourse(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Forwards all five query values; parentId sits between limit and sort in both this signature
     * and the CourseAPI call.
     */
    @Override
    public Observable<DataPageResult<CourseProject>> getCourseByLevelId(int levelId, int offset, int limit, int parentId, String sort, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getCourseByLevelId(levelId, offset, limit, parentId, sort)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Question markers are fetched by task id alone, with no course id, under the caller's token.
     */
    @Override
    public Observable<List<QuestionMarker>> getQuestionMarker(int taskId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getQuestionMarker(taskId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * The only method that builds its own body: a new Gson serializes itemResponse to JSON and
     * RequestBody.create wraps it as application/json in UTF-8. A null itemResponse serializes to
     * the text null rather than failing here.
     */
    @Override
    public Observable<ItemReport> saveQuestionMarkerResponse(int taskId, MarkerItemResponse itemResponse, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .saveQuestionMarkerResponse(taskId, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(itemResponse)))
                .compose(RxUtils.switch2Main());
    }

    /**
     * version, playAudio and preview are passed through after the two ids, in the order CourseAPI
     * expects.
     */
    @Override
    public Observable<CloudTaskResourceBean> getTaskResource(int courseId, int taskId, String version, int playAudio, int preview, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getTaskResource(courseId, taskId, version, playAudio, preview)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Addresses the resource by lesson id rather than task id, and omits playAudio and preview.
     */
    @Override
    public Observable<CloudTaskResourceBean> getOpenTaskResource(int courseId, int lessonId, String version, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CourseAPI.class)
                .getOpenTaskResource(courseId, lessonId, version)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<Note>> getCourseNotes(int courseId, int offset, int limit) {
        // The notes are the school's answer for this learner (its likes): the log in token goes along.
        return HttpUtils.getInstance()
                .addTokenHeader(com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils.getToken())
                .createApi(CourseAPI.class)
                .getCourseNotes(courseId, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Like getCourseNotes, takes the token from ApiTokenUtils.getToken() at call time instead of
     * from a parameter.
     */
    @Override
    public Observable<Note> getCourseNoteDetail(int courseId, int noteId) {
        return HttpUtils.getInstance()
                .addTokenHeader(com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils.getToken())
                .createApi(CourseAPI.class)
                .getCourseNoteDetail(courseId, noteId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * Like and unlike differ only in the CourseAPI method called; both read the token from
     * ApiTokenUtils at call time.
     */
    @Override
    public Observable<ResultRes> likeNote(int courseId, int noteId) {
        return HttpUtils.getInstance()
                .addTokenHeader(com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils.getToken())
                .createApi(CourseAPI.class)
                .likeNote(courseId, noteId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ResultRes> unLikeNote(int courseId, int noteId) {
        return HttpUtils.getInstance()
                .addTokenHeader(com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils.getToken())
                .createApi(CourseAPI.class)
                .unLikeNote(courseId, noteId)
                .compose(RxUtils.switch2Main());
    }

    /**
     * The map is forwarded as is and no token header is added; getOpenCourses below follows the
     * same shape against its own endpoint.
     */
    @Override
    public Observable<DataPageResult<CourseProject>> getCourseProjects(Map<String, String> map) {
        return HttpUtils.getInstance()
                .createApi(CourseAPI.class)
                .getCourseProjects(map)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getOpenCourses(Map<String, String> map) {
        return HttpUtils.getInstance()
                .createApi(CourseAPI.class)
                .getOpenCourses(map)
                .compose(RxUtils.switch2Main());
    }
}
