package com.weldemex.zhixiang.core.bean;

import java.io.Serializable;
import java.util.Locale;

/**
 * A price as the server sends it: the amount in RMB or, for a school that sells in its own coin,
 * the coin amount and the coin's name.
 */
public class Price implements Serializable {
    public static final String RMB = "RMB";

    public String currency;
    public float amount;
    public float coinAmount;
    public String coinName;

    private boolean isCoin() {
        return currency != null && !RMB.equals(currency);
    }

    public float getPrice() {
        return isCoin() ? coinAmount : amount;
    }

    public String getUnit() {
        return isCoin() ? coinName : "元";
    }

    public String getPrice4() {
        return String.format(Locale.getDefault(), "%.2f", getPrice());
    }

    public String getPriceWithUnit() {
        return String.format(Locale.getDefault(), "%.2f %s", getPrice(), getUnit());
    }

    public String getPriceWithUnit1() {
        return isCoin() ? getPriceWithUnit() : String.format(Locale.getDefault(), "¥%.2f", getPrice());
    }

    public String getPriceWithUnit2() {
        return getPriceWithUnit1() + "起";
    }
}
