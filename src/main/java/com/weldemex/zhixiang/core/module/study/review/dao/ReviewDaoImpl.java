/*
 * Passes review reads and creation unchanged to a review API object built in the constructor and
 * returns its Observable as is, adding no caching, checks or thread switching.
 */
package com.weldemex.zhixiang.core.module.study.review.dao;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.review.dao.api.IReviewAPI;
import com.weldemex.zhixiang.core.module.study.review.dao.api.ReviewAPIImpl;

import rx.Observable;

public class ReviewDaoImpl implements IReviewDao {
    IReviewAPI mReviewAPI;

    public ReviewDaoImpl() {
        mReviewAPI = new ReviewAPIImpl();
    }

    @Override
    public Observable<DataPageResult<Review>> getReviews(String targetType, int targetId, boolean needPosts, int offset, int limit) {
        return mReviewAPI.getReviews(targetType, targetId, needPosts, offset, limit);
    }

    /**
     * Only creation takes a token; getReviews above has none to pass.
     */
    @Override
    public Observable<Review> createReview(String targetType, int targetId, String content, int rating, String token) {
        return mReviewAPI.createReview(targetType, targetId, content, rating, token);
    }
}
