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

    /**
     * The folder of downloaded cloud resources, in the app's base folder.
     */
    public static java.io.File getBaseResourceFilePath() {
        java.io.File dir = new java.io.File(com.weldemex.zhixiang.core.util.PathHelper.getAppBaseFile(), "cloud");
        dir.mkdirs();
        return dir;
    }

    /**
     * The folder of one downloaded cloud resource, by its resNo.
     */
    public static java.io.File getResourceFilePath(String resNo) {
        java.io.File dir = new java.io.File(getBaseResourceFilePath(), String.valueOf(resNo));
        dir.mkdirs();
        return dir;
    }
}
