/*
 * Loads a homework or one of its results into the view's setExercise, dismissing the loading
 * dialog once either request ends. postExerciseResult flattens each question's answer list into
 * form fields, whose key format depends on the server version. It then reads the response's id to
 * choose between postResultSuccess and postResultError.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework;

import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.module.study.tasks.homework.service.HomeworkServiceImpl;
import com.weldemex.zhixiang.core.module.study.tasks.homework.service.IHomeworkService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.ui.study.tasks.exercise.ExerciseContract;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The homework counterpart of ExercisePresenter: loads a homework or one of its results and hands
 * the answers in, every question included (a blank one as an empty answer).
 */
public class HomeworkPresenter extends BaseRecyclePresenter<ExerciseContract.View> implements ExerciseContract.Presenter {

    private final IHomeworkService mHomeworkService = new HomeworkServiceImpl();

    public HomeworkPresenter(ExerciseContract.View view) {
        super(view);
    }

    @Override
    public void getExercise(int mediaId, int taskId) {
        // doOnTerminate dismisses the dialog on success and on error alike.
        mHomeworkService.getHomework(mediaId, taskId)
                .doOnTerminate(() -> getView().dismissLoadingDialog())
                .subscribe(new BaseSubscriber<HWBean>(mSubscriptions) {
                    @Override
                    public void onNext(HWBean bean) {
                        getView().setExercise(bean);
                    }
                });
    }

    @Override
    public void getExerciseResult(int homeworkId, int resultId) {
        mHomeworkService.getHomeworkInfoResult(homeworkId, resultId)
                .doOnTerminate(() -> getView().dismissLoadingDialog())
                .subscribe(new BaseSubscriber<HWBean>(mSubscriptions) {
                    @Override
                    public void onNext(HWBean bean) {
                        getView().setExercise(bean);
                    }
                });
    }

    @Override
    public void postExerciseResult(int homeworkId, int resultId, List<HWQuestionBean> questionList) {
        // data[id][i] since version 6, data[id][answer][i] before
        String format = CompatibleUtils.isSupportVersion(6) ? "data[%d][%d]" : "data[%d][answer][%d]";
        // TreeMap orders the keys as strings, so "data[5][10]" is sent before "data[5][2]".
        Map<String, String> map = new TreeMap<>();
        for (HWQuestionBean question : questionList) {
            List<String> answerList = question.getAnswer();
            // A question with a null answer list sends no field at all.
            if (answerList == null) {
                continue;
            }
            // An empty list still sends one field. On version 6, question 7 gives data[7][0] = "".
            if (answerList.isEmpty()) {
                map.put(String.format(format, question.getId(), 0), "");
            }
            for (int i = 0; i < answerList.size(); i++) {
                // Each answer goes at its index. Answers ["0","2"] for question 7 give
                // data[7][0]=0 and data[7][1]=2, or data[7][answer][0] and data[7][answer][1] in
                // the older format.
                map.put(String.format(format, question.getId(), i), answerList.get(i));
            }
        }
        mHomeworkService.postHomeworkResult(homeworkId, resultId, map)
                .subscribe(new BaseSubscriber<LinkedHashMap<String, String>>(mSubscriptions) {
                    @Override
                    public void onNext(LinkedHashMap<String, String> resultMap) {
                        // A null response or an empty id counts as failure; otherwise the id is
                        // passed on as the new result's id.
                        if (resultMap == null || "".equals(resultMap.get("id"))) {
                            getView().postResultError();
                        } else {
                            getView().postResultSuccess(resultMap.get("id"));
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        // A failed request also reports postResultError.
                        getView().postResultError();
                    }
                });
    }
}
