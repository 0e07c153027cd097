/*
 * Defines a download-proxy contract in which every operation except getAllM3U8DownloadInfoByResNo
 * has a no-op default, so an implementation overrides only what it supports. The defaults report
 * nothing: delete returns 0, getStatus returns a zero-progress NONE record, and
 * getDownloadParentFile returns null.
 */
package com.weldemex.cloud.manager.core.listener;

import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.ResourceTask;
import com.liulishuo.okdownload.StatusUtil;

import java.io.File;
import java.util.HashMap;

public interface ProxyListener {
    default void enqueue(ResourceTask task, ResourceListener listener) {
    }

    default void enqueue(ResourceTask[] taskArray, ResourceListener listener) {
    }

    default void cancel(ResourceTask task) {
    }

    default void cancel(ResourceTask[] taskArray) {
    }

    default void delete(ResourceTask[] taskArray) {
    }

    default int delete(ResourceTask task) {
        return 0;
    }

    default void deleteAll() {
    }

    default DownloadInfo getStatus(ResourceTask task) {
        return new DownloadInfo(0, 0, DownloadInfo.Status.NONE);
    }

    default File getDownloadParentFile() {
        return null;
    }

    HashMap<String, DownloadInfo> getAllM3U8DownloadInfoByResNo(String[] resNos);

    /**
     * Maps okdownload's StatusUtil status onto DownloadInfo's status. IDLE and UNKNOWN both become
     * IDLE, and any value not listed falls through to NONE.
     */
    default DownloadInfo.Status wrapperStatus(StatusUtil.Status status) {
        switch (status) {
            case PENDING:
                return DownloadInfo.Status.PENDING;
            case RUNNING:
                return DownloadInfo.Status.RUNNING;
            case COMPLETED:
                return DownloadInfo.Status.COMPLETED;
            case IDLE:
            case UNKNOWN:
                return DownloadInfo.Status.IDLE;
            default:
                return DownloadInfo.Status.NONE;
        }
    }
}
