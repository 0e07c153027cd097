/*
 * Downloads an APK update with okdownload, shows its progress in a system notification, installs
 * the file once its length on disk matches the reported total, and passes each lifecycle event to
 * registered DownloadStatusUpdater listeners. One shared instance holds the current task, and
 * every task uses the same listener. That listener updates the notification first and then sends
 * the event to each updater through a copy of the updater list. The static totalLength is written
 * in infoReady and read in two places: for progress percentages, and by startDownload to decide
 * whether a finished file can be installed without downloading again.
 */
package com.weldemex.zhixiang.core.ui.app.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.FileUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.StatusUtil;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*
 * 以下为okdownload的生命周期
 * create --> preAllocate --> connected --> downloading[connectStart --> connectEnd] --> completed
 *
 * 任务开始 taskStart
 * ready
 * progress
 * 流程完成 taskEnd
 *
 * */
public class AppDownloadManager {

    /**
     * Stays null until the first startDownload; after that, its status decides whether a new
     * request is ignored.
     */
    private DownloadTask task;
    private File file = WeldemexApp.app.getExternalCacheDir();
    /**
     * Written by each infoReady and never reset, so it keeps the last task's size between calls.
     */
    public static long totalLength;

    /**
     * The JVM creates INSTANCE on the first getImpl call, and class initialisation makes that
     * one-time creation thread-safe.
     */
    private static final class HolderClass {
        private static final AppDownloadManager INSTANCE = new AppDownloadManager();
    }

    public static AppDownloadManager getImpl() {
        return HolderClass.INSTANCE;
    }

    private DownloadListener downloadListener = new DownloadListener4WithSpeed() {

        @Override
        public void taskStart(@NonNull DownloadTask task) {
            NotificationDownloadUtils.showApkNotification(task.getFilename(), 0);
            downloadStart(task);
        }

        @Override
        public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info,
                              boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
            // Stored before any progress callback, since the percentage there divides by it.
            totalLength = info.getTotalLength();
            downloadReady(task, info);
        }

        @Override
        public void progress(@NonNull DownloadTask task, final long currentOffset, @NonNull SpeedCalculator taskSpeed) {
            // Turns bytes into a 0–100 value, e.g. 5,242,880 of 10,485,760 bytes gives 0.5 * 100 =
            // 50.
            NotificationDownloadUtils.showApkNotification(task.getFilename(),
                    (int) (currentOffset / (totalLength * 1.0) * 100));
            downloadProgress(task, currentOffset);
        }

        @Override
        public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
            long currentLength = FileUtils.getFileLength(task.getFile());
            // COMPLETED alone is not enough: the file on disk must also match the total length in
            // the breakpoint info before it is installed.
            if (cause == EndCause.COMPLETED && task.getInfo().getTotalLength() == currentLength) {
                NotificationDownloadUtils.showApkNotificationFinish(task.getFilename(), task.getFile());
                FileUtils.installApk(task.getFile());
                downloadSuccess(task, cause);
            } else {
                // Any other end cause, or a length mismatch, shows the failure notice and calls
                // FileUtils.deleteFile with the task's file name before updaters hear of it.
                NotificationDownloadUtils.showApkNotificationError(task.getFilename());
                FileUtils.deleteFile(task.getFilename());
                downloadError(task, cause);
            }
        }

        @Override
        public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {

        }

        @Override
        public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {

        }

        @Override
        public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {

        }

        @Override
        public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {

        }

    };


    /**
     * Each version gets its own file, named app name + version + ".apk". A running task makes the
     * call do nothing. A stopped one leads to installing the existing file if its length equals
     * totalLength, or to a fresh download otherwise.
     */
    public void startDownload(String downloadUrl, String version) {
        String fileName = WeldemexApp.app.getString(R.string.app_name) + version + ".apk";
        if (task == null) {
            // No space pre-allocation, a re-download even if okdownload already records this task
            // as completed, progress callbacks at most every 200 ms, and one connection.
            task = new DownloadTask.Builder(downloadUrl, file)
                    .setFilename(fileName)
                    .setPreAllocateLength(false)
                    .setPassIfAlreadyCompleted(false)
                    .setMinIntervalMillisCallbackProcess(200)
                    .setConnectionCount(1)
                    .build();
            task.enqueue(downloadListener);
        } else {
            if (StatusUtil.getStatus(task) != StatusUtil.Status.RUNNING) {
                File apkFile = new File(file + "/" + fileName);
                // totalLength comes from the last infoReady, which may belong to an earlier task
                // than this file name.
                if (totalLength == FileUtils.getFileLength(apkFile)) {
                    FileUtils.installApk(apkFile);
                } else {
                    task = new DownloadTask.Builder(downloadUrl, file)
                            .setFilename(fileName)
                            .setPreAllocateLength(false)
                            .setPassIfAlreadyCompleted(false)
                            .setMinIntervalMillisCallbackProcess(200)
                            .setConnectionCount(1)
                            .build();
                    task.enqueue(downloadListener);
                }
            }
        }
    }

    private ArrayList<DownloadStatusUpdater> updaterList = new ArrayList<>();

    /**
     * Skips an updater that is already present (by equals), so none is called twice per event.
     */
    public void addUpdater(final DownloadStatusUpdater updater) {
        if (!updaterList.contains(updater)) {
            updaterList.add(updater);
        }
    }

    public boolean removeUpdater(final DownloadStatusUpdater updater) {
        return updaterList.remove(updater);
    }


    private void downloadReady(DownloadTask task, BreakpointInfo info) {
        // Iterates a copy so an updater may add or remove itself inside its callback without a
        // ConcurrentModificationException.
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadReady(task, info);
        }
    }

    private void downloadStart(final DownloadTask task) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadStart(task);
        }
    }

    private void downloadProgress(DownloadTask task, long currentLength) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadProgress(task, currentLength);
        }
    }

    private void downloadSuccess(DownloadTask task, EndCause endCause) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadSuccess(task, endCause);
        }
    }

    private void downloadError(DownloadTask task, EndCause endCause) {
        for (DownloadStatusUpdater updater : (List<DownloadStatusUpdater>) updaterList.clone()) {
            updater.downloadError(task, endCause);
        }
    }


    /**
     * Callbacks arrive as downloadStart, downloadReady, repeated downloadProgress, then one of
     * downloadSuccess (after installation was started) or downloadError.
     */
    public interface DownloadStatusUpdater {
        void downloadReady(DownloadTask task, BreakpointInfo info);

        void downloadStart(DownloadTask task);

        void downloadProgress(DownloadTask task, long offset);

        void downloadSuccess(DownloadTask task, EndCause endCause);

        // task.getFile() 已被删除
        void downloadError(DownloadTask task, EndCause endCause);
    }
}
