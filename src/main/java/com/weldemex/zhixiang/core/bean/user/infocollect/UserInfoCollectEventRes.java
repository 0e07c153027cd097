/*
 * Serializable reply on whether to collect user info: form id and title, whether skipping is
 * allowed, and whether collection is on. Action has one constant, buy_after.
 */
package com.weldemex.zhixiang.core.bean.user.infocollect;

import java.io.Serializable;

public class UserInfoCollectEventRes implements Serializable {
    private String id;
    private String formTitle;
    private boolean allowSkip;
    private boolean collectUserInfo;

    public String getId() {
        return id;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public boolean isAllowSkip() {
        return allowSkip;
    }

    public boolean isCollectUserInfo() {
        return collectUserInfo;
    }

    public enum Action {
        buy_after
    }
}
