/*
 * Retrofit declarations for the wrong-question book. The calls cover the count summary, question
 * pools per target type, a pool's classification, filter conditions, pages of questions, starting
 * an exercise and submitting an answer record. The course, classroom and exercise filters share
 * one condition path and differ only in their query parameter names and result types. Answers are
 * started with form fields and submitted as a raw request body.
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
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;
import java.util.List;
import java.util.Map;

public interface ErrorBookAPI {

    @GET("me/wrong_books")
    Observable<WrongBookCount> getWrongBookCount();

    @GET("me/wrong_books/{targetType}/pools")
    Observable<DataPageResult<WrongBookItem>> getWrongBookList(@Path("targetType") String targetType,
                                                               @Query("keyWord") String keyword,
                                                               @Query("offset") int offset,
                                                               @Query("limit") int limit);

    @GET("wrong_book_pools/{poolId}/classify")
    Observable<List<ExerciseClassify>> getExerciseClassify(@Path("poolId") int poolId);

    /**
     * Same path as the next two calls; only the query names, here courseId and courseMediaType,
     * tell the server which filter is wanted.
     */
    @GET("wrong_book_pools/{poolId}/condition")
    Observable<ErrorBookDetailFilter> getCourseFilter(@Path("poolId") int poolId,
                                                      @Query("courseId") String courseId,
                                                      @Query("courseMediaType") String courseMediaType);

    /**
     * The classroom id is sent under the name classroomCourseSetId.
     */
    @GET("wrong_book_pools/{poolId}/condition")
    Observable<ErrorBookDetailFilter> getClassroomFilter(@Path("poolId") int poolId,
                                                         @Query("classroomCourseSetId") String classroomId,
                                                         @Query("classroomMediaType") String classroomMediaType);

    /**
     * Takes a single media type and returns an ExerciseFilter rather than an
     * ErrorBookDetailFilter.
     */
    @GET("wrong_book_pools/{poolId}/condition")
    Observable<ExerciseFilter> getExerciseFilter(@Path("poolId") int poolId,
                                                 @Query("exerciseMediaType") String mediaType);

    /**
     * Each map entry becomes a query parameter next to offset and limit. Retrofit throws an
     * IllegalArgumentException if the map holds a null key or value.
     */
    @GET("wrong_book_pools/{poolId}/{targetType}/questions")
    Observable<DataPageResult<Item>> getWrongBookDetail(@Path("poolId") int poolId,
                                                        @Path("targetType") String targetType,
                                                        @QueryMap Map<String, String> queryParam,
                                                        @Query("offset") int offset,
                                                        @Query("limit") int limit);

    @FormUrlEncoded
    @POST("wrong_book_pools/{poolId}/exercises")
    Observable<AssessmentDataBean> startAnswer(@Path("poolId") int poolId, @FieldMap Map<String, String> postParam);

    /**
     * A raw RequestBody means the caller sets the content type and encoding of the submitted
     * answers.
     */
    @POST("wrong_book_pools/{poolId}/answer_records/{answerRecordId}")
    Observable<AnswerRecordBean> submitAnswer(@Path("poolId") int poolId,
                                              @Path("answerRecordId") int answerRecordId,
                                              @Body RequestBody body);
}
