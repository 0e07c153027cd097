/*
 * Sends the assessment requests for the study module. Every method adds the caller's token header
 * through HttpUtils, creates an AssessmentAPI proxy, makes one request and hands the result to the
 * main thread with RxUtils.switch2Main, holding no state between calls. An answer session begins
 * with startAnswer for a task or continueAnswer for an existing record. It then sends the
 * learner's AssessmentResponseBean through saveAnswer, pauseAnswer or submitAnswer, and reads the
 * outcome with getAnswerReport. Favorites and item lookups are separate single calls.
 */
package com.weldemex.zhixiang.core.module.study.assessment.dao;

import com.google.gson.JsonObject;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.module.study.assessment.dao.api.AssessmentAPI;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import java.io.File;
import java.util.List;
import java.util.Map;

public class AssessmentDaoImpl implements IAssessmentDao {

    @Override
    public Observable<AssessmentDataBean> startAnswer(int taskId, String token) {
        // A task id is sent here; continueAnswer instead takes the id of an answer record already
        // started.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .startAnswer(taskId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .continueAnswer(answerRecordId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean response, String token) {
        // Submitting returns an AnswerRecordBean. saveAnswer returns an AssessmentResponseBean and
        // pauseAnswer an AnswerRecordBean, all from the same kind of request body.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .submitAnswer(response)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean response, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .saveAnswer(response)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean response, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .pauseAnswer(response)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AssessmentDataBean> getAnswerReport(int recordId, String token) {
        // recordId identifies an answer record; the report comes back as an AssessmentDataBean,
        // like startAnswer's result.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .getAnswerReport(recordId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> uploadFiles(File file, String token) {
        // Builds a multipart form with the file under "file", named after its own file name and
        // typed application/octet-stream whatever its contents, plus a "group" field fixed to
        // "default". OkHttp reads the file when the body is written, so the file must still exist
        // when the request is sent.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .addFormDataPart("group", "default")
                .build();
        // The upload result is returned as a raw JsonObject.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .uploadFiles(body)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token) {
        // offset and limit page through the user's favorites, e.g. offset 0 and limit 20 for the
        // first twenty.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .findMyQuestionFavorites(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int targetId, int questionId, String token) {
        // targetType, targetId and questionId are sent as given, and the server's saved
        // ItemQuestionFavorite comes back.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .saveQuestionFavorite(targetType, targetId, questionId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> cancelQuestionFavorite(String questionFavoriteId, Map<String, String> fields, String token) {
        // fields is handed to the request as given; nothing is added here.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .cancelQuestionFavorite(questionFavoriteId, fields)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Item> getItemsByItemId(String itemId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .getItemsByItemId(itemId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .getAssessmentQuestionFavoritesByAssessmentId(assessmentId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ItemDetail> getItemDetail(String globalId, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(AssessmentAPI.class)
                .getItemDetail(globalId)
                .compose(RxUtils.switch2Main());
    }
}
