/*
 * Builds ReviewAPI proxies through the shared HttpUtils instance and applies the
 * RxUtils.switch2Main transformer to each response Observable.
 */
package com.weldemex.zhixiang.core.module.study.review.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import rx.Observable;

public class ReviewAPIImpl implements IReviewAPI {
    @Override
    public Observable<DataPageResult<Review>> getReviews(String targetType, int targetId, boolean needPosts, int offset, int limit){
        // No token header is added, so review lists are requested without authentication.
        return HttpUtils.getInstance().createApi(ReviewAPI.class)
                .getReviews(targetType, targetId, needPosts, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Review> createReview(String targetType, int targetId, String content, int rating, String token){
        // The token is attached with addTokenHeader before createApi, because the ReviewAPI method
        // has no token parameter of its own.
        return HttpUtils.getInstance().addTokenHeader(token).createApi(ReviewAPI.class)
                .createReview(targetType, targetId, content, rating)
                .compose(RxUtils.switch2Main());
    }
}
