// Stand-in for the gensee live SDK's bullet-comment view (a live host not rebuilt here); no layout
// of this project holds one.
package com.gensee.master.flame.danmaku.controller;

public interface IDanmakuView {
    boolean isPrepared();

    boolean isPaused();

    void pause();

    void resume();

    void clearDanmakusOnScreen();

    void release();
}
