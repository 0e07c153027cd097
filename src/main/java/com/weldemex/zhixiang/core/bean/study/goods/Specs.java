/*
 * One plan of a Goods, the element type of Goods.specs, identified by id so that Goods can select
 * it by id. It carries membership and Access, prices as a float, as Price objects and as
 * originPrice, VIP join details, a certificate flag, usage fields kept as raw strings, and its
 * services. All fields are private without setters; taskDisplay is the only one interpreted rather
 * than returned as is.
 */
package com.weldemex.zhixiang.core.bean.study.goods;

import com.weldemex.zhixiang.core.bean.Access;
import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;

public class Specs {
    private int id;
    private int targetId;
    private String title;
    private boolean isMember;
    private Access access;
    private float price;
    private Price priceObj;
    private float originPrice;
    private Price displayPriceObj;
    private boolean canVipJoin;
    private VipLevel vipLevelInfo;
    private boolean hasCertificate;
    private int taskDisplay;
    private String usageMode;
    private String usageDays;
    private String usageStartTime;
    private String usageEndTime;
    private Service[] services;

    public int getId() {
        return id;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isMember() {
        return isMember;
    }

    public Access getAccess() {
        return access;
    }

    public Price getPriceObj() {
        return priceObj;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public Price getDisplayPriceObj() {
        return displayPriceObj;
    }

    public boolean isCanVipJoin() {
        return canVipJoin;
    }

    public VipLevel getVipLevelInfo() {
        return vipLevelInfo;
    }

    public boolean isHasCertificate() {
        return hasCertificate;
    }

    public boolean isTaskDisplay() {
        // Only the value 1 counts as true; 0, 2, or a missing field (default 0) give false.
        return taskDisplay == 1;
    }

    public String getUsageMode() {
        return usageMode;
    }

    public String getUsageDays() {
        return usageDays;
    }

    public String getUsageStartTime() {
        return usageStartTime;
    }

    public String getUsageEndTime() {
        return usageEndTime;
    }

    public Service[] getServices() {
        return services;
    }

    /**
     * Public code and shortName pair for one entry of the services array.
     */
    public static class Service {
        public String code;
        public String shortName;
    }
}
