/*
 * Callbacks from CloudPlayerControllerView to whatever drives the player; position and progress
 * values are in seconds, as the view's progress bar holds them.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.listener;

import com.weldemex.cloud.core.entity.ResourceDefinition;

/**
 * What the player's control view reports to its player.
 */
public interface IPlayerControlListener {
    /**
     * Receives the forward target the user asked for while forward seeking is forbidden; the view
     * has already put its bar back.
     */
    void onControlSeekToDropForward(int position);

    void onControlSeek(int position);

    void onControlChangePlaySource(ResourceDefinition definition);

    void onControlPlayStatusChange(boolean isPlaying);

    void onControlChangeRate(float rate);

    void onControlPictureInPicture(boolean isOpenPip);

    void onControlChangePage(boolean isPrev);

    void onControlChangeScreen(int screenType);

    void onControlChangeOverlay(boolean isShow);

    void onControlPlayerProgressChanging(int progress);
}
