/*
 * Defines the Retrofit endpoints for exercises. The singular "exercise" paths fetch an exercise
 * and POST form answers, while the plural "exercises" paths fetch with target details and PUT
 * answers to a specific result. No method takes a token.
 */
package com.weldemex.zhixiang.core.module.study.tasks.exercise.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean_v3;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.LinkedHashMap;
import java.util.Map;

public interface ExerciseAPI {

    @GET("exercise/{exerciseId}")
    Observable<HWBean> getExercise(@Path("exerciseId") int exerciseId);

    /**
     * A GET and the POST below share the path exercise/{exerciseId}/result, and only the HTTP
     * method tells them apart.
     */
    @GET("exercise/{exerciseId}/result")
    Observable<HWBean> getExerciseInfoResult(@Path("exerciseId") int exerciseId);

    /**
     * Sent form-encoded, and Retrofit rejects a field map that holds a null key or value.
     */
    @FormUrlEncoded
    @POST("exercise/{exerciseId}/result")
    Observable<LinkedHashMap<String, String>> postExerciseResult(@Path("exerciseId") int exerciseId,
                                                                 @FieldMap Map<String, String> fieldMaps);

    /**
     * targetType and targetId are sent as query values, for example
     * exercises/9?targetType=task&targetId=4.
     */
    @GET("exercises/{exerciseId}")
    Observable<HWBean_v3> getExercise_v3(@Path("exerciseId") int exerciseId,
                                         @Query("targetType") String targetType,
                                         @Query("targetId") int targetId);

    /**
     * A PUT to a specific result id, so the result record has to exist already. The form fields
     * follow the same null rules as the POST above.
     */
    @FormUrlEncoded
    @PUT("exercises/{exerciseId}/results/{resultId}")
    Observable<LinkedHashMap<String, String>> postExerciseResult_v3(@Path("exerciseId") int exerciseId,
                                                                    @Path("resultId") int resultId,
                                                                    @FieldMap Map<String, String> fieldMaps);

    /**
     * Fetches one result by both ids.
     */
    @GET("exercises/{exerciseId}/results/{resultId}")
    Observable<HWBean_v3> getExerciseInfoResult_v3(@Path("exerciseId") int exerciseId,
                                                   @Path("resultId") int resultId);
}
