/*
 * Implements the course service by forwarding most calls to a CourseDaoImpl that each instance
 * creates for itself. Logic is added only where it routes review lists by target type, picks the
 * review-posting call by captcha token, builds option maps for the course and open-course lists,
 * and fixes the resource version for task resources. Reviews of any target other than a course go
 * to a ReviewServiceImpl that is also created per instance. The two final fields are the only
 * state.
 */
package com.weldemex.zhixiang.core.module.study.course.service;

import android.text.TextUtils;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.app.http.ResultRes;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.course.StudyCourse;
import com.weldemex.zhixiang.core.bean.study.note.Note;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.bean.study.task.CloudTaskResourceBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.module.study.course.dao.CourseDaoImpl;
import com.weldemex.zhixiang.core.module.study.course.dao.ICourseDao;
import com.weldemex.zhixiang.core.module.study.review.service.IReviewService;
import com.weldemex.zhixiang.core.module.study.review.service.ReviewServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.google.gson.JsonObject;

import rx.Observable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CourseServiceImpl implements ICourseService {

    /**
     * Used as the version for both getTaskResource and getTaskPlayResource. getOpenTaskResource
     * takes its version from the caller instead.
     */
    private static final String RESOURCE_VERSION = "escloud";

    /**
     * Both collaborators are created in field initializers and are final, so they cannot be
     * replaced without changing this class.
     */
    private final ICourseDao     mCourseDao     = new CourseDaoImpl();
    private final IReviewService mReviewService = new ReviewServiceImpl();

    @Override
    public Observable<CourseProject> getCourse(int courseId, String token) {
        return mCourseDao.getCourse(courseId, token);
    }

    @Override
    public Observable<Member> getMyCourseMember(int courseId, String token) {
        return mCourseDao.getMyCourseMember(courseId, token);
    }

    /**
     * Course reviews come from the course itself; any other target (goods) goes through the
     * generic review API.
     */
    @Override
    public Observable<DataPageResult<Review>> getCourseReviews(String targetType, int targetId, int offset, int limit) {
        // The constant's name is the receiver, so a null targetType makes equals return false and
        // falls through to the generic review service rather than throwing.
        if (StudyTargetType.course.name().equals(targetType)) {
            return mCourseDao.getCourseReviews(targetId, offset, limit);
        }
        return mReviewService.getReviews(targetType, targetId, false, offset, limit);
    }

    /**
     * An empty captcha token posts with the login token; otherwise the captcha token is sent.
     */
    @Override
    public Observable<Review> createReview(int courseId, String content, int rating, String dragCaptchaToken) {
        // TextUtils.isEmpty treats null and "" the same, so both post with the token that
        // ApiTokenUtils holds at call time; the caller never passes the login token itself.
        if (TextUtils.isEmpty(dragCaptchaToken)) {
            return mCourseDao.createReview(courseId, content, rating, ApiTokenUtils.getToken());
        }
        return mCourseDao.createReview_v3(courseId, content, rating, dragCaptchaToken);
    }

    @Override
    public Observable<DataPageResult<StudyCourse>> getMyStudyCourse(int offset, int limit, String token) {
        return mCourseDao.getMyStudyCourse(offset, limit, token);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getCourseByLevelId(int levelId, int offset, int limit, int parentId, String sort, String token) {
        return mCourseDao.getCourseByLevelId(levelId, offset, limit, parentId, sort, token);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getCourseProjects(int categoryId, String type, int vipLevelId, String sort, int offset, int limit) {
        // A LinkedHashMap keeps keys in insertion order. For example, categoryId 3, type null,
        // vipLevelId 0, sort "s", offset 0 and limit 10 yield {categoryId=3, sort=s, offset=0,
        // limit=10}.
        Map<String, String> options = new LinkedHashMap<>();
        // categoryId is always sent, even when it is 0; only type and vipLevelId are optional.
        options.put("categoryId", categoryId + "");
        if (!TextUtils.isEmpty(type)) {
            options.put("type", type);
        }
        // A vipLevelId of 0 means no VIP filter, so the key is left out rather than sent as "0".
        if (vipLevelId != 0) {
            options.put("vipLevelId", vipLevelId + "");
        }
        // Unlike type, sort is put unconditionally, so a null or empty sort still becomes an entry
        // in the map.
        options.put("sort", sort);
        options.put("offset", offset + "");
        options.put("limit", limit + "");
        return mCourseDao.getCourseProjects(options);
    }

    @Override
    public Observable<DataPageResult<CourseProject>> getOpenCourses(int categoryId, String status, int offset, int limit) {
        Map<String, String> options = new LinkedHashMap<>();
        options.put("categoryId", categoryId + "");
        // A null or empty status leaves the key out. This map never carries a sort key.
        if (!TextUtils.isEmpty(status)) {
            options.put("status", status);
        }
        options.put("offset", offset + "");
        options.put("limit", limit + "");
        return mCourseDao.getOpenCourses(options);
    }

    @Override
    public Observable<List<QuestionMarker>> getQuestionMarker(int taskId, String token) {
        return mCourseDao.getQuestionMarker(taskId, token);
    }

    @Override
    public Observable<ItemReport> saveQuestionMarkerResponse(int taskId, MarkerItemResponse response, String token) {
        return mCourseDao.saveQuestionMarkerResponse(taskId, response, token);
    }

    /**
     * The resource for offline caching: no audio, no preview.
     */
    @Override
    public Observable<CloudTaskResourceBean> getTaskResource(int courseId, int taskId, String token) {
        return mCourseDao.getTaskResource(courseId, taskId, RESOURCE_VERSION, 0, 0, token);
    }

    @Override
    public Observable<CloudTaskResourceBean> getTaskPlayResource(int courseId, int taskId, int playAudio, int preview, String token) {
        // The same DAO call as getTaskResource, but with the caller's audio and preview flags
        // instead of 0 and 0.
        return mCourseDao.getTaskResource(courseId, taskId, RESOURCE_VERSION, playAudio, preview, token);
    }

    @Override
    public Observable<CloudTaskResourceBean> getOpenTaskResource(int courseId, int lessonId, String version, String token) {
        // The only resource call whose version is not RESOURCE_VERSION; it passes the caller's
        // version through unchanged.
        return mCourseDao.getOpenTaskResource(courseId, lessonId, version, token);
    }

    @Override
    public Observable<DataPageResult<Note>> getCourseNotes(int courseId, int offset, int limit) {
        return mCourseDao.getCourseNotes(courseId, offset, limit);
    }

    @Override
    public Observable<Note> getCourseNoteDetail(int courseId, int noteId) {
        return mCourseDao.getCourseNoteDetail(courseId, noteId);
    }

    @Override
    public Observable<ResultRes> likeNote(int courseId, int noteId) {
        return mCourseDao.likeNote(courseId, noteId);
    }

    @Override
    public Observable<ResultRes> unLikeNote(int courseId, int noteId) {
        return mCourseDao.unLikeNote(courseId, noteId);
    }

    @Override
    public Observable<Member> joinFreeOrVipCourse(int courseId, String token) {
        return mCourseDao.joinFreeOrVipCourse(courseId, token);
    }

    @Override
    public Observable<JsonObject> leaveCourse(int courseId, String reason, String token) {
        return mCourseDao.leaveCourse(courseId, reason, token);
    }
}
