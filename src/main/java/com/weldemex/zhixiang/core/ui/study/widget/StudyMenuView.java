/*
 * Menu strip on the study page with entries for study history, download cache, error book and my
 * questions. The constructors inflate the content. Click wiring and visibility are set in
 * onFinishInflate, which the framework calls only when the view is inflated from XML. Each click
 * handler first checks UserHelper.isLoginOrTarget and opens its page only when that returns true.
 */
package com.weldemex.zhixiang.core.ui.study.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.weldemex.zhixiang.core.databinding.IncludeStudyMenuContentBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.webview.HTML5WebViewActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.MineCacheActivity;
import com.weldemex.zhixiang.core.ui.study.errorbook.MyErrorBookActivity;
import com.weldemex.zhixiang.core.ui.study.thread.my.MineQuestionActivity;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.H5RouterHelper;

/**
 * @Description 学习页菜单view
 */

public class StudyMenuView extends LinearLayout {
    private IncludeStudyMenuContentBinding mBinding;
    /**
     * Top activity at construction time, used for login checks and web view launches.
     */
    private final Activity mActivity = ActivityUtils.getTopActivity();

    public StudyMenuView(Context context) {
        super(context);
        init(context);
    }

    public StudyMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StudyMenuView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Content is attached directly to this view; mBinding must exist before onFinishInflate
        // touches it.
        mBinding = IncludeStudyMenuContentBinding.inflate(LayoutInflater.from(context),this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding.llStudyHistory.setOnClickListener(v -> onLlStudyHistoryClicked());
        mBinding.llMineCache.setOnClickListener(v -> onLlMineCacheClicked());
        mBinding.llMyErrorBook.setOnClickListener(v -> onLlMyErrorBookClicked());
        mBinding.llMineQuestion.setOnClickListener(v -> onLlMineQuestionClicked());
        // Visibility is set only here, from the version and service checks made at inflation time.
        setData();
    }

    private void setData(){
        ISchoolService schoolService = new SchoolServiceImpl();
        // Study history shows only when isSupportVersion(10) passes and the school service reports
        // the study center enabled; in every other case it is hidden.
        if (CompatibleUtils.isSupportVersion(10)) {
            // 如果学习中心没开启 就隐藏学习足迹的入口
            if (schoolService.isStudyCenterEnabled(1)) {
                mBinding.llStudyHistory.setVisibility(VISIBLE);
            } else {
                mBinding.llStudyHistory.setVisibility(GONE);
            }
        }else {
            mBinding.llStudyHistory.setVisibility(GONE);
        }
        // Error book and download cache are exclusive: exactly one of them is visible, decided by
        // isSupportVersion(26).
        if (CompatibleUtils.isSupportVersion(26)) {
            mBinding.llMyErrorBook.setVisibility(VISIBLE);
            mBinding.llMineCache.setVisibility(GONE);
        } else {
            mBinding.llMyErrorBook.setVisibility(GONE);
            mBinding.llMineCache.setVisibility(VISIBLE);
        }
    }

    public void onLlLiveClicked() {
        // Not wired in onFinishInflate, so callers invoke it directly. It checks login against the
        // activity on top at click time, then opens the live timetable page.
        if (UserHelper.isLoginOrTarget(ActivityUtils.getTopActivity())) {
            HTML5WebViewActivity.toActivity(mActivity, H5RouterHelper.getLiveTableUrl());
        }
    }

    public void onLlStudyHistoryClicked() {
        // Opens the study history page in the web view.
        if (UserHelper.isLoginOrTarget(mActivity)) {
            HTML5WebViewActivity.toActivity(mActivity, H5RouterHelper.getStudyHistoryUrl());
        }
    }

    public void onLlMineCacheClicked() {
        if (UserHelper.isLoginOrTarget(mActivity)) {
            ActivityUtils.startActivity(MineCacheActivity.class);
        }
    }

    public void onLlMyErrorBookClicked() {
        if (UserHelper.isLoginOrTarget(mActivity)) {
            ActivityUtils.startActivity(MyErrorBookActivity.class);
        }
    }

    public void onLlMineQuestionClicked() {
        if (UserHelper.isLoginOrTarget(mActivity)) {
            ActivityUtils.startActivity(MineQuestionActivity.class);
        }
    }
}
