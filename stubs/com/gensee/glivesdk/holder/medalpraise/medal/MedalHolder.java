// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.medalpraise.medal;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class MedalHolder extends BaseHolder {
    public MedalHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void restoreMedalListHolderStatus() {
    }

    public void setCountHolder(Object holder) {
    }

    public void setOnCheckSelectDocOrUserTabListener(Object listener) {
    }

    public void setOnRtMedalSendListener(Object listener) {
    }

    public void showMedalListHolder(boolean show) {
    }

    public void showRlMedalSort(boolean show) {
    }
}
