/*
 * Contract for the cache list screen: the presenter's getCacheListData loads the entries and hands
 * them to the view through getCacheListDataSuc.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.fragment;

import com.weldemex.zhixiang.core.bean.study.download.CacheListBean;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.List;

public interface MineCacheContract {
    interface View extends IBaseView {
        void getCacheListDataSuc(List<CacheListBean> cacheListBeanList);
    }

    interface Presenter extends IBasePresenter {
        void getCacheListData();
    }
}

