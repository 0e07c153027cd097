/*
 * Supplies the wrong-answer book module with remote data by forwarding every call, with its
 * arguments unchanged, to an ErrorBookAPIImpl built in the constructor. Each method returns that
 * API's RxJava 1 Observable. The calls cover counts and a paged list of wrong-book entries, filter
 * options for a pool by course, classroom or exercise, paged detail items, and starting and
 * submitting answers. No caching, mapping or error handling happens here, so every result and
 * failure comes straight from the API layer.
 */
package com.weldemex.zhixiang.core.module.study.errorbook.dao;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.api.ErrorBookAPIImpl;
import com.weldemex.zhixiang.core.module.study.errorbook.dao.api.IErrorBookAPI;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public class ErrorBookDaoImpl implements IErrorBookDao {

    /**
     * This is the only collaborator and it is fixed at construction, so using another API means
     * changing the constructor.
     */
    private IErrorBookAPI errorBookAPI;

    public ErrorBookDaoImpl() {
        errorBookAPI = new ErrorBookAPIImpl();
    }

    @Override
    public Observable<WrongBookCount> getWrongBookCount() {
        return errorBookAPI.getWrongBookCount();
    }

    @Override
    public Observable<DataPageResult<WrongBookItem>> getWrongBookList(String targetType, String keyword, int start, int limit) {
        return errorBookAPI.getWrongBookList(targetType, keyword, start, limit);
    }

    @Override
    public Observable<List<ExerciseClassify>> getExerciseClassify(int poolId) {
        return errorBookAPI.getExerciseClassify(poolId);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType) {
        return errorBookAPI.getCourseFilter(poolId, courseId, courseMediaType);
    }

    @Override
    public Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType) {
        return errorBookAPI.getClassroomFilter(poolId, classroomId, classroomMediaType);
    }

    @Override
    public Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType) {
        return errorBookAPI.getExerciseFilter(poolId, mediaType);
    }

    @Override
    public Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, String targetType, Map<String, String> map, int start, int limit) {
        return errorBookAPI.getWrongBookDetail(poolId, targetType, map, start, limit);
    }

    @Override
    public Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> map) {
        return errorBookAPI.startAnswer(poolId, map);
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(int poolId, int recordId, RequestBody body) {
        return errorBookAPI.submitAnswer(poolId, recordId, body);
    }
}
