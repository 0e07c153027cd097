/*
 * Read-only account deletion state: whether deletion was applied for, and the agreement text.
 */
package com.weldemex.zhixiang.core.bean.user;

public class AccountDestroyInfo {
    private boolean applied;
    private String agreement;

    public boolean isApplied() {
        return applied;
    }

    public String getAgreement() {
        return agreement;
    }
}
