/*
 * Screen for studying one item-bank exercise set. It reads the set id from the launching intent
 * and hands it to the presenter, then shows a skeleton placeholder until the presenter delivers
 * the cover, title and module data. The presenter's subscribe call runs on load, from the reload
 * button and on one sticky event type, and showFragments then builds the pager adapter once and
 * removes the placeholder. A floating button and a bottom sheet share one menu; the sheet's slide
 * callback hides the button whenever any part of the sheet is in view. The collapsing app bar's
 * offset sets mIsTop, which a later sticky event reads to decide toolbar visibility.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.study;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.ActivityItemBankExerciseStudyBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.dialog.BottomMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.review.ItemBankExerciseStudyReviewActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin.ItemBankExerciseActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ESWrapFragmentManager;
import com.weldemex.zhixiang.core.util.TrackCustomEvent;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBankExerciseStudyActivity extends BaseActivity<ActivityItemBankExerciseStudyBinding, ItemBankExerciseStudyContract.Presenter> implements ItemBankExerciseStudyContract.View, AppBarLayout.OnOffsetChangedListener {

    private int mExerciseId;

    private SkeletonScreen mSkeletonScreen;

    /**
     * Intent extra key written by launch and read back by initIntentData, so both sides must keep
     * using this same key.
     */
    private static String EXTRA_EXERCISES_ID = "exercisesProjectId";
    private ISchoolService mSchoolService = new SchoolServiceImpl();
    /**
     * Controls the bottom menu sheet. It is assigned in initBottomMenu, which initView runs after
     * init, so it is null until the view has been initialised.
     */
    private BottomSheetBehavior mBehavior;

    /**
     * Created only on the first showFragments call; later calls reuse the adapter already set on
     * the pager.
     */
    private ItemBankExerciseStudyViewPagerAdapter mAdapter;

    /**
     * Lazily created wrapper around the platform fragment manager, handed out by the overridden
     * getSupportFragmentManager.
     */
    private ESWrapFragmentManager mESWrapFragmentManager;

    //标志头部状态
    private boolean mIsTop;

    /**
     * 打开做题界面
     *
     * @param context 上下文
     * @param exerciseId 题库id
     */
    public static void launch(Context context, int exerciseId) {
        Intent intent = new Intent(context, ItemBankExerciseStudyActivity.class);
        // The id travels as an int extra, and initIntentData falls back to 0 when it is missing.
        intent.putExtra(EXTRA_EXERCISES_ID, exerciseId);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        // The fullscreen flag is added before the content view is set so the window hides the
        // status bar; initStatusBar below does nothing, so no status bar styling is applied on top
        // of it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initIntentData(Intent intent) {
        this.mExerciseId = intent.getIntExtra(EXTRA_EXERCISES_ID, 0);
    }

    @Override
    protected void initView() {
        init();
        initBottomMenu();
    }

    @Override
    protected ItemBankExerciseStudyContract.Presenter createPresenter() {
        // Reads mExerciseId, so it relies on initIntentData having run first; otherwise the
        // presenter receives 0.
        return new ItemBankExerciseStudyPresenter(this, mExerciseId);
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener is added here and removed in onPause, so toolbar styling only tracks
        // the app bar while the screen is in the foreground.
        getBinding().appBar.addOnOffsetChangedListener(this);
        // Keeps up to two pages on each side of the current one alive instead of destroying them
        // when the user swipes away.
        getBinding().vpContent.setOffscreenPageLimit(2);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        // The placeholder stays visible until showFragments hides both it and the skeleton view.
        mSkeletonScreen = Skeleton.bind(getBinding().viewSkeleton)
                .load(R.layout.item_skeleton_task)
                .show();

        // Reload retries the same combined request that loadData starts.
        getBinding().loading.setReloadClickListener(view -> mPresenter.subscribe());
        getBinding().ivBack.setOnClickListener(view -> finish());
        getBinding().floatingButton.setOnClickListener(this::onFloatMenuClick);
        getBinding().includeDialogItemBankExerciseBottomMenu.tvCloseMenu.setOnClickListener(this::onFloatMenuClick);
        getBinding().includeDialogItemBankExerciseBottomMenu.btnCourseMenuRate.setOnClickListener(this::onFloatMenuClick);
        getBinding().includeDialogItemBankExerciseBottomMenu.btnCourseMenuInfo.setOnClickListener(this::onFloatMenuClick);
        // Overflow menu with sharing hidden; choosing exit passes the user's evaluation text and
        // this exercise id to the presenter's exit call.
        getBinding().tvMore.setOnClickListener(view -> {
            BottomMenuDialogFragment fragment = new BottomMenuDialogFragment();
            fragment.setShowShare(false)
                    .setExitText("退出该题库")
                    .setOnEventListener(new CourseStudyMenuDialogFragment.OnEventListener() {
                        @Override
                        public void onExitCourse(String exitEvaluate) {
                            mPresenter.exit(mExerciseId, exitEvaluate);
                        }
                    })
                    .show(getSupportFragmentManager());
        });
    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    public void onFloatMenuClick(View v) {
        // One handler serves four views, chosen by view id. The floating button opens the sheet
        // and the close text hides it, while the review and intro buttons log a tracking event,
        // open their screen and then hide the sheet.
        if (v.getId() == R.id.floating_button) {
            setBottomMenuBehavior(true);
        } else if (v.getId() == R.id.tv_close_menu) {
            setBottomMenuBehavior(false);
        } else if (v.getId() == R.id.btn_course_menu_rate) {
            new TrackCustomEvent.Builder().setContext(getContext())
                    .setEvent("course_review_click")
                    .build()
                    .track();
            // getExercise returns the project the presenter cached from its last load, which is
            // null before the first load completes.
            ItemBankExerciseStudyReviewActivity.launch(getContext(), mPresenter.getExercise());
            setBottomMenuBehavior(false);
        } else if (v.getId() == R.id.btn_course_menu_info) {
            new TrackCustomEvent.Builder().setContext(getContext())
                    .setEvent("course_intro_click")
                    .build()
                    .track();
            ItemBankExerciseActivity.launch(getContext(), mPresenter.getExercise().getId(), "marketing");
            setBottomMenuBehavior(false);
        }
    }

    private void setBottomMenuBehavior(boolean isExpand) {
        if (isExpand) {
            // Opening uses the collapsed (peek) state, not the expanded one; closing hides the
            // sheet completely, which corresponds to slideOffset -1 in onSlide below.
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void initBottomMenu() {
        // The review button is removed when the school setting disables course reviews.
        if (!mSchoolService.isShowCourseReview()) {
            getBinding().includeDialogItemBankExerciseBottomMenu.btnCourseMenuRate.setVisibility(View.GONE);
        }
        mBehavior = BottomSheetBehavior.from(getBinding().includeDialogItemBankExerciseBottomMenu.rlBottomMenuLayout);
        // The sheet starts hidden, so the floating button is the way into the menu.
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports -1 when the sheet is fully hidden and values above
                // -1 as it comes into view, so the floating button shows only in the fully hidden
                // position.
                if (slideOffset == -1) {
                    setCourseFloatButtonVisibility(true);
                } else if (slideOffset > -1) {
                    setCourseFloatButtonVisibility(false);
                }
            }
        });
    }

    public void setCourseFloatButtonVisibility(boolean show) {
        getBinding().floatingButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Gives the first and third tabs equal side margins derived from the screen width, sized as if
     * there were three tabs of the same text width. With a 1080 px screen and a 120 px label,
     * margin = (1080 - 3 * 120) / 4 = 180 px on both sides of tabs 0 and 2, while the middle tab
     * keeps its own margins. Any failure, such as a tab view that is not a ViewGroup, is only
     * logged.
     */
    private void setUpIndicatorWidth(TabLayout tabLayout) {
        try {
            int margin;
            int screenWidth = ScreenUtils.getScreenWidth();
            if (tabLayout.getChildAt(0) instanceof ViewGroup) {
                ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    ViewGroup tabView = (ViewGroup) tabs.getChildAt(i);
                    for (int j = 0; j < tabView.getChildCount(); j++) {
                        if (tabView.getChildAt(j) instanceof TextView) {
                            TextView tabText = (TextView) tabView.getChildAt(j);
                            // Measuring with unspecified specs gives the text's natural width
                            // before layout has run.
                            tabText.measure(0, 0);
                            margin = (screenWidth - (tabText.getMeasuredWidth() * 3)) / (3 + 1);
                            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabView.getLayoutParams();

                            if (i == 0) {
                                layoutParams.setMargins(margin, 0, margin, 0);
                            } else if (i == 2) {
                                layoutParams.setMargins(margin, 0, margin, 0);
                            }
                            tabView.requestLayout();
                        }
                    }
                }

            }
        } catch (Exception e) {
            Log.d("flag--", "setUpIndicatorWidth: " + e.getMessage());
        }
    }

    @Override
    public void showCover(String cover) {
        GlideApp.with(this).load(cover)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(getBinding().ivExercisesCover);
    }

    @Override
    public void showTitle(String title) {
        getBinding().tvTitle.setText(title);
    }

    @Override
    public void showFragments(List<ItemBankExerciseStudyEnum> fragmentModules, ItemBankExercisesProject project, List<ExerciseModule> exerciseModules) {
        // The adapter is built only once, so a repeated load after reload or the sticky event
        // keeps the existing pages and only refreshes the placeholder and the floating button.
        if (getBinding().vpContent.getAdapter() == null) {
            mAdapter = new ItemBankExerciseStudyViewPagerAdapter(getContext(), getSupportFragmentManager(), fragmentModules, exerciseModules, project);
            getBinding().vpContent.setAdapter(mAdapter);
            getBinding().tlTask.setupWithViewPager(getBinding().vpContent);
            setUpIndicatorWidth(getBinding().tlTask);

            // With a single module there is nothing to switch between, so the tab strip and its
            // divider are hidden; the presenter shown here builds a one-entry list.
            if (fragmentModules.size() == 1) {
                getBinding().tlTask.setVisibility(View.GONE);
                getBinding().line.setVisibility(View.GONE);
            } else {
                getBinding().tlTask.setVisibility(View.VISIBLE);
                getBinding().line.setVisibility(View.VISIBLE);
            }
        }

        // The floating button is revealed only once data has arrived.
        setCourseFloatButtonVisibility(true);
        mSkeletonScreen.hide();
        getBinding().viewSkeleton.setVisibility(View.GONE);
    }

    @Override
    public void showExitDialog(int type, ESAlertDialog.DialogButtonClickListener dialogButtonClickListener) {

    }

    @Override
    public ESWrapFragmentManager getSupportFragmentManager() {
        if (mESWrapFragmentManager == null) {
            // Wrapping super's manager avoids recursing through this override; the pager adapter
            // and the overflow menu dialog both receive the wrapper.
            mESWrapFragmentManager = new ESWrapFragmentManager(super.getSupportFragmentManager());
        }
        return mESWrapFragmentManager;
    }

    @Override
    public void launchLoginActivity() {
        LoginActivity.startLogin(this);
    }

    @Override
    public void showToast(int nameResId, String name) {
        ToastUtils.showShort(getString(nameResId, name));
    }

    @Override
    public void showError() {
        getBinding().loading.showError();
    }

    /**
     * Sticky delivery on the main thread means an event posted before this screen subscribed is
     * still handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
        if (messageEvent.getType() == 3) {
            // Removing the sticky event stops it from being redelivered and triggering another
            // reload.
            EventBus.getDefault().removeStickyEvent(messageEvent);
            mPresenter.subscribe();
        } else if (messageEvent.getType() == 9) {

        } else if (messageEvent.getType() == 13) {
            // Toolbar visibility follows the last state recorded by changeToolbarStyle.
            if (mIsTop) {
                getBinding().toolbar.setVisibility(View.VISIBLE);
            } else {
                getBinding().toolbar.setVisibility(View.GONE);
            }
        } else if (messageEvent.getType() == 14) {
            getBinding().toolbar.setVisibility(View.VISIBLE);
        }
    }

    //监听AppBarLayout是否拉到顶
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        int toolbarHeight = getBinding().toolbarLayout.getHeight();
        int alphaHeight = getBinding().toolbar.getHeight();
        // Collapse is detected by exact equality. With a 600 px toolbar layout and a 150 px
        // toolbar, only an offset of -450 counts as top, and any intermediate offset resets the
        // style.
        if (offset == alphaHeight - toolbarHeight) {
            changeToolbarStyle(true);
        } else {
            changeToolbarStyle(false);
        }
    }

    private void changeToolbarStyle(boolean isTop) {
        if (isTop) {
            mIsTop = true;
            getBinding().toolbar.setVisibility(View.VISIBLE);
            getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.disabled2_hint_color));
            getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.textPrimary));
            return;
        }
        // The non-top branch leaves toolbar visibility as it was; only the scrim and back-button
        // colours change back.
        mIsTop = false;
        getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.transparent));
        getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.disabled2_hint_color));
    }
}
