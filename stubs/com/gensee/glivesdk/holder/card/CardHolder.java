// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.card;

import android.view.View;
import android.widget.TextView;
import com.gensee.glivesdk.holder.BaseHolder;

public class CardHolder extends BaseHolder {
    public CardHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setTvCardExpand(TextView expand) {
    }
}
