// Stand-in for the share library's start-up (com.weldemex.sharelib.ShareUtils), which registers the
// app with the third-party share platforms, hosts not rebuilt here: nothing is registered.
package com.weldemex.sharelib;

import android.content.Context;

public class ShareUtils {

    public static void init(Context context, boolean debug) {
    }
}
