/*
 * Pairs the "more results" search screen with its presenter: separate paged searches for course
 * sets, classrooms and item banks, each shown with offset and total.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface SearchGoodsMoreContract {
    interface View extends IBaseView {
        void show(List<GoodsSearchResult> data, int offset, int total);
    }

    interface Presenter extends IBasePresenter {
        void searchCourseSets(String title, int offset);

        void searchClassrooms(String title, int offset);

        void searchItemBanks(String title, int offset);
    }
}

