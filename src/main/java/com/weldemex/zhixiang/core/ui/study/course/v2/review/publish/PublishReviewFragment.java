/*
 * Form for rating a course and writing a review, which then submits it. An empty token is sent on
 * the first submit. If the server answers with error code 4030301, a captcha dialog opens, and its
 * token is used to resubmit the same content and star count. On success the form is cleared, event
 * 63 tells the review list to reload, and the fragment closes.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.review.publish;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.review.Review;
import com.weldemex.zhixiang.core.databinding.FragmentCourseReviewBinding;
import com.weldemex.zhixiang.core.module.study.course.service.CourseServiceImpl;
import com.weldemex.zhixiang.core.module.study.course.service.ICourseService;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.user.captcha.widget.dialog.CaptchaValidateDialog;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import org.greenrobot.eventbus.EventBus;

public class PublishReviewFragment extends BaseFragment<FragmentCourseReviewBinding, IBasePresenter> {

    /**
     * Course id passed in through newInstance. It defaults to 0 when the argument is absent.
     */
    private int mId;
    private final ICourseService mCourseService = new CourseServiceImpl();

    /**
     * Stores the id under "id", the key initArgumentsData reads back.
     */
    public static PublishReviewFragment newInstance(int id) {
        PublishReviewFragment fragment = new PublishReviewFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initArgumentsData() {
        mId = getInt("id", 0);
    }

    @Override
    protected void initView(View rootView) {
        // Returning true consumes touches that reach the root, so they do not pass through to
        // views underneath.
        getBinding().getRoot().setOnTouchListener((v, event) -> true);
        getBinding().ivBack.setOnClickListener(v -> {
            // The keyboard is asked to hide first, and closing waits a further 100 ms after that.
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.hideSoftInput(getBinding().etContent);
            }
            postDelayed(this::closeFragment, 100);
        });
        getBinding().tvPublish.setOnClickListener(v -> createReview());
    }

    private void createReview() {
        // The rating is truncated: 3.5 stars sends 3, and 0.5 becomes 0, which is then rejected.
        int star = (int) getBinding().reviewStar.getRating();
        String content = getBinding().etContent.getText().toString().trim();
        // A review needs at least one whole star and some text left after trimming.
        if (star <= 0 || StringUtils.isEmpty(content)) {
            showToast(R.string.item_bank_exercise_review_empty_tips);
            return;
        }
        // The first attempt sends an empty captcha token. A real token is only sent after the
        // server asks for one.
        review(content, star, "");
    }

    private void showValidateDialog(String content, int star) {
        // When the dialog is dismissed, its listener gets the token and retries with the same
        // content and star count.
        CaptchaValidateDialog validateDialog = CaptchaValidateDialog.newInstance("_dragCaptchaToken");
        validateDialog.setDismissListener(dragCaptchaToken -> review(content, star, dragCaptchaToken));
        validateDialog.show(mActivity.getSupportFragmentManager(), "CaptchaValidateDialog");
    }

    private void review(String content, int star, String dragCaptchaToken) {
        mCourseService.createReview(mId, content, star, dragCaptchaToken)
                .subscribe(new BaseSubscriber<Review>(mSubscriptions) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Review review) {
                        dismissLoadingDialog();
                        // A null review only closes the loading dialog. The form stays open and
                        // unchanged.
                        if (review != null) {
                            ToastUtils.showShort(R.string.label_review_success);
                            getBinding().reviewStar.setRating(0);
                            getBinding().etContent.setText("");
                            // CourseReviewFragment listens for type 63 and refreshes its list.
                            EventBus.getDefault().post(new MessageEvent<>(63));
                            closeFragment();
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error e) {
                        // Code 4030301 sends the user to the captcha dialog. Any other error shows
                        // the server's message. The loading dialog is dismissed in both cases.
                        if (e.code == 4030301) {
                            showValidateDialog(content, star);
                        } else {
                            ToastUtils.showShort(e.message);
                        }
                        dismissLoadingDialog();
                    }
                });
    }

}
