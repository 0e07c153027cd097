/*
 * Loads the cached-course list through CacheHelper inside an Observable and delivers it to the
 * view. Success goes to getCacheListDataSuc and errors show a toast. onFinish stops the refresh
 * spinner in both cases.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.fragment;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.download.v2.helper.CacheHelper;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class MineCachePresenter extends BaseRecyclePresenter implements MineCacheContract.Presenter {
    private MineCacheContract.View mView;
    private CacheHelper mCacheHelper;

    MineCachePresenter(MineCacheContract.View view) {
        mView = view;
        mCacheHelper = new CacheHelper();
    }


    @Override
    public void getCacheListData() {
        // The helper is only queried when the Observable is subscribed; its result is emitted
        // once, followed by completion.
        Observable.create(new Observable.OnSubscribe<List<CacheListBean>>() {
            @Override
            public void call(Subscriber<? super List<CacheListBean>> subscriber) {
                subscriber.onNext(mCacheHelper.getCacheListData());
                subscriber.onCompleted();
            }
        }).compose(RxUtils.switch2Main()).subscribe(new SimpleSubscriber<List<CacheListBean>>(mSubscriptions) {
            @Override
            public void onFinish() {
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(ErrorResult.Error error) {
                mView.showToast("加载缓存数据失败～");
            }

            @Override
            public void onSuccess(List<CacheListBean> cacheListBeans) {
                mView.getCacheListDataSuc(cacheListBeans);
            }
        });
    }
}
