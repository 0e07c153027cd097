/*
 * Holds a token string that can only be written, through setToken.
 */
package com.weldemex.zhixiang.core.bean.app.webview.html5;

public class H5User {
    private String token;

    public void setToken(String token) {
        this.token = token;
    }
}
