/*
 * Starts picking an image from a fragment, either from content providers or from the camera. Both
 * paths show a permission notice view, request one runtime permission through RxPermissions, hide
 * the notice once the answer arrives, and then either launch the picker for a result or show a
 * dialog that leads to the app's permission settings. The result comes back in the fragment's
 * onActivityResult under the matching request code. For the camera, the photo is written to the
 * file kept in the static tempFile, which the caller reads after the result.
 */
package com.weldemex.zhixiang.core.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.WidgetCameraPermissionNotificationBinding;
import com.weldemex.zhixiang.core.databinding.WidgetStoragePermissionNotificationBinding;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;

public class PhotoUtil {
    /**
     * Request code the fragment receives after a camera capture.
     */
    public static final int CAREMA_REQUEST = 0x0b;
    /**
     * Request code the fragment receives after choosing from the album.
     */
    public static final int CHOOSE_PHOTO_REQUEST = 0x16;
    public static Uri tempUri;
    /**
     * Set by openCamera just before the capture is launched. Because it is static, a later
     * openCamera call overwrites it.
     */
    public static File tempFile;

    public static void openAlbum(Fragment fragment) {
        WidgetStoragePermissionNotificationBinding binding = WidgetStoragePermissionNotificationBinding
                .inflate(LayoutInflater.from(fragment.getActivity()));
        binding.tvContent.setText("为了帮您实现图片上传等功能。");
        // The notice is attached before the permission request and hidden when the answer arrives,
        // whether or not permission was granted.
        ActivityUIUtils.attachAndFill(binding.getRoot());
        new RxPermissions(fragment).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    binding.getRoot().setVisibility(View.GONE);
                    if (granted) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.setType("image/*");
                        fragment.startActivityForResult(intent, CHOOSE_PHOTO_REQUEST);
                    } else {
                        ESAlertDialog.newInstance("提示",
                                fragment.getString(R.string.permission_write_external_storage),
                                StringUtils.getString(R.string.go_setting),
                                StringUtils.getString(R.string.cancel))
                                .setMessageGravity(Gravity.LEFT)
                                .setCancelListener(dialog -> dialog.dismiss())
                                .setConfirmListener(dialog -> {
                                    dialog.dismiss();
                                    ActivityUIUtils.launchPermissionSetting();
                                }).show(fragment.getChildFragmentManager(), "dialog");
                    }
                });
    }

    public static void openCamera(Fragment fragment) {
        WidgetCameraPermissionNotificationBinding binding = WidgetCameraPermissionNotificationBinding
                .inflate(LayoutInflater.from(fragment.getActivity()));
        ActivityUIUtils.attachAndFill(binding.getRoot());
        new RxPermissions(fragment).request(Manifest.permission.CAMERA).subscribe(granted -> {
            binding.getRoot().setVisibility(View.GONE);
            if (granted) {
                // The name comes from the current time in milliseconds, for example
                // 1700000000000.jpg, inside the external cache directory.
                tempFile = new File(WeldemexApp.app.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
                if (!tempFile.exists()) {
                    try {
                        tempFile.createNewFile();
                    } catch (IOException e) {
                        // If the file cannot be created, the camera is not launched, so no
                        // CAREMA_REQUEST result follows.
                        ToastUtils.showShort("照片创建失败!");
                        return;
                    }
                }
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera app writes the full image to this URI instead of returning it in the
                // result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriFromFile(tempFile));
                fragment.startActivityForResult(intent, CAREMA_REQUEST);
            } else {
                ESAlertDialog.newInstance("提示",
                        fragment.getString(R.string.permission_camera),
                        StringUtils.getString(R.string.go_setting),
                        StringUtils.getString(R.string.cancel)).setMessageGravity(Gravity.LEFT)
                        .setCancelListener(dialog -> dialog.dismiss())
                        .setConfirmListener(dialog -> {
                            dialog.dismiss();
                            ActivityUIUtils.launchPermissionSetting();
                        }).show(fragment.getChildFragmentManager(), "dialog");
            }
        });
    }
}
