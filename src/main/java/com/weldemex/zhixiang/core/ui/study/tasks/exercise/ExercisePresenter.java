/*
 * Loads a fresh exercise or a past result from IExerciseService and hands it to the view's
 * setExercise. It also turns the answered question list into a form map for submission. Both load
 * paths hide the loading view when the request ends, whether it succeeded or failed. Every
 * subscription is registered in mSubscriptions from the base presenter. The map's key layout
 * depends on the version check in CompatibleUtils.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.service.ExerciseServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.exercise.service.IExerciseService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.functions.Action0;

/**
 * 练习
 */
public class ExercisePresenter extends BaseRecyclePresenter<ExerciseContract.View> implements ExerciseContract.Presenter {
    /**
     * The view passed to the constructor; every callback reports to it.
     */
    private ExerciseContract.View mView;
    private IExerciseService mExerciseService = new ExerciseServiceImpl();

    public ExercisePresenter(ExerciseContract.View view) {
        mView = view;
    }

    @Override
    public void getExercise(int mediaId, int taskId) {
        mExerciseService.getExercise(mediaId, taskId)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.dismissLoadingDialog();
                    }
                })
                .subscribe(new BaseSubscriber<HWBean>(mSubscriptions) {
                    @Override
                    public void onNext(HWBean bean) {
                        mView.setExercise(bean);
                    }
                });
    }

    @Override
    public void getExerciseResult(int exerciseId, int resultId) {
        mExerciseService.getExerciseInfoResult(exerciseId, resultId)
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        mView.dismissLoadingDialog();
                    }
                })
                .subscribe(new BaseSubscriber<HWBean>(mSubscriptions) {
                    @Override
                    public void onNext(HWBean hwBean) {
                        mView.setExercise(hwBean);
                    }
                });
    }

    @Override
    public void postExerciseResult(int exerciseId, int resultId, List<HWQuestionBean> questionList) {
        //空题也需要提交
        Map<String, String> map = new TreeMap<>();
        // When the version check passes, keys take the form data[id][index] and usedTime is added.
        // Otherwise keys take the form data[id][answer][index].
        if (CompatibleUtils.isSupportVersion(6)) {
            for (HWQuestionBean question : questionList) {
                List<String> answerList = question.getAnswer();
                // A null answer leaves the question out of the map entirely. An empty list still
                // sends one empty string at index 0, so unanswered questions are submitted too.
                if (answerList == null) {
                    continue;
                }
                if (answerList.size() == 0) {
                    map.put(String.format("data[%d][%d]", question.getId(), 0), "");
                    continue;
                }

                for (int i = 0; i < answerList.size(); i++) {
                    // For example, question id 12 with answers ["A","C"] produces data[12][0]=A
                    // and data[12][1]=C.
                    map.put(String.format("data[%d][%d]", question.getId(), i), answerList.get(i));
                }
            }
            // usedTime is always sent as "0", and only in this key format.
            map.put("usedTime", "0");
        } else {
            for (HWQuestionBean question : questionList) {
                List<String> answerList = question.getAnswer();
                if (answerList == null) {
                    continue;
                }
                if (answerList.size() == 0) {
                    map.put(String.format("data[%d][answer][%d]", question.getId(), 0), "");
                    continue;
                }

                for (int i = 0; i < answerList.size(); i++) {
                    map.put(String.format("data[%d][answer][%d]", question.getId(), i), answerList.get(i));
                }
            }
        }
        mExerciseService.postExerciseResult(exerciseId, resultId, map)
                .subscribe(new BaseSubscriber<LinkedHashMap<String, String>>(mSubscriptions) {
                    @Override
                    public void onNext(LinkedHashMap<String, String> resultMap) {
                        // A null response or an empty "id" is reported the same way as a failed
                        // request. Otherwise the id goes to the view, which uses it to open the
                        // parse screen.
                        if (resultMap == null || "".equals(resultMap.get("id"))) {
                            mView.postResultError();
                        } else {
                            mView.postResultSuccess(resultMap.get("id"));
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // Request failures give the same generic error toast, and the view stays
                        // open so the user can submit again.
                        mView.postResultError();
                    }
                });
    }
}
