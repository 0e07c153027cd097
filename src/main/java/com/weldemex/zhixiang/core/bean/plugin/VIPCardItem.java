/*
 * Immutable card entry whose icon, name, price and unit are all set once in the constructor and
 * only read afterwards.
 */
package com.weldemex.zhixiang.core.bean.plugin;

public class VIPCardItem {
    private String icon;
    private String vipName;
    /**
     * The price is a string and is used as given.
     */
    private String vipPrice;
    private String unit;

    public VIPCardItem(String icon, String vipName, String vipPrice, String unit) {
        this.icon = icon;
        this.vipName = vipName;
        this.vipPrice = vipPrice;
        this.unit = unit;
    }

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
