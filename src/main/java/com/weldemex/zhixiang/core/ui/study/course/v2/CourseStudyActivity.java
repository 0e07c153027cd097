/*
 * Runs the course study screen: a player area on top, a tab pager below, and on tablets in
 * landscape a right pane that holds the catalogue and the overlay pages. The presenter loads the
 * course and calls back into this view (showCover, initAccessCode, showFragments, learnTask,
 * initNextTask), and those calls set up tabs, access gates and the next-task button. Learning a
 * task goes through LessonLearnTaskHelper, whose callbacks put a video, audio or PPT fragment into
 * task_container under a fixed tag; every later pause, resume, speed, seek or teardown finds the
 * player again by that tag. EventBus messages start tasks, toggle full screen, apply learn-control
 * decisions and chain continuous play. Full screen, picture-in-picture (backed by a MediaSession)
 * and question markers share the flags mIsFullScreen, mIsPictureInPicture and mQuestionMarkers,
 * which setFullScreenPlayView reads to choose the layout.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Rational;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.itemcard.bean.ItemReport;
import com.weldemex.zhixiang.commonlib.utils.AppUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.commonlib.utils.ImageUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.common.TaskEvent;
import com.weldemex.zhixiang.core.bean.study.common.TaskLearnControl;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;
import com.weldemex.zhixiang.core.bean.study.task.MarkerItemResponse;
import com.weldemex.zhixiang.core.bean.study.task.QuestionMarker;
import com.weldemex.zhixiang.core.databinding.ActivityCourseStudyBinding;
import com.weldemex.zhixiang.core.databinding.IncludeCourseStudyLeftBottomHolderBinding;
import com.weldemex.zhixiang.core.databinding.IncludeCourseStudyLeftContentBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.study.coursecache.dao.helper.LessonDownloadHelper;
import com.weldemex.zhixiang.core.module.study.task.service.ITaskService;
import com.weldemex.zhixiang.core.module.study.task.service.TaskServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.cloud.player.service.ICloudPlayCallback;
import com.weldemex.zhixiang.core.ui.study.common.helper.LessonLearnTaskHelper;
import com.weldemex.zhixiang.core.ui.study.common.helper.SimpleOnLearnTaskEventListener;
import com.weldemex.zhixiang.core.ui.study.common.widget.dialog.TaskFinishDialog;
import com.weldemex.zhixiang.core.ui.study.course.CourseTaskFinishListener;
import com.weldemex.zhixiang.core.ui.study.course.IPlayEventAction;
import com.weldemex.zhixiang.core.ui.study.course.helper.AccessCodeHelper;
import com.weldemex.zhixiang.core.ui.study.course.helper.AccessHelpDialog;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.QuestionMarkerRecordDialog;
import com.weldemex.zhixiang.core.ui.study.course.question.marker.play.PlayQuestionDialog;
import com.weldemex.zhixiang.core.ui.study.course.v2.catalogue.CourseCatalogueFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.PlayerFullScreenMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.SpeedDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.note.detail.CourseNoteDetailFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.review.publish.PublishReviewFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail.AbstractCourseThreadDetailFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail.CourseQuestionDetailFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail.CourseTopicDetailFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.publish.PublishQuestionFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.publish.PublishTopicFragment;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;
import com.weldemex.zhixiang.core.ui.study.download.v1.DownloadSelectActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.CourseCacheManagerActivity;
import com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity;
import com.weldemex.zhixiang.core.ui.study.task.catalog.TaskFragmentAllocation;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.IAudioPlayerFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.audio.document.AudioDocumentActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.live.LiveReplayListFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.ppt.PPTPlayFragment;
import com.weldemex.zhixiang.core.ui.study.tasks.video.IVideoPlayerFragment;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;
import com.weldemex.zhixiang.core.ui.widget.ESStudyStatusView;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ActivityUIUtils;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.PIPManager;
import com.weldemex.zhixiang.core.util.ScreenOrientationSwitcher;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the target of play events from the player fragments and as the
 * course-study support for child pages; the app bar offset callback is implemented but does
 * nothing.
 */
public class CourseStudyActivity extends BaseActivity<ActivityCourseStudyBinding, CourseStudyPresenter> implements
        CourseStudyContract.View,
        AppBarLayout.OnOffsetChangedListener, IPlayEventAction, ICourseStudySupport {
    /**
     * These three tags name the player fragments in task_container, and getCourseType also
     * compares them with CourseTaskBean.type, so they must match the task type strings the server
     * sends.
     */
    public static final String FRAGMENT_VIDEO_TAG = "video";
    public static final String FRAGMENT_AUDIO_TAG = "audio";
    public static final String FRAGMENT_PPT_TAG = "ppt";
    /**
     * The actions advertised on every playback state pushed to the media session; in the session
     * callback, skip next and skip previous seek the current video instead of changing tasks.
     */
    public static final long MEDIA_ACTIONS = PlaybackStateCompat.ACTION_PLAY |
            PlaybackStateCompat.ACTION_PAUSE |
            PlaybackStateCompat.ACTION_PLAY_PAUSE |
            PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
    /**
     * Both included bindings are bound to the same flLeft view in setRootView, so they are two
     * typed views over one layout tree.
     */
    private IncludeCourseStudyLeftContentBinding mIncludeLeftContentBinding;
    private IncludeCourseStudyLeftBottomHolderBinding mIncludeLeftBottomHolderBinding;
    /**
     * Stays null until showFragments first runs with a non-empty tab list, which is why the
     * orientation handlers check it before use.
     */
    private CourseStudyPagerAdapter mAdapter;
    /**
     * Written by the page listener and read back by setPagerCurrentItem to restore the selected
     * tab after the catalogue tab is added or removed.
     */
    private int mPagerSelectedPosition = 0;
    private String mCourseCoverImageUrl;
    /**
     * Built fresh by each access check and then configured for the case at hand; it may or may not
     * become the gate below.
     */
    private AccessHelpDialog mAccessHelpDialog;
    /**
     * The access gate: while non-null, the learn button and task clicks show this dialog instead
     * of starting a paid task, so setting it to null lifts the block.
     */
    private AccessHelpDialog mAccessGateDialog;
    private int mCourseProjectId;
    private int mGoodsId;
    private int mGoodsSpecsId;
    private int mClassRoomId;
    private boolean mIsTop;
    /**
     * One cached instance per fragment class name, shared by the pager tabs, the right pane and
     * the overlay pages, so the same fragment object moves between containers instead of being
     * recreated; cleared in onDestroy.
     */
    private Map<String, Fragment> fragmentMap = new HashMap<>();
    /**
     * Set only when fullScreen requests a new orientation; onConfigurationChanged consumes it once
     * so the tablet layout is not rebuilt for a rotation the player caused.
     */
    private boolean mFromPlayChange;
    /**
     * The most recent overlay page added to the back stack; used to decide between shaking and
     * reopening, and to move the page after a rotation.
     */
    private Fragment lastShowFragment = null;
    private LessonItemBean mCurrentLessonItem;
    /**
     * Only its orientation field is used, as the last orientation the tablet layout was built for.
     */
    private Configuration mLastConfiguration;
    private SkeletonScreen mSkeletonScreen;
    /**
     * Rebuilt by showCover with the course project, so helpers built after the cover arrives carry
     * it; each learn call builds a new helper from it.
     */
    private LessonLearnTaskHelper.Builder learnTaskHelperBuilder;
    private LessonLearnTaskHelper mLessonLearnTaskHelper;
    /**
     * The cellular-data warning is offered at most once per activity instance; it is cleared as
     * soon as the dialog is shown.
     */
    private boolean isShowGPRSWarning = true;
    private CourseTaskBean mCurrentTask;
    /**
     * Non-empty only for a video task with question markers; while it is non-empty, audio mode,
     * the PiP button and media-session play and skip are turned off.
     */
    private List<QuestionMarker> mQuestionMarkers;
    private boolean mIsFullScreen;
    private boolean mIsPictureInPicture;
    private ScreenOrientationSwitcher mScreenOrientationSwitcher;
    /**
     * The orientation last taken from the sensor switcher; leaving full screen on a tablet keeps
     * landscape when this is landscape.
     */
    private int lastScreenOrientation;
    private ESStudyStatusView studyStatusView;
    private IAppService mAppService = new AppServiceImpl();
    private ISchoolService mSiteService = new SchoolServiceImpl();
    private ITaskService mTaskService = new TaskServiceImpl();

    /**
     * Created lazily on the first PiP entry and released in onDestroy.
     */
    private MediaSessionCompat mSession;
    private QuestionMarkerRecordDialog mQuestionMarkerRecordDialog;
    private PlayQuestionDialog mPlayQuestionDialog;
    /**
     * True between onStop and onStart; if the PiP window is closed while the activity is stopped,
     * onPictureInPictureModeChanged finishes the activity.
     */
    private boolean isStop;

    /**
     * Opens the course with no goods or specs context; both pass 0.
     */
    public static void launch(Context context, int courseProjectId, int classRoomId) {
        launch(context, courseProjectId, classRoomId, 0, 0);
    }

    /**
     * The extra keys here must match the ones read in initIntentData, or the ids arrive as 0.
     */
    public static void launch(Context context, int courseProjectId, int classRoomId, int goodsId, int goodsSpecsId) {
        Intent intent = new Intent(context, CourseStudyActivity.class);
        intent.putExtra("courseId", courseProjectId);
        intent.putExtra("Classroom_id", classRoomId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("specsId", goodsSpecsId);
        context.startActivity(intent);
    }

    /**
     * Runs before the layout is inflated: phones are locked to portrait, while tablets keep their
     * orientation, and the starting orientation is recorded so the first configuration change can
     * be compared with it.
     */
    @Override
    protected void doBeforeSetContentView() {
        LogUtils.d((ScreenUtils.isPortrait() ? "竖屏" : "横屏") + "-->" + getRequestedOrientation());
        LogUtils.d("screen width :" + ScreenUtils.getScreenWidth() + " ,screen height :" + ScreenUtils.getScreenHeight());
        if (!DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mLastConfiguration = new Configuration();
        mLastConfiguration.orientation = ScreenUtils.isPortrait() ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Only tablets rebuild the layout on rotation; phones are locked to portrait except during
     * full screen, which fullScreen handles. Example: a tablet turned from portrait to landscape
     * has a recorded portrait that differs from landscape, so the value is updated, initLandView
     * moves the catalogue to the right pane, and any open overlay page is shown again half a
     * second later, which places it in the container for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (DeviceUtils.isTablet()) {
            // A change requested by fullScreen is skipped once, so entering or leaving full screen
            // does not reshuffle the tabs.
            if (mFromPlayChange) {
                mFromPlayChange = false;
                return;
            }
            // Changes caused by PiP, and repeats of the same orientation, are ignored.
            if (!mIsPictureInPicture && mLastConfiguration.orientation != newConfig.orientation) {
                mLastConfiguration.orientation = newConfig.orientation;

                if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    LogUtils.d("旋转 is port ->" + ScreenUtils.isPortrait());
                    initPortraitView();
                } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    LogUtils.d("旋转 is land ->" + ScreenUtils.isLandscape());
                    initLandView();
                }

                if (lastShowFragment != null && lastShowFragment.isAdded()) {
                    postDelayed(() -> showFragment(lastShowFragment, false), 500);
                }
            }
        }

    }

    /**
     * Requests an orientation and records whether the player caused it. When the orientation is
     * already in effect it returns before touching mFromPlayChange, because no configuration
     * change would follow to clear the flag.
     */
    public void setRequestedOrientation(int requestedOrientation, boolean fromPlayChange) {
        if (requestedOrientation == getRequestedOrientation()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        mFromPlayChange = fromPlayChange;
    }

    /**
     * Tablets only: the sensor switcher follows physical rotation while system auto-rotate is on
     * and neither full screen nor PiP is active, and it remembers the last orientation for
     * fullScreen to return to.
     */
    private void initScreenOrientationSwitcher() {
        lastScreenOrientation = getRequestedOrientation();
        mScreenOrientationSwitcher = new ScreenOrientationSwitcher(this);
        mScreenOrientationSwitcher.setChangeListener(orientation -> {
            if (AppUtils.isScreenAutoRotate(mContext)) {
                if (!mIsFullScreen && !mIsPictureInPicture) {
                    lastScreenOrientation = orientation;
                    setRequestedOrientation(orientation);
                }
            }
        });
        if (mScreenOrientationSwitcher != null) {
            mScreenOrientationSwitcher.enable();
        }
    }

    /**
     * Portrait on tablets: the catalogue leaves the right pane and goes back into the pager as a
     * tab, using the same cached instance from fragmentMap so its state is kept.
     */
    private void initPortraitView() {
        setPortraitViewVisibility();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment catalogueFragment = getSupportFragmentManager().findFragmentByTag(CourseCatalogueFragment.class.getName());
        if (catalogueFragment != null) {
            transaction.remove(catalogueFragment);
            // The removal is committed immediately so the instance is detached from the right pane
            // before the adapter adopts it; a fragment can only be in one container.
            transaction.commitNowAllowingStateLoss();
        }
        // Nothing to rebuild until showFragments has created the adapter.
        if (mAdapter != null) {
            mAdapter.addCatalogueTab(fragmentMap.get(CourseCatalogueFragment.class.getName()));
            if (mAdapter.getCount() > 0) {
                // Rebinding the tab strip to the pager makes it redraw for the changed page list.
                mIncludeLeftContentBinding.llTab.setVisibility(View.VISIBLE);
                mIncludeLeftContentBinding.tlTask.setViewPager(mIncludeLeftContentBinding.vpContent);
                setPagerCurrentItem();
                mIncludeLeftContentBinding.statusView.showContentView();
            } else {
                mIncludeLeftContentBinding.llTab.setVisibility(View.GONE);
                mIncludeLeftContentBinding.statusView.showNormalEmptyView();
            }
        }
    }

    private void setPortraitViewVisibility() {
        getSupportActionBar().hide();
        mIncludeLeftContentBinding.ivPortraitBack.setVisibility(View.VISIBLE);
        getBinding().flRight.setVisibility(View.GONE);
    }

    /**
     * Landscape on tablets: the catalogue tab is taken out of the pager and the catalogue is shown
     * in the right pane instead; with no tabs left the empty view is shown.
     */
    private void initLandView() {
        setLandViewVisibility();
        if (mAdapter != null && (mAdapter.getCount() > 0)) {
            mAdapter.removeCatalogueTab();
            if (mAdapter.getCount() > 0) {
                mIncludeLeftContentBinding.tlTask.setViewPager(mIncludeLeftContentBinding.vpContent);
                setPagerCurrentItem();
                mIncludeLeftContentBinding.llTab.setVisibility(View.VISIBLE);
                mIncludeLeftContentBinding.statusView.showContentView();
            } else {
                mIncludeLeftContentBinding.llTab.setVisibility(View.GONE);
                mIncludeLeftContentBinding.statusView.showNormalEmptyView();
            }
        }
        // Runs even when the adapter is missing, so the right pane always gets a catalogue.
        showCatalogueFragmentToRight();
    }

    private void setLandViewVisibility() {
        getSupportActionBar().show();
        mIncludeLeftContentBinding.ivPortraitBack.setVisibility(View.GONE);
        getBinding().flRight.setVisibility(View.VISIBLE);
    }

    /**
     * Reuses the cached catalogue or creates one with the same arguments the pager tabs receive
     * (course, task items, classroom id, task display flag), caching it for the next rotation.
     */
    private void showCatalogueFragmentToRight() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CourseCatalogueFragment fragment = (CourseCatalogueFragment) fragmentMap.get(CourseCatalogueFragment.class.getName());
        if (fragment == null) {
            fragment = new CourseCatalogueFragment();
            fragment.setRetainInstance(true);
            fragment.setArguments(CourseStudyPagerAdapter.createFragmentBundle(fragment,
                    mPresenter.getCourseProject(),
                    mPresenter.getTaskItems(),
                    mClassRoomId,
                    mPresenter.isTaskDisplay()));
            addFragmentToMap(fragment);
        }
        transaction.replace(R.id.flRightCatalogueContainer, fragment, fragment.getClass().getName());
        // The maximum lifecycle is set to RESUMED so the fragment resumes in the right pane.
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        transaction.commitNowAllowingStateLoss();
    }


    /**
     * Restores the tab after the page list changes. It takes the fragment now at the saved index
     * and selects the last index whose fragment has the same simple class name, or 0. Example:
     * saved 2 with three pages selects 2; a saved index not below the page count leaves the
     * current tab unchanged.
     */
    private void setPagerCurrentItem() {
        Fragment currentFragment = null;
        if (mPagerSelectedPosition < mAdapter.getCount()) {
            currentFragment = mAdapter.getItem(mPagerSelectedPosition);
        }
        if (currentFragment == null) {
            return;
        }
        int position = 0;
        for (int i = 0; i < mAdapter.getFragmentList().size(); i++) {
            if (StringUtils.equals(mAdapter.getItem(i).getClass().getSimpleName(), currentFragment.getClass().getSimpleName())) {
                position = i;
            }
        }

        // ViewPager does not report a selection of the page it already shows, so the listener is
        // called by hand to refresh the publish buttons.
        if (position == mIncludeLeftContentBinding.vpContent.getCurrentItem()) {
            pageChangeListener.onPageSelected(position);
        }
        mIncludeLeftContentBinding.tlTask.setCurrentTab(position, false);
    }

    /**
     * Missing extras fall back to 0.
     */
    @Override
    protected void initIntentData(Intent intent) {
        mCourseProjectId = getIntent().getIntExtra("courseId", 0);
        mClassRoomId = getIntent().getIntExtra("Classroom_id", 0);
        mGoodsId = getIntent().getIntExtra("goodsId", 0);
        mGoodsSpecsId = getIntent().getIntExtra("specsId", 0);
    }

    /**
     * Reads the ids filled by initIntentData, so intent parsing must run before the presenter is
     * created.
     */
    @Override
    protected CourseStudyPresenter createPresenter() {
        return new CourseStudyPresenter(mCourseProjectId, mClassRoomId, mGoodsId);
    }

    @Override
    protected void initStatusBar() {
        // Full screen is applied 100 ms later rather than at once.
        postDelayed(() -> ScreenUtils.setFullScreen(mContext), 100);
    }

    @Override
    protected void setRootView() {
        super.setRootView();
        // Both bindings wrap flLeft, so it must be bound after the base class has inflated the
        // root.
        mIncludeLeftContentBinding = IncludeCourseStudyLeftContentBinding.bind(getBinding().flLeft);
        mIncludeLeftBottomHolderBinding = IncludeCourseStudyLeftBottomHolderBinding.bind(getBinding().flLeft);
    }

    @Override
    protected void initToolBar(final String titleName) {
        setSupportActionBar(getBinding().toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setTitle(titleName);
    }

    /**
     * Titles go to the toolbar's text view instead of the window title; the null check covers a
     * layout without tvTitle.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (getBinding().tvTitle != null) {
            getBinding().tvTitle.setText(title);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getInt("courseId", 0);
    }

    /**
     * Order matters: the helper builder must exist before any task is learned, the skeleton
     * placeholder stays until showFragments hides it, and the continuous-play and player settings
     * are reset each time the screen is created. The starting chrome follows whether this is a
     * tablet in landscape.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initToolBar("");
        learnTaskHelperBuilder = new LessonLearnTaskHelper.Builder(this)
                .setCourseMode(LessonLearnTaskHelper.CourseMode.normal);
        initStudyStatusView();
        initEvent();
        mSkeletonScreen = Skeleton.bind(mIncludeLeftContentBinding.viewSkeleton)
                .load(R.layout.item_skeleton_task)
                .show();
        mSiteService.resetContinuousPlay();
        mSiteService.resetPlayerConfig();
        if (isPadLand()) {
            setLandViewVisibility();
        } else {
            setPortraitViewVisibility();
        }
    }


    /**
     * Wires every click and the one-shot layout measurement; on tablets it also starts following
     * the sensor orientation.
     */
    private void initEvent() {
        // The learn button has three paths: a trial task stored under the keyed tag wins;
        // otherwise an access gate blocks and shows its message; otherwise the plain tag holds the
        // next task, which must be published. Both learning paths post the task with event type 6.
        mIncludeLeftContentBinding.tvImmediateLearn.setOnClickListener(view -> {
            // The keyed tag is set only by initTrailTask.
            if (view.getTag(R.id.tv_immediate_learn) != null) {
                CourseTaskBean task = (CourseTaskBean) view.getTag(R.id.tv_immediate_learn);
                this.learnTrialTask(task, mPresenter.getCourseProject());
                EventBus.getDefault().post(new MessageEvent<>(task, 6));
                return;
            }
            if (mAccessGateDialog != null) {
                mAccessGateDialog.show();
                return;
            }
            CourseTaskBean task = (CourseTaskBean) view.getTag();
            // initNextTask clears the tag when every task is done, so the click does nothing.
            if (task == null || task.id == 0) {
                return;
            }
            if (!StringUtils.equals(task.status, "published")) {
                showToast(getString(R.string.lesson_no_next_task));
                return;
            }
            mPresenter.learnTask(task.id);
            EventBus.getDefault().post(new MessageEvent<>(task, 6));
        });

        // Finishing is left to the fragment in task_container that implements
        // CourseTaskFinishListener; an already finished task, or a player without that interface,
        // ignores the click.
        mIncludeLeftContentBinding.tvFinishTask.setOnClickListener(view -> {
            CourseTaskBean task = (CourseTaskBean) view.getTag();
            if (task != null && !task.isFinished()) {
                Fragment taskFragment = getSupportFragmentManager().findFragmentById(R.id.task_container);
                if (taskFragment instanceof CourseTaskFinishListener) {
                    ((CourseTaskFinishListener) taskFragment).doFinish();
                }
            }
        });
        // After the first layout pass the overlay container's top margin is set to the header's
        // measured height, so overlay pages start below the player header; the listener removes
        // itself so this runs only once.
        mIncludeLeftContentBinding.toolbarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIncludeLeftContentBinding.toolbarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getBinding().flLeftFragmentContainer.getLayoutParams();
                params.topMargin = mIncludeLeftContentBinding.toolbarLayout.getHeight();
                getBinding().flLeftFragmentContainer.setLayoutParams(params);
            }
        });
        mIncludeLeftContentBinding.vpContent.addOnPageChangeListener(pageChangeListener);
        getBinding().ivBack.setOnClickListener(this::onEventClick);
        mIncludeLeftContentBinding.ivPortraitBack.setOnClickListener(this::onEventClick);
        getBinding().llBackStudy.getRoot().setOnClickListener(this::onEventClick);
        mIncludeLeftBottomHolderBinding.btnPublishQuestion.setOnClickListener(this::onEventClick);
        mIncludeLeftBottomHolderBinding.btnPublishTopic.setOnClickListener(this::onEventClick);
        mIncludeLeftBottomHolderBinding.btnPublishReview.setOnClickListener(this::onEventClick);
        mIncludeLeftContentBinding.iconMore.setOnClickListener(this::onEventClick);
        mIncludeLeftContentBinding.iconAudio.setOnClickListener(this::onEventClick);
        mIncludeLeftContentBinding.iconDoc.setOnClickListener(this::onEventClick);
        mIncludeLeftContentBinding.ivQuestionMarker.setOnClickListener(this::onEventClick);
        if (DeviceUtils.isTablet()) {
            initScreenOrientationSwitcher();
        }
    }

    public void onEventClick(View v) {
        // Both back icons go through onBackPressed, so a playing task enters PiP instead of
        // closing.
        if (v.getId() == R.id.ivBack || v.getId() == R.id.ivPortraitBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ll_back_study) {
            EventBus.getDefault().post(new MessageEvent<>(36));
        } else if (v.getId() == R.id.btnPublishQuestion) {
            showThreadPublishPage("question");
        } else if (v.getId() == R.id.btnPublishTopic) {
            showThreadPublishPage("discussion");
        } else if (v.getId() == R.id.btnPublishReview) {
            showReviewPublishPage();
        } else if (v.getId() == R.id.icon_more) {
            showMenuDialog();
        } else if (v.getId() == R.id.icon_audio) {
            toVideoConvertAudioPlay();
        } else if (v.getId() == R.id.icon_doc) {
            launchAudioDocumentActivity();
        } else if (v.getId() == R.id.ll_back_study) {
            mIncludeLeftContentBinding.appBar.setExpanded(false);
            EventBus.getDefault().post(new MessageEvent<>(36));
        } else if (v.getId() == R.id.ivQuestionMarker) {
            // The video is stopped before the marker record dialog opens; that dialog resumes the
            // video when dismissed.
            stopPlay();
            showQuestionMarkerRecord();
        }
    }

    /**
     * Swaps the current player between video and audio for the same task and lesson item; it does
     * nothing when no player fragment exists. The icon's selected state is what isAudioMode reads,
     * so it is flipped to match the player that was loaded.
     */
    public void toVideoConvertAudioPlay() {
        if (!isPlaying()) {
            return;
        }
        clearTaskFragment();
        if (!isAudioMode()) {
            loadCloudAudioFragment(mCurrentTask, mCurrentLessonItem);
            selectIcAudioView(true);
        } else {
            loadCloudVideoFragment(mCurrentTask, mCurrentLessonItem);
            selectIcAudioView(false);
        }
    }

    /**
     * remainTime is passed as an integer when present, so it must hold a decimal number; parseInt
     * throws otherwise.
     */
    private void launchAudioDocumentActivity() {
        if (mCurrentLessonItem != null && mCurrentLessonItem.remainTime != null) {
            AudioDocumentActivity.launch(this, mCurrentTask, mPresenter.getCourseProject(), Integer.parseInt(mCurrentLessonItem.remainTime));
        } else {
            AudioDocumentActivity.launch(this, mCurrentTask, mPresenter.getCourseProject());
        }
    }


    /**
     * Full screen gets the player menu with audio and PiP options; otherwise the course menu with
     * speed, download, share and exit.
     */
    private void showMenuDialog() {
        if (mIsFullScreen) {
            showPlayerFullScreenMenuDialogFragment();
        } else {
            showCourseStudyMenuDialogFragment();
        }
    }

    /**
     * The menu is told whether the audio switch and the PiP entry apply to the current task, and
     * whether audio mode is on.
     */
    private void showPlayerFullScreenMenuDialogFragment() {
        PlayerFullScreenMenuDialogFragment.newInstance(isShowAudioModeView(mCurrentTask), isAudioMode(), isShowPlayerEnterPipView())
                .setOnEventListener(new PlayerFullScreenMenuDialogFragment.OnEventListener() {
                    @Override
                    public void onAudioConvert(boolean isSelected) {
                        toVideoConvertAudioPlay();
                    }

                    @Override
                    public void onContinuousPlay(boolean isSelected) {

                    }

                    @Override
                    public void onPictureInPicture() {
                        checkEnterPiPMode();
                    }
                })
                .show(getSupportFragmentManager());
    }

    private void showCourseStudyMenuDialogFragment() {
        new CourseStudyMenuDialogFragment().setOnEventListener(new CourseStudyMenuDialogFragment.OnEventListener() {
            @Override
            public void onShowSpeedDialog() {
                new SpeedDialogFragment().show(getSupportFragmentManager());
            }

            @Override
            public void onDownloadSource() {
                jumpDownloadActivity();
            }

            @Override
            public void onShare(String type) {
                CourseStudyActivity.this.share(type);
            }

            @Override
            public void onContinuousPlay(boolean isSelected) {

            }

            @Override
            public void onExitCourse(String items) {
                // Leaving the course is delegated to the presenter with the items chosen in the
                // menu.
                mPresenter.exitCourse(items);
            }
        }).show(getSupportFragmentManager());
    }


    /**
     * Builds the share title from the course set title plus "-" and the plan title when that is
     * non-empty: set "Java" with plan "Basics" gives "Java-Basics", and an empty plan gives
     * "Java". Any exception while reading the course data or sharing is printed and swallowed, so
     * a failed share leaves the screen running.
     */
    private void share(String type) {
        try {
            ShareHelper.builder()
                    .init(getContext())
                    .setTitle(mPresenter.getCourseProject().courseSet.title
                            + (mPresenter.getCourseProject().getTitle().isEmpty() ? "" : "-" + mPresenter.getCourseProject().getTitle()))
                    .setText(mPresenter.getCourseProject().summary)
                    .setUrl(WeldemexApp.app.host + "/course/" + mCourseProjectId)
                    .setImageUrl(mPresenter.getCourseProject().courseSet.cover.middle)
                    .build()
                    .share(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An audio player under the audio tag takes the new rate first; the video player is updated
     * only when no audio player is found.
     */
    private void changePlaySpeed(float speed) {
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG) != null &&
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG) instanceof IAudioPlayerFragment) {
            ((IAudioPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG)).setRateView(speed);
        } else if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG) != null &&
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG) instanceof IVideoPlayerFragment) {
            ((IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG)).setRateView(speed);
        }
    }

    /**
     * Needs a logged-in user; the older selection page or the newer cache manager is opened
     * depending on LessonDownloadHelper.
     */
    private void jumpDownloadActivity() {
        if (!UserHelper.isLoginOrTarget(this)) {
            return;
        }
        if (!LessonDownloadHelper.isSupportNewLessonDownload()) {
            DownloadSelectActivity.launch(this, mCourseProjectId, mPresenter.getCourseProject());
        } else {
            CourseCacheManagerActivity.toActivity(this, mCourseProjectId, false);
        }
    }

    /**
     * "question" opens the question form and any other type the topic form. Each form is cached,
     * and when the same form is already visible it shakes instead of reopening.
     */
    private void showThreadPublishPage(String postType) {
        Fragment activityFragment = getFragmentForMap(
                StringUtils.equals(postType, "question") ?
                        PublishQuestionFragment.class.getName() : PublishTopicFragment.class.getName()
        );
        if (activityFragment == null) {
            activityFragment = StringUtils.equals(postType, "question") ? PublishQuestionFragment.newInstance(mCourseProjectId) : PublishTopicFragment.newInstance(mCourseProjectId);
            addFragmentToMap(activityFragment);
        }
        this.showFragment(activityFragment, isFragmentShowing(lastShowFragment) && (lastShowFragment == activityFragment));
    }

    private void showReviewPublishPage() {
        Fragment activityFragment = getFragmentForMap(PublishReviewFragment.class.getName());
        if (activityFragment == null) {
            activityFragment = PublishReviewFragment.newInstance(mCourseProjectId);
            addFragmentToMap(activityFragment);
        }
        this.showFragment(activityFragment, isFragmentShowing(lastShowFragment) && (lastShowFragment == activityFragment));
    }

    /**
     * The detail page is cached per type, but its arguments are replaced on every call so it shows
     * the requested thread. It shakes only when the visible page reports the same thread id. A
     * reused page whose view was restored is told to loadData again so the new arguments take
     * effect.
     */
    public void showThreadDetailPage(int threadId, String postType) {
        Fragment fragment = getFragmentForMap(
                (StringUtils.equals(postType, "question") ? CourseQuestionDetailFragment.class : CourseTopicDetailFragment.class).getName()
        );
        if (fragment == null) {
            fragment = StringUtils.equals(postType, "question") ? CourseQuestionDetailFragment.newInstance() : CourseTopicDetailFragment.newInstance();
            addFragmentToMap(fragment);
        }
        fragment.setArguments(AbstractCourseThreadDetailFragment.createArguments(mCourseProjectId, threadId));
        boolean showShake = isFragmentShowing(lastShowFragment) && (lastShowFragment instanceof IFragmentEvent && ((IFragmentEvent) lastShowFragment).isSameItem(threadId));
        this.showFragment(fragment, showShake);
        if (!showShake && fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.isRestoreView) {
                baseFragment.loadData();
            }
        }
    }

    /**
     * Same flow as the thread detail page, keyed by note id.
     */
    public void showNoteDetailPage(int noteId) {
        Fragment fragment = getFragmentForMap(CourseNoteDetailFragment.class.getName());
        if (fragment == null) {
            fragment = CourseNoteDetailFragment.newInstance();
            addFragmentToMap(fragment);
        }
        fragment.setArguments(CourseNoteDetailFragment.createArguments(mCourseProjectId, noteId));
        boolean showShake = isFragmentShowing(lastShowFragment) && (lastShowFragment instanceof IFragmentEvent && ((IFragmentEvent) lastShowFragment).isSameItem(noteId));
        this.showFragment(fragment, showShake);
        if (!showShake && fragment instanceof BaseFragment) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            if (baseFragment.isRestoreView) {
                baseFragment.loadData();
            }
        }
    }

    /**
     * A new replay list is created each time; a tapped row index is mapped to the ticket at the
     * same index, and rows past the end of the ticket list are ignored.
     */
    public void showLiveReplayListPage(ArrayList<String> courseTasks, List<JsonObject> liveTickets) {
        Fragment fragment = LiveReplayListFragment.newInstance((adapter, view, position) -> {
            if (mLessonLearnTaskHelper != null && position < liveTickets.size()) {
                mLessonLearnTaskHelper.launchLiveOrReplayTask(liveTickets.get(position));
            }
        });
        fragment.setArguments(LiveReplayListFragment.createArguments(courseTasks));
        this.showFragment(fragment, false);
    }

    /**
     * Either shakes the visible page or opens the given page. Before opening, the back stack is
     * popped and the given fragment removed when something was shown before, so a cached instance
     * is never added twice. App bar scrolling is pinned while an overlay is open and re-enabled in
     * onBackPressed.
     */
    private void showFragment(Fragment fragment, boolean showShake) {
        LogUtils.d("fragment:" + fragment + ", lastShowFragment:" + lastShowFragment);
        if (showShake) {
            shakeFragmentContainerView();
        } else {
            if (lastShowFragment != null) {
                removeFragment(fragment);
            }
            setAppBarExpandedEnable(false);
            showFragment(fragment, getFragmentContainerId());
        }
    }

    /**
     * popBackStack only schedules the pop, so executePendingTransactions forces it and the removal
     * to finish before the next add.
     */
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    public void shakeFragmentContainerView() {
        getFragmentContainerView().startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake_anim));
    }

    /**
     * All three checks must hold; a page that is added but hidden or paused counts as not showing.
     */
    private boolean isFragmentShowing(Fragment fragment) {
        return (fragment != null && fragment.isResumed() && fragment.isVisible() && fragment.getUserVisibleHint());
    }

    /**
     * Adds the page to the back stack under its class name, so Back removes it. Tablet landscape
     * slides pages in from the right into the right pane; other layouts slide them up from the
     * bottom in the left pane.
     */
    private void showFragment(Fragment fragment, int containerViewId) {
        FragmentUtils.add(
                getSupportFragmentManager(),
                fragment,
                containerViewId,
                fragment.getClass().getName(),
                true,
                isPadLand() ? R.anim.fragment_slide_right_enter : R.anim.fragment_slide_bottom_enter,
                isPadLand() ? R.anim.fragment_slide_right_exit : R.anim.fragment_slide_bottom_exit,
                isPadLand() ? R.anim.fragment_slide_right_enter : R.anim.fragment_slide_bottom_enter,
                isPadLand() ? R.anim.fragment_slide_right_exit : R.anim.fragment_slide_bottom_exit
        );
        lastShowFragment = fragment;
    }

    /**
     * Must follow the same rule as getFragmentContainerId, or the shake would run on a container
     * other than the one holding the page.
     */
    private View getFragmentContainerView() {
        return isPadLand() ? getBinding().flRightFragmentContainer : getBinding().flLeftFragmentContainer;
    }

    private int getFragmentContainerId() {
        return isPadLand() ? R.id.flRightFragmentContainer : R.id.flLeftFragmentContainer;
    }

    /**
     * Evaluated on each call, so a rotation changes which container later pages go to.
     */
    private boolean isPadLand() {
        return DeviceUtils.isTablet() && ScreenUtils.isLandscape();
    }

    /**
     * Toggles full screen. Entering forces landscape and marks the change as player-driven.
     * Leaving returns phones to portrait, while a tablet stays landscape when the sensor last
     * reported landscape. Example: a tablet held sideways has lastScreenOrientation set to
     * landscape, so no orientation is requested and only the views change. The views are redone
     * 150 ms later, after the rotation is under way.
     */
    private void fullScreen() {
        if (!mIsFullScreen) {
            mIsFullScreen = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, true);
        } else {
            mIsFullScreen = false;
            if (!DeviceUtils.isTablet() || (lastScreenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, true);
            }
        }
        postDelayed(this::setFullScreenPlayView, 150);
    }

    /**
     * Chooses one of two layouts from mIsFullScreen and the PiP state. Normal mode restores the
     * chrome for phone or tablet and gives the player a 16:9 box. Full screen and PiP hide the
     * tabs, menus, overlays and navigation keys; PiP keeps the 16:9 box, while full screen makes
     * the player as tall as the screen.
     */
    private void setFullScreenPlayView() {
        ViewGroup.LayoutParams params = mIncludeLeftContentBinding.flPlayerContainer.getLayoutParams();
        if (!mIsFullScreen && !isInPictureInPictureMode()) {
            if (isPadLand()) {
                getSupportActionBar().show();
                getBinding().flRight.setVisibility(View.VISIBLE);
            } else {
                getSupportActionBar().hide();
                mIncludeLeftContentBinding.ivPortraitBack.setVisibility(View.VISIBLE);
                getBinding().flRight.setVisibility(View.GONE);
                getBinding().flLeftFragmentContainer.setVisibility(View.VISIBLE);
            }
            mIncludeLeftContentBinding.llTab.setVisibility(View.VISIBLE);
            mIncludeLeftContentBinding.vpContent.setVisibility(View.VISIBLE);
            // Normal mode announces itself with event type 33.
            EventBus.getDefault().post(new MessageEvent<>(33));
            ActivityUIUtils.showNavKey(getContext(), View.VISIBLE);
            setQuestionMarkerRecordViewVisible(false);
            setAudioDocView(true);
            mIncludeLeftBottomHolderBinding.llBottomMenu.setVisibility(View.VISIBLE);
            setAudioModeVisibility(true, mCurrentTask);
            mIncludeLeftContentBinding.iconMore.setVisibility(View.VISIBLE);
            setTaskFinishButtonVisibility(mCurrentTask, true);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // A height of 0 lets the constraint ratio size the player; at a width of 1080 px, 16:9
            // gives 1080 × 9 / 16 = 607.5, so about 608 px.
            params.height = 0;
            mIncludeLeftContentBinding.flPlayerContainer.setLayoutParams(params);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(mIncludeLeftContentBinding.constraintLayout);
            constraintSet.setDimensionRatio(mIncludeLeftContentBinding.flPlayerContainer.getId(), "16:9");
            constraintSet.applyTo(mIncludeLeftContentBinding.constraintLayout);
        } else {
            getBinding().flRight.setVisibility(View.GONE);
            getSupportActionBar().hide();
            mIncludeLeftContentBinding.ivPortraitBack.setVisibility(View.GONE);
            mIncludeLeftContentBinding.llTab.setVisibility(View.GONE);
            mIncludeLeftContentBinding.vpContent.setVisibility(View.GONE);
            getBinding().llBackStudy.getRoot().setVisibility(View.GONE);
            ActivityUIUtils.hideNavKey(getContext());
            setQuestionMarkerRecordViewVisible(true);
            mIncludeLeftBottomHolderBinding.llBottomMenu.setVisibility(View.GONE);
            getBinding().flLeftFragmentContainer.setVisibility(View.GONE);
            // The soft keyboard is closed so it cannot cover the full-screen player.
            KeyboardUtils.hideSoftInput(this);
            // The more menu is hidden in PiP and for PPT tasks; full-screen video keeps it.
            if (mIsPictureInPicture || getCourseType(mCurrentTask, FRAGMENT_PPT_TAG)) {
                mIncludeLeftContentBinding.iconMore.setVisibility(View.GONE);
            } else {
                mIncludeLeftContentBinding.iconMore.setVisibility(View.VISIBLE);
            }
            setAudioModeVisibility(false, mCurrentTask);
            setAudioDocView(false);
            setTaskFinishButtonVisibility(mCurrentTask, false);
            if (mIsPictureInPicture) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = 0;
                mIncludeLeftContentBinding.flPlayerContainer.setLayoutParams(params);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(mIncludeLeftContentBinding.constraintLayout);
                constraintSet.setDimensionRatio(mIncludeLeftContentBinding.flPlayerContainer.getId(), "16:9");
                constraintSet.applyTo(mIncludeLeftContentBinding.constraintLayout);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = com.weldemex.zhixiang.commonlib.utils.DeviceUtils.getScreenHeight();
                mIncludeLeftContentBinding.flPlayerContainer.setLayoutParams(params);
            }
        }
    }

    /**
     * The overlay is added to the content root with taskContainer's size at creation time, which
     * may still be 0; showStudyStatusView sets the real size each time. Continue resumes a media
     * player in place, while other task types are learned again through the presenter; Back closes
     * the activity.
     */
    private void initStudyStatusView() {
        studyStatusView = new ESStudyStatusView(this);
        studyStatusView.setOnContinueClick(view -> {
            studyStatusView.hide();
            if (mCurrentTask == null) {
                return;
            }
            if (getCourseType(mCurrentTask, FRAGMENT_VIDEO_TAG) || getCourseType(mCurrentTask, FRAGMENT_AUDIO_TAG)) {
                continuePlay();
            } else {
                mPresenter.learnTask(mCurrentTask);
            }
        });
        studyStatusView.setOnBackClick(view -> {
            finish();
        });
        ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).addView(studyStatusView, mIncludeLeftContentBinding.taskContainer.getWidth(), mIncludeLeftContentBinding.taskContainer.getHeight());
    }

    /**
     * The overlay is resized to the current task container before showing, offers Back only in
     * full screen, and hides the play layout behind it.
     */
    private void showStudyStatusView(boolean isContinue) {
        if (studyStatusView == null) {
            return;
        }
        studyStatusView.showBack(mIsFullScreen);
        studyStatusView.showContinueButton(isContinue);
        ViewGroup.LayoutParams layoutParams = studyStatusView.getLayoutParams();
        layoutParams.width = mIncludeLeftContentBinding.taskContainer.getWidth();
        layoutParams.height = mIncludeLeftContentBinding.taskContainer.getHeight();
        studyStatusView.show(layoutParams);
        setPlayLayoutVisible(false);
    }

    private void hideStudyStatusView() {
        if (studyStatusView == null) {
            return;
        }
        studyStatusView.hide();
    }

    @Override
    protected void loadData() {
        // Course loading starts when the presenter subscribes; the results come back through the
        // view callbacks.
        mPresenter.subscribe();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showCacheButton(boolean visible) {

    }

    /**
     * The cover URL is kept for the audio player's artwork. The loaded bitmap fills the cover
     * image, and a blurred copy (scale 0.5, radius 24) becomes the play layout background. The
     * finish button label depends on whether enableFinish is 1, and the helper builder is rebuilt
     * so later tasks carry the course.
     */
    @Override
    public void showCover(String imagePath) {
        mCourseCoverImageUrl = imagePath;
        GlideApp.with(this)
                .asBitmap()
                .load(imagePath)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mIncludeLeftContentBinding.ivCourseCover.setImageBitmap(resource);
                        Bitmap bitmap = ImageUtils.fastBlur(resource, 0.5f, 24);
                        mIncludeLeftContentBinding.rlPlayLayout.setBackground(new BitmapDrawable(bitmap));
                    }
                });
        mIncludeLeftContentBinding.tvFinishTask.setText(mPresenter.getCourseProject().enableFinish == 1 ?
                getResources().getString(R.string.label_task_already_learn) :
                getResources().getString(R.string.label_fask_finish_status_complate));
        setTitle(mPresenter.getCourseProject() != null ? mPresenter.getCourseProject().displayedTitle : "");
        learnTaskHelperBuilder = new LessonLearnTaskHelper.Builder(this)
                .setCourseMode(LessonLearnTaskHelper.CourseMode.normal)
                .setCourseProject(mPresenter.getCourseProject());
    }

    @Override
    public void initLearnLayout(String learnMode) {
    }

    @Override
    public void initJoinCourseLayout(String learnMode) {

    }

    /**
     * Handles the access code of the course itself. A logged-out user gets the non-member tabs, a
     * trial first task and a not-logged-in gate. Closed, expired or unbuyable courses get a toast
     * gate and then go through the member check; any other code goes straight to the member check.
     * The gates set here are not shown now, only when a learn click hits them.
     */
    @Override
    public void initAccessCode(CourseProject courseProject) {
        final int codeResId = AccessCodeHelper.getErrorResId(courseProject.access.code);
        switch (courseProject.access.code) {
            case "user.not_login":
                initLogoutCourseMemberStatus(courseProject);
                mPresenter.initTrialFirstTask(mCourseProjectId);
                setShowDialog(new AccessHelpDialog().showErrorType(AccessHelpDialog.TYPE_NOT_LOGIN));
                break;
            case "course.not_buyable":
            case "course.buy_expired":
            case "course.expired":
            case "course.closed":
                setShowDialog(new AccessHelpDialog().showErrorType(AccessHelpDialog.TYPE_TOAST).showErrorMsgResId(codeResId));
                initLoginCourseMemberStatus();
                break;
            default:
                initLoginCourseMemberStatus();
                break;
        }
    }

    /**
     * Logged-out users see only the modules for non-members.
     */
    private void initLogoutCourseMemberStatus(final CourseProject courseProject) {
        final List<CourseStudyTabEnum> activityEnums = mPresenter.initCourseModules(false);
        showFragments(activityEnums, courseProject, false);
    }

    /**
     * Leaves the classroom when the course belongs to one, otherwise the course.
     */
    private void exit() {
        if (mPresenter.getCourseProject().classroom != null) {
            mPresenter.exitClassroom(mPresenter.getCourseProject().classroom.id);
        } else {
            mPresenter.exitCourse("");
        }
    }

    /**
     * Returns early when the course or the membership has not loaded. Members get the member tabs
     * and are then checked by the membership's access code: success and course-state codes clear
     * the gate, while the other codes configure mAccessHelpDialog, make it the gate and show it at
     * once. Non-members get the public tabs and a trial first task, with a toast gate that
     * explains why they cannot learn.
     */
    private void initLoginCourseMemberStatus() {
        if (mPresenter.getCourseProject() == null || mPresenter.getCourseMember() == null) {
            return;
        }
        if (mPresenter.isJoin()) {
            showFragments(mPresenter.initCourseModules(true), mPresenter.getCourseProject(), mPresenter.isJoin());
            initLearnLayout(mPresenter.getCourseProject().learnMode);
            mAccessHelpDialog = new AccessHelpDialog().setFragmentManager(getSupportFragmentManager());
            // The same dialog object is configured per case, so each case sets every text and
            // listener it needs.
            switch (mPresenter.getCourseMember().access.code) {
                case "success":
                    setShowDialog(null);
                    break;
                case "course.not_buyable":
                case "course.buy_expired":
                case "course.closed":
                    setShowDialog(null);
                    break;
                case "course.expired":
                    // Here the negative button only dismisses; the dialog stays as the gate, so
                    // the next learn click shows it again.
                    mAccessHelpDialog.showErrorType(AccessHelpDialog.TYPE_DIALOG).showErrorMsgResId(mPresenter.getDialogErrorMsg())
                            .setPositiveText(getString(R.string.course_exit_confirm))
                            .setNegativeText(getString(R.string.course_exit_cancel))
                            .setPositiveListener(fragment -> exit())
                            .setNegativeListener(fragment -> fragment.dismiss());
                    setShowDialog(mAccessHelpDialog);
                    mAccessHelpDialog.show();
                    break;
                case "vip.level_not_exist":
                    // VIP cases fetch the level first, because its name fills the message and its
                    // id opens the VIP market; the dialog is set and shown only when the level
                    // arrives.
                    mPresenter.getVipLevel().subscribe(new BaseSubscriber<VipLevel>(mSubscriptions) {
                        @Override
                        public void onNext(VipLevel vipLevel) {
                            mAccessHelpDialog.showErrorType(AccessHelpDialog.TYPE_DIALOG)
                                    .setParams(vipLevel.getName(), vipLevel.getName())
                                    .showErrorMsgResId(mPresenter.getDialogErrorMsg())
                                    .setNegativeText(getAccessHelpDialogNegativeText())
                                    .setNegativeListener(fragment -> exit());
                            setShowDialog(mAccessHelpDialog);
                            mAccessHelpDialog.show();
                        }
                    });
                    break;
                case "vip.member_expired":
                    mPresenter.getVipLevel().subscribe(new BaseSubscriber<VipLevel>(mSubscriptions) {
                        @Override
                        public void onNext(VipLevel vipLevel) {
                            mAccessHelpDialog
                                    .showErrorType(AccessHelpDialog.TYPE_DIALOG)
                                    .showErrorMsgResId(mPresenter.getDialogErrorMsg())
                                    .setPositiveText("续费会员")
                                    .setNegativeText(getAccessHelpDialogNegativeText())
                                    .setPositiveListener(fragment -> {
                                        launchVipListWeb(vipLevel.getId());
                                    })
                                    .setNegativeListener(fragment -> {
                                        exit();
                                    });
                            setShowDialog(mAccessHelpDialog);
                            mAccessHelpDialog.show();
                        }
                    });
                    break;
                case "vip.level_low":
                case "vip.not_member":
                    mPresenter.getVipLevel().subscribe(new BaseSubscriber<VipLevel>(mSubscriptions) {
                        @Override
                        public void onNext(VipLevel vipLevel) {
                            mAccessHelpDialog
                                    .showErrorType(AccessHelpDialog.TYPE_DIALOG)
                                    .showErrorMsgResId(mPresenter.getDialogErrorMsg())
                                    .setParams(vipLevel.getName(), vipLevel.getName())
                                    .setPositiveText("购买会员")
                                    .setNegativeText(getAccessHelpDialogNegativeText())
                                    .setPositiveListener(fragment -> {
                                        launchVipListWeb(vipLevel.getId());
                                    })
                                    .setNegativeListener(fragment -> {
                                        exit();
                                    });
                            setShowDialog(mAccessHelpDialog);
                            mAccessHelpDialog.show();
                        }
                    });
                    break;
                case "vip.vip_right_not_exist":
                    mAccessHelpDialog
                            .showErrorType(AccessHelpDialog.TYPE_DIALOG)
                            .showErrorMsgResId(mPresenter.getDialogErrorMsg())
                            .setNegativeText(getAccessHelpDialogNegativeText())
                            .setNegativeListener(fragment -> {
                                exit();
                            });
                    setShowDialog(mAccessHelpDialog);
                    mAccessHelpDialog.show();
                    return;
                case "member.expired":
                    mAccessHelpDialog
                            .showErrorType(AccessHelpDialog.TYPE_DIALOG)
                            .showErrorMsgResId(mPresenter.getDialogErrorMsg())
                            .setPositiveText(getString(R.string.course_exit_confirm))
                            .setNegativeText(getString(R.string.course_exit_cancel))
                            .setPositiveListener(fragment -> {
                                exit();
                            })
                            .setNegativeListener(fragment -> {
                                fragment.dismiss();
                            });
                    setShowDialog(mAccessHelpDialog);
                    mAccessHelpDialog.show();
                    return;
                default:
                    // Codes not listed show the presenter's message as a toast and keep it as the
                    // gate.
                    mAccessHelpDialog.showErrorType(AccessHelpDialog.TYPE_TOAST).showErrorMsgResId(mPresenter.getDialogErrorMsg());
                    setShowDialog(mAccessHelpDialog);
                    mAccessHelpDialog.show();
                    return;
            }
        } else {
            List<CourseStudyTabEnum> activityEnums = mPresenter.initCourseModules(false);
            showFragments(activityEnums, mPresenter.getCourseProject(), mPresenter.isJoin());
            mPresenter.initTrialFirstTask(mCourseProjectId);
            mAccessHelpDialog = new AccessHelpDialog().showErrorType(AccessHelpDialog.TYPE_TOAST).setFragmentManager(getSupportFragmentManager());
            // For these course states the toast gate is shown at once as well as stored.
            if ((StringUtils.equals("course.expired", mPresenter.getCourseProject().access.code))
                    || (StringUtils.equals("course.reach_max_student_num", mPresenter.getCourseProject().access.code))
                    || (StringUtils.equals("course.closed", mPresenter.getCourseProject().access.code))
                    || (StringUtils.equals("course.not_buyable", mPresenter.getCourseProject().access.code))
                    || (StringUtils.equals("course.buy_expired", mPresenter.getCourseProject().access.code))) {
                mAccessHelpDialog.showErrorMsgResId(AccessCodeHelper.getErrorResId(mPresenter.getCourseProject().access.code));
                setShowDialog(mAccessHelpDialog);
                mAccessHelpDialog.show();
            } else if (StringUtils.equals("success", mPresenter.getCourseProject().access.code)) {
                mAccessHelpDialog.showErrorMsgResId(R.string.join_course_first);
                setShowDialog(mAccessHelpDialog);
            } else if (StringUtils.equals("course.only_vip_join_way", mPresenter.getCourseProject().access.code)) {
                mPresenter.getVipLevel().subscribe(new BaseSubscriber<VipLevel>(mSubscriptions) {
                    @Override
                    public void onNext(VipLevel vipLevel) {
                        mAccessHelpDialog.setParams(vipLevel.getName()).showErrorMsgResId(R.string.only_vip_learn);
                        setShowDialog(new AccessHelpDialog().showErrorType(AccessHelpDialog.TYPE_TOAST).setParams(vipLevel.getName()).showErrorMsgResId(R.string.only_vip_learn));
                    }
                });
            }
        }
    }

    /**
     * The exit button names the classroom or the course, matching what exit leaves.
     */
    public String getAccessHelpDialogNegativeText() {
        if (mPresenter.getCourseProject().classroom != null) {
            return StringUtils.getString(R.string.exit_class);
        } else {
            return StringUtils.getString(R.string.exit_course);
        }
    }

    /**
     * Builds the pager once from the module list. An empty list swaps the skeleton for the empty
     * view. The right-pane catalogue is removed first because the list may contain it as a tab.
     * Later calls leave the tabs alone and only run initJoinCourseLayout for members. On tablets
     * in landscape the catalogue is then moved back to the right pane.
     */
    @Override
    public void showFragments(final List<CourseStudyTabEnum> courseStudyTabEnums, final CourseProject courseProject, final boolean isMember) {
        if (CollectionUtils.isEmpty(courseStudyTabEnums)) {
            mSkeletonScreen.hide();
            mIncludeLeftContentBinding.viewSkeleton.setVisibility(View.GONE);
            mIncludeLeftContentBinding.statusView.showNormalEmptyView();
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment catalogueFragment = getSupportFragmentManager().findFragmentByTag(CourseCatalogueFragment.class.getName());
        if (catalogueFragment != null) {
            transaction.remove(catalogueFragment);
            transaction.commitNowAllowingStateLoss();
        }
        if (mIncludeLeftContentBinding.vpContent.getAdapter() == null) {
            // The offscreen limit equals the tab count, so every tab stays alive while the user
            // switches tabs.
            mIncludeLeftContentBinding.vpContent.setOffscreenPageLimit(courseStudyTabEnums.size());
            mAdapter = new CourseStudyPagerAdapter(
                    getSupportFragmentManager(),
                    initFragmentList(courseStudyTabEnums),
                    initFragmentTitleList(courseStudyTabEnums));
            mIncludeLeftContentBinding.vpContent.setAdapter(mAdapter);
            mIncludeLeftContentBinding.vpContent.setCurrentItem(getSelectPosition(), false);
            mIncludeLeftContentBinding.tlTask.setViewPager(mIncludeLeftContentBinding.vpContent);
            // The first page never produces a selection event, so the publish buttons are set up
            // by calling the listener directly.
            pageChangeListener.onPageSelected(mIncludeLeftContentBinding.vpContent.getCurrentItem());
        } else if (isMember) {
            initJoinCourseLayout(courseProject.learnMode);
        }
        if (isPadLand()) {
            initLandView();
        }
        mSkeletonScreen.hide();
        mIncludeLeftContentBinding.viewSkeleton.setVisibility(View.GONE);
    }


    private int getSelectPosition() {
        return mPagerSelectedPosition;
    }

    /**
     * Reuses the cached fragment for each module or instantiates it by class name through the
     * FragmentFactory. A new fragment gets a snapshot of the presenter's course and task items as
     * arguments, so later data changes do not reach it through arguments.
     */
    private List<Fragment> initFragmentList(final List<CourseStudyTabEnum> courseStudyTabEnums) {
        List<Fragment> fragments = new ArrayList<>();
        StringBuilder fragmentStringBuilder = new StringBuilder();
        for (CourseStudyTabEnum courseStudyTabEnum : courseStudyTabEnums) {
            Fragment fragment = getFragmentForMap(courseStudyTabEnum.getFragmentName());
            if (fragment == null) {
                fragment = getSupportFragmentManager()
                        .getFragmentFactory()
                        .instantiate(getClass().getClassLoader(), courseStudyTabEnum.getFragmentName());
                fragment.setRetainInstance(true);
                fragment.setArguments(CourseStudyPagerAdapter.createFragmentBundle(fragment,
                        mPresenter.getCourseProject(),
                        mPresenter.getTaskItems(),
                        mClassRoomId,
                        mPresenter.isTaskDisplay()));
                addFragmentToMap(fragment);
            }
            fragmentStringBuilder.append(fragment.getClass().getSimpleName() + ",");
            fragments.add(fragment);
        }
        LogUtils.d(fragmentStringBuilder.toString());
        return fragments;
    }

    private void addFragmentToMap(Fragment fragment) {
        fragmentMap.put(fragment.getClass().getName(), fragment);
    }

    private Fragment getFragmentForMap(String name) {
        return fragmentMap.get(name);
    }

    private List<String> initFragmentTitleList(final List<CourseStudyTabEnum> courseStudyTabEnums) {
        List<String> fragmentTitleList = new ArrayList<>();
        for (CourseStudyTabEnum courseStudyTabEnum : courseStudyTabEnums) {
            fragmentTitleList.add(courseStudyTabEnum.getTitle());
        }
        return fragmentTitleList;
    }

    /**
     * The trial task goes under the keyed tag, which the learn button checks before anything else.
     */
    @Override
    public void initTrailTask(final CourseTaskBean courseTaskBean) {
        setPlayLayoutVisible(true);
        mIncludeLeftContentBinding.tvLatestTaskTitle.setText(courseTaskBean.title);
        mIncludeLeftContentBinding.tvImmediateLearn.setText(R.string.start_learn_trial_task);
        mIncludeLeftContentBinding.tvImmediateLearn.setBackgroundResource(R.drawable.bg_trial_learned);
        mIncludeLeftContentBinding.tvImmediateLearn.setTag(R.id.tv_immediate_learn, courseTaskBean);
    }

    /**
     * Fills the next-task bar. A missing task or id 0 shows the finished state and clears the tag
     * so the button does nothing. Otherwise the label says continue or start depending on the
     * task's progress, the title is shown only for published tasks, and both buttons carry the
     * task.
     */
    public void initNextTask(final CourseTaskBean courseTaskBean, boolean isFirstTask) {
        setPlayLayoutVisible(true);
        if (courseTaskBean == null || courseTaskBean.id == 0) {
            mIncludeLeftContentBinding.tvLatestTaskTitle.setVisibility(View.GONE);
            mIncludeLeftContentBinding.tvImmediateLearn.setText(R.string.already_finish);
            mIncludeLeftContentBinding.tvImmediateLearn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mIncludeLeftContentBinding.tvImmediateLearn.setTag(null);
            return;
        }
        mIncludeLeftContentBinding.tvImmediateLearn.setText(isContinueStudy(courseTaskBean) ? R.string.start_learn_next_task : R.string.start_learn_first_task);
        if (StringUtils.equals(courseTaskBean.status, "published")) {
            mIncludeLeftContentBinding.tvLatestTaskTitle.setText(courseTaskBean.title);
        }
        mIncludeLeftContentBinding.tvImmediateLearn.setBackgroundResource(R.drawable.bg_latest_learned);
        mIncludeLeftContentBinding.tvImmediateLearn.setTag(courseTaskBean);
        mIncludeLeftContentBinding.tvFinishTask.setTag(courseTaskBean);
    }

    /**
     * Parses the progress text without its percent sign: "35%" gives 35, so true; "0%" gives
     * false; a missing result or text that does not parse also gives false.
     */
    private boolean isContinueStudy(CourseTaskBean taskBean) {
        try {
            if (taskBean.result != null) {
                return Integer.parseInt(taskBean.result.getProcess().replace("%", "")) > 0;
            }
        } catch (Exception e) {
            LogUtils.d(TAG, "isContinueStudy: " + e.getMessage());
        }
        return false;
    }

    /**
     * Only stores the gate; callers show it when they need to.
     */
    @Override
    public void setShowDialog(AccessHelpDialog accessHelpDialog) {
        mAccessGateDialog = accessHelpDialog;
    }

    /**
     * The play layout never shows while a player fragment exists, whatever the caller asks.
     */
    @Override
    public void setPlayLayoutVisible(boolean visible) {
        mIncludeLeftContentBinding.rlPlayLayout.setVisibility(visible && !isPlaying() ? View.VISIBLE : View.GONE);
    }

    /**
     * Null when no fragment has the video tag or it is not a video player.
     */
    public IVideoPlayerFragment getVideoPlayerFragment() {
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG) != null &&
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG) instanceof IVideoPlayerFragment
        ) {
            return (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        }
        return null;
    }

    public IAudioPlayerFragment getAudioPlayerFragment() {
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG) != null &&
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG) instanceof IAudioPlayerFragment
        ) {
            return (IAudioPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG);
        }
        return null;
    }

    /**
     * True when any player fragment exists, even a paused one.
     */
    private boolean isPlaying() {
        return getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG) != null ||
                getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG) != null;
    }

    private boolean isAudioPlaying() {
        IAudioPlayerFragment audioPlayerFragment = getAudioPlayerFragment();
        if (audioPlayerFragment != null) {
            return audioPlayerFragment.isAudioPlaying();
        }
        return false;
    }

    private boolean isVideoPlaying() {
        IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            return videoPlayerFragment.isPlaying();
        }
        return false;
    }

    /**
     * Only media and PPT tasks have a finish button.
     */
    private boolean isShowTaskFinishButton(CourseTaskBean task) {
        return task != null && (task.isMediaType() || getCourseType(task, FRAGMENT_PPT_TAG));
    }

    public void setTaskFinishButtonVisibility(CourseTaskBean courseTask, boolean visible) {
        mIncludeLeftContentBinding.tvFinishTask.setVisibility(visible && isShowTaskFinishButton(courseTask) ? View.VISIBLE : View.GONE);
    }


    /**
     * A finished task shows the done style; otherwise the label again depends on enableFinish.
     */
    public void setTaskFinishButtonBackground(CourseTaskBean courseTaskBean) {
        if (courseTaskBean != null && courseTaskBean.isFinished()) {
            mIncludeLeftContentBinding.tvFinishTask.setCompoundDrawablesWithIntrinsicBounds(R.drawable.task_finish_left_icon, 0, 0, 0);
            mIncludeLeftContentBinding.tvFinishTask.setBackground(getResources().getDrawable(R.drawable.task_finish_button_bg));
            mIncludeLeftContentBinding.tvFinishTask.setText(getResources().getString(R.string.label_task_already_learn));
        } else {
            mIncludeLeftContentBinding.tvFinishTask.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mIncludeLeftContentBinding.tvFinishTask.setBackground(getResources().getDrawable(R.drawable.task_unfinish_button_bg));
            mIncludeLeftContentBinding.tvFinishTask.setText(mPresenter.getCourseProject().enableFinish == 1 ?
                    getResources().getString(R.string.label_task_already_learn) :
                    getResources().getString(R.string.label_fask_finish_status_complate));
        }
    }

    @Override
    public void launchLoginActivity() {
        LoginActivity.startLogin(this);
    }

    @Override
    public void launchVipListWeb(int vipLevelId) {
        // Needs a logged-in user, the same check used for downloads.
        if (!UserHelper.isLoginOrTarget(this)) {
            return;
        }
        VIPMarketActivity.launch(this, vipLevelId);
    }

    /**
     * Records the selected tab and shows only the publish button that fits it: question, topic or
     * review tabs each get their own, other tabs get none. Needs mAdapter set.
     */
    ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mPagerSelectedPosition = position;
            mIncludeLeftBottomHolderBinding.btnPublishQuestion.setVisibility(View.GONE);
            mIncludeLeftBottomHolderBinding.btnPublishTopic.setVisibility(View.GONE);
            mIncludeLeftBottomHolderBinding.btnPublishReview.setVisibility(View.GONE);
            if (StringUtils.equals(mAdapter.getItem(position).getClass().getName(), CourseStudyTabEnum.question.getFragmentName())) {
                mIncludeLeftBottomHolderBinding.btnPublishQuestion.setVisibility(View.VISIBLE);
            } else if (StringUtils.equals(mAdapter.getItem(position).getClass().getName(), CourseStudyTabEnum.topic.getFragmentName())) {
                mIncludeLeftBottomHolderBinding.btnPublishTopic.setVisibility(View.VISIBLE);
            } else if (StringUtils.equals(mAdapter.getItem(position).getClass().getName(), CourseStudyTabEnum.review.getFragmentName())) {
                mIncludeLeftBottomHolderBinding.btnPublishReview.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

    }

    /**
     * Starts a trial task without the member checks. Markers are cleared, overlays hidden and the
     * finish and audio icons hidden; because the audio icon is hidden, isAudioMode is false, so
     * the video path loads video. The old player is torn down before the helper picks a fragment.
     */
    private void learnTrialTask(final CourseTaskBean task, CourseProject courseProject) {
        mCurrentTask = task;
        if (mQuestionMarkers != null) {
            mQuestionMarkers.clear();
        }
        hideStudyStatusView();
        setAppBarExpandedEnable(true);
        setPlayLayoutVisible(false);
        mIncludeLeftContentBinding.tvFinishTask.setVisibility(View.GONE);
        setAudioDocView(false);
        setAudioModeVisibility(false, task);
        resetQuestionMarkerView();
        clearTaskFragment();
        mLessonLearnTaskHelper = learnTaskHelperBuilder
                .setCourseTaskBean(task)
                .build()
                .setOnLearnTaskEventListener(new SimpleOnLearnTaskEventListener() {
                    @Override
                    public boolean onLoadCloudVideoFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
                        mCurrentLessonItem = lessonItem;
                        mIncludeLeftContentBinding.appBar.setExpanded(true);
                        if (isAudioMode()) {
                            loadCloudAudioFragment(courseTask, lessonItem);
                        } else {
                            loadCloudVideoFragment(courseTask, lessonItem);
                        }
                        return true;
                    }

                    @Override
                    public boolean onLoadCloudAudioFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
                        mCurrentLessonItem = lessonItem;
                        loadCloudAudioFragment(courseTask, lessonItem);
                        return true;
                    }
                });
        mLessonLearnTaskHelper.learnTask();
    }

    @Override
    public void setQuestionMarkers(CourseTaskBean task, List<QuestionMarker> questionMarkers) {
        mQuestionMarkers = questionMarkers;
    }

    @Override
    public int getCourseId() {
        return mCourseProjectId;
    }

    /**
     * Starts a member task. Audio mode is kept only when it is on and the new task is a video;
     * otherwise the audio icon is reset to unselected. Example: audio mode on and the next task is
     * a video, so audio stays; the next task is a PPT, so the icon resets.
     */
    @Override
    public void learnTask(CourseTaskBean task, CourseProject courseProject, Member member, List<QuestionMarker> questionMarkers) {
        mCurrentTask = task;
        mQuestionMarkers = questionMarkers;
        hideStudyStatusView();
        setAppBarExpandedEnable(true);
        mIncludeLeftContentBinding.tvFinishTask.setTag(task);
        setPlayLayoutVisible(false);
        setTaskFinishButtonVisibility(mCurrentTask, true);
        setAudioDocView(false);
        if (!isAudioMode() || !getCourseType(mCurrentTask, FRAGMENT_VIDEO_TAG)) {
            setAudioModeView(task);
        }

        resetQuestionMarkerView();
        clearTaskFragment();
        mLessonLearnTaskHelper = learnTaskHelperBuilder
                .setCourseTaskBean(task)
                .build()
                .setOnLearnTaskEventListener(new SimpleOnLearnTaskEventListener() {
                    @Override
                    public boolean onHandleTaskType(CourseTaskBean task) {
                        if (isShowTaskFinishButton(task)) {
                            setTaskFinishButtonBackground(task);
                        }
                        return super.onHandleTaskType(task);
                    }

                    @Override
                    public boolean onLoadCloudVideoFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
                        mCurrentLessonItem = lessonItem;
                        mIncludeLeftContentBinding.appBar.setExpanded(true);
                        // A video with markers always plays as video, with audio mode deselected,
                        // because the questions are tied to the video.
                        if (!CollectionUtils.isEmpty(mQuestionMarkers)) {
                            loadCloudVideoFragment(courseTask, lessonItem);
                            selectIcAudioView(false);
                        } else if (isAudioMode()) {
                            // 是否转换为音频模式学习
                            loadCloudAudioFragment(courseTask, lessonItem);
                        } else {
                            loadCloudVideoFragment(courseTask, lessonItem);
                        }
                        // Runs even with no markers, which seeks to position 0 and hides the
                        // record button.
                        initQuestionMarkersView(mQuestionMarkers, courseTask);
                        return true;
                    }

                    @Override
                    public boolean onLoadCloudAudioFragment(CourseTaskBean courseTask, LessonItemBean lessonItem) {
                        mCurrentLessonItem = lessonItem;
                        mIncludeLeftContentBinding.appBar.setExpanded(true);
                        loadCloudAudioFragment(courseTask, lessonItem);
                        return true;
                    }

                    @Override
                    public boolean onShowPPTPage(Bundle bundle) {
                        mIncludeLeftContentBinding.appBar.setExpanded(true);
                        loadPPTFragment(bundle);
                        return true;
                    }

                    @Override
                    public boolean onShowLiveReplayListPage(ArrayList<String> courseTasks, List<JsonObject> liveTickets) {
                        showLiveReplayListPage(courseTasks, liveTickets);
                        return true;
                    }
                });
        mLessonLearnTaskHelper.learnTask();
    }

    /**
     * A new PPT fragment replaces whatever player is in task_container under the PPT tag.
     */
    private void loadPPTFragment(Bundle bundle) {
        Fragment fragment = new PPTPlayFragment();
        fragment.setArguments(bundle);
        FragmentUtils.replace(
                getSupportFragmentManager(),
                fragment,
                R.id.task_container,
                FRAGMENT_PPT_TAG
        );
    }

    /**
     * The scroll flags let the header collapse while scrolling and snap; NO_SCROLL pins it while
     * an overlay page is open.
     */
    private void setAppBarExpandedEnable(boolean expandEnable) {
        if (expandEnable) {
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mIncludeLeftContentBinding.toolbarLayout.getLayoutParams();
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
            mIncludeLeftContentBinding.toolbarLayout.setLayoutParams(lp);
        } else {
            AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) mIncludeLeftContentBinding.toolbarLayout.getLayoutParams();
            lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            mIncludeLeftContentBinding.toolbarLayout.setLayoutParams(lp);
        }
    }

    /**
     * The document icon appears only for audio tasks.
     */
    private void setAudioDocView(boolean visible) {
        boolean audioVisible = visible && getCourseType(mCurrentTask, FRAGMENT_AUDIO_TAG);
        mIncludeLeftContentBinding.iconDoc.setVisibility(audioVisible ? View.VISIBLE : View.GONE);
    }


    /**
     * Null-safe; a missing task matches no type.
     */
    private boolean getCourseType(CourseTaskBean courseTaskBean, String courseType) {
        if (courseTaskBean == null) {
            return false;
        }
        return StringUtils.equals(courseTaskBean.type, courseType);
    }


    @Override
    public void launchCourseSet(int courseSetId, int courseId) {
        // The goods page is used when CompatibleUtils reports support for version 17, the older
        // course set page otherwise.
        if (CompatibleUtils.isSupportVersion(17)) {
            GoodsActivity.launch(getContext(), mPresenter.getCourseProject().getGoodsId(), mPresenter.getCourseProject().getSpecsId());
        } else {
            CourseSetActivity.launch(this, courseSetId, courseId, "learn");
        }
    }

    @Override
    public void launchClassroom(int goodsId, int specsId) {
        GoodsActivity.launch(this, goodsId, specsId);
    }

    /**
     * With a player and no full screen, Back enters PiP instead of leaving; in full screen it only
     * exits full screen; otherwise scrolling is re-enabled and the default Back pops an overlay
     * page or closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (isPlaying() && !mIsFullScreen) {
            checkEnterPiPMode();
        } else if (mIsFullScreen) {
            this.fullScreen();
        } else {
            setAppBarExpandedEnable(true);
            super.onBackPressed();
        }
    }

    @Override
    protected void onUserLeaveHint() {
        // Leaving the app by another route, such as Home, also enters PiP while a player exists
        // and full screen is off.
        super.onUserLeaveHint();
        if (isPlaying() && !mIsFullScreen) {
            checkEnterPiPMode();
        }
    }

    /**
     * Members whose remaining time is 0 or less get a toast and no player. A cached lesson outside
     * audio mode is loaded directly, without a state callback. On a non-Wi-Fi network, with the
     * warning still pending, nothing is committed now: the player is created and committed only if
     * the user confirms. Otherwise the player is created, wired to the media session and
     * committed.
     */
    private void loadCloudVideoFragment(final CourseTaskBean task, final LessonItemBean lessonItem) {
        if (isJoin() && lessonItem.remainTime != null && Integer.parseInt(lessonItem.remainTime) <= 0) {
            ToastUtils.showShort(getResources().getString(R.string.lesson_had_reached_hint));
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A one-slot array lets the dialog lambda assign the fragment.
        final IVideoPlayerFragment[] fragment = new IVideoPlayerFragment[1];
        if (!isAudioMode() && mPresenter.getCachedLesson(mCurrentTask.id) != null) {
            fragment[0] = LessonLearnTaskHelper.createLessonVideoFragment(task, lessonItem, mPresenter.getCourseProject(), isJoin(), false, mIsFullScreen,
                    isShowPlayerEnterPipView(), mIsPictureInPicture);
            transaction.replace(R.id.task_container, (Fragment) fragment[0], FRAGMENT_VIDEO_TAG);
            transaction.commitAllowingStateLoss();
            return;
        } else if (!NetworkUtils.isWifiConnected() && isShowGPRSWarning) {
            ESAlertDialog.newInstance(null,
                    getString(R.string.play_with_4g_info),
                    getString(R.string.goon), getString(R.string.cancel))
                    .setConfirmListener(alertDialog -> {
                        alertDialog.dismiss();
                        fragment[0] = LessonLearnTaskHelper.createLessonVideoFragment(task, lessonItem, mPresenter.getCourseProject(), isJoin(), isAudioMode(), mIsFullScreen,
                                isShowPlayerEnterPipView(), mIsPictureInPicture);
                        transaction.replace(R.id.task_container, (Fragment) fragment[0], FRAGMENT_VIDEO_TAG);
                        transaction.commitAllowingStateLoss();
                    }).setCancelListener(alertDialog -> alertDialog.dismiss()).show(getSupportFragmentManager(), "ESAlertDialog");
            // The flag is cleared once the dialog is shown, so even a cancel means no further
            // warnings.
            isShowGPRSWarning = false;
        } else {
            fragment[0] = LessonLearnTaskHelper.createLessonVideoFragment(task, lessonItem, mPresenter.getCourseProject(), isJoin(), isAudioMode(), mIsFullScreen,
                    isShowPlayerEnterPipView(), mIsPictureInPicture);
        }
        if (fragment[0] != null) {
            // 视频播放回调
            fragment[0].setPlayerCallback(new ICloudPlayCallback() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // playbackState 3: the player is ready
                    updatePlaybackState(playWhenReady && (playbackState == 3));
                }
            });
            transaction.replace(R.id.task_container, (Fragment) fragment[0], FRAGMENT_VIDEO_TAG);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * PiP is offered only when the device supports it and the video has no question markers.
     */
    private boolean isShowPlayerEnterPipView() {
        return AppUtil.isSupportPictureInPicture(this) &&
                CollectionUtils.isEmpty(mQuestionMarkers);
    }

    /**
     * Every audio load also shows the document icon, and player state changes are forwarded to the
     * media session as they are for video.
     */
    private void loadCloudAudioFragment(final CourseTaskBean task, final LessonItemBean lessonItem) {
        setAudioDocView(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        IAudioPlayerFragment fragment = LessonLearnTaskHelper.createLessonAudioFragment(
                mCourseCoverImageUrl, mPresenter.isJoin(), lessonItem, task, mPresenter.getCourseProject(), 1, mIsFullScreen);
        fragment.setVideoPlayerCallBack(new ICloudPlayCallback() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                updatePlaybackState(playWhenReady && (playbackState == 3));
            }
        });
        transaction.replace(R.id.task_container, (Fragment) fragment, FRAGMENT_AUDIO_TAG);
        transaction.commitAllowingStateLoss();
    }

    public void stopPlay() {
        stopPlay(false);
    }

    /**
     * isReset also removes the video fragment and posts event type 51; pauseByUser is passed on to
     * the players.
     */
    public void stopPlay(boolean isReset) {
        pausePlay(isReset, true);
    }

    public void pausePlay(boolean isReset, boolean pauseByUser) {
        IVideoPlayerFragment videoPlayerFragment = (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        if (videoPlayerFragment != null) {
            videoPlayerFragment.pause(pauseByUser);
            if (isReset) {
                getSupportFragmentManager().beginTransaction().remove((Fragment) videoPlayerFragment).commitAllowingStateLoss();
                EventBus.getDefault().post(new MessageEvent<>(51));
            }
        }
        IAudioPlayerFragment audioPlayerFragment = (IAudioPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG);
        if (audioPlayerFragment != null) {
            audioPlayerFragment.pause(pauseByUser);
        }
    }

    public void continuePlay() {
        IVideoPlayerFragment videoPlayerFragment = (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        if (videoPlayerFragment != null) {
            videoPlayerFragment.continuePlay();
        }
        IAudioPlayerFragment audioPlayerFragment = (IAudioPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_AUDIO_TAG);
        if (audioPlayerFragment != null) {
            audioPlayerFragment.continuePlay();
        }
    }

    public void setVideoSeekEnable(boolean seekEnable) {
        IVideoPlayerFragment videoPlayerFragment = (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        if (videoPlayerFragment != null) {
            videoPlayerFragment.setSeekToDropForwardEnable(seekEnable);
        }
    }

    /**
     * Markers and callers give positions in seconds, and the player takes milliseconds: 90 becomes
     * 90000.
     */
    public void setPlayLastPosition(int start) {
        IVideoPlayerFragment videoPlayerFragment = (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        if (videoPlayerFragment != null) {
            videoPlayerFragment.setPlayLastPosition(start * 1000);
        }
    }

    public void resumeVideoPlay() {
        IVideoPlayerFragment videoPlayerFragment = (IVideoPlayerFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_VIDEO_TAG);
        if (videoPlayerFragment != null) {
            videoPlayerFragment.play();
        }
    }

    /**
     * Pauses the player and stops its service before removing it, so playback does not outlive the
     * fragment; an empty container is left as is. The removal is committed asynchronously.
     */
    public void clearTaskFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.task_container);
        if (fragment == null) {
            return;
        }
        if (fragment instanceof IAudioPlayerFragment) {
            ((IAudioPlayerFragment) fragment).pause();
            ((IAudioPlayerFragment) fragment).destoryService();
        }
        if (fragment instanceof IVideoPlayerFragment) {
            ((IVideoPlayerFragment) fragment).pause();
            ((IVideoPlayerFragment) fragment).destoryService();
        }
        transaction.remove(fragment).commitAllowingStateLoss();
    }

    /**
     * Needs an event, a current task and a loaded course; otherwise nothing is shown.
     */
    private void showTaskFinishDialog(TaskEvent taskEvent) {
        if (taskEvent == null || mCurrentTask == null || mPresenter == null || mPresenter.getCourseProject() == null) {
            return;
        }
        TaskFinishDialog.newInstance(taskEvent,
                mCurrentTask,
                mPresenter.getCourseProject()
        ).show(getSupportFragmentManager());
    }

    /**
     * Does nothing when already in PiP. The window takes the player container's aspect ratio, such
     * as 1080 by 608; when the container has not been measured, the ratio is left to the system.
     */
    private void checkEnterPiPMode() {
        if (isInPictureInPictureMode()) {
            return;
        }
        initializeMediaSession();
        PictureInPictureParams.Builder pipParamsBuilder = new PictureInPictureParams.Builder();
        int width = mIncludeLeftContentBinding.flPlayerContainer.getWidth();
        int height = mIncludeLeftContentBinding.flPlayerContainer.getHeight();
        if (width != 0 && height != 0) {
            Rational aspectRatio = new Rational(width, height);
            pipParamsBuilder.setAspectRatio(aspectRatio);
        }
        this.enterPictureInPictureMode(pipParamsBuilder.build());
    }

    /**
     * Set up once per activity. The session's callbacks map the PiP window controls onto the
     * current player. After setup, a paused video is started and the resulting state is published.
     */
    private void initializeMediaSession() {
        if (mSession != null) {
            return;
        }
        mSession = new MediaSessionCompat(this, TAG);
        mSession.setActive(true);
        MediaControllerCompat.setMediaController(this, mSession.getController());

        MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().build();
        mSession.setMetadata(metadata);
        mSession.setCallback(
                new MediaSessionCompat.Callback() {
                    @Override
                    public void onPlay() {
                        super.onPlay();
                        // Play through the session is ignored while markers exist; pause is always
                        // honoured.
                        if (CollectionUtils.isEmpty(mQuestionMarkers)) {
                            IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
                            if (videoPlayerFragment != null && !videoPlayerFragment.isPlaying()) {
                                videoPlayerFragment.play();
                            } else {
                                IAudioPlayerFragment audioPlayerFragment = getAudioPlayerFragment();
                                if (audioPlayerFragment != null && !audioPlayerFragment.isAudioPlaying()) {
                                    audioPlayerFragment.continuePlay();
                                }
                            }
                        }
                    }

                    @Override
                    public void onPause() {
                        super.onPause();
                        IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
                        if (videoPlayerFragment != null && videoPlayerFragment.isPlaying()) {
                            videoPlayerFragment.pause();
                        } else {
                            IAudioPlayerFragment audioPlayerFragment = getAudioPlayerFragment();
                            if (audioPlayerFragment != null && audioPlayerFragment.isAudioPlaying()) {
                                audioPlayerFragment.pause();
                            }
                        }
                    }

                    @Override
                    public void onSkipToPrevious() {
                        super.onSkipToPrevious();
                        if (CollectionUtils.isEmpty(mQuestionMarkers)) {
                            IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
                            if (videoPlayerFragment != null) {
                                // Previous and next seek the video by -10 and 10 instead of
                                // changing tasks.
                                videoPlayerFragment.setSeekDuration(-10);
                            }
                        }
                    }

                    @Override
                    public void onSkipToNext() {
                        super.onSkipToNext();
                        if (CollectionUtils.isEmpty(mQuestionMarkers)) {
                            IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
                            if (videoPlayerFragment != null) {
                                videoPlayerFragment.setSeekDuration(10);
                            }
                        }
                    }
                });
        IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
        if (videoPlayerFragment != null && !videoPlayerFragment.isPlaying()) {
            videoPlayerFragment.play();
        }
        updatePlaybackState(videoPlayerFragment != null && videoPlayerFragment.isPlaying());
    }

    /**
     * The state carries the fixed action set and the given play or pause state.
     */
    private void updatePlaybackState(boolean isPlaying) {
        updatePlaybackState(isPlaying ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED
                , MEDIA_ACTIONS, 0, 0);
    }

    private void updatePlaybackState(int state, long actions, int speed, int selectIndex) {
        if (mSession != null) {
            // The state is set with position 0 and playback speed 1.0, and the queue id is the
            // selectIndex argument.
            PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder().setActions(actions).setActiveQueueItemId(selectIndex).setState(state, speed, 1.0f);
            mSession.setPlaybackState(builder.build());
        }
    }

    /**
     * Reports false on devices that AppUtil says lack PiP support.
     */
    @Override
    public boolean isInPictureInPictureMode() {
        return AppUtil.isSupportPictureInPicture(this) && super.isInPictureInPictureMode();
    }

    @Override
    public boolean enterPictureInPictureMode(PictureInPictureParams params) {
        // The flag is set before the system confirms; onPictureInPictureModeChanged corrects it
        // either way.
        mIsPictureInPicture = true;
        return super.enterPictureInPictureMode(params);
    }

    /**
     * If the PiP window is closed while the activity is stopped, the activity finishes. Otherwise
     * the flag and the video player follow the new mode, playback resumes on return, and the
     * layout is rebuilt 100 ms later.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        if (isStop && !isInPictureInPictureMode) {
            finish();
            return;
        }
        mIsPictureInPicture = isInPictureInPictureMode;
        IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
        if (videoPlayerFragment != null) {
            videoPlayerFragment.setPictureInPictureMode(isInPictureInPictureMode);
            if (!isInPictureInPictureMode) {
                videoPlayerFragment.setAutoPlay(true);
            }
        }
        postDelayed(this::setFullScreenPlayView, 100);
    }

    /**
     * The activity is registered with PIPManager under its course id only while started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        isStop = false;
        PIPManager.INSTANCE.addActivity(mCourseProjectId, this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStop = true;
        PIPManager.INSTANCE.removeActivity(mCourseProjectId);
    }

    /**
     * Sticky events are consumed here: type 3 reloads the course, type 7 learns the given task,
     * type 9 syncs the user, and types 13 and 14 hide or show the video top bar and the record
     * button. Type 3 and type 7 remove sticky events so they are not delivered again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent message) {
        if (message.getType() == 3) {
            EventBus.getDefault().removeStickyEvent(message);
            if (mPresenter != null) {
                mPresenter.subscribe();
            }
        } else if (message.getType() == 7) {
            EventBus.getDefault().removeAllStickyEvents();
            learnNextTask((CourseTaskBean) message.getMessageBody());
        } else if (message.getType() == 9) {
            mPresenter.syncLoginUserInfo();
        } else if (message.getType() == 13) {
            mIncludeLeftContentBinding.llVideoTopBar.setVisibility(View.GONE);
            setQuestionMarkerRecordViewVisible(false);
        } else if (message.getType() == 14) {
            mIncludeLeftContentBinding.llVideoTopBar.setVisibility(View.VISIBLE);
            setQuestionMarkerRecordViewVisible(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackStudyVisible(MessageEvent message) {
        // Type 34 shows the back-to-study bar only outside full screen; type 35 hides it.
        if (message.getType() == 34) {
            if (!mIsFullScreen) {
                getBinding().llBackStudy.getRoot().setVisibility(View.VISIBLE);
            }
        } else if (message.getType() == 35) {
            getBinding().llBackStudy.getRoot().setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveSpeedRate(MessageEvent<Float> message) {
        if (message.getType() == 70) {
            changePlaySpeed(message.getMessageBody());
        }
    }

    /**
     * Type 1 picks how a clicked task is learned. Example: a logged-out user with a non-free cloud
     * video and tryLookable 1 gets a trial; with a gate, free tasks still run as trials and other
     * tasks show the gate; otherwise the presenter learns the task.
     */
    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 1) {
            CourseTaskBean task = (CourseTaskBean) messageEvent.getMessageBody();
            if (messageEvent.getType() == 1) {
                if ((mPresenter.getCourseMember() == null || mPresenter.getCourseMember().user == null) && task.isFree == 1) {
                    // 免费试学任务
                    this.learnTrialTask(task, mPresenter.getCourseProject());
                } else if ((mPresenter.getCourseMember() == null || mPresenter.getCourseMember().user == null) && task.isFree == 0
                        && mPresenter.getCourseProject().tryLookable == 1 && getCourseType(task, FRAGMENT_VIDEO_TAG)
                        && StringUtils.equals("cloud", task.activity.mediaStorage)) {
                    this.learnTrialTask(task, mPresenter.getCourseProject());
                } else if (mAccessGateDialog != null && task.isFree == 1) {
                    this.learnTrialTask(task, mPresenter.getCourseProject());
                } else if (mAccessGateDialog != null) {
                    mAccessGateDialog.show();
                } else {
                    mPresenter.learnTask(task);
                }
            }
        } else if (messageEvent.getType() == 2) {
            // The event body holds the next task at index 0 and the first-task flag at index 1.
            SparseArray array = (SparseArray) messageEvent.getMessageBody();
            initNextTask((CourseTaskBean) array.get(0), (boolean) array.get(1));
        } else if (messageEvent.getType() == 5) {
            fullScreen();
        } else if (messageEvent.getType() == 52) {
            // A learn-control decision: allowed hides the overlay; denied pauses without counting
            // as a user pause. A kick_previous denial offers Continue and keeps the player; any
            // other reason offers no Continue and removes the player.
            TaskLearnControl taskLearnControl = (TaskLearnControl) messageEvent.getMessageBody();
            LogUtils.dTag("learnctl", taskLearnControl.toString());
            if (taskLearnControl.isAllowLearn()) {
                hideStudyStatusView();
            } else {
                pausePlay(false, false);
                if (taskLearnControl.getDenyReason() == TaskLearnControl.DenyReason.kick_previous) {
                    showStudyStatusView(true);
                } else {
                    showStudyStatusView(false);
                    clearTaskFragment();
                }
            }

        } else if (messageEvent.getType() == 17) {
            // Type 17 reloads the course, drops the gate and closes the VIP market pages if any
            // are open.
            mPresenter.subscribe();
            if (mAccessGateDialog != null) {
                mAccessGateDialog.dismissAllowingStateLoss();
            }
            mAccessGateDialog = null;
            if (ActivityUtils.isActivityExistsInStack(VIPMarketActivity.class)) {
                com.weldemex.zhixiang.commonlib.utils.ActivityUtils.finishToActivity(VIPMarketActivity.class, true);
            }
        } else if (messageEvent.getType() == 64) {
            checkEnterPiPMode();
        } else if (messageEvent.getType() == 4) {
            if (messageEvent.getMessageBody() != null && messageEvent.getMessageBody() instanceof CourseTaskBean) {
                CourseTaskBean courseTask = (CourseTaskBean) messageEvent.getMessageBody();
                if (isShowTaskFinishButton(courseTask)) {
                    setTaskFinishButtonBackground(courseTask);
                }
            }
        } else if (messageEvent.getType() == 66) {
            // The task finish dialog is skipped in full screen and in PiP.
            if (mIsFullScreen || isInPictureInPictureMode()) {
                return;
            }
            if (messageEvent.getMessageBody() != null && messageEvent.getMessageBody() instanceof TaskEvent) {
                showTaskFinishDialog((TaskEvent) messageEvent.getMessageBody());
            }
        } else if (messageEvent.getType() == 68) {
            clearTaskFragment();
        }
    }

    /**
     * Continuous play only: it fetches the course items fresh, finds the current task at any
     * position but the last, and takes the next item that is not a chapter or unit. Example: items
     * chapter, T1, unit, T2 with T1 current give index 1; the unit is skipped and T2 is learned. A
     * current task in last place gives -1, so nothing happens.
     */
    @Override
    public void playNext(CourseTaskBean currentTask) {
        boolean isContinue = mSiteService.isContinuousPlay();
        if (!isContinue) {
            return;
        }
        mTaskService.getCourseItems(mCourseProjectId, ApiTokenUtils.getToken())
                .subscribe(new SimpleSubscriber<List<CourseItemBean>>(mSubscriptions) {
                    @Override
                    public void onSuccess(List<CourseItemBean> courseItems) {
                        int currentIndex = -1;
                        for (int i = 0; i < courseItems.size(); i++) {
                            if (courseItems.get(i).task != null && courseItems.get(i).task.id == currentTask.id &&
                                    i != courseItems.size() - 1
                            ) {
                                currentIndex = i;
                                break;
                            }
                        }
                        if (currentIndex == -1) {
                            return;
                        }
                        for (int i = currentIndex + 1; i < courseItems.size(); i++) {
                            if (StringUtils.equals(CourseItemType.CHAPTER.toString(), courseItems.get(i).type) ||
                                    StringUtils.equals(CourseItemType.UNIT.toString(), courseItems.get(i).type)
                            ) {
                                continue;
                            } else {
                                CourseTaskBean nextTask = courseItems.get(i).task;
                                if (checkPlayNextTaskType(nextTask)) {
                                    learnNextTask(nextTask);
                                    EventBus.getDefault().post(new MessageEvent<>(65));
                                } else {
                                    showToast("连续播放已暂停");
                                }
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * In PiP only videos continue; otherwise video and audio both do.
     */
    private boolean checkPlayNextTaskType(CourseTaskBean currentTask) {
        if (isInPictureInPictureMode()) {
            return getCourseType(currentTask, FRAGMENT_VIDEO_TAG);
        }
        return getCourseType(currentTask, FRAGMENT_VIDEO_TAG) || getCourseType(currentTask, FRAGMENT_AUDIO_TAG);
    }

    /**
     * Posts a sticky type 4 and a type 6 for the task, then lets the first TaskFragmentAllocation
     * found learn it; with no such fragment among the top-level fragments, no task is started.
     */
    public void learnNextTask(CourseTaskBean nextTask) {
        EventBus.getDefault().postSticky(new MessageEvent<>(4));
        EventBus.getDefault().post(new MessageEvent<>(nextTask, 6));
        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (fragment instanceof TaskFragmentAllocation) {
                mPresenter.learnTask(nextTask);
                ((TaskFragmentAllocation) fragment).finishTask(nextTask);
                break;
            }
        }
    }

    private void selectIcAudioView(boolean isAudioMode) {
        mIncludeLeftContentBinding.iconAudio.setSelected(isAudioMode);
    }

    /**
     * Audio mode needs the icon both visible and selected, so hiding the icon turns audio mode off
     * for every later decision.
     */
    private boolean isAudioMode() {
        return mIncludeLeftContentBinding.iconAudio.getVisibility() == View.VISIBLE && mIncludeLeftContentBinding.iconAudio.isSelected();
    }

    /**
     * 初始化问题标记相关View
     */
    private void initQuestionMarkersView(List<QuestionMarker> questionMarkers, CourseTaskBean courseTask) {
        // The seek flag passed on is true when the marker helper reports false or when the task is
        // unfinished, finishes at its end and forbids seeking. Playback then jumps to the earliest
        // unanswered marker, the question dialog is prepared and the record button is offered.
        boolean isVideoSeekEnable = QuestionMarker.getIsVideoSeekEnableByQuestionMarker(questionMarkers);
        boolean isSeekFinish = !courseTask.isFinished() && courseTask.isFinishConditionEnd() && courseTask.isVideoForbiddenSeek();
        // 0.设置进度条不能滑动
        setVideoSeekEnable(!isVideoSeekEnable || isSeekFinish);

        // 1.获取第一个答题点
        int pos = getNextQuestionMarkerPosition();
        // 2.跳过视频播放其他点
        setPlayLastPosition(pos);
        // 3.初始化弹题页面
        initPlayQuestionDialog();
        // 4.设置记录按钮
        setQuestionMarkerRecordViewVisible(true);
        // A marker video cannot switch to audio, and in PiP it warns and turns off autoplay,
        // because questions are not shown in PiP.
        if (!CollectionUtils.isEmpty(questionMarkers)) {
            setAudioModeVisibility(false, mCurrentTask);
            IVideoPlayerFragment videoPlayerFragment = getVideoPlayerFragment();
            if (isInPictureInPictureMode()) {
                showToast("当前是弹题视频任务，需回到学习页学习");
                if (videoPlayerFragment != null) {
                    videoPlayerFragment.setAutoPlay(false);
                }
            }
        }
    }

    private void resetQuestionMarkerView() {
        setQuestionMarkerRecordViewVisible(false);
    }

    @Override
    public void showQuestionMarkerReport(ItemReport questionMarkerReport) {
        // A dismissed question dialog is nulled, so a report may arrive with no dialog; one is
        // created to hold it.
        if (mPlayQuestionDialog == null) {
            initPlayQuestionDialog();
        }
        mPlayQuestionDialog.setQuestionMarkerReport(questionMarkerReport);
    }

    /**
     * Called with the player position in milliseconds; the first marker that matches stops
     * playback and opens its question, one at a time. Needs marker support for version 13.
     */
    @Override
    public void mediaProgressUpdating(int currentMillisecond) {
        if (!isQuestionMarkerSupport()) {
            return;
        }
        if (mQuestionMarkers == null || mQuestionMarkers.size() == 0) {
            return;
        }
        for (QuestionMarker questionMarker : mQuestionMarkers) {
            if (questionMarker.isPlayQuestionMarkerByMediaPosition(currentMillisecond)) {
                stopPlay();
                showPlayQuestionDialog(questionMarker);
                break;
            }
        }
    }

    /**
     * The record dialog is reused across opens; isAdded keeps a second tap from showing it twice.
     */
    private void showQuestionMarkerRecord() {
        if (CollectionUtils.isEmpty(mQuestionMarkers)) {
            return;
        }
        if (mQuestionMarkerRecordDialog == null) {
            mQuestionMarkerRecordDialog = QuestionMarkerRecordDialog.newInstance()
                    .setDialogListener(fragment -> resumeVideoPlay());
        }
        mQuestionMarkerRecordDialog.setQuestionMarkers(mQuestionMarkers);
        if (!mQuestionMarkerRecordDialog.isAdded()) {
            mQuestionMarkerRecordDialog.show(getSupportFragmentManager(), "question_marker_dialog");
        }
    }

    private void showPlayQuestionDialog(QuestionMarker questionMarker) {
        // In PiP no question is shown, although the caller has already stopped playback.
        if (mIsPictureInPicture) {
            return;
        }
        if (mPlayQuestionDialog == null) {
            initPlayQuestionDialog();
        }
        mPlayQuestionDialog.setQuestionMarker(questionMarker);
        mPlayQuestionDialog.setCourseTask(mCurrentTask);
        if (!mPlayQuestionDialog.isAdded()) {
            mPlayQuestionDialog.show(getSupportFragmentManager(), "play_question_dialog");
        }
    }

    /**
     * Each call builds a new dialog and replaces the old reference.
     */
    private void initPlayQuestionDialog() {
        mPlayQuestionDialog = PlayQuestionDialog.newInstance()
                .setPlayQuestionListener(mPlayQuestionListener);
        mPlayQuestionDialog.setCourseTask(mCurrentTask);
    }

    /**
     * Confirming an answer goes to the presenter. Dismissing nulls the dialog so the next marker
     * builds a new one, resumes the video, recomputes the seek flag and jumps to the next
     * unanswered marker.
     */
    private final PlayQuestionDialog.PlayQuestionListener mPlayQuestionListener = new PlayQuestionDialog.PlayQuestionListener() {
        @Override
        public void confirmQuestionAnswer(PlayQuestionDialog dialog, CourseTaskBean courseTask, MarkerItemResponse markerItemResponse) {
            mPresenter.confirmQuestionAnswer(courseTask, markerItemResponse);
        }

        @Override
        public void dismissDialog(PlayQuestionDialog dialog, CourseTaskBean courseTask) {
            dialog.dismiss();
            mPlayQuestionDialog = null;
            resumeVideoPlay();
            boolean isSeekFinish = !courseTask.isFinished() && courseTask.isFinishConditionEnd() && courseTask.isVideoForbiddenSeek();
            setVideoSeekEnable(!QuestionMarker.getIsVideoSeekEnableByQuestionMarker(mQuestionMarkers) || isSeekFinish);
            setPlayLastPosition(getNextQuestionMarkerPosition());
        }
    };

    /**
     * Returns the earliest second among unanswered markers, or 0. Example: markers at 120
     * answered, 300 and 60 leave 300 and 60, sorted to 60; setPlayLastPosition then seeks to 60000
     * ms.
     */
    public int getNextQuestionMarkerPosition() {
        if (CollectionUtils.isEmpty(mQuestionMarkers)) {
            return 0;
        }
        List<Integer> positions = new ArrayList<>();
        for (QuestionMarker questionMarker : mQuestionMarkers) {
            if (questionMarker.isQuestionResponse()) {
                continue;
            }
            positions.add(questionMarker.getSecond());
        }
        Collections.sort(positions, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        if (positions.size() == 0) {
            return 0;
        }
        return positions.get(0);
    }

    private void setQuestionMarkerRecordViewVisible(boolean visible) {
        // The record button shows only in full screen, with marker support and at least one
        // marker.
        boolean isVisible = visible && isQuestionMarkerSupport() && mIsFullScreen && !CollectionUtils.isEmpty(mQuestionMarkers);
        mIncludeLeftContentBinding.ivQuestionMarker.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private boolean isQuestionMarkerSupport() {
        return CompatibleUtils.isSupportVersion(13);
    }

    /**
     * The audio switch needs the course's isAudioOn set to "1", a video task and no markers.
     */
    private boolean isShowAudioModeView(CourseTaskBean task) {
        return StringUtils.equals("1", mPresenter.getCourseProject().isAudioOn) &&
                getCourseType(task, FRAGMENT_VIDEO_TAG) && CollectionUtils.isEmpty(mQuestionMarkers);
    }

    private void setAudioModeView(CourseTaskBean task) {
        selectIcAudioView(false);
        setAudioModeVisibility(true, task);
    }

    private void setAudioModeVisibility(boolean visible, CourseTaskBean task) {
        mIncludeLeftContentBinding.iconAudio.setVisibility((visible && isShowAudioModeView(task)) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * False until the presenter exists.
     */
    public boolean isJoin() {
        if (mPresenter != null) {
            return mPresenter.isJoin();
        }
        return false;
    }

    /**
     * Stops and removes the player before releasing the media session, then drops the cached
     * fragments and stops following the sensor, before the base teardown.
     */
    @Override
    protected void onDestroy() {
        stopPlay();
        clearTaskFragment();
        if (mSession != null) {
            mSession.release();
            mSession = null;
        }
        fragmentMap.clear();
        if (mScreenOrientationSwitcher != null) {
            mScreenOrientationSwitcher.disable();
        }
        super.onDestroy();
    }

    private void checkAppStatus() {
        ViewUtils.runOnUiThreadDelayed(() -> AppUtils.setTopApp(getBaseContext()), 100);
    }
}
