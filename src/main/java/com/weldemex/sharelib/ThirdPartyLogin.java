package com.weldemex.sharelib;

import com.blankj.utilcode.util.SPUtils;

/**
 * Sign-in through a third-party platform (its name as the user's thirdParty field holds it).
 * The platform's authorization is kept in the "third_party_login" preferences under its name.
 */
public class ThirdPartyLogin {

    private static final String PREF_NAME = "third_party_login";

    private final String mPlatformName;

    private ThirdPartyLogin(Builder builder) {
        mPlatformName = builder.mPlatformName;
    }

    public static Builder Builder() {
        return new Builder();
    }

    /**
     * Drops the platform's authorization, so the next sign-in asks the platform again.
     */
    public void logout() {
        if (mPlatformName != null) {
            SPUtils.getInstance(PREF_NAME).remove(mPlatformName);
        }
    }

    public static class Builder {
        private String mPlatformName;

        public Builder setPlatformName(String platformName) {
            mPlatformName = platformName;
            return this;
        }

        public ThirdPartyLogin build() {
            return new ThirdPartyLogin(this);
        }
    }
}
