/*
 * Read-only drag captcha data with three strings, token, url and jigsaw, each exposed by a getter.
 */
package com.weldemex.zhixiang.core.bean.user;

public class DragCaptcha {
    private String token;
    private String url;
    private String jigsaw;

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public String getJigsaw() {
        return jigsaw;
    }
}
