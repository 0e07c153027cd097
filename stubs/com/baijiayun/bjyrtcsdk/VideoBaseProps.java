// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): a video size.
package com.baijiayun.bjyrtcsdk;

public class VideoBaseProps {

    public final int width;
    public final int height;

    public VideoBaseProps(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static class VideoResolution {
        public final int width;
        public final int height;

        public VideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
