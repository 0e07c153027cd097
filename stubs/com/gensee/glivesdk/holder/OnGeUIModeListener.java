// Stand-in for the gensee live SDK (a live host not rebuilt here): asks the room screen for its UI mode.
package com.gensee.glivesdk.holder;

public interface OnGeUIModeListener {
    int getUIMode();

    boolean isFullScreen();

    boolean isDocFullScreen();
}
