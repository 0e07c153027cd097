/*
 * Plays a course task's cloud video and records how far the user watched. Arguments read at attach
 * give the task, course, an optional cached resource number and a preview flag; loading either
 * plays the cached resource at once or asks the presenter for the task resource, and
 * `loadPlayer(resNo, token)` turns a resource number and token into a `PlayerParam` with the
 * school's watermark and fingerprint settings. Play, pause, seek, finish and lifecycle callbacks
 * open and close watch intervals on the `CloudHelper` singleton, and those records are uploaded in
 * `onDestroy`. `TaskRecordHelper` saves and restores the resume position, which `mSeekPosition`
 * backs up whenever the player reports zero. Orientation requests switch between a fixed-height
 * portrait player and a fullscreen landscape player.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceType;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.entity.WatermarkLocation;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.bean.setting.CloudVideoSetting;
import com.weldemex.zhixiang.core.bean.study.download.M3U8DbModel;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.cloud.player.CloudPlayerFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.util.ControllerOptions;
import com.weldemex.zhixiang.core.ui.study.common.helper.TaskRecordHelper;
import com.weldemex.zhixiang.core.ui.study.download.v1.helper.M3U8Util;
import com.weldemex.zhixiang.core.ui.study.tasks.video.helper.CloudHelper;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * 云视频播放器
 */
public class InnerCloudVideoPlayerFragment extends CloudPlayerFragment<LessonVideoPlayerPresenter> implements LessonVideoPlayerContract.View {

    /**
     * Task id, read from the "lessonId" argument; it keys both the resource request and the task
     * record.
     */
    private int mTaskId;
    private int mCourseId;
    private String mCacheResNo;
    /**
     * When this is non-empty at prepare time, the resource is requested again once and the field
     * is cleared.
     */
    private String mErrorType;
    private User mUser;
    private TaskRecordHelper mTaskRecordHelper;
    /**
     * Preview flag from the "is_preview" argument, passed through unchanged to the presenter's
     * resource request.
     */
    private int isPreview;
    /**
     * Last known playback position, updated on pause, stop and service teardown. The record
     * listener falls back to it when the player reports 0.
     */
    private long mSeekPosition;
    /**
     * Length captured when the video is prepared; it is saved as the record position when playback
     * finishes.
     */
    private int mVideoLength;
    /**
     * Set when playback ends, so that pressing play again reloads the resource before playing.
     */
    private boolean isFinished;

    private long mPlayStartTime = System.currentTimeMillis();

    /**
     * Views of the "resume from last time" panel, built in addMemoryPlayView and shown by
     * onPlayerVideoPrepare.
     */
    private View mMemoryPanel;
    private TextView mMemoryTime;
    private View mMemoryClose;
    /**
     * Subscriptions registered through SimpleSubscriber; each one is unsubscribed in onDestroy.
     */
    private List<Subscription> mSubscriptions = new ArrayList<>();

    private IAppService mAppService = new AppServiceImpl();
    private ISchoolService mSchoolService = new SchoolServiceImpl();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The arguments bundle must be set before attach; a missing bundle throws here.
        Bundle bundle = getArguments();
        mTaskId = bundle.getInt("lessonId");
        mCourseId = bundle.getInt("courseId");
        mCacheResNo = bundle.getString("resNo");
        isPreview = bundle.getInt("is_preview");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUser = ApiTokenUtils.getUserInfo();
        // The record helper uses user id 0 when no user is logged in.
        mTaskRecordHelper = new TaskRecordHelper.Builder()
                .setContext(getActivity())
                .setUserId(mUser == null ? 0 : mUser.id)
                .setTaskId(mTaskId)
                .setCourseId(mCourseId)
                .setTaskRecordListener(() -> {
                    // Returns the live position, or mSeekPosition when the player gives 0 (for
                    // example after its service was released). A live 0 with a stored 125000
                    // reports 125000.
                    int position = getPlayerCurrentPosition();
                    if (position == 0) {
                        return (int) mSeekPosition;
                    }
                    return position;
                })
                .build();
        mTaskRecordHelper.onInvoke(this);
    }

    @Override
    public void destoryService() {
        // The position is stored before super releases the player, because after release the live
        // position can no longer be read.
        mSeekPosition = (int) getCurrentPosition();
        super.destoryService();
    }

    @Override
    protected LessonVideoPlayerPresenter createPresenter() {
        return new LessonVideoPlayerPresenter(this);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mUser = ApiTokenUtils.getUserInfo();
        initFragmentSize(getContext().getResources().getDimensionPixelOffset(R.dimen.video_height));
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);
        }
        // The fragment view is assumed to have a parent; its background is blackened so
        // letterboxed areas stay black.
        View parent = (View) view.getParent();
        parent.setBackgroundColor(Color.BLACK);
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        // The resume panel is added as a child of the player view, which must therefore be a
        // ViewGroup.
        addMemoryPlayView((ViewGroup) view);
    }

    @Override
    public void loadData() {
        requestTaskResource();
    }

    @Override
    public void setControlViewOptions(ControllerOptions.Builder builder) {
        builder.addOption("show_head_status_bar", false);
        builder.addOption("screen", true);
        builder.addOption("rate", true);
        builder.addOption("definition", false);
        super.setControlViewOptions(builder);
    }

    private void requestTaskResource() {
        // A cached resource number is played with an empty token, so no request is sent to the
        // presenter.
        if (mCacheResNo != null && !StringUtils.isEmpty(mCacheResNo)) {
            loadPlayer(mCacheResNo, "");
            return;
        }
        mPresenter.getTaskResource(mCourseId, mTaskId, 0, isPreview, "");
    }

    @Override
    public void loadPlayer(String resNo, String token) {
        PlayerParam.Builder builder = new PlayerParam.Builder();
        // With no user, the player gets user id "0" and an empty user name.
        builder.setResNo(resNo)
                .setToken(token)
                .setUserId(String.valueOf(mUser == null ? 0 : mUser.id))
                .setUserName(mUser == null ? "" : mUser.nickname)
                .setDefinition(ResourceDefinition.HD);
        CloudVideoSetting videoSetting = mSchoolService.getSetting(CloudVideoSetting.class);
        // Watermark and fingerprint are applied only when both settings objects exist; if either
        // is null, neither is used.
        if (videoSetting != null
                && videoSetting.getFingerPrintSetting() != null
                && videoSetting.getWatermarkSetting() != null
        ) {
            if (videoSetting.getWatermarkSetting().getVideoWatermark() != 0) {
                builder.setWatermarkUrl(videoSetting.getWatermarkSetting().getVideoWatermarkImage());
            }
            if (videoSetting.getFingerPrintSetting().getVideoFingerprint() != 0) {
                // The cast applies to the setting before the multiplication, so a setting of 5
                // becomes 5000.
                int textTime = (int) videoSetting.getFingerPrintSetting().getVideoFingerprintTime() * 1000;
                String text;
                // With no custom fingerprint text, the app domain and nickname are joined by a
                // space; with no user, only the domain and a trailing space remain.
                if (mUser == null || StringUtils.isEmpty(mUser.getFingerprintContent())) {
                    StringBuilder textBuilder = new StringBuilder();
                    textBuilder.append(WeldemexApp.app.domain);
                    textBuilder.append(" ");
                    textBuilder.append(mUser != null ? mUser.nickname : "");
                    text = textBuilder.toString();
                } else {
                    text = mUser.getFingerprintContent();
                }
                builder.setFingerprint(text, textTime);
            }
        }
        // The watermark position is bottom-left in every case, whatever the settings say.
        builder.setLocation(WatermarkLocation.BOTTOM_LEFT);
        loadPlayer(builder);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts a watch interval at the current position each time the fragment becomes visible.
        CloudHelper.getInstance().record(getPlayerCurrentPosition());
    }

    @Override
    public void onStop() {
        super.onStop();
        long currentPosition = getCurrentPosition();
        // Keeps the larger of the live and stored positions, so a reset player reading 0 does not
        // erase progress.
        mSeekPosition = currentPosition > mSeekPosition ? currentPosition : mSeekPosition;
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending watch intervals are uploaded after super's teardown, and any outstanding record
        // lookups are cancelled.
        CloudHelper.getInstance().uploadWatchRecords();
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void pause() {
        // The position is stored only when pausing actually stops playback, so an idle player
        // cannot overwrite it.
        if (isPlaying()) {
            super.pause();
            mSeekPosition = getCurrentPosition();
        }
    }

    private void initFragmentSize(int height) {
        setVideoSize(FrameLayout.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void onPlayerVideoPrepare() {
        super.onPlayerVideoPrepare();
        // The speed choices come from the school's player config and are set each time a video is
        // prepared.
        setRateView(mSchoolService.getPlayerConfig().getMultiple());
        setMediaType(ResourceType.VIDEO);
        mVideoLength = (int) getVideoLength();
        // The saved position is used only when it is non-zero and shorter than the video. The
        // panel then shows for 3000 ms and playback seeks there. A position of 0, or one equal to
        // the length (saved on finish), starts from the beginning.
        mTaskRecordHelper.get()
                .subscribe(new SimpleSubscriber<Integer>(mSubscriptions) {
                    @Override
                    public void onSuccess(final Integer seek) {
                        if (seek < getVideoLength() && seek != 0) {
                            if (mMemoryPanel != null) {
                                mMemoryPanel.setVisibility(View.VISIBLE);
                                postDelayed(() ->
                                        mMemoryPanel.setVisibility(View.GONE), 3000);
                            }
                            if (mMemoryTime != null) {
                                mMemoryTime.setText(String.format(getResources().getString(R.string.memory_play_video_last_time), TimeUtils.convertSec2Hour(seek)));
                            }
                            setSeekPosition(seek);
                        }
                    }
                });
        // A pending error triggers a single new resource request, and the flag is cleared so it
        // does not repeat.
        if (!TextUtils.isEmpty(mErrorType)) {
            requestTaskResource();
            mErrorType = null;
        }
        CloudHelper.getInstance().record(getPlayerCurrentPosition());
    }


    @Override
    public void onControlSeek(int position) {
        // The interval at the old position is closed before a new one opens at the seek target; in
        // the other order the interval would span the jump.
        super.onControlSeek(position);
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
        CloudHelper.getInstance().record(position);
    }

    @Override
    public void onControlPlayStatusChange(boolean isPlay) {
        super.onControlPlayStatusChange(isPlay);
        // After a finish, play reloads the resource first and then opens a new interval.
        if (isPlay) {
            if (isFinished) {
                requestTaskResource();
                isFinished = false;
            }
            CloudHelper.getInstance().record(getPlayerCurrentPosition());
        } else {
            CloudHelper.getInstance().stop(getPlayerCurrentPosition());

        }
    }

    @Override
    public void onControlChangeScreen(int orientation) {
        super.onControlChangeScreen(orientation);
        changeScreenLayout(orientation);
    }

    @Override
    public void onPlayerFinish() {
        super.onPlayerFinish();
        CloudHelper.getInstance().stop(getPlayerCurrentPosition());
        if (mTaskRecordHelper != null) {
            // Saving the full length as the position marks the task as watched to the end, which
            // the resume check later treats as "start over".
            mTaskRecordHelper.save(mVideoLength);
        }
        isFinished = true;
    }

    private void addMemoryPlayView(ViewGroup rootView) {
        // The layout is inflated without a root, so layout params are set by hand: wrap content,
        // at the bottom, 48dp above the edge.
        mMemoryPanel = LayoutInflater.from(getActivity()).inflate(R.layout.view_memory_play, null);
        mMemoryTime = mMemoryPanel.findViewById(R.id.tv_memory_time);
        mMemoryClose = mMemoryPanel.findViewById(R.id.iv_close);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        params.setMargins(0, 0, 0, ConvertUtils.dp2px(48));
        mMemoryPanel.setLayoutParams(params);
        rootView.addView(mMemoryPanel);
        // Closing the panel only hides it; the seek has already been applied.
        mMemoryClose.setOnClickListener((view) -> {
            mMemoryPanel.setVisibility(View.GONE);
        });
    }

    @Override
    protected void changeScreenLayout(int orientation) {
        // No request is made when the orientation already matches. Otherwise the activity is asked
        // to rotate, and the resize happens in onConfigurationChanged.
        if (orientation == getResources().getConfiguration().orientation) {
            return;
        }
        int requestedOrientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        getActivity().setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the status bar and action bar; portrait restores both.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 全屏显示
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getActivity() instanceof AppCompatActivity) {
                ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
            }
        } else {
            // 正常比例
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getActivity() instanceof AppCompatActivity) {
                ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.show();
                }
            }
        }

        // The parent is resized: in landscape to the full display height, in portrait back to the
        // fixed video height dimension.
        ViewParent parent = getView().getParent();
        if (parent == null) {
            return;
        }
        ViewGroup decorView = (ViewGroup) parent;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        ViewGroup.LayoutParams layoutParams = decorView.getLayoutParams();
        int height;
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            height = windowManager.getDefaultDisplay().getHeight();
        } else {
            height = getContext().getResources().getDimensionPixelOffset(R.dimen.video_height);
        }
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        initFragmentSize(height);
        decorView.setLayoutParams(layoutParams);
    }

    private int getPlayerCurrentPosition() {
        // Any exception from the player, such as one that is not ready or already released, is
        // reported as position 0.
        try {
            return (int) getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    public String getM3U8File(int lessonId){
        // Looks up the downloaded M3U8 record for this lesson, user and school domain. The
        // playlist is returned only when a user, a current school and a record all exist;
        // otherwise null.
        User user = ApiTokenUtils.getUserInfo();
        SchoolInfo currentSchool = new SchoolServiceImpl().getCurrentSchool();
        if (user != null && currentSchool != null) {
            M3U8DbModel downloadModel = M3U8Util.queryM3U8Model(getContext(), user.id, lessonId, currentSchool.getSite().getDomain(), 1);
            if (downloadModel != null) {
                return downloadModel.playList;
            }
        }
        return null;
    }
}
