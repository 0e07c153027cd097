/*
 * Passes okdownload task events on to registered listeners through one shared instance.
 * startDownload either builds a new DownloadTask or re-enqueues an existing one, and in both cases
 * attaches the same downloadListener. That listener's taskStart, progress and taskEnd callbacks
 * forward to private methods, which call each registered DownloadStatusUpdater in turn; its other
 * callbacks are left empty. All tasks share one updater list, so each updater hears about every
 * task started here and must tell tasks apart by the DownloadTask argument.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.download.helper;

import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MaterialDownloadManager {

    public interface DownloadStatusUpdater {

        void downloadStart(final DownloadTask task);

        void downloadProgress(DownloadTask task, long currentOffset);

        void downloadEnd(DownloadTask task, EndCause cause);
    }

    /**
     * Listeners shared by every task. addUpdater keeps entries unique by equals, so one
     * removeUpdater call fully unregisters an updater.
     */
    private ArrayList<DownloadStatusUpdater> updaterList = new ArrayList<>();

    /**
     * 获取单例类
     * @return 单例
     */
    public static MaterialDownloadManager getImpl() {
        // HolderClass is initialised only when getImpl first touches it, and Java class
        // initialisation runs once, so every caller gets the same instance without explicit
        // locking.
        return HolderClass.INSTANCE;
    }

    /**
     * 启动下载，并开始监听下载流程
     * @param url 下载链接
     * @param filePath 本地存储目录
     * @param fileName 文件名称
     * @return 下载任务
     */
    public DownloadTask startDownload(String url, String filePath, String fileName) {
        // The file is stored as filePath/fileName. Because passIfAlreadyCompleted is set, a file
        // that has already finished is skipped rather than fetched again. Progress callbacks come
        // at most once every 500 ms, which limits how often updaters are woken.
        DownloadTask task = new DownloadTask.Builder(url, new File(filePath))
                .setFilename(fileName)
                // 在下载之前，禁止下载前预分配文件长度
                .setPreAllocateLength(false)
                // 已下载完成的任务直接跳过
                .setPassIfAlreadyCompleted(true)
                // 在DownloadListener回调进度之间设置最小间隔毫秒
                .setMinIntervalMillisCallbackProcess(500)
                .build();
        task.enqueue(downloadListener);
        return task;
    }

    /**
     * 重新启动下载
     * @param task 下载任务
     */
    public void startDownload(DownloadTask task) {
        // Reuses the task's existing url, location and builder settings and attaches the same
        // shared listener, so updaters see this run like any other.
        task.enqueue(downloadListener);
    }

    /**
     * 添加更新器，监听下载过程
     * @param updater 下载状态更新器
     */
    public void addUpdater(final DownloadStatusUpdater updater) {
        // Adding the same updater twice registers it only once, so it never receives duplicate
        // callbacks.
        if (!updaterList.contains(updater)) {
            updaterList.add(updater);
        }
    }

    /**
     * 移除更新器
     * @param updater 下载状态更新器
     * @return 是否移除成功
     */
    public boolean removeUpdater(final DownloadStatusUpdater updater) {
        return updaterList.remove(updater);
    }

    private void downloadStart(final DownloadTask task) {
        // The loop runs over a copy, so an updater can add or remove updaters, for example remove
        // itself in downloadEnd, without breaking the iteration. The cast is unchecked because
        // clone returns Object.
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadStart(task);
        }
    }

    private void downloadProgress(DownloadTask task, long currentOffset) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadProgress(task, currentOffset);
        }
    }

    private void downloadEnd(DownloadTask task, EndCause cause) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadEnd(task, cause);
        }
    }

    private static final class HolderClass {
        private static final MaterialDownloadManager INSTANCE = new MaterialDownloadManager();
    }

    /**
     * DownloadListener4WithSpeed needs every callback overridden. Connection, breakpoint and
     * per-block events are ignored here.
     */
    private DownloadListener downloadListener = new DownloadListener4WithSpeed() {
        @Override
        public void taskStart(DownloadTask task) {
            downloadStart(task);
        }

        @Override
        public void connectStart(DownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(DownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void infoReady(DownloadTask task, BreakpointInfo info, boolean fromBreakpoint, Listener4SpeedAssistExtend.Listener4SpeedModel model) {

        }

        @Override
        public void progressBlock(DownloadTask task, int blockIndex, long currentBlockOffset, SpeedCalculator blockSpeed) {

        }

        @Override
        public void progress(DownloadTask task, long currentOffset, SpeedCalculator taskSpeed) {
            // Only the task-level offset is forwarded. The speed calculator and the block-level
            // offsets from progressBlock are dropped.
            downloadProgress(task, currentOffset);
        }

        @Override
        public void blockEnd(DownloadTask task, int blockIndex, BlockInfo info, SpeedCalculator blockSpeed) {

        }

        @Override
        public void taskEnd(DownloadTask task, EndCause cause, Exception realCause, SpeedCalculator taskSpeed) {
            // Updaters receive only the EndCause. The underlying exception and the speed are not
            // passed on.
            downloadEnd(task, cause);
        }
    };
}
