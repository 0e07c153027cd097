/*
 * Shows a full-screen daily sign-in picture loaded from the URL given to newInstance, with buttons
 * to close, open the sign-in list, share the URL, or save the picture. Saving first shows a
 * storage-permission notice, then asks for write-storage permission through RxPermissions. When it
 * is granted, the image view is drawn to a bitmap and written as a JPEG through MediaStore. When
 * it is denied, an alert offers a way to the app's permission settings. The permission
 * subscription is kept in a field so onDestroy can dispose it.
 */
package com.weldemex.zhixiang.core.ui.app.dialog;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogCalendarSignBinding;
import com.weldemex.zhixiang.core.databinding.WidgetStoragePermissionNotificationBinding;
import com.weldemex.zhixiang.core.ui.app.DailySignListActivity;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.OutputStream;

public class CalendarSignDialog extends BaseDialogFragment<DialogCalendarSignBinding, IBasePresenter> {

    /**
     * Bundle key that newInstance writes the image URL under and initView reads it back from.
     */
    private static final String IMAGE_URL = "image_url";
    
    private String mImageUrl;
    
    private RxPermissions rxPermissions;

    /**
     * Holds the subscription from the most recent save tap; each tap overwrites it, and only the
     * last one is disposed in onDestroy.
     */
    private Disposable mDisposable;

    /**
     * The URL travels in the arguments Bundle, so it is restored when the framework recreates the
     * fragment.
     */
    public static CalendarSignDialog newInstance(String drawableUrl) {
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, drawableUrl);
        CalendarSignDialog f = new CalendarSignDialog();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, so the window can be resized here.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.CENTER;
        // Setting both sides to the screen size makes the dialog cover the whole screen, with the
        // content centred.
        windowParams.height = ScreenUtils.getScreenHeight();
        windowParams.width = ScreenUtils.getScreenWidth();
        window.setAttributes(windowParams);
        // The transparent colour replaces the default dialog frame background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        rxPermissions = new RxPermissions(this);
        mImageUrl = getArguments().getString(IMAGE_URL);
        GlideApp.with(this).load(mImageUrl).into(getBinding().ivSignPic);
        getBinding().ivSignList.setOnClickListener(v -> {
            dismiss();
            DailySignListActivity.launch();
        });
        getBinding().ivClose.setOnClickListener(v -> {
            dismiss();
        });
        getBinding().ivSignDownload.setOnClickListener(v -> {
            // The notice is inflated with the top activity's inflater and attached over it; it
            // stays visible until the permission result arrives.
            WidgetStoragePermissionNotificationBinding binding = WidgetStoragePermissionNotificationBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
            //设置当前的提示内容
            binding.tvContent.setText("为了帮您实现图片保存功能。");
            ActivityUIUtils.attachAndFill(binding.getRoot());
            // The request emits one boolean; the notice is hidden first in both branches.
            mDisposable = rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    binding.getRoot().setVisibility(View.GONE);
                    if (granted) {
                        // Saves what the ImageView currently draws rather than fetching mImageUrl
                        // again, so the save works only after Glide has loaded the picture.
                        boolean saved = screenShot(getBinding().ivSignPic);
                        if (saved) {
                            ToastUtils.showLong("保存成功，请前往相册查看");
                        } else {
                            ToastUtils.showLong("保存失败，请尝试手机截图");
                        }
                    } else {
                        final ESAlertDialog dialog = ESAlertDialog.newInstance(
                        "提示",
                        getContext().getString(R.string.permission_write_external_storage),
                        getContext().getResources().getString(R.string.go_setting),
                        getContext().getResources().getString(R.string.cancel));
                        dialog.setMessageGravity(Gravity.START);
                        dialog.setCancelListener(cancelDialog -> {
                            dialog.dismiss();
                        });
                        dialog.setConfirmListener(confirmDialog -> {
                            dialog.dismiss();
                            ActivityUIUtils.launchPermissionSetting();
                        });
                        dialog.show(getActivity().getSupportFragmentManager(), "dialog");
                    }
            });
        });
        getBinding().ivSignShare.setOnClickListener(v -> {
            // The same URL is passed as both the shared link and the shared image.
            ShareHelper.builder()
                    .init(getContext())
                    .setText("每日签到Text")
                    .setTitle("每日签到Title")
                    .setUrl(mImageUrl)
                    .setImageUrl(mImageUrl)
                    .build()
                    .share();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private boolean screenShot(View view) {
        return saveBitmapToGallery(ImageUtils.view2Bitmap(view));
    }

    private boolean saveBitmapToGallery(Bitmap bitmap) {
        // One timestamp feeds both the display name and the date columns, which take seconds:
        // 12345 ms gives the name "12345" and a date of 12.
        long time = System.currentTimeMillis();
        String fileName = "" + time;
        // 保存图片至相册
        String relativePath = Environment.DIRECTORY_DCIM+"/Camera";
        boolean success = false;
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // On Android Q and later the file goes to DCIM/Camera, and IS_PENDING hides the entry from
        // other apps until the bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, relativePath);
            values.put(MediaStore.Images.Media.IS_PENDING, true);
        }

        // Inserting creates the media row; the returned URI is where the bytes are then written.
        Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            OutputStream outputStream = getContext().getContentResolver().openOutputStream(uri);
            // Quality 100 is the highest JPEG quality setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, false);
            }
            // Clearing leaves only the pending flag and the expiry, so the update below rewrites
            // just those columns.
            values.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                // Clearing IS_PENDING is what makes the finished image show up in the gallery.
                // Before Q there is no pending state, so no update is needed.
                getContext().getContentResolver().update(uri, values, null, null);
            }
            success = true;
        } catch (Exception e) {
            // Any failure while writing reports false, and the caller shows the failure toast.
            success = false;
        }
        return success;
    }
}
