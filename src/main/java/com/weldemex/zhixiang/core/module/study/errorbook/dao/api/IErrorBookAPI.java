/*
 * Contract for the wrong-question book calls: counts, pools, classification, three kinds of
 * filter, question pages, and the start and submit steps of an exercise. The implementation sends
 * each request with the current user's token. Each call returns an RxJava Observable.
 */
package com.weldemex.zhixiang.core.module.study.errorbook.dao.api;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseClassify;
import com.weldemex.zhixiang.core.bean.study.errorbook.ExerciseFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookCount;
import com.weldemex.zhixiang.core.bean.study.errorbook.WrongBookItem;
import okhttp3.RequestBody;
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface IErrorBookAPI {
    Observable<WrongBookCount> getWrongBookCount();

    /**
     * targetType becomes a path segment, and keyword is optional.
     */
    Observable<DataPageResult<WrongBookItem>> getWrongBookList(String targetType, String keyword, int offset, int limit);

    Observable<List<ExerciseClassify>> getExerciseClassify(int poolId);

    /**
     * The course and classroom filters return the same type but send different query names.
     */
    Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType);

    Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType);

    Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType);

    /**
     * The map's entries are sent as query parameters, next to offset and limit.
     */
    Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, String targetType, Map<String, String> queryParam, int offset, int limit);

    /**
     * Returns the AssessmentDataBean for a new exercise on the pool.
     */
    Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> postParam);

    /**
     * answerRecordId is used in the submit path next to poolId.
     */
    Observable<AnswerRecordBean> submitAnswer(int poolId, int answerRecordId, RequestBody submitAnswerBody);
}
