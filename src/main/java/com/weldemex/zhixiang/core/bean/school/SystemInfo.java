package com.weldemex.zhixiang.core.bean.school;

public class SystemInfo {
    public String mobileApiUrl;
    /** The school's compatibility level, read by CompatibleUtils. */
    public int compatibleVersion;
}
