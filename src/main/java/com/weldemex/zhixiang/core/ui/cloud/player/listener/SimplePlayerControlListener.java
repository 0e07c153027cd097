/*
 * Gives IPlayerControlListener an implementation whose every callback, from seeks and rate changes
 * to picture-in-picture and screen changes, does nothing. Callers can subclass it and override
 * only the control events they handle, leaving the rest ignored.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.listener;

import com.weldemex.cloud.core.entity.ResourceDefinition;

public class SimplePlayerControlListener implements IPlayerControlListener {
    @Override
    public void onControlSeekToDropForward(int position) {

    }

    @Override
    public void onControlSeek(int position) {

    }

    @Override
    public void onControlChangePlaySource(ResourceDefinition definition) {

    }

    @Override
    public void onControlPlayStatusChange(boolean isPlaying) {

    }

    @Override
    public void onControlChangeRate(float rate) {

    }

    @Override
    public void onControlPictureInPicture(boolean isOpenPip) {

    }

    @Override
    public void onControlChangePage(boolean isPrev) {

    }

    @Override
    public void onControlChangeScreen(int screenType) {

    }

    @Override
    public void onControlChangeOverlay(boolean isShow) {

    }

    @Override
    public void onControlPlayerProgressChanging(int progress) {

    }
}
