// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.doc;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class DocSelectHolder extends BaseHolder {
    public DocSelectHolder(View rootView, Object value) {
        super(rootView, value);
    }
}
