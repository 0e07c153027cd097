/*
 * Pairs the cache settings screen with a presenter that reads and writes two preferences:
 * mobile-data video playback and download video definition.
 */
package com.weldemex.zhixiang.core.ui.setting.cache;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

public interface CacheSettingContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {
        /**
         * The enable and disable calls below change the value this returns.
         */
        boolean isWatchVideoByGPRSEnabled();

        void enableWatchVideoByGPRS();

        void disableWatchVideoByGPRS();

        String getDownloadVideoDefinition();

        void setDownloadVideoDefinition(String definition);
    }
}

