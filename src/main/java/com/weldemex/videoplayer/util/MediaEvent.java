package com.weldemex.videoplayer.util;

/**
 * A playback event that a player service hands to its callbacks, by type code.
 */
public class MediaEvent {
    public static final int Buffering = 259;
    public static final int Playing = 260;
    public static final int Paused = 261;
    public static final int EndReached = 265;
    public static final int TimeChanged = 267;

    public final int type;

    public MediaEvent(int type) {
        this.type = type;
    }
}
