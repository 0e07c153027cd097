// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.vote;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class VoteReceiverHolder extends BaseHolder {
    public VoteReceiverHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
