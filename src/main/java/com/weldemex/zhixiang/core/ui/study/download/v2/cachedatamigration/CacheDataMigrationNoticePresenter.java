package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;

public class CacheDataMigrationNoticePresenter extends BaseRecyclePresenter implements CacheDataMigrationNoticeContract.Presenter {

    /**
     * Only holds the view; no behaviour beyond the base presenter.
     */
    private CacheDataMigrationNoticeContract.View mView;

    public CacheDataMigrationNoticePresenter(CacheDataMigrationNoticeContract.View view) {
        mView = view;
    }

}
