/*
 * Keeps the wrong-question book service free of transport details by handing each call to a DAO
 * and returning the DAO's RxJava 1 Observable unchanged, so callers subscribe to it themselves.
 * Before a call goes out, three things are changed: the TargetType enum becomes its constant name,
 * a list request without a search gets a null keyword, and a submitted answer sheet is turned into
 * a JSON request body. The DAO field is the only state, and every call on an instance shares it.
 */
package com.weldemex.zhixiang.core.module.study.errorbook.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.ErrorBookDaoImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.IErrorBookDao;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.bean.study.errorbook.TargetType;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import rx.Observable;
import java.util.List;

public class ErrorBookServiceImpl implements IErrorBookService {

    /**
     * Made once for each service instance and shared by every method; the service holds no other
     * state.
     */
    private final IErrorBookDao mErrorBookDao = new ErrorBookDaoImpl();

    /**
     * Takes no arguments and returns the DAO's count Observable as it is.
     */
    @Override
    public Observable<WrongBookCount> getWrongBookCount() {
        return mErrorBookDao.getWrongBookCount();
    }

    /**
     * Both this method and searchWrongBookList call the same DAO method, so a change to that
     * signature affects both.
     */
    @Override
    public Observable<DataPageResult<WrongBookItem>> getWrongBookList(TargetType targetType, int offset, int limit) {
        // A null keyword marks the request as unfiltered, and targetType.name() gives the enum
        // constant's name, so a null targetType throws a NullPointerException before anything is
        // sent.
        return mErrorBookDao.getWrongBookList(targetType.name(), null, offset, limit);
    }

    @Override
    public Observable<DataPageResult<WrongBookItem>> searchWrongBookList(TargetType targetType, String keyword, int offset, int limit) {
        // The keyword is passed through untouched; an empty string is sent as it is, not turned
        // into null.
        return mErrorBookDao.getWrongBookList(targetType.name(), keyword, offset, limit);
    }

    /**
     * Every method that takes poolId hands it through unchecked, and the same goes for zero or
     * negative values.
     */
    @Override
    public Observable<List<ExerciseClassify>> getExerciseClassify(int poolId) {
        return mErrorBookDao.getExerciseClassify(poolId);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType) {
        return mErrorBookDao.getCourseFilter(poolId, courseId, courseMediaType);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType) {
        return mErrorBookDao.getClassroomFilter(poolId, classroomId, classroomMediaType);
    }

    @Override
    public Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType) {
        return mErrorBookDao.getExerciseFilter(poolId, mediaType);
    }

    /**
     * The wrong questions of a pool kept by the filter (chapter, test paper, course, media type,
     * task, sort by wrong times), one page.
     */
    @Override
    public Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, TargetType targetType, Map<String, String> filterParams, int offset, int limit) {
        // The filter map is passed by reference, so changing it before the DAO reads it changes
        // the request.
        return mErrorBookDao.getWrongBookDetail(poolId, targetType.name(), filterParams, offset, limit);
    }

    /**
     * Starts practising the wrong questions that the filter keeps.
     */
    @Override
    public Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> filterParams) {
        // filterParams here plays the same role as in getWrongBookDetail, so one map can drive
        // both the listing and the practice.
        return mErrorBookDao.startAnswer(poolId, filterParams);
    }

    /**
     * Hands in a practice; the answers go as JSON.
     */
    @Override
    public Observable<AnswerRecordBean> submitAnswer(int poolId, int answerRecordId, AssessmentResponseBean response) {
        // GsonUtils serialises the response bean to a string. OkHttp then encodes that string as
        // UTF-8 and adds the charset to the media type, because "application/json" names no
        // charset.
        return mErrorBookDao.submitAnswer(poolId, answerRecordId,
                RequestBody.create(MediaType.parse("application/json"), GsonUtils.parseString(response)));
    }
}
