package com.weldemex.zhixiang.core.ui.base;

/**
 * A screen's presenter. The base screens attach themselves after createPresenter and call
 * unsubscribe when they are destroyed.
 */
public interface IBasePresenter {
    default void attachView(IBaseView view) {
    }

    default void subscribe() {
    }

    default void unsubscribe() {
    }
}
