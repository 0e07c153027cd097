/*
 * Callbacks from the player, each with an empty default, so a listener overrides only the events
 * it needs; onPageChanged gets a one-based page and the total.
 */
package com.weldemex.cloud.player.listener;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceError;

import java.util.List;
import java.util.Map;

public interface PlayerEventListener {
    default void onPrepared(String videoId) {
    }

    default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    }

    default void onVideoPrepared(List<ResourceDefinition> definitionList, Map<String, String> device) {
    }

    default void onError(ResourceError error) {
    }

    default void onPageChanged(int page, int total) {
    }
}
