/*
 * Hosts a ReviewFragment that lists reviews for one target and, for members, shows a button to
 * write a new review. The launch helpers put the target type, the id and an optional member flag
 * into the intent. The same extras bundle becomes the fragment's arguments, so the fragment and
 * the activity read the same keys. The publish button sends logged-out users to login and
 * otherwise opens CreateReviewActivity for a result; a REVIEW_RESULT reply reloads the fragment's
 * list.
 */
package com.weldemex.zhixiang.core.ui.study.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityItemBankExerciseStudyRatesBinding;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;

public class ReviewActivity extends BaseActivity<ActivityItemBankExerciseStudyRatesBinding, IBasePresenter> {

    /**
     * CreateReviewActivity and ReviewFragment read extras under these same keys.
     */
    public static String EXTRA_TARGET_TYPE = "target_type";
    public static String EXTRA_TARGET_ID = "target_id";
    public static String EXTRA_TARGET_IS_MEMBER = "is_member";
    private String mTargetType;
    private int mTargetId;
    private boolean mIsMember;
    private ReviewFragment mReviewFragment;
    private View mPublish;

    /**
     * This overload omits the member flag, so initIntentData reads false and the publish button
     * stays hidden.
     */
    public static void launch(Context context, String targetType, int targetId) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        context.startActivity(intent);
    }

    public static void launch(Context context, String targetType, int targetId, boolean isMember) {
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_TARGET_ID, targetId);
        intent.putExtra(EXTRA_TARGET_IS_MEMBER, isMember);
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mTargetType = intent.getStringExtra(EXTRA_TARGET_TYPE);
        mTargetId = intent.getIntExtra(EXTRA_TARGET_ID, 0);
        mIsMember = intent.getBooleanExtra(EXTRA_TARGET_IS_MEMBER, false);
    }

    @Override
    protected void initView() {
        initToolBar(StringUtils.getString(R.string.label_comment));
        mPublish = findViewById(R.id.es_publish);
        // 是否展示发布评价按钮
        if (mIsMember) {
            mPublish.setVisibility(View.VISIBLE);
        } else {
            mPublish.setVisibility(View.GONE);
        }
        // Passes the whole extras bundle unchanged, so ReviewFragment finds the target type and id
        // under the keys set in launch.
        initFragment(getIntent().getExtras());
        initEvent();
    }

    private void initFragment(Bundle bundle) {
        mReviewFragment = new ReviewFragment();
        mReviewFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, mReviewFragment)
                .commit();
    }

    private void initEvent() {
        mPublish.setOnClickListener(v -> {
            if (!UserHelper.isLogin()) {
                // Starts login with the value 3 and ends the click without opening the review
                // form.
                LoginActivity.launch(this, 3);
                return;
            }
            Intent intent = new Intent(getContext(), CreateReviewActivity.class);
            intent.putExtra(EXTRA_TARGET_TYPE, mTargetType);
            intent.putExtra(EXTRA_TARGET_ID, mTargetId);
            startActivityForResult(intent, 1);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying REVIEW_RESULT reloads the list from the first page; the request code
        // 1 used above is not checked.
        if (resultCode == CreateReviewActivity.REVIEW_RESULT) {
            mReviewFragment.reFreshView();
        }
    }
}
