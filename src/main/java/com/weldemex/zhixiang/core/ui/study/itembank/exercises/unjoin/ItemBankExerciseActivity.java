/*
 * Shows one item-bank exercise project and lets the user join it. The static launcher puts the
 * project id and a state string ("learn" or "marketing") into the intent. initIntentData reads
 * them back, and createPresenter hands them to ItemBankExercisePresenter, which loads the data.
 * The presenter then calls back into this view to draw the cover, build the pager, report errors,
 * or open the study, login or order screens. The collapsing app bar's offset switches the toolbar
 * between a collapsed and an expanded style. Sticky EventBus messages can reload the page, refresh
 * the logged-in user or set toolbar visibility.
 */
package com.weldemex.zhixiang.core.ui.study.itembank.exercises.unjoin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ExerciseModule;
import com.weldemex.zhixiang.core.bean.study.itembank.exercises.ItemBankExercisesProject;
import com.weldemex.zhixiang.core.databinding.ActivityItemBankExercisesBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.itembank.exercises.study.ItemBankExerciseStudyActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.ESWrapFragmentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemBankExerciseActivity extends BaseActivity<ActivityItemBankExercisesBinding, ItemBankExerciseContract.Presenter>
        implements ItemBankExerciseContract.View, AppBarLayout.OnOffsetChangedListener {

    public static final String EXERCISES_SET_STATE = "exercises_set_state";
    public static final String MARKETING = "marketing";
    public static final String LEARN = "learn";

    /**
     * Intent key for the project id; initIntentData reads it back with a default of 0 when it is
     * absent.
     */
    private static String EXTRA_EXERCISES_ID = "exercisesProjectId";

    private ItemBankExerciseViewPagerAdapter mAdapter;
    private int mExerciseId;
    /**
     * learn && marketing
     */
    private String mExerciseSetState;
    /**
     * Whether the app bar was last seen fully collapsed; a type 13 message reads it to restore the
     * matching toolbar visibility.
     */
    private boolean mIsTop;

    private ESWrapFragmentManager mESWrapFragmentManager;

    public static void launch(Context context, int exercisesProjectId, String status) {
        Intent intent = new Intent(context, ItemBankExerciseActivity.class);
        intent.putExtra(EXTRA_EXERCISES_ID, exercisesProjectId);
        intent.putExtra(EXERCISES_SET_STATE, status);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetContentView() {
        super.doBeforeSetContentView();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mExerciseId = intent.getIntExtra(EXTRA_EXERCISES_ID, 0);
        mExerciseSetState = intent.getStringExtra(EXERCISES_SET_STATE);
    }

    /**
     * Reads the fields that initIntentData fills, so the presenter gets the right id and state
     * only if initIntentData has already run.
     */
    @Override
    protected ItemBankExerciseContract.Presenter createPresenter() {
        return new ItemBankExercisePresenter(this, mExerciseId, mExerciseSetState);
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is added here and removed in onPause, so it is registered once per resumed
        // period and never fires while paused.
        getBinding().appBar.addOnOffsetChangedListener(this);
        // Keeps two pages on each side of the current one alive. The presenter builds at most
        // three pages, so all of them stay in memory.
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
        // The error view's reload button reruns the full project load, the same call loadData
        // makes.
        getBinding().loading.setReloadClickListener(v -> mPresenter.subscribe());
        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().tvJoin.setOnClickListener(v -> mPresenter.buy());
    }

    @Override
    public void showCover(String cover) {
        GlideApp.with(this)
                .load(cover)
                .apply(Constants.IMAGE_COURSE_OPTION)
                .into(getBinding().ivExercisesCover);
    }

    @Override
    public void showFragments(List<ItemBankExerciseEnum> fragmentModule, ItemBankExercisesProject exercisesProject, List<ExerciseModule> exerciseModules) {
        // The adapter is built only on the first call. A later reload, from the reload button or a
        // type 3 message, keeps the existing pages and only reapplies the marketing check and
        // hides the loading view. With a single page, for example only INFO in marketing state,
        // the tab strip and its divider line are hidden.
        if (getBinding().vpContent.getAdapter() == null) {
            mAdapter = new ItemBankExerciseViewPagerAdapter(getContext(), getSupportFragmentManager(), fragmentModule, exerciseModules, exercisesProject);
            getBinding().vpContent.setAdapter(mAdapter);
            getBinding().tlTask.setupWithViewPager(getBinding().vpContent);
            if (fragmentModule.size() == 1) {
                getBinding().tlTask.setVisibility(View.GONE);
                getBinding().line.setVisibility(View.GONE);
            } else {
                getBinding().tlTask.setVisibility(View.VISIBLE);
                getBinding().line.setVisibility(View.VISIBLE);
            }
        }
        // In marketing state the bottom bar is hidden.
        if (MARKETING.equals(mExerciseSetState)) {
            getBinding().llBottomLayout.setVisibility(View.GONE);
        }
        getBinding().loading.hideLoading();
    }

    @Override
    public void launchLoginActivity() {
        LoginActivity.startLogin(this);
    }

    @Override
    public void showExitDialog(int stringResourceId, ESAlertDialog.DialogButtonClickListener listener) {

    }

    @Override
    public void showToast(int stringResId, String message) {
        // The resource string is formatted with message as its format argument.
        ToastUtils.showShort(getString(stringResId, message));
    }

    @Override
    protected void initStatusBar() {
    }

    @Override
    public void showError() {
        getBinding().loading.showError();
    }

    @Override
    public void launchItemBankExerciseStudyActivity() {
        // In marketing state this screen never opens the study screen, even when the presenter
        // asks for it.
        if (MARKETING.equals(mExerciseSetState)) {
            return;
        }
        ItemBankExerciseStudyActivity.launch(this, mPresenter.getExercise().getId());
    }

    @Override
    public void launchConfirmOrderActivity() {
        // The presenter reaches this call only after the project has loaded, so getExercise is
        // non-null here. An id of 0 opens nothing.
        if (mPresenter.getExercise().getId() != 0) {
            ConfirmOrderActivity.launchItemBankExerciseOrder(this, mPresenter.getExercise().getId());
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports 0 when fully expanded and a more negative offset as it scrolls up.
        // The bar counts as collapsed only when exactly the toolbar's height remains. For example,
        // with a 600 px toolbarLayout and a 150 px toolbar, an offset of -450 gives the collapsed
        // style and any other offset gives the expanded one.
        int totalScrollRange = getBinding().toolbarLayout.getHeight();
        if (verticalOffset == getBinding().toolbar.getHeight() - totalScrollRange) {
            changeToolbarStyle(true);
        } else {
            changeToolbarStyle(false);
        }

    }

    /**
     * The collapsed style shows the toolbar and switches the scrim and back-button colours. The
     * expanded style makes the scrim transparent but leaves toolbar visibility unchanged.
     */
    private void changeToolbarStyle(boolean isTop) {
        if (isTop) {
            mIsTop = true;
            getBinding().toolbar.setVisibility(View.VISIBLE);
            getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.disabled2_hint_color));
            getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.textPrimary));
        } else {
            mIsTop = false;
            getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.transparent));
            getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.disabled2_hint_color));
        }
    }

    /**
     * Spreads three tabs evenly. Each tab's text is measured without constraints (measure(0, 0) is
     * UNSPECIFIED), and the gap is (screen width - 3 × text width) / 4. For example, a 1080 px
     * screen and 200 px text give 120 px on both sides of tabs 0 and 2, while tab 1 keeps its
     * margins. Any exception, such as a tab child that is not a ViewGroup, is logged and the
     * layout is left as it was.
     */
    private void setUpIndicatorWidth(TabLayout tabLayout) {
        try {
            int marginWidth;
            int screenWidth = ScreenUtils.getScreenWidth();
            //降低Indicator宽度
            if (tabLayout.getChildAt(0) instanceof ViewGroup) {
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                for (int i = 0; i < tabStrip.getChildCount(); i++) {
                    ViewGroup group = (ViewGroup) tabStrip.getChildAt(i);
                    for (int j = 0; j < group.getChildCount(); j++) {
                        View tabChild = group.getChildAt(j);
                        if (tabChild instanceof TextView) {
                            TextView textView = (TextView) tabChild;
                            textView.measure(0, 0);
                            int width = textView.getMeasuredWidth();
                            // 宽度
                            marginWidth = (screenWidth - width * 3) / 4;
                            //设置tab左右间距
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) group.getLayoutParams();
                            if (i == 0) {
                                params.setMargins(marginWidth, 0, marginWidth, 0);
                            } else if (i == 2) {
                                params.setMargins(marginWidth, 0, marginWidth, 0);
                            }

                            group.requestLayout();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.eTag("flag--", "setUpIndicatorWidth: "+e.getMessage());
        }
    }

    /**
     * 接收
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveStickyMessage(MessageEvent messageEvent) {
        // Only type 3 is removed from the sticky store, so it is handled once and not redelivered,
        // while other types stay sticky. Type 3 reloads the project, 9 refreshes the logged-in
        // user, 13 restores toolbar visibility from mIsTop, and 14 always shows the toolbar. Other
        // types are ignored.
        int type = messageEvent.getType();
        if (type == 3) {
            // 移除粘性事件
            EventBus.getDefault().removeStickyEvent(messageEvent);
            mPresenter.subscribe();
        } else if (type == 9) {
            mPresenter.syncLoginUserInfo();
        } else if (type == 13) {
            if (mIsTop) {
                getBinding().toolbar.setVisibility(View.VISIBLE);
            } else {
                getBinding().toolbar.setVisibility(View.GONE);
            }
        } else if (type == 14) {
            getBinding().toolbar.setVisibility(View.VISIBLE);
        }
    }

}
