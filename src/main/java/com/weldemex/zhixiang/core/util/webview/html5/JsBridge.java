/*
 * Keeps one process-wide bridge, bound to a single screen at a time. init releases the previous
 * binding, attaches to the new activity's WebView and subscribes to results. postMessage arrives
 * on a WebView thread, so parsing and dispatch move to the UI thread. Each message creates a fresh
 * action instance, makes it the current action and replaces the callback name. Results posted on
 * RxBus then go to that latest callback, whichever action posted them.
 */
package com.weldemex.zhixiang.core.util.webview.html5;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.zhixiang.core.util.RxBus;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Lets the H5 page of one screen call native actions: the page calls
 * window.kuozhi.postMessage(json) with {"action": name, "data": {...}, "callback": fn}; the action
 * registered under that name handles the message on the UI thread, and what it posts on RxBus as a
 * HandleResult goes back to the page as fn(result).
 */
public class JsBridge {

    private static final JsBridge INSTANCE = new JsBridge();

    private final Map<String, Class<? extends JsAction>> mActions = new HashMap<>();
    private AppCompatActivity mActivity;
    private WebView mWebView;
    private JsAction mCurrentJsAction;
    private String mCallback;
    private Subscription mSubscription;

    public static JsBridge getInstance() {
        return INSTANCE;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
    public JsBridge init(AppCompatActivity activity, WebView webView) {
        // Releasing first clears the actions registered for the earlier screen, so addJsAction
        // calls must come after init.
        release();
        mActivity = activity;
        mWebView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "kuozhi");
        mSubscription = RxBus.getInstance().toObservable(HandleResult.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::sendResult);
        // A snapshot of this screen's actions, taken when it pauses, so they can be restored if
        // another screen rebinds the bridge meanwhile.
        Map<String, Class<? extends JsAction>> actions = new HashMap<>();
        activity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE && mActivity == owner) {
                    actions.clear();
                    actions.putAll(mActions);
                } else if (event == Lifecycle.Event.ON_RESUME && mActivity != owner) {
                    owner.getLifecycle().removeObserver(this);
                    init(activity, webView);
                    mActions.putAll(actions);
                }
                // Only the bound screen's destruction releases the bridge; a screen that lost the
                // binding leaves it alone.
                if (event == Lifecycle.Event.ON_DESTROY && mActivity == owner) {
                    release();
                }
            }
        });
        return this;
    }

    public JsBridge addJsAction(String name, Class<? extends JsAction> actionClass) {
        mActions.put(name, actionClass);
        return this;
    }

    /**
     * The action handling the latest message, e.g. the media action waiting for a photo.
     */
    public JsAction getCurrentJsAction() {
        return mCurrentJsAction;
    }

    @JavascriptInterface
    public void postMessage(String json) {
        AppCompatActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // The activity is captured here and checked again on the UI thread. A message from a page
        // whose screen was rebound in between is dropped.
        activity.runOnUiThread(() -> {
            try {
                JsonObject message = JsonParser.parseString(json).getAsJsonObject();
                // Messages with no action or an unknown name are ignored. For
                // {"action":"kuozhi_take_photo","callback":"onPhoto"}, the class registered under
                // that name runs, and a later result calls onPhoto(result).
                Class<? extends JsAction> actionClass = message.has("action")
                        ? mActions.get(message.get("action").getAsString()) : null;
                if (actionClass == null || activity != mActivity) {
                    return;
                }
                mCallback = message.has("callback") ? message.get("callback").getAsString() : null;
                // Action classes need a public no-argument constructor; a reflection failure lands
                // in the catch and is logged.
                mCurrentJsAction = actionClass.getConstructor().newInstance();
                mCurrentJsAction.handleAction(activity, json);
            } catch (Exception e) {
                LogUtils.e("JsBridge", e);
            }
        });
    }

    private void sendResult(HandleResult result) {
        // Nothing is sent if there is no callback name or the data is null.
        if (mWebView != null && !TextUtils.isEmpty(mCallback) && result.getData() != null) {
            mWebView.evaluateJavascript(mCallback + "(" + new Gson().toJson(result.getData()) + ")", null);
        }
    }

    private void release() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        if (mWebView != null) {
            mWebView.removeJavascriptInterface("kuozhi");
        }
        mActions.clear();
        mActivity = null;
        mWebView = null;
        mCurrentJsAction = null;
        mCallback = null;
    }
}
