package com.weldemex.videoplayer.service.listener;

import com.weldemex.videoplayer.util.MediaEvent;

/**
 * What a player service reports to its clients.
 */
public interface PlayCallback {
    void onMediaPlayerEvent(MediaEvent event);
}
