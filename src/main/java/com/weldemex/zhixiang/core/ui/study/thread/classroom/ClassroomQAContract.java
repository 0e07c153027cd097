/*
 * Pairs a classroom thread list view with its presenter: getListData(start) asks for rows, and the
 * view receives either the rows or an error.
 */
package com.weldemex.zhixiang.core.ui.study.thread.classroom;

import com.weldemex.zhixiang.core.bean.study.thread.QAResultBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface ClassroomQAContract {
    interface View extends IBaseView {
        void setListDataError();

        void setListDataSuccess(List<QAResultBean.ResourcesBean> beans);
    }

    interface Presenter extends IBasePresenter {
        void getListData(int start);
    }
}

