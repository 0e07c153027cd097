// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.chat;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class PublicChatHolder extends BaseHolder {
    public PublicChatHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setQcInputBottomHolder(Object holder) {
    }
}
