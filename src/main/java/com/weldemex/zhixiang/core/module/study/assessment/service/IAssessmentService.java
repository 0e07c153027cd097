/*
 * Declares the assessment operations the screens call, each returning an rx.Observable: answer
 * sessions, the answer report, file upload, question favorites and item lookups.
 */
package com.weldemex.zhixiang.core.module.study.assessment.service;

import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestion;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.List;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface IAssessmentService {
    Observable<AssessmentDataBean> startAnswer(int taskId, String token);

    Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token);

    /**
     * save returns the response type, while submit and pause return an answer record, though all
     * three take the same bean.
     */
    Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean bean, String token);

    Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean bean, String token);

    Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean bean, String token);

    Observable<AssessmentDataBean> getAnswerReport(int recordId, String token);

    Observable<JsonObject> uploadFiles(File file, String token);

    /**
     * offset and limit are forwarded for paging, and results arrive wrapped in a DataPageResult.
     */
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token);

    @FormUrlEncoded
    @POST("me/question_favorite")
    Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int targetId, int questionId, String token);

    /**
     * The two overloads let a caller cancel a favorite starting from either the question or the
     * favorite record; the implementation decides which fields each one reads.
     */
    Observable<JsonObject> cancelQuestionFavorite(ItemQuestion question, String token);

    Observable<JsonObject> cancelQuestionFavorite(ItemQuestionFavorite question, String token);

    Observable<Item> getItemsByItemId(String itemId, String token);

    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token);

    /**
     * Unlike every other method here, getItemDetail takes no token, so an implementation has to
     * obtain one itself.
     */
    Observable<ItemDetail> getItemDetail(String globalId);
}
