package com.weldemex.zhixiang.core.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * Requests run on the io scheduler and deliver on the main thread.
     */
    public static <T> Observable.Transformer<T, T> switch2Main() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
