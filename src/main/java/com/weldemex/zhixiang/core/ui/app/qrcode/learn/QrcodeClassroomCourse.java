/*
 * Handles URLs carrying "?classroomId=N" by opening the same classroom plugin screen as
 * QrcodeClassroom, with N as the classroom id, and then finishing the given activity.
 */
package com.weldemex.zhixiang.core.ui.app.qrcode.learn;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.core.lisenter.PluginRunCallback;

/**
 * 扫码学习--Classroom Course URL。
 */
public class QrcodeClassroomCourse extends QrcodeBase {

    public QrcodeClassroomCourse(String qrcodeUrl) {
        super(qrcodeUrl);
    }

    @Override
    public void execute(AppCompatActivity activity) {
        CoreEngine.create(activity).runNormalPlugin("ClassroomActivity", activity, new PluginRunCallback() {
            @Override
            public void setIntentDate(Intent startIntent) {
                // The id comes from the query parameter, not the path, so "course/3?classroomId=9"
                // sends 9.
                startIntent.putExtra("Classroom_id", Integer.parseInt(getTargetId()));
            }
        });
        // Runs right after the launch request, since there is no network call to wait for.
        activity.finish();
    }

    @Override
    public String getTargetType() {
        return QrcodeScanFactory.QrcodeScanLearnTypeKey.CLASSROOM_COURSE;
    }

}
