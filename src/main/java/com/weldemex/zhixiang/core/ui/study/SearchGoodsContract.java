/*
 * Pairs goods search with its presenter: one keyword search returns a single list of results for
 * the view.
 */
package com.weldemex.zhixiang.core.ui.study;

import com.weldemex.zhixiang.core.bean.GoodsSearchResult;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface SearchGoodsContract {
    interface View extends IBaseView {
        void show(List<GoodsSearchResult> searchResult);
    }

    interface Presenter extends IBasePresenter {
        void searchData(String keyword);
    }
}

