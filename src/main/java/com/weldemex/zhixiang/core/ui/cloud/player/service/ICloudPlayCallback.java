/*
 * Extends PlayCallback with default no-op methods for the cloud player's prepare, state, page,
 * error and media events, so implementers override only what they need. CloudPlayerService relays
 * its player listener's events to the onPlayer methods and its own MediaEvents to
 * onMediaPlayerEvent.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.service;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;
import com.weldemex.videoplayer.service.listener.PlayCallback;
import com.weldemex.videoplayer.util.MediaEvent;

import java.util.List;
import java.util.Map;

public interface ICloudPlayCallback extends PlayCallback {
    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    default void onPlayerVideoPrepared(List<ResourceDefinition> definitionList, Map<String, String> player) {

    }

    default void onPlayerPageChanged(int page, int total) {
        // 页码改变
    }

    default void onPlayerPrepared(String videoId) {

    }

    default void onPlayerError(ResourceError error) {

    }

    default void onMediaPlayerEvent(MediaEvent event) {

    }

    default void onMediaEvent(MediaEvent event) {

    }
}
