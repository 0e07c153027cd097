/*
 * Runs a live-room screen in either viewer (receiver) or presenter (publish) mode, chosen by the
 * boolean intent extra "APP_PUB_DEF_PUBLISH". initView builds the video, document, tab, chat, Q&A,
 * vote, card, hongbao, medal/praise and reward holders, wires each to its impl callback and
 * registers the impls with the RTLive singleton. onCreate then restores layout and tab text. The
 * top float holder owns an integer UI mode that every layout method reads: bit 1 selects full
 * screen, bit 2 picks video over document in full screen, and bit 4 puts video in the top slot.
 * Rotation routes to showFullScreen or showNorScreen, and teardown goes through removeCache from
 * onDestroy, exit and killProcess.
 */
package com.gensee.glivesdk.glive.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gensee.eventbu.EventbuSDK;
import com.gensee.glivesdk.app.GLiveApplication;
import com.gensee.glivesdk.app.GLiveSharePreferences;
import com.gensee.glivesdk.core.RTLive;
import com.gensee.glivesdk.core.RTRelated;
import com.gensee.glivesdk.glivesdk.R;
import com.gensee.glivesdk.holder.BaseHolder;
import com.gensee.glivesdk.holder.LotteryHolder;
import com.gensee.glivesdk.holder.OnGeUIModeListener;
import com.gensee.glivesdk.holder.ReceiverLocalVideoHolder;
import com.gensee.glivesdk.holder.UpgradeAppHoler;
import com.gensee.glivesdk.holder.answer.RushAnswerHolder;
import com.gensee.glivesdk.holder.bottom.QcInputBottomHolder;
import com.gensee.glivesdk.holder.card.CardHolder;
import com.gensee.glivesdk.holder.card.impl.CardImpl;
import com.gensee.glivesdk.holder.chat.PublicChatHolder;
import com.gensee.glivesdk.holder.chat.impl.ChatImpl;
import com.gensee.glivesdk.holder.doc.AbstractLiveDocHolder;
import com.gensee.glivesdk.holder.doc.DocSelectHolder;
import com.gensee.glivesdk.holder.doc.PageSelectHolder;
import com.gensee.glivesdk.holder.doc.PublishLiveDocHolder;
import com.gensee.glivesdk.holder.doc.ReceiverLiveDocHolder;
import com.gensee.glivesdk.holder.doc.VideoDocLabelHolder;
import com.gensee.glivesdk.holder.hongbao.HongbaoHolder;
import com.gensee.glivesdk.holder.hongbao.ReceivedHBHolder;
import com.gensee.glivesdk.holder.hongbao.impl.HongbaoImpl;
import com.gensee.glivesdk.holder.introduction.IntrodutionHolder;
import com.gensee.glivesdk.holder.medalpraise.MedalPraiseCountHolder;
import com.gensee.glivesdk.holder.medalpraise.MedalPraiseImpl;
import com.gensee.glivesdk.holder.medalpraise.medal.MedalHolder;
import com.gensee.glivesdk.holder.medalpraise.medal.MedalImpl;
import com.gensee.glivesdk.holder.medalpraise.medal.MedalSendHolder;
import com.gensee.glivesdk.holder.medalpraise.praise.PraiseImpl;
import com.gensee.glivesdk.holder.medalpraise.praise.PraiseSendHolder;
import com.gensee.glivesdk.holder.midtab.LiveMidTabsHolder;
import com.gensee.glivesdk.holder.more.MoreIdcHolder;
import com.gensee.glivesdk.holder.more.MorePageHolder;
import com.gensee.glivesdk.holder.more.PhoneMoreSettingHolder;
import com.gensee.glivesdk.holder.qa.QaHolder;
import com.gensee.glivesdk.holder.qa.QaPublishHolder;
import com.gensee.glivesdk.holder.qa.impl.QaImpl;
import com.gensee.glivesdk.holder.qa.impl.QaPublishImpl;
import com.gensee.glivesdk.holder.reward.RewardHolder;
import com.gensee.glivesdk.holder.reward.TipBoardHolder;
import com.gensee.glivesdk.holder.reward.TipEffectHolder;
import com.gensee.glivesdk.holder.rollcall.PublishRollCallHolder;
import com.gensee.glivesdk.holder.rollcall.RollcallHolder;
import com.gensee.glivesdk.holder.smallclass.videodoc.MultiVideosHolder;
import com.gensee.glivesdk.holder.topfloat.LiveTopFloatHolder;
import com.gensee.glivesdk.holder.topmessage.TopMsgTipHolder;
import com.gensee.glivesdk.holder.topmessage.VideoDocTopMsgTipHolder;
import com.gensee.glivesdk.holder.users.UsersHolder;
import com.gensee.glivesdk.holder.vdbar.OnRelateAnimationViewListener;
import com.gensee.glivesdk.holder.video.AbstractLiveVideoHolder;
import com.gensee.glivesdk.holder.video.PublishLiveVideoHolder;
import com.gensee.glivesdk.holder.video.ReceiverLiveVideoHolder;
import com.gensee.glivesdk.holder.video.UserVideoHolder;
import com.gensee.glivesdk.holder.vote.VoteReceiverHolder;
import com.gensee.glivesdk.holder.vote.impl.VoteImpl;
import com.gensee.glivesdk.smallclass.VideosManager;
import com.gensee.glivesdk.util.ResManager;
import com.gensee.glivesdk.view.CustomInputDialog;
import com.gensee.glivesdk.view.CustomRelativeLayout;
import com.gensee.glivesdk.view.Danmaku;
import com.gensee.holder.qa.impl.QaMsgQueue;
import com.gensee.master.flame.danmaku.controller.IDanmakuView;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;

/**
 * The activity itself is handed to holders and RTLive as the video/doc switcher, upgrade-download
 * listener, dashang listener, relate-animation-view listener and UI-mode listener, so those
 * callbacks all land in the methods below.
 */
public class LiveAcitivity extends BaseLiveActivity implements View.OnClickListener, LiveTopFloatHolder.IVideoDocSwitcher
        , UpgradeAppHoler.OngradeAppDownloadListener, RTLive.OnDashangEnableListener, OnRelateAnimationViewListener, OnGeUIModeListener {
    private static final String TAG = "LiveAcitivity";

    /**
     * Starts as a ReceiverLiveVideoHolder in viewer mode and is replaced by a
     * PublishLiveVideoHolder in switchPublishMode; many methods check instanceof before casting
     * because either variant may be present.
     */
    private AbstractLiveVideoHolder mVideoHolder;
    /**
     * Assigned in both branches of initView (receiver or publish variant); onStop, onResume,
     * layout and removeCache call it without a null check, so it must exist before those run.
     */
    private AbstractLiveDocHolder mDocHolder;
    /**
     * Created in initView as an anonymous subclass; it owns the UI mode bits and receives
     * references to most other holders so it can drive full-screen and skin changes.
     */
    private LiveTopFloatHolder mFloatHolder;
    private LiveMidTabsHolder midTabsHolder;
    private DocSelectHolder mDocSelectHolder;
    private PageSelectHolder mPageSelectHolder;
    /**
     * Created in both the receiver branch of initView and in switchPublishMode;
     * onConfigurationChanged and showNorScreen call it unguarded.
     */
    private VideoDocLabelHolder videoDocLabelHolder;

    private PublicChatHolder mChatHolder;
    private ChatImpl chatImpl;
    /**
     * Found by id and cast in initView; null when the layout lacks it, in which case mDanmaku
     * stays unset. onDestroy releases and nulls it so later pause/resume calls skip.
     */
    private IDanmakuView mDanmakuView;
    private MedalPraiseImpl medalPraiseImpl;
    private MedalImpl medalImpl;
    private PraiseImpl praiseImpl;

    private QcInputBottomHolder mQcInputBottomHolder;
    /**
     * Holds a QaPublishHolder when RTLive reports a host join at initView time, otherwise a
     * QaHolder; tab handling uses only the BaseHolder show method.
     */
    private BaseHolder mQaHolder;
    /**
     * Paired with mQaHolder: a QaPublishImpl for host joins, a plain QaImpl otherwise; registered
     * with RTLive as both the Q&A callback and Q&A listener.
     */
    private QaImpl qaImpl;

    private VoteReceiverHolder mVoteHolder;
    private VoteImpl voteImpl;

    private CardHolder mCardHolder;
    private CardImpl cardImpl;

    /**
     * Container for the video layout; switchPublishMode empties it and inflates the publish layout
     * into it.
     */
    private RelativeLayout rlVieoHolder;
    private RelativeLayout rlDocHolder;
    private View lyDanmakuView;

    private MultiVideosHolder multiVideoHolder;

    /**
     * Only created in viewer mode; stays null when the activity starts directly in publish mode.
     */
    private ReceiverLocalVideoHolder receiverLocalVideoHolder;

    /**
     * Hidden when the reconnecting message arrives in onMessage.
     */
    private TextView tvCardExpand;

    private View relRootView;

    private HongbaoHolder mHongbaoHolder;

    private HongbaoImpl hongbaoImpl;

    private ReceivedHBHolder mReceivedHBHolder;

    private UpgradeAppHoler mUpgradeAppHoler;

    private LotteryHolder mLotteryHolder;
    private RollcallHolder mRollcallHolder;
    private MoreIdcHolder mIdcHolder;
    private PublishRollCallHolder publishRollCallHolder;
    private TopMsgTipHolder mTopMsgTipHolder;
    private IntrodutionHolder introdutionHolder;

    private MedalHolder medalHolder;
    private MedalSendHolder medalSendHolder;
    /**
     * Only created when the publish extra is true, so it is null for viewers;
     * processUsersHolderShow guards against that.
     */
    private UsersHolder usersHolder;
    private PraiseSendHolder praiseSendHolder;

    private MedalPraiseCountHolder countHolder;

    private RewardHolder rewardHolder;
    private TipBoardHolder tipBoardHolder;
    private TipEffectHolder tipEffectHolder;

    private MorePageHolder morePageHolder;
    private PhoneMoreSettingHolder phoneMoreSettingHolder;
    private UserVideoHolder userVideoHolder;

    private EventbuSDK eventbuSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the display awake while this window is visible, so a long broadcast does not let
        // the device sleep.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Only on a fresh start, not on recreation after rotation or process restore, is the
        // beauty preference forced on; a value changed during the session is kept across
        // recreation.
        if (savedInstanceState == null) {
            // 默认开启美颜功能
            GLiveSharePreferences.getIns().putBoolean("is.beauty.open", true);
        }
        // layout and update read midTabsHolder, mVideoHolder, mDocHolder and mFloatHolder, so
        // those holders must already exist at this point.
        layout(savedInstanceState);
        update();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.gl_live_layout;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the video holder as soon as the activity is no longer visible, rather than waiting
        // for onDestroy.
        releaseCamera();
        if (mQcInputBottomHolder != null) {
            mQcInputBottomHolder.onStop();
        }
        mDocHolder.onStop();

        if (multiVideoHolder != null) {
            multiVideoHolder.onStop();
        }
    }

    /**
     * Public so other code can stop the video holder's capture; onStop uses it too.
     */
    public void releaseCamera() {
        if (mVideoHolder != null) {
            mVideoHolder.onStop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFloatHolder != null) {
            // Paired with unregisterPowerReceiver in onPause, so the receiver is registered only
            // while the activity is in the foreground.
            mFloatHolder.registerPowerReceiver(this);
            mFloatHolder.layoutRestore();
            // Only reached when the float holder exists; resumeDanmaku itself also returns quietly
            // when no danmaku view was found.
            resumeDanmaku();
        }

        if (mVideoHolder != null) {
            mVideoHolder.onResume();
        }

        if (mQcInputBottomHolder != null) {
            mQcInputBottomHolder.onResume();
        }
        mDocHolder.onResume();

        if (multiVideoHolder != null) {
            multiVideoHolder.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mFloatHolder != null) {
            // Mirrors the registration in onResume; the danmaku pauses here and is cleared and
            // resumed there.
            mFloatHolder.unregisterPowerReceiver(this);
            pauseDanmaku();

        }

    }

    /**
     * Sets the switch tab label to the opposite of what sits on top: with mode 5 (bits 1 and 4)
     * isVideo is true and tab 1 reads gl_doc; with mode 0 it reads gl_video. onVideoTop applies
     * the same rule later.
     */
    private void update() {
        // UI mode bit 4: video on top
        boolean isVideo = (4 == (mFloatHolder.getUIMode() & 4));

        midTabsHolder.updateTabText(1, getString(isVideo ? R.string.gl_doc : R.string.gl_video));
    }

    @Override
    protected void joinInitUI(RTLive rtlive) {
        // Runs after the base class has joined; hands the current views and callbacks to RTLive so
        // SDK output reaches this screen.
        super.joinInitUI(rtlive);

        // 联席嘉宾互动
        rtlive.setMedalPraiseImpl(medalPraiseImpl);

        rtlive.initResource(getApplicationContext(), mFloatHolder);
        // 加载文档的webview
        rtlive.setGSDocViewGx(mDocHolder.getDocView());
        rtlive.getRtSdk().setDocCallback(mDocHolder);
        // 加载视频的webview
        rtlive.setVideoView(mVideoHolder.getVideoView());
    }

    /***
     * 切换为互动view
     */
    public void switchPublishMode() {

        // 标记初始化时为主持人界面
        RTLive.getIns().setbInitHostJoin(true);

        // The host-join flag above is set even on this early return, so repeated calls leave the
        // flag true without rebuilding views.
        if (null != mVideoHolder && mVideoHolder instanceof PublishLiveVideoHolder) {
            return;
        }
        // Drops the screen-size listeners that the receiver holders registered on relRoot, since
        // their views are about to be removed.
        releaseScreenSizeChangeListener();

        // Removes the receiver video layout from its container before the publish layout is
        // inflated into the same container.
        rlVieoHolder.removeAllViews();

        // Detaches the receiver local video view from relRoot when it is attached; the holder
        // object itself is kept in its field.
        if (null != receiverLocalVideoHolder) {
            View rlRoot = receiverLocalVideoHolder.getRootView();
            if (rlRoot.getParent() != null) {
                ((RelativeLayout) findViewById(R.id.relRoot)).removeView(rlRoot);
            }
        }

        // Inflating with rlVieoHolder as root attaches the new views, so the findViewById calls
        // below resolve ids from the publish layout.
        LayoutInflater.from(this).inflate(R.layout.gl_publish_video_layout, rlVieoHolder);

        mVideoHolder = new PublishLiveVideoHolder(findViewById(R.id.videoLayout), findViewById(R.id.publish_as_receiver_countdown_ly));
        mFloatHolder.setVideoHolder(mVideoHolder);
        ((PublishLiveVideoHolder) mVideoHolder).setOnRelateAnimationViewListener(this);
        // The old receiver doc holder is released before its views are removed below.
        if (null != mDocHolder && mDocHolder instanceof ReceiverLiveDocHolder) {
            mDocHolder.release();
        }

        rlDocHolder.removeAllViews();

        View docView = LayoutInflater.from(this).inflate(R.layout.gl_publish_doc_layout, null);
        // -1 for both dimensions is MATCH_PARENT, so the doc layout fills its container.
        rlDocHolder.addView(docView, new ViewGroup.LayoutParams(-1, -1));
        mDocHolder = new PublishLiveDocHolder(findViewById(R.id.docLayout), null);
        mFloatHolder.setDocHolder(mDocHolder);

        // simpleImpl comes from the base class; both calls mirror joinInitUI so the SDK draws into
        // and reports to the new publish doc holder.
        simpleImpl.setGSDocViewGx(mDocHolder.getDocView());
        simpleImpl.getRtSdk().setDocCallback(mDocHolder);
        // Wires the doc and page selectors and the label holder into the publish doc holder, then
        // lets publicDoc hand over any photo path that arrived earlier.
        if (null != mDocHolder && mDocHolder instanceof PublishLiveDocHolder) {
            mDocSelectHolder = new DocSelectHolder(findViewById(R.id.doc_select_rl), null);
            mPageSelectHolder = new PageSelectHolder(findViewById(R.id.page_select_rl), null);
            ((PublishLiveDocHolder) mDocHolder).setDocSelectHolder(mDocSelectHolder);
            ((PublishLiveDocHolder) mDocHolder).setPageSelectHolder(mPageSelectHolder);
            videoDocLabelHolder = new VideoDocLabelHolder(findViewById(R.id.relRoot), mDocHolder.getDocView());
            ((PublishLiveDocHolder) mDocHolder).setVideoDocLabelHolder(videoDocLabelHolder);
            videoDocLabelHolder.setDocViewLayout(findViewById(R.id.docLayout));
            mFloatHolder.setVideoDocLabelHolder(videoDocLabelHolder);
            // Consumes sPath if onPhotoCopy stored a path before a publish doc holder existed.
            publicDoc();
        }

        videoDocLabelHolder.hostJoin();

        // Roll-call publishing is only set up in this mode; the viewer roll-call holder is built
        // in initView.
        publishRollCallHolder = new PublishRollCallHolder(findViewById(R.id.viewStubRollCall), findViewById(R.id.tvShowRollCall));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Clears listeners left on relRoot before the receiver branch adds its own.
        releaseScreenSizeChangeListener();

        mDanmakuView = (IDanmakuView) findViewById(R.id.danmukuView);
        lyDanmakuView = findViewById(R.id.ly_danmakuView);
        // mDanmaku is only created when the view exists, and showDanmaku dereferences it, so the
        // initial hide is kept inside this guard.
        if (null != mDanmakuView) {
            mDanmaku = new Danmaku(this, mDanmakuView);
            showDanmaku(false);
        }

        View viewRoot = findViewById(R.id.topFloatView);
        // Room messages are offered to LiveAcitivity.onMessage first, and the float holder's own
        // handling runs only when that returns false. Example: what 1000 calls onRoomJoin here and
        // then reaches super; what 1008 calls onRoomLeave and stops here.
        mFloatHolder = new LiveTopFloatHolder(viewRoot, this) {
            @Override
            public void onMessage(int what, Object data, Bundle bundle) {
                if (!LiveAcitivity.this.onMessage(what, data, bundle)) {
                    super.onMessage(what, data, bundle);
                }
            }
        };

        /*公告*/
        View viewMsgTopTip = findViewById(R.id.msg_top_tip_rel);
        mTopMsgTipHolder = new VideoDocTopMsgTipHolder(viewMsgTopTip, null);

        View viewTabs = findViewById(R.id.midTabs);
        midTabsHolder = new LiveMidTabsHolder(viewTabs, this);
        // The mid tabs holder is shared with the float holder and is also the doc-tab listener for
        // the receiver doc holder.
        mFloatHolder.setMidTabsHolder(midTabsHolder);

        rlVieoHolder = (RelativeLayout) findViewById(R.id.vieoLayoutContent);
        rlDocHolder = (RelativeLayout) findViewById(R.id.docLayout);

        View viewMultiVideos = findViewById(R.id.llMultiVideos);
        multiVideoHolder = new MultiVideosHolder(viewMultiVideos, null);

        Intent intent = getIntent();
        // Defaults to false, so an intent without the extra builds the viewer layout.
        boolean bPublish = intent.getBooleanExtra("APP_PUB_DEF_PUBLISH",
                false);

        // Viewer branch: inflates receiver video and doc layouts and registers each receiver
        // holder for relRoot size changes.
        if (!bPublish) {
            CustomRelativeLayout relRoot = (CustomRelativeLayout) findViewById(R.id.relRoot);

            View videoView = LayoutInflater.from(this).inflate(R.layout.gl_receiver_video_layout, null);
            rlVieoHolder.addView(videoView, new ViewGroup.LayoutParams(-1, -1));
            mVideoHolder = new ReceiverLiveVideoHolder(findViewById(R.id.videoLayout), findViewById(R.id.relRoot));
            receiverLocalVideoHolder = new ReceiverLocalVideoHolder(findViewById(R.id.receiver_mode_localvideo_rl), findViewById(R.id.relRoot));
            // The local video holder is registered before the video holder, which also holds a
            // reference to it.
            relRoot.addScreenSizeChangeListener(receiverLocalVideoHolder);

            if (mVideoHolder instanceof ReceiverLiveVideoHolder) {
                ((ReceiverLiveVideoHolder) mVideoHolder).setReceiverLocalVideoHolder(receiverLocalVideoHolder);
                ((ReceiverLiveVideoHolder) mVideoHolder).setOnRelateAnimationViewListener(this);
                relRoot.addScreenSizeChangeListener((ReceiverLiveVideoHolder) mVideoHolder);
            }

            View docView = LayoutInflater.from(this).inflate(R.layout.gl_receiver_doc_layout, null);
            rlDocHolder.addView(docView, new ViewGroup.LayoutParams(-1, -1));

            mDocHolder = new ReceiverLiveDocHolder(findViewById(R.id.docLayout), findViewById(R.id.relRoot));
            if (mDocHolder instanceof ReceiverLiveDocHolder) {
                ((ReceiverLiveDocHolder) mDocHolder).setOnDocMidTabListener(midTabsHolder);
                relRoot.addScreenSizeChangeListener((ReceiverLiveDocHolder) mDocHolder);
            }

            // Label holder sits on relRoot and tracks the doc view of the holder just created.
            videoDocLabelHolder = new VideoDocLabelHolder(findViewById(R.id.relRoot), mDocHolder.getDocView());
            videoDocLabelHolder.setDocViewLayout(findViewById(R.id.docLayout));
            mFloatHolder.setVideoDocLabelHolder(videoDocLabelHolder);

        } else {
            // Publish branch; switchPublishMode also marks RTLive as host-joined, which the Q&A
            // choice below reads.
            switchPublishMode();
        }


        // Extends ChatImpl so each public chat line also becomes a danmaku after the base
        // handling. Senders unknown to RTLive are skipped; isSelf compares ids with the local
        // user, and the priority comes from the base class's getDanmakuPriority.
        chatImpl = new ChatImpl() {
            @Override
            public void onChatWithPublic(long senderId, String senderName, String content, String senderRole, String avatarUrl) {
                super.onChatWithPublic(senderId, senderName, content, senderRole, avatarUrl);
                UserInfo user = RTLive.getIns().getUserById(senderId);
                if (null == user) {
                    return;
                }
                boolean isSelf = user.getId() == RTLive.getIns().getSelf().getId();
                // mDanmaku is null when the layout had no danmaku view, so the chat line is then
                // only shown in the chat list.
                if (null != mDanmaku) {
                    mDanmaku.addDanmaku(content, isSelf, getDanmakuPriority(user));
                }
            }
        };

        // One bottom input holder serves chat, Q&A, and the medal, tab and rotation logic; it is
        // created before the impls that report to it.
        mQcInputBottomHolder = new QcInputBottomHolder(findViewById(R.id.input_bottom_ly), null);
        chatImpl.setOnMsgBottomListener(mQcInputBottomHolder);

        relRootView = findViewById(R.id.relRoot);
        // The background colour is looked up by name through ResManager so it follows the current
        // skin; skinSwitch reapplies it after a switch.
        relRootView.setBackgroundDrawable(getResources().getDrawable(ResManager.getColorId("gl_mid_tab_bg_nor")));
        RTLive.getIns().setChatCallBack(chatImpl);

        chatImpl.setOnTopMsgTipListener(mTopMsgTipHolder);

        mChatHolder = new PublicChatHolder(relRootView, chatImpl);
        mChatHolder.setQcInputBottomHolder(mQcInputBottomHolder);

        // 主持人和嘉宾的问答布局
        if (RTLive.getIns().isInitHostJoin()) {
            qaImpl = new QaPublishImpl();
            mQaHolder = new QaPublishHolder(findViewById(R.id.qa_ly), qaImpl);
            ((QaPublishHolder) mQaHolder).setQcInputBottomHolder(mQcInputBottomHolder);
        } else {
            qaImpl = new QaImpl();
            mQaHolder = new QaHolder(findViewById(R.id.qa_ly), qaImpl);
            ((QaHolder) mQaHolder).setQcInputBottomHolder(mQcInputBottomHolder);
        }

        // Both registrations use the same impl chosen above.
        RTLive.getIns().setQaCallBack(qaImpl);
        RTLive.getIns().setOnQaImplListener(qaImpl);

        qaImpl.setOnQaMsgBottomListener(mQcInputBottomHolder);
        qaImpl.setOnQaTopMsgTipListener(mTopMsgTipHolder);

        // 聊天中能屏蔽qa的tab
        if (null != chatImpl) {
            // Lets chat settings enable or disable the Q&A tab through qaImpl.
            chatImpl.setOnQaSelfEnableListener(qaImpl);
        }
        voteImpl = new VoteImpl(this);
        mVoteHolder = new VoteReceiverHolder(findViewById(R.id.vote_ly), voteImpl);
        RTLive.getIns().setVoteCallback(voteImpl);

        // Set after the mode-specific holders exist, so the float holder sees the final video and
        // doc variants before it restores its layout from the saved state.
        mFloatHolder.setDocHolder(mDocHolder);
        mFloatHolder.setVideoHolder(mVideoHolder);
        mFloatHolder.layout(savedInstanceState);

        tvCardExpand = (TextView) findViewById(R.id.card_expand_tv);
        cardImpl = new CardImpl();
        // Vote impl forwards card-related events to cardImpl.
        voteImpl.setOnCardImplListener(cardImpl);
        mCardHolder = new CardHolder(findViewById(R.id.card_ly), cardImpl);

        mCardHolder.setTvCardExpand(tvCardExpand);
        mLotteryHolder = new LotteryHolder(findViewById(R.id.lottery_ly), null);
        mRollcallHolder = new RollcallHolder(findViewById(R.id.rollcall_ly), null);

        mIdcHolder = new MoreIdcHolder(findViewById(R.id.ly_idc), null);
        mFloatHolder.setIdcHolder(mIdcHolder);

        // Receives upgrade notices from RTLive and reports download results back through this
        // activity's ongradeApp callbacks.
        mUpgradeAppHoler = new UpgradeAppHoler(findViewById(R.id.relRoot), null);
        RTLive.getIns().setOnUpgradeListener(mUpgradeAppHoler);
        mUpgradeAppHoler.setOngradeAppDownloadListener(this);

        // The hongbao holder shares chatImpl; the more image is looked up inside the top float
        // view because the same id may exist elsewhere in the layout.
        mHongbaoHolder = new HongbaoHolder(findViewById(R.id.hongbao_ly), chatImpl);
        hongbaoImpl = new HongbaoImpl();
        mHongbaoHolder.setHongbaoImpl(hongbaoImpl);
        mHongbaoHolder.setFirstGuildLayout(findViewById(R.id.first_hb_guide_rl));
        mHongbaoHolder.setPopMoreImage((ImageView) findViewById(R.id.topFloatView).findViewById(R.id.imgMore));
        mHongbaoHolder.setTopFloatHolder(mFloatHolder);

        mReceivedHBHolder = new ReceivedHBHolder(findViewById(R.id.hongbao_received_ly), null);
        mReceivedHBHolder.setHongbaoImpl(hongbaoImpl);
        mFloatHolder.setReceivedHBHolder(mReceivedHBHolder);

        // The introduction layout is inflated into its container, starts hidden and joins the skin
        // switch list.
        View introView = LayoutInflater.from(this).inflate(R.layout.gl_introdution, null);
        ((RelativeLayout) findViewById(R.id.introLayout)).addView(introView, new ViewGroup.LayoutParams(-1, -1));
        introdutionHolder = new IntrodutionHolder(findViewById(R.id.introLayout), null);
        mFloatHolder.setIntrodutionHolder(introdutionHolder);
        introdutionHolder.show(false);
        // addToSkinSwitchList adds to the float holder's list, so mFloatHolder must already exist.
        addToSkinSwitchList(introdutionHolder);


        // medalPraiseImpl groups the medal and praise impls; joinInitUI later hands it to RTLive.
        medalPraiseImpl = new MedalPraiseImpl();
        medalImpl = new MedalImpl();
        praiseImpl = new PraiseImpl();
        medalPraiseImpl.setMedalImpl(medalImpl);
        medalPraiseImpl.setPraiseImpl(praiseImpl);

        medalSendHolder = new MedalSendHolder(findViewById(R.id.medal_publish_rl), null);
        // Medal sending goes through the static RTRelated.rtRelated listener, as do praise and
        // count events below.
        medalSendHolder.setOnRtMedalSendListener(RTRelated.rtRelated);

        //嘉宾展示
        if (bPublish) {
            usersHolder = new UsersHolder(findViewById(R.id.users_rl), null);
            usersHolder.show(false);
            usersHolder.setMedalSendHolder(medalSendHolder);
            addToSkinSwitchList(usersHolder);
        }
        //颁发勋章
        medalHolder = new MedalHolder(relRootView, medalImpl);
        medalHolder.setOnRtMedalSendListener(RTRelated.rtRelated);
        medalHolder.setOnCheckSelectDocOrUserTabListener(midTabsHolder);
        addToSkinSwitchList(medalHolder);
        //发送点赞信息
        praiseSendHolder = new PraiseSendHolder(relRootView, praiseImpl);
        praiseImpl.setOnPraiseInfoListener(praiseSendHolder);
        praiseSendHolder.setOnRtPraiseSendListener(RTRelated.rtRelated);
        addToSkinSwitchList(praiseSendHolder);
        //勋章呀，鸡蛋的总数
        countHolder = new MedalPraiseCountHolder(findViewById(R.id.medal_praise_count_rl), null);
        praiseSendHolder.setCountHolder(countHolder);
        medalHolder.setCountHolder(countHolder);
        countHolder.setOnRtMedalPraiseCountListener(RTRelated.rtRelated);
        // The count holder queries this activity's UI mode through getUIMode, isFullScreen and
        // isDocFullScreen.
        countHolder.setOnGeUIModeListener(this);
        mFloatHolder.setMedalPraiseCountHolder(countHolder);

        // 主播端打赏
        View rootView = relRootView.findViewById(R.id.gs_reward_root_view);
        // Reward holder shares chatImpl and reports to the tip board, tip effect and float holders
        // set below.
        rewardHolder = new RewardHolder(rootView, chatImpl);
        // RTLive calls back onDashangEnable and onDashangAlipay on this activity.
        RTLive.getIns().setOnDashangEnableListener(this);

        View tipEffectView = findViewById(R.id.tip_effect_rl);
        tipEffectHolder = new TipEffectHolder(tipEffectView, null);

        View tipBoardView = findViewById(R.id.gs_tipboard_view);
        tipBoardHolder = new TipBoardHolder(tipBoardView, null);
        rewardHolder.setTipBoardHolder(tipBoardHolder);
        rewardHolder.setTipEffectHolder(tipEffectHolder);
        rewardHolder.setLiveTopFloatHolder(mFloatHolder);
        mFloatHolder.setTipBoardHolder(tipBoardHolder);

        // 横竖屏切换时更多界面布局
        View phoneMoreView = findViewById(R.id.more_page_rl);
        // The more page uses the float holder, Q&A and chat impls to build its content.
        morePageHolder = new MorePageHolder(phoneMoreView, mFloatHolder, qaImpl, chatImpl);
        mFloatHolder.setMorePageHolder(morePageHolder);

        // 横屏更多界面
        phoneMoreSettingHolder = new PhoneMoreSettingHolder(findViewById(R.id.phone_more_setting_ly), null);
        mFloatHolder.setPhoneMoreSettingHolder(phoneMoreSettingHolder);

        // 嘉宾自频
        userVideoHolder = new UserVideoHolder(findViewById(R.id.rlUserVideoViewAll), findViewById(R.id.relRoot));
        if (bPublish) {
            usersHolder.setUserVideoHolder(userVideoHolder);
        }

        // usersHolder is null for viewers and is passed as such.
        multiVideoHolder.setUsersHolder(usersHolder);
        multiVideoHolder.setPraiseHolder(countHolder);

        // 上麦答题
        new RushAnswerHolder((findViewById(R.id.gl_rl_push_answer)), null);
    }

    public void showMultiVideoAtFullscreen(boolean show) {
        System.err.println("qqqqq showMultiVideoAtFullscreen isShow=" + show);
        // Proceeds when at least one of the video or doc holders is a receiver variant; the casts
        // below treat both as receiver holders.
        if (!(mVideoHolder instanceof ReceiverLiveVideoHolder) && !(mDocHolder instanceof ReceiverLiveDocHolder)) {
            return;
        }

        // Showing forwards only to the holder that is full screen; hiding clears both. The show
        // buttons then appear only when the strip is hidden and that holder is full screen: show
        // false with video full screen gives video button true, doc button false.
        if (show) {
            if (mFloatHolder.isFullscreenVideo()) {
                ((ReceiverLiveVideoHolder) mVideoHolder).showMultiVideoAtFullscreen(true);
            } else if (mFloatHolder.isFullscreenDoc()) {
                ((ReceiverLiveDocHolder) mDocHolder).showMultiVideoAtFullscreen(true);
            }
        } else {
            ((ReceiverLiveVideoHolder) mVideoHolder).showMultiVideoAtFullscreen(false);
            ((ReceiverLiveDocHolder) mDocHolder).showMultiVideoAtFullscreen(false);
        }

        ((ReceiverLiveVideoHolder) mVideoHolder).setMultiVideoShowBtn(!show && mFloatHolder.isFullscreenVideo());
        ((ReceiverLiveDocHolder) mDocHolder).setMultiVideoShowBtn(!show && mFloatHolder.isFullscreenDoc());
    }

    /**
     * Entry point for holders that pass their own float views; delegates to the multi-video holder
     * and tells the label holder about the change.
     */
    public void showMultiVideoAtFullscreenInternal(LinearLayout floatHorView, View floatBtnLayout, ViewGroup viewRootFloatView, TextView textView, boolean fullscreen) {
        if (multiVideoHolder != null) {
            multiVideoHolder.showMultiVideoAtFullscreen(floatHorView, floatBtnLayout, viewRootFloatView, textView, fullscreen);
            videoDocLabelHolder.onShowMultiVideoAtFullscreen(fullscreen);
        }

    }

    public ReceiverLocalVideoHolder getReceiverLocalVideoHolder() {
        return receiverLocalVideoHolder;
    }

    /**
     * Throws ClassCastException once switchPublishMode has installed a PublishLiveVideoHolder.
     */
    public ReceiverLiveVideoHolder getReceiverLiveVideoHolder() {
        return (ReceiverLiveVideoHolder) mVideoHolder;
    }

    /**
     * Restores tab, video and doc state, then sizes the loading progress view by bit 1: mode 3
     * gets the full-screen params, mode 4 the top layout params.
     */
    private void layout(Bundle savedInstanceState) {
        //对齐TOP 最大归原
        midTabsHolder.layout(savedInstanceState);
        mVideoHolder.onRestoreInstanceState(savedInstanceState);
        mDocHolder.onRestoreInstanceState(savedInstanceState);
        // UI mode bit 1: fullscreen
        if (1 == (mFloatHolder.getUIMode() & 1)) {
            setLinLoadProLayoutParams(mFloatHolder.getFullParam());
        } else {
            setLinLoadProLayoutParams(mFloatHolder.getTopLayoutParam());
        }
    }

    /**
     * Returns true only for 1008, which keeps the float holder's default handling from running;
     * every other code also falls through to it.
     */
    private boolean onMessage(int what, Object data, Bundle bundle) {
        switch (what) {
            case 1000:
                onRoomJoin((Integer) data);
                break;
            case 1008:
                onRoomLeave((Integer) data);
                return true;
            case 1009: {
                tvCardExpand.setVisibility(View.GONE);
                mHongbaoHolder.onRoomReconneting();
                // Shows the loading progress view for the current netStatus while the room
                // reconnects.
                showLinLoadPbView(netStatus);
            }
            break;
            case 8000:
                // Only the publish holder is affected: it first marks the dialog as needed, and if
                // the camera can open it clears that mark and shows the dialog at once; otherwise
                // the mark stays set.
                if (null != mVideoHolder && mVideoHolder instanceof PublishLiveVideoHolder) {
                    ((PublishLiveVideoHolder) mVideoHolder).setNeedShowAsDialog(true);
                    if (((PublishLiveVideoHolder) mVideoHolder).isCameraCanOpen()) {
                        ((PublishLiveVideoHolder) mVideoHolder).setNeedShowAsDialog(false);
                        ((PublishLiveVideoHolder) mVideoHolder).showDialogByAS();
                    }
                }
                break;
            case 8001:
                // Hides the publish holder's dialog state, while cancelCustomDialog runs in both
                // modes.
                if (null != mVideoHolder && mVideoHolder instanceof PublishLiveVideoHolder) {
                    ((PublishLiveVideoHolder) mVideoHolder).setNeedShowAsDialog(false);
                    ((PublishLiveVideoHolder) mVideoHolder).hideAsHolder();
                }
                cancelCustomDialog();
                break;
            case 1015:
                midTabsHolder.showTab5(true);
                break;
            case 1016:
                medalHolder.showRlMedalSort(true);
                break;
            case 1017:
                if (mQcInputBottomHolder != null) {
                    mQcInputBottomHolder.setChatRewardBtnVisibility();
                }
                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Refreshes the reward button on the input bar, notifies the hongbao holder, then registers
     * the extension only when both the SDK and eventbuSDK are non-null.
     */
    @Override
    protected void onRoomJoinSuccess() {
        if (mQcInputBottomHolder != null) {
            mQcInputBottomHolder.setChatRewardBtnVisibility();
        }
        mHongbaoHolder.onRoomJoinSuccess();

        //注册事件扩展
        if (RTLive.getIns().getRtSdk() != null &&
                eventbuSDK != null) {
            RTLive.getIns().getRtSdk().registerExtension(eventbuSDK);
        }

    }


    /**
     * Only the receiver doc holder has this button; in publish mode the call does nothing.
     */
    public void setImgOpenVideoStatus() {
        if (mDocHolder instanceof ReceiverLiveDocHolder) {
            ((ReceiverLiveDocHolder) mDocHolder).setImgOpenVideoStatus();
        }
    }

    /**
     * Releases the impls and both media holders and clears camera and mic status; called from
     * onDestroy, exit and killProcess. The holders are released without a null check.
     */
    private void removeCache() {
        if (qaImpl != null) {
            qaImpl.release();
        }

        if (null != chatImpl) {
            chatImpl.release();
        }

        mVideoHolder.release();
        mDocHolder.release();

        GLiveApplication.clearCameraAndMicStatus();
    }

    /**
     * Tab 1 shows the media holder that is not in the top slot (doc when bit 4 is set, video
     * otherwise); the other tabs hide it. Example: mode 4 and tab 2 hides the doc, shows chat and
     * sets input index 0.
     */
    @Override
    public void onClick(View v) {
        int uiMode = mFloatHolder.getUIMode();
        if (v.getId() == R.id.lyTab1) {
            if (4 == (uiMode & 4)) {// 文档
                mDocHolder.show(true);
            } else// 互动
            {
                mVideoHolder.show(true);
            }

            mChatHolder.show(false);
            mQcInputBottomHolder.show(false);
            mQaHolder.show(false);
            // Each tab passes its own index to the input bar: 3 for tab 1, 0 for chat, 2 for Q&A
            // and 4 for tabs 4 and 5.
            mQcInputBottomHolder.setCurSelectIndex(3);
            introdutionHolder.show(false);
            processUsersHolderShow(false);
        } else if (v.getId() == R.id.lyTab2) {
            randomB = !randomB;
            if (4 == (uiMode & 4)) {// 文档
                mDocHolder.show(false);
            } else// 互动
            {
                mVideoHolder.show(false);
            }
            mChatHolder.show(true);
            mQcInputBottomHolder.setCurSelectIndex(0);
            if (null != chatImpl) {
                // Input bar is switched to the current chat mode before private history is
                // reloaded.
                mQcInputBottomHolder.onChatMode(chatImpl.getChatMode());
            }
            mQaHolder.show(false);
            mQcInputBottomHolder.onHistoryPrivateMsg();
            introdutionHolder.show(false);
            processUsersHolderShow(false);
        } else if (v.getId() == R.id.lyTab3) {
            mQcInputBottomHolder.setCurSelectIndex(2);
            if (null != qaImpl) {
                // Input bar reflects whether Q&A is enabled before Q&A history is shown.
                mQcInputBottomHolder.onQaEnable(qaImpl.getQaEnable());
            }
            if (4 == (uiMode & 4)) {// 文档
                mDocHolder.show(false);
            } else// 互动
            {
                mVideoHolder.show(false);
            }
            mQaHolder.show(true);
            mQcInputBottomHolder.onHistoryQaMsg();
            introdutionHolder.show(false);
            processUsersHolderShow(false);
        } else if (v.getId() == R.id.lyTab4) {
            if (4 == (uiMode & 4)) {// 文档
                mDocHolder.show(false);
            } else// 互动
            {
                mVideoHolder.show(false);
            }

            mChatHolder.show(false);
            mQcInputBottomHolder.show(false);
            mQaHolder.show(false);
            mQcInputBottomHolder.setCurSelectIndex(4);
            processUsersHolderShow(false);
            introdutionHolder.show(true);
        } else if (v.getId() == R.id.lyTab5) {
            if (4 == (uiMode & 4)) {// 文档
                mDocHolder.show(false);
            } else// 互动
            {
                mVideoHolder.show(false);
            }

            mChatHolder.show(false);
            mQcInputBottomHolder.show(false);
            mQaHolder.show(false);
            introdutionHolder.show(false);
            mQcInputBottomHolder.setCurSelectIndex(4);
            processUsersHolderShow(true);
        }
        // The medal sort row shows only on the chat and Q&A tabs.
        medalHolder.showRlMedalSort(v.getId() == R.id.lyTab2 || v.getId() == R.id.lyTab3);
    }

    /**
     * Guards the null usersHolder of viewer mode.
     */
    private void processUsersHolderShow(boolean show) {
        if (null != usersHolder) {
            usersHolder.show(show);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        GenseeLog.i(TAG, "onConfigurationChanged newConfig.orientation=[" + newConfig.orientation + "]");
        // Hides the input bar first so it does not stay open across the layout change.
        if (mQcInputBottomHolder != null) {
            mQcInputBottomHolder.hide();
        }

        // Read before showFullScreen sets bit 1, so the layout methods get the mode as it was
        // before rotation.
        int uiMode = mFloatHolder.getUIMode();

        // Orientations other than portrait and landscape skip both branches; only the input hide
        // and the reward relayout below still run.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mHongbaoHolder.setListViewHeight(false);
            showNorScreen(uiMode);

            mVideoHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            mDocHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            videoDocLabelHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            if (userVideoHolder != null) {
                userVideoHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mHongbaoHolder.setListViewHeight(true);
            showFullScreen(uiMode);

            mVideoHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            mDocHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            videoDocLabelHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            if (userVideoHolder != null) {
                userVideoHolder.setOrientation(Configuration.ORIENTATION_LANDSCAPE);
            }
        }

        // Reward layout follows every orientation value, including ones skipped above.
        if (rewardHolder != null) {
            rewardHolder.layoutByOrientation(newConfig.orientation);
        }
    }

    /**
     * 不显示顶部各种按钮和切换控件、显示隐藏全屏播放布局、动态设置底部布局、横屏全屏的其他处理
     */
    public void showFullScreen(int uiMode) {
        // 不显示顶部各种按钮和切换控件
        tipEffectHolder.showFullScreen();
        mTopMsgTipHolder.show(false);
        // Sets bit 1 in the float holder; the uiMode argument keeps the earlier value, and its bit
        // 2 still decides the branch below.
        mFloatHolder.updateUIMode(1, true);
        setFullScreenFlag();
        // 显示隐藏全屏播放布局
        mFloatHolder.showFullScreen(true);
        // 动态设置底部布局
        mQcInputBottomHolder.show(false);
        // Both holders get float button style 3 in full screen.
        mDocHolder.showDocFloatBtn(3);
        mVideoHolder.showVideoFloatBtn(3);
        setLinLoadProLayoutParams(mFloatHolder.getFullParam());
        // Example: uiMode 2 makes the video full screen and hides the doc; uiMode 0 or 4 makes the
        // doc full screen and hides the video.
        if (2 == (uiMode & 2))// 视频全屏
        {

            mVideoHolder.showFullScreen();
            mDocHolder.show(false);
            mVideoHolder.continueShowBtn();
            mVideoHolder.delayDismissFloatBtns();
            mDocHolder.dismissOwnBtn();
        } else {
            mDocHolder.showFullScreen();
            mVideoHolder.show(false);
            mDocHolder.continueShowBtn();
            mDocHolder.delayDismissFloatBtns();
            mVideoHolder.dismissOwnBtn();
        }
        mFloatHolder.processShowDocLabel();
        //全屏中不显示
        midTabsHolder.show(false);
        medalHolder.showRlMedalSort(false);
        medalHolder.showMedalListHolder(false);
        // Shows the count holder with its animation view visible while in full screen.
        setMedalPraiseCountStatus(true, true);
        // 这里补充处理刷新全屏界面后再次检测是否打开打赏功能
        mDocHolder.showLinDocLoadNetDisconnected();
        mVideoHolder.onDashangEnable(RTLive.getIns().isDashangAlipayEnable());
        mDocHolder.onDashangEnable(RTLive.getIns().isDashangAlipayEnable());

        // 全屏隐藏多视频
        if (RTLive.getIns().isInitHostJoin()) {
            VideosManager.getInstance().unDisplayVideos();
            multiVideoHolder.show(false);
        }
    }

    /***
     * 显示布局,配置底部布局
     */
    public void showNorScreen(int uiMode) {
        // Portrait with bit 1 still set keeps the media full screen instead of returning to the
        // tab layout; bit 1 is not cleared on this path. Example: mode 1 gives a portrait
        // full-screen doc, mode 3 a full-screen video.
        if ((uiMode & 1) == 1)// 全屏播放，竖屏弹出聊天布局处理
        {
            tipEffectHolder.showFullScreen();
            if ((uiMode & 2) != 2)//文档全屏
            {
                mDocHolder.showPortraitDocFullScreen();
                mFloatHolder.showFullScreen(true);
                mDocHolder.continueShowBtn();
                mDocHolder.delayDismissFloatBtns();

                // Viewers keep the multi-video strip over the full-screen doc; presenters hide it
                // and stop displaying videos.
                if (mDocHolder instanceof ReceiverLiveDocHolder) {
                    ((ReceiverLiveDocHolder) mDocHolder).showMultiVideoAtFullscreen(true);
                } else if (mDocHolder instanceof PublishLiveDocHolder) {
                    multiVideoHolder.show(false);
                    VideosManager.getInstance().unDisplayVideos();
                }

            } else {

                mVideoHolder.continueShowBtn();
                mVideoHolder.delayDismissFloatBtns();
                mFloatHolder.showFullScreen(true);

                if (mVideoHolder instanceof ReceiverLiveVideoHolder) {
                    ((ReceiverLiveVideoHolder) mVideoHolder).showMultiVideoAtFullscreen(true);
                }
            }
            mFloatHolder.processShowDocLabel();

            // 这里补充处理刷新全屏界面后再次检测是否打开打赏功能
            mDocHolder.showLinDocLoadNetDisconnected();
            mVideoHolder.onDashangEnable(RTLive.getIns().isDashangAlipayEnable());
            mDocHolder.onDashangEnable(RTLive.getIns().isDashangAlipayEnable());
            // The label holder is told portrait again after the full-screen layout calls above.
            videoDocLabelHolder.setOrientation(Configuration.ORIENTATION_PORTRAIT);

            setMedalPraiseCountStatus(true, true);

        } else {
            // Normal layout: restores tabs, medal row, top messages and input history, then clears
            // bit 1.
            mDocHolder.showPortraitDocNorScreen();
            multiVideoHolder.show(true);
            VideosManager.getInstance().displayVideos();
            mTopMsgTipHolder.show(true);
            if (!RTLive.getIns().isInitHostJoin()) {
                // The hongbao first-use guide is shown only to viewers.
                mHongbaoHolder.showFirstGuide();
            }
            mQcInputBottomHolder.onHistoryPrivateMsg();
            mQcInputBottomHolder.onHistoryQaMsg();
            midTabsHolder.show(true);
            medalHolder.showRlMedalSort(true);
            medalHolder.restoreMedalListHolderStatus();
            setMedalPraiseCountStatus(false, false);

            mFloatHolder.updateUIMode(1, false);
            setNormaScreenFlag();
            mFloatHolder.showFullScreen(false);

            setLinLoadProLayoutParams(mFloatHolder.getTopLayoutParam());
            mDocHolder.showNormalScreen();
            mVideoHolder.showNormalScreen();

            // Bit 4 set puts the video in the top layout and gives the doc its own params;
            // otherwise the doc takes the top slot. Float button styles 1 and 2 follow the same
            // swap.
            if ((uiMode & 4) == 4) // 视频在上面
            {
                mDocHolder.layout(mDocHolder.getLayoutParam());
                mVideoHolder.layout(mFloatHolder.getTopLayoutParam());
                mVideoHolder.show(true);
                mVideoHolder.showVideoFloatBtn(1);

                if (mVideoHolder instanceof ReceiverLiveVideoHolder) {
                    ((ReceiverLiveVideoHolder) mVideoHolder).switchVideoSomeStatus();
                }
                mDocHolder.showDocFloatBtn(2);

                // Restores what the active tab needs: tab 1 shows the lower media holder, tabs 2
                // and 3 show the input bar in chat or Q&A state, tab 4 hides the lower holder.
                if (midTabsHolder.getAcitiveId() == R.id.lyTab1) {
                    mDocHolder.show(true);
                } else {
                    if (midTabsHolder.getAcitiveId() == R.id.lyTab2) {
                        if (null != chatImpl) {
                            mQcInputBottomHolder.onChatMode(chatImpl.getChatMode());
                        }
                        mQcInputBottomHolder.show(true);
                        mDocHolder.show(false);
                    } else if (midTabsHolder.getAcitiveId() == R.id.lyTab3) {
                        if (null != qaImpl) {
                            mQcInputBottomHolder.onQaEnable(qaImpl.getQaEnable());
                        }
                        mQcInputBottomHolder.show(true);
                        mDocHolder.show(false);
                    } else if (midTabsHolder.getAcitiveId() == R.id.lyTab4) {
                        mDocHolder.show(false);
                    }

                }

            } else {
                mDocHolder.layout(mFloatHolder.getTopLayoutParam());
                mVideoHolder.layout(mDocHolder.getLayoutParam());
                mVideoHolder.showVideoFloatBtn(2);
                mDocHolder.showDocFloatBtn(1);

                // The doc in the top slot is always visible; the video below follows the active
                // tab.
                mDocHolder.show(true);
                if (midTabsHolder.getAcitiveId() == R.id.lyTab1) {
                    mVideoHolder.show(true);
                } else {
                    if (midTabsHolder.getAcitiveId() == R.id.lyTab2) {
                        if (null != chatImpl) {
                            mQcInputBottomHolder.onChatMode(chatImpl.getChatMode());
                        }
                        mQcInputBottomHolder.show(true);
                        mVideoHolder.show(false);
                    } else if (midTabsHolder.getAcitiveId() == R.id.lyTab3) {
                        if (null != qaImpl) {
                            mQcInputBottomHolder.onQaEnable(qaImpl.getQaEnable());
                        }
                        mQcInputBottomHolder.show(true);
                        mVideoHolder.show(false);
                    } else if (midTabsHolder.getAcitiveId() == R.id.lyTab4) {
                        mVideoHolder.show(false);
                    }
                }

            }


            // Restarts both holders' float buttons so they show and then dismiss on their delay.
            mVideoHolder.continueShowBtn();
            mVideoHolder.delayDismissFloatBtns();
            mDocHolder.continueShowBtn();
            mDocHolder.delayDismissFloatBtns();
            mDocHolder.showLinDocLoadNetDisconnected();

            if (mVideoHolder instanceof ReceiverLiveVideoHolder) {
                ((ReceiverLiveVideoHolder) mVideoHolder).switchVideoSomeStatus();
            }

            // A viewer whose own video is the active one marks itself active in the receiver video
            // holder.
            if (!RTLive.getIns().isInitHostJoin()) {
                if (RTLive.getIns().isSelfVideoActiveId()) {

                    if (null != mVideoHolder) {
                        if (null != mVideoHolder && mVideoHolder instanceof ReceiverLiveVideoHolder) {
                            ((ReceiverLiveVideoHolder) mVideoHolder).activedSelf(true);
                        }

                    }

                }
            }

            mFloatHolder.processShowDocLabel();
            tipEffectHolder.showNormal();

            videoNetDisconnectVisible(false);

            // 竖屏显示多视频
            if (VideosManager.getInstance().isSelfOnAsker()) {
                multiVideoHolder.multiVideoAtNormalScreen();
            }
        }
    }

    /**
     * Saves each holder's state plus the host-join flag under "HOST_JOIN"; layout restores the
     * holder states on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        midTabsHolder.onSaveInstence(outState);
        mDocHolder.onSaveInstence(outState);
        mVideoHolder.onSaveInstence(outState);
        mFloatHolder.onSaveInstence(outState);
        outState.putBoolean("HOST_JOIN", RTLive.getIns().isInitHostJoin());
    }

    @Override
    public void onBackPressed() {
        // A false return from the doc holder or tip board means it consumed the back press, so the
        // exit dialog is not shown.
        if (null != mDocHolder && !mDocHolder.onBackPressed()) {
            return;
        }

        if (null != tipBoardHolder && !tipBoardHolder.onBackPressed()) {
            return;
        }

        boolean bHost = RTLive.getIns().isHost();
        String title = getString(bHost ? R.string.gl_end_webcast : R.string.gl_exit_webcast);
        // The float holder leaving full screen, or an exit overlay already visible, also consumes
        // the press.
        if (mFloatHolder.onBackNorScreen() || relExit.getVisibility() == View.VISIBLE) {
            return;
        }

        String noText = getString(R.string.gl_cancel);
        String yesText = getString(R.string.gl_exit);

        // Hosts see continue/end labels; everyone else sees cancel/exit.
        if (bHost) {
            noText = getString(R.string.gl_continues);
            yesText = getString(R.string.gl_end);
        }

        showErrMsg("", title, noText, getResources().getColor(R.color.gl_dialog_btn_text2), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, yesText, getResources().getColor(R.color.gl_dialog_btn_text1), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Confirming releases the session and shows the exit overlay; the negative button
                // only dismisses.
                release();
                relExit.setVisibility(View.VISIBLE);
            }
        }, null);

    }

    @Override
    public void onRoleHostDowngrade() {
        // The exit overlay is shown before the base class handles the role change.
        relExit.setVisibility(View.VISIBLE);
        super.onRoleHostDowngrade();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Order: size listeners cleared, danmaku released and nulled, caches released, video and
        // float holders destroyed, Q&A queue listener detached.
        releaseScreenSizeChangeListener();
        if (null != mDanmakuView) {
            mDanmakuView.release();
            mDanmakuView = null;
        }
        removeCache();
        mVideoHolder.onDestroy();
        mFloatHolder.onDestroy();
        QaMsgQueue.getIns().setOnQaHolderListener(null);

        // exit sets nExitStatus to 0 first, so only other teardown paths that leave it at 1
        // trigger exceptionExit.
        if (nExitStatus == 1) {
            exceptionExit();
        }
    }

    private void releaseScreenSizeChangeListener() {
        // Assumes the layout root with id relRoot is a CustomRelativeLayout; the cast fails
        // otherwise.
        CustomRelativeLayout relRoot = (CustomRelativeLayout) findViewById(R.id.relRoot);
        relRoot.clearScreenSizeChangeListener();
    }

    @Override
    public void onVideoTop(boolean isVideo) {
        midTabsHolder.updateTabText(1, getString(isVideo ? R.string.gl_doc : R.string.gl_video));
    }

    @Override
    public void exit() {
        // Marks a normal exit so onDestroy skips exceptionExit.
        nExitStatus = 0;
        removeCache();
        super.exit();
    }

    @Override
    public void ongradeAppFailure() {
        // When the upgrade fails, the SDK is released, RTLive goes idle and the activity exits.
        if (null != simpleImpl) {
            simpleImpl.getRtSdk().release(null);
        }
        RTLive.getIns().setIdleStatus();
        exit();
    }

    @Override
    public void onInstallApk() {
        killProcess();
    }

    @Override
    protected void killProcess() {
        removeCache();
        super.killProcess();
    }

    @Override
    public int getUIMode() {
        return mFloatHolder.getUIMode();
    }

    @Override
    protected void onPhotoCopy(String path) {
        GenseeLog.d("onPhotoCopy", "onPhotoCopy path" + path);
        sPath = path;
        publicDoc();
    }

    /**
     * Pending photo path; cleared after handing off so the same path is not published twice.
     */
    private String sPath = null;

    /**
     * Does nothing in viewer mode or when no path is pending.
     */
    private void publicDoc() {
        if (null != mDocHolder && mDocHolder instanceof PublishLiveDocHolder && sPath != null) {
            GenseeLog.d("kld", "onPhotoCopy path1" + sPath);
            ((PublishLiveDocHolder) mDocHolder).onResult(sPath);
            sPath = null;
        }
    }

    public void dismissVideoFloatButtons() {
        if (mVideoHolder != null) {
            mVideoHolder.dismisssFloatBtns();
        }
    }

    public void dismissDocFloatButtons() {
        if (mDocHolder != null) {
            mDocHolder.dismisssFloatBtns();
        }
    }

    public int getReceiveLocalVideoTop() {
        // Bottom edge of the mid tabs root in its parent's coordinates, so the local video can sit
        // just below the tabs.
        View view = midTabsHolder.getRootView();
        return view.getBottom();
    }

    @Override
    protected void onDismissClick(String content) {
        mFloatHolder.showAutoCloseTip(content, false);
    }

    public void showInputDialog() {
        new CustomInputDialog.Builder(this).create().show();
    }

    public int getMultiVideoHeight() {
        // Height comes straight from the multi-video holder created in initView.
        return multiVideoHolder.getVideoHeight();
    }

    public ChatImpl getChatImpl() {
        return chatImpl;
    }

    public PublicChatHolder getPublicChatHolder() {
        return mChatHolder;
    }

    public void showDanmaku(boolean isShow) {
        // Requires mDanmaku, which exists only when a danmaku view was found in initView.
        mDanmaku.showDanmaku(isShow, lyDanmakuView);
    }

    public void pauseDanmaku() {
        // Pausing is skipped until the view is prepared.
        if (null != mDanmakuView) {
            if (mDanmakuView.isPrepared()) {
                mDanmakuView.pause();
            }
        }
    }

    public void resumeDanmaku() {
        if (null != mDanmakuView) {
            // Only a prepared, paused view is resumed, and items left on screen are cleared before
            // it resumes.
            if (mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
                mDanmakuView.clearDanmakusOnScreen();
                mDanmakuView.resume();
            }
        }
    }

    @Override
    public RewardHolder getRewardHolder() {
        return rewardHolder;
    }

    public void addToSkinSwitchList(BaseHolder holder) {
        // Every holder added here receives the float holder's doSkinSwitch.
        mFloatHolder.getSkinSwitchList().add(holder);
    }

    public void skinSwitch() {
        // The stored flag is flipped, saved and passed to ResManager.switchSkin: stored false
        // becomes true, is saved, and switchSkin(true) runs. The root background is then reapplied
        // and the float holder propagates the change.
        boolean isNight = GLiveSharePreferences.getIns().getBoolean("key_skin_is_day", false);
        isNight = !isNight;
        GLiveSharePreferences.getIns().putBoolean("key_skin_is_day", isNight);
        ResManager.switchSkin(isNight);
        relRootView.setBackgroundResource(ResManager.getColorId("gl_mid_tab_bg_nor"));
        mFloatHolder.doSkinSwitch();

    }

    @Override
    public void onSwitchMobile(int netClass) {
        GenseeLog.d(TAG, "onSwitchMobile int netClass = " + netClass + " netStatus = " + netStatus);

        // netClass is compared before super.onSwitchMobile runs, so the publish tip only changes
        // when the class differs from netStatus; viewers get no tip here.
        if (netClass != netStatus) {
            // 5: mobile network
            if (netClass == 5) {
                if (null != mVideoHolder && mVideoHolder instanceof PublishLiveVideoHolder) {
                    ((PublishLiveVideoHolder) mVideoHolder).asFloatNetTip(true);
                }
            } else {
                if (null != mVideoHolder && mVideoHolder instanceof PublishLiveVideoHolder) {
                    ((PublishLiveVideoHolder) mVideoHolder).asFloatNetTip(false);
                }
            }
        }
        super.onSwitchMobile(netClass);
        // Both loading indicators are refreshed for every network change, whether or not the class
        // changed.
        mDocHolder.showLinDocLoadNetDisconnected();

        mVideoHolder.showLinDocLoadNetDisconnected();
    }

    @Override
    public void onRewardBtnOnclick() {
        // The reward holder is initialised each time before it is shown.
        rewardHolder.init();
        rewardHolder.show(true);
    }

    @Override
    public void onDashangAlipay(boolean enable) {
        GenseeLog.i(TAG, "onDashangAlipay enable=" + enable);
        int uiMode = getUIMode();
        // Forwards only in full screen; the normal layout gets the current value when
        // showFullScreen or showNorScreen re-checks isDashangAlipayEnable.
        if ((uiMode & 1) == 1) {
            mVideoHolder.onDashangEnable(enable);
            mDocHolder.onDashangEnable(enable);
        }
    }

    @Override
    public void onDashangEnable(boolean enable) {

    }




    /********************************************* RelateAnimationView Listener*************************************************/
    @Override
    public View onGetRelateAnimationView() {
        // Null when the count holder has not been created.
        if (countHolder != null) {
            return countHolder.getAnimationView();
        }
        return null;
    }

    @Override
    public void onNotifyMedalCountHolderViewVisible(boolean isAnimationViewInVisible) {
        int uiMode = getUIMode();
        // Only applies outside full screen. The animation shows only when requested and
        // canShowCountHolder allows it; a request that is not allowed hides the whole count
        // holder.
        if ((uiMode & 1) != 1) {
            countHolder.setAnimationVisible(isAnimationViewInVisible && canShowCountHolder());
            if (isAnimationViewInVisible && !canShowCountHolder()) {
                countHolder.show(false);
            }
        }
    }

    public void setMedalPraiseCountStatus(boolean show, boolean isAnimationViewInVisible) {
        // Sets animation visibility before showing or hiding the holder.
        countHolder.setAnimationVisible(isAnimationViewInVisible);
        countHolder.show(show);
    }

    private boolean canShowCountHolder() {
        // A host may show counts only while isLodPlaying is false; non-hosts always may.
        if (RTLive.getIns().isHost()) {
            return !RTLive.getIns().isLodPlaying();
        }
        return true;
    }

    @Override
    public boolean isFullScreen() {
        // True whenever bit 1 is set, e.g. mode 1 or 3.
        return (getUIMode() & 1) == 1;
    }

    @Override
    public boolean isDocFullScreen() {
        // Full screen with bit 2 clear: mode 1 gives true, mode 3 gives false.
        return (getUIMode() & 1) == 1 &&
                (getUIMode() & 2) != 2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results go to the video holder only.
        if (mVideoHolder != null) {
            mVideoHolder.onActivityResult(requestCode, resultCode, data);
        }
    }

    /********************************************************** end
     * RelateAnimationView Listener*********************************************************************************
     **/

    private int random;

    private boolean randomB = true;

}
