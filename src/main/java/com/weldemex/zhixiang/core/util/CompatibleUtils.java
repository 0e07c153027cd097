package com.weldemex.zhixiang.core.util;

import android.text.TextUtils;

import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.module.school.dao.file.SchoolSharedPrefImpl;

/**
 * Features switch on by the compatibility level that the current school reports in its system
 * info: isSupportVersion(17) holds for a school at level 17 or above, and nothing holds before a
 * school has been chosen.
 */
public class CompatibleUtils {

    public static boolean isSupportVersion(int version) {
        String json = new SchoolSharedPrefImpl().getSystemInfo();
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        SystemInfo systemInfo = GsonUtils.parseJson(json, SystemInfo.class);
        return systemInfo != null && systemInfo.compatibleVersion >= version;
    }
}
