// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.smallclass.videodoc;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.gensee.glivesdk.holder.BaseHolder;

public class MultiVideosHolder extends BaseHolder {
    public MultiVideosHolder(View rootView, Object value) {
        super(rootView, value);
    }

    public int getVideoHeight() {
        return 0;
    }

    public void multiVideoAtNormalScreen() {
    }

    public void setPraiseHolder(Object holder) {
    }

    public void setUsersHolder(Object holder) {
    }

    public void showMultiVideoAtFullscreen(LinearLayout floatHorView, View floatBtnLayout, ViewGroup viewRootFloatView, TextView textView, boolean fullscreen) {
    }
}
