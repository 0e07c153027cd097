// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.medalpraise.praise;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class PraiseSendHolder extends BaseHolder {
    public PraiseSendHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setCountHolder(Object holder) {
    }

    public void setOnRtPraiseSendListener(Object listener) {
    }
}
