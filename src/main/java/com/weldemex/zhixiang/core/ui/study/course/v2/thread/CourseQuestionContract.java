/*
 * Links a course thread list and its presenter: the presenter loads threads from a start position
 * and passes the result's resources to the view through getCourseThreadListSuc.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread;

import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface CourseQuestionContract {
    interface View extends IBaseView {
        void getCourseThreadListSuc(List<QAResultBean.ResourcesBean> threads);
    }

    interface Presenter extends IBasePresenter {
        void getCourseThreadList(int start);
    }
}

