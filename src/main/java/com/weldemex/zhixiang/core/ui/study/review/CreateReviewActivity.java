/*
 * Lets the user pick a star rating and write text, then posts both as a review for the target type
 * and id passed in by ReviewActivity. The star row is built from the children of layoutStar, and
 * one shared click listener both recolours the stars and records mRating. Submitting checks that a
 * rating was chosen and that text was entered, then sends both with the current API token. On a
 * non-null Review the activity returns REVIEW_RESULT so the caller can reload its list.
 */
package com.weldemex.zhixiang.core.ui.study.review;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.bean.study.review.ReviewType;
import com.weldemex.zhixiang.core.databinding.ActivityItemBankExerciseStudyReviewBinding;
import com.weldemex.zhixiang.core.module.study.review.service.IReviewService;
import com.weldemex.zhixiang.core.module.study.review.service.ReviewServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

public class CreateReviewActivity extends BaseActivity<ActivityItemBankExerciseStudyReviewBinding, IBasePresenter> {

    private IReviewService mReviewService = new ReviewServiceImpl();
    /**
     * Zero means no star has been chosen yet, and it blocks submission.
     */
    private int mRating = 0;
    /**
     * The result code that ReviewActivity.onActivityResult checks before refreshing its list.
     */
    public static final int REVIEW_RESULT = 5;
    private String mTargetType;
    private int mTargetId;

    @Override
    protected void initIntentData(Intent intent) {
        // The keys are ReviewActivity's extras, so this screen depends on being started with them.
        mTargetId = intent.getIntExtra(ReviewActivity.EXTRA_TARGET_ID, 0);
        mTargetType = intent.getStringExtra(ReviewActivity.EXTRA_TARGET_TYPE);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.label_review_title);
        initTitle();
        initEvent();
    }

    private void initTitle() {
        // The target type string is mapped through ReviewType to a display name, which is inserted
        // into both the title format and the hint format.
        getBinding().tvTitle.setText(String.format(getString(R.string.review_title_by_review_type), ReviewType.getType(mTargetType).name));
        getBinding().etReview.setHint(String.format(getString(R.string.review_hint_by_review_type), ReviewType.getType(mTargetType).name));
    }

    private void initEvent() {
        int childCount = getBinding().layoutStar.getChildCount();
        View.OnClickListener onClickListener = view -> {
            // Walks the children in order, colouring each one active until the clicked child has
            // been passed, so the clicked star itself is active. Clicking the third child (i = 2)
            // sets mRating to 3, colours children 0 to 2 active and colours the rest disabled. The
            // rating counts every child, not only TextViews.
            boolean isActive = true;
            for (int i = 0; i < childCount; i++) {
                View child = getBinding().layoutStar.getChildAt(i);
                if (child instanceof TextView) {
                    if (isActive) {
                        ((TextView) child).setTextColor(getResources().getColor(R.color.secondary2_color));
                    } else {
                        ((TextView) child).setTextColor(getResources().getColor(R.color.disabled_hint_color));
                    }
                }
                if (child.equals(view)) {
                    mRating = i + 1;
                    isActive = false;
                }
            }
        };

        for (int i = 0; i < childCount; i++) {
            View v = getBinding().layoutStar.getChildAt(i);
            if (v != null) {
                v.setOnClickListener(onClickListener);
            }
        }
        getBinding().tvSure.setOnClickListener(view -> onViewClick(view));
    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            // Only emptiness is checked, so text made only of spaces passes.
            if (mRating != 0 && !getBinding().etReview.getText().toString().isEmpty()) {
                mReviewService.createReview(mTargetType, mTargetId, getBinding().etReview.getText().toString(), mRating, ApiTokenUtils.getToken())
                        .subscribe(new BaseSubscriber<Review>(mSubscriptions) {
                            @Override
                            public void onNext(Review comment) {
                                // A null body leaves the screen open and shows no message.
                                if (comment != null) {
                                    ToastUtils.showShort(R.string.label_review_success);
                                    setResult(REVIEW_RESULT);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(ErrorResult.Error error) {
                                // On failure the screen stays open, so the user can try again with
                                // the same rating and text.
                                ToastUtils.showShort(R.string.label_review_field);
                            }
                        });
            } else {
                ToastUtils.showLong(getString(R.string.item_bank_exercise_review_empty_tips));
            }
        }
    }

}
