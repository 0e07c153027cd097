// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.medalpraise;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class MedalPraiseCountHolder extends BaseHolder {
    public MedalPraiseCountHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setAnimationVisible(boolean visible) {
    }

    public void setOnGeUIModeListener(Object listener) {
    }

    public void setOnRtMedalPraiseCountListener(Object listener) {
    }

    public View getAnimationView() {
        return getRootView();
    }
}
