// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): a user's published stream; it
// carries no media.
package org.dalsano.webrtc.sdk;

public class VloudStream {
    private final String mUserId;
    public final boolean audio;
    public final boolean video;

    public VloudStream(String userId, boolean audio, boolean video) {
        mUserId = userId;
        this.audio = audio;
        this.video = video;
    }

    public String getUserId() {
        return mUserId;
    }
}
