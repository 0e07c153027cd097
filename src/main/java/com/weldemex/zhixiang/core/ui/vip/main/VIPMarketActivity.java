/*
 * Shows the user's profile and VIP state, a pager with one card per VIP level, and the selected
 * level's terms. Selecting a card resets the term to the first one, updates the join button, asks
 * VIPMainPresenter for that level's rights, and points the course and classroom tabs at the level.
 * The rights rows come back first and are stored; the totals that follow build the rights list and
 * post it to the UI thread. The join button's text and buy type depend on how the user's VIP level
 * compares with the selected level.
 */
package com.weldemex.zhixiang.core.ui.vip.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VIPAdapterItemEntity;
import com.weldemex.zhixiang.core.bean.plugin.VIPCardItem;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityVipMarketBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.courseset.CourseSetActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP market: the user's VIP state, a card per level and the selected level's terms with their prices;
 * the button orders the selected term. The rights tabs show the selected level's rights (its first VIP
 * courses and classrooms, through VIPMainPresenter), all its courses and all its classrooms.
 */
public class VIPMarketActivity extends BaseActivity<ActivityVipMarketBinding, VIPMarketContract.Presenter>
        implements VIPMarketContract.View, VIPCardContract.View {

    private static final String VIP_LEVEL_ID = "vip_level_id";

    /**
     * 0 means no level was asked for, and showVipInfo then falls back to the user's own level.
     */
    private int mVipLevelId;
    /**
     * Null until setUserVip runs; showJoinText treats null the same as level id 0, that is, not a
     * member.
     */
    private SimpleVip mUserVip;
    /**
     * Card position i always shows mVipLevels index i, so the pager's current item indexes this
     * list.
     */
    private List<VipLevel> mVipLevels = new ArrayList<>();
    private VIPCardPagerAdapter mCardAdapter;
    private VIPTermOptionAdapter mTermOptionAdapter;
    /**
     * Written by showJoinText from the user-versus-level comparison and sent with the order by
     * joinVip.
     */
    private String mBuyType;
    /**
     * A second presenter besides mPresenter: it fetches the rights rows and totals and resolves
     * course clicks, and onDestroy unsubscribes it.
     */
    private VIPMainPresenter mMainPresenter;
    /**
     * Built by showCoursesAndClassrooms and kept until updateCourseAndClassroomNums receives the
     * totals.
     */
    private List<VIPAdapterItemEntity> mRights = new ArrayList<>();
    private VIPRightsFragment mRightsFragment;
    private VIPCourseFragment mCourseFragment;
    /**
     * Stays null until the first selectLevel creates the three tabs, and its null value is how
     * that first time is detected.
     */
    private VIPClassroomFragment mClassroomFragment;

    public static void launch(Context context) {
        launch(context, 0);
    }

    /**
     * vipLevelId selects that level's card first; 0 selects the user's own level.
     */
    public static void launch(Context context, int vipLevelId) {
        Intent intent = new Intent(context, VIPMarketActivity.class);
        intent.putExtra(VIP_LEVEL_ID, vipLevelId);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mVipLevelId = intent.getIntExtra(VIP_LEVEL_ID, 0);
    }

    @Override
    protected VIPMarketContract.Presenter createPresenter() {
        return new VIPMarketPresenter(this);
    }

    @Override
    protected void initView() {
        initToolBar("会员中心");
        mCardAdapter = new VIPCardPagerAdapter();
        getBinding().vpVipCards.setAdapter(mCardAdapter);
        getBinding().vpVipCards.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectLevel(position);
            }
        });
        mTermOptionAdapter = new VIPTermOptionAdapter(this);
        // Tapping a term only updates the button text; joinVip reads the term position from the
        // adapter again.
        mTermOptionAdapter.setOnItemClickListener((view, position) -> showJoinText(position));
        getBinding().rvSelectTermOptions.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvSelectTermOptions.setAdapter(mTermOptionAdapter);
        getBinding().loading.setReloadClickListener(v -> loadData());
        getBinding().tvJoinVip.setOnClickListener(v -> joinVip());
        User user = ApiTokenUtils.getUserInfo();
        // A logged-out user is passed as id 0.
        mMainPresenter = new VIPMainPresenter(this, user == null ? 0 : user.id);
    }

    @Override
    protected void loadData() {
        User user = ApiTokenUtils.getUserInfo();
        // The login user is fetched only when a token exists, while the VIP query always runs,
        // with id 0 when nobody is logged in.
        if (!TextUtils.isEmpty(WeldemexApp.app.token)) {
            mPresenter.initLoginUser();
        }
        mPresenter.getVIPByUserId(user == null ? 0 : user.id);
    }

    @Override
    public void updateUserInfo(User user) {
        getBinding().tvUsername.setText(user.nickname);
        GlideApp.with(this).load(user.getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION).into(getBinding().ivUserAvatar);
    }

    @Override
    public void setUserVip(SimpleVip vip) {
        mUserVip = vip;
        // Level id 0 means not a member. Otherwise a deadline longer than 10 characters keeps only
        // its first 10, and a null deadline shows as empty.
        if (vip.getLevelId() == 0) {
            getBinding().tvVipDeadline.setText("您还不是会员");
        } else {
            String deadline = vip.getDeadline() == null ? "" : vip.getDeadline();
            getBinding().tvVipDeadline.setText(String.format("%s %s 到期", vip.getVipName(),
                    deadline.length() > 10 ? deadline.substring(0, 10) : deadline));
        }
    }

    @Override
    public void showVipInfo(List<VipLevel> vipLevels, VipLevel userVipLevel) {
        // The update is posted to the UI thread because it changes the pager and its adapter.
        runOnUiThread(() -> {
            mVipLevels = vipLevels;
            mCardAdapter.clear();
            int selected = 0;
            // The requested level id comes first, then the user's level, then 0. Example: level
            // ids [3, 5, 8], nothing requested and the user's level 5 give selected = 1; if no id
            // matches, card 0 stays selected.
            int wanted = mVipLevelId != 0 ? mVipLevelId : userVipLevel == null ? 0 : userVipLevel.getId();
            for (int i = 0; i < vipLevels.size(); i++) {
                VipLevel level = vipLevels.get(i);
                List<VipLevel.SellMode> sellModes = level.getSellModes();
                // A level without sell modes gets a card with empty price and term text; otherwise
                // the card shows its first mode's price and "/" plus that mode's title.
                boolean sold = sellModes != null && !sellModes.isEmpty();
                mCardAdapter.addVipCardItem(new VIPCardItem(level.getIcon(), level.getName(),
                        sold ? sellModes.get(0).getPrice().getPriceWithUnit1() : "",
                        sold ? "/" + sellModes.get(0).getTitle() : ""));
                if (level.getId() == wanted) {
                    selected = i;
                }
            }
            mCardAdapter.notifyDataSetChanged();
            if (!vipLevels.isEmpty()) {
                // selectLevel is also called directly, so the terms and rights load without
                // relying on the page listener.
                getBinding().vpVipCards.setCurrentItem(selected, false);
                selectLevel(selected);
            }
        });
    }

    private void selectLevel(int position) {
        // Null sell modes become an empty list, and the term selection and button text restart
        // from the first term.
        List<VipLevel.SellMode> sellModes = mVipLevels.get(position).getSellModes();
        mTermOptionAdapter.setSellModeList(sellModes == null ? new ArrayList<>() : sellModes);
        mTermOptionAdapter.setPosition(0);
        showJoinText(0);
        int levelId = mVipLevels.get(position).getId();
        mMainPresenter.getCoursesAndClassroomsByVIPId(levelId);
        // The first selection builds the tabs, and the fragments read this level id from their
        // arguments. Later selections push the id into the existing course and classroom fragments
        // once their views exist.
        if (mClassroomFragment == null) {
            showRightsTabs(levelId);
        } else if (mClassroomFragment.getView() != null) {
            mCourseFragment.setVIPId(levelId);
            mClassroomFragment.setVIPId(levelId);
        }
    }

    private void showRightsTabs(int levelId) {
        mRightsFragment = new VIPRightsFragment();
        mCourseFragment = VIPCourseFragment.newInstance(levelId);
        mClassroomFragment = VIPClassroomFragment.newInstance(levelId);
        Fragment[] pages = {mRightsFragment, mCourseFragment, mClassroomFragment};
        int[] titles = {R.string.vip_rights, R.string.vip_course_list_header, R.string.vip_classroom_list_header};
        // A limit equal to the page count makes the pager create and keep all three pages.
        getBinding().viewPager.setOffscreenPageLimit(pages.length);
        // With this behaviour only the page on screen is resumed, and the other pages stay
        // started.
        getBinding().viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        getBinding().tabSlidingVipRights.setViewPager(getBinding().viewPager);
    }

    /**
     * Orders the selected term of the selected level, as new, renewal or upgrade.
     */
    private void joinVip() {
        // Nothing happens when there are no levels or when UserHelper.isLoginOrTarget returns
        // false.
        if (mVipLevels.isEmpty() || !UserHelper.isLoginOrTarget(this)) {
            return;
        }
        VipLevel level = mVipLevels.get(getBinding().vpVipCards.getCurrentItem());
        // The term comes from the term adapter's position, and the buy type from the last
        // showJoinText call.
        ConfirmOrderActivity.launchVipOrder(this, level.getId(), level.getSellModes().get(mTermOptionAdapter.getPosition()), mBuyType);
    }

    @Override
    public void showCoursesAndClassrooms(List<CourseProject> courses, List<ClassroomBean> classrooms) {
        // The rows go in this order: course header, courses, classroom header, classrooms. Headers
        // have id 0 and no text, and the rows are only stored here.
        List<VIPAdapterItemEntity> rights = new ArrayList<>();
        rights.add(new VIPAdapterItemEntity(VIPRightsAdapter.TYPE.COURSE_HEADER, 0, null, null, null));
        for (CourseProject course : courses) {
            rights.add(new VIPAdapterItemEntity(VIPRightsAdapter.TYPE.COURSE, course.id, course.courseSet.title, course.title, course.courseSet.cover.large));
        }
        rights.add(new VIPAdapterItemEntity(VIPRightsAdapter.TYPE.CLASSROOM_HEADER, 0, null, null, null));
        for (ClassroomBean classroom : classrooms) {
            rights.add(new VIPAdapterItemEntity(VIPRightsAdapter.TYPE.CLASSROOM, classroom.id, classroom.title, null, classroom.cover.large));
        }
        mRights = rights;
    }

    /**
     * The totals come after the rows (both off the main thread): the rights list is shown with
     * them in its headers.
     */
    @Override
    public void updateCourseAndClassroomNums(int freeCourseNums, int freeClassroomNums) {
        // The adapter is built on the calling thread from the stored rows and then bound on the UI
        // thread.
        VIPRightsAdapter adapter = new VIPRightsAdapter(this, mRights, freeCourseNums, freeClassroomNums);
        runOnUiThread(() -> showRights(adapter));
    }

    private void showRights(VIPRightsAdapter adapter) {
        adapter.setOnClickListener(new VIPRightsAdapter.VIPItemClickListener() {
            @Override
            public void onItemClick(VIPAdapterItemEntity item) {
                if (item.getType() == VIPRightsAdapter.TYPE.COURSE) {
                    // A course row goes through the presenter, which looks up its course set and
                    // answers through launchCourseSetActivity; a classroom row opens its classroom
                    // at once.
                    mMainPresenter.onRedirectCourseSetActivityByCourseId(item.getId());
                } else {
                    ClassroomActivity.launch(VIPMarketActivity.this, item.getId());
                }
            }

            @Override
            public void onMoreClick(int type) {
                // "More" on the course header switches to tab 1, the course list; any other type
                // switches to tab 2, the classrooms.
                getBinding().viewPager.setCurrentItem(type == VIPRightsAdapter.TYPE.COURSE_HEADER ? 1 : 2);
            }
        });
        mRightsFragment.setAdapter(adapter);
    }

    /**
     * VIPMainPresenter hands the course set first, then the course.
     */
    @Override
    public void launchCourseSetActivity(int courseSetId, int courseId) {
        CourseSetActivity.launch(this, courseSetId, courseId, "learn");
    }

    private void showJoinText(int termPosition) {
        VipLevel level = mVipLevels.get(getBinding().vpVipCards.getCurrentItem());
        List<VipLevel.SellMode> sellModes = level.getSellModes();
        String action;
        boolean enabled = true;
        // No VIP gives "new" and a VIP with the same level id gives "renew". A level with a higher
        // seq than the user's gives "upgrade"; an equal or lower seq disables the button.
        if (mUserVip == null || mUserVip.getLevelId() == 0) {
            action = "开通会员";
            mBuyType = "new";
        } else if (mUserVip.getLevelId() == level.getId()) {
            action = "续费会员";
            mBuyType = "renew";
        } else if (level.getSeq() > mUserVip.getSeq()) {
            action = "升级会员";
            mBuyType = "upgrade";
        } else {
            action = "当前会员等级更高";
            enabled = false;
        }
        getBinding().tvJoinVip.setEnabled(enabled);
        // The price is appended only when the button is enabled and the term index is in range;
        // for example, term 1 of two modes gives the action followed by that mode's price.
        getBinding().tvJoinVip.setText(enabled && sellModes != null && termPosition < sellModes.size()
                ? action + " " + sellModes.get(termPosition).getPrice().getPriceWithUnit1() : action);
    }

    @Override
    public void showLoading() {
        getBinding().loading.showLoading();
    }

    @Override
    public void showError() {
        getBinding().loading.showError();
    }

    @Override
    public void showComplete() {
        getBinding().loading.hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMainPresenter.unsubscribe();
    }
}
