/*
 * Shows an error reported by the page as a short toast, using data that arrives already typed as
 * JsError.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsError;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

public class JsErrorAction extends JsAction<JsMessage<JsError>> {
    public static final String ACTION = "kuozhi_h5_error";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsError> entry) {
        // A message with no data is ignored and shows nothing.
        if (entry.getData() == null) {
            return;
        }
        // The message and code are joined with no separator, so "Timeout" and 504 show as
        // "Timeout504".
        ToastUtils.showShort(entry.getData().getMessage() + entry.getData().getCode());
    }
}
