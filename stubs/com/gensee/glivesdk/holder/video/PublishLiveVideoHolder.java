// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.video;

import android.view.View;

public class PublishLiveVideoHolder extends AbstractLiveVideoHolder {
    public PublishLiveVideoHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void asFloatNetTip(boolean show) {
    }

    public void hideAsHolder() {
    }

    public boolean isCameraCanOpen() {
        return false;
    }

    public void setNeedShowAsDialog(boolean need) {
    }

    public void setOnRelateAnimationViewListener(Object listener) {
    }

    public void showDialogByAS() {
    }
}
