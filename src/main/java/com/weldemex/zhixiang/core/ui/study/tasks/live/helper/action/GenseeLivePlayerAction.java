package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.Map;

/**
 * Opens the gensee room with the ticket's flattened fields as extras: the phone room, or the pad
 * receiver room on a tablet.
 */
public class GenseeLivePlayerAction {

    private static final String PHONE_ROOM = "com.gensee.glivesdk.glive.live.LiveAcitivity";
    private static final String PAD_ROOM = "com.gensee.glivesdk.glive.pad.PadReceiverActivity";

    private final Activity mActivity;

    public GenseeLivePlayerAction(Activity activity) {
        this.mActivity = activity;
    }

    public void invoke(Map<String, String> args) {
        Intent intent = new Intent().setClassName(mActivity, DeviceUtils.isTablet() ? PAD_ROOM : PHONE_ROOM);
        for (Map.Entry<String, String> entry : args.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        mActivity.startActivity(intent);
    }
}
