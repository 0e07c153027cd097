/*
 * Tracks time spent on live-course pages by attaching task-finish helpers as activities are
 * created. create stores a shared static builder for the current task. Once this is registered as
 * activity lifecycle callbacks, each created activity whose class name contains a live key gets
 * its own helper, registered as a lifecycle observer. A gensee activity's helper is instead kept
 * in a field and driven by hand from the resume, stop and destroy callbacks. Nothing happens until
 * create has been called with a non-null task.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelperV1;

public class LiveTaskTimeOnPageHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so one create call applies to every later live page until create is called again.
     */
    private static TaskFinishHelper.Builder mBuilder;

    private static final String[] LIVE_KEY_NAME = new String[]{"baijia", "eslive", "talkfun"};
    private static final String GENSEE_NAME = "gensee";

    private TaskFinishHelperV1 mGenseeTaskFinishHelper;

    public static void create(int courseId, int enableFinish, CourseTaskBean task) {
        if (task == null) {
            return;
        }
        mBuilder = new TaskFinishHelper.Builder()
                .setCourseId(courseId)
                .setCourseTask(task)
                .setEnableFinish(enableFinish)
                .setActionListener(new SimpleTaskFinishActionListener());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            if (mBuilder == null) {
                return;
            }
            // Matching is by substring of the full class name, so a name containing "talkfun"
            // matches; each match builds a new helper.
            if (isLivePage(activity.getClass().getName())) {
                // Expects the live page to be an AppCompatActivity; a failed cast is caught and
                // printed below.
                mBuilder.build().getV1().registerLifecycleObserver((AppCompatActivity) activity);
            }
            // Checked separately, so a name containing both a live key and "gensee" gets both
            // treatments.
            if (isGenseeLive(activity.getClass().getName())) {
                mGenseeTaskFinishHelper = mBuilder.build().getV1();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Forwards only the gensee page's events, and only after onActivityCreated has stored its
        // helper.
        if (mBuilder == null || mGenseeTaskFinishHelper == null) {
            return;
        }
        if (!isGenseeLive(activity.getClass().getName())) {
            return;
        }
        mGenseeTaskFinishHelper.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mBuilder == null || mGenseeTaskFinishHelper == null) {
            return;
        }
        if (!isGenseeLive(activity.getClass().getName())) {
            return;
        }
        mGenseeTaskFinishHelper.onStop();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (mBuilder == null || mGenseeTaskFinishHelper == null) {
            return;
        }
        if (!isGenseeLive(activity.getClass().getName())) {
            return;
        }
        mGenseeTaskFinishHelper.onDestroy();
    }

    private boolean isLivePage(String name) {
        for (String str : LIVE_KEY_NAME
        ) {
            if (name.contains(str)) return true;
        }
        return false;
    }

    private boolean isGenseeLive(String name) {
        if (name.contains(GENSEE_NAME)) {
            return true;
        } else {
            return false;
        }
    }

}
