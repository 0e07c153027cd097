package com.weldemex.zhixiang.core.ui.base.standard;

import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;

/**
 * Fragment for a page of a pager: lazyLoadData runs the first time the page's view is resumed,
 * which a pager does only for the page on screen; a view made again (a pager drops the views of
 * pages away from the shown one) loads again.
 */
public class BaseVPFragment<VB extends ViewBinding, P extends IBasePresenter> extends BaseFragment<VB, P> {

    /**
     * True once lazyLoadData has run for the page's view.
     */
    protected boolean hasFetchData;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hasFetchData = false;
    }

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
