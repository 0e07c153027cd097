/*
 * A lifecycle observer drives a main-thread Handler loop. onResume records a start time and posts
 * mReport, and each run of mReport reports the seconds since the last report and posts itself
 * again. ON_STOP or onDestroy cancels the loop and reports what is left. Every report moves the
 * baseline mSince forward, so no span is counted twice. Each response's result is written into the
 * builder's course task, and the first "finish" status calls the listener.
 */
package com.weldemex.zhixiang.core.ui.study.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.module.study.common.service.IStudyCommonService;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.util.BaseLifecycleObserverHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * The v1 time tracking of a task (a live room's time on page): while the page is shown, the
 * seconds spent are reported every minute with events/doing; the school finishes the task when
 * its rule is met, and the listener's onShowFinishDialog runs once.
 */
public class TaskFinishHelperV1 extends BaseLifecycleObserverHelper {

    private final TaskFinishHelper.Builder mBuilder;
    private final IStudyCommonService mService = new StudyCommonServiceImpl();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This is a single Runnable instance, so removeCallbacks in onStop can find and cancel the
     * pending post.
     */
    private final Runnable mReport = this::reportAndSchedule;
    private long mSince;
    private boolean mRunning;
    /**
     * Starts as the task's own finished flag, so a task that is already finished never calls
     * onShowFinishDialog.
     */
    private boolean mFinished;

    TaskFinishHelperV1(TaskFinishHelper.Builder builder) {
        mBuilder = builder;
        mFinished = builder.mCourseTask.isFinished();
    }

    public void registerLifecycleObserver(AppCompatActivity activity) {
        addLifecycleObserver(activity);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Stop is handled here, before the base class gets the event.
        if (event == Lifecycle.Event.ON_STOP) {
            onStop();
        }
        super.onStateChanged(source, event);
    }

    @Override
    public void onResume() {
        // Without this guard, a second resume with no stop in between would post a second loop and
        // reset mSince, losing the seconds not yet reported.
        if (mRunning) {
            return;
        }
        mRunning = true;
        mSince = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mReport, TaskFinishHelper.REPORT_INTERVAL);
    }

    public void onStop() {
        // The next tick is cancelled before the final report, so that span is not sent twice.
        mHandler.removeCallbacks(mReport);
        // Only a running session has unreported time; onDestroy after onStop reaches here with
        // mRunning false and sends nothing.
        if (mRunning) {
            report();
        }
        mRunning = false;
    }

    @Override
    public void onDestroy() {
        onStop();
        super.onDestroy();
    }

    private void reportAndSchedule() {
        report();
        mHandler.postDelayed(mReport, TaskFinishHelper.REPORT_INTERVAL);
    }

    private void report() {
        long now = SystemClock.elapsedRealtime();
        Map<String, String> fields = new HashMap<>();
        // Sends whole seconds, truncated: 61,500 ms since mSince sends "61", and the 500 ms left
        // over is dropped because mSince jumps to now.
        fields.put("lastTime", String.valueOf((now - mSince) / 1000));
        mSince = now;
        mService.setCourseTaskDoing(ApiTokenUtils.getToken(), mBuilder.mCourseId, mBuilder.mCourseTask.id, fields)
                .subscribe(new BaseSubscriber<TaskEvent>() {
                    @Override
                    public void onNext(TaskEvent taskEvent) {
                        // A response without a result leaves the task untouched.
                        if (taskEvent.getResult() == null) {
                            return;
                        }
                        mBuilder.mCourseTask.result = taskEvent.getResult();
                        // mFinished makes the listener fire once, even if later reports keep
                        // answering "finish".
                        if ("finish".equals(taskEvent.getResult().getStatus()) && !mFinished) {
                            mFinished = true;
                            if (mBuilder.mActionListener != null) {
                                mBuilder.mActionListener.onShowFinishDialog(taskEvent);
                            }
                        }
                    }
                });
    }
}
