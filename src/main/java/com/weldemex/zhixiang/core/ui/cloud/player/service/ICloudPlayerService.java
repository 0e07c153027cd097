/*
 * Clients reach the service through IPlayServiceBinder.getService after binding. They load media,
 * or a player from a PlayerParam.Builder, and drive playback with play, pause, seek and setRate.
 * They follow playback by registering PlayCallback or ICloudPlayCallback listeners, and each kind
 * has its own add and remove overloads.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.service;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.videoplayer.media.MediaWrapper;
import com.weldemex.videoplayer.service.listener.PlayCallback;

/**
 * The player service as its clients see it. Times are in milliseconds.
 */
public interface ICloudPlayerService {
    ResourcePlayer getPlayer();

    void release();

    void switchDefinition(ResourceDefinition resourceDefinition);

    void prevPage();

    void nextPage();

    boolean hasCurrentMedia();

    void loadMedia(MediaWrapper mediaWrapper);

    /**
     * Takes the builder itself, not a built PlayerParam.
     */
    void loadPlayer(PlayerParam.Builder playerParams);

    void pause();

    void play();

    void seek(int time);

    void setRate(float rate);

    boolean isPlaying();

    void addCallback(PlayCallback callback);

    void removeCallback(PlayCallback callback);

    void addCallback(ICloudPlayCallback callback);

    void removeCallback(ICloudPlayCallback callback);

    long getTime();

    long getLength();
}
