// Stand-in for the gensee live SDK (a live host not rebuilt here): its skin colours, looked up by
// name among the app's colours; one skin only.
package com.gensee.glivesdk.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ResManager {

    public static int getColorId(String name) {
        Context app = Utils.getApp();
        return app.getResources().getIdentifier(name, "color", app.getPackageName());
    }

    public static void switchSkin(boolean night) {
    }
}
