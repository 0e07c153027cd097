/*
 * Collects a star rating and review text and submits them through the course service when the type
 * is course. On success it shows a toast, posts event 63 so open review lists refresh, and closes.
 * On failure it shows a toast and stays open.
 */
package com.weldemex.zhixiang.core.ui.study.course.review;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.ActivityReviewBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

public class CreateReviewActivity extends BaseActivity<ActivityReviewBinding, IBasePresenter> {

    public static final int TYPE_COURSE = 1;

    private ICourseService mCourseService = new CourseServiceImpl();

    private int mId;
    private int mType;
    /**
     * Stays 0 until a star is tapped, and is submitted as 0 if none is.
     */
    private int mRating = 0;

    @Override
    protected void initIntentData(Intent intent) {
        mId = intent.getIntExtra("id", 0);
        // A missing id becomes 0 and a missing type falls back to course.
        mType = intent.getIntExtra("type", TYPE_COURSE);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.label_review_title);
        initEvent();
    }

    private void initEvent() {
        int count = getBinding().layoutStar.getChildCount();
        // 点亮被点击的星及其之前的星，其余置灰
        View.OnClickListener clickListener = v -> {
            boolean isClose = true;
            for (int i = 0; i < count; ++i) {
                View view = getBinding().layoutStar.getChildAt(i);
                if (view instanceof TextView) {
                    if (isClose) {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.secondary2_color));
                    } else {
                        ((TextView) view).setTextColor(getResources().getColor(R.color.disabled_hint_color));
                    }
                }
                if (view.equals(v)) {
                    mRating = i + 1;
                    isClose = false;
                }
            }
        };
        // Every child of the star layout, TextView or not, gets the same click handler.
        for (int i = 0; i < count; i++) {
            View view = getBinding().layoutStar.getChildAt(i);
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }

        getBinding().tvSure.setOnClickListener(v -> onEventClick(v));
    }

    public void onEventClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            createReview();
        }
    }

    private void createReview() {
        // Only the course type submits anything; any other type makes the button do nothing.
        if (mType == TYPE_COURSE) {
            mCourseService.createReview(
                    mId,
                    getBinding().etReview.getText().toString(),
                    mRating,
                    ""
            ).subscribe(new BaseSubscriber<Review>(mSubscriptions) {
                @Override
                public void onNext(Review review) {
                    // A null review leaves the screen open with no toast.
                    if (review != null) {
                        ToastUtils.showShort(R.string.label_review_success);
                        EventBus.getDefault().post(new MessageEvent<>(63));
                        finish();
                    }
                }

                @Override
                public void onError(ErrorResult.Error e) {
                    // The failure toast replaces the base subscriber's error handling, and the
                    // screen stays open so the user can retry.
                    ToastUtils.showShort(R.string.label_review_field);
                }
            });
        }
    }
}
