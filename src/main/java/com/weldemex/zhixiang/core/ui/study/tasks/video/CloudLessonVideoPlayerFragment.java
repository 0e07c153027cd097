/*
 * Plays a course lesson's video in a cloud player fragment, taking an offline download first, then
 * a local file, then a network resource requested through the presenter, for which
 * loadPlayer(resNo, token) builds the player parameters. initArgumentsData must run before
 * initView, which dereferences the task, project and lesson, registers the phone-state,
 * watch-record, task-finish and remaining-count helpers, and then calls loadVideo. Player and
 * controller callbacks keep those helpers and the shared CloudHelper watch timer in step with
 * playback. mSeekPosition carries the last position across pauses, stops, definition switches and
 * service teardown.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceType;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.entity.WatermarkLocation;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.school.PlayerConfig;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.bean.setting.CloudVideoSetting;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.download.DownloadTaskDbModel;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.helper.LessonDownloadHelper;
import com.weldemex.zhixiang.core.module.study.coursecache.service.ILessonDownloadService;
import com.weldemex.zhixiang.core.module.study.coursecache.service.LessonDownloadServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.player.CloudPlayerFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.util.ControllerOptions;
import com.weldemex.zhixiang.core.ui.study.common.MediaRemainTimeHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskRecordHelper;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;
import com.weldemex.zhixiang.core.ui.study.course.IPlayEventAction;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.PlayerDefinitionChooseDialogFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.helper.CloudHelper;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;
import com.weldemex.zhixiang.core.util.PhoneStateHelper;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * Player fragment for one lesson task; it listens for view focus, takes the task-finish trigger
 * and acts as the presenter's view.
 */
public class CloudLessonVideoPlayerFragment extends CloudPlayerFragment<LessonVideoPlayerPresenter>
        implements View.OnFocusChangeListener, CourseTaskFinishListener, IVideoPlayerFragment,
        LessonVideoPlayerContract.View {
    /**
     * Replaced in initPhoneState and unregistered in onDestroy.
     */
    private PhoneStateHelper mPhoneStateHelper;

    private boolean isPictureInPictureMode;
    private CourseTaskBean mCourseTask;

    private CourseProject mCourseProject;

    private LessonItemBean mLessonItem;

    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_PROJECT = "course_project";
    public static final String LESSON_ITEM = "lesson_item";
    public static final String IS_COURSE_MEMBER = "is_member";
    public static final String IS_AUDIO_ON = "is_audio_on";
    /**
     * Last known playback position, kept as a fallback for the record listener and re-applied
     * after a definition switch.
     */
    private long mSeekPosition;
    private User mUser;
    private boolean isCourseMember;

    private TaskRecordHelper mTaskRecordHelper;
    private BaseTaskFinishHelper mTaskFinishHelper;
    private LessonItemBean mCachedLesson;

    /**
     * Always 0 here; sent unchanged with every resource request.
     */
    private int mPlayerMode;
    private long mPlayStartTime;
    /**
     * Captured in onPlayerPlaying and saved as the watch record when playback finishes.
     */
    private int mVideoLength;
    private int mNetworkType;
    private MediaRemainTimeHelper mMediaRemainTimeHelper;
    private boolean isFullScreen;

    /**
     * Starts true and is cleared by the first jumpVideoRecord, so the saved-position lookup runs
     * once per fragment.
     */
    private boolean isContinueShowed = true;
    private View mMemoryPanel;
    private View mMemoryClose;
    private TextView mMemoryTime;
    /**
     * Passed to each SimpleSubscriber and unsubscribed in onDestroy.
     */
    private List<Subscription> mSubscriptions = new ArrayList<>();
    /**
     * Set when the user picks another definition; onPlayerPlaying then seeks back to mSeekPosition
     * and clears it.
     */
    private boolean isSwitchVideoResource;
    private IntentFilter mIntentFilter;
    private boolean isShowEnterPipView;
    /**
     * Set true once the video is prepared and then follows the controller's play toggle; a call
     * ending resumes playback only while it is true.
     */
    private boolean mIsPlay;
    /**
     * Set when playback ends, so the next play press reloads the resource before playing.
     */
    private boolean isPlayerStateFinished = false;
    /**
     * Set from the result of doFinish and used once by onShowFinishDialog.
     */
    private boolean mShowDialog;
    private IUserService mUserService = new UserServiceImpl();
    private ILessonDownloadService mDownloadService = new LessonDownloadServiceImpl();
    private IAppService mAppService = new AppServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();

    /**
     * The three literal keys must match the ones read in initArgumentsData, or those flags
     * silently read as false.
     */
    public static IVideoPlayerFragment newInstance(CourseTaskBean courseTaskBean, LessonItemBean lessonItemBean, CourseProject courseProject,
                                                   boolean isCourseMember, boolean isAudioOn, boolean isFullScreen, boolean isShowEnterPipView,
                                                   boolean isPictureInPictureMode) {
        CloudLessonVideoPlayerFragment videoPlayerFragment = new CloudLessonVideoPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(COURSE_TASK, courseTaskBean);
        arguments.putSerializable(COURSE_PROJECT, courseProject);
        arguments.putSerializable(LESSON_ITEM, lessonItemBean);
        arguments.putBoolean(IS_COURSE_MEMBER, isCourseMember);
        arguments.putBoolean(IS_AUDIO_ON, isAudioOn);
        arguments.putBoolean("isFullScreen", isFullScreen);
        arguments.putBoolean("isShowEnterPipView", isShowEnterPipView);
        arguments.putBoolean("isPictureInPictureMode", isPictureInPictureMode);
        videoPlayerFragment.setArguments(arguments);
        return videoPlayerFragment;
    }

    @Override
    protected void initArgumentsData() {
        mCourseTask = (CourseTaskBean) getSerializable(COURSE_TASK);
        mCourseProject = (CourseProject) getSerializable(COURSE_PROJECT);
        mLessonItem = (LessonItemBean) getSerializable(LESSON_ITEM);
        isCourseMember = getBoolean(IS_COURSE_MEMBER);
        isFullScreen = getBoolean("isFullScreen");
        isShowEnterPipView = getBoolean("isShowEnterPipView");
        isPictureInPictureMode = getBoolean("isPictureInPictureMode");
    }

    @Override
    protected LessonVideoPlayerPresenter createPresenter() {
        return new LessonVideoPlayerPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mUser = mUserService.getUserInfo();
        // Mode 0 is the value sent with every resource request.
        mPlayerMode = 0;
        mPlayStartTime = System.currentTimeMillis();
        // 电话状态监听与播放
        initPhoneState();
        // 点亮任务
        UserHelper.upStudyHistory(mCourseTask.id);
        view.setOnFocusChangeListener(this);
        // The listener returns the live position, but when the player reports 0 (not started, or
        // getPlayerCurrentPosition swallowed an exception) it falls back to mSeekPosition, so a
        // stopped player does not save a zero.
        mTaskRecordHelper = new TaskRecordHelper.Builder()
                .setContext(getActivity())
                .setUserId(mUser == null ? 0 : mUser.id)
                .setCourseId(mCourseProject.id)
                .setTaskId(mCourseTask.id)
                .setTaskRecordListener(() -> {
                    int currentPosition = getPlayerCurrentPosition();
                    if (currentPosition == 0) {
                        return (int) mSeekPosition;
                    }
                    return currentPosition;
                })
                .build();
        mTaskRecordHelper.onInvoke(this);
        // Finish tracking only exists for course members on non-preview tasks; everywhere else
        // mTaskFinishHelper stays null, which is why every use of it is null-checked.
        if (isCourseMember && !mCourseTask.isPreview()) {
            mTaskFinishHelper = new TaskFinishHelper.Builder()
                    .setCourseId(mCourseProject.id)
                    .setCourseTask(mCourseTask)
                    .setEnableFinish(mCourseProject.enableFinish)
                    .setType("video")
                    .setActionListener(new SimpleTaskFinishActionListener() {
                        @Override
                        public void onShowFinishDialog(TaskEvent taskEvent) {
                            // Code 4 is posted on every call; code 66 only once after doFinish has
                            // set mShowDialog.
                            EventBus.getDefault().post(new MessageEvent<>(mCourseTask, 4));
                            if (mShowDialog) {
                                mShowDialog = false;
                                EventBus.getDefault().post(new MessageEvent<>(taskEvent, 66));
                            }
                        }

                        @Override
                        public void onFinish(TaskEvent taskEvent) {
                            super.onFinish(taskEvent);
                            // Finishing goes through the same path as showing the finish dialog.
                            onShowFinishDialog(taskEvent);
                        }
                    })
                    .setHolderTask(true)
                    .build()
                    .get();
            mTaskFinishHelper.onInvoke(this);
            // remainTime is a string; a non-numeric value makes Integer.parseInt throw here. The
            // countdown helper is only created when the field is present.
            if (mLessonItem.remainTime != null) {
                mMediaRemainTimeHelper = new MediaRemainTimeHelper.Builder()
                        .setRemainTime(Integer.parseInt(mLessonItem.remainTime))
                        .setRemainTimeListener(mRemainTimerListener)
                        .build();
                mMediaRemainTimeHelper.onInvoke(this);
            }
        }
        // Audio is switched off before loading; the memory panel is added last so it becomes the
        // parent's last child and draws over the player.
        setAudioOn(false);
        loadVideo();
        addMemoryPlayView((ViewGroup) view);
    }

    @Override
    public void onDestroyView() {
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.onUnInvoke();
        }
        super.onDestroyView();
    }

    @Override
    public void setControlViewOptions(ControllerOptions.Builder builder) {
        getBinding().playerControlView.setFullScreen(isFullScreen);
        getBinding().playerControlView.setPictureInPictureMode(isPictureInPictureMode);
        builder.addOption("definition", true);
        builder.addOption("show_pip", isShowEnterPipView);
        builder.addOption("show_head_status_bar", true);
        if (!mCourseTask.isFinished() && mCourseTask.isFinishConditionEnd() && mCourseTask.isVideoForbiddenSeek()) {
            builder.addOption("rate", false);
        }
        super.setControlViewOptions(builder);
    }

    @Override
    public void onPlayerPrepare() {
        super.onPlayerPrepare();
        setMediaType(ResourceType.VIDEO);
        if (!mCourseTask.isFinished() && mCourseTask.isFinishConditionEnd() && mCourseTask.isVideoForbiddenSeek()) {
            setSeekToDropForwardEnable(true);
        }
    }

    /**
     * Any earlier helper is unregistered first so only one listener stays active. Ringing and
     * dialing stop playback; returning to idle restarts it only if mIsPlay shows the user was
     * playing.
     */
    private void initPhoneState() {
        if (mPhoneStateHelper != null) {
            mPhoneStateHelper.unregister();
        }
        mPhoneStateHelper = new PhoneStateHelper(getActivity(), new PhoneStateHelper.PhoneStateActionListener() {
            @Override
            public void onRinging() {
                stop();
            }

            @Override
            public void onIdle() {
                if (mIsPlay) {
                    play();
                }
            }

            @Override
            public void onDialing() {
                stop();
            }
        });
        mPhoneStateHelper.register();
    }

    // 播放器提示
    private MediaRemainTimeHelper.RemainTimeListener mRemainTimerListener
            = () -> getActivity().runOnUiThread(this::handlerMediaRemainTimeFinished);

    // 播放器超过最高次数
    protected void handlerMediaRemainTimeFinished() {
        // Stops the player before showing the alert, which only dismisses itself on confirm.
        stop();
        ESAlertDialog.newInstance("\u63d0\u793a", getString(R.string.lesson_had_reached_hint), "\u786e\u5b9a", null)
                .setConfirmListener(dialogFragment -> dialogFragment.dismiss())
                .show(getActivity().getSupportFragmentManager(), "ESAlertDialog");
    }


    /**
     * 优先加载本地资源，否则请求网络资源
     */
    private void requestTaskResource() {
        // A lesson stored as "local" with a non-empty URI plays straight from that URI and makes
        // no network request.
        if (mLessonItem != null && StringUtils.equals("local", mLessonItem.mediaStorage)
                && !com.weldemex.zhixiang.commonlib.utils.StringUtils.isEmpty(mLessonItem.mediaUri)) {
            loadPlayerByLocalUri(mLessonItem.mediaUri);
            return;
        }
        mPresenter.getTaskResource(mCourseProject.id, mCourseTask.id, mPlayerMode, getIsPreview(), mCourseTask.type);
    }

    /**
     * Course members always get 0. For others the result is 1 if the project allows trial viewing
     * or the task is free, so tryLookable 0 with isFree 1 gives 1, and both 0 gives 0.
     */
    private int getIsPreview() {
        if (isCourseMember) {
            return 0;
        }

        int isPreview = 0;
        if (mCourseProject.tryLookable == 1) {
            isPreview = 1;
        }

        if (mCourseTask != null && mCourseTask.isFree == 1) {
            isPreview = 1;
        }

        return isPreview;
    }

    @Override
    public void loadPlayer(String resNo, String token) {
        int userId = mUser == null ? 0 : mUser.id;
        String userName = mUser == null ? "" : mUser.nickname;
        String fingerprint = mUser == null ? "" : mUser.getFingerprintContent();
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setResNo(resNo)
                .setToken(token)
                .setUserId(String.valueOf(userId))
                .setUserName(userName)
                .setDefinition(ResourceDefinition.HD);
        CloudVideoSetting setting = mSchoolService.getSetting(CloudVideoSetting.class);
        // Watermark and fingerprint are only considered when the setting and both of its
        // sub-settings exist; a non-zero flag enables each one.
        if (setting != null && setting.getFingerPrintSetting() != null
                && setting.getWatermarkSetting() != null) {
            if(setting.getWatermarkSetting().getVideoWatermark() != 0) {
                builder.setWatermarkUrl(setting.getWatermarkSetting().getVideoWatermarkImage());
            }
            if (setting.getFingerPrintSetting().getVideoFingerprint() != 0) {
                // An empty user fingerprint is replaced by the app domain, a space and the
                // nickname. The display time is scaled by 1000, so a setting of 5 becomes 5000.
                fingerprint = StringUtils.isEmpty(fingerprint) ? WeldemexApp.app.domain + " " + userName : fingerprint;
                builder.setFingerprint(fingerprint, (int) setting.getFingerPrintSetting().getVideoFingerprintTime() * 1000);
            }
        }
        builder.setLocation(WatermarkLocation.BOTTOM_LEFT);
        loadPlayer(builder);
    }

    /**
     * Cached playback passes only the resource number, with no token, user, watermark or
     * fingerprint.
     */
    public void loadPlayerByCache(String resNo) {
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setResNo(resNo);
        loadPlayer(builder);
    }

    public void loadPlayerByLocalUri(String localUri) {
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setLocalUri(localUri);
        loadPlayer(builder);
    }

    @Override
    public void destoryService() {
        this.mSeekPosition = (int) getCurrentPosition();
        super.destoryService();
    }

    /**
     * Order: a finished offline download wins; otherwise the lesson's conversion status decides.
     * An empty status or "success" requests the resource, "waiting" only shows a converting toast,
     * and any other value shows a not-found toast, with nothing loaded in either case.
     */
    private void loadVideo() {
        // 判断是否已经缓存
        mCachedLesson = getCachedLesson();
        if (mCachedLesson != null) {
            setCached(true);
            loadPlayerByCache(mCachedLesson.cacheResNo);
            return;
        }

        if (!TextUtils.isEmpty(mLessonItem.mediaConvertStatus)) {
            switch (mLessonItem.mediaConvertStatus) {
                case "success":
                    setCached(false);
                    requestTaskResource();
                    break;

                case "waiting":
                    ToastUtils.showShort(getString(R.string.file_is_converting));
                    break;

                default:
                    ToastUtils.showShort(getString(R.string.video_file_not_exist));
                    break;
            }
        } else {
            setCached(false);
            requestTaskResource();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        CloudHelper.getInstance().record(getPlayerCurrentPosition());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Math.max keeps a later saved position when the player already reads lower, for example 0
        // after a reset: saved 120000 and current 0 leaves 120000.
        mSeekPosition = Math.max(getCurrentPosition(), mSeekPosition);
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            super.pause();
            mSeekPosition = getCurrentPosition();
        }
    }

    @Override
    public void pause(boolean isUploadWatchData) {
        super.pause();
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.pausePlay(isUploadWatchData);
        }
    }

    @Override
    public void continuePlay() {
        super.play();
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.continuePlay();
        }
    }

    @Override
    public void play(int mode) {
    }

    @Override
    public void setPictureInPictureMode(boolean isPictureInPictureMode) {
        getBinding().playerControlView.setPictureInPictureMode(isPictureInPictureMode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        CloudHelper.getInstance().uploadWatchRecords();
        mPhoneStateHelper.unregister();
    }


    /**
     * 是否有对应的离线缓存
     */
    private LessonItemBean getCachedLesson() {
        User user = mUserService.getUserInfo();
        SchoolInfo schoolInfo = new SchoolServiceImpl().getCurrentSchool();
        if (user == null || schoolInfo == null) {
            return null;
        }

        LessonItemBean cachedLesson = mDownloadService.getLessonCache(mCourseTask.id);
        DownloadTaskDbModel model = LessonDownloadHelper.queryM3U8ModelForFinish(user.id, mCourseTask.id);
        if (model != null) {
            cachedLesson.cacheResNo = model.resNo;
            return cachedLesson;
        }
        return null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public void doFinish() {
        if (mTaskFinishHelper != null) {
            mShowDialog = mTaskFinishHelper.finish();
        }
    }

    @Override
    public void onPlayerVideoPrepare() {
        super.onPlayerVideoPrepare();
        mIsPlay = true;
        setRateView(mSchoolService.getPlayerConfig().getMultiple());
    }

    @Override
    public void onPlayerPlaying() {
        super.onPlayerPlaying();
        mVideoLength = (int) getVideoLength();
        jumpVideoRecord();
        if (isSwitchVideoResource) {
            setSeekPosition(mSeekPosition);
            isSwitchVideoResource = false;
        }
    }

    @Override
    public void onPlayerFinish() {
        super.onPlayerFinish();
        // The flag makes the next play press reload the resource, from the cache when one exists,
        // since playback has ended.
        isPlayerStateFinished = true;
        if (mTaskRecordHelper != null) {
            mTaskRecordHelper.save(mVideoLength);
        }
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.finishPlay();
        }
        if (mMediaRemainTimeHelper != null) {
            mMediaRemainTimeHelper.onStop();
        }
        mIsPlay = false;
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());

        // In continuous mode the next task starts automatically.
        if (mSchoolService.getPlayerConfig().getMode() == PlayerConfig.MODE_CONTINUOUS) {
            playNext();
        }
    }

    /**
     * Does nothing unless the host activity implements IPlayEventAction.
     */
    private void playNext() {
        if (getActivity() instanceof IPlayEventAction) {
            ((IPlayEventAction) getActivity()).playNext(mCourseTask);
        }
    }

    @Override
    public void onControlSeek(int seekValue) {
        super.onControlSeek(seekValue);
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
        CloudHelper.getInstance().record(seekValue);
    }

    @Override
    public void onControlPlayStatusChange(boolean playing) {
        super.onControlPlayStatusChange(playing);
        mIsPlay = playing;
        if (playing) {
            // After the video ended, play reloads from the cache when one was found at load time,
            // otherwise from the source, and the flag is cleared so this happens once.
            if (isPlayerStateFinished) {
                if (mCachedLesson != null) {
                    loadPlayerByCache(mCachedLesson.cacheResNo);
                } else {
                    requestTaskResource();
                }
                isPlayerStateFinished = false;
            }

            CloudHelper.getInstance().record(getPlayerCurrentPosition());
            if (mTaskFinishHelper != null) {
                mTaskFinishHelper.resumePlay();
            }
            if (mMediaRemainTimeHelper != null) {
                mMediaRemainTimeHelper.onResume();
            }
        } else {
            // Pausing closes the watch interval, uploads watch data through the finish helper and
            // halts the countdown; resuming reverses each step.
            CloudHelper.getInstance().stop(getPlayerCurrentPosition());
            if (mTaskFinishHelper != null) {
                mTaskFinishHelper.pausePlay(true);
            }
            if (mMediaRemainTimeHelper != null) {
                mMediaRemainTimeHelper.onStop();
            }
        }
    }

    @Override
    public void onControlChangeOverlay(boolean isShow) {
        super.onControlChangeOverlay(isShow);
        // Codes 14 and 13 are posted for showing and hiding the header.
        changeHeaderViewStatus(isShow);
    }

    @Override
    public void onControlChangePlaySource(ResourceDefinition resourceDefinition) {
        mSeekPosition = getPlayerCurrentPosition();
        isSwitchVideoResource = true;
        showPlaySourceChooseDialogFragment(resourceDefinition);
    }

    private void showPlaySourceChooseDialogFragment(ResourceDefinition resourceDefinition) {
        // The definition map and current choice are shared through LargeIntentDataHolder under the
        // keys "data" and "select_data" rather than fragment arguments.
        LargeIntentDataHolder.put("data", getBinding().playerControlView.getResourceDefinitionMap());
        LargeIntentDataHolder.put("select_data", resourceDefinition);
        new PlayerDefinitionChooseDialogFragment()
                .setOnEventListener(definition -> switchDefinitionView(definition))
                .show(getChildFragmentManager());
    }

    @Override
    public void onControlPlayerProgressChanging(int value) {
        super.onControlPlayerProgressChanging(value);
        mediaProgressUpdating(value);
    }

    @Override
    public void onControlSeekToDropForward(int seekValue) {
        ToastUtils.showLong(getResources().getString(R.string.task_unfinished_and_not_seekbar));
    }

    @Override
    public void onControlPictureInPicture(boolean isOpen) {
        EventBus.getDefault().post(new MessageEvent<>(64));
    }

    @Override
    public void play() {
        if (autoPlay) {
            super.play();
        }
    }

    protected void changeHeaderViewStatus(boolean isShow) {
        int code = isShow ? 14 : 13;
        EventBus.getDefault().post(new MessageEvent<>(code));
    }

    /**
     * Progress is multiplied by 1000 before forwarding, so 75 is sent as 75000. Each host type is
     * checked on its own and is skipped once its activity is finishing.
     */
    public void mediaProgressUpdating(int progress) {
        LogUtils.i("MediaProgressUpdating", progress + "");
        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof IPlayEventAction) {
            ((IPlayEventAction) getActivity()).mediaProgressUpdating(progress * 1000);
        }

        if (getActivity() != null && getActivity() instanceof LessonVideoPlayerActivity
                && !getActivity().isFinishing()) {
            ((LessonVideoPlayerActivity) getActivity()).mediaProgressUpdating(progress * 1000);
        }
    }

    // 获取播放器播放进度
    private int getPlayerCurrentPosition() {
        try {
            return (int) getCurrentPosition();
        } catch (Exception e) {
            LogUtils.d("flag--", "getPlayerCurrentPosition: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Inflated without a parent, so layout params are set by hand: wrap content, pinned to the
     * bottom, 48dp above it. Close only hides the panel; it stays attached.
     */
    private void addMemoryPlayView(ViewGroup parent) {
        mMemoryPanel = LayoutInflater.from(getActivity()).inflate(R.layout.view_memory_play, null);
        mMemoryTime = mMemoryPanel.findViewById(R.id.tv_memory_time);
        mMemoryClose = mMemoryPanel.findViewById(R.id.iv_close);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, ConvertUtils.dp2px(48.0F));
        mMemoryPanel.setLayoutParams(params);
        parent.addView(mMemoryPanel);
        mMemoryClose.setOnClickListener(view -> mMemoryPanel.setVisibility(View.GONE));
    }

    // 跳转至上次观看的视频记录点
    private void jumpVideoRecord() {
        // The flag is cleared right after subscribing, not when the result arrives, so later
        // playing callbacks never repeat the lookup.
        if (isContinueShowed) {
            mTaskRecordHelper.get().subscribe(new SimpleSubscriber<Integer>(mSubscriptions) {

                @Override
                public void onSuccess(final Integer seek) {
                    // A saved position is used only when it is non-zero and below the video
                    // length; the panel shows it for 3 seconds, the player seeks there and a watch
                    // interval opens from that point.
                    if (seek < getVideoLength() && seek != 0) {
                        if (mMemoryPanel != null) {
                            mMemoryPanel.setVisibility(View.VISIBLE);
                            CloudLessonVideoPlayerFragment.this.postDelayed(() -> mMemoryPanel.setVisibility(View.GONE), 3000L);
                        }
                        if (mMemoryTime != null) {
                            mMemoryTime.setText(String.format(getResources().getString(R.string.memory_play_video_last_time), TimeUtils.convertSec2Hour(seek)));
                        }
                        setSeekPosition(seek);
                        CloudHelper.getInstance().record(seek);
                    }
                }
            });
            isContinueShowed = false;
        }
    }

    @Override
    protected String getTaskTitle() {
        return mLessonItem != null ? mLessonItem.title : super.getTaskTitle();
    }
}
