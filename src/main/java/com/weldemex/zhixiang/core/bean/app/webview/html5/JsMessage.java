/*
 * A generic message made of an action name and a payload of type T.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsMessage<T> {
    private String action;
    private T data;

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
