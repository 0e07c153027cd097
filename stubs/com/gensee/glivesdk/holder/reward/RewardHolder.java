// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.reward;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class RewardHolder extends BaseHolder {
    public RewardHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void init() {
    }

    public void layoutByOrientation(int orientation) {
    }

    public void setLiveTopFloatHolder(Object holder) {
    }

    public void setTipBoardHolder(Object holder) {
    }

    public void setTipEffectHolder(Object holder) {
    }
}
