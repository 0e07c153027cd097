// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): what the engine tells the app; each event does nothing until overridden.
package com.baijiayun.bjyrtcengine;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcengine.Defines.BJYRtcErrors;

public abstract class BJYRtcEventObserver {
    public void onEngineReady() {
    }

    public void onOccurError(BJYRtcErrors error) {
    }

    public void onDisconnected(int reason, String message) {
    }

    public void onJoinedRoom(int sessionType) {
    }

    public void onRemotePublished(String uid, boolean hasAudio, boolean hasVideo, int sessionType) {
    }

    public void onRemoteUnpublished(String uid, int sessionType) {
    }

    public void onRemoteStreamAvailable(String uid, int sessionType) {
    }

    public void onUserLeft(String uid, int sessionType) {
    }

    public void onFirstFrameAvailable(String uid, int sessionType) {
    }

    public void onVideoResolution(int level, String uid) {
    }

    public void onFrameResolutionChanged(int width, int height, int rotation, int sessionType, String uid) {
    }

    public void onScreenshotReady(String uid, String fileName) {
    }

    public void onVideoPreviewStateChanged_BJY(BJYRtcCommon.BJYStateCode code, Object value) {
    }
}
