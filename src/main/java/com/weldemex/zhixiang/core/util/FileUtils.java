/*
 * File helpers built on blankj utilities and Glide: content Uris for files, sizes, installing and
 * deleting. Two methods do more. grantUriPermission opens a Uri to every app that can take an
 * intent. saveImage2Picture loads an image on an IO thread, stores it in the gallery, and toasts
 * the outcome on the main thread.
 */
package com.weldemex.zhixiang.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;

public class FileUtils {

    /**
     * A content Uri through the app's file provider, so other apps (camera, installer) can use it.
     */
    public static Uri getUriFromFile(File file) {
        return UriUtils.file2Uri(file);
    }

    /**
     * -1 when the file does not exist.
     */
    public static long getFileLength(File file) {
        // null, a directory and a missing path all give -1, while an empty file gives 0, so
        // callers can tell them apart.
        return file != null && file.isFile() ? file.length() : -1;
    }

    public static void installApk(File file) {
        AppUtils.installApp(file);
    }

    public static boolean deleteFile(String path) {
        return com.blankj.utilcode.util.FileUtils.delete(path);
    }

    /**
     * Lets every app that can handle the intent read the Uri.
     */
    public static void grantUriPermission(Context context, Intent intent, Uri uri) {
        // The flag covers the app that finally handles the intent. The loop below also grants the
        // Uri to each package that matches it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
            context.grantUriPermission(info.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    /**
     * Loads the image at the URL off the main thread and saves it to the gallery.
     */
    public static void saveImage2Picture(Context context, String url) {
        // The application context keeps the background task from holding an Activity.
        Context appContext = context.getApplicationContext();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<File>() {
            @Override
            public File doInBackground() throws Throwable {
                // get() blocks until Glide has the bitmap, which is why this runs on the IO pool
                // and not the main thread.
                FutureTarget<Bitmap> target = Glide.with(appContext).asBitmap().load(url).submit();
                try {
                    Bitmap bitmap = target.get();
                    return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                } finally {
                    // Released in finally, so the target is cleared even when loading or saving
                    // throws.
                    Glide.with(appContext).clear(target);
                }
            }

            @Override
            public void onSuccess(File result) {
                // A null result from save2Album counts as a failure.
                ToastUtils.showShort(result != null ? "图片已保存到相册" : "图片保存失败");
            }

            @Override
            public void onFail(Throwable t) {
                // Load errors thrown by get() arrive here.
                ToastUtils.showShort("图片保存失败");
            }
        });
    }
}
