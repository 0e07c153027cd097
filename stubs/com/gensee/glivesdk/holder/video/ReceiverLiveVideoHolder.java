// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.video;

import android.view.View;

public class ReceiverLiveVideoHolder extends AbstractLiveVideoHolder {
    public ReceiverLiveVideoHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void activedSelf(boolean active) {
    }

    public void setMultiVideoShowBtn(boolean show) {
    }

    public void setOnRelateAnimationViewListener(Object listener) {
    }

    public void setReceiverLocalVideoHolder(Object holder) {
    }

    public void showMultiVideoAtFullscreen(boolean show) {
    }

    public void switchVideoSomeStatus() {
    }
}
