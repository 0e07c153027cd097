// Stand-in for the baijiayun RTC engine (a live host not rebuilt here): runs the queued calls on
// the main thread one after another, each when the one before has ended.
package com.baijiayun.bjyrtcengine.Task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;

public class ApiTaskQueue {

    private final ArrayDeque<ApiTask> mTasks = new ArrayDeque<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mStarted;
    private boolean mBusy;

    public synchronized void addTask(ApiTask task) {
        mTasks.add(task);
        runNext();
    }

    public synchronized boolean containsTask(String name) {
        for (ApiTask task : mTasks) {
            if (task.getClass().getSimpleName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void start() {
        mStarted = true;
        runNext();
    }

    public synchronized void stop() {
        mStarted = false;
        mTasks.clear();
    }

    private synchronized void done() {
        mBusy = false;
        runNext();
    }

    private synchronized void runNext() {
        if (!mStarted || mBusy || mTasks.isEmpty()) {
            return;
        }
        mBusy = true;
        ApiTask task = mTasks.poll();
        mHandler.post(() -> task.run(new TaskEvents() {
            @Override
            public void onFinished() {
                done();
            }

            @Override
            public void onError() {
                done();
            }
        }));
    }
}
