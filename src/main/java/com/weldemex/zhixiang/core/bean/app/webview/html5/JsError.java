/*
 * An error made of a string code and a message, readable only through getters.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsError {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
