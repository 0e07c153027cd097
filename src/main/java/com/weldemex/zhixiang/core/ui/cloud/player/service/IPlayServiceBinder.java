package com.weldemex.zhixiang.core.ui.cloud.player.service;

/**
 * The binder that CloudPlayerService hands to the clients that bind it.
 */
public interface IPlayServiceBinder {
    ICloudPlayerService getService();
}
