/*
 * Runs the tablet live-viewing screen by building the video, document, chat, danmaku and
 * interaction holders in initView and connecting them to the RTLive singleton and to each other.
 * Room and device events reach the activity through mPadTopFloatHolder, which handles each message
 * first and then hands it to onMessage here. Layout switching hangs on the UI mode bit flags held
 * by mPadTopFloatHolder: showFullScreen and showNorScreen rearrange every holder, and
 * onConfigurationChanged picks one of them on rotation. nExitStatus records whether exit() ran, so
 * onDestroy can tell a normal leave from an unexpected teardown.
 */
package com.gensee.glivesdk.glive.pad;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.gensee.eventbu.EventbuSDK;
import com.gensee.glivesdk.app.GLiveApplication;
import com.gensee.glivesdk.app.GLiveSharePreferences;
import com.gensee.glivesdk.core.RTLive;
import com.gensee.glivesdk.core.RTRelated;
import com.gensee.glivesdk.glive.live.BaseLiveActivity;
import com.gensee.glivesdk.glivesdk.R;
import com.gensee.glivesdk.holder.LoadingViewHolder;
import com.gensee.glivesdk.holder.LotteryHolder;
import com.gensee.glivesdk.holder.UpgradeAppHoler;
import com.gensee.glivesdk.holder.answer.RushAnswerHolder;
import com.gensee.glivesdk.holder.card.CardHolder;
import com.gensee.glivesdk.holder.card.impl.CardImpl;
import com.gensee.glivesdk.holder.chat.impl.ChatImpl;
import com.gensee.glivesdk.holder.hongbao.HongbaoHolder;
import com.gensee.glivesdk.holder.hongbao.ReceivedHBHolder;
import com.gensee.glivesdk.holder.hongbao.impl.HongbaoImpl;
import com.gensee.glivesdk.holder.pad.PadChatHolder;
import com.gensee.glivesdk.holder.pad.PadLoadingViewHolder;
import com.gensee.glivesdk.holder.pad.PadMicHolder;
import com.gensee.glivesdk.holder.pad.PadReceiverLiveDocHolder;
import com.gensee.glivesdk.holder.pad.PadReceiverLiveVideoHolder;
import com.gensee.glivesdk.holder.pad.PadReceiverLocalVideoHolder;
import com.gensee.glivesdk.holder.pad.PadRightBottomHolder;
import com.gensee.glivesdk.holder.pad.PadTopFloatHolder;
import com.gensee.glivesdk.holder.reward.RewardHolder;
import com.gensee.glivesdk.holder.reward.TipEffectHolder;
import com.gensee.glivesdk.holder.reward.pad.PadRewardHolder;
import com.gensee.glivesdk.holder.reward.pad.PadTipEffectHolder;
import com.gensee.glivesdk.holder.rollcall.RollcallHolder;
import com.gensee.glivesdk.holder.smallclass.LocalVideoSceneHolder;
import com.gensee.glivesdk.holder.smallclass.SmallClassVideosHolder;
import com.gensee.glivesdk.holder.subjective.SubjectiveImpl;
import com.gensee.glivesdk.holder.subjective.SubjectiveQuestionHolder;
import com.gensee.glivesdk.holder.understand.UnderstandHolder;
import com.gensee.glivesdk.holder.vote.VoteReceiverHolder;
import com.gensee.glivesdk.holder.vote.impl.VoteImpl;
import com.gensee.glivesdk.smallclass.LocalVideoMediator;
import com.gensee.glivesdk.smallclass.VideoGroupManager;
import com.gensee.glivesdk.smallclass.VideosManager;
import com.gensee.glivesdk.util.GenseeUtils;
import com.gensee.glivesdk.view.CustomInputDialog;
import com.gensee.glivesdk.view.Danmaku;
import com.gensee.holder.qa.impl.QaMsgQueue;
import com.gensee.master.flame.danmaku.controller.IDanmakuView;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;

/**
 *  平板观看页面
 */
public class PadReceiverActivity extends BaseLiveActivity implements UpgradeAppHoler.OngradeAppDownloadListener{
	private UpgradeAppHoler mUpgradeAppHoler;
	private PadReceiverLiveVideoHolder mLiveVideoHolder;
	private PadReceiverLiveDocHolder mLiveDocHolder;
	private PadTopFloatHolder mPadTopFloatHolder;
	private PadRightBottomHolder mPadRightBottomHolder;
	/**
	 * Starts as EXIT_EXCEPTION and becomes EXIT_NORMAL only inside exit(); onDestroy calls
	 * exceptionExit while it still holds EXIT_EXCEPTION.
	 */
	private final static int EXIT_NORMAL = 0;
	private final static int EXIT_EXCEPTION = 1;
	private int nExitStatus = EXIT_EXCEPTION;
	private IDanmakuView mDanmakuView;
	private VoteReceiverHolder mVoteHolder;
    private ChatImpl chatImpl;
    private View lyDanmakuView;
    private TextView tvCardExpand;
    private CardImpl cardImpl;
    private CardHolder mCardHolder;
    private HongbaoHolder mHongbaoHolder;
    private HongbaoImpl hongbaoImpl;
    private SmallClassVideosHolder smallClassVideosHolder;
    private RewardHolder rewardHolder;
    private RollcallHolder mRollcallHolder;
    private SubjectiveQuestionHolder subjectiveQuestionHolder;
    private UnderstandHolder understandHolder;
    private SubjectiveImpl subjectiveImpl;
    private EventbuSDK eventbuSDK;
    private PadReceiverLocalVideoHolder mPadReceiverLocalVideoHolder;
    private VoteImpl voteImpl;
    private LotteryHolder mLotteryHolder;
    private TipEffectHolder tipEffectHolder;
    private ReceivedHBHolder mReceivedHBHolder;
    private PadMicHolder mPadMicHolder;
    private LocalVideoMediator localVideoMediator;
    private LocalVideoSceneHolder localVideoSceneHolder;

    public ChatImpl getChatImpl() {
        return chatImpl;
    }

    /**
     * Also used inside initView, where the medal and medal-praise impls of this holder are handed
     * to the small-class videos holder and to RTLive.
     */
    public PadRightBottomHolder getmPadRightBottomHolder() {
        return mPadRightBottomHolder;
    }

    /**
     * Runs after mPadTopFloatHolder has handled the same message, and always returns false.
     * data is cast per content id, so a payload of the wrong type, or null where an int is
     * unboxed, throws. Cases 1009 and 1016 use holders without a null check and assume initView
     * has completed.
     */
    private boolean onMessage(int contentId, Object data, Bundle bundle){
        // The int casts in cases 1000 and 1008 unbox data, and cases 3002 and 2005 cast it to
        // Integer and Boolean. Each case touches only the holders named in it.
        switch (contentId){
            case 1000:
                onRoomJoin((int)data);
                break;
            case 1008:
                onRoomLeave((int)data);
                break;
            case 1009:
                // On reconnect the card expand button is hidden, and the red-packet and
                // right-bottom holders are told before the loading bar appears. netStatus is
                // passed as it stands.
                tvCardExpand.setVisibility(View.GONE);
                mHongbaoHolder.onRoomReconneting();
                mPadRightBottomHolder.onRoomReconnecting();
                showLinLoadPbView(netStatus);
                break;
            case 2003:
                // The local-video cases are null-guarded because messages can arrive before
                // initView has built the mediator and scene holder.
                if (localVideoMediator != null){
                    localVideoMediator.onCameraOpen();
                }
                break;
            case 2002:
                if (localVideoMediator != null){
                    localVideoMediator.onCameraClose();
                }
                break;
            case 3000:
                if(localVideoMediator != null){
                    localVideoMediator.onMicOpen();
                }
                break;
            case 3001:
                if(localVideoMediator != null){
                    localVideoMediator.onMicClose();
                }
                break;
            case 3002:
                if(localVideoSceneHolder != null){
                    localVideoSceneHolder.updateMicLevel((Integer)data);
                }
                break;
            case 2005:
                if(localVideoMediator != null){
                    localVideoMediator.activedSelf((Boolean) data);
                }
                break;
            case 1016:
                mPadRightBottomHolder.showRlMedalSort(true);
                break;
            case 1017:
                if(mPadRightBottomHolder != null){
                    mPadRightBottomHolder.setChatRewardBtnVisibility();
                }
                break;
        }
        return false;
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is set before super.onCreate, so it is already in force when the
        // base class lays out the window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
        // The beauty preference is forced on only for a fresh start; when the activity is
        // recreated with saved state, the stored value is left untouched.
        if(savedInstanceState == null) {
            GLiveSharePreferences.getIns().putBoolean("is.beauty.open", true);
        }
        layout(savedInstanceState);
    }

	@Override
	protected void joinInitUI(RTLive rtSDK) {
		// Relies on initView having created the right-bottom, top-float, doc and video holders,
		// because each is dereferenced here to wire its views and callbacks into the SDK.
		super.joinInitUI(rtSDK);
		rtSDK.setMedalPraiseImpl(mPadRightBottomHolder.getMedalPraiseImpl());
        rtSDK.initResource(getApplicationContext(),mPadTopFloatHolder);
        rtSDK.setGSDocViewGx(mLiveDocHolder.getDocView());
        rtSDK.getRtSdk().setDocCallback(mLiveDocHolder);
		rtSDK.setVideoView(mLiveVideoHolder.getVideoView());
		rtSDK.getRtSdk().setHardwareDecode(mLiveVideoHolder.isHardwareDecode());
    }

	@Override
	protected int getLayoutResID() {
		return R.layout.gl_activity_pad_receiver;
	}

	@Override
	protected LoadingViewHolder getLoadingViewHolder() {
		return new PadLoadingViewHolder(findViewById(R.id.relRoot),null);
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
        VideoGroupManager.getInstance().setApplicationContext(getApplicationContext());
        VideosManager.getInstance().setLiveMode(0);
        final View content = findViewById(R.id.relContent);
        // One-shot listener. On the first global layout it records the content height for video
        // grouping, restores the top-float layout, then removes itself so later layouts do not
        // reset the height again.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                VideoGroupManager.getInstance().setTotalHeight(content.getHeight());
                if(mPadTopFloatHolder != null) {
                    mPadTopFloatHolder.layoutRestore();
                }
                content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

		
		// Anonymous subclass so every message is handled by the holder's own onMessage first and
		// then by the activity's onMessage, in that order.
		mPadTopFloatHolder = new PadTopFloatHolder(findViewById(R.id.relRoot),null){
            @Override
            public void onMessage(int contentId, Object data, Bundle bundle) {
                super.onMessage(contentId, data, bundle);
                PadReceiverActivity.this.onMessage(contentId,data,bundle);
            }
        };

        mDanmakuView = (IDanmakuView) findViewById(R.id.danmukuView);
        lyDanmakuView = findViewById(R.id.ly_danmakuView);
        // mDanmaku is created only when the layout contains a danmaku view. The text size is 20 dp
        // converted to pixels, and danmaku start hidden.
        if (mDanmakuView != null) {
            mDanmaku = new Danmaku(this, mDanmakuView);
            mDanmaku.setDanmakuTextSize(GenseeUtils.dp2px(this, 20.0f));
            showDanmaku(false);
        }

        chatImpl = new ChatImpl(){
            @Override
            public void onChatWithPublic(long senderId, String senderName, String content,String senderRole, String avatarUrl) {
                super.onChatWithPublic(senderId, senderName, content,senderRole,avatarUrl);
                // The sender is looked up again to mark our own messages and to rank them; a
                // sender no longer in the user list is not shown as danmaku.
                UserInfo userInfo = RTLive.getIns().getUserById(senderId);
                if (userInfo == null) return;
                // Self detection compares user ids, so a message from the local user is flagged
                // and can be styled differently by addDanmaku.
                boolean isSelf =  userInfo.getId() == RTLive.getIns().getSelf().getId() ;
                if(mDanmaku !=null) mDanmaku.addDanmaku(content,isSelf,getDanmakuPriority(userInfo));
            }
        };

		mPadRightBottomHolder = new PadRightBottomHolder(findViewById(R.id.relRoot),chatImpl );
		mLiveVideoHolder = new PadReceiverLiveVideoHolder(findViewById(R.id.relRight),findViewById(R.id.relRoot));
		mLiveDocHolder = new PadReceiverLiveDocHolder(findViewById(R.id.relLeft),findViewById(R.id.relRoot));

		// The video and doc holders must be attached before layout(savedInstanceState), because
		// the top-float holder arranges them when it restores its layout.
		mPadTopFloatHolder.setVideoHolder(mLiveVideoHolder);
		mPadTopFloatHolder.setDocHolder(mLiveDocHolder);
		mPadTopFloatHolder.layout(savedInstanceState);

		//配置升级的监听事件
        mUpgradeAppHoler = new UpgradeAppHoler(findViewById(R.id.relRoot), null);
        // The same holder is registered with RTLive for upgrade events, and the activity is its
        // download listener, so a failure ends up in ongradeAppFailure and an install in
        // onInstallApk.
        RTLive.getIns().setOnUpgradeListener(mUpgradeAppHoler);
        mUpgradeAppHoler.setOngradeAppDownloadListener(this);

        mPadReceiverLocalVideoHolder = new PadReceiverLocalVideoHolder(findViewById(R.id.receiver_mode_localvideo_rl),findViewById(R.id.relRoot));
        mLiveVideoHolder.setReceiverLocalVideoHolder(mPadReceiverLocalVideoHolder);

        // voteImpl is both the RTLive vote callback and the source that feeds cardImpl through
        // setOnCardImplListener, so vote traffic drives the card holder too.
        voteImpl = new VoteImpl(this);
		mVoteHolder = new VoteReceiverHolder(findViewById(R.id.vote_ly), voteImpl);
		RTLive.getIns().setVoteCallback(voteImpl);

        tvCardExpand = (TextView) findViewById(R.id.card_expand_tv);
        cardImpl = new CardImpl();
		voteImpl.setOnCardImplListener(cardImpl);
		mCardHolder = new CardHolder(findViewById(R.id.card_ly), cardImpl);
        mCardHolder.setTvCardExpand(tvCardExpand);


        mLotteryHolder = new LotteryHolder(findViewById(R.id.lottery_ly),null);

        mRollcallHolder = new RollcallHolder(findViewById(R.id.rollcall_ly),null);

        mHongbaoHolder = new HongbaoHolder(findViewById(R.id.hongbao_ly),chatImpl);
        // One HongbaoImpl instance is shared by the red-packet holder and the top-float holder,
        // and the red-packet holder also gets the top-float holder's more-image and the holder
        // itself.
        hongbaoImpl = new HongbaoImpl();
        mHongbaoHolder.setHongbaoImpl(hongbaoImpl);
        mHongbaoHolder.setFirstGuildLayout(findViewById(R.id.first_hb_guide_rl));
        mHongbaoHolder.setPopMoreImage(mPadTopFloatHolder.getImgMore());
        mHongbaoHolder.setTopFloatHolder(mPadTopFloatHolder);
        mPadTopFloatHolder.setHongbaoImpl(hongbaoImpl);

        mPadMicHolder = new PadMicHolder(findViewById(R.id.pad_mic_rel),null);
        mLiveVideoHolder.setPadMicHolder(mPadMicHolder);

        smallClassVideosHolder = new SmallClassVideosHolder(findViewById(R.id.multiVideos),mPadReceiverLocalVideoHolder);
        smallClassVideosHolder.setMedalImpl(mPadRightBottomHolder.getMedalImpl());
        smallClassVideosHolder.setOnSmallClassMultiListener(RTRelated.rtRelated);
        smallClassVideosHolder.setOnRtMedalSendListener(RTRelated.rtRelated);

        // The mediator is built around the top-float holder and gathers the live video, local
        // video, small-class and scene holders; onMessage forwards camera and mic events to it.
        localVideoMediator = new LocalVideoMediator(mPadTopFloatHolder);
        localVideoMediator.setLiveVideoHolder(mLiveVideoHolder);
        localVideoMediator.setLocalVideoHolder(mPadReceiverLocalVideoHolder);
        localVideoMediator.setSmallClassVideosHolder(smallClassVideosHolder);
        localVideoSceneHolder = new LocalVideoSceneHolder(findViewById(R.id.pad_localvideo_rl),null);
        localVideoMediator.setOnLocalVideoSceneListener(RTRelated.rtRelated);
        localVideoMediator.setLocalVideoSceneHolder(localVideoSceneHolder);

        // The reward holder is constructed as the pad variant, and its tip-effect holder is cast
        // back to PadTipEffectHolder when handed over.
        rewardHolder = new PadRewardHolder(findViewById(R.id.gs_reward_root_view), chatImpl);
        tipEffectHolder = new PadTipEffectHolder(findViewById(R.id.tip_effect_rl),null);
        rewardHolder.setTipEffectHolder((PadTipEffectHolder) tipEffectHolder);
        new RushAnswerHolder(findViewById(R.id.gl_rl_push_answer),null);//抢答进来


        subjectiveImpl = new SubjectiveImpl();
        // A single EventbuSDK is shared by the subjective-question and understand holders, with
        // subjectiveImpl as its listener; onRoomJoinSuccess later registers it as an SDK
        // extension.
        eventbuSDK = new EventbuSDK();
        subjectiveQuestionHolder = new SubjectiveQuestionHolder(findViewById(R.id.gl_subjective_question_rl),subjectiveImpl,eventbuSDK);
        understandHolder = new UnderstandHolder(findViewById(R.id.gl_under_rl),subjectiveImpl,eventbuSDK);

        eventbuSDK.setListener(subjectiveImpl);
    }

    public PadChatHolder getPadChatHolder() {
        return mPadRightBottomHolder.getmChatHolder();
    }

    @Override
    protected void onRoomJoinSuccess() {
	    // mHongbaoHolder is used unguarded, so this assumes initView has run. The eventbu
	    // extension is registered only when both the SDK and eventbuSDK exist.
	    mHongbaoHolder.onRoomJoinSuccess();
        if(mPadRightBottomHolder != null) mPadRightBottomHolder.setChatRewardBtnVisibility();
        if(RTLive.getIns().getRtSdk() !=null && eventbuSDK != null)RTLive.getIns().getRtSdk().registerExtension(eventbuSDK);
    }

    @Override
	public void onBackPressed() {
		String content = getString(R.string.gl_exit_webcast);
		// When the top-float holder consumes back (onBackNorScreen returns true) nothing else
		// happens. Otherwise the exit dialog opens only if the exit overlay is not already
		// visible.
		if(mPadTopFloatHolder.onBackNorScreen()){
		}else if(relExit.getVisibility() != View.VISIBLE){
			showErrMsg("", content, getString(R.string.gl_cancel),
					getResources().getColor(R.color.gl_dialog_btn_text2), new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					}, getString(R.string.gl_exit),
					getResources().getColor(R.color.gl_dialog_btn_text1), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Confirming exit releases resources and then shows the
									// relExit overlay, which also stops the dialog from reopening
									// on the next back press.
									dialog.dismiss();
									release();
									relExit.setVisibility(View.VISIBLE);
								}
							}, null);
		}
	}

	public void showDanmaku(boolean show) {
        mDanmaku.showDanmaku(show, lyDanmakuView);
	}

	public void pauseDanmaku() {
		// Pausing is skipped until the danmaku view reports it is prepared, so calling this early
		// is harmless.
		if (mDanmakuView != null && mDanmakuView.isPrepared()) {
			mDanmakuView.pause();
		}
	}

	public void resumeDanmaku() {
		if (mDanmakuView != null && mDanmakuView.isPrepared()
				&& mDanmakuView.isPaused()) {
			// Danmaku still on screen are cleared before resuming, so items from before the pause
			// are not shown again when the view resumes.
			mDanmakuView.clearDanmakusOnScreen();
			mDanmakuView.resume();
		}
	}

	public void showInputDialog() {
		new CustomInputDialog.Builder(this).create().show();
	}
	
	public void dismissDocFloatButtons()
	{
	    if (mLiveDocHolder != null)
	    {
	        mLiveDocHolder.dismisssFloatBtns();
	    }
	}
	
    public void dismissVideoFloatButtons()
	{
        if (mLiveVideoHolder != null)
        {
            mLiveVideoHolder.dismisssFloatBtns();
        }
	}

	@Override
	public int getUIMode() {
		return mPadTopFloatHolder.getUIMode();
	}
	
	/**
	 * mode is the top-float UI mode. Bit 2 decides which pane fills the screen: for example, mode
	 * 3 has bit 2 set, so video goes full screen and the doc holder is hidden; mode 1 lacks bit 2,
	 * so the doc goes full screen and video is hidden.
	 */
	public void showFullScreen(int mode){
		tipEffectHolder.showFullScreen();
        localVideoMediator.showFullScreen();
        mDanmaku.changeDanmakuState(true, lyDanmakuView);
        // updateUIMode(1, true) runs before the holders are rearranged, so later calls to
        // getUIMode see full-screen mode.
        mPadTopFloatHolder.updateUIMode(1, true);
        setFullScreenFlag();
        mPadTopFloatHolder.showFullScreen(true);
        mPadRightBottomHolder.show(false);
        mPadRightBottomHolder.showFullScreen(true);
        // Both holders first get float-button layout 3; the branch below then hides whichever pane
        // is not full screen.
        mLiveDocHolder.showDocFloatBtn(3);
        mLiveVideoHolder.showVideoFloatBtn(3);
		if ((mode & 2) == 2){
		    mLiveVideoHolder.showFullScreen();
		    mLiveVideoHolder.continueShowBtn();
		    mLiveVideoHolder.delayDismissFloatBtns();
		    mLiveDocHolder.show(false);
		    mLiveDocHolder.dismissOwnBtn();
		}else{
		    mLiveDocHolder.showFullScreen();
		    mLiveDocHolder.continueShowBtn();
		    mLiveDocHolder.delayDismissFloatBtns();
	        mLiveVideoHolder.show(false);
	        mLiveVideoHolder.dismissOwnBtn();
		}		
	}
	
	public void showNorScreen(int mode) {
        mDanmaku.changeDanmakuState(false, lyDanmakuView);
        // The red-packet first-use guide is shown only when isInitHostJoin is false.
        if(!RTLive.getIns().isInitHostJoin()) mHongbaoHolder.showFirstGuide();
        mPadTopFloatHolder.updateUIMode(1, false);
        setNormaScreenFlag();
        mPadTopFloatHolder.showFullScreen(false);
        mPadRightBottomHolder.show(true);
        mPadRightBottomHolder.showFullScreen(false);
        // Bit 4 swaps the float-button layouts: mode 4 gives video layout 1 and doc layout 2,
        // while mode 0 gives video 2 and doc 1. Both panes are shown in either case.
        if ((mode & 4) == 4){
            mLiveVideoHolder.showNormalScreen();
            mLiveVideoHolder.show(true);
            mLiveVideoHolder.showVideoFloatBtn(1);
            
            mLiveDocHolder.showNormalScreen();
            mLiveDocHolder.showDocFloatBtn(2);
            mLiveDocHolder.show(true);
        }else{
            mLiveVideoHolder.showNormalScreen();
            mLiveVideoHolder.showVideoFloatBtn(2);
            mLiveVideoHolder.show(true);
            
            mLiveDocHolder.showNormalScreen();
            mLiveDocHolder.showDocFloatBtn(1);
            mLiveDocHolder.show(true);  
        }
        
        // Both panes' buttons are shown and then scheduled to hide, whichever branch above was
        // taken.
        mLiveVideoHolder.continueShowBtn();
        mLiveVideoHolder.delayDismissFloatBtns();  
        mLiveDocHolder.continueShowBtn();
        mLiveDocHolder.delayDismissFloatBtns();
        mLiveVideoHolder.switchVideoSomeStatus();
        localVideoMediator.showNorScreen();
        tipEffectHolder.showNormal();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// layoutRestore and resumeDanmaku depend on the top-float holder existing, which is the
		// case only after initView.
		if (mPadTopFloatHolder != null) {
			mPadTopFloatHolder.layoutRestore();
			resumeDanmaku();
		}
        if (localVideoMediator != null) {
            localVideoMediator.onResume();
        }

        if (mLiveVideoHolder != null) {
            mLiveVideoHolder.onResume();
        }
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Danmaku are paused only once the top-float holder exists, matching the guard in
		// onResume.
		if (mPadTopFloatHolder != null) {
			pauseDanmaku();
		}
	}

    @Override
    protected void onStop() {
        super.onStop();
        if(localVideoMediator != null){
            localVideoMediator.onStop();
        }
    }

    @Override
	protected void onDestroy() {
		super.onDestroy();
		// The danmaku view is released and the field set to null, so later pause or resume calls
		// skip it.
		if(mDanmakuView != null){
			mDanmakuView.release();
			mDanmakuView = null;
		}
        // removeCache also runs inside exit(), so on a normal leave it runs twice; the video and
        // doc release calls and the preference write happen again.
        removeCache();
        if(localVideoMediator != null){
            localVideoMediator.onDestroy();
        }
        mPadTopFloatHolder.onDestroy();
        QaMsgQueue.getIns().setOnQaHolderListener(null);
		// Only an activity that is destroyed without going through exit() takes the exception
		// path.
		if(nExitStatus == EXIT_EXCEPTION){
			exceptionExit();
		}

		/**
		 * 主动反注册
		 */
        subjectiveQuestionHolder.subjectiveStop();
        understandHolder.understandStop();
	}

    private void removeCache(){
        if(mPadRightBottomHolder != null) mPadRightBottomHolder.onDestroy();
        // The danmaku-visible preference is reset to false, so a later session starts with danmaku
        // hidden.
        GLiveSharePreferences.getIns().putBoolean("KEY_DANMAKU_IS_SHOW",false);
        mLiveVideoHolder.release();//清楚视频释放的内容
        mLiveDocHolder.release();//清楚文档释放的内容
        GLiveApplication.clearCameraAndMicStatus();
    }

	@Override
	public void exit() {
		// Must be set before super.exit(), so an onDestroy that follows skips exceptionExit.
		nExitStatus = EXIT_NORMAL;
        removeCache();
		super.exit();
	}

	@Override
	protected void onDismissClick(String tag) {
	}
	@Override
	public void ongradeAppFailure() {
		//升级应用失败,可以不做任何事情,也可以调用sdk的release来处理
		if(simpleImpl != null) {
			simpleImpl.getRtSdk().release(null);
		}
        RTLive.getIns().setIdleStatus();
		exit();
	}

    @Override
    public void onInstallApk() {
        // Installing the new package ends the whole process instead of finishing the activity.
        killProcess();
    }

    @Override
    public RewardHolder getRewardHolder() {
        return rewardHolder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int mode = mPadTopFloatHolder.getUIMode();
        // Bit 1 of the UI mode chooses full screen. In landscape both holders are told landscape;
        // in portrait, normal mode still reports landscape and only full screen reports portrait.
        // For example, mode 2 in portrait takes showNorScreen with landscape orientation.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if ((mode & 1) != 1) {
                showNorScreen(mode);
            } else {
                showFullScreen(mode);
            }
            mLiveVideoHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            mLiveDocHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if ((mode & 1) != 1) {
                showNorScreen(mode);
                mLiveVideoHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
                mLiveDocHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            } else {
                showFullScreen(mode);
                mLiveVideoHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
                mLiveDocHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            }
        }
        if(rewardHolder!=null)rewardHolder.layoutByOrientation(newConfig.orientation);
        // subjectiveQuestionHolder is used without a null check here, so a configuration change is
        // assumed to come after initView.
        subjectiveQuestionHolder.setSubjectivePramas();
    }

    @Override
    public void onRewardBtnOnclick() {
        rewardHolder.init();
        rewardHolder.show(true);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The doc and top-float holders write their state here; the top-float state returns
        // through the bundle passed to mPadTopFloatHolder.layout in initView.
        mLiveDocHolder.onSaveInstence(outState);
        mPadTopFloatHolder.onSaveInstence(outState);
    }

    /**
     * 关闭摄像头
     */
    public void releaseCamera(){
        // Stopping the video holder is how the camera is released; nothing happens before initView
        // has created it.
        if (null != mLiveVideoHolder){
            mLiveVideoHolder.onStop();
        }
    }

    private void layout(Bundle savedInstanceState) {

    }

    @Override
    protected void onPhotoCopy(String path) {
        GenseeLog.i("onPhotoCopy", "onPhotoCopy path" + path);
        // The copied photo path goes to the picture commit holder only while the
        // subjective-question panel is shown; otherwise the path is only logged.
        if (subjectiveQuestionHolder.isShow()){
            subjectiveQuestionHolder.getSubjectivePictureCommitHolder().subjectivePhotoPath(path);
        }
    }
}
