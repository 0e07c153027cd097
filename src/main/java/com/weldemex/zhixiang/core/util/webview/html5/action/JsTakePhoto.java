/*
 * Creates an empty JPEG file named by timestamp in the external cache and hands it to the H5
 * screen. It then asks a camera app to write the photo into that file, under request code 10001.
 */
package com.weldemex.zhixiang.core.util.webview.html5.action;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsParam;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.util.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Takes one photo with the camera; the H5 screen gets it (request 10001) in the file set through
 * setCameraFile and sends it to the page through sendImage.
 */
public class JsTakePhoto extends JsMediaAction {
    public static final String ACTION = "kuozhi_take_photo";

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        super.handleAction(activity, jsonStr);
        // The parameters are parsed into JsParam and kept on this action, which JsBridge holds as
        // its current action.
        mJsParam = new Gson().fromJson(jsonStr, JsParam.class);
        File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            // Without the file the camera has nowhere to write, so the user gets a short toast and
            // no camera starts.
            ToastUtils.showShort("照片创建失败!");
            return;
        }
        ((HTML5WebViewActivity) activity).setCameraFile(file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtils.getUriFromFile(file));
        activity.startActivityForResult(intent, 10001);
    }
}
