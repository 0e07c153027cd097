package com.weldemex.zhixiang.core.ui.study.common.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.module.study.common.service.IStudyCommonService;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.study.common.helper.v2.TaskFinishHolder;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

/**
 * Tracks a course task's learning time with the school (events v2: start, then doing or watching
 * every minute while the host is resumed and playing) and finishes it. The school applies its
 * finish rule: a report that meets the task's finish condition comes back finished and the
 * listener's onShowFinishDialog runs; finish() asks for the finish by hand, which the school grants
 * when the course lets learners finish tasks (enableFinish 1) or the condition is met, and
 * onFinish runs.
 */
public class TaskFinishHelper extends BaseTaskFinishHelper implements LifecycleEventObserver {

    static final long REPORT_INTERVAL = 60 * 1000L;
    private static final String CLIENT = "app";

    private final Builder mBuilder;
    private final IStudyCommonService mService = new StudyCommonServiceImpl();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mReport = this::reportAndSchedule;
    private LifecycleOwner mOwner;
    private String mSign;
    private long mSince;
    private boolean mRunning;
    private boolean mFinished;

    private TaskFinishHelper(Builder builder) {
        mBuilder = builder;
        mFinished = builder.mCourseTask.isFinished();
    }

    /**
     * A handed-in exercise, homework, test paper or assessment meets its "submit" condition: the
     * course task, when it is not finished yet, is finished and posted (sticky event 4) with its result.
     * A null type tracks the task by its own type.
     */
    public static void finishSubmitted(CourseProject courseProject, CourseTaskBean courseTask, String type) {
        if (courseProject == null || courseTask == null || courseTask.isFinished()) {
            return;
        }
        new Builder()
                .setCourseId(courseProject.id)
                .setType(type)
                .setCourseTask(courseTask)
                .setEnableFinish(courseProject.enableFinish)
                .setActionListener(new SimpleTaskFinishActionListener() {
                    @Override
                    public void onShowFinishDialog(TaskEvent taskEvent) {
                        // Posted sticky, so a subscriber that registers later still gets the updated task.
                        EventBus.getDefault().postSticky(new MessageEvent<>(courseTask, 4));
                        courseTask.result = taskEvent.getResult();
                    }
                })
                .build().get().finish();
    }

    /**
     * This helper (the v2 events); kept by task id while the task is open when the builder asked
     * for it.
     */
    public TaskFinishHelper get() {
        if (mBuilder.mHolderTask) {
            TaskFinishHolder.getAll().put(mBuilder.mCourseTask.id, this);
        }
        return this;
    }

    /**
     * The same task tracked with the v1 events, for live rooms that report time on page.
     */
    public TaskFinishHelperV1 getV1() {
        return new TaskFinishHelperV1(mBuilder);
    }

    @Override
    public void onInvoke(LifecycleOwner owner) {
        mOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onUnInvoke() {
        stop(true);
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(this);
            mOwner = null;
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            start();
        } else if (event == Lifecycle.Event.ON_STOP) {
            stop(true);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    private void start() {
        if (mRunning) {
            return;
        }
        String lastSign = mSign;
        mSign = UUID.randomUUID().toString().replace("-", "");
        mService.setCourseTaskStartV2(ApiTokenUtils.getToken(), mBuilder.mCourseId, mBuilder.mCourseTask.id, lastSign)
                .subscribe(new BaseSubscriber<TaskEvent>() {
                    @Override
                    public void onNext(TaskEvent taskEvent) {
                    }
                });
        mRunning = true;
        mSince = SystemClock.elapsedRealtime();
        mHandler.postDelayed(mReport, REPORT_INTERVAL);
    }

    private void stop(boolean upload) {
        mHandler.removeCallbacks(mReport);
        if (mRunning && upload) {
            report();
        }
        mRunning = false;
    }

    private void reportAndSchedule() {
        report();
        mHandler.postDelayed(mReport, REPORT_INTERVAL);
    }

    /**
     * Sends the seconds learned since the last report.
     */
    private void report() {
        long now = SystemClock.elapsedRealtime();
        int duration = (int) ((now - mSince) / 1000);
        mSince = now;
        String token = ApiTokenUtils.getToken();
        CourseTaskBean task = mBuilder.mCourseTask;
        (isMediaType()
                ? mService.setCourseTaskMediaDoingV2(token, mBuilder.mCourseId, task.id, mSign, duration, 1, 0)
                : mService.setCourseTaskDoingV2(token, mBuilder.mCourseId, task.id, mSign, duration, 1, 0))
                .subscribe(new BaseSubscriber<TaskEvent>() {
                    @Override
                    public void onNext(TaskEvent taskEvent) {
                        onReported(taskEvent, false);
                    }
                });
    }

    /**
     * The first report that comes back finished tells the listener; a hand finish always does. An
     * earlier report answered after the finish does not take it back.
     */
    private void onReported(TaskEvent taskEvent, boolean byHand) {
        if (taskEvent == null || taskEvent.getResult() == null) {
            return;
        }
        boolean finished = "finish".equals(taskEvent.getResult().getStatus());
        if (mFinished && !finished) {
            return;
        }
        mBuilder.mCourseTask.result = taskEvent.getResult();
        if (byHand) {
            mFinished = finished;
            if (mBuilder.mActionListener != null) {
                mBuilder.mActionListener.onFinish(taskEvent);
            }
        } else if (finished && !mFinished) {
            mFinished = true;
            if (mBuilder.mActionListener != null) {
                mBuilder.mActionListener.onShowFinishDialog(taskEvent);
            }
        }
    }

    /**
     * Asks the school to finish the task now. False when it is finished already, so no answer
     * will come.
     */
    @Override
    public boolean finish() {
        if (mFinished) {
            return false;
        }
        int duration = mRunning ? (int) ((SystemClock.elapsedRealtime() - mSince) / 1000) : 0;
        mSince = SystemClock.elapsedRealtime();
        mService.setCourseTaskFinishV2(ApiTokenUtils.getToken(), mBuilder.mCourseId, mBuilder.mCourseTask.id, mSign, duration)
                .subscribe(new BaseSubscriber<TaskEvent>(false) {
                    @Override
                    public void onNext(TaskEvent taskEvent) {
                        onReported(taskEvent, true);
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        if (mBuilder.mActionListener != null) {
                            mBuilder.mActionListener.onError(error);
                        }
                    }
                });
        return true;
    }

    @Override
    public void pause(boolean isUploadWatchData) {
        stop(isUploadWatchData);
    }

    @Override
    public void pausePlay(boolean isUploadWatchData) {
        stop(isUploadWatchData);
    }

    @Override
    public void continuePlay() {
        start();
    }

    @Override
    public void resumePlay() {
        start();
    }

    /**
     * A media task whose condition is to play to the end is finished by the end of play.
     */
    @Override
    public void finishPlay() {
        stop(true);
        if (mBuilder.mCourseTask.isFinishConditionEnd() && !mFinished) {
            mService.setCourseTaskFinishV2(ApiTokenUtils.getToken(), mBuilder.mCourseId, mBuilder.mCourseTask.id, mSign, 0)
                    .subscribe(new BaseSubscriber<TaskEvent>(false) {
                        @Override
                        public void onNext(TaskEvent taskEvent) {
                            onReported(taskEvent, false);
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        stop(true);
        TaskFinishHolder.getAll().remove(mBuilder.mCourseTask.id);
        if (mOwner != null) {
            mOwner.getLifecycle().removeObserver(this);
            mOwner = null;
        }
    }

    @Override
    public boolean isLiveType() {
        return "live".equals(mBuilder.mType);
    }

    @Override
    public boolean isV2() {
        return true;
    }

    @Override
    public boolean isMediaType() {
        return "video".equals(mBuilder.mType) || "audio".equals(mBuilder.mType);
    }

    @Override
    public boolean isPPTType() {
        return "ppt".equals(mBuilder.mType);
    }

    /**
     * What a finish reports back to the task's page.
     */
    public interface ActionListener {
        /**
         * The task was finished by its learning (the school's finish rule was met).
         */
        void onShowFinishDialog(TaskEvent taskEvent);

        /**
         * The answer to finish().
         */
        void onFinish(TaskEvent taskEvent);

        void onError(ErrorResult.Error error);
    }

    public static class Builder {
        int mCourseId;
        CourseTaskBean mCourseTask;
        int mEnableFinish;
        String mType;
        ActionListener mActionListener;
        boolean mHolderTask;

        public Builder setCourseId(int courseId) {
            mCourseId = courseId;
            return this;
        }

        public Builder setCourseTask(CourseTaskBean courseTask) {
            mCourseTask = courseTask;
            if (mType == null) {
                mType = courseTask.type;
            }
            return this;
        }

        public Builder setEnableFinish(int enableFinish) {
            mEnableFinish = enableFinish;
            return this;
        }

        public Builder setType(String type) {
            mType = type;
            return this;
        }

        public Builder setActionListener(ActionListener actionListener) {
            mActionListener = actionListener;
            return this;
        }

        public Builder setHolderTask(boolean holderTask) {
            mHolderTask = holderTask;
            return this;
        }

        public TaskFinishHelper build() {
            return new TaskFinishHelper(this);
        }
    }
}
