/*
 * Takes a course and one of its tasks, decides whether the task may be studied, and opens the
 * matching screen, player or dialog for it. A caller builds the helper with Builder, then either
 * calls toLearnTask to fetch the course and task in normal or open mode, or calls learnTask when
 * both are already set. learnTask may run a server learn check; handleTaskType then routes on the
 * task's type string to video, audio, live, replay, document, PPT, homework, exercise, testpaper,
 * discussion or download flows. Most network subscribers are given the inherited mSubscriptions
 * and share one loading dialog, and an optional OnLearnTaskEventListener can take over several
 * steps by returning true. On resume it pauses or drops the task finish helpers kept in
 * TaskFinishHolder, and on destroy it clears them.
 */
package com.weldemex.zhixiang.core.ui.study.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.itemcard.bean.TestType;
import com.weldemex.zhixiang.commonlib.utils.ClipboardUtils;
import com.weldemex.zhixiang.commonlib.utils.CollectionUtils;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.bean.study.common.db.TaskSignDB;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CloudSDK;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.bean.study.tasks.testpaper.TestpaperInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.study.common.service.IStudyCommonService;
import com.weldemex.zhixiang.core.module.study.common.service.StudyCommonServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.helper.LessonDownloadHelper;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.ILiveService;
import com.weldemex.zhixiang.core.module.study.tasks.live.service.LiveServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.summary.service.SummaryService;
import com.weldemex.zhixiang.core.module.study.tasks.summary.service.SummaryServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.testpaper.service.TestpaperServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.cloud.helper.CloudSupportHelper;
import com.weldemex.zhixiang.core.ui.study.assessment.MainAssessmentReportActivity;
import com.weldemex.zhixiang.core.ui.study.assessment.TestMainAssessmentReportActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.v2.TaskFinishHolder;
import com.weldemex.zhixiang.core.ui.study.course.v2.ICourseStudySupport;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.CloudLessonAudioPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.IAudioPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.LessonAudioPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.document.AudioDocumentActivity2;
import com.weldemex.zhixiang.core.ui.study.tasks.common.webview.WebVideoLessonFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.download.MaterialLessonActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseSummaryActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.HomeworkSummaryActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.live.LiveReplayListDialogFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.LiveTaskLauncher;
import com.weldemex.zhixiang.core.ui.study.tasks.live.helper.LiveTaskTimeOnPageHelper;
import com.weldemex.zhixiang.core.ui.study.tasks.ppt.PPTLessonActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.testpaper.TestpaperIntroActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.video.CloudLessonVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.IVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.thread.course.TaskCourseQAActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.ui.widget.dialog.LoadingDialog;
import com.weldemex.zhixiang.core.util.BaseLifecycleObserverHelper;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.PIPManager;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.database.RoomDatabase;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * One helper serves one host activity; its course and task fields are the shared state that every
 * routing method reads, so they must be set before learnTask or any launch method runs.
 */
public class LessonLearnTaskHelper extends BaseLifecycleObserverHelper {

    public static final String TAG = "LessonLearnTaskHelper";

    /**
     * Host activity used for every launch, toast string lookup and fragment manager; the
     * constructor casts the builder's FragmentActivity to this type, so a FragmentActivity that is
     * not an AppCompatActivity fails with ClassCastException.
     */
    private final AppCompatActivity mActivity;
    /**
     * Picks normal endpoints that carry the app token, or open endpoints; open mode also skips the
     * learn check, member lookups and live finish tracking.
     */
    private CourseMode mCourseMode;
    /**
     * Id of the user known when the helper was built, or 0 when no user info exists; learnTask
     * uses it only as the key for the stored task sign.
     */
    private int mUserId;
    /**
     * Copied onto the task bean at the start of learnTask, so every screen opened afterwards sees
     * the same preview flag.
     */
    private boolean mPreview;
    /**
     * Current course; set by the builder or replaced by the fetches in toLearnTask, and read by
     * nearly every launch method without a null check.
     */
    private CourseProject mCourseProject;
    /**
     * Current task; its type, replay status and media fields drive all routing below, and like the
     * course it is replaced on each toLearnTask fetch.
     */
    private CourseTaskBean mCourseTaskBean;
    /**
     * Each helper creates its own service instances, used only for the requests issued from this
     * class.
     */
    private final SummaryService mSummaryService = new SummaryServiceImpl();
    private final ITaskService mTaskService = new TaskServiceImpl();
    private final ICourseService mCourseService = new CourseServiceImpl();
    private final ILiveService mLiveService = new LiveServiceImpl();
    private final IStudyCommonService mStudyCommonService = new StudyCommonServiceImpl();

    /**
     * Holds at most one loading dialog at a time, because showLoadingDialog always dismisses the
     * previous one before storing a new one.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Optional hook, also settable through setOnLearnTaskEventListener; when unset, every step
     * falls through to the default handling.
     */
    public OnLearnTaskEventListener mOnLearnTaskEventListener;

    /**
     * Selects which backend endpoints and checks apply; anything other than normal is handled as
     * open.
     */
    public enum CourseMode {
        normal,
        open    // 开放课程
    }

    /**
     * Every method returns true to say the listener handled the step, which makes the helper
     * return without its default screen or dialog; false lets the default run.
     */
    public interface OnLearnTaskEventListener {
        boolean onLearnTask(CourseTaskBean courseTask);

        boolean onHandleTaskType(CourseTaskBean courseTask);

        boolean onLoadCloudVideoFragment(CourseTaskBean courseTask, LessonItemBean lessonItem);

        boolean onLoadCloudAudioFragment(CourseTaskBean courseTask, LessonItemBean lessonItem);

        boolean onShowPPTPage(Bundle bundle);

        boolean onShowLiveReplayListPage(ArrayList<String> dataList, List<JsonObject> liveTickets);
    }

    /**
     * Reads the user info once here, so a login that happens later does not change mUserId; then
     * hooks the helper to the activity's lifecycle through the base class so the onResume and
     * onDestroy overrides below follow the activity.
     */
    private LessonLearnTaskHelper(Builder builder) {
        mActivity = (AppCompatActivity) builder.mActivity;
        mCourseMode = builder.mCourseMode;
        User userInfo = new UserServiceImpl().getUserInfo();
        mUserId = userInfo == null ? 0 : userInfo.id;
        mPreview = builder.mPreview;
        mCourseProject = builder.mCourseProject;
        mCourseTaskBean = builder.mCourseTaskBean;
        addLifecycleObserver(mActivity);
    }

    /**
     * Collects the constructor inputs; fields not set stay null or false, and a null course mode
     * makes every mode check below take the open branch.
     */
    public static final class Builder {

        private FragmentActivity mActivity;
        private CourseMode mCourseMode;
        private boolean mPreview;
        private CourseProject mCourseProject;
        private CourseTaskBean mCourseTaskBean;

        public Builder(FragmentActivity activity) {
            this.mActivity = activity;
        }

        public Builder setCourseMode(CourseMode courseMode) {
            mCourseMode = courseMode;
            return this;
        }

        public Builder setPreview(boolean preview) {
            mPreview = preview;
            return this;
        }

        public Builder setCourseProject(CourseProject courseProject) {
            mCourseProject = courseProject;
            return this;
        }

        public Builder setCourseTaskBean(CourseTaskBean courseTaskBean) {
            mCourseTaskBean = courseTaskBean;
            return this;
        }

        public LessonLearnTaskHelper build() {
            return new LessonLearnTaskHelper(this);
        }
    }

    /**
     * Chooses the cloud player fragment or the legacy one. For "liveOpen" tasks the cloud player
     * is used only on API level N_MR1 or higher; for all other types it needs PaaS cloud player
     * support and no old M3U8 cache for this task.
     */
    public static IVideoPlayerFragment createLessonVideoFragment(
            CourseTaskBean task,
            LessonItemBean lessonItem,
            CourseProject courseProject,
            boolean join,
            boolean isAudioOn,
            boolean isFullScreen,
            boolean isShowEnterPipView,
            boolean isPictureInPictureMode) {

        // A "liveOpen" task on a device below N_MR1 skips this branch and falls through to the
        // legacy fragment at the end.
        if (StringUtils.equals("liveOpen", task.type)) {
            if (CompatibleUtils.isSupportVersion(Build.VERSION_CODES.N_MR1)) {
                return CloudLessonVideoPlayerFragment.newInstance(
                        task,
                        lessonItem,
                        courseProject,
                        join,
                        isAudioOn,
                        isFullScreen,
                        isShowEnterPipView,
                        isPictureInPictureMode
                );
            }
        } else {
            // The old-cache check uses the user from ApiTokenUtils and the task id, so a task
            // cached earlier in the M3U8 format keeps playing through the legacy player.
            if (CloudSupportHelper.isSupportPasSCloudPlayer()
                    && !CloudSupportHelper.isPlayOldM3U8CacheResource(
                    ApiTokenUtils.getUserInfo(), task.id)) {
                return CloudLessonVideoPlayerFragment.newInstance(
                        task,
                        lessonItem,
                        courseProject,
                        join,
                        isAudioOn,
                        isFullScreen,
                        isShowEnterPipView,
                        isPictureInPictureMode
                );
            }
        }
        // The legacy fragment takes only the first five arguments, so the full screen and picture
        // in picture flags have no effect on this path.
        return LessonVideoPlayerFragment.newInstance(
                task,
                lessonItem,
                courseProject,
                join,
                isAudioOn
        );
    }

    /**
     * Returns the cloud audio fragment whenever the PaaS cloud player is supported, otherwise the
     * legacy one, which does not receive the full screen flag.
     */
    public static IAudioPlayerFragment createLessonAudioFragment(
            String courseCoverImageUrl,
            boolean join,
            LessonItemBean lessonItem,
            CourseTaskBean task,
            CourseProject courseProject,
            int isMobileNetwork,
            boolean isFullScreen) {
        if (CloudSupportHelper.isSupportPasSCloudPlayer()) {
            return CloudLessonAudioPlayerFragment.newInstance(
                    courseCoverImageUrl,
                    join,
                    lessonItem,
                    task,
                    courseProject,
                    isFullScreen
            );
        }
        return LessonAudioPlayerFragment.newInstance(
                courseCoverImageUrl,
                join,
                lessonItem,
                task,
                courseProject
        );
    }

    /**
     * Entry point for a caller that only has ids: it releases the inherited subscriptions, then
     * fetches the course and task for the current mode and calls learnTask once both arrive.
     */
    public void toLearnTask(int courseId, int taskId) {
        unSubscription();
        if (mCourseMode == CourseMode.normal) {
            getNormalCourseProjectAndCourseTaskData(courseId, taskId);
        } else {
            getOpenCourseProjectAndCourseTaskData(courseId, taskId);
        }
    }

    /**
     * Open courses come back as one CourseProject whose lesson field is the task, so taskId is not
     * sent; the loading dialog is tied to the subscriber's start and finish.
     */
    private void getOpenCourseProjectAndCourseTaskData(int courseId, int taskId) {
        mTaskService.getOpenCourseTask(courseId)
                .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(CourseProject courseProject) {
                        mCourseProject = courseProject;
                        // Both fields are overwritten even when the response is empty, so a failed
                        // fetch leaves them null and only the retry toast is shown.
                        mCourseTaskBean = courseProject == null ? null : courseProject.lesson;
                        if (mCourseProject == null || mCourseTaskBean == null) {
                            ToastUtils.showShort("数据请求失败，请重试～");
                        } else {
                            learnTask();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Fetches the course and the task in parallel on the io scheduler and zips them; the combiner
     * stores both fields and emits true only when both are non-null, which is then handled on the
     * main thread.
     */
    private void getNormalCourseProjectAndCourseTaskData(int courseId, int taskId) {
        // Shown before the zip is built, since this subscriber has no onStart; onFinish dismisses
        // it whichever way the request ends.
        showLoadingDialog();
        rx.Observable.zip(
                mCourseService
                        .getCourse(courseId, WeldemexApp.app.token)
                        .subscribeOn(Schedulers.io()),
                mTaskService
                        .getCourseTask(courseId, taskId, WeldemexApp.app.token)
                        .subscribeOn(Schedulers.io()),
                (courseProject, courseTaskBean) -> {
                    // These assignments run on the io thread inside the combiner, before observeOn
                    // moves the boolean to the main thread, so learnTask already sees both values.
                    this.mCourseTaskBean = courseTaskBean;
                    this.mCourseProject = courseProject;
                    return courseProject != null && courseTaskBean != null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>(mSubscriptions, true) {
                    @Override
                    public void onNext(Boolean loaded) {
                        if (loaded) {
                            learnTask();
                        } else {
                            ToastUtils.showShort("数据请求失败，请重试～");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Requires both course and task to be set and throws RuntimeException otherwise. After the
     * listener hook, normal mode on API level JELLY_BEAN_MR2 or higher with a logged-in user asks
     * the server whether learning is allowed; all other cases go straight to handleTaskType.
     */
    public void learnTask() {
        if (mCourseProject == null || mCourseTaskBean == null) {
            throw new RuntimeException("CourseProject|CourseTaskBean is null!");
        }
        mCourseTaskBean.preview = mPreview;
        boolean login = UserHelper.isLogin();
        // A listener returning true here stops the whole flow, including the learn check.
        if (mOnLearnTaskEventListener != null
                && mOnLearnTaskEventListener.onLearnTask(mCourseTaskBean)) {
            return;
        }
        if (mCourseMode == CourseMode.normal
                && CompatibleUtils.isSupportVersion(Build.VERSION_CODES.JELLY_BEAN_MR2)
                && login) {
            // The stored sign for this user id goes to checkLearn, or an empty string when no row
            // exists.
            TaskSignDB taskSignDB = RoomDatabase.getInstance().getTaskSignDao().getById(mUserId);
            mStudyCommonService
                    .checkLearn(WeldemexApp.app.token,
                            mCourseProject.id,
                            mCourseTaskBean.id,
                            taskSignDB != null ? taskSignDB.sign : "")
                    .subscribe(new SimpleSubscriber<TaskLearnControl>(mSubscriptions, true) {
                        @Override
                        public void onSuccess(TaskLearnControl taskLearnControl) {
                            // A null control is treated the same as permission, so routing
                            // continues when the server sends no control data.
                            if (taskLearnControl == null || taskLearnControl.isAllowLearn()) {
                                handleTaskType(mCourseTaskBean);
                            } else {
                                // A denied result is posted as a sticky MessageEvent with code 52,
                                // so an EventBus subscriber registering after this call still
                                // receives it; no screen is opened here.
                                EventBus.getDefault().postSticky(
                                        new MessageEvent<>(taskLearnControl, 52));
                            }
                        }
                    });
        } else {
            handleTaskType(mCourseTaskBean);
        }
    }

    /**
     * Runs on the main thread after the learn check. A picture in picture activity showing a
     * different course is finished first, so only one course plays at a time; then the listener
     * may take over, and otherwise the task's type string picks the screen.
     */
    private void handleTaskType(CourseTaskBean courseTaskBean) {
        Activity pipActivity = PIPManager.INSTANCE.getPIPActivity();
        if (pipActivity instanceof ICourseStudySupport) {
            if (((ICourseStudySupport) pipActivity).getCourseId() != mCourseProject.id) {
                pipActivity.finish();
            }
        }

        if (mOnLearnTaskEventListener != null && mOnLearnTaskEventListener.onHandleTaskType(mCourseTaskBean)) {
            return;
        }

        // Text and doc tasks open the lesson plugin with member_state true; any type not listed
        // here ends in showNoSupportNotice.
        switch (courseTaskBean.type) {
            case "audio":
                playCloudAudio();
                break;
            case "live":
            case "liveOpen":
                handleLiveAction();
                break;
            case "video":
                playCloudVideo();
                break;
            case "text":
            case "doc":
                toLessonActivity(true);
                break;
            case "download":
                toDownloadMaterial();
                break;
            case "ppt":
                toPPTLessonActivity();
                break;
            case "homework":
                toHomeworkSummaryActivity();
                break;
            case "exercise":
                toExerciseSummaryActivity();
                break;
            case "testpaper":
                // Fetches fresh testpaper info for this task before choosing between the intro
                // screen and the report screen.
                new TestpaperServiceImpl().getTestpaperInfo(
                        mCourseTaskBean.activity.testpaperInfo.getTestpaperId(),
                        "task", mCourseTaskBean.id,
                        ApiTokenUtils.getToken())
                        .subscribe(new BaseSubscriber<TestpaperInfo>() {
                            @Override
                            public void onNext(TestpaperInfo testpaperInfo) {
                                // An expired test or one with no attempts left always opens the
                                // intro screen, even when a result exists; otherwise a finished or
                                // reviewing result opens the report for that result id, and
                                // anything else opens the intro.
                                if (testpaperInfo.task.activity.testpaperInfo.isTestExpired()
                                        || testpaperInfo.task.activity.testpaperInfo.isNoExamTimes()) {
                                    TestpaperIntroActivity.launch(mActivity, mCourseTaskBean, mCourseProject);
                                } else {
                                    if (isTestpaperFinished(testpaperInfo)) {
                                        TestMainAssessmentReportActivity.launch(
                                                mActivity,
                                                mCourseProject,
                                                mCourseTaskBean,
                                                TestType.ASSESSMENT,
                                                testpaperInfo.testpaperResult.id);
                                    } else {
                                        TestpaperIntroActivity.launch(mActivity, mCourseTaskBean, mCourseProject);
                                    }
                                }
                            }

                            @Override
                            public void onError(ErrorResult.Error error) {
                                ToastUtils.showShort(error.message);
                            }
                        });
                break;
            case "discuss":
                TaskCourseQAActivity.launch(
                        mActivity,
                        mCourseTaskBean.id,
                        mCourseProject.id,
                        mCourseTaskBean,
                        mCourseProject);
                break;
            default:
                showNoSupportNotice();
                break;
        }
    }

    /**
     * Counts a result as done when its status is "finished" or "reviewing"; a missing result, or
     * any other status such as "doing", returns false.
     */
    private boolean isTestpaperFinished(TestpaperInfo testpaperInfo) {
        if (testpaperInfo.testpaperResult == null) {
            return false;
        }
        return StringUtils.equals(testpaperInfo.testpaperResult.status, "finished") ||
                StringUtils.equals(testpaperInfo.testpaperResult.status, "reviewing");
    }

    /**
     * Routes on replay status. For "ungenerated", a task with no end time (0) or one already ended
     * plays live only while the live status is "live", else shows the ended toast; a later end
     * time, e.g. endTime 6000 with now 5000, plays live at once. "generated" opens replays,
     * "videoGenerated" plays as cloud video, and any other status does nothing.
     */
    private void handleLiveAction() {
        if (StringUtils.equals("ungenerated", mCourseTaskBean.getReplayStatus())) {
            // End times are compared in whole seconds, so milliseconds are divided by 1000 and the
            // remainder dropped.
            long nowSeconds = System.currentTimeMillis() / 1000L;
            if (mCourseTaskBean.endTime == 0 || mCourseTaskBean.endTime <= nowSeconds) {
                if (StringUtils.equals("live", mCourseTaskBean.getLiveStatus())) {
                    playLive();
                } else {
                    ToastUtils.showShort(R.string.label_live_is_end);
                }
            } else {
                playLive();
            }
        } else if (StringUtils.equals("generated", mCourseTaskBean.getReplayStatus())) {
            playLiveReplay();
        } else if (StringUtils.equals("videoGenerated", mCourseTaskBean.getReplayStatus())) {
            playCloudVideo();
        }
    }

    /**
     * Gets a ticket, reads its "no" field, then polls the ticket info until the room is ready
     * before launching; the loading dialog stays up from the start of this call until the
     * subscriber finishes.
     */
    private void playLive() {
        showLoadingDialog();
        getLiveTicketObservable()
                .flatMap((JsonObject jsonObject) ->
                        rx.Observable.just(jsonObject.get("no").getAsString()))
                .flatMap(new Func1<String, rx.Observable<JsonObject>>() {
                    @Override
                    public rx.Observable<JsonObject> call(String no) {
                        // Resubscribes to the info request 500 ms after each completion; takeUntil
                        // ends polling on the first object that has "user" plus "extra" or
                        // "roomUrl", and filter drops the incomplete ones before it, so onNext
                        // receives only that ready object.
                        return getLiveTicketInfoObservable(no)
                                .repeatWhen(observable -> observable.delay(500, TimeUnit.MILLISECONDS))
                                .takeUntil(jsonObject -> jsonObject != null
                                        && jsonObject.get("user") != null
                                        && (jsonObject.get("extra") != null || jsonObject.get("roomUrl") != null))
                                .filter(jsonObject -> jsonObject != null
                                        && jsonObject.get("user") != null
                                        && (jsonObject.get("extra") != null || jsonObject.get("roomUrl") != null));
                    }
                })
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions, true) {
                    @Override
                    public void onNext(JsonObject liveTicket) {
                        // A ticket flagged "nonsupport" only shows a toast; any other ticket is
                        // marked as live rather than replay before the launcher reads it.
                        if (liveTicket.get("nonsupport") != null
                                && liveTicket.get("nonsupport").getAsBoolean()) {
                            ToastUtils.showShort(R.string.live_task_unsupport);
                        } else {
                            liveTicket.addProperty("replayState", false);
                            launchLiveOrReplayTask(liveTicket);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Normal mode sends the app token with the task id; open mode asks the open endpoint with the
     * task id alone.
     */
    public Observable<JsonObject> getLiveTicketObservable() {
        if (mCourseMode == CourseMode.normal) {
            return mLiveService.getLiveTicket(mCourseTaskBean.id, WeldemexApp.app.token);
        } else {
            return mLiveService.getOpenLiveTicket(mCourseTaskBean.id);
        }
    }

    /**
     * The same token-based info endpoint serves both modes, keyed by task id and the ticket number
     * from the first request.
     */
    public Observable<JsonObject> getLiveTicketInfoObservable(String no) {
        return mLiveService.getLiveTicketInfo(mCourseTaskBean.id, no, WeldemexApp.app.token);
    }

    /**
     * Open replays need the course id as well as the task id, while normal replays use the task id
     * and token.
     */
    public Observable<JsonObject> getLiveReplayObservable() {
        if (mCourseMode == CourseMode.normal) {
            return mLiveService.getLiveReplay(mCourseTaskBean.id, WeldemexApp.app.token);
        } else {
            return mLiveService.getOpenLiveReplay(mCourseProject.id, mCourseTaskBean.id);
        }
    }

    /**
     * Checks the replay response in order: "nonsupport" shows a toast, "error" shows its text,
     * "cloud_sdk" fetches a playable lesson through a second request, "replays" opens the list
     * flow, and anything else launches the response itself as one replay.
     */
    private void playLiveReplay() {
        getLiveReplayObservable()
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions, true) {
                    @Override
                    public void onNext(JsonObject liveTicket) {
                        if (liveTicket.get("nonsupport") != null
                                && liveTicket.get("nonsupport").getAsBoolean()) {
                            ToastUtils.showShort(R.string.replay_task_unsupport);
                        } else if (liveTicket.get("error") != null) {
                            ToastUtils.showShort(liveTicket.get("error").getAsString());
                        } else {
                            // 有cloud_sdk字段就是要走另一个接口
                            if (liveTicket.has("cloud_sdk")) {
                                // The cloud_sdk object is re-serialised and parsed into CloudSDK
                                // so it can be sent to the task service, whose LessonItemBean then
                                // goes through playVideo like any other video.
                                CloudSDK cloudSDK = GsonUtils.parseJson(
                                        liveTicket.get("cloud_sdk").toString(), CloudSDK.class);
                                mTaskService
                                        .getLiveReplay(mCourseTaskBean.id, cloudSDK, WeldemexApp.app.token)
                                        .subscribe(new BaseSubscriber<LessonItemBean>(mSubscriptions) {
                                            @Override
                                            public void onNext(LessonItemBean lessonItemBean) {
                                                playVideo(lessonItemBean);
                                            }

                                            @Override
                                            public void onError(ErrorResult.Error error) {
                                                ToastUtils.showShort(error.message);
                                            }
                                        });
                            } else if (liveTicket.has("replays")) {
                                // Several recordings, or one, are listed under "replays";
                                // toReplayListActivity decides whether to ask the user.
                                toReplayListActivity(liveTicket);
                            } else {
                                // Marks the ticket as a replay so the launcher opens it in replay
                                // mode.
                                liveTicket.addProperty("replayState", true);
                                launchLiveOrReplayTask(liveTicket);
                            }
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                    }
                });
    }

    /**
     * Builds one title per recording and marks every entry as a replay. An empty or missing list
     * returns without feedback; a single entry launches directly, and two or more show a picker.
     */
    private void toReplayListActivity(JsonObject liveTicket) {
        List<JsonObject> liveTickets =
                GsonUtils.parseJson(liveTicket.get("replays").toString(), new TypeToken<List<JsonObject>>() {
                });
        if (CollectionUtils.isEmpty(liveTickets)) {
            return;
        }
        ArrayList<String> dataList = new ArrayList<>();
        for (int i = 0; i < liveTickets.size(); i++) {
            JsonObject result = liveTickets.get(i);
            if (result.has("title")) {
                dataList.add(result.get("title").getAsString());
            } else {
                // Untitled entries get a numbered fallback title, counted from 1; with three
                // entries where only the second lacks a title, it becomes "回放录像2".
                dataList.add(String.format("回放录像%d", i + 1));
            }
            result.addProperty("replayState", true);
        }
        if (dataList.size() == 1) {
            launchLiveOrReplayTask(liveTickets.get(0));
        } else {
            showLiveReplayListPage(dataList, liveTickets);
        }
    }

    /**
     * The list of titles and the list of tickets share indexes, so a tap on row i launches ticket
     * i.
     */
    private void showLiveReplayListPage(ArrayList<String> dataList, List<JsonObject> liveTickets) {
        if (mOnLearnTaskEventListener != null
                && mOnLearnTaskEventListener.onShowLiveReplayListPage(dataList, liveTickets)) {
            return;
        }

        // The dialog is shown through the host activity's support fragment manager; the listener
        // may replace it entirely by returning true.
        LiveReplayListDialogFragment.newInstance(dataList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        launchLiveOrReplayTask(liveTickets.get(i));
                    }
                })
                .show(mActivity.getSupportFragmentManager());
    }

    /**
     * Opens the live room or replay described by the ticket. In normal mode, finish tracking then
     * starts, and a task that is not finished, not a replay and set to show the finish modal also
     * gets a confirmation dialog asking whether to mark it finished.
     */
    public void launchLiveOrReplayTask(JsonObject liveTicket) {
        // The room screen about to open has its time on page tracked for normal courses.
        if (mCourseMode == CourseMode.normal) {
            LiveTaskTimeOnPageHelper.create(mCourseProject.id, mCourseProject.enableFinish, mCourseTaskBean);
        }
        LiveTaskLauncher.build()
                .init(mActivity)
                .setCourseTask(mCourseTaskBean)
                .setLiveTick(liveTicket)
                .build()
                .launch();
        // Finish tracking is started after the launcher runs, so the confirmation dialog appears
        // on this activity beneath the room screen.
        if (mCourseMode == CourseMode.normal) {
            startLiveTaskFinish(mCourseTaskBean);
            if (!mCourseTaskBean.isFinished()
                    && !mCourseTaskBean.isReplay()
                    && mCourseTaskBean.isShowFinishModal()) {
                showSureFinishLiveTaskDig(mCourseTaskBean);
            }
        }
    }

    /**
     * Builds a finish helper for this task, typed "video" for a replay and "live" otherwise; when
     * the helper asks for its finish dialog, two events are posted, the task with code 4 and the
     * TaskEvent with code 66. finishLiveTask later looks the helper up in TaskFinishHolder by task
     * id.
     */
    private void startLiveTaskFinish(CourseTaskBean task) {
        new TaskFinishHelper.Builder()
                .setCourseId(mCourseProject.id)
                .setCourseTask(task)
                .setEnableFinish(mCourseProject.enableFinish)
                .setType(task.isReplay() ? "video" : "live")
                .setActionListener(new SimpleTaskFinishActionListener() {
                    @Override
                    public void onShowFinishDialog(TaskEvent taskEvent) {
                        EventBus.getDefault().post(new MessageEvent<>(task, 4));
                        EventBus.getDefault().post(new MessageEvent<>(taskEvent, 66));
                    }
                })
                .setHolderTask(true)
                .build()
                .get()
                .onInvoke(mActivity);
    }

    /**
     * Yes dismisses the dialog and then finishes the task; No only dismisses it.
     */
    private void showSureFinishLiveTaskDig(final CourseTaskBean courseTask) {
        String noFinish = StringUtils.getString(R.string.label_is_or_no_finish_task);
        ESAlertDialog
                .newInstance(null,
                        noFinish,
                        StringUtils.getString(R.string.yes),
                        StringUtils.getString(R.string.no))
                .setCancelListener(DialogFragment::dismiss)
                .setConfirmListener(dialogFragment -> {
                    dialogFragment.dismiss();
                    finishLiveTask(courseTask);
                })
                .show(mActivity.getSupportFragmentManager(), "replayFinishDialog");
    }

    /**
     * Does nothing when no finish helper is held for this task id, for example after onDestroy has
     * cleared the holder.
     */
    private void finishLiveTask(CourseTaskBean courseTask) {
        BaseTaskFinishHelper taskFinishHelper = TaskFinishHolder.get(courseTask.id);
        if (taskFinishHelper != null) {
            taskFinishHelper.finish();
        }
    }

    /**
     * Normal mode loads the full lesson from the server; open mode has no such call and builds the
     * lesson from the task bean already held.
     */
    private void playCloudVideo() {
        if (mCourseMode == CourseMode.normal) {
            mTaskService.getTask(mCourseTaskBean.id, WeldemexApp.app.token)
                    .subscribe(new BaseSubscriber<LessonItemBean>(mSubscriptions, true) {
                        @Override
                        public void onStart() {
                            super.onStart();
                            showLoadingDialog();
                        }

                        @Override
                        public void onNext(LessonItemBean lessonItemBean) {
                            // A lesson that carries its own error object is turned into an onError
                            // call with that message, so it is reported like a failed request.
                            if (lessonItemBean.error != null) {
                                onError(new ErrorResult.Error(lessonItemBean.error.message));
                            } else {
                                playVideo(lessonItemBean);
                            }
                        }

                        @Override
                        public void onError(ErrorResult.Error error) {
                            super.onError(error);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissLoadingDialog();
                        }
                    });
        } else {
            playVideo(buildOpenCourseLesson());
        }
    }

    /**
     * Copies the media, replay and timing fields playVideo and the players need from the open
     * course task, with the course id taken from the current course.
     */
    private LessonItemBean buildOpenCourseLesson() {
        LessonItemBean lessonItemBean = new LessonItemBean<>();
        lessonItemBean.courseId = mCourseProject.id;
        lessonItemBean.id = mCourseTaskBean.id;
        lessonItemBean.title = mCourseTaskBean.title;
        lessonItemBean.mediaSource = mCourseTaskBean.mediaSource;
        lessonItemBean.mediaId = mCourseTaskBean.getMediaId();
        lessonItemBean.replayStatus = mCourseTaskBean.getReplayStatus();
        lessonItemBean.setHeadLength(mCourseTaskBean.getHeadLength());
        lessonItemBean.mediaUri = mCourseTaskBean.mediaUri;
        lessonItemBean.mediaStorage = mCourseTaskBean.getMediaStorage();
        lessonItemBean.mediaConvertStatus = mCourseTaskBean.mediaConvertStatus;
        lessonItemBean.audioUri = mCourseTaskBean.audioUri;
        lessonItemBean.headUrl = mCourseTaskBean.headUrl;
        lessonItemBean.remainTime = mCourseTaskBean.remainTime;
        lessonItemBean.type = mCourseTaskBean.type;
        return lessonItemBean;
    }

    /**
     * A "self" media source opens the cloud video player; "youku" or any non-empty media URI opens
     * the web video page with that URI; anything else falls back to the not-supported notice.
     */
    public void playVideo(LessonItemBean lessonItemBean) {
        if (StringUtils.equals(lessonItemBean.mediaSource, "self")) {
            loadCloudVideoFragment(lessonItemBean);
        } else if (StringUtils.equals(lessonItemBean.mediaSource, "youku")
                || !TextUtils.isEmpty(lessonItemBean.mediaUri)) {
            loadVideoFragment(lessonItemBean.mediaUri);
        } else {
            showNoSupportNotice();
        }
    }

    /**
     * Opens the web video page with the media URI. Normal mode first asks whether the user has
     * joined the course, while open mode always passes is_member false without a request.
     */
    private void loadVideoFragment(String mediaUri) {
        if (mCourseMode == CourseMode.normal) {
            // A failed member lookup becomes an empty Member instead of an error, so the page
            // still opens and isJoin decides membership from its user field.
            mCourseService.getMyCourseMember(mCourseProject.id, WeldemexApp.app.token)
                    .onErrorReturn(throwable -> new Member())
                    .subscribe(
                            new BaseSubscriber<Member>(mSubscriptions) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoadingDialog();
                                }

                                @Override
                                public void onNext(Member courseMember) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("url", mediaUri);
                                    bundle.putBoolean("is_member", isJoin(courseMember));
                                    bundle.putSerializable("course_task", mCourseTaskBean);
                                    bundle.putSerializable("course_project", mCourseProject);
                                    FragmentPageActivity.launch(mActivity, WebVideoLessonFragment.class.getName(), "", bundle);
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoadingDialog();
                                }
                            }
                    );
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", mediaUri);
            bundle.putBoolean("is_member", false);
            bundle.putSerializable("course_task", mCourseTaskBean);
            bundle.putSerializable("course_project", mCourseProject);
            FragmentPageActivity.launch(mActivity, WebVideoLessonFragment.class.getName(), "", bundle);
        }
    }

    /**
     * After the listener hook, a logged-in user in normal mode gets a member lookup for the
     * lesson's course before the player opens; otherwise the player opens at once with joined set
     * to false.
     */
    private void loadCloudVideoFragment(final LessonItemBean lessonItemBean) {
        if (mOnLearnTaskEventListener != null
                && mOnLearnTaskEventListener.onLoadCloudVideoFragment(mCourseTaskBean, lessonItemBean)) {
            return;
        }
        if (mCourseMode == CourseMode.normal && UserHelper.isLogin()) {
            mCourseService.getMyCourseMember(lessonItemBean.courseId, WeldemexApp.app.token)
                    .onErrorReturn(throwable -> new Member())
                    .subscribe(
                            new BaseSubscriber<Member>(mSubscriptions) {
                                @Override
                                public void onStart() {
                                    super.onStart();
                                    showLoadingDialog();
                                }

                                @Override
                                public void onNext(Member courseMember) {
                                    LessonVideoPlayerActivity.toActivity(
                                            mActivity,
                                            lessonItemBean,
                                            mCourseTaskBean,
                                            mCourseProject,
                                            isJoin(courseMember));
                                }

                                @Override
                                public void onFinish() {
                                    dismissLoadingDialog();
                                }
                            }
                    );
        } else {
            LessonVideoPlayerActivity.toActivity(
                    mActivity,
                    lessonItemBean,
                    mCourseTaskBean,
                    mCourseProject,
                    false);
        }
    }

    /**
     * Loads the lesson for this task and hands it to the audio screen. The loading dialog is
     * skipped while the screen is locked, and the same check guards the dismiss.
     */
    public void playCloudAudio() {
        if (!ScreenUtils.isScreenLock()) {
            showLoadingDialog();
        }
        mTaskService.getTask(mCourseTaskBean.id, WeldemexApp.app.token)
                .subscribe(new BaseSubscriber<LessonItemBean>(mSubscriptions) {
                    @Override
                    public void onNext(LessonItemBean lessonItemBean) {
                        loadCloudAudioFragment(lessonItemBean);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (!ScreenUtils.isScreenLock()) {
                            dismissLoadingDialog();
                        }
                    }
                });
    }

    private void loadCloudAudioFragment(LessonItemBean lessonItemBean) {
        if (mOnLearnTaskEventListener != null
                && mOnLearnTaskEventListener.onLoadCloudAudioFragment(mCourseTaskBean, lessonItemBean)) {
            return;
        }
        // Without a lesson or a remaining time the screen opens without a start position;
        // otherwise the remaining time string is parsed as an int, so "120" becomes 120 and a
        // non-numeric value throws NumberFormatException.
        if (lessonItemBean == null || lessonItemBean.remainTime == null) {
            AudioDocumentActivity2.launch(
                    mActivity,
                    lessonItemBean,
                    mCourseTaskBean,
                    mCourseProject
            );
        } else {
            AudioDocumentActivity2.launch(
                    mActivity,
                    lessonItemBean,
                    mCourseTaskBean,
                    mCourseProject,
                    Integer.parseInt(lessonItemBean.remainTime));
        }
    }

    /**
     * Packs the task, course and their ids into a bundle and runs the "LessonActivity" plugin for
     * a result with request code 9; member_state is passed through as given.
     */
    public void toLessonActivity(boolean member_state) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonId", mCourseTaskBean.id);
        bundle.putInt("courseId", mCourseProject.id);
        bundle.putSerializable("course_task", mCourseTaskBean);
        bundle.putSerializable("course", mCourseProject);
        bundle.putBoolean("member_state", member_state);
        CoreEngine.create(mActivity).runNormalPluginWithBundleForResult("LessonActivity", mActivity, bundle, 9);
    }

    /**
     * Looks up membership, treating errors as an empty Member, then fills the bundle for the PPT
     * screen; the listener may take the bundle and stop the default launch.
     */
    public void toPPTLessonActivity() {
        mCourseService
                .getMyCourseMember(mCourseProject.id, WeldemexApp.app.token)
                .onErrorReturn(throwable -> new Member())
                .subscribe(new BaseSubscriber<Member>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Member courseMember) {
                        Bundle bundle = new Bundle();
                        // Locally cached slide URLs for this task, if any, are added with the task
                        // title; when none exist those two keys are left out.
                        ArrayList<String> pptUrls = LessonDownloadHelper.getPPTUrls(mCourseTaskBean.id);
                        if (pptUrls != null && pptUrls.size() > 0) {
                            bundle.putSerializable("task_title", mCourseTaskBean.title);
                            bundle.putStringArrayList("ppt_urls", pptUrls);
                        }
                        bundle.putBoolean("is_member", isJoin(courseMember));
                        bundle.putSerializable("course_task", mCourseTaskBean);
                        bundle.putSerializable("course_project", mCourseProject);
                        if (mOnLearnTaskEventListener != null && mOnLearnTaskEventListener.onShowPPTPage(bundle)) {
                            return;
                        }
                        Intent intent = new Intent(mActivity, PPTLessonActivity.class);
                        intent.putExtras(bundle);
                        mActivity.startActivity(intent);
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Opens the homework summary straight away with the media id, course and task; no request is
     * made here.
     */
    public void toHomeworkSummaryActivity() {
        mActivity.startActivity(new Intent(mActivity, HomeworkSummaryActivity.class)
                .putExtra("mediaId", mCourseTaskBean.getMediaId())
                .putExtra("course_project", mCourseProject)
                .putExtra("course_task", mCourseTaskBean));
    }

    /**
     * Fetches the exercise summary for this course, task and media id, then opens the report for a
     * finished last attempt or the summary screen otherwise; request errors show their message as
     * a toast.
     */
    public void toExerciseSummaryActivity() {
        mSummaryService.getExerciseSummary(
                mCourseProject.id,
                mCourseTaskBean.id,
                mCourseTaskBean.getMediaId())
                .subscribe(new BaseSubscriber<HWSummaryBean>() {
                    @Override
                    public void onNext(HWSummaryBean hwSummaryBean) {
                        // Defaults to a freshly built LatestResult when the summary has no task
                        // info or no last result, so the status check below never runs on null.
                        HWSummaryBean.LatestResult lastExerciseResult = new HWSummaryBean.LatestResult();
                        if (hwSummaryBean.getTaskInfo() != null
                                && hwSummaryBean.getTaskInfo().getLastExerciseResult() != null) {
                            lastExerciseResult = hwSummaryBean.getTaskInfo().getLastExerciseResult();
                        }
                        if (StringUtils.equals(lastExerciseResult.getStatus(), "finished")) {
                            MainAssessmentReportActivity.launch(
                                    mActivity,
                                    mCourseProject,
                                    mCourseTaskBean,
                                    TestType.EXERCISE,
                                    lastExerciseResult.getId());
                        } else {
                            mActivity.startActivity(new Intent(mActivity, ExerciseSummaryActivity.class)
                                    .putExtra("mediaId", mCourseTaskBean.getMediaId())
                                    .putExtra("course_project", mCourseProject)
                                    .putExtra("course_task", mCourseTaskBean));
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        ToastUtils.showShort(error.message);
                    }
                });
    }

    /**
     * Opens the material screen only when the device meets the DONUT version check; otherwise the
     * not-supported notice is shown.
     */
    public void toDownloadMaterial() {
        if (CompatibleUtils.isSupportVersion(Build.VERSION_CODES.DONUT)) {
            MaterialLessonActivity.launch(mActivity, mCourseProject.id, mCourseTaskBean, mCourseProject);
        } else {
            showNoSupportNotice();
        }
    }

    /**
     * Offers the task's web link when the task has a non-empty course URL, otherwise shows a plain
     * not-supported toast.
     */
    private void showNoSupportNotice() {
        if (!TextUtils.isEmpty(mCourseTaskBean.courseUrl)) {
            showNotSupportTaskToPcDialog();
        } else {
            ToastUtils.showShort(mActivity.getString(R.string.task_not_support));
        }
    }

    /**
     * The message is built from a resource format string with the course URL; confirming copies
     * that URL to the clipboard, shows a toast and dismisses the dialog.
     */
    public void showNotSupportTaskToPcDialog() {
        ESAlertDialog.newInstance("暂不支持",
                String.format(mActivity.getString(R.string.task_not_support_to_pc), mCourseTaskBean.courseUrl),
                "复制链接", "")
                .setConfirmListener((dialogFragment) -> {
                    ClipboardUtils.copyText(mCourseTaskBean.courseUrl);
                    ToastUtils.showShort("复制成功");
                    dialogFragment.dismiss();
                })
                .setCancelListener(DialogFragment::dismiss)
                .show(mActivity.getSupportFragmentManager(), "ESAlertDialog");
    }

    /**
     * Dismissing first keeps at most one loading dialog open, even when several requests start in
     * a row.
     */
    public void showLoadingDialog() {
        dismissLoadingDialog();
        mLoadingDialog = LoadingDialog.newInstance();
        mLoadingDialog.show(mActivity.getSupportFragmentManager(), "LoadingDialog");
    }

    /**
     * Clears the field after dismissing, so a second call, or one with no dialog shown, does
     * nothing.
     */
    public void dismissLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * A member counts as joined only when both the member and its user are non-null.
     */
    public boolean isJoin(Member member) {
        return member != null && member.user != null;
    }

    /**
     * Runs on every resume of the host activity, for example after returning from a task screen.
     * Live helpers of the V2 kind are paused with true; every other helper is destroyed unless
     * isDestroyTaskTimeUpload keeps it.
     */
    @Override
    public void onResume() {
        for (Map.Entry<Integer, BaseTaskFinishHelper> entry : TaskFinishHolder.getAll().entrySet()) {
            BaseTaskFinishHelper value = entry.getValue();
            if (value.isLiveType() && value.isV2()) {
                value.pause(true);
            } else {
                if (isDestroyTaskTimeUpload(entry.getValue())) {
                    value.onDestroy();
                }
            }
        }
    }

    /**
     * Keeps media helpers, and PPT helpers when the PaaS cloud player is supported, by returning
     * false; any other helper, such as a doc task, returns true and is destroyed.
     */
    private boolean isDestroyTaskTimeUpload(BaseTaskFinishHelper value) {
        if (value.isMediaType()) {
            return false;
        }
        if (CloudSupportHelper.isSupportPasSCloudPlayer() && value.isPPTType()) {
            return false;
        }
        return true;
    }

    /**
     * TaskFinishHolder is cleared after the base class handles destroy, so finishLiveTask finds
     * nothing for tasks started before this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskFinishHolder.clear();
    }

    /**
     * Returns this helper so the call can be chained after build().
     */
    public LessonLearnTaskHelper setOnLearnTaskEventListener(OnLearnTaskEventListener onLearnTaskEventListener) {
        mOnLearnTaskEventListener = onLearnTaskEventListener;
        return this;
    }
}
