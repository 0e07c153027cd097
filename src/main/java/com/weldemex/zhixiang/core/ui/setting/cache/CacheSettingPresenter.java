/*
 * Holds no settings of its own: it forwards each CacheSettingContract.Presenter call unchanged to
 * an AppServiceImpl, which owns the video-over-mobile-data flag and the download definition.
 */
package com.weldemex.zhixiang.core.ui.setting.cache;

import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;

public class CacheSettingPresenter extends BaseRecyclePresenter<CacheSettingContract.View> implements CacheSettingContract.Presenter {

    /**
     * Each presenter builds its own service instance, and the activity only reaches the service
     * through this class.
     */
    private final IAppService mAppService = new AppServiceImpl();

    @Override
    public boolean isWatchVideoByGPRSEnabled() {
        return mAppService.isWatchVideoByGPRSEnabled();
    }

    @Override
    public void enableWatchVideoByGPRS() {
        mAppService.enableWatchVideoByGPRS();
    }

    @Override
    public void disableWatchVideoByGPRS() {
        mAppService.disableWatchVideoByGPRS();
    }

    @Override
    public String getDownloadVideoDefinition() {
        return mAppService.getDownloadVideoDefinition();
    }

    @Override
    public void setDownloadVideoDefinition(String definition) {
        mAppService.setDownloadVideoDefinition(definition);
    }
}
