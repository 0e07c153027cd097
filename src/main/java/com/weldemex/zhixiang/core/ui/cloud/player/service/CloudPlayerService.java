/*
 * Bound service that owns one ResourcePlayer and fans its events out to registered
 * ICloudPlayCallback listeners. Clients bind, get the service from LocalBinder, add callbacks and
 * call loadPlayer. loadPlayer attaches the internal PlayerEventListener to the builder and loads
 * the built params. Player state changes and the play and pause calls become MediaEvents, and
 * while playing, a background HandlerThread posts a time-changed event every 300 ms. onDestroy
 * releases the player and stops that thread.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.listener.PlayerEventListener;
import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.videoplayer.media.MediaWrapper;
import com.weldemex.videoplayer.service.listener.PlayCallback;
import com.weldemex.videoplayer.util.MediaEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CloudPlayerService extends Service implements ICloudPlayerService {
    // 播放器状态
    private static final int STATE_BUFFERING = 2;
    /**
     * Playback-state codes matched against the value passed to onPlayerStateChanged; any other
     * state sends no MediaEvent.
     */
    private static final int STATE_READY = 3;
    private static final int STATE_ENDED = 4;

    // 媒体事件类型
    private static final int EVENT_BUFFERING = 259;
    /**
     * Event type codes carried by each MediaEvent sent to callbacks.
     */
    private static final int EVENT_PLAYING = 260;
    private static final int EVENT_PAUSED = 261;
    private static final int EVENT_END_REACHED = 265;
    private static final int EVENT_TIME_CHANGED = 267;

    // 进度刷新消息
    private static final int MSG_TIME_UPDATE = 267;

    private final String TAG = "CloudPlayerService";

    private final IBinder mBinder = new LocalBinder();
    private ResourcePlayer mPlayer;
    /**
     * Changed only under the service's lock; processCallback copies it under the same lock before
     * dispatching.
     */
    private ArrayList<ICloudPlayCallback> mCallbacks = new ArrayList<>();

    private Handler mTimeUpdateHandler;
    private HandlerThread mTimeUpdateThread;
    /**
     * loadPlayer attaches the event listener when this is false and sets it true;
     * loadMedia(PlayerParam) sets it back to false after each load.
     */
    private boolean isInit;
    /**
     * Holds only the most recent params, since every load clears it first.
     */
    private List<PlayerParam> mMediaList = new ArrayList<>();

    private final PlayerEventListener mPlayerEventListener = new PlayerEventListener() {
        @Override
        public void onPrepared(String videoId) {
            for (ICloudPlayCallback callback : mCallbacks) {
                callback.onPlayerPrepared(videoId);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            for (ICloudPlayCallback callback : mCallbacks) {
                callback.onPlayerStateChanged(playWhenReady, playbackState);
            }
            // Entering the ready state with playWhenReady set emits a playing event and restarts
            // the tick. Removing pending ticks first keeps a single 300 ms chain running.
            switch (playbackState) {
                case STATE_BUFFERING:
                    processCallback(new MediaEvent(EVENT_BUFFERING));
                    break;
                case STATE_READY:
                    if (playWhenReady) {
                        processCallback(new MediaEvent(EVENT_PLAYING));
                        mTimeUpdateHandler.removeMessages(MSG_TIME_UPDATE);
                        mTimeUpdateHandler.sendEmptyMessage(MSG_TIME_UPDATE);
                    }
                    break;
                case STATE_ENDED:
                    processCallback(new MediaEvent(EVENT_END_REACHED));
                    break;
            }
        }

        @Override
        public void onVideoPrepared(List<ResourceDefinition> definitionList, Map<String, String> device) {
            for (ICloudPlayCallback callback : mCallbacks) {
                callback.onPlayerVideoPrepared(definitionList, device);
            }
        }

        @Override
        public void onError(ResourceError error) {
            for (ICloudPlayCallback callback : mCallbacks) {
                callback.onPlayerError(error);
            }
        }

        @Override
        public void onPageChanged(int page, int total) {
            for (ICloudPlayCallback callback : mCallbacks) {
                callback.onPlayerPageChanged(page, total);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        initPlayer();
        mTimeUpdateThread = new HandlerThread("updateTime");
        mTimeUpdateThread.start();
        // The handler runs on the updateTime thread, so time-changed callbacks arrive off the main
        // thread. Its message code shares the value 267 with the event code but lives in
        // Message.what. Each tick reposts itself after 300 ms, so the chain continues until its
        // message is removed.
        mTimeUpdateHandler = new Handler(mTimeUpdateThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_TIME_UPDATE: {
                        MediaEvent event = new MediaEvent(EVENT_TIME_CHANGED);
                        processCallback(event);
                        mTimeUpdateHandler.sendEmptyMessageDelayed(MSG_TIME_UPDATE, 300);
                    }
                    break;
                }
            }
        };
    }

    private void initPlayer() {
        mPlayer = new ResourcePlayer(getApplicationContext());
        mPlayer.setKeepScreenOn(true);
    }

    @Override
    public ResourcePlayer getPlayer() {
        return mPlayer;
    }

    @Override
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
        }
    }

    @Override
    public void switchDefinition(ResourceDefinition resourceDefinition) {
        if (mPlayer != null) {
            mPlayer.switchDefinition(resourceDefinition);
        }
    }

    @Override
    public void prevPage() {
        if (mPlayer != null) {
            mPlayer.prevPage();
        }
    }

    @Override
    public void nextPage() {
        if(mPlayer != null){
            mPlayer.nextPage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy");
        if (mPlayer != null) {
            // Releasing and nulling the player turns the null-checked control calls into no-ops,
            // and getTime and getLength then return 0.
            release();
            mPlayer = null;
        }
        // Stops the tick chain and then the thread behind it.
        mTimeUpdateHandler.removeMessages(MSG_TIME_UPDATE);
        mTimeUpdateThread.quit();
    }

    @Override
    public boolean hasCurrentMedia() {
        // Always reports no current media.
        return false;
    }

    @Override
    public void loadMedia(MediaWrapper mediaWrapper) {

    }

    @Override
    public void loadPlayer(PlayerParam.Builder playerParams) {
        if (!isInit) {
            playerParams.addPlayerEventListener(mPlayerEventListener);
            isInit = true;
        }
        loadMedia(playerParams.build());
    }


    @Override
    public synchronized void removeCallback(ICloudPlayCallback callback) {
        mCallbacks.remove(callback);
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
        // Ticks stop and a paused event is sent even when no player exists.
        mTimeUpdateHandler.removeMessages(MSG_TIME_UPDATE);
        processCallback(new MediaEvent(EVENT_PAUSED));
    }

    @Override
    public void play() {
        if (mPlayer != null) {
            mPlayer.play();
            // The playing event is sent as soon as play is requested, without waiting for a ready
            // state.
            processCallback(new MediaEvent(EVENT_PLAYING));
            mTimeUpdateHandler.removeMessages(MSG_TIME_UPDATE);
            mTimeUpdateHandler.sendEmptyMessage(MSG_TIME_UPDATE);
        }
    }

    @Override
    public void seek(int time) {
        if (mPlayer != null) {
            mPlayer.seekTo(time);
        }
    }

    @Override
    public void setRate(float rate) {
        if (mPlayer != null) {
            mPlayer.setSpeed(rate);
        }
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    @Override
    public void addCallback(PlayCallback callback) {

    }

    @Override
    public void removeCallback(PlayCallback callback) {

    }

    /**
     * Releases the current playback and loads the new params into the same ResourcePlayer
     * instance.
     */
    public void loadMedia(PlayerParam playerParams) {
        mMediaList.clear();
        mMediaList.add(playerParams);
        mPlayer.release();
        mPlayer.load(playerParams);
        isInit = false;
    }

    @Override
    public synchronized void addCallback(ICloudPlayCallback callback) {
        // Duplicates, judged by equals, are ignored, so a callback registered twice still receives
        // each event once.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public long getTime() {
        if (mPlayer == null) {
            return 0;
        }
        return mPlayer.getCurrentPosition();
    }

    @Override
    public long getLength() {
        if (mPlayer == null) {
            return 0;
        }
        return mPlayer.getDuration();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    /**
     * Dispatching over a copy lets a callback add or remove callbacks mid-dispatch without
     * breaking the loop, and keeps the lock out of callback code.
     */
    private void processCallback(MediaEvent event) {
        ArrayList<ICloudPlayCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (PlayCallback callback : callbacks) {
            callback.onMediaPlayerEvent(event);
        }
    }


    /**
     * Hands in-process clients the service object itself, so calls reach it directly.
     */
    public class LocalBinder extends Binder implements IPlayServiceBinder {
        @Override
        public ICloudPlayerService getService() {
            return CloudPlayerService.this;
        }
    }
}
