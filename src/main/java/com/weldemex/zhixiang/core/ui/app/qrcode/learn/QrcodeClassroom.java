/*
 * Opens the classroom plugin screen for a URL of the form ".../classroom/N", passing N from
 * getTargetId, and then finishes the given activity.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.core.lisenter.PluginRunCallback;

/**
 * 扫码学习--Classroom URL。
 */
public class QrcodeClassroom extends QrcodeBase {

    public QrcodeClassroom(String qrcodeUrl) {
        super(qrcodeUrl);
    }

    @Override
    public void execute(AppCompatActivity activity) {
        CoreEngine.create(activity).runNormalPlugin("ClassroomActivity", activity, new PluginRunCallback() {
            @Override
            public void setIntentDate(Intent startIntent) {
                // getTargetId reads the digits after "classroom/", so ".../classroom/8" gives 8; a
                // URL without them leaves an empty id, which parseInt rejects.
                startIntent.putExtra("Classroom_id", Integer.parseInt(getTargetId()));
            }
        });
        activity.finish();
    }

    @Override
    public String getTargetType() {
        return QrcodeScanFactory.QrcodeScanLearnTypeKey.CLASSROOM;
    }

}
