/*
 * Implements IErrorBookAPI by asking the HttpUtils singleton for an ErrorBookAPI on each call and
 * passing the arguments through unchanged. Each method reads the token from ApiTokenUtils, adds it
 * in the chain before createApi, and composes RxUtils.switch2Main onto the Observable. No
 * filtering, defaulting or caching happens here, so null or empty arguments reach Retrofit as
 * given.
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
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import okhttp3.RequestBody;
import rx.Observable;
import java.util.List;
import java.util.Map;

/**
 * Every error book request is sent with the current user's token.
 */
public class ErrorBookAPIImpl implements IErrorBookAPI {

    @Override
    public Observable<WrongBookCount> getWrongBookCount() {
        // getToken runs when this method is called, not when the Observable is subscribed. A later
        // subscription still sends the token read here.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getWrongBookCount()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<WrongBookItem>> getWrongBookList(String targetType, String keyword, int offset, int limit) {
        // The keyword may be null; Retrofit then leaves the keyWord parameter out.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getWrongBookList(targetType, keyword, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ExerciseClassify>> getExerciseClassify(int poolId) {
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getExerciseClassify(poolId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ErrorBookDetailFilter> getCourseFilter(int poolId, String courseId, String courseMediaType) {
        // courseId is a String because it only becomes a query value; no parsing happens here.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getCourseFilter(poolId, courseId, courseMediaType)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ErrorBookDetailFilter> getClassroomFilter(int poolId, String classroomId, String classroomMediaType) {
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getClassroomFilter(poolId, classroomId, classroomMediaType)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ExerciseFilter> getExerciseFilter(int poolId, String mediaType) {
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getExerciseFilter(poolId, mediaType)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<Item>> getWrongBookDetail(int poolId, String targetType, Map<String, String> queryParam, int offset, int limit) {
        // queryParam is passed as is and must not contain null keys or values, or Retrofit rejects
        // the call.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .getWrongBookDetail(poolId, targetType, queryParam, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentDataBean> startAnswer(int poolId, Map<String, String> postParam) {
        // postParam becomes the form body; the map is not copied or checked here.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .startAnswer(poolId, postParam)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(int poolId, int answerRecordId, RequestBody submitAnswerBody) {
        // The body is forwarded untouched, so its content type is whatever the caller built.
        return HttpUtils.getInstance()
                .addTokenHeader(ApiTokenUtils.getToken())
                .createApi(ErrorBookAPI.class)
                .submitAnswer(poolId, answerRecordId, submitAnswerBody)
                .compose(RxUtils.switch2Main());
    }
}
