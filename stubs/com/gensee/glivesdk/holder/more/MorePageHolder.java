// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.more;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class MorePageHolder extends BaseHolder {
    public MorePageHolder(View rootView, Object topFloatHolder, Object qaImpl, Object chatImpl) {
        super(rootView, topFloatHolder);
    }
}
