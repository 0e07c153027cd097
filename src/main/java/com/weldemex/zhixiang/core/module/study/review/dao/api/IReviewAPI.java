/*
 * An API contract for reviews with the same parameters and results as the review DAO contract, so
 * calls can be forwarded unchanged.
 */
package com.weldemex.zhixiang.core.module.study.review.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import rx.Observable;

public interface IReviewAPI {
    Observable<DataPageResult<Review>> getReviews(String targetType, int targetId, boolean needPosts, int offset, int limit);
    Observable<Review> createReview(String targetType, int targetId, String content, int rating, String token);
}
