/*
 * Holds the view for the migration result dialog's contract and adds no behaviour of its own.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;

public class CacheDataMigrationFinishPresenter extends BaseRecyclePresenter implements CacheDataMigrationFinishContract.Presenter {

    private CacheDataMigrationFinishContract.View mView;

    public CacheDataMigrationFinishPresenter(CacheDataMigrationFinishContract.View view) {
        mView = view;
    }

}
