// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the view a stream is played in; it draws nothing and only reports the frames' events.
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.view.View;

import com.baijiayun.RendererCommon;

public class VideoPlayer extends View {

    private RendererCommon.RendererEvents mEvents;

    public VideoPlayer(Context context) {
        super(context);
    }

    public void init(Object eglContext, RendererCommon.RendererEvents events) {
        mEvents = events;
    }

    public RendererCommon.ScalingType getScalingType() {
        return RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    }

    public void renderFirstFrame(int width, int height) {
        if (mEvents != null) {
            mEvents.onFirstFrameRendered();
            mEvents.onFrameResolutionChanged(width, height, 0);
        }
    }
}
