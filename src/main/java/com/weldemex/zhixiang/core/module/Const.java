package com.weldemex.zhixiang.core.module;

public class Const {

    public static final String CHANNEL_DOWNLOAD_ID   = "channel_download";
    public static final String CHANNEL_DOWNLOAD_NAME = "下载";

    /**
     * Player speeds, in the order of the speed dialog's options.
     */
    public static final Float[] SPEED = {0.75f, 1.0f, 1.25f, 1.5f, 2.0f};
}
