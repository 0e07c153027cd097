// Stand-in for com.youzan.androidsdk.YouzanSDK, the shop SDK (a sign-in/shop host not rebuilt
// here). The stand-in keeps no shop session: starting it reports that no shop service is there,
// and a shop sign-in always fails, so there is no token to sync and signing out has nothing to clear.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    static final String NO_SHOP = "商城服务不可用";

    public static void init(Context context, InitConfig config) {
        if (config.initCallBack != null) {
            config.initCallBack.readyCallBack(false, NO_SHOP);
        }
    }

    public static void yzlogin(String userId, String avatar, String extra, String nickName, String gender, YzLoginCallback callback) {
        callback.onFail(NO_SHOP);
    }

    public static void sync(Context context, YouzanToken token) {
    }

    public static void userLogout(Context context) {
    }
}
