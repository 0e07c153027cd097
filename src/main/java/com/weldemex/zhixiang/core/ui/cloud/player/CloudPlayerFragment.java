/*
 * Binds the player service as soon as the view is built. Once connected, it registers its
 * callbacks and moves the service's ResourcePlayer view into this fragment's container. Until then
 * mService is null, so a load request, a seek and the speed are kept in fields and applied later,
 * while play, pause and page turns do nothing. The service's prepare callback applies the kept
 * seek and speed, then starts playback when autoPlay is set, and media events are passed to the
 * main thread and drawn on the control view. The control view calls back through
 * IPlayerControlListener, and onDestroy releases the player and unbinds.
 */
package com.weldemex.zhixiang.core.ui.cloud.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.cloud.core.entity.ResourceType;
import com.weldemex.cloud.player.entity.PlayerParam;
import com.weldemex.cloud.player.view.ResourcePlayer;
import com.weldemex.videoplayer.util.MediaEvent;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.databinding.FragmentCloudPlayerBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.listener.IPlayerControlListener;
import com.weldemex.zhixiang.core.ui.cloud.player.service.CloudPlayerService;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayerService;
import com.weldemex.zhixiang.core.ui.cloud.player.service.IPlayServiceBinder;
import com.weldemex.zhixiang.core.ui.cloud.player.util.ControllerOptions;
import com.weldemex.zhixiang.core.ui.study.course.IPlayEventAction;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

/**
 * The app's cloud player screen part: binds CloudPlayerService, puts its ResourcePlayer in the
 * player container, drives the control view and turns the service's events into the
 * onPlayer* hooks. Positions and lengths here are in seconds; the service counts milliseconds.
 */
public class CloudPlayerFragment<P extends IBasePresenter> extends BaseFragment<FragmentCloudPlayerBinding, P>
        implements IPlayerControlListener {

    /**
     * Read in onPlayerPrepared: when true, each newly prepared media starts playing without a tap.
     */
    protected boolean autoPlay = true;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Null until onServiceConnected, and null again after onServiceDisconnected or destoryService;
     * each call into the service checks it first.
     */
    private ICloudPlayerService mService;
    /**
     * Result of bindService. unbindService is called only while this is true, since unbinding a
     * connection that was never bound throws.
     */
    private boolean mBound;
    /**
     * Only the latest builder waits here: a second loadPlayer before the connection replaces the
     * first.
     */
    private PlayerParam.Builder mPendingParams;
    private ICloudPlayCallback mPlayerCallback;
    private ResourceType mMediaType = ResourceType.VIDEO;
    private boolean mAudioOn;
    private boolean mCached;
    private float mRate = 1.0f;
    /**
     * Seconds, or -1 for none. Set when a seek comes before the media has a length, and applied by
     * onPlayerPrepare.
     */
    private long mPendingSeek = -1;
    /**
     * Stops EndReached from calling onPlayerFinish twice for one playthrough; cleared when new
     * media is prepared and on each play.
     */
    private boolean mFinished;

    private final ICloudPlayCallback mServiceCallback = new ICloudPlayCallback() {
        @Override
        public void onPlayerVideoPrepared(List<ResourceDefinition> definitionList, Map<String, String> player) {
            // The player reports the definition now in use, so the control view can mark it in the
            // list.
            ResourceDefinition current = mService == null ? null : mService.getPlayer().getDefinition();
            getBinding().playerControlView.setDefinitions(definitionList, current);
            onPlayerVideoPrepare();
        }

        @Override
        public void onPlayerPrepared(String videoId) {
            getBinding().pdLoading.setVisibility(View.GONE);
            // The new media has not ended yet, so the next EndReached counts again.
            mFinished = false;
            onPlayerPrepare();
            // The order matters: onPlayerPrepare has already applied a waiting seek, then the kept
            // speed is set, then play starts. For example, setSeekPosition(30) before the media is
            // ready leaves mPendingSeek at 30, and the player seeks to 30000 ms before it plays.
            if (mService != null) {
                mService.setRate(mRate);
            }
            if (autoPlay) {
                play();
            }
        }

        @Override
        public void onMediaPlayerEvent(MediaEvent event) {
            // Time ticks come from the service's own thread.
            mMainHandler.post(() -> handleMediaEvent(event));
        }
    };

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A connection that arrives after the view is gone, or with a binder of another type,
            // is dropped, and mService stays null.
            if (!(binder instanceof IPlayServiceBinder) || getView() == null) {
                return;
            }
            mService = ((IPlayServiceBinder) binder).getService();
            mService.addCallback(mServiceCallback);
            if (mPlayerCallback != null) {
                mService.addCallback(mPlayerCallback);
            }
            ResourcePlayer player = mService.getPlayer();
            // The player view belongs to the service and may still sit in a container from an
            // earlier screen. A View that has a parent cannot be added to another, so it is
            // removed first.
            if (player.getParent() instanceof ViewGroup) {
                ((ViewGroup) player.getParent()).removeView(player);
            }
            getBinding().flPlayerContainer.addView(player,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (mPendingParams != null) {
                // Cleared before loadPlayer runs, so a load that calls back into this fragment
                // does not find the same builder still waiting.
                PlayerParam.Builder params = mPendingParams;
                mPendingParams = null;
                mService.loadPlayer(params);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Later calls become no-ops, while mBound stays true, so destoryService still unbinds.
            mService = null;
        }
    };

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBinding().playerControlView.setControlListener(this);
        getBinding().playerControlView.setTitle(getTaskTitle());
        setControlViewOptions(new ControllerOptions.Builder());
        // BIND_AUTO_CREATE starts the service if it is not running; onServiceConnected follows
        // asynchronously.
        mBound = requireContext().bindService(new Intent(requireContext(), CloudPlayerService.class),
                mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Subclasses add their options first, then call this, which fills in the defaults.
     */
    public void setControlViewOptions(ControllerOptions.Builder builder) {
        builder.addOption("screen", true).addOption("rate", true);
        getBinding().playerControlView.setControllerOptions(builder.build());
    }

    protected String getTaskTitle() {
        return "";
    }

    /**
     * Runs on the main thread through mMainHandler. The view check covers events posted just
     * before the view was destroyed.
     */
    private void handleMediaEvent(MediaEvent event) {
        if (getView() == null) {
            return;
        }
        switch (event.type) {
            case MediaEvent.Playing:
                getBinding().playerControlView.setPlayStatus(true);
                onPlayerPlaying();
                break;
            case MediaEvent.Paused:
                getBinding().playerControlView.setPlayStatus(false);
                break;
            case MediaEvent.EndReached:
                // Fills the bar to the full length: a 120 s video shows 120 of 120 even if the
                // last tick came at 119.
                if (!mFinished) {
                    mFinished = true;
                    getBinding().playerControlView.setPlayStatus(false);
                    getBinding().playerControlView.updateMediaProgress(getVideoLength(), getVideoLength());
                    onPlayerFinish();
                }
                break;
            case MediaEvent.TimeChanged:
                // Ticks that arrive while paused are ignored, so a seek made while paused redraws
                // the bar itself in setSeekPosition.
                if (isPlaying()) {
                    getBinding().playerControlView.updateMediaProgress(getCurrentPosition(), getVideoLength());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading spinner now; onPlayerPrepared hides it once the service reports the media
     * ready.
     */
    public void loadPlayer(PlayerParam.Builder builder) {
        getBinding().pdLoading.setVisibility(View.VISIBLE);
        if (mService == null) {
            mPendingParams = builder;
        } else {
            mService.loadPlayer(builder);
        }
    }

    public void onPlayerVideoPrepare() {
    }

    /**
     * A subclass that overrides this must call super, or a seek asked for before the media was
     * ready is never applied.
     */
    public void onPlayerPrepare() {
        if (mPendingSeek >= 0) {
            setSeekPosition(mPendingSeek);
            mPendingSeek = -1;
        }
    }

    public void onPlayerPlaying() {
    }

    public void onPlayerFinish() {
    }

    public void play() {
        if (mService != null) {
            // Cleared so that playing again after the end lets the next EndReached call
            // onPlayerFinish.
            mFinished = false;
            mService.play();
        }
    }

    public void pause() {
        if (mService != null) {
            mService.pause();
        }
    }

    /**
     * Only pauses: the service and the loaded media are kept, so play resumes from the same spot.
     */
    public void stop() {
        pause();
    }

    public boolean isPlaying() {
        return mService != null && mService.isPlaying();
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * The service counts milliseconds, and integer division drops the rest, so 90500 ms reads as
     * 90.
     */
    public long getCurrentPosition() {
        return mService == null ? 0 : mService.getTime() / 1000;
    }

    public long getVideoLength() {
        return mService == null ? 0 : mService.getLength() / 1000;
    }

    /**
     * Seconds. Before the media is ready the seek waits for it.
     */
    public void setSeekPosition(long position) {
        // A length of 0 means the media is not loaded yet. The seek is kept, and onPlayerPrepare
        // replays it.
        if (mService == null || mService.getLength() == 0) {
            mPendingSeek = position;
            return;
        }
        // Seconds become milliseconds: 90 becomes 90000. The bar is redrawn here because
        // TimeChanged redraws only while playing.
        mService.seek((int) (position * 1000));
        getBinding().playerControlView.updateMediaProgress(getCurrentPosition(), getVideoLength());
    }

    /**
     * Moves the position by this many seconds, within the media.
     */
    public void setSeekDuration(int seconds) {
        // Clamped to the media: in a 100 s video at 95 s, +10 gives min(100, 105) = 100; at 3 s,
        // -10 gives max(0, -7) = 0.
        setSeekPosition(Math.max(0, Math.min(getVideoLength(), getCurrentPosition() + seconds)));
    }

    /**
     * Milliseconds: where playback goes on from, the next time it is asked to play.
     */
    public void setPlayLastPosition(int position) {
        // Integer division drops the part below a second, so 61999 ms seeks to 61 s. If the media
        // is not ready, this seek waits like any other.
        setSeekPosition(position / 1000);
    }

    public void setSeekToDropForwardEnable(boolean enable) {
        getBinding().playerControlView.setSeekToDropForwardEnable(enable);
    }

    public void setRate(float rate) {
        mRate = rate;
        if (mService != null) {
            mService.setRate(rate);
        }
    }

    /**
     * Updates the control view's speed label and then the player, for a change that did not come
     * from the control view.
     */
    public void setRateView(float rate) {
        getBinding().playerControlView.setRate(rate);
        setRate(rate);
    }

    /**
     * The audio cover shows when the media is audio or audio mode is on. Both setters recompute
     * from both fields, so neither undoes the other.
     */
    public void setMediaType(ResourceType type) {
        mMediaType = type;
        getBinding().flAudioContainer.setVisibility(type == ResourceType.AUDIO || mAudioOn ? View.VISIBLE : View.GONE);
    }

    public ResourceType getMediaType() {
        return mMediaType;
    }

    public void setAudioOn(boolean audioOn) {
        mAudioOn = audioOn;
        getBinding().flAudioContainer.setVisibility(audioOn || mMediaType == ResourceType.AUDIO ? View.VISIBLE : View.GONE);
    }

    public void setAudioCoverView(View view) {
        getBinding().flAudioContainer.removeAllViews();
        getBinding().flAudioContainer.addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setCached(boolean cached) {
        mCached = cached;
    }

    public boolean isCached() {
        return mCached;
    }

    /**
     * Only the last callback given is kept. It is added now if the service is connected, otherwise
     * in onServiceConnected, and it is removed in destoryService.
     */
    public void setPlayerCallback(ICloudPlayCallback callback) {
        mPlayerCallback = callback;
        if (mService != null) {
            mService.addCallback(callback);
        }
    }

    /**
     * The control view is updated even with no service; the player itself switches only when one
     * is connected.
     */
    public void switchDefinitionView(ResourceDefinition definition) {
        getBinding().playerControlView.setDefinition(definition);
        if (mService != null) {
            mService.switchDefinition(definition);
        }
    }

    /**
     * Sizes the fragment's whole root view, not just the player. A root with no layout params gets
     * new ones of the given size.
     */
    public void setVideoSize(int width, int height) {
        View view = getView();
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        }
        params.width = width;
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Any value other than landscape asks for portrait.
     */
    protected void changeScreenLayout(int orientation) {
        requireActivity().setRequestedOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Stops the player and lets the service go.
     */
    public void destoryService() {
        // The callbacks come off before pause and release, so the stopping player sends no events
        // back to this fragment.
        if (mService != null) {
            mService.removeCallback(mServiceCallback);
            if (mPlayerCallback != null) {
                mService.removeCallback(mPlayerCallback);
            }
            mService.pause();
            mService.release();
            mService = null;
        }
        if (mBound) {
            mBound = false;
            requireContext().unbindService(mConnection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops media events still waiting on the main thread, since they would touch a fragment
        // that is going away.
        mMainHandler.removeCallbacksAndMessages(null);
        // If destoryService has already run, mBound is false and nothing more is done.
        if (mBound && getContext() != null) {
            destoryService();
        }
    }

    @Override
    public void onControlSeekToDropForward(int position) {
    }

    /**
     * The control view's position goes straight to setSeekPosition, so it is taken as seconds.
     */
    @Override
    public void onControlSeek(int position) {
        setSeekPosition(position);
    }

    @Override
    public void onControlChangePlaySource(ResourceDefinition definition) {
    }

    @Override
    public void onControlPlayStatusChange(boolean isPlaying) {
        if (isPlaying) {
            play();
        } else {
            pause();
        }
    }

    @Override
    public void onControlChangeRate(float rate) {
        setRate(rate);
    }

    @Override
    public void onControlPictureInPicture(boolean isOpenPip) {
    }

    /**
     * Page turns go to the service and are dropped while it is not connected.
     */
    @Override
    public void onControlChangePage(boolean isPrev) {
        if (mService != null) {
            if (isPrev) {
                mService.prevPage();
            } else {
                mService.nextPage();
            }
        }
    }

    /**
     * The study page takes event 5 as its own full-screen toggle; another page is only turned.
     */
    @Override
    public void onControlChangeScreen(int screenType) {
        // Any other host activity is turned directly by changeScreenLayout.
        if (getActivity() instanceof IPlayEventAction) {
            EventBus.getDefault().post(new MessageEvent<>(5));
        } else {
            changeScreenLayout(screenType);
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        // 33: the study page has left full screen, by the mark or by back.
        if (messageEvent.getType() == 33) {
            getBinding().playerControlView.setFullScreen(false);
        }
    }

    @Override
    public void onControlChangeOverlay(boolean isShow) {
    }

    @Override
    public void onControlPlayerProgressChanging(int progress) {
    }
}
