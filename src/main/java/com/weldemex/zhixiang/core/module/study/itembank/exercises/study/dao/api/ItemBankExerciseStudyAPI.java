/*
 * Describes the HTTP endpoints for item bank exercises as a Retrofit interface, from which
 * HttpUtils.createApi builds a client inside ItemBankExerciseStudyAPIImpl. Relative paths resolve
 * against that client's base URL. @Path values fill the braces, @Query and @QueryMap values go in
 * the query string, @Field values form a URL-encoded body and @Body sends a prebuilt RequestBody.
 * No method takes a token, so token handling sits outside this interface.
 */
package com.weldemex.zhixiang.core.module.study.itembank.exercises.study.dao.api;

import com.weldemex.assessment.bean.AssessmentDataBean;
import com.weldemex.itemcard.bean.ReviewReport;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.category.GoodsCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.AssessmentCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ChapterCategory;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.StudyItemBankExercise;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ItemBankExerciseStudyAPI {

    /**
     * Pages the user's exercises with offset and limit as query parameters; the fixed
     * Cache-Control header with value 1 is added to this request only.
     */
    @GET("me/item_bank_exercises")
    @Headers("Cache-Control:1")
    Observable<DataPageResult<StudyItemBankExercise>> findMyItemBankExercises(@Query("offset") int offset,
                                                                              @Query("limit") int limit);

    /**
     * Both ids are path segments; for example, exerciseId 5 and moduleId 2 request
     * me/item_bank_exercises/5/modules/2/categories.
     */
    @GET("me/item_bank_exercises/{exerciseId}/modules/{moduleId}/categories")
    Observable<List<ChapterCategory>> getMyItemBankChapterExercisesByModuleId(@Path("exerciseId") int exerciseId,
                                                                              @Path("moduleId") int moduleId);

    @GET("me/item_bank_exercises/{exerciseId}/modules/{moduleId}/assessments")
    Observable<DataPageResult<AssessmentCategory>> findMyItemBankAssessmentExercisesByModuleId(@Path("exerciseId") int exerciseId,
                                                                                               @Path("moduleId") int moduleId,
                                                                                               @Query("offset") int offset,
                                                                                               @Query("limit") int limit);

    @FormUrlEncoded
    @POST("item_bank_exercises/{exerciseId}/chapter_exercise_record")
    Observable<AssessmentDataBean> startChapterExercises(@Path("exerciseId") int exerciseId,
                                                         @Field("moduleId") int moduleId,
                                                         @Field("categoryId") int categoryId);

    @FormUrlEncoded
    @POST("item_bank_exercises/{exerciseId}/assessment_exercise_record")
    Observable<AssessmentDataBean> startAssessmentsExercises(@Path("exerciseId") int exerciseId,
                                                             @Field("moduleId") int moduleId,
                                                             @Field("assessmentId") int assessmentId);

    /**
     * Takes a ready RequestBody rather than a bean, so the caller sets the JSON content and its
     * content type.
     */
    @POST("item_bank_exercises/{exerciseId}/review_report")
    Observable<ReviewReport> submitExercisesReviewReport(@Path("exerciseId") int exerciseId,
                                                         @Body RequestBody body);

    /**
     * Each map entry becomes a query parameter; an empty map requests item_bank_exercises with no
     * filters.
     */
    @GET("item_bank_exercises")
    Observable<DataPageResult<ItemBankExercisesProject>> getItemBanks(@QueryMap Map<String, String> options);

    @GET("item_bank_category")
    Observable<List<GoodsCategory>>getItemBankCategory();

    /**
     * Leaves a membership with a DELETE request that sends note as a query parameter rather than a
     * body; Retrofit leaves the parameter out when note is null.
     */
    @DELETE("me/item_bank_exercise_members/{id}")
    Observable<JsonObject> exitItemBank(@Path("id") int id, @Query("note") String note);
}
