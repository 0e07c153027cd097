package com.weldemex.zhixiang.core.ui.base;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Presenter that collects its requests in mSubscriptions and cancels them all on unsubscribe.
 */
public class BaseRecyclePresenter<V extends IBaseView> implements IBasePresenter {

    protected final List<Subscription> mSubscriptions = new ArrayList<>();
    private V mView;

    public BaseRecyclePresenter() {
    }

    public BaseRecyclePresenter(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    /**
     * Keeps a view given to the constructor; a presenter built without one gets its screen here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IBaseView view) {
        if (mView == null) {
            mView = (V) view;
        }
    }

    @Override
    public void unsubscribe() {
        for (Subscription subscription : new ArrayList<>(mSubscriptions)) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        mSubscriptions.clear();
    }

    protected void addSubscribe(Subscription subscription) {
        mSubscriptions.add(subscription);
    }
}
