// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.medalpraise.medal;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class MedalSendHolder extends BaseHolder {
    public MedalSendHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setOnRtMedalSendListener(Object listener) {
    }
}
