package com.weldemex.zhixiang.core.ui.base.standard;

import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;

/**
 * Fragment for a page of a pager: lazyLoadData runs the first time the page is resumed, which a
 * pager does only for the page on screen.
 */
public class BaseVPFragment<VB extends ViewBinding, P extends IBasePresenter> extends BaseFragment<VB, P> {

    /**
     * True once lazyLoadData has run.
     */
    protected boolean hasFetchData;

    @Override
    public void onResume() {
        super.onResume();
        if (!hasFetchData) {
            hasFetchData = true;
            lazyLoadData();
        }
    }

    protected void lazyLoadData() {
    }
}
