/*
 * Defines the handler contract for actions sent from page JavaScript: handleAction receives the
 * raw data string, and callback sends a result back to the page. The default callback emits one
 * empty item, observed on the Android main thread, then serializes the result with Gson and runs
 * callback(json) in the WebView.
 */
package com.weldemex.cloud.player.js;

import android.content.Context;
import android.webkit.WebView;

import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.google.gson.Gson;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public interface JsAction {
    void handleAction(Context context, String data);

    default void callback(WebView webView, String callback, Object result, PlayerEventListener listener) {
        // The hop to the main thread matters because WebView methods such as evaluateJavascript
        // must be called on the UI thread.
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
            ((Subscriber) o).onNext("");
            }
        }).subscribeOn(Schedulers.immediate())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Nothing is evaluated when there is no result or the callback name is
                        // null or empty.
                        if (result != null && callback != null && !"".equals(callback)) {
                            Gson gson = new Gson();
                            String json = gson.toJson(result);
                            String javascript = "javascript:" + callback + "(" + json + ")";
                            webView.evaluateJavascript(javascript, null);
                        }
                    }
                });

    }

}
