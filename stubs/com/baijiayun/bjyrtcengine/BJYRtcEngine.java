// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): creates its adapter,
// BJYRtcAdapter, and drives it: init, join, publish, subscribe and play, leave. No media is sent or
// drawn.
package com.baijiayun.bjyrtcengine;

import android.content.Context;
import android.view.View;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.bjyrtcsdk.VideoPlayer;

import java.util.Map;

public class BJYRtcEngine {

    /** Where a stream is played. */
    public static class BJYVideoCanvas {
        public VideoPlayer mVideoPlayer;
        public View mCanvas;
        private int mSessionType;

        public BJYVideoCanvas(Context context, boolean useTextureView, BJYRtcCommon.BJYEngineType type) {
            mVideoPlayer = new VideoPlayer(context);
        }

        public int getSessionType() {
            return mSessionType;
        }

        public void setSessionType(int sessionType) {
            mSessionType = sessionType;
        }

        public View getRenderView() {
            return mVideoPlayer;
        }

        public void dispose() {
            mVideoPlayer = null;
        }
    }

    private final BaseAdapter mAdapter;

    public BJYRtcEngine(Context context, BJYRtcEventObserver observer, Map<String, Object> params) {
        mAdapter = new BJYRtcAdapter(context);
        mAdapter.initEngine(params);
        mAdapter.setRtcEngineObserver(observer);
    }

    /** Joins with roomid, uid and token; 0 when the join started. */
    public int joinRoom(Map<String, Object> room) {
        return mAdapter.joinRoom(room);
    }

    public void publish(boolean audio, boolean video) {
        mAdapter.publish(audio, video);
    }

    public void unpublish() {
        mAdapter.unpublish();
    }

    public void subscribe(String uid, boolean audio, boolean video, int sessionType) {
        mAdapter.subscribe(uid, audio, video, sessionType);
    }

    /** Plays a subscribed user's stream in a new canvas. */
    public BJYVideoCanvas play(String uid, int sessionType) {
        BJYVideoCanvas canvas = mAdapter.createVideoCanvas(false);
        mAdapter.play(uid, canvas, sessionType);
        return canvas;
    }

    public boolean isReceiving(String uid, int sessionType) {
        return mAdapter.getRemoteStreamStatus(uid, sessionType);
    }

    public void leaveRoom() {
        mAdapter.dispose();
    }
}
