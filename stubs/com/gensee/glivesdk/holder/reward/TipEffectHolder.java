// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.reward;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class TipEffectHolder extends BaseHolder {
    public TipEffectHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void showNormal() {
    }
}
