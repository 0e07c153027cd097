// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.pad;

import android.view.View;
import com.gensee.glivesdk.holder.video.ReceiverLiveVideoHolder;

public class PadReceiverLiveVideoHolder extends ReceiverLiveVideoHolder {
    public PadReceiverLiveVideoHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public boolean isHardwareDecode() {
        return false;
    }

    public void setPadMicHolder(Object holder) {
    }
}
