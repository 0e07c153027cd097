/*
 * Declares the view and presenter pair for a homework or exercise summary. The presenter is asked
 * for a task's status, or for a summary by homework or by exercise id. The view gets a summary
 * bean, a status value or an error.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework.common;

import com.weldemex.zhixiang.core.bean.study.tasks.homework.HWSummaryBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface HWSummaryContract {
    interface View extends IBaseView {
        void setTaskSummary(HWSummaryBean summaryBean);

        void setHomeworkStatus(Integer integer);

        void setSummaryError();
    }

    interface Presenter extends IBasePresenter {
        void getHomeworkStatus(int courseId, int taskId);

        void getHomeWorkSummary(int courseId, int taskId, int homeworkId);

        void getExerciseSummary(int courseId, int taskId, int exerciseId);
    }
}

