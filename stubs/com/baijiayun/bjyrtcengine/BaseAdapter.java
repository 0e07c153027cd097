// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): what the engine asks of an
// adapter, and the state that the adapters share.
package com.baijiayun.bjyrtcengine;

import android.content.Context;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcsdk.BJYVideoEncConfig;

import java.util.List;
import java.util.Map;

public abstract class BaseAdapter {

    /** The media options of a room's "webrtc_ext". */
    protected static class WebRTCExtParams {
        public int videoKeyframeInterval = 2;
        public boolean enableAutoSwitch;
        public int autoSwitchThreshold;
    }

    protected final Context mContext;
    protected BJYRtcEventObserver mRtcEventObserver;
    protected BJYVideoEncConfig mVideoEncConfig;
    protected final WebRTCExtParams mWebRTCExtParams = new WebRTCExtParams();
    protected BJYRtcCommon.VideoMirrorMode mVideoEncMirrorMode = BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR;
    protected String mToken;
    protected String mLocalUserId;
    protected String mUserNumber;
    protected int mSmallStreamLevel;
    protected boolean mSelfPublished;
    protected boolean isVideoAttached;
    protected boolean isAudioAttached;

    protected BaseAdapter(Context context) {
        mContext = context;
    }

    protected void parseWebrtcExt(Map<String, Object> ext) {
        Object value = ext.get("video_keyframe_interval");
        if (value != null) {
            mWebRTCExtParams.videoKeyframeInterval = (int) Double.parseDouble(String.valueOf(value));
        }
        mWebRTCExtParams.enableAutoSwitch = Boolean.parseBoolean(String.valueOf(ext.get("enable_auto_switch")));
        value = ext.get("auto_switch_threshold");
        if (value != null) {
            mWebRTCExtParams.autoSwitchThreshold = (int) Double.parseDouble(String.valueOf(value));
        }
    }

    public BJYRtcCommon.VideoMirrorMode getEncVideoMirrorMode() {
        return mVideoEncMirrorMode;
    }

    public abstract boolean isPublished();

    public abstract boolean setBlockConfig(List<Map<String, Object>> config);

    public abstract boolean initEngine(Map<String, Object> params);

    public abstract void phoneStateChanged(boolean isBusy);

    public abstract String getSdkVersion();

    public abstract void dispose();

    public abstract boolean isH264VideoCodecSupported();

    public abstract boolean doTest();

    public abstract String getMediaServers();

    public abstract boolean switchMediaServer(String name);

    public abstract int joinRoom(Map<String, Object> params);

    public abstract void publish(boolean audio, boolean video);

    public abstract void publish(boolean audio, boolean video, boolean compose);

    public abstract void unpublish();

    public abstract boolean getRemoteStreamStatus(String uid, int sessionType);

    public abstract void subscribe(String uid, boolean hasAudio, boolean hasVideo, int sessionType);

    public abstract void unsubscribe(String uid, int sessionType);

    public abstract void play(String uid, BJYRtcEngine.BJYVideoCanvas bjyCanvas, int sessionType);

    public abstract int muteLocalMic(boolean mute);

    public abstract int muteLocalCamera(boolean mute);

    public abstract int enableSpeakerphone(boolean mute);

    public abstract int switchCamera();

    public abstract void setRtcEngineObserver(BJYRtcEventObserver observer);

    public abstract void startPreview(BJYRtcEngine.BJYVideoCanvas canvas);

    public abstract void stopPreview();

    public abstract BJYRtcEngine.BJYVideoCanvas createVideoCanvas(boolean useTextureView);

    public abstract void muteRemoteAudio(String uid, boolean mute, int sessionType);

    public abstract void muteRemoteVideo(String uid, boolean mute, int sessionType);

    public abstract void unmuteRemoteVideo(String uid, BJYRtcEngine.BJYVideoCanvas bjyCanvas, int sessionType);

    public abstract void muteAllRemoteAudio(boolean mute);

    public abstract void muteAllRemoteVideo(boolean mute);

    public abstract void changeVideoResolutionByLevel(int level);

    public abstract void changeVideoResolutionByLevel(int width, int height);

    public abstract void saveScreenshot(String uid, int sessionType);

    public abstract boolean isVideoAttached();

    public abstract boolean isAudioAttached();

    public abstract void enableLogReport(boolean enable);

    public abstract void setLocalVideoMirror(BJYRtcCommon.VideoMirrorMode mode);

    public abstract void setEncVideoMirrorMode(BJYRtcCommon.VideoMirrorMode mode);

    public abstract int enableDualStreamMode(boolean enabled);

    public abstract int setRemoteVideoStreamType(String uid, int sessionType, BJYRtcCommon.DualStreamType streamType);

    public abstract int setRemoteDefaultVideoStreamType(BJYRtcCommon.DualStreamType streamType);

    public abstract boolean isFrontCamera();

    public abstract void setRtcLagConfigs(int secondsPerFrame, int subVideoFps, int subAudioFps, int delay);
}
