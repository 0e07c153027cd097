package com.weldemex.zhixiang.core.ui.study.tasks.audio.document;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;

import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.videoplayer.util.MediaEvent;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.LayoutAudioDocumentBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayerService;
import com.weldemex.zhixiang.core.ui.cloud.player.service.IPlayServiceBinder;
import com.weldemex.zhixiang.core.ui.cloud.player.view.CloudPlayerControllerView;
import com.weldemex.zhixiang.core.ui.study.common.MediaRemainTimeHelper;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;

import java.util.List;

/**
 * The text of an audio task beside its player controls (play, 15 s back and forward, speed,
 * progress). Opened from the study page it controls the audio that page plays; the screen
 * AudioDocumentActivity2 plays the task itself.
 */
public class AudioDocumentActivity extends BaseActivity<LayoutAudioDocumentBinding, AudioDocumentPresenter>
        implements AudioDocumentContract.View {
    public static final String COURSE_TASK = "course_task";
    public static final String COURSE_PROJECT = "course_project";
    public static final String REMAIN_TIME = "remain_time";
    private static final int STEP_SECONDS = 15;

    protected CourseTaskBean mCourseTask;
    protected CourseProject mCourseProject;
    private int mRemainTime;
    private ICloudPlayerService mService;
    private MediaRemainTimeHelper mRemainTimeHelper;

    public static void launch(Context context, CourseTaskBean task, CourseProject courseProject) {
        launch(context, task, courseProject, -1);
    }

    public static void launch(Context context, CourseTaskBean task, CourseProject courseProject, int remainTime) {
        context.startActivity(new Intent(context, AudioDocumentActivity.class)
                .putExtra(COURSE_TASK, task)
                .putExtra(COURSE_PROJECT, courseProject)
                .putExtra(REMAIN_TIME, remainTime));
    }

    /**
     * Whether this screen loads and plays the task's audio itself.
     */
    protected boolean isPlay() {
        return false;
    }

    @Override
    protected void initIntentData(Intent intent) {
        mCourseTask = (CourseTaskBean) intent.getSerializableExtra(COURSE_TASK);
        mCourseProject = (CourseProject) intent.getSerializableExtra(COURSE_PROJECT);
        mRemainTime = intent.getIntExtra(REMAIN_TIME, -1);
    }

    @Override
    protected AudioDocumentPresenter createPresenter() {
        return new AudioDocumentPresenter(this, mCourseProject.id);
    }

    @Override
    protected void initView() {
        initToolBar(mCourseTask.title);
        LayoutAudioDocumentBinding binding = getBinding();
        binding.ivPlay.setOnClickListener(v -> {
            if (mService == null) {
                return;
            }
            if (mService.isPlaying()) {
                mService.pause();
            } else {
                mService.play();
            }
        });
        binding.ivPlayBack.setOnClickListener(v -> seekBy(-STEP_SECONDS));
        binding.ivPlayForward.setOnClickListener(v -> seekBy(STEP_SECONDS));
        binding.tvSpeed.setText("1.0X");
        binding.tvSpeed.setOnClickListener(v -> {
            float rate = nextRate(binding.tvSpeed.getText().toString());
            binding.tvSpeed.setText(rate + "X");
            if (mService != null) {
                mService.setRate(rate);
            }
        });
        binding.sbControllerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mService != null) {
                    mService.seek(seekBar.getProgress() * 1000);
                    updateProgress();
                }
            }
        });
        if (mRemainTime >= 0) {
            mRemainTimeHelper = new MediaRemainTimeHelper.Builder()
                    .setRemainTime(mRemainTime)
                    .setType("audio")
                    .setRemainTimeListener(() -> runOnUiThread(this::onRemainTimeFinished))
                    .build();
            mRemainTimeHelper.onInvoke(this);
        }
        bindService(new Intent(this, CloudPlayerService.class), mConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void loadData() {
        mPresenter.onLoadAudioDocument(mCourseTask.id, isPlay(), mCourseTask.isPreview() ? 1 : 0);
    }

    private static float nextRate(String current) {
        float[] rates = CloudPlayerControllerView.RATES;
        for (int i = 0; i < rates.length; i++) {
            if ((rates[i] + "X").equals(current)) {
                return rates[(i + 1) % rates.length];
            }
        }
        return rates[0];
    }

    private void seekBy(int seconds) {
        if (mService != null) {
            long target = Math.max(0, Math.min(mService.getLength(), mService.getTime() + seconds * 1000L));
            mService.seek((int) target);
            updateProgress();
        }
    }

    private void updateProgress() {
        if (mService == null) {
            return;
        }
        int position = (int) (mService.getTime() / 1000);
        int length = (int) (mService.getLength() / 1000);
        getBinding().sbControllerProgress.setMax(length);
        getBinding().sbControllerProgress.setProgress(position);
        getBinding().tvStartTime.setText(TimeUtils.convertSec2Hour(position));
        getBinding().tvEndTime.setText(TimeUtils.convertSec2Hour(length));
        getBinding().ivPlay.setSelected(mService.isPlaying());
    }

    private void onRemainTimeFinished() {
        if (mService != null) {
            mService.pause();
        }
        ESAlertDialog.newInstance("提示", getString(R.string.lesson_had_reached_hint), "确定", null)
                .setConfirmListener(dialog -> dialog.dismiss())
                .show(getSupportFragmentManager(), "ESAlertDialog");
    }

    private final ICloudPlayCallback mCallback = new ICloudPlayCallback() {
        @Override
        public void onPlayerPrepared(String videoId) {
            if (mService != null && isPlay()) {
                mService.play();
            }
        }

        @Override
        public void onMediaPlayerEvent(MediaEvent event) {
            runOnUiThread(() -> updateProgress());
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (!(binder instanceof IPlayServiceBinder)) {
                return;
            }
            mService = ((IPlayServiceBinder) binder).getService();
            mService.addCallback(mCallback);
            if (mPendingParams != null) {
                mService.loadPlayer(mPendingParams);
                mPendingParams = null;
            }
            updateProgress();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }
    };

    private PlayerParam.Builder mPendingParams;

    private void load(PlayerParam.Builder params) {
        if (mService == null) {
            mPendingParams = params;
        } else {
            mService.loadPlayer(params);
        }
    }

    @Override
    public void loadPlayer(String resNo, String token) {
        User user = ApiTokenUtils.getUserInfo();
        load(new PlayerParam.Builder().setResNo(resNo).setToken(token)
                .setUserId(user == null ? "0" : String.valueOf(user.id))
                .setUserName(user == null ? "" : user.nickname));
    }

    @Override
    public void play(String url) {
        load(new PlayerParam.Builder().setLocalUri(url));
    }

    @Override
    public void onShowAudioDocument(boolean hasText, String text) {
        getBinding().svAudioDocument.setVisibility(hasText ? View.VISIBLE : View.GONE);
        getBinding().rlNoAudioDoc.setVisibility(hasText ? View.GONE : View.VISIBLE);
        getBinding().tvAudioDocument.setText(hasText ? text : "");
    }

    @Override
    public void onSaveLessonItems(List<CourseItemBean> courseItems) {
    }

    @Override
    protected void onDestroy() {
        if (mService != null) {
            mService.removeCallback(mCallback);
            if (isPlay()) {
                mService.pause();
            }
            mService = null;
        }
        unbindService(mConnection);
        super.onDestroy();
    }
}
