/*
 * Holds how far one download has got, as a current offset against a total length, plus its status,
 * all in public mutable fields.
 */
package com.weldemex.cloud.manager;

/**
 * Progress and status of one resource download.
 */
public class DownloadInfo {
    public enum Status {
        NONE, IDLE, PENDING, RUNNING, COMPLETED, ERROR
    }

    public long currentOffset;
    public long totalLength;
    public Status status;

    public DownloadInfo(long currentOffset, long totalLength, Status status) {
        this.currentOffset = currentOffset;
        this.totalLength = totalLength;
        this.status = status;
    }
}
