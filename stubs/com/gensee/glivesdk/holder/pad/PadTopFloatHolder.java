// Stand-in for the gensee live SDK (a live host not rebuilt here): the pad room's top bar.
package com.gensee.glivesdk.holder.pad;

import android.view.View;
import android.widget.ImageView;

import com.gensee.glivesdk.holder.topfloat.LiveTopFloatHolder;

public class PadTopFloatHolder extends LiveTopFloatHolder {

    public PadTopFloatHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public ImageView getImgMore() {
        return null;
    }

    public void setHongbaoImpl(Object impl) {
    }
}
