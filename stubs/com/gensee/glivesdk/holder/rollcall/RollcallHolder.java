// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.rollcall;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class RollcallHolder extends BaseHolder {
    public RollcallHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
