/*
 * Declares the Retrofit interface for the review endpoint, with a GET and a form-encoded POST on
 * the same relative path "review" that differ only by HTTP method.
 */
package com.weldemex.zhixiang.core.module.study.review.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ReviewAPI {

    /**
     * 获取评价
     */
    @GET("review")
    Observable<DataPageResult<Review>> getReviews(@Query("targetType") String targetType,
                                            @Query("targetId") int targetId,
                                            @Query("needPosts") boolean needPosts,
                                            @Query("offset") int offset,
                                            @Query("limit") int limit);

    /**
     * 创建评价
     */
    @FormUrlEncoded
    @POST("review")
    Observable<Review> createReview(@Field("targetType") String targetType,
                                    @Field("targetId") int targetId,
                                    @Field("content") String content,
                                    @Field("rating") int rating);
}
