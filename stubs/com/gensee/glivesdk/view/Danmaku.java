// Stand-in for the gensee live SDK (a live host not rebuilt here): chat shown as bullet comments
// over a danmaku view; nothing is drawn.
package com.gensee.glivesdk.view;

import android.content.Context;
import android.view.View;

import com.gensee.master.flame.danmaku.controller.IDanmakuView;

public class Danmaku {

    public Danmaku(Context context, IDanmakuView view) {
    }

    public void showDanmaku(boolean show, View layout) {
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void changeDanmakuState(boolean fullScreen, View layout) {
    }

    public void addDanmaku(String content, boolean isSelf, int priority) {
    }

    public void setDanmakuTextSize(float size) {
    }
}
