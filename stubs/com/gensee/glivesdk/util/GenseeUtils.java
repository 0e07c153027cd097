// Stand-in for the gensee live SDK (a live host not rebuilt here): unit conversion.
package com.gensee.glivesdk.util;

import android.content.Context;

public class GenseeUtils {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
