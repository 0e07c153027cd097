/*
 * Sets out the wrong-question book operations in the order a screen uses them: counts, then paged
 * lists per target type, then pool classifications and filter options, then filtered question
 * pages, and finally a practice that is started and submitted. Every result is an RxJava 1
 * Observable, so nothing happens until a caller subscribes.
 */
package com.weldemex.zhixiang.core.module.study.errorbook.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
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
import rx.Observable;
import java.util.List;

public interface IErrorBookService {
    Observable<WrongBookCount> getWrongBookCount();

    /**
     * offset and limit pick one page, for example offset 20 with limit 10 gives the third page of
     * ten.
     */
    Observable<DataPageResult<WrongBookItem>> getWrongBookList(TargetType targetType, int offset, int limit);

    /**
     * Takes the same paging arguments as getWrongBookList; the keyword alone is what makes this
     * call a search.
     */
    Observable<DataPageResult<WrongBookItem>> searchWrongBookList(TargetType targetType, String keyword, int offset, int limit);

    Observable<List<ExerciseClassify>> getExerciseClassify(int poolId);

    /**
     * Course and classroom filters take an id plus a media type string and return the same
     * ErrorBookDetailFilter shape.
     */
    Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType);

    Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType);

    Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType);

    /**
     * filterParams holds the filter choices as string key/value pairs.
     */
    Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, TargetType targetType, Map<String, String> filterParams, int offset, int limit);

    Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> filterParams);

    /**
     * answerRecordId identifies the practice record that the answers belong to.
     */
    Observable<AnswerRecordBean> submitAnswer(int poolId, int answerRecordId, AssessmentResponseBean response);
}
