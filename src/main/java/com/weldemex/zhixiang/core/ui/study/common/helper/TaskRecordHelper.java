/*
 * A lifecycle observer added by onInvoke runs a self-reposting Runnable on the main thread from
 * ON_START until ON_STOP or ON_DESTROY. Each run asks the listener for the current position, and
 * save writes it both to SharedPreferences and to the video service. The preferences key joins the
 * user, course and task ids, so records stay apart per learner and task. get starts from the
 * device value and lets a server answer replace it.
 */
package com.weldemex.zhixiang.core.ui.study.common.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weldemex.zhixiang.commonlib.utils.SharedPrefsUtils;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.IVideoService;
import com.weldemex.zhixiang.core.module.study.tasks.video.service.VideoServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import rx.Observable;

/**
 * Keeps where a learner is in a media task (seconds): saved every RECORD_INTERVAL while the
 * screen is started and again when it stops, to the school and on the device; get() reads the
 * school's record, or the device's when the school can't be reached.
 */
public class TaskRecordHelper {
    /**
     * The gap between saves while the screen is started: 30 seconds.
     */
    public static final long RECORD_INTERVAL = 30_000;
    private static final String PREFS = "task_record";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final IVideoService mVideoService = new VideoServiceImpl();
    private final Context mContext;
    private final int mUserId;
    private final int mTaskId;
    private final int mCourseId;
    private final TaskRecordListener mListener;
    /**
     * Reposts itself after each save, so it keeps running until removeCallbacks removes it.
     */
    private final Runnable mRecordRunnable = new Runnable() {
        @Override
        public void run() {
            saveCurrent();
            mHandler.postDelayed(this, RECORD_INTERVAL);
        }
    };

    private TaskRecordHelper(Builder builder) {
        mContext = builder.mContext;
        mUserId = builder.mUserId;
        mTaskId = builder.mTaskId;
        mCourseId = builder.mCourseId;
        mListener = builder.mListener;
    }

    public void onInvoke(LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                // Removing first keeps a repeated ON_START from leaving two loops posting.
                mHandler.removeCallbacks(mRecordRunnable);
                mHandler.postDelayed(mRecordRunnable, RECORD_INTERVAL);
            } else if (event == Lifecycle.Event.ON_STOP) {
                mHandler.removeCallbacks(mRecordRunnable);
                // One more save on stop, so the up to 30 seconds since the last tick are not lost.
                saveCurrent();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                mHandler.removeCallbacks(mRecordRunnable);
            }
        });
    }

    private void saveCurrent() {
        // Without a listener there is no position to read, so nothing is saved.
        if (mListener != null) {
            save(mListener.getRecord());
        }
    }

    private String key() {
        // User 5, course 12 and task 340 give "5_12_340"; ids left unset in the Builder stay 0.
        return mUserId + "_" + mCourseId + "_" + mTaskId;
    }

    public void save(int position) {
        // apply writes the device copy asynchronously. The upload follows, and its empty error
        // handler ignores a failed request, leaving only the device copy.
        SharedPrefsUtils.getInstance(PREFS).edit().putInt(key(), position).apply();
        mVideoService.saveTaskRecord(WeldemexApp.app.token, mCourseId, mTaskId, position)
                .subscribe(result -> {
                }, e -> {
                });
    }

    public Observable<Integer> get() {
        // Read when get is called; it is 0 when nothing was saved for this key.
        int local = SharedPrefsUtils.getInstance(PREFS).getInt(key(), 0);
        // A null server result or any error yields the device value: with 95 saved on the device
        // and a failed request, the answer is 95. A server value, when present, wins even over a
        // larger device one.
        return mVideoService.getTaskRecord(WeldemexApp.app.token, mCourseId, mTaskId)
                .map(result -> result == null ? local : result.lastLearnTime)
                .onErrorReturn(e -> local);
    }

    public interface TaskRecordListener {
        int getRecord();
    }

    public static class Builder {
        private Context mContext;
        private int mUserId;
        private int mTaskId;
        private int mCourseId;
        private TaskRecordListener mListener;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setUserId(int userId) {
            mUserId = userId;
            return this;
        }

        public Builder setTaskId(int taskId) {
            mTaskId = taskId;
            return this;
        }

        public Builder setCourseId(int courseId) {
            mCourseId = courseId;
            return this;
        }

        public Builder setTaskRecordListener(TaskRecordListener listener) {
            mListener = listener;
            return this;
        }

        public TaskRecordHelper build() {
            return new TaskRecordHelper(this);
        }
    }
}
