/*
 * Carries one public title string.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsTitle {
    public String title;
}
