/*
 * Pairs the exercise screen with the presenters behind it, HomeworkPresenter among them. An
 * exercise or one of its results loads into setExercise, and handed-in answers are reported by
 * postResultSuccess with the new result id, or by postResultError.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.exercise;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWBean;
import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWQuestionBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ExerciseContract {
    interface View extends IBaseView {
        void setExercise(HWBean exerciseModel);

        void postResultSuccess(String resultId);

        void postResultError();
    }

    interface Presenter extends IBasePresenter {
        void getExercise(int mediaId, int taskId);

        void getExerciseResult(int exerciseId, int resultId);

        void postExerciseResult(int exerciseId, int resultId, List<HWQuestionBean> questionList);
    }
}

