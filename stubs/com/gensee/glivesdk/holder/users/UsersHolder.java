// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.users;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class UsersHolder extends BaseHolder {
    public UsersHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void setMedalSendHolder(Object holder) {
    }

    public void setUserVideoHolder(Object holder) {
    }
}
