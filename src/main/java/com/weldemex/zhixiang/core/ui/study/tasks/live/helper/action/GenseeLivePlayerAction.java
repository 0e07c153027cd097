package com.weldemex.zhixiang.core.ui.study.tasks.live.helper.action;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.DeviceUtils;
import com.gensee.glivesdk.glive.live.LiveAcitivity;
import com.gensee.glivesdk.glive.pad.PadReceiverActivity;

import java.util.Map;

/**
 * Opens the gensee room with the ticket's flattened fields as extras: the phone room, or the pad
 * receiver room on a tablet.
 */
public class GenseeLivePlayerAction {

    private final Activity mActivity;

    public GenseeLivePlayerAction(Activity activity) {
        this.mActivity = activity;
    }

    public void invoke(Map<String, String> args) {
        Intent intent = new Intent(mActivity, DeviceUtils.isTablet() ? PadReceiverActivity.class : LiveAcitivity.class);
        for (Map.Entry<String, String> entry : args.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        mActivity.startActivity(intent);
    }
}
