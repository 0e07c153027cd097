/*
 * Declares the Retrofit endpoints for answering assessments, uploading files and managing favorite
 * questions, each returning an RxJava Observable whose request runs when it is subscribed. An
 * answer record is opened with startAnswer or continueAnswer. Its state is then sent back through
 * save, pause or submit, all three using the same AssessmentResponseBean body but each mapped to a
 * different reply type.
 */
package com.weldemex.zhixiang.core.module.study.assessment.dao.api;

import com.google.gson.JsonObject;
import com.weldemex.assessment.bean.AnswerRecordBean;
import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.assessment.bean.AssessmentResponseBean;
import com.weldemex.itemcard.bean.Item;
import com.weldemex.itemcard.bean.ItemQuestionFavorite;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.ui.study.tasks.ItemDetail;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface AssessmentAPI {

    /**
     * With taskId 12 the request is POST course_tasks/12/answer_records, resolved against the base
     * URL of the Retrofit instance that creates this interface.
     */
    @POST("course_tasks/{taskId}/answer_records")
    Observable<AssessmentDataBean> startAnswer(@Path("taskId") int taskId);

    @POST("answer_records/{answerRecordId}/continue")
    Observable<AssessmentDataBean> continueAnswer(@Path("answerRecordId") int answerRecordId);

    /**
     * Submit, save and pause each send the bean as a body serialized by the Retrofit converter;
     * only save returns the same bean type it sends.
     */
    @POST("answer_records/submit")
    Observable<AnswerRecordBean> submitAnswer(@Body AssessmentResponseBean response);

    @POST("answer_records/save")
    Observable<AssessmentResponseBean> saveAnswer(@Body AssessmentResponseBean response);

    @POST("answer_records/pause")
    Observable<AnswerRecordBean> pauseAnswer(@Body AssessmentResponseBean response);

    @GET("answer_records/{recordId}")
    Observable<AssessmentDataBean> getAnswerReport(@Path("recordId") int recordId);

    @POST("files")
    Observable<JsonObject> uploadFiles(@Body MultipartBody body);

    /**
     * Paging is by offset and limit, so offset 20 with limit 10 asks for the third page of ten.
     */
    @GET("me/question_favorites")
    Observable<DataPageResult<ItemQuestionFavorite>> findMyQuestionFavorites(@Query("offset") int offset,
                                                                             @Query("limit") int limit);

    @FormUrlEncoded
    @POST("me/question_favorite")
    Observable<ItemQuestionFavorite> saveQuestionFavorite(@Field("target_type") String targetType,
                                                          @Field("target_id") int targetId,
                                                          @Field("question_id") int questionId);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "me/question_favorite/{id}", hasBody = true)
    Observable<JsonObject> cancelQuestionFavorite(@Path("id") String questionFavoriteId,
                                                  @FieldMap Map<String, String> fields);

    @GET("items/{itemId}")
    Observable<Item> getItemsByItemId(@Path("itemId") String itemId);

    @GET("assessments/{assessmentId}/question_favorites")
    Observable<List<ItemQuestionFavorite>> getAssessmentQuestionFavoritesByAssessmentId(@Path("assessmentId") String assessmentId);

    @GET("item_details/{globalId}")
    Observable<ItemDetail> getItemDetail(@Path("globalId") String globalId);
}
