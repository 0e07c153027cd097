// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.understand;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class UnderstandHolder extends BaseHolder {
    public UnderstandHolder(View rootView, Object value, Object extra) {
        super(rootView, value);
    }

    public void understandStop() {
    }
}
