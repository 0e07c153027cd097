package com.weldemex.zhixiang.core.ui.cloud.helper;

import com.weldemex.zhixiang.core.bean.setting.CloudVideoSetting;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

/**
 * Whether lessons play and download through the cloud (PaaS) player.
 */
public class CloudSupportHelper {

    /**
     * True when the current school serves its cloud video setting.
     */
    public static boolean isSupportPasSCloudPlayer() {
        return new SchoolServiceImpl().getSetting(CloudVideoSetting.class) != null;
    }
}
