// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the media player: it keeps the
// user's published stream and camera side and reports to its observers; it captures, encodes and
// draws nothing.
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.bjyrtcsdk.AppRTCAudio.AppRTCAudioManager;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.PeerStatsReportParams;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;

import java.util.ArrayList;
import java.util.List;

public class LivePlayer {

    public enum CodecSupported { H264, VP8, VP9 }

    private final List<LivePlayerObserver> mObservers = new ArrayList<>();
    private LocalStream mLocalStream;
    private CodecSupported mCodec = CodecSupported.VP8;
    private boolean mFrontCamera = true;
    private AppRTCAudioManager.AudioDevice mAudioDevice = AppRTCAudioManager.AudioDevice.SPEAKER_PHONE;

    public LivePlayer(Context context) {
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** No hardware encoder here. */
    public static boolean isH264HwEncodeSupported() {
        return false;
    }

    public void addObserver(LivePlayerObserver observer) {
        mObservers.add(observer);
    }

    /** Ready comes on the main thread once init has returned. */
    public void init() {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
                observer.ready();
            }
        });
    }

    public void dispose() {
        for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
            observer.dispose();
        }
    }

    public void publish(boolean audio, boolean video, boolean compose, String uid, SFUSession session, AsyncTaskEvents events) {
        if (session == null) {
            events.onError();
            return;
        }
        mLocalStream = new LocalStream(audio, video);
        session.publish(mLocalStream);
        events.onFinished();
    }

    public LocalStream getLocalStream() {
        return mLocalStream;
    }

    public void setAudioEnabled(boolean enabled) {
        if (mLocalStream != null) {
            mLocalStream.setAudioEnabled(enabled);
        }
    }

    public void muteLocalAudio(boolean mute) {
        setAudioEnabled(!mute);
    }

    public void muteLocalVideo(boolean mute) {
        if (mLocalStream != null) {
            mLocalStream.setVideoEnabled(!mute);
        }
    }

    public void setDefaultCameraFacing(Enums.CameraFacing facing) {
        mFrontCamera = facing == Enums.CameraFacing.FRONT;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    public int switchCamera() {
        mFrontCamera = !mFrontCamera;
        for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
            observer.cameraSwitchDone(mFrontCamera);
        }
        return 0;
    }

    public void startPreview(VideoPlayer player, AsyncTaskEvents events) {
        events.onFinished();
        for (LivePlayerObserver observer : new ArrayList<>(mObservers)) {
            observer.played();
        }
    }

    public void stopPreview(AsyncTaskEvents events) {
        events.onFinished();
    }

    public void setVideoCodec(CodecSupported codec) {
        mCodec = codec;
    }

    public CodecSupported getVideoCodec() {
        return mCodec;
    }

    public AppRTCAudioManager.AudioDevice getSelectedAudioDevice() {
        return mAudioDevice;
    }

    public void setAudioDevice(AppRTCAudioManager.AudioDevice device) {
        mAudioDevice = device;
    }

    public Object getEglBaseCtx() {
        return null;
    }

    public boolean setEncVideoMirrorMode(int mode) {
        return true;
    }

    public void setVideoEncConfig(BJYVideoEncConfig config) {
    }

    public void setEnableHWAcceleration(boolean enabled) {
    }

    public void enableNativeDebugLog(boolean enabled) {
    }

    public void setDisableFrameDropper(boolean disabled) {
    }

    public void setEncRotateEnable(boolean enabled) {
    }

    public void enableLogReport(boolean enabled) {
    }

    public void startPeerLogReport(PeerStatsReportParams params) {
    }

    public void setAudioMuteRemoteStreamAudio(boolean mute) {
    }

    public void changeVideoResolutionByLevel(int width, int height, SFUSession session) {
    }

    public void setLocalVideoMirror(boolean horizontal, boolean vertical) {
    }

    public void setVideoMirror(VideoPlayer player, boolean horizontal, boolean vertical) {
    }

    public void setSimulcastEnabled(boolean enabled) {
    }
}
