// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.hongbao;

import android.view.View;
import android.widget.ImageView;
import com.gensee.glivesdk.holder.BaseHolder;

public class HongbaoHolder extends BaseHolder {
    public HongbaoHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void onRoomJoinSuccess() {
    }

    public void onRoomReconneting() {
    }

    public void setFirstGuildLayout(View layout) {
    }

    public void setHongbaoImpl(Object impl) {
    }

    public void setListViewHeight(boolean landscape) {
    }

    public void setPopMoreImage(ImageView more) {
    }

    public void setTopFloatHolder(Object holder) {
    }

    public void showFirstGuide() {
    }
}
