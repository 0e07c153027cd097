/*
 * Empty view and presenter contract that adds nothing to the base interfaces.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface CourseListContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
