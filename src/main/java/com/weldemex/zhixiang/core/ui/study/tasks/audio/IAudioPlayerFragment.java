/*
 * Lists the controls a host uses on a lesson audio player: rate, service teardown, resume and
 * pause. The two default methods do nothing or report not playing unless an implementer overrides
 * them.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.audio;

import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;

public interface IAudioPlayerFragment {
    /**
     * 设置播放速度
     */
    void setRate(float rate);

    /**
     * 显示播放速度
     */
    void setRateView(float rate);

    /**
     * 销毁service
     */
    void destoryService();

    /**
     * 继续播放
     */
    void continuePlay();

    /**
     * 暂停
     */
    void pause();

    /**
     * 暂停
     */
    void pause(boolean isUploadWatchData);

    default void setVideoPlayerCallBack(ICloudPlayCallback callback) {}

    default boolean isAudioPlaying() { return false; }
}
