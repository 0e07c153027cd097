/*
 * Receives the page's message, which the generic JsAction path has parsed as JsMessage<JsTitle>.
 * If the message carries data, it posts that data on EventBus with code 48 for the H5 screen.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.app.webview.html5.JsMessage;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsTitle;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.util.webview.html5.JsAction;

import org.greenrobot.eventbus.EventBus;

/**
 * The page asks for the native title bar; the H5 screen shows it on event 48.
 */
public class JsTitleAction extends JsAction<JsMessage<JsTitle>> {
    public static final String ACTION = "kuozhi_native_header";

    @Override
    protected void handleAction(AppCompatActivity activity, JsMessage<JsTitle> entry) {
        // A message without data posts nothing.
        if (entry.getData() != null) {
            EventBus.getDefault().post(new MessageEvent<>(entry.getData(), 48));
        }
    }
}
