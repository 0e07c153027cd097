/*
 * Forwards review calls unchanged to a review DAO created in the constructor; it sits between
 * callers and the DAO without adding logic.
 */
package com.weldemex.zhixiang.core.module.study.review.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.module.study.review.dao.IReviewDao;
import com.weldemex.zhixiang.core.module.study.review.dao.ReviewDaoImpl;

import rx.Observable;

public class ReviewServiceImpl implements IReviewService {
    IReviewDao mReviewDao;

    /**
     * The DAO is instantiated here, so each service instance owns its own DAO and API objects.
     */
    public ReviewServiceImpl() {
        mReviewDao = new ReviewDaoImpl();
    }

    /**
     * Returns the DAO's Observable as is.
     */
    @Override
    public Observable<DataPageResult<Review>> getReviews(String targetType, int targetId, boolean needPosts, int offset, int limit) {
        return mReviewDao.getReviews(targetType, targetId, needPosts, offset, limit);
    }

    @Override
    public Observable<Review> createReview(String targetType, int targetId, String content, int rating, String token) {
        return mReviewDao.createReview(targetType, targetId, content, rating, token);
    }
}
