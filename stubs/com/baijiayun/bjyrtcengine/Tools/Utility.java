// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): the video sizes of the resolution levels 1 to 5.
package com.baijiayun.bjyrtcengine.Tools;

import com.baijiayun.bjyrtcsdk.VideoBaseProps;

public class Utility {

    private static final int[][] SIZES = {{640, 360}, {320, 180}, {640, 360}, {960, 540}, {1280, 720}, {1920, 1080}};

    public static VideoBaseProps.VideoResolution getVideoResolutionByLevel(int level) {
        int[] size = SIZES[level >= 1 && level < SIZES.length ? level : 0];
        return new VideoBaseProps.VideoResolution(size[0], size[1]);
    }
}
