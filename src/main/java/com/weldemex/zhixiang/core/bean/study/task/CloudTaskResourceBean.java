/*
 * Read-only resNo and token pair, with getters only and no setters.
 */
package com.weldemex.zhixiang.core.bean.study.task;

public class CloudTaskResourceBean {
    private String resNo;
    private String token;

    public String getResNo() {
        return resNo;
    }

    public String getToken() {
        return token;
    }
}
