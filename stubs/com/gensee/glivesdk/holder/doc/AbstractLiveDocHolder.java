// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.doc;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class AbstractLiveDocHolder extends BaseHolder {
    public AbstractLiveDocHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public void showPortraitDocFullScreen() {
    }

    public void showPortraitDocNorScreen() {
    }

    public void showDocFloatBtn(int mode) {
    }

    public Object getDocView() {
        return getRootView();
    }

    public Object getLayoutParam() {
        return getRootView() == null ? null : getRootView().getLayoutParams();
    }
}
