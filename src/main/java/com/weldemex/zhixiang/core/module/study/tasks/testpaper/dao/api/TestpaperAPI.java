/*
 * Retrofit test-paper endpoints: info and result are GETs, fetching the paper for an action is a
 * form POST, and submission is a form PUT on the result.
 */
package com.weldemex.zhixiang.core.module.study.tasks.testpaper.dao.api;

import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperFull;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperResult;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;
import java.util.Map;

public interface TestpaperAPI {

    /**
     * targetType and targetId go into the query string; a null targetType is left out of the URL.
     */
    @GET("testpapers/{testId}")
    Observable<TestpaperInfo> getTestpaperInfo(@Path("testId") int testId,
                                               @Query("targetType") String targetType,
                                               @Query("targetId") int targetId);

    @GET("testpaper_results/{resultId}")
    Observable<TestpaperResult> getTestpaperResult(@Path("resultId") int resultId);

    @FormUrlEncoded
    @POST("testpapers/{testId}/actions")
    Observable<TestpaperFull> getTestpaper(@Path("testId") int testId,
                                           @Field("action") String action,
                                           @Field("targetType") String targetType,
                                           @Field("targetId") int targetId);

    /**
     * Despite the post name, this sends PUT. For resultId "42" and usedTime "120" it sends PUT
     * testpaper_results/42 with usedTime=120 plus one form field per map entry; a map key named
     * usedTime would add a second usedTime field.
     */
    @FormUrlEncoded
    @PUT("testpaper_results/{resultId}")
    Observable<TestpaperResult> postTestpaper(@Field("usedTime") String usedTime,
                                              @Path("resultId") String resultId,
                                              @FieldMap Map<String, String> answers);
}
