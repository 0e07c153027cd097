// Stand-in for the gensee live SDK (a live host not rebuilt here): an event handler of the room; no media is sent or drawn.
package com.gensee.glivesdk.holder.vote.impl;

public class VoteImpl {
    public VoteImpl(Object context) {
    }

    public void setOnCardImplListener(Object listener) {
    }
}
