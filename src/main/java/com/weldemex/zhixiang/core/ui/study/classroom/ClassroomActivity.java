/*
 * Shows one classroom, fetched by the id passed to launch, with two tabs (its course catalog and
 * its Q&A) and controls that depend on membership. loadData fetches the classroom for the title
 * and cover and, separately, the user's membership. setJoin is the one place membership is
 * applied: it swaps the bottom join bar against the post and menu buttons and passes the state to
 * each listening tab. Join, buy, post, share and exit all key off mClassroomId, while buy and
 * share also read the fetched mClassroom.
 */
package com.weldemex.zhixiang.core.ui.study.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.study.classroom.ClassroomBean;
import com.weldemex.zhixiang.core.databinding.ActivityClassroomBinding;
import com.weldemex.zhixiang.core.module.study.classroom.service.ClassroomServiceImpl;
import com.weldemex.zhixiang.core.module.study.classroom.service.IClassroomService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragmentPagerAdapter;
import com.weldemex.zhixiang.core.ui.study.classroom.dialog.BottomMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.classroom.listener.ICourseStateListener;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.thread.ThreadCreateActivity;
import com.weldemex.zhixiang.core.ui.study.thread.classroom.ClassroomQAFragment;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A classroom: its cover and title, the courses it holds and its Q&A. A visitor can join a free
 * classroom here or go to its goods page to buy it; a member can post a thread, share, or exit
 * with a reason (which closes the page).
 */
public class ClassroomActivity extends BaseActivity<ActivityClassroomBinding, IBasePresenter> {

    /**
     * Extra key for the classroom id, also used as the fragment argument key so both tabs read the
     * id under the same name.
     */
    public static final String CLASSROOM_ID = "Classroom_id";
    /**
     * The goods page is started by class name rather than by a class reference, through
     * Intent.setClassName in joinOrBuy.
     */
    private static final String GOODS_ACTIVITY = "com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity";

    private final IClassroomService mClassroomService = new ClassroomServiceImpl();
    private int mClassroomId;
    /**
     * Null until getClassroom answers; joinOrBuy and the share action check it before reading
     * price, goods id, title or cover.
     */
    private ClassroomBean mClassroom;
    /**
     * Last value passed to setJoin, false until loadMember or a join answers.
     */
    private boolean mIsJoin;
    /**
     * The order here is the page order of the pager and must match the titles list built in
     * initView.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    public static void launch(Context context, int classroomId) {
        Intent intent = new Intent(context, ClassroomActivity.class);
        intent.putExtra(CLASSROOM_ID, classroomId);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Stays 0 when the intent carries no id.
        mClassroomId = intent.getIntExtra(CLASSROOM_ID, 0);
    }

    @Override
    protected void initView() {
        // One Bundle is shared by both tabs, and each reads only the classroom id from it.
        Bundle args = new Bundle();
        args.putInt(CLASSROOM_ID, mClassroomId);
        mFragments.add(new ClassroomCatalogFragment());
        mFragments.add(new ClassroomQAFragment());
        for (Fragment fragment : mFragments) {
            fragment.setArguments(args);
        }
        // Index 0 is the catalog and index 1 the Q&A, the order in which the fragments were added.
        List<String> titles = Arrays.asList(getString(R.string.label_course), getString(R.string.label_q_a));
        getBinding().vpCoursesetFragment.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), mFragments) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        getBinding().tabs.setupWithViewPager(getBinding().vpCoursesetFragment);
        getBinding().esivBack.setOnClickListener(v -> finish());
        // The app bar reports an offset of 0 only when it is fully expanded, so each WidgetState
        // tab is told true at the top and false once the header starts to collapse.
        getBinding().scbLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            for (Fragment fragment : mFragments) {
                if (fragment instanceof WidgetState) {
                    ((WidgetState) fragment).setTopViewVisibility(verticalOffset == 0);
                }
            }
        });
        getBinding().tvBuyClassroom.setOnClickListener(v -> joinOrBuy());
        getBinding().iconMore.setOnClickListener(v -> showMenu());
        // Opens the thread editor for a question on this classroom; setJoin shows this button only
        // to members.
        getBinding().esivEditTopic.setOnClickListener(v -> {
            Intent intent = new Intent(this, ThreadCreateActivity.class);
            intent.putExtra(ThreadCreateActivity.TARGET_ID, mClassroomId);
            intent.putExtra(ThreadCreateActivity.TARGET_TYPE, "classroom");
            intent.putExtra(ThreadCreateActivity.TYPE, "question");
            startActivity(intent);
        });
    }

    @Override
    protected void loadData() {
        // The classroom and the membership are requested side by side, so the bottom bar does not
        // wait for the title and cover.
        mClassroomService.getClassroom(mClassroomId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<ClassroomBean>(mSubscriptions) {
                    @Override
                    public void onNext(ClassroomBean classroom) {
                        mClassroom = classroom;
                        getBinding().toolbar.setTitle(classroom.title);
                        // With no cover, the image view keeps whatever the layout gave it.
                        if (classroom.cover != null) {
                            GlideApp.with(mContext).load(classroom.cover.large).into(getBinding().ivClassroomCover);
                        }
                    }
                });
        loadMember();
    }

    private void loadMember() {
        // A visitor counts as not joined without asking the server, which shows the join bar.
        if (!UserHelper.isLogin()) {
            setJoin(false);
            return;
        }
        mClassroomService.getClassroomStatus(mClassroomId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<Member>(mSubscriptions) {
                    @Override
                    public void onNext(Member member) {
                        // Joined only when the answer carries a member with a user; a member
                        // object with a null user counts as not joined.
                        setJoin(member != null && member.user != null);
                    }
                });
    }

    /**
     * Members see the post and more buttons, and everyone else sees the bottom join bar. Tabs
     * implementing ICourseStateListener get the same flag so they can redraw.
     */
    private void setJoin(boolean isJoin) {
        mIsJoin = isJoin;
        getBinding().rlBottomLayout.setVisibility(isJoin ? View.GONE : View.VISIBLE);
        getBinding().esivEditTopic.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        getBinding().iconMore.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        for (Fragment fragment : mFragments) {
            if (fragment instanceof ICourseStateListener) {
                ((ICourseStateListener) fragment).reFreshView(isJoin);
            }
        }
    }

    public boolean isJoin() {
        return mIsJoin;
    }

    /**
     * A free classroom is joined at once; one with a price is bought on its goods page.
     */
    private void joinOrBuy() {
        if (!UserHelper.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // Example: price 99 with goods id 12 opens the goods page with goods_id 12 and its specs
        // id. Price 0, goods id 0, or a classroom not yet loaded falls through to a direct join
        // request.
        if (mClassroom != null && mClassroom.price > 0 && mClassroom.getGoodsId() > 0) {
            Intent intent = new Intent().setClassName(this, GOODS_ACTIVITY);
            intent.putExtra("goods_id", mClassroom.getGoodsId());
            intent.putExtra("specs_id", mClassroom.getSpecsId());
            startActivity(intent);
            return;
        }
        mClassroomService.joinClassroom(mClassroomId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onNext(JsonObject result) {
                        // On success the bar flips to the member controls without fetching
                        // membership again.
                        showToast(R.string.course_join_success);
                        setJoin(true);
                    }
                });
    }

    private void showMenu() {
        new BottomMenuDialogFragment()
                .setExitText(getString(R.string.course_exit_classroom))
                .setOnEventListener(new CourseStudyMenuDialogFragment.OnEventListener() {
                    @Override
                    public void onExitCourse(String reason) {
                        // The reason comes from the exit-reason dialog that the bottom menu opens;
                        // the page closes once the request answers.
                        mClassroomService.leaveClassroom(mClassroomId, reason, ApiTokenUtils.getToken())
                                .subscribe(new BaseSubscriber<Boolean>(mSubscriptions) {
                                    @Override
                                    public void onNext(Boolean left) {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onShare(String platform) {
                        // Sharing needs the title and cover, so a tap before the classroom loads
                        // does nothing.
                        if (mClassroom == null) {
                            return;
                        }
                        // The link is the app host plus /classroom/ and the id, so id 7 gives
                        // host/classroom/7. A missing cover shares an empty image URL.
                        ShareHelper.builder().init(mContext)
                                .setTitle(mClassroom.title)
                                .setText(mClassroom.title)
                                .setUrl(WeldemexApp.app.host + "/classroom/" + mClassroomId)
                                .setImageUrl(mClassroom.cover == null ? "" : mClassroom.cover.middle)
                                .build()
                                .share(platform);
                    }
                })
                .show(getSupportFragmentManager());
    }

    /**
     * A tab told whether the page's header is fully shown, so a list can take over the scroll.
     */
    public interface WidgetState {
        void setTopViewVisibility(boolean isTop);
    }
}
