// Stand-in for the gensee live SDK (a live host not rebuilt here): an event handler of the room; no media is sent or drawn.
package com.gensee.glivesdk.holder.qa.impl;

public class QaImpl {
    public boolean getQaEnable() {
        return false;
    }

    public void release() {
    }

    public void setOnQaMsgBottomListener(Object listener) {
    }

    public void setOnQaTopMsgTipListener(Object listener) {
    }
}
