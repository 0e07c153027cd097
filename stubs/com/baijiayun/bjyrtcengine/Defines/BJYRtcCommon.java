// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): its option values.
package com.baijiayun.bjyrtcengine.Defines;

public class BJYRtcCommon {

    public enum DualStreamType { VIDEO_STREAM_HIGH, VIDEO_STREAM_LOW }

    public enum VideoMirrorMode { AUTO_MIRROR, HORIZONTAL_MIRROR, VERTICAL_MIRROR, HORIZONTAL_VERTICAL_MIRROR }

    public enum BJYEngineType { BJY_ENGINE_TYPE_BJY }

    public enum BJYStateCode { BJY_PREVIEW_ACCEPTED, BJY_PREVIEW_AFTER_SWITCH }
}
