// Stand-in for the baijiayun player's options (a live host not rebuilt here).
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public boolean supportLooping;
    public boolean supportBreakPointPlay;
}
