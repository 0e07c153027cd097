/*
 * MVP contract for the migration notice screen; View and Presenter add nothing to the base
 * interfaces.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface CacheDataMigrationNoticeContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}

