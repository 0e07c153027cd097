/*
 * A single callback that gets a download task with its latest progress.
 */
package com.weldemex.cloud.manager.core.listener;

import com.weldemex.cloud.manager.DownloadInfo;
import com.weldemex.cloud.manager.ResourceTask;

/**
 * Progress of queued resource downloads.
 */
public interface ResourceListener {
    void onProgress(ResourceTask task, DownloadInfo info);
}
