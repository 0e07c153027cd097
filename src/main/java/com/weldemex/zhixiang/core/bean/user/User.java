/*
 * Serializable user profile with public fields; the getters add small derivations, picking the
 * middle-size avatar image and treating any non-null vip as membership.
 */
package com.weldemex.zhixiang.core.bean.user;

import com.weldemex.zhixiang.core.bean.Cover;
import com.weldemex.zhixiang.core.bean.plugin.Vip;

import java.io.Serializable;

public class User implements Serializable {
    public int id;
    public String nickname;
    public String title;
    public Cover avatar;
    public String gender;
    public String mobile;
    public Vip vip;
    public int havePayPassword;
    public String thirdParty;
    public String fingerprintContent;

    /**
     * A missing avatar gives null rather than throwing.
     */
    public String getAvatar() {
        return avatar == null ? null : avatar.middle;
    }

    public String getGender() {
        return gender;
    }

    public Vip getVip() {
        return vip;
    }

    public boolean isVIP() {
        return vip != null;
    }

    public String getFingerprintContent() {
        return fingerprintContent;
    }
}
