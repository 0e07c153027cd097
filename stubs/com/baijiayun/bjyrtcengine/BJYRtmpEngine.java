// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the RTMP side of the engine, which holds no stream here.
package com.baijiayun.bjyrtcengine;

import android.content.Context;

public class BJYRtmpEngine {

    private static final BJYRtmpEngine INSTANCE = new BJYRtmpEngine();

    public static BJYRtmpEngine getInstance(Context context) {
        return INSTANCE;
    }

    public void stopOrRestartAvStream(boolean stop, Object callback) {
    }
}
