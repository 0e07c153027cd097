// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the encoder's video size.
package com.baijiayun.bjyrtcsdk;

public class BJYVideoEncConfig {

    private VideoBaseProps mSelected = new VideoBaseProps(640, 360);

    public VideoBaseProps getVideoProp(int width, int height) {
        return new VideoBaseProps(width, height);
    }

    /** Selects the size; false when it was already selected. */
    public boolean selectVideoByResolution(int width, int height) {
        if (mSelected.width == width && mSelected.height == height) {
            return false;
        }
        mSelected = new VideoBaseProps(width, height);
        return true;
    }
}
