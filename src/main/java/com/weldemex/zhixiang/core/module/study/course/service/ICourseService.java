/*
 * Contract for the course service that screens and presenters call. It hides the DAO's split
 * between the two review-posting calls and between the cached and playable task resources. It also
 * takes course and open-course filters as separate arguments rather than a map. Each call returns
 * an RxJava Observable of the parsed result.
 */
package com.weldemex.zhixiang.core.module.study.course.service;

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
import com.google.gson.JsonObject;

import rx.Observable;
import java.util.List;

public interface ICourseService {
    Observable<CourseProject> getCourse(int courseId, String token);
    Observable<Member> getMyCourseMember(int courseId, String token);
    /**
     * CourseServiceImpl treats a targetType equal to the name of StudyTargetType.course as a
     * course review list; any other value, null included, goes to the generic review service.
     */
    Observable<DataPageResult<Review>> getCourseReviews(String targetType, int targetId, int offset, int limit);
    /**
     * A null or empty dragCaptchaToken posts with the stored login token; otherwise the captcha
     * token is sent in its place.
     */
    Observable<Review> createReview(int courseId, String content, int rating, String dragCaptchaToken);
    Observable<DataPageResult<StudyCourse>> getMyStudyCourse(int offset, int limit, String token);
    Observable<DataPageResult<CourseProject>> getCourseByLevelId(int levelId, int offset, int limit, int parentId, String sort, String token);
    /**
     * In CourseServiceImpl, an empty type and a vipLevelId of 0 are both left out of the request;
     * categoryId, sort, offset and limit are always included.
     */
    Observable<DataPageResult<CourseProject>> getCourseProjects(int categoryId, String type, int vipLevelId, String sort, int offset, int limit);
    /**
     * A null or empty status is left out of the request.
     */
    Observable<DataPageResult<CourseProject>> getOpenCourses(int categoryId, String status, int offset, int limit);
    Observable<List<QuestionMarker>> getQuestionMarker(int taskId, String token);
    Observable<ItemReport> saveQuestionMarkerResponse(int taskId, MarkerItemResponse response, String token);
    /**
     * CourseServiceImpl fixes playAudio and preview at 0 here; getTaskPlayResource passes them
     * through.
     */
    Observable<CloudTaskResourceBean> getTaskResource(int courseId, int taskId, String token);
    Observable<CloudTaskResourceBean> getTaskPlayResource(int courseId, int taskId, int playAudio, int preview, String token);
    /**
     * The version is the caller's, unlike the other two resource calls.
     */
    Observable<CloudTaskResourceBean> getOpenTaskResource(int courseId, int lessonId, String version, String token);
    Observable<DataPageResult<Note>> getCourseNotes(int courseId, int offset, int limit);
    Observable<Note> getCourseNoteDetail(int courseId, int noteId);
    Observable<ResultRes> likeNote(int courseId, int noteId);
    Observable<ResultRes> unLikeNote(int courseId, int noteId);

    Observable<Member> joinFreeOrVipCourse(int courseId, String token);
    Observable<JsonObject> leaveCourse(int courseId, String reason, String token);
}
