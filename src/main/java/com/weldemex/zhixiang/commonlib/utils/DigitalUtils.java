package com.weldemex.zhixiang.commonlib.utils;

import java.math.BigDecimal;

public class DigitalUtils {

    /**
     * "2.50" becomes "2.5" and "3.0" becomes "3"; text that is not a number comes back as it is.
     */
    public static String removeZero(String number) {
        if (number == null || number.isEmpty()) {
            return "";
        }
        try {
            BigDecimal value = new BigDecimal(number.trim()).stripTrailingZeros();
            return value.scale() < 0 ? value.setScale(0).toPlainString() : value.toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String removeZero(double number) {
        return removeZero(String.valueOf(number));
    }
}
