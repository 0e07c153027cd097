// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.more;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class PhoneMoreSettingHolder extends BaseHolder {
    public PhoneMoreSettingHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
