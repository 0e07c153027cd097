// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.topmessage;

import android.view.View;

public class VideoDocTopMsgTipHolder extends TopMsgTipHolder {
    public VideoDocTopMsgTipHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
