/*
 * Plays a course lesson's audio in the cloud player base fragment, over a blurred cover image and
 * a Lottie animation that runs only while audio plays. initView sets things up in order: a
 * phone-state listener, the cover container, then the finish and remain-time helpers (built only
 * for course members on non-preview tasks), then the record helper, and finally the request for
 * the task resource. loadPlayer then starts the player from a resource number and token. The
 * playback position is kept in mSeekPosition on pause, stop and service teardown, so the record
 * helper can report it when the player reads 0. When playback completes, the school's player mode
 * decides whether the host plays the next task or the same audio plays again.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.audio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.cloud.core.entity.ResourceType;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.ImageUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.school.PlayerConfig;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.cloud.player.CloudPlayerFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;
import com.weldemex.zhixiang.core.ui.cloud.player.util.ControllerOptions;
import com.weldemex.zhixiang.core.ui.study.common.MediaRemainTimeHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.BaseTaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleTaskFinishActionListener;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskFinishHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskRecordHelper;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;
import com.weldemex.zhixiang.core.ui.study.course.IPlayEventAction;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerContract;
import com.weldemex.zhixiang.core.ui.study.tasks.video.LessonVideoPlayerPresenter;
import com.weldemex.zhixiang.core.ui.study.tasks.video.helper.CloudHelper;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.PhoneStateHelper;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves three roles: finish target for the course screen through doFinish, audio control surface
 * for the host, and view for the lesson presenter.
 */
public class CloudLessonAudioPlayerFragment extends CloudPlayerFragment<LessonVideoPlayerPresenter> implements CourseTaskFinishListener, IAudioPlayerFragment, LessonVideoPlayerContract.View {

    /**
     * Argument keys; initArgumentsData reads back the values that newInstance writes under these
     * keys.
     */
    public static final String COVER = "cover";
    public static final String LESSON_ITEM = "lesson_item";
    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_PROJECT = "course_project";
    public static final String NETWORK_TYPE = "network_type";
    public static final String IS_COURSE_MEMBER = "is_course_member";

    private PhoneStateHelper mPhoneStateHelper;

    private boolean isCourseMember;

    private String mCoverUrl;
    private LottieAnimationView mCoverImageView;
    /**
     * Set after the first playAnimation call, so later starts resume from the paused frame instead
     * of restarting the animation.
     */
    private boolean isStartedPlayAnimation;
    // 是否全屏
    private boolean isFullScreen;

    /**
     * Packs every argument into a Bundle. The full-screen flag is stored under the literal key
     * isFullScreen rather than a constant, so initArgumentsData must use the same literal.
     */
    public static CloudLessonAudioPlayerFragment newInstance(
            String cover,
            boolean isCourseMember,
            LessonItemBean lessonItem,
            CourseTaskBean courseTask,
            CourseProject courseProject,
            boolean isFullScreen) {

        Bundle arguments = new Bundle();
        arguments.putString(COVER, cover);
        arguments.putBoolean(IS_COURSE_MEMBER, isCourseMember);
        arguments.putSerializable(LESSON_ITEM, lessonItem);
        arguments.putSerializable(COURSE_TASK, courseTask);
        arguments.putSerializable(COURSE_PROJECT, courseProject);
        arguments.putBoolean("isFullScreen", isFullScreen);

        CloudLessonAudioPlayerFragment fragment = new CloudLessonAudioPlayerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Restores fields from the argument Bundle. The keys must match those written by newInstance.
     */
    @Override
    protected void initArgumentsData() {
        mCoverUrl = getString(COVER);
        isCourseMember = getBoolean(IS_COURSE_MEMBER);
        mLessonItem = (LessonItemBean) getSerializable(LESSON_ITEM);
        mCourseTask = (CourseTaskBean) getSerializable(COURSE_TASK);
        mCourseProject = (CourseProject) getSerializable(COURSE_PROJECT);
        mNetworkType = getInt(NETWORK_TYPE);
        isFullScreen = getBoolean("isFullScreen");
    }

    @Override
    public void onPlayerPrepare() {
        super.onPlayerPrepare();
        // Marks the media as audio after the base preparation has run.
        setMediaType(ResourceType.AUDIO);
    }

    private int mNetworkType;
    /**
     * Last known playback position. It is saved on pause, stop and destoryService, and the record
     * listener falls back to it when the player reports 0.
     */
    private long mSeekPosition;
    private BaseTaskFinishHelper mTaskFinishHelper;
    private TaskRecordHelper mTaskRecordHelper;
    private MediaRemainTimeHelper mMediaRemainTimeHelper;
    /**
     * Media duration, refreshed on each playing callback and saved by the record helper when
     * playback finishes.
     */
    private int mVideoLength;
    /**
     * Set by doFinish and cleared the first time onShowFinishDialog sees it, so the key 66 event
     * is posted once per requested finish.
     */
    private boolean mShowFinishDialog;
    private CourseTaskBean mCourseTask;
    private CourseProject mCourseProject;
    private LessonItemBean mLessonItem;
    private User mUser;
    private View mMemoryPanel;
    private View mMemoryClose;
    private TextView mMemoryTime;

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started. Its callback ignores the result.
     */
    ActivityResultLauncher<Intent> mGetContent = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
        }
    });

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the system to exempt this app from battery optimization. This runs on every
        // creation of the fragment, including recreation.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + Utils.getApp().getPackageName()));
        mGetContent.launch(intent);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Brings the cover animation back in line with the player state when the fragment becomes
        // visible again.
        updateAudioCoverViewStatus(isPlaying());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Keeps the larger of the live position and the saved one. For example, with 90000 saved
        // and a stopped player reading 0, 90000 stays.
        mSeekPosition = Math.max(getCurrentPosition(), mSeekPosition);
        updateAudioCoverViewStatus(false);
    }

    @Override
    public void onDestroy() {
        // Cancels the animation before the base teardown and drops the reference, so later status
        // updates hit the null checks and do nothing.
        if (mCoverImageView != null) {
            mCoverImageView.cancelAnimation();
            mCoverImageView = null;
        }
        super.onDestroy();
        // Releases the phone listener registered in initView.
        if (mPhoneStateHelper != null) {
            mPhoneStateHelper.unregister();
        }
    }

    @Override
    public void destoryService() {
        //释放播放器并上报播放最后一个记录，需要停止播放器前调用
        mSeekPosition = (int) getCurrentPosition();
        // getPlayerCurrentPosition yields 0 instead of throwing if the player cannot answer.
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
        super.destoryService();
    }

    @Override
    public void setControlViewOptions(ControllerOptions.Builder optionsBuilder) {
        // Applies the full-screen flag to the control view and requests the head status bar before
        // the base class builds its options.
        getBinding().playerControlView.setFullScreen(isFullScreen);
        optionsBuilder.addOption("show_head_status_bar", true);
        super.setControlViewOptions(optionsBuilder);
    }

    /**
     * True only for a task whose type is exactly video.
     */
    private boolean iShowScreenButton() {
        return mCourseTask != null && StringUtils.equals(mCourseTask.type, "video");
    }


    private ISchoolService mSchoolService = new SchoolServiceImpl();
    private IAppService mAppService = new AppServiceImpl();
    private IUserService mUserService = new UserServiceImpl();

    /**
     * Returns early with a toast when no task was passed, and in that case no helper is built. The
     * later steps depend on mCourseProject being non-null.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        mUser = mUserService.getUserInfo();

        if (mCourseTask == null) {
            ToastUtils.showShort("CourseTask is null");
            return;
        }

        // Unregisters any earlier listener, so a view rebuilt in the same fragment does not leave
        // two listeners registered.
        if (mPhoneStateHelper != null) {
            mPhoneStateHelper.unregister();
        }
        mPhoneStateHelper = new PhoneStateHelper(getActivity(), mPhoneStateActionListener);
        mPhoneStateHelper.register();
        // 最近观看
        UserHelper.upStudyHistory(mCourseTask.id);

        setAudioOn(true);

        // Must run before requestTaskResource, because that method toggles the cover view created
        // here.
        initPlayContainer();

        // 播放控制/完成任务 helper
        if (isCourseMember && !mCourseTask.isPreview()) {
            // Finish tracking is built only for enrolled members on non-preview tasks. For
            // everyone else mTaskFinishHelper is not created, and every use of it is null-checked.
            mTaskFinishHelper = new TaskFinishHelper.Builder()
                    .setCourseId(mCourseProject.id)
                    .setCourseTask(mCourseTask)
                    .setEnableFinish(mCourseProject.enableFinish)
                    .setType("audio")
                    .setActionListener(new SimpleTaskFinishActionListener() {
                        @Override
                        public void onShowFinishDialog(TaskEvent taskEvent) {
                            // Posts key 4 with the task on every finish notice. Key 66 with the
                            // task event follows only after doFinish has raised mShowFinishDialog.
                            EventBus.getDefault().post(new MessageEvent<>(mCourseTask, 4));
                            if (mShowFinishDialog) {
                                mShowFinishDialog = false;
                                EventBus.getDefault().post(new MessageEvent<>(taskEvent, 66));
                            }
                        }

                        @Override
                        public void onFinish(TaskEvent taskEvent) {
                            super.onFinish(taskEvent);
                            // A completed finish also runs the dialog path, so the same flag rule
                            // applies to it.
                            onShowFinishDialog(taskEvent);
                        }
                    })
                    .setHolderTask(true)
                    .build()
                    .get();
            mTaskFinishHelper.onInvoke(CloudLessonAudioPlayerFragment.this);
            // remainTime is parsed with Integer.parseInt, so a non-numeric string throws
            // NumberFormatException at this point.
            if (mLessonItem != null && mLessonItem.remainTime != null) {
                mMediaRemainTimeHelper = new MediaRemainTimeHelper
                        .Builder()
                        .setRemainTime(Integer.parseInt(mLessonItem.remainTime))
                        .setRemainTimeListener(mRemainTimerListener)
                        .setType("audio")
                        .build();

                mMediaRemainTimeHelper.onInvoke(CloudLessonAudioPlayerFragment.this);
            }
        }
        // Built for every viewer, using user id 0 when no user is logged in.
        mTaskRecordHelper = new TaskRecordHelper
                .Builder()
                .setContext(getActivity())
                .setUserId(mUser == null ? 0 : mUser.id)
                .setCourseId(mCourseProject.id)
                .setTaskId(mCourseTask.id)
                .setTaskRecordListener(() -> {
                    // Reports the live position, or mSeekPosition when the player gives 0 because
                    // it is stopped or threw. For example, after a pause at 90000 and then a stop,
                    // 90000 is reported.
                    int position = getPlayerCurrentPosition();
                    if (position == 0)
                        return (int) mSeekPosition;
                    return position;
                }).build();
        mTaskRecordHelper.onInvoke(this);


        requestTaskResource();

        // Casts the root view to ViewGroup to add the resume panel on top of the player.
        addMemoryPlayView((ViewGroup) view);
    }


    @Override
    protected LessonVideoPlayerPresenter createPresenter() {
        return new LessonVideoPlayerPresenter(this);
    }

    /**
     * Shows the cover while the resource loads. The presenter receives the course id, task id, a
     * fixed 1, the preview flag and the task type.
     */
    private void requestTaskResource() {
        setCoverViewState(true);
        mPresenter.getTaskResource(
                mCourseProject.id,
                mCourseTask.id,
                1,
                getIsPreview(),
                mCourseTask.type);
    }

    /**
     * Members always get 0. Non-members get 1 if the course allows trial viewing or the task is
     * free, otherwise 0. For example, a non-member with tryLookable 0 and isFree 1 gets 1.
     */
    private int getIsPreview() {
        int result = 0;
        if (isCourseMember) {
            result = 0;
        } else {
            if (mCourseProject.tryLookable == 1) {
                result = 1;
            }

            if (mCourseTask != null && mCourseTask.isFree == 1) {
                result = 1;
            }
        }
        return result;
    }

    @Override
    public void loadPlayer(String resNo, String token) {
        // Sends user id 0 and an empty name when no user is available.
        PlayerParam.Builder builder = new PlayerParam.Builder();
        builder.setResNo(resNo)
                .setToken(token)
                .setUserId(String.valueOf(mUser == null ? 0 : mUser.id))
                .setUserName(mUser == null ? "" : mUser.nickname);
        loadPlayer(builder);
    }

    @Override
    public void doFinish() {
        // The flag is raised before finish() so that the helper's onShowFinishDialog callback sees
        // it.
        mShowFinishDialog = true;
        if (mTaskFinishHelper != null) {
            mTaskFinishHelper.finish();
        }
    }

    @Override
    public void continuePlay() {
        // Starts playback first, then tells the finish helper that tracking should continue.
        play();
        if (mTaskFinishHelper != null)
            mTaskFinishHelper.continuePlay();
    }

    @Override
    public void pause() {
        // Acts only while playing, so a repeated pause does not overwrite mSeekPosition. The
        // position is read after the base pause.
        if (isPlaying()) {
            super.pause();
            mSeekPosition = getCurrentPosition();
        }
    }

    @Override
    public void pause(boolean isUploadWatchData) {
        pause();
        if (mTaskFinishHelper != null)
            mTaskFinishHelper.pausePlay(isUploadWatchData);
    }

    @Override
    public void onDestroyView() {
        // Detaches the finish helper before the base class tears down the view.
        if (mTaskFinishHelper != null)
            mTaskFinishHelper.onUnInvoke();
        super.onDestroyView();
    }

    @Override
    public void onPlayerFinish() {
        // Order on completion: save the record with the duration, close finish tracking, stop the
        // remain timer, freeze the animation, report the stop, then choose what plays next.
        super.onPlayerFinish();

        if (mTaskRecordHelper != null)
            mTaskRecordHelper.save(mVideoLength);
        if (mTaskFinishHelper != null)
            mTaskFinishHelper.finishPlay();

        if (mMediaRemainTimeHelper != null) {
            mMediaRemainTimeHelper.onDestroy();
        }

        updateAudioCoverViewStatus(false);

        CloudHelper.getInstance().stop(getPlayerCurrentPosition());

        //自动播放
        if (mSchoolService.getPlayerConfig().getMode() == PlayerConfig.MODE_CONTINUOUS) {
            // In continuous mode the host activity picks the next task; in any other mode the same
            // audio plays again.
            playNext();
        } else {
            play();
        }
    }

    /**
     * Does nothing when the host activity does not implement IPlayEventAction.
     */
    private void playNext() {
        if (getActivity() instanceof IPlayEventAction) {
            ((IPlayEventAction) getActivity()).playNext(mCourseTask);
        }
    }

    /**
     * Any exception from the player becomes position 0. The long position is then narrowed to int.
     */
    private int getPlayerCurrentPosition() {
        long currentPosition = 0;
        try {
            currentPosition = getCurrentPosition();
        } catch (Exception e) {
            LogUtils.d("flag--", "getPlayerCurrentPosition: " + e.getMessage());
            currentPosition = 0;
        }
        return (int) currentPosition;
    }

    @Override
    public void onPlayerVideoPrepare() {
        super.onPlayerVideoPrepare();

        // Applies the school's configured playback rate once the media is ready.
        setRateView(mSchoolService.getPlayerConfig().getMultiple());
    }

    @Override
    public void onPlayerPlaying() {
        super.onPlayerPlaying();
        updateAudioCoverViewStatus(isPlaying());
        // The duration is refreshed on every playing callback, but the saved-position lookup runs
        // only on the first one, because mIsKeepPlaying is cleared after it.
        mVideoLength = (int) getVideoLength();
        if (mIsKeepPlaying) {
            keepPlay();
            mIsKeepPlaying = false;
        }
    }

    private boolean mIsKeepPlaying = true;

    /**
     * Fetches the stored position asynchronously. The subscription is tied to mSubscriptions.
     */
    private void keepPlay() {
        mTaskRecordHelper.get()
                .subscribe(new SimpleSubscriber<Integer>(mSubscriptions) {
                    @Override
                    public void onSuccess(final Integer seek) {
                        // Ignores 0 and any value at or past the end. For example, a saved 300 on
                        // a track of length 300 starts from the beginning.
                        if (seek >= getVideoLength() || seek == 0) {
                            return;
                        }
                        if (mMemoryPanel != null) {
                            // Shows the resume panel and hides it again after 3000 ms.
                            mMemoryPanel.setVisibility(View.VISIBLE);
                            postDelayed(() -> mMemoryPanel.setVisibility(View.GONE), 3000);
                        }
                        if (mMemoryTime != null) {
                            mMemoryTime.setText(String.format(getResources().getString(R.string.memory_play_audio_last_time), TimeUtils.convertSec2Hour(seek)));
                        }
                        // Seeks to the saved point and reports it to CloudHelper.
                        setSeekPosition(seek);
                        CloudHelper.getInstance().record(seek);
                    }
                });
    }


    private void setCoverViewState(boolean isShow) {
        // Relies on initPlayContainer having set mCoverImageView.
        mCoverImageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initPlayContainer() {
        // Inflated without a parent, so the layout's root layout params are not applied here.
        View containerView = LayoutInflater.from(getContext()).inflate(R.layout.view_audio_container_layout, null);
        View audioCourseName = containerView.findViewById(R.id.tvBackVideo);
        audioCourseName.setVisibility(View.GONE);
        setAudioCoverView(containerView);
        mCoverImageView = containerView.findViewById(R.id.rl_audio_cover);
        GlideApp.with(this)
                .asBitmap()
                .load(mCoverUrl)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Glide may deliver the image after the screen is gone; in that case the
                        // views are left untouched.
                        if (getActivity() == null || getActivity().isFinishing() || isDetached()) {
                            return;
                        }
                        // A blurred copy of the cover becomes the container background.
                        Bitmap blurBitmap = ImageUtils.fastBlur(resource, 0.5f, 24);
                        containerView.setBackground(new BitmapDrawable(blurBitmap));
                    }
                });
    }


    @Override
    public void onControlPlayStatusChange(boolean isPlay) {
        super.onControlPlayStatusChange(isPlay);
        updateAudioCoverViewStatus(isPlay);
        if (isPlay) {
            if (mTaskFinishHelper != null)
                mTaskFinishHelper.resumePlay();
            if (mMediaRemainTimeHelper != null)
                mMediaRemainTimeHelper.onResume();
        } else {
            if (mTaskFinishHelper != null)
                mTaskFinishHelper.pausePlay(true);
            if (mMediaRemainTimeHelper != null)
                mMediaRemainTimeHelper.onStop();
        }
    }

    @Override
    public void onControlChangeOverlay(boolean isShow) {
        changeToolBarState(isShow);
    }

    private void changeToolBarState(boolean isShow) {
        // Posts event key 14 when the overlay is shown and 13 when it is hidden.
        int eventKey = isShow ? 14 : 13;

        EventBus.getDefault().post(new MessageEvent<>(eventKey));
    }

    private void updateAudioCoverViewStatus(boolean isPlay) {
        if (isPlay) {
            // Skips the call if the animation is already running, so it is not restarted.
            if (isPlayAnimating()) {
                return;
            }
            startPlayAnimation();
        } else {
            pausePlayAnimation();
        }
    }

    private boolean isPlayAnimating() {
        if (mCoverImageView == null) {
            return false;
        }

        return mCoverImageView.isAnimating();
    }

    private void startPlayAnimation() {
        if (mCoverImageView == null) {
            return;
        }

        if (!isStartedPlayAnimation) {
            mCoverImageView.playAnimation();
            isStartedPlayAnimation = true;
        } else {
            mCoverImageView.resumeAnimation();
        }
    }

    private void pausePlayAnimation() {
        if (mCoverImageView == null) {
            return;
        }

        mCoverImageView.pauseAnimation();
    }

    /**
     * Records whether audio was playing when a call rings or is dialed. On return to idle,
     * playback resumes only if it was playing before.
     */
    private PhoneStateHelper.PhoneStateActionListener mPhoneStateActionListener = new PhoneStateHelper.PhoneStateActionListener() {

        boolean isBeforePlaying = false;

        @Override
        public void onRinging() {
            isBeforePlaying = isPlaying();
            pause();
        }

        @Override
        public void onIdle() {
            if (isBeforePlaying) {
                play();
            }
        }

        @Override
        public void onDialing() {
            isBeforePlaying = isPlaying();
            pause();
        }
    };

    /**
     * Invoked by the remain-time helper. It moves to the UI thread before pausing, freezing the
     * animation and showing an alert whose confirm button only dismisses it.
     */
    private MediaRemainTimeHelper.RemainTimeListener mRemainTimerListener = () -> getActivity().runOnUiThread(() -> {
        CloudLessonAudioPlayerFragment.this.pause();
        updateAudioCoverViewStatus(false);
        ESAlertDialog alertDialog = ESAlertDialog.newInstance(
                "提示",
                getString(R.string.lesson_had_reached_hint),
                "确定",
                null
        )
                .setConfirmListener(fragment -> fragment.dismiss());

        alertDialog.show(getActivity().getSupportFragmentManager(), "ESAlertDialog");
    });

    /**
     * The panel is pinned to the bottom with a 48dp margin. Its close button hides it, as does the
     * 3000 ms timer in keepPlay.
     */
    private void addMemoryPlayView(ViewGroup fragmentContainer) {
        mMemoryPanel = LayoutInflater.from(getActivity()).inflate(R.layout.view_memory_play, null);
        mMemoryTime = mMemoryPanel.findViewById(R.id.tv_memory_time);
        mMemoryClose = mMemoryPanel.findViewById(R.id.iv_close);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, ConvertUtils.dp2px(48));
        mMemoryPanel.setLayoutParams(params);
        fragmentContainer.addView(mMemoryPanel);
        mMemoryClose.setOnClickListener(v -> mMemoryPanel.setVisibility(View.GONE));
    }

    @Override
    public void setVideoPlayerCallBack(ICloudPlayCallback callback) {
        // Replaces the interface's no-op default by handing the callback to the base player.
        super.setPlayerCallback(callback);
    }

    @Override
    public boolean isAudioPlaying() {
        // Replaces the interface default, which always returns false.
        return super.isPlaying();
    }
}
