// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.reward.pad;

import android.view.View;
import com.gensee.glivesdk.holder.reward.RewardHolder;

public class PadRewardHolder extends RewardHolder {
    public PadRewardHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
