/*
 * Carries one public integer named force.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class JsUser {
    public int force;
}
