// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.pad;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class PadRightBottomHolder extends BaseHolder {
    public PadRightBottomHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void onRoomReconnecting() {
    }

    public void setChatRewardBtnVisibility() {
    }

    public void showFullScreen(boolean full) {
    }

    public void showRlMedalSort(boolean show) {
    }

    public Object getMedalImpl() {
        return null;
    }

    public Object getMedalPraiseImpl() {
        return null;
    }

    public PadChatHolder getmChatHolder() {
        return null;
    }
}
