// Stand-in for com.youzan.androidsdk.YouzanSDK, the shop SDK (a sign-in/shop host not rebuilt
// here). The stand-in keeps no shop session, so signing out of it has nothing to clear.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {

    public static void userLogout(Context context) {
    }
}
