// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.smallclass;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class SmallClassVideosHolder extends BaseHolder {
    public SmallClassVideosHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setMedalImpl(Object impl) {
    }

    public void setOnRtMedalSendListener(Object listener) {
    }

    public void setOnSmallClassMultiListener(Object listener) {
    }
}
