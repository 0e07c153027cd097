/*
 * Declares the remote assessment operations: answering, reporting, uploading files, and managing
 * question favorites and items. Every method takes the user's token last and returns an Observable
 * of one server result.
 */
package com.weldemex.zhixiang.core.module.study.assessment.dao;

import com.google.gson.JsonObject;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import rx.Observable;
import java.io.File;
import java.util.List;
import java.util.Map;

public interface IAssessmentDao {
    Observable<AssessmentDataBean> startAnswer(int taskId, String token);

    /**
     * Takes an answer record id, not a task id.
     */
    Observable<AssessmentDataBean> continueAnswer(int answerRecordId, String token);

    Observable<AnswerRecordBean> submitAnswer(AssessmentResponseBean response, String token);

    /**
     * The three answer calls share one request type, AssessmentResponseBean; only their result
     * types differ.
     */
    Observable<AssessmentResponseBean> saveAnswer(AssessmentResponseBean response, String token);

    Observable<AnswerRecordBean> pauseAnswer(AssessmentResponseBean response, String token);

    Observable<AssessmentDataBean> getAnswerReport(int recordId, String token);

    Observable<JsonObject> uploadFiles(File file, String token);

    /**
     * Paged by offset and limit, returning a DataPageResult rather than a bare list.
     */
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(int offset, int limit, String token);

    Observable<ItemQuestionFavorite> saveQuestionFavorite(String targetType, int targetId, int questionId, String token);

    /**
     * questionFavoriteId is a String here, while saveQuestionFavorite takes int ids.
     */
    Observable<JsonObject> cancelQuestionFavorite(String questionFavoriteId, Map<String, String> fields, String token);

    Observable<Item> getItemsByItemId(String itemId, String token);

    /**
     * Unlike findMyQuestionFavorites, this returns every favorite for one assessment as a plain
     * list.
     */
    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(String assessmentId, String token);

    Observable<ItemDetail> getItemDetail(String globalId, String token);
}
