// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.bottom;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class QcInputBottomHolder extends BaseHolder {
    public QcInputBottomHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void hide() {
    }

    public void onChatMode(int chatMode) {
    }

    public void onHistoryPrivateMsg() {
    }

    public void onHistoryQaMsg() {
    }

    public void onQaEnable(boolean enable) {
    }

    public void setChatRewardBtnVisibility() {
    }

    public void setCurSelectIndex(int index) {
    }
}
