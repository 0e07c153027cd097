/*
 * Keeps the control view's own copy of player state (playing, rate, position, duration,
 * definition, lock, overlay) and redraws its widgets whenever a setter changes it. The player
 * pushes state in through those setters and updateMediaProgress, and clicks and gestures become
 * listener calls. Gestures come through a ControllerViewTouchHelper, which is built only when the
 * context is an Activity. A drag target shown through updateChangeBarView is held as a pending
 * seek, which onGestureEnd applies and clears.
 */
package com.weldemex.zhixiang.core.ui.cloud.player.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.databinding.CloudVideoControllerLayoutBinding;
import com.weldemex.zhixiang.core.ui.cloud.player.gesture.GestureControl;
import com.weldemex.zhixiang.core.ui.cloud.player.helper.ControllerViewTouchHelper;
import com.weldemex.zhixiang.core.ui.cloud.player.listener.IPlayerControlListener;
import com.weldemex.zhixiang.core.ui.cloud.player.listener.SimplePlayerControlListener;
import com.weldemex.zhixiang.core.ui.cloud.player.util.ControllerOptions;
import com.weldemex.zhixiang.core.util.StringUtilsEx;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's controls: play/pause, progress (seconds), speed, definition, full screen, picture
 * in picture, lock, and the gestures over the picture. Every user action goes to the
 * IPlayerControlListener; a forward drag while seeking forward is forbidden goes to
 * onControlSeekToDropForward instead of onControlSeek.
 */
public class CloudPlayerControllerView extends FrameLayout {
    /**
     * The speed button steps through these in order and wraps; the label is the float followed by
     * X, such as 1.25X.
     */
    public static final float[] RATES = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    private final CloudVideoControllerLayoutBinding mBinding;
    /**
     * Starts as a SimplePlayerControlListener, so clicks before setControlListener still have a
     * receiver.
     */
    private IPlayerControlListener mListener = new SimplePlayerControlListener();
    private final Map<String, ResourceDefinition> mDefinitionMap = new LinkedHashMap<>();
    private ResourceDefinition mDefinition;
    private ControllerViewTouchHelper mTouchHelper;
    private long mDuration;
    private long mPosition;
    private float mRate = 1.0f;
    private boolean mPlaying;
    private boolean mOverlayShown = true;
    private boolean mSeekToDropForward;
    private boolean mFullScreen;
    private boolean mPictureInPictureMode;
    private boolean mLocked;
    /**
     * Pending gesture seek in seconds; -1 means none.
     */
    private int mSeekTarget = -1;

    public CloudPlayerControllerView(Context context) {
        this(context, null);
    }

    public CloudPlayerControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = CloudVideoControllerLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Sends the opposite of mPlaying but leaves it unchanged; the icon only changes when the
        // player calls setPlayStatus.
        mBinding.tvControllerPlay.setOnClickListener(v -> mListener.onControlPlayStatusChange(!mPlaying));
        mBinding.tvControllerRate.setOnClickListener(v -> {
            // Finds the current rate and moves to the next entry. Example: 1.5 matches index 2, so
            // 2.0 is chosen, and 0.75 matches index 4 and wraps to 1.0. A rate not in RATES leaves
            // index 0, giving 1.0.
            int index = 0;
            for (int i = 0; i < RATES.length; i++) {
                if (RATES[i] == mRate) {
                    index = (i + 1) % RATES.length;
                }
            }
            // The label is updated before the listener hears the new rate.
            setRate(RATES[index]);
            mListener.onControlChangeRate(mRate);
        });
        // Reports the current definition, not a new one; choosing another is left to the listener.
        mBinding.tvControllerDefinitionList.setOnClickListener(v -> mListener.onControlChangePlaySource(mDefinition));
        mBinding.cbControllerScreen.setOnClickListener(v -> {
            setFullScreen(!mFullScreen);
            // Asks for the opposite of the configuration's orientation, so landscape gives
            // PORTRAIT and anything else gives LANDSCAPE, whatever mFullScreen holds.
            mListener.onControlChangeScreen(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE);
        });
        mBinding.ivPictureInPicture.setOnClickListener(v -> mListener.onControlPictureInPicture(true));
        mBinding.ivLock.setOnClickListener(v -> {
            // With no touch helper (a non-Activity context), the lock only flips this flag.
            mLocked = !mLocked;
            if (mTouchHelper != null) {
                mTouchHelper.setLockControl(mLocked);
            }
        });
        mBinding.ivBack.setOnClickListener(v -> {
            // Only a context that is itself an Activity is closed.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        mBinding.sbControllerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only releasing the thumb seeks; progress changes while dragging are ignored.
                seekTo(seekBar.getProgress());
            }
        });
        if (context instanceof Activity) {
            mTouchHelper = new ControllerViewTouchHelper((Activity) context);
            mTouchHelper.setOnGestureControlListener(new GestureControl.GestureListener() {
                @Override
                public void onHorizontalDistance(float startX, float nowX) {
                }

                @Override
                public void onLeftVerticalDistance(float startY, float nowY) {
                }

                @Override
                public void onRightVerticalDistance(float startY, float nowY) {
                }

                @Override
                public void onGestureEnd() {
                    mBinding.sbviewControllerSeekinfo.hide();
                    // A drag that never reached updateChangeBarView leaves -1 and ends without
                    // seeking. The reset stops a later drag from reusing the old target.
                    if (mSeekTarget >= 0) {
                        seekTo(mSeekTarget);
                        mSeekTarget = -1;
                    }
                }

                @Override
                public void onSingleTap() {
                    // GestureControl lets single taps through even when locked, so the overlay can
                    // still be toggled.
                    setOverlayShown(!mOverlayShown);
                }

                @Override
                public void onDoubleTap() {
                    mListener.onControlPlayStatusChange(!mPlaying);
                }
            });
            mTouchHelper.setControllerView(this);
        }
    }

    private void seekTo(int position) {
        // Example, with forward seeking forbidden and mPosition at 30: releasing at 50 snaps the
        // bar back to 30 and reports 50 to onControlSeekToDropForward. Releasing at 20 or 30 seeks
        // normally.
        if (mSeekToDropForward && position > mPosition) {
            mBinding.sbControllerProgress.setProgress((int) mPosition);
            mListener.onControlSeekToDropForward(position);
            return;
        }
        mListener.onControlSeek(position);
    }

    public void setControlListener(IPlayerControlListener listener) {
        mListener = listener;
    }

    public void setControllerOptions(ControllerOptions options) {
        // Screen and rate show unless turned off; definition, picture in picture and the head bar
        // stay hidden unless turned on.
        mBinding.cbControllerScreen.setVisibility(options.getOption("screen", true) ? VISIBLE : GONE);
        mBinding.tvControllerRate.setVisibility(options.getOption("rate", true) ? VISIBLE : GONE);
        mBinding.tvControllerDefinitionList.setVisibility(options.getOption("definition", false) ? VISIBLE : GONE);
        mBinding.ivPictureInPicture.setVisibility(options.getOption("show_pip", false) ? VISIBLE : GONE);
        mBinding.tlToolbarLayout.setVisibility(options.getOption("show_head_status_bar", false) ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        mBinding.tvTitle.setText(title);
    }

    public void setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        mBinding.cbControllerScreen.setSelected(fullScreen);
    }

    public void setPictureInPictureMode(boolean pictureInPictureMode) {
        mPictureInPictureMode = pictureInPictureMode;
        // Entering picture in picture hides the tools and leaving it shows them, each time with an
        // onControlChangeOverlay call.
        setOverlayShown(!pictureInPictureMode);
    }

    public void setSeekToDropForwardEnable(boolean enable) {
        mSeekToDropForward = enable;
    }

    public void setOverlayShown(boolean show) {
        mOverlayShown = show;
        mBinding.llControllerTools.setVisibility(show ? VISIBLE : GONE);
        // Called on every change, including those from setPictureInPictureMode and single taps.
        mListener.onControlChangeOverlay(show);
    }

    public void setPlayStatus(boolean playing) {
        mPlaying = playing;
        mBinding.tvControllerPlay.setSelected(playing);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public void setRate(float rate) {
        mRate = rate;
        mBinding.tvControllerRate.setText(rate + "X");
    }

    public float getRate() {
        return mRate;
    }

    public void setDefinitions(List<ResourceDefinition> definitions, ResourceDefinition current) {
        // Keyed by name(), so a second definition with the same name replaces the first but keeps
        // its place; current need not be in the list.
        mDefinitionMap.clear();
        for (ResourceDefinition definition : definitions) {
            mDefinitionMap.put(definition.name(), definition);
        }
        setDefinition(current);
    }

    public void setDefinition(ResourceDefinition definition) {
        mDefinition = definition;
        // A null definition shows an empty label.
        mBinding.tvControllerDefinitionList.setText(definition == null ? ""
                : StringUtilsEx.getDefinitionStringName(getContext(), definition.name()));
    }

    public Map<String, ResourceDefinition> getResourceDefinitionMap() {
        // This is the live map, so changes made through it reach mDefinitionMap.
        return mDefinitionMap;
    }

    /**
     * Position and duration in seconds; reported on to onControlPlayerProgressChanging.
     */
    public void updateMediaProgress(long position, long duration) {
        mPosition = position;
        mDuration = duration;
        // Max is set before progress so the new position is not clamped to the old maximum.
        mBinding.sbControllerProgress.setMax((int) duration);
        mBinding.sbControllerProgress.setProgress((int) position);
        mBinding.tvControllerTime.setText(TimeUtils.convertSec2Hour(position) + "/" + TimeUtils.convertSec2Hour(duration));
        // Every update, including one pushed in by the player, is reported back to the listener.
        mListener.onControlPlayerProgressChanging((int) position);
    }

    public long getPlayerDuration() {
        return mDuration;
    }

    public long getCurrentPositionTime() {
        return mPosition;
    }

    public void updateChangeBarView(int targetPosition) {
        // Stored so onGestureEnd can seek to it. It is shown against the last duration from
        // updateMediaProgress, which is 0 before any update.
        mSeekTarget = targetPosition;
        mBinding.sbviewControllerSeekinfo.show(targetPosition, mDuration);
    }
}
