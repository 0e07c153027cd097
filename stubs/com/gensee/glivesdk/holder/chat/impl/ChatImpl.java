// Stand-in for the gensee live SDK (a live host not rebuilt here): an event handler of the room; no media is sent or drawn.
package com.gensee.glivesdk.holder.chat.impl;

public class ChatImpl {
    public int getChatMode() {
        return 0;
    }

    public void release() {
    }

    public void setOnMsgBottomListener(Object listener) {
    }

    public void setOnQaSelfEnableListener(Object listener) {
    }

    public void setOnTopMsgTipListener(Object listener) {
    }

    public void onChatWithPublic(long senderId, String senderName, String content, String senderRole, String avatarUrl) {
    }
}
