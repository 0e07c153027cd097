// Stand-in for the baijiayun player SDK's setup (a live host not rebuilt here): keeps the private
// domain that the playback room is entered on.
package com.baijiayun;

import android.app.Application;

public class BJYPlayerSDK {

    public static String customDomain = "";
    public static boolean encrypt;

    public static class Builder {
        private String mDomain = "";
        private boolean mEncrypt;

        public Builder(Application application) {
        }

        public Builder setDevelopMode(boolean developMode) {
            return this;
        }

        public Builder setCustomDomain(String domain) {
            mDomain = domain;
            return this;
        }

        public Builder setEncrypt(boolean encrypt) {
            mEncrypt = encrypt;
            return this;
        }

        public void build() {
            customDomain = mDomain;
            encrypt = mEncrypt;
        }
    }
}
