/*
 * Declares the course data operations, each returning an RxJava Observable of a remote reply:
 * membership, reviews, notes, task resources, question markers and course listings. Twelve take a
 * login token last, and createReview_v3 takes a captcha token. The note methods, the review and
 * member listings and the two map-driven listings take no token.
 */
package com.weldemex.zhixiang.core.module.study.course.dao;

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
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface ICourseDao {
    Observable<JsonObject> leaveCourse(int courseId, String reason, String token);
    Observable<DataPageResult<Review>> getCourseReviews(int courseId, int offset, int limit);
    Observable<CourseProject> getCourse(int courseId, String token);
    Observable<Review> createReview(int courseId, String content, int rating, String token);
    /**
     * Its last argument is a captcha token, not the login token that createReview takes.
     */
    Observable<Review> createReview_v3(int courseId, String content, int rating, String captchaToken);
    Observable<JsonObject> doCourseView(int courseId, String token);
    Observable<Member> getMyCourseMember(int courseId, String token);
    /**
     * role is passed along with offset and limit paging; offset 0 with limit 10 gives the first
     * ten.
     */
    Observable<DataPageResult<Member>> getCourseMembers(int courseId, String role, int offset, int limit);
    Observable<Member> joinFreeOrVipCourse(int courseId, String token);
    Observable<DataPageResult<StudyCourse>> getMyStudyCourse(int offset, int limit, String token);
    Observable<DataPageResult<CourseProject>> getCourseByLevelId(int levelId, int offset, int limit, int parentId, String sort, String token);
    Observable<List<QuestionMarker>> getQuestionMarker(int taskId, String token);
    Observable<ItemReport> saveQuestionMarkerResponse(int taskId, MarkerItemResponse itemResponse, String token);
    /**
     * version, playAudio and preview are passed through to the resource request; playAudio and
     * preview are ints rather than booleans.
     */
    Observable<CloudTaskResourceBean> getTaskResource(int courseId, int taskId, String version, int playAudio, int preview, String token);
    Observable<CloudTaskResourceBean> getOpenTaskResource(int courseId, int lessonId, String version, String token);
    Observable<DataPageResult<Note>> getCourseNotes(int courseId, int offset, int limit);
    Observable<Note> getCourseNoteDetail(int courseId, int noteId);
    Observable<ResultRes> likeNote(int courseId, int noteId);
    Observable<ResultRes> unLikeNote(int courseId, int noteId);
    /**
     * Both listings take their filters as a string map rather than as fixed parameters.
     */
    Observable<DataPageResult<CourseProject>> getCourseProjects(Map<String, String> map);
    Observable<DataPageResult<CourseProject>> getOpenCourses(Map<String, String> map);
}
