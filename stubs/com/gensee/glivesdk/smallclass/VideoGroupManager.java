// Stand-in for the gensee live SDK (a live host not rebuilt here): the video groups of the room; no media is drawn.
package com.gensee.glivesdk.smallclass;

import android.content.Context;

public class VideoGroupManager {
    private static final VideoGroupManager INSTANCE = new VideoGroupManager();

    public static VideoGroupManager getInstance() {
        return INSTANCE;
    }

    public void setApplicationContext(Context context) {
    }

    public void setTotalHeight(int height) {
    }
}
