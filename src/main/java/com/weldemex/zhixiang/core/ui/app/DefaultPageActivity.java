/*
 * Hosts the home screen: a bottom navigation bar whose tabs each show a fragment that the plugin
 * engine creates on first use and the fragment manager then keeps by tag. Selecting a tab shows
 * its fragment, hides every other known tag and restyles the buttons, recording the choice in
 * mCurrentTag and mSelectBtn. Startup in loadData gates the update check on privacy consent, then
 * handles launch intents, cache migration and the daily sign. Sticky EventBus messages can switch
 * tabs, open the course tab with filters, or store a redirect URL that the layout listener runs
 * once the bottom bar next lays out.
 */
package com.weldemex.zhixiang.core.ui.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.CalendarSign;
import com.weldemex.zhixiang.core.bean.app.AppUpdateInfo;
import com.weldemex.zhixiang.core.bean.app.HomeTabEnmu;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.school.SchoolFraudInfo;
import com.weldemex.zhixiang.core.databinding.ActivityDefaultBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.dialog.CalendarSignDialog;
import com.weldemex.zhixiang.core.ui.app.dialog.PolicyAndServiceDialog;
import com.weldemex.zhixiang.core.ui.app.dialog.SchoolFraudDialog;
import com.weldemex.zhixiang.core.ui.app.dialog.UpgradeDialog;
import com.weldemex.zhixiang.core.ui.app.qrcode.learn.QrcodeScanFactory;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.plugin.code.RedeemCodeActivity;
import com.weldemex.zhixiang.core.ui.study.CourseFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.CacheDataMigrationNoticeDialogFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.CacheDataMigrationResultDialogFragment;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationManager;
import com.weldemex.zhixiang.core.ui.study.download.v2.service.LiveCloudDownloadService;
import com.weldemex.zhixiang.core.ui.user.login.FillUserInfoActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;
import com.weldemex.zhixiang.core.util.SDKUtils;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.core.lisenter.PluginFragmentCallback;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页内容
 * 绘制底部导航和内容容器，各Tab页面（插件）按需创建
 */
public class DefaultPageActivity extends BaseActivity<ActivityDefaultBinding, DefaultPageContract.Presenter> implements DefaultPageContract.View {
    /**
     * Tag of the fragment shown last; hideOtherTag skips this tag and hides all the others.
     */
    public String mCurrentTag;
    /**
     * Restored on a LOGIN_CANCEL result and on intents that carry neither extra.
     */
    private int mSelectBtn;                // 当前选中底部Tab
    /**
     * Request code that onActivityResult checks before reselecting the previous tab.
     */
    public static final int LOGIN_CANCEL =1;
    /**
     * True only while a type 50 event switches tabs, so the transactions use
     * commitAllowingStateLoss instead of commit.
     */
    private boolean mLogoutFlag = false;
    /**
     * Written by type 30 events and consumed once by the global layout listener.
     */
    private String mRedirectUrl;
    /**
     * setFlags replaces the intent's flags with the caller's value instead of adding to them.
     */
    public static void launch(Context context, int flags) {
        Intent intent = new Intent(context, DefaultPageActivity.class);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    @Override
    protected void doBeforeSetContentView() {
        // Tablets follow the sensor and phones are locked to portrait; this runs before the
        // content view is set.
        if (DeviceUtils.isTablet()){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the IM connection is retried each time the screen returns.
        mPresenter.reconnectIMServer();
        // IM sync needs stored user info and the app-wide token.
        if (ApiTokenUtils.getUserInfo() != null) {
            mPresenter.syncIM(WeldemexApp.app.token);
        }

        // The target is one-shot: it is cleared after launching so later resumes do not open the
        // redeem screen again.
        if (!TextUtils.isEmpty(WeldemexApp.mTarget) && StringUtils.equals("redeem_code", WeldemexApp.mTarget)) {
            RedeemCodeActivity.launch(this);
            WeldemexApp.mTarget = "";
        }
        // 清空跳转参数
        LargeIntentDataHolder.clear();

        // The presenter checks the user profile only when a user is logged in.
        if (UserHelper.isLogin()) {
            mPresenter.checkFillUserInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result under this request code reselects the stored tab, whatever the resultCode, so
        // the bar and content return to mSelectBtn.
        if (requestCode == LOGIN_CANCEL) {
            selectDownTab(mSelectBtn);
        }
    }

    @Override
    protected DefaultPageContract.Presenter createPresenter() {
        return new DefaultPagePresenter(this);
    }

    @Override
    protected void initStatusBar() {
        // Content draws under the status bar because fitsSystemWindows is false; status icons are
        // dark.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .fitsSystemWindows(false)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // Every child of the bottom layout acts as a tab; until privacy consent exists, a tap
        // shows the privacy sheet instead of switching.
        for (int i = 0; i < getBinding().includeNavBottom.navBottomLayout.getChildCount(); i++) {
            View button = getBinding().includeNavBottom.navBottomLayout.getChildAt(i);
            button.setOnClickListener((view) -> {
                if (!mPresenter.isAgreeShowPolicy()) {
                    new BottomPrivacyDialog().show(getSupportFragmentManager());
                    return;
                }
                // The view id picks the tab; an id outside the four named tabs falls through to
                // YouzanFragment.
                selectDownTab(view.getId());
            });
        }

        //default select
        selectDownTab(R.id.nav_tab_find);

        // The listener stays registered; a type 30 event calls requestLayout, so the redirect runs
        // after the next layout pass on the main thread.
        getBinding().includeNavBottom.navBottomLayout.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Runs on every layout pass; when a redirect URL is present, runs it
                        // once and clears it.
                        if (!TextUtils.isEmpty(mRedirectUrl)) {
                            // Copying and clearing before execute keeps a layout pass started by
                            // execute from running the same redirect twice.
                            String redirectUrl = mRedirectUrl;
                            mRedirectUrl = null;
                            QrcodeScanFactory.create(redirectUrl).execute(DefaultPageActivity.this);
                        }
                    }
                });

        // The close callback only records the choice with the presenter, so the panel stays hidden
        // on later starts.
        if (mPresenter.isShowGuideNews()) {
            getBinding().guideNewsPanel.setOnCloseClickListener(() -> {
                mPresenter.setShowGuideNews();
            });
            getBinding().guideNewsPanel.setVisibility(View.VISIBLE);
        } else {
            getBinding().guideNewsPanel.setVisibility(View.GONE);
        }
        // The download service is started on each initView.
        LiveCloudDownloadService.start();

    }

    @Override
    protected void loadData() {
        // With consent the update check runs and fraud info follows when the upgrade dialog
        // closes; without consent, a logged-in user gets fraud info at once.
        if (mPresenter.isAgreeShowPolicy()) {
            mPresenter.updateApp();
        } else if (UserHelper.isLogin()) {
            //未同意隐私协议，但已登录
            mPresenter.getSchoolFraudInfo();
        }
        if (!mPresenter.isAgreeShowPolicy()) {
            showPolicyDialog();
        }

        // On first load only intents carrying one of these extras are processed; onNewIntent
        // processes every intent.
        if (getIntent().hasExtra("intent_target") || getIntent().hasExtra("switch_news_tab")) {
            processIntent(getIntent());
        }

        syncSchoolIMSetting();
        // The migration check runs here and again for each new intent.
        checkMigration();
        mPresenter.getDailyCalendarSign();
    }

    // The privacy consent of a first start: agreeing records it and goes on with the update check.
    private void showPolicyDialog() {
        // Confirming records consent and initialises the SDKs before the update check; cancelling
        // only dismisses, so the dialog returns on the next load and the tabs stay blocked.
        PolicyAndServiceDialog.newInstance()
                .setConfirmListener(dialog -> {
                    BottomPrivacyDialog.agree();
                    SDKUtils.init(getApplicationContext());
                    dialog.dismiss();
                    mPresenter.updateApp();
                })
                .setCancelListener(dialog -> dialog.dismiss())
                .show(getSupportFragmentManager(), "PolicyAndServiceDialog");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is handled first, then stored so later getIntent calls return it.
        processIntent(intent);
        setIntent(intent);
        checkMigration();
    }

    @Override
    public void launchFillUserInfo() {
        FillUserInfoActivity.launch();
    }

    private void checkMigration() {
        // The notice dialog is shown only when the check reports true.
        new CacheDataMigrationManager().checkMigration(new SimpleSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean showFlag) {
                if (showFlag) {
                    new CacheDataMigrationNoticeDialogFragment().show(getSupportFragmentManager());
                }
            }
        });
    }

    private void syncSchoolIMSetting() {
        // Without stored user info there is no token to request IM settings with.
        if (ApiTokenUtils.getUserInfo() == null) {
            return;
        }
        mPresenter.getIMSetting(WeldemexApp.app.token);
    }
    //执行意图，首先判断是否需要跳转到其他页面或者切换到新闻Tab
    private void processIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("intent_target")) {
            // Launches the target class with all extras and flags copied from the incoming intent.
            Class target = (Class) getSerializable("intent_target");
            Intent newActivity = new Intent(mContext, target);
            newActivity.putExtras(intent.getExtras());
            newActivity.setFlags(intent.getFlags());
            startActivity(newActivity);
        } else if (!intent.hasExtra("switch_news_tab")) { // 保持当前选中的Tab
            selectDownTab(mSelectBtn);
        }
    }

    //点击底部Tab的时候，显示出Id对应的Fragment
    private void selectDownTab(int id) {
        // Example: nav_tab_find with isShowDiscovery true gives "DiscoveryFragment", otherwise
        // "FindFragment".
        String targetTag;
        if (id == R.id.nav_tab_study) {
            targetTag = "StudyFragment";
        } else if (id == R.id.nav_tab_find) {
            targetTag = getFindFragmentTag();
        } else if (id == R.id.nav_tab_course) {
            targetTag = "CourseFragment";
        } else if (id == R.id.nav_tab_mine) {
            targetTag = "MineFragment";
        } else {
            targetTag = "YouzanFragment";
        }
        // showFragment sets mCurrentTag to the new tag first, so hideOtherTag then hides every tag
        // except the one just shown.
        showFragment(targetTag);
        hideOtherTag(mCurrentTag);
        changeNavBtn(id);
        changeBtnIcon(id);
        // Stored so a cancelled login or a plain intent can restore this tab.
        mSelectBtn = id;
    }

    //切换到课程Tab，并传入课程筛选参数
    private void selectCourseTab(String page, int category_id, String sort) {
        // Same order as selectDownTab, but the course fragment also receives the filter values.
        showCourseFragment(page, category_id, sort);
        hideOtherTag(mCurrentTag);
        changeNavBtn(R.id.nav_tab_course);
        changeBtnIcon(R.id.nav_tab_course);
        mSelectBtn = R.id.nav_tab_course;
    }

    private String getFindFragmentTag() {
        // Asked on every call, so showing and hiding use the presenter's current answer.
        if (mPresenter.isShowDiscovery()) {
            return "DiscoveryFragment";
        }
        return "FindFragment";
    }

    private void hideOtherTag(String currentTag) {
        // Fixed list of every tag; tags never added are skipped because hideFragment finds no
        // fragment for them.
        List<String> tags = new ArrayList<>();
        tags.add("NotLoginFragment");
        tags.add("MineFragment");
        tags.add("NewsFragment");
        tags.add("CourseFragment");
        tags.add(getFindFragmentTag());
        tags.add("StudyFragment");
        tags.add("YouzanFragment");
        int length = tags.size();
        for (int i = 0; i < length; i++) {
            String tag = tags.get(i);
            if (!StringUtils.equals(tag, currentTag)) {
                hideFragment(tag);
            }
        }
    }

    private void hideFragment(String tag) {
        // The transaction is committed only when a fragment has this tag; otherwise it is dropped.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (currentFragment != null) {
            transaction.hide(currentFragment);
            // hide does not change the fragment's lifecycle state, so onPause is called by hand to
            // signal the switch.
            currentFragment.onPause();
            if (!mLogoutFlag) {
                transaction.commit();
            } else {
                transaction.commitAllowingStateLoss();
            }
        }
    }

    private void showCourseFragment(String page, int category_id, String sort) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag("CourseFragment");
        // An existing course fragment gets the filters through setParams; a new one gets them as
        // arguments through the callback.
        if (currentFragment != null) {
            transaction.show(currentFragment);
            currentFragment.onResume();
            ((CourseFragment) currentFragment).setParams(page, category_id, sort);
        } else {
            // The plugin engine builds the fragment from its tag name and fills the argument
            // bundle from the callback.
            Fragment fragment = CoreEngine.create(mContext).runPluginWithFragment("CourseFragment", mContext, new PluginFragmentCallback() {
                @Override
                public void setArguments(Bundle bundle) {
                    bundle.putString("page", page);
                    bundle.putInt("category_id", category_id);
                    bundle.putString("sort", sort);
                }
            });
            transaction.add(R.id.fragment_container, fragment, "CourseFragment");
        }
        // Same commit choice as showFragment: state loss is allowed only while mLogoutFlag is
        // true.
        if (!mLogoutFlag) {
            transaction.commit();
        } else {
            transaction.commitAllowingStateLoss();
        }
        mCurrentTag = "CourseFragment";
    }

    private void showFragment(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(tag);

        if (currentFragment != null) {
            transaction.show(currentFragment);
            currentFragment.onResume();
        } else {
            // A null callback creates the tab fragment without arguments.
            Fragment fragment = CoreEngine.create(mContext).runPluginWithFragment(tag, mContext, null);
            transaction.add(R.id.fragment_container, fragment, tag);
        }
        if (!mLogoutFlag) {
            transaction.commit();
        } else {
            transaction.commitAllowingStateLoss();
        }
        // Set right after commit, which is asynchronous, so mCurrentTag is updated before the
        // transaction executes.
        mCurrentTag = tag;
    }

    // change the Tab button
    private void changeNavBtn(int id) {
        // The selected tab is disabled and all others enabled; for nav_tab_mine only the mine
        // button is disabled, so tapping the current tab does nothing.
        for (int i = 0; i < getBinding().includeNavBottom.navBottomLayout.getChildCount(); i++) {
            View child = getBinding().includeNavBottom.navBottomLayout.getChildAt(i);
            child.setEnabled(child.getId() != id);
        }
    }

    private void changeBtnIcon(int id) {
        // All five icons are reset before one is selected, so exactly one shows as selected for a
        // known id.
        getBinding().includeNavBottom.navTabCourse.setNormal();
        getBinding().includeNavBottom.navTabFind.setNormal();
        getBinding().includeNavBottom.navTabShop.setNormal();
        getBinding().includeNavBottom.navTabStudy.setNormal();
        getBinding().includeNavBottom.navTabMine.setNormal();

        if (id == R.id.nav_tab_find) {
            getBinding().includeNavBottom.navTabFind.setSelect();
        } else if (id == R.id.nav_tab_study) {
            getBinding().includeNavBottom.navTabStudy.setSelect();
        } else if (id == R.id.nav_tab_mine) {
            getBinding().includeNavBottom.navTabMine.setSelect();
        } else if (id == R.id.nav_tab_course) {
            getBinding().includeNavBottom.navTabCourse.setSelect();
        } else if (id == R.id.nav_tab_shop) {
            getBinding().includeNavBottom.navTabShop.setSelect();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only logs; returning false leaves the item unconsumed.
        if (item.getItemId() == R.id.home) {
            LogUtils.dTag("onOptionsItemSelected", "home");
        }
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        if (messageEvent.getType() == 46) {
            // A type 46 body must be an Integer, which the result dialog displays.
            CacheDataMigrationResultDialogFragment.newInstance((Integer) messageEvent.getMessageBody()).show(getSupportFragmentManager());
        } else if (messageEvent.getType() == 50) {
            // Only a body equal to the discover name switches tabs, with mLogoutFlag set around
            // the switch so commits allow state loss.
            if (StringUtils.equals(HomeTabEnmu.discover.name(), messageEvent.getMessageBody().toString())) {
                mLogoutFlag = true;
                selectDownTab(R.id.nav_tab_find);
                mLogoutFlag = false;
            }
        } else if (messageEvent.getType() == 3 || messageEvent.getType() == 44) {
            // Types 3 and 44 both refresh the IM setting and fraud info.
            syncSchoolIMSetting();
            mPresenter.getSchoolFraudInfo();
        } else if (messageEvent.getType() == 30) {
            // Stored and followed by requestLayout so the layout listener runs it; only URLs
            // containing the app domain are removed from the sticky store, so other URLs are
            // delivered again on the next registration.
            mRedirectUrl = messageEvent.getMessageBody().toString();
            getBinding().includeNavBottom.navBottomLayout.requestLayout();
            if (mRedirectUrl.contains(WeldemexApp.app.domain)) {
                EventBus.getDefault().removeStickyEvent(messageEvent);
            }
        } else if (messageEvent.getType() == 76) {
            // Missing page or sort stay null and missing category_id becomes -1; for
            // {"category_id":"5"} the call is selectCourseTab(null, 5, null).
            Map<String, String> params = (Map) (messageEvent.getMessageBody());
            String page = params.get("page") != null ? params.get("page") : null;
            int category_id = params.get("category_id") != null ? Integer.parseInt(params.get("category_id")) : -1;
            String sort = params.get("sort") != null ? params.get("sort") : null;
            selectCourseTab(page, category_id, sort);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is swallowed; back sends the whole task to the background instead of
        // finishing this activity.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                return true;

            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showUpgradeDialog(int upgradeType, AppUpdateInfo appUpdateInfo) {
        // When the upgrade dialog closes, a logged-in user's fraud info is fetched, so that prompt
        // follows the update prompt.
        UpgradeDialog upgradeDialog = UpgradeDialog.setData(upgradeType, appUpdateInfo.getUpdateInfo(), appUpdateInfo.getUrl(), appUpdateInfo.getVersion());
        upgradeDialog.setDismissCallback(isApply -> {
            if (UserHelper.isLogin()) {
                mPresenter.getSchoolFraudInfo();
            }
        });
        upgradeDialog.show(getSupportFragmentManager(), "showUpgrade");
    }

    @Override
    public void showFraudDialog(SchoolFraudInfo schoolFraudInfo) {
        // Shows the fraud notice the presenter fetched.
        SchoolFraudDialog.newInstance(schoolFraudInfo).show(getSupportFragmentManager());
    }

    @Override
    public void showDailyCalendarSign(CalendarSign calendarSign) {
        // Shows only the sign's image in a dialog tagged "CalendarSignDialog".
        CalendarSignDialog.newInstance(calendarSign.getImage()).show(getSupportFragmentManager(), "CalendarSignDialog");
    }
}
