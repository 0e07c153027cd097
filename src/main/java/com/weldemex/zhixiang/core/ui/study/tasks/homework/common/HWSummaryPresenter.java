/*
 * Loads homework and exercise summaries through SummaryService and passes the outcome to the view.
 * Both summary calls show a loading dialog when subscribed. On success or error they dismiss it
 * again. A null bean or missing task info ends in setSummaryError instead of setTaskSummary. The
 * status call shows no dialog; it dismisses one when the stream ends and hands the integer to
 * setHomeworkStatus.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.module.study.tasks.summary.service.SummaryService;
import com.weldemex.zhixiang.core.module.study.tasks.summary.service.SummaryServiceImpl;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import rx.functions.Action0;

public class HWSummaryPresenter extends BaseRecyclePresenter<HWSummaryContract.View> implements HWSummaryContract.Presenter {
    /**
     * The view is kept as a field of its own and called directly from every callback.
     */
    private HWSummaryContract.View mView;
    private SummaryService mSummaryService;

    public HWSummaryPresenter(HWSummaryContract.View view) {
        // The service is built here rather than passed in, so every presenter instance has its own
        // SummaryServiceImpl.
        this.mSummaryService = new SummaryServiceImpl();
        this.mView = view;
    }

    @Override
    public void getHomeworkStatus(int courseId, int taskId) {
        mSummaryService.getHomeworkStatus(courseId, taskId)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.dismissLoadingDialog();
                    }
                }).subscribe(new BaseSubscriber<Integer>(mSubscriptions) {
            @Override
            public void onNext(Integer integer) {
                mView.setHomeworkStatus(integer);
            }
        });
    }

    @Override
    public void getHomeWorkSummary(int courseId, int taskId, int homeworkId) {
        mSummaryService.getHomeworkSummary(courseId, taskId, homeworkId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingDialog("");
                    }
                }).subscribe(new BaseSubscriber<HWSummaryBean>(mSubscriptions) {
            @Override
            public void onNext(HWSummaryBean summaryBean) {
                mView.dismissLoadingDialog();
                // Treating missing task info as an error means the view's render methods, which
                // dereference getTaskInfo(), never get such a bean.
                if (summaryBean == null || summaryBean.getTaskInfo() == null) {
                    mView.setSummaryError();
                } else {
                    mView.setTaskSummary(summaryBean);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // The base error handling runs first; the view then hides the dialog and shows the
                // empty page.
                super.onError(error);
                mView.dismissLoadingDialog();
                mView.setSummaryError();
            }
        });
    }

    @Override
    public void getExerciseSummary(int courseId, int taskId, int exerciseId) {
        // Follows the same path as getHomeWorkSummary; exerciseId is the fragment's mMediaId.
        mSummaryService.getExerciseSummary(courseId, taskId, exerciseId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        mView.showLoadingDialog("");
                    }
                }).subscribe(new BaseSubscriber<HWSummaryBean>(mSubscriptions) {
            @Override
            public void onNext(HWSummaryBean summaryBean) {
                mView.dismissLoadingDialog();
                // Same guard as the homework path, for the same reason.
                if (summaryBean == null || summaryBean.getTaskInfo() == null) {
                    mView.setSummaryError();
                } else {
                    mView.setTaskSummary(summaryBean);
                }
            }

            @Override
            public void onError(ErrorResult.Error error) {
                super.onError(error);
                mView.dismissLoadingDialog();
                mView.setSummaryError();
            }
        });
    }

}
