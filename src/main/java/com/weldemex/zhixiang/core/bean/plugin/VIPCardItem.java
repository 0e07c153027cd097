package com.weldemex.zhixiang.core.bean.plugin;

public class VIPCardItem {
    private String icon;
    private String vipName;
    private String vipPrice;
    private String unit;

    public String getIcon() {
        return icon;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getUnit() {
        return unit;
    }
}
