/*
 * Course data access that passes every course query or action (course details, members, reviews,
 * notes and note likes, task media, question markers and course lists) to a CourseAPIImpl built in
 * the constructor. Each method forwards its arguments positionally and returns the API's
 * Observable without subscribing to it or transforming it. Paging values, tokens and error
 * handling therefore all take effect only in the API layer. The single API reference is the only
 * state this class holds.
 */
package com.weldemex.zhixiang.core.module.study.course.dao;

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
import com.weldemex.zhixiang.core.module.study.course.dao.api.CourseAPIImpl;
import com.weldemex.zhixiang.core.module.study.course.dao.api.ICourseAPI;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class CourseDaoImpl implements ICourseDao {

    /**
     * Final and assigned once in the constructor, so every call made on one DAO goes through the
     * same API instance.
     */
    private final ICourseAPI mCourseAPI;

    public CourseDaoImpl() {
        mCourseAPI = new CourseAPIImpl();
    }

    @Override
    public Observable<JsonObject> leaveCourse(int courseId, String reason, String token) {
        return mCourseAPI.leaveCourse(courseId, reason, token);
    }

    @Override
    public Observable<DataPageResult<Review>> getCourseReviews(int courseId, int offset, int limit) {
        return mCourseAPI.getCourseReviews(courseId, offset, limit);
    }

    @Override
    public Observable<CourseProject> getCourse(int courseId, String token) {
        return mCourseAPI.getCourse(courseId, token);
    }

    @Override
    public Observable<Review> createReview(int courseId, String content, int rating, String token) {
        return mCourseAPI.createReview(courseId, content, rating, token);
    }

    @Override
    public Observable<Review> createReview_v3(int courseId, String content, int rating, String captchaToken) {
        // This variant passes a captcha token where createReview passes a login token; the two
        // must not be swapped.
        return mCourseAPI.createReview_v3(courseId, content, rating, captchaToken);
    }

    @Override
    public Observable<JsonObject> doCourseView(int courseId, String token) {
        return mCourseAPI.doCourseView(courseId, token);
    }

    @Override
    public Observable<Member> getMyCourseMember(int courseId, String token) {
        return mCourseAPI.getMyCourseMember(courseId, token);
    }

    @Override
    public Observable<DataPageResult<Member>> getCourseMembers(int courseId, String role, int offset, int limit) {
        // role, offset and limit are forwarded unchanged; no range check or default is applied
        // here, so for example offset 0 and limit 20 reach the API exactly as given.
        return mCourseAPI.getCourseMembers(courseId, role, offset, limit);
    }

    @Override
    public Observable<Member> joinFreeOrVipCourse(int courseId, String token) {
        return mCourseAPI.joinFreeOrVipCourse(courseId, token);
    }

    @Override
    public Observable<DataPageResult<StudyCourse>> getMyStudyCourse(int offset, int limit, String token) {
        // Unlike most methods here, offset and limit come before token, which matters when callers
        // pass positional int arguments.
        return mCourseAPI.getMyStudyCourse(offset, limit, token);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getCourseByLevelId(int levelId, int offset, int limit, int parentId, String sort, String token) {
        // There are three int parameters in a row (levelId, offset, limit) and then parentId.
        // Since all are forwarded by position, a caller that swaps any of them is not caught by
        // the compiler.
        return mCourseAPI.getCourseByLevelId(levelId, offset, limit, parentId, sort, token);
    }

    @Override
    public Observable<List<QuestionMarker>> getQuestionMarker(int taskId, String token) {
        return mCourseAPI.getQuestionMarker(taskId, token);
    }

    @Override
    public Observable<ItemReport> saveQuestionMarkerResponse(int taskId, MarkerItemResponse itemResponse, String token) {
        // The response is passed on as a typed object; turning it into a request body is left to
        // the API layer.
        return mCourseAPI.saveQuestionMarkerResponse(taskId, itemResponse, token);
    }

    @Override
    public Observable<CloudTaskResourceBean> getTaskResource(int courseId, int taskId, String version, int playAudio, int preview, String token) {
        // playAudio and preview are plain ints passed through with no validation; whatever the
        // caller gives, such as 1 or 0, is forwarded as is.
        return mCourseAPI.getTaskResource(courseId, taskId, version, playAudio, preview, token);
    }

    @Override
    public Observable<CloudTaskResourceBean> getOpenTaskResource(int courseId, int lessonId, String version, String token) {
        return mCourseAPI.getOpenTaskResource(courseId, lessonId, version, token);
    }

    @Override
    public Observable<DataPageResult<Note>> getCourseNotes(int courseId, int offset, int limit) {
        // The notes and reviews lookups take no token parameter, so this layer adds no credentials
        // for them.
        return mCourseAPI.getCourseNotes(courseId, offset, limit);
    }

    @Override
    public Observable<Note> getCourseNoteDetail(int courseId, int noteId) {
        return mCourseAPI.getCourseNoteDetail(courseId, noteId);
    }

    @Override
    public Observable<ResultRes> likeNote(int courseId, int noteId) {
        return mCourseAPI.likeNote(courseId, noteId);
    }

    @Override
    public Observable<ResultRes> unLikeNote(int courseId, int noteId) {
        return mCourseAPI.unLikeNote(courseId, noteId);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getCourseProjects(Map<String, String> map) {
        // The caller's map is forwarded as the same instance; its entries are the list filters,
        // and any change made to it before the request is built will affect that request.
        return mCourseAPI.getCourseProjects(map);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getOpenCourses(Map<String, String> map) {
        return mCourseAPI.getOpenCourses(map);
    }

}
