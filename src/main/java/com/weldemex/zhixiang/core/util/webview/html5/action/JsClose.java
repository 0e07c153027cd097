/*
 * Finishes the WebView's hosting activity when the page asks, without reading the message.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsClose extends JsAction {
    public static final String ACTION = "kuozhi_close";

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        activity.finish();
    }
}
