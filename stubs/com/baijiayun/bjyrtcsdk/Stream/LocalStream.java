// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the user's own published stream.
package com.baijiayun.bjyrtcsdk.Stream;

public class LocalStream extends AbstractStream {
    public LocalStream(boolean audio, boolean video) {
        super(audio, video);
    }
}
