package com.weldemex.zhixiang.core.ui.study.tasks.video;

import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;

/**
 * Player controls used by the host screen for video tasks. Positions: setPlayLastPosition takes
 * milliseconds, setSeekDuration a step in seconds.
 */
public interface IVideoPlayerFragment {
    void setRateView(float rate);

    void setPlayerCallback(ICloudPlayCallback callback);

    void destoryService();

    void play();

    void play(int mode);

    void pause();

    void pause(boolean isUploadWatchData);

    void continuePlay();

    boolean isPlaying();

    void setAutoPlay(boolean autoPlay);

    void setPictureInPictureMode(boolean isPictureInPictureMode);

    void setSeekToDropForwardEnable(boolean enable);

    void setPlayLastPosition(int position);

    void setSeekDuration(int seconds);
}
