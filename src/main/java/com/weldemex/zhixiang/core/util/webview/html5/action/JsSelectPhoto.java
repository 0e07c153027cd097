package com.weldemex.zhixiang.core.util.webview.html5.action;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.weldemex.zhixiang.core.bean.app.webview.html5.JsParam;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * Picks one image from the device; the H5 screen gets it (request 10002) and sends it to the page
 * through sendImage.
 */
public class JsSelectPhoto extends JsMediaAction {
    public static final String ACTION = "kuozhi_select_photo";

    @Override
    protected void handleAction(AppCompatActivity activity, String jsonStr) {
        super.handleAction(activity, jsonStr);
        mJsParam = new Gson().fromJson(jsonStr, JsParam.class);
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("select_count_mode", 0);
        activity.startActivityForResult(intent, 10002);
    }
}
