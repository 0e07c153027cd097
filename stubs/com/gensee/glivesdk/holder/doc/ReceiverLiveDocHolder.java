// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.doc;

import android.view.View;

public class ReceiverLiveDocHolder extends AbstractLiveDocHolder {
    public ReceiverLiveDocHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setImgOpenVideoStatus() {
    }

    public void setMultiVideoShowBtn(boolean show) {
    }

    public void setOnDocMidTabListener(Object listener) {
    }

    public void showMultiVideoAtFullscreen(boolean show) {
    }
}
