/*
 * Contract between the migration-in-progress screen and its presenter: startMigration begins the
 * move, and the view receives progress steps, then either success or a failure message to show.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;
import com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper.CacheDataMigrationHelper;

public interface CacheDataMigrationingContract {
    interface View extends IBaseView {
        void migrationing(CacheDataMigrationHelper.ProgressInfo progressInfo);

        void migrationSuc();

        void migrationFail(String msg);
    }

    interface Presenter extends IBasePresenter {
        void startMigration();
    }
}

