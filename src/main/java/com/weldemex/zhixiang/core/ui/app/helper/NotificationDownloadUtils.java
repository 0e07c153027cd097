/*
 * Builds and posts two kinds of download notification. Course-cache notifications use ids supplied
 * by the caller. createNotification stores a builder in notificationDownList and attaches a tap
 * intent, and showNotification later updates only ids still stored, dropping each once it reaches
 * 100%. APK update notifications all share NOTIFYID_APK, so each call builds a fresh builder and
 * replaces whatever is shown: first progress, then a tap-to-install or failure notice.
 * getProgressNotification supplies every builder and picks the download channel on Android 8.0 and
 * later, the channel that createNotificationChannel registers.
 */
package com.weldemex.zhixiang.core.ui.app.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import com.weldemex.zhixiang.commonlib.utils.Utils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.Const;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.helper.LessonDownloadHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.study.download.v1.DownloadManagerActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.CourseCacheManagerActivity;
import com.weldemex.zhixiang.core.util.FileUtils;

import java.io.File;

public class NotificationDownloadUtils {

    // ------------课程缓存下载通知--------------------
    private static SparseArray<NotificationCompat.Builder> notificationDownList = new SparseArray<>();

    private NotificationDownloadUtils() {
    }

    /**
     * 添加消息通知到系统
     *
     * @param notifyId 每个通知有自己的Id，用于区分
     */
    private static void setNotify(int notifyId, NotificationCompat.Builder builder) {
        // Posting with an id that is already shown replaces that notification instead of adding
        // another.
        NotificationManager notificationManager = (NotificationManager) WeldemexApp.app.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, builder.build());
    }

    /**
     * Must run before showNotification for the same id, since updates skip ids with no stored
     * builder.
     */
    public static void createNotification(Context context, int courseId, int notifyId) {
        NotificationCompat.Builder progressNotification = getProgressNotification(context);
        notificationDownList.put(notifyId, progressNotification);

        Intent intent;
        // The older and newer download screens read the course id under different extra keys.
        if (!LessonDownloadHelper.isSupportNewLessonDownload()) {
            intent = new Intent(context, DownloadManagerActivity.class);
            intent.putExtra("courseId", courseId);
        } else {
            intent = new Intent(context, CourseCacheManagerActivity.class);
            intent.putExtra("COURSE_ID", courseId);
        }
        // Brings an existing instance of the screen to the top instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Using notifyId as the request code keeps each course's PendingIntent distinct;
        // FLAG_UPDATE_CURRENT refreshes its extras if one already exists.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        progressNotification.setContentIntent(pendingIntent);
        progressNotification.setWhen(System.currentTimeMillis());
        progressNotification.setSmallIcon(R.drawable.notification_download_icon);
        progressNotification.setAutoCancel(true);
    }

    /**
     * 显示消息通知
     *
     * @param notifyId 每个通知有自己的Id，用于区分
     */
    public static void showNotification(Context context, int notifyId, String title, int total, int progress) {
        NotificationCompat.Builder builder;

        if (notificationDownList != null && notificationDownList.get(notifyId) != null) {
            builder = notificationDownList.get(notifyId);
            // Float division gives the fraction done, e.g. 30 of 120 gives 0.25, shown below as
            // "25%".
            float rate = ((float) progress) / (total);
            // At exactly 1.0 the notification becomes dismissible and its builder is dropped, so
            // later calls for this id do nothing until createNotification runs again.
            if (rate == 1.0f) {
                builder.setOngoing(false);
                builder.setTicker("下载完成");
                builder.setContentTitle(title);
                builder.setContentText("下载完成");
                builder.setProgress(1, 1, false);
                notificationDownList.remove(notifyId);
            } else if (rate < 1.0f) {
                builder.setOngoing(true);
                builder.setTicker("正在下载");
                builder.setContentTitle(title);
                int intRate = (int) (rate * 100);
                builder.setContentText(intRate + "%");
                builder.setProgress(total, progress, false);
            }
            builder.setDefaults(8);

            setNotify(notifyId, builder);
        }
    }

    /**
     * Also forgets the builder, so a late showNotification for this id cannot bring it back.
     */
    public static void cancelById(int notifyId) {
        notificationDownList.remove(notifyId);
        NotificationManager notificationManager = (NotificationManager) WeldemexApp.app.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }


    // -------------- 更新 ----------------------------------------------------------------

    private static int NOTIFYID_APK = 99999;

    /**
     * progress is a 0–100 percentage because the bar's maximum is 100; every APK notification uses
     * NOTIFYID_APK, so each call replaces the last one.
     */
    public static void showApkNotification(String title, int progress) {
        NotificationCompat.Builder progressNotification = getProgressNotification(WeldemexApp.app);
        progressNotification.setContentText("正在下载");
        progressNotification.setProgress(100, progress, false);
        progressNotification.setContentTitle(title);
        progressNotification.setSmallIcon(R.drawable.notification_download_icon);
        setNotify(NOTIFYID_APK, progressNotification);

    }

    public static void showApkNotificationFinish(String title, File file) {
        NotificationCompat.Builder progressNotification = getProgressNotification(WeldemexApp.app);
        // The progress notification is cleared before the finished one is posted under the same
        // id.
        cancelById(NOTIFYID_APK);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri apkUri = FileUtils.getUriFromFile(file);
        // The package-archive MIME type sends the tap to the system package installer.
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // From Android 7.0 the installer is given permission on the URI through
        // FileUtils.grantUriPermission before the intent is wrapped.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileUtils.grantUriPermission(WeldemexApp.app, intent, apkUri);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(WeldemexApp.app, NOTIFYID_APK, intent
                , PendingIntent.FLAG_UPDATE_CURRENT);
        progressNotification.setContentIntent(pendingIntent);
        progressNotification.setContentText("下载完成，点击安装");
        progressNotification.setContentTitle(title);
        progressNotification.setSmallIcon(R.drawable.notification_download_icon);
        setNotify(NOTIFYID_APK, progressNotification);
    }

    public static void showApkNotificationError(String title) {
        NotificationCompat.Builder progressNotification = getProgressNotification(WeldemexApp.app);
        // Removes the progress notification before posting the failure notice under the same id.
        cancelById(NOTIFYID_APK);
        progressNotification.setContentText("下载失败");
        progressNotification.setContentTitle(title);
        progressNotification.setSmallIcon(R.drawable.notification_download_icon);
        setNotify(NOTIFYID_APK, progressNotification);
    }

    /**
     * On 8.0 and later, importance comes from the channel; older versions get low priority set on
     * the builder.
     */
    private static NotificationCompat.Builder getProgressNotification(Context context) {
        NotificationCompat.Builder progressNotification;
        // 8.0 及以上使用下载渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressNotification = new NotificationCompat.Builder(context.getApplicationContext(), Const.CHANNEL_DOWNLOAD_ID);
        } else {
            progressNotification = new NotificationCompat.Builder(context.getApplicationContext());
            progressNotification.setPriority(NotificationCompat.PRIORITY_LOW);
        }
        return progressNotification;
    }

    /**
     * Uses API 26 classes with no version check, so it must only run on Android 8.0 or later; low
     * importance matches the priority used before 8.0.
     */
    public static void createNotificationChannel() {
        NotificationManager notificationManager = (NotificationManager) Utils.getApp().getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(Const.CHANNEL_DOWNLOAD_ID,
                Const.CHANNEL_DOWNLOAD_NAME, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(true);
        channel.enableVibration(true);
        channel.enableLights(true);
        notificationManager.createNotificationChannel(channel);
    }
}
