/*
 * Intent extras give the course and classroom ids. loadData fetches the course, stores it in
 * mCourseProject and only then runs loadMember, which treats a logged-out user as a visitor and
 * otherwise asks for the user's membership. showCourse stores that answer in mIsJoin, builds the
 * tab pager, and sets the member-only controls and the learn button's text. learn, the menus and
 * the catalogue's task events then read mCourseProject and mIsJoin; joining a free course runs
 * showCourse again as a member.
 */
package com.weldemex.zhixiang.core.ui.study.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Member;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.databinding.ActivityCourseProjectBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.dialog.BottomMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.course.helper.AccessCodeHelper;
import com.weldemex.zhixiang.core.ui.study.course.v2.dialog.CourseStudyMenuDialogFragment;
import com.weldemex.zhixiang.core.ui.study.thread.ThreadCreateActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A course's page: cover, tabs (catalogue, introduction, notes, reviews; a visitor sees the
 * introduction and reviews only), and the learn button. A visitor joins a free course here or buys
 * it on its goods page; a member goes on to the course study page, and from the menus can ask,
 * post a topic, review, share, or exit with a reason (which closes the page).
 */
public class CourseProjectActivity extends BaseActivity<ActivityCourseProjectBinding, IBasePresenter> {

    /**
     * Intent extra keys; openStudy passes the same keys on to the study page.
     */
    public static final String COURSE_ID = "courseId";
    public static final String CLASSROOM_ID = "Classroom_id";
    /**
     * These pages are started by class name through setClassName, with no class reference from
     * here.
     */
    static final String COURSE_STUDY_ACTIVITY = "com.weldemex.zhixiang.core.ui.study.course.v2.CourseStudyActivity";
    private static final String COURSE_REVIEW_ACTIVITY = "com.weldemex.zhixiang.core.ui.study.course.review.CourseProjectReviewActivity";
    private static final String GOODS_ACTIVITY = "com.weldemex.zhixiang.core.ui.study.goods.GoodsActivity";

    private final ICourseService mCourseService = new CourseServiceImpl();
    private int mCourseId;
    private int mClassroomId;
    /**
     * Null until the course request answers; learn returns while it is null.
     */
    private CourseProject mCourseProject;
    /**
     * False until showCourse runs, so it is false for a visitor and also for a member before the
     * answer.
     */
    private boolean mIsJoin;
    private final CourseFloatMenuAdapter mMenuAdapter = new CourseFloatMenuAdapter();

    public static void launch(Context context, int courseId, int classroomId) {
        Intent intent = new Intent(context, CourseProjectActivity.class);
        intent.putExtra(COURSE_ID, courseId);
        intent.putExtra(CLASSROOM_ID, classroomId);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // A missing extra gives 0.
        mCourseId = intent.getIntExtra(COURSE_ID, 0);
        mClassroomId = intent.getIntExtra(CLASSROOM_ID, 0);
    }

    @Override
    protected void initView() {
        getBinding().ivBack.setOnClickListener(v -> finish());
        getBinding().tlTask.setupWithViewPager(getBinding().vpContent);
        // Shows four menu items per row.
        getBinding().includeBottomMenu.rvBottomMenu.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().includeBottomMenu.rvBottomMenu.setAdapter(mMenuAdapter);
        // One menu item per CourseProjectMenuEnum value, in declaration order, held in a resizable
        // copy of the fixed-size Arrays.asList list.
        mMenuAdapter.setNewInstance(new ArrayList<>(Arrays.asList(CourseProjectMenuEnum.values())));
        mMenuAdapter.setOnItemClickListener((adapter, view, position) -> onMenuClick(mMenuAdapter.getItem(position)));
        // The bottom menu starts hidden; the floating button that opens it is shown only to
        // members, as set in showCourse.
        getBinding().includeBottomMenu.getRoot().setVisibility(View.GONE);
        getBinding().floatingButton.setOnClickListener(v -> getBinding().includeBottomMenu.getRoot().setVisibility(View.VISIBLE));
        getBinding().includeBottomMenu.tvCloseMenu.setOnClickListener(v -> getBinding().includeBottomMenu.getRoot().setVisibility(View.GONE));
        getBinding().tvImmediateLearn.setOnClickListener(v -> learn());
        getBinding().iconMore.setOnClickListener(v -> showMenu());
    }

    @Override
    protected void loadData() {
        mCourseService.getCourse(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<CourseProject>(mSubscriptions) {
                    @Override
                    public void onNext(CourseProject courseProject) {
                        // Stored before loadMember, since showCourse hands it to the pager adapter
                        // and isFree reads its price.
                        mCourseProject = courseProject;
                        // Uses the displayed title when present, otherwise the title.
                        getBinding().toolbarLayout.setTitle(courseProject.displayedTitle != null ? courseProject.displayedTitle : courseProject.title);
                        if (courseProject.courseSet != null && courseProject.courseSet.cover != null) {
                            GlideApp.with(mContext).load(courseProject.courseSet.cover.large).into(getBinding().ivCourseCover);
                        }
                        loadMember();
                    }
                });
    }

    private void loadMember() {
        // A logged-out user gets the visitor page without a membership request.
        if (!UserHelper.isLogin()) {
            showCourse(false);
            return;
        }
        mCourseService.getMyCourseMember(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<Member>(mSubscriptions) {
                    @Override
                    public void onNext(Member member) {
                        // A missing member, or a member with no user, counts as not joined.
                        showCourse(member != null && member.user != null);
                    }
                });
    }

    private void showCourse(boolean isJoin) {
        mIsJoin = isJoin;
        // A new adapter is built on each call, so joining through learn rebuilds the tabs for a
        // member.
        CourseProjectViewPagerAdapter adapter = new CourseProjectViewPagerAdapter(this, getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(CourseProjectEnum.values())), mCourseProject, mClassroomId, null);
        adapter.initJoinCourseDataSetChanged(isJoin);
        getBinding().vpContent.setAdapter(adapter);
        // The floating menu button and the more button are shown to members only.
        getBinding().floatingButton.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        getBinding().iconMore.setVisibility(isJoin ? View.VISIBLE : View.GONE);
        // A member sees start learning; a visitor sees join for a free course and buy for a priced
        // one.
        getBinding().tvImmediateLearn.setText(isJoin ? R.string.course_start_learn
                : isFree() ? R.string.course_join_learn : R.string.course_buy);
    }

    public boolean isJoin() {
        return mIsJoin;
    }

    public CourseProject getCourseProject() {
        return mCourseProject;
    }

    private boolean isFree() {
        // Free means a price of exactly 0; both callers run only once mCourseProject is set.
        return mCourseProject.price == 0;
    }

    /**
     * A member opens the study page; a visitor joins a free course (when its access allows) or
     * goes to the goods page to buy it.
     */
    private void learn() {
        if (mCourseProject == null) {
            return;
        }
        // A member goes straight to the study page, with no login or access check here.
        if (mIsJoin) {
            openStudy();
            return;
        }
        // A visitor must log in before joining or buying.
        if (!UserHelper.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // An access code other than COURSE_SUCCESS blocks both joining and buying and shows that
        // code's message; without an access object there is no check.
        if (mCourseProject.access != null && !StringUtils.equals(mCourseProject.access.code, AccessCodeHelper.COURSE_SUCCESS)) {
            showToast(AccessCodeHelper.getErrorResId(mCourseProject.access.code));
            return;
        }
        // A priced course goes to the goods page with its goods and specs ids.
        if (!isFree()) {
            Intent intent = new Intent().setClassName(this, GOODS_ACTIVITY);
            intent.putExtra("goods_id", mCourseProject.getGoodsId());
            intent.putExtra("specs_id", mCourseProject.getSpecsId());
            startActivity(intent);
            return;
        }
        // Only a free course is joined here. On success the page is rebuilt as a member's, without
        // opening the study page.
        mCourseService.joinFreeOrVipCourse(mCourseId, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<Member>(mSubscriptions) {
                    @Override
                    public void onNext(Member member) {
                        showToast(R.string.course_join_success);
                        showCourse(true);
                    }
                });
    }

    private void openStudy() {
        // Carries only the course and classroom ids.
        Intent intent = new Intent().setClassName(this, COURSE_STUDY_ACTIVITY);
        intent.putExtra(COURSE_ID, mCourseId);
        intent.putExtra(CLASSROOM_ID, mClassroomId);
        startActivity(intent);
    }

    private void onMenuClick(CourseProjectMenuEnum menu) {
        // The menu is hidden before any choice is acted on.
        getBinding().includeBottomMenu.getRoot().setVisibility(View.GONE);
        switch (menu) {
            case QUESTION:
            case TOPIC:
                Intent intent = new Intent(this, ThreadCreateActivity.class);
                intent.putExtra(ThreadCreateActivity.TARGET_ID, mCourseId);
                intent.putExtra(ThreadCreateActivity.TARGET_TYPE, "course");
                // Question and topic share the thread page and differ only in type, "question" or
                // "discussion"; both target this course.
                intent.putExtra(ThreadCreateActivity.TYPE, menu == CourseProjectMenuEnum.QUESTION ? "question" : "discussion");
                startActivity(intent);
                break;
            case NOTE:
                // Selects the page at NOTE's ordinal, 2. That is the notes tab only when the
                // adapter shows the enum values in order.
                getBinding().vpContent.setCurrentItem(CourseProjectEnum.NOTE.ordinal());
                break;
            case RATE:
                Intent reviews = new Intent().setClassName(this, COURSE_REVIEW_ACTIVITY);
                // Passes the course object itself, so it needs mCourseProject loaded.
                reviews.putExtra("course_project", mCourseProject);
                startActivity(reviews);
                break;
            // Any other item only closes the menu.
            default:
        }
    }

    private void showMenu() {
        new BottomMenuDialogFragment()
                .setExitText(getString(R.string.course_exit_course))
                .setOnEventListener(new CourseStudyMenuDialogFragment.OnEventListener() {
                    @Override
                    public void onExitCourse(String reason) {
                        // Leaving sends the chosen reason, and the page closes only on a
                        // successful answer.
                        mCourseService.leaveCourse(mCourseId, reason, ApiTokenUtils.getToken())
                                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                                    @Override
                                    public void onNext(JsonObject result) {
                                        finish();
                                    }
                                });
                    }

                    @Override
                    public void onShare(String platform) {
                        // When a course set exists, shares its title and medium cover; otherwise
                        // shares the course's own title and an empty image URL. The link is the
                        // host followed by "/course/" and the id, on the chosen platform.
                        ShareHelper.builder().init(mContext)
                                .setTitle(mCourseProject.courseSet != null ? mCourseProject.courseSet.title : mCourseProject.title)
                                .setText(mCourseProject.summary)
                                .setUrl(WeldemexApp.app.host + "/course/" + mCourseId)
                                .setImageUrl(mCourseProject.courseSet != null && mCourseProject.courseSet.cover != null
                                        ? mCourseProject.courseSet.cover.middle : "")
                                .build()
                                .share(platform);
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // 1: a task tapped in this page's catalogue (the page is shown); it is learned on the study page.
        if (messageEvent.getType() == 1 && messageEvent.getMessageBody() instanceof CourseTaskBean
                && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            CourseTaskBean task = (CourseTaskBean) messageEvent.getMessageBody();
            // A member may open any task, but a visitor only one with isFree 1. openStudy passes
            // the course, not the tapped task.
            if (mIsJoin || task.isFree == 1) {
                openStudy();
            } else {
                showToast(R.string.course_join_first);
            }
        }
    }
}
