// Stand-in for the gensee live SDK (a live host not rebuilt here): the video list of the room; no media is drawn.
package com.gensee.glivesdk.smallclass;

public class VideosManager {
    private static final VideosManager INSTANCE = new VideosManager();

    public static VideosManager getInstance() {
        return INSTANCE;
    }

    public void displayVideos() {
    }

    public void unDisplayVideos() {
    }

    public boolean isSelfOnAsker() {
        return false;
    }

    public void setLiveMode(int mode) {
    }
}
