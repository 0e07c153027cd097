// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): another user's stream, received through a session; a renderer that is set gets its first frame
// reported at once, at 640x360.
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.VideoPlayer;

public class RemoteStream extends AbstractStream {

    public final String uid;

    public RemoteStream(String uid, boolean audio, boolean video) {
        super(audio, video);
        this.uid = uid;
    }

    public void updateVideoRenderer(VideoPlayer player, boolean mirror) {
        player.renderFirstFrame(640, 360);
    }
}
