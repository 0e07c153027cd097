// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder;

import android.view.View;

public class LotteryHolder extends BaseHolder {
    public LotteryHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
