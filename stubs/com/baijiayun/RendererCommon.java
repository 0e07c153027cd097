// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the renderer's events and scaling.
package com.baijiayun;

public class RendererCommon {

    public enum ScalingType { SCALE_ASPECT_FIT, SCALE_ASPECT_FILL }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
