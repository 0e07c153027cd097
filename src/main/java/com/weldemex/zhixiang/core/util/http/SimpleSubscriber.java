/*
 * Narrows the subscriber callbacks to one: each emitted item goes straight to onSuccess, which
 * does nothing until a subclass overrides it, and the constructors only pass their arguments on.
 */
package com.weldemex.zhixiang.core.util.http;

import java.util.List;

import rx.Subscription;

/**
 * A BaseSubscriber that hands each result to onSuccess.
 */
public class SimpleSubscriber<T> extends BaseSubscriber<T> {

    public SimpleSubscriber() {
        super();
    }

    public SimpleSubscriber(List<Subscription> subscriptions) {
        super(subscriptions);
    }

    public SimpleSubscriber(List<Subscription> subscriptions, boolean isShowToast) {
        super(subscriptions, isShowToast);
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T t) {
    }
}
