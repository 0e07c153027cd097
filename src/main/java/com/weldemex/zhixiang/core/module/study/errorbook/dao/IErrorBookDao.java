/*
 * Declares the wrong-answer book data operations that ErrorBookDaoImpl carries out, each returning
 * an RxJava 1 Observable. Paged calls take an offset and a limit, and pool-scoped calls take a
 * poolId first.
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

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;

public interface IErrorBookDao {
    Observable<WrongBookCount> getWrongBookCount();

    /**
     * targetType and keyword narrow the list, while offset and limit select which slice of results
     * comes back.
     */
    Observable<DataPageResult<WrongBookItem>> getWrongBookList(String targetType, String keyword, int offset, int limit);

    Observable<List<ExerciseClassify>> getExerciseClassify(int poolId);

    Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType);

    Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType);

    Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType);

    /**
     * queryParam carries further filter values as string pairs, alongside the paging arguments.
     */
    Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, String targetType, Map<String, String> queryParam, int offset, int limit);

    Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> postParam);

    /**
     * answerRecordId names the record the answers belong to, and the request body is sent as
     * supplied.
     */
    Observable<AnswerRecordBean> submitAnswer(int poolId, int answerRecordId, RequestBody submitAnswerBody);
}
