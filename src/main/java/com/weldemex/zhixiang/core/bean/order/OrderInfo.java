/*
 * Holds an order's checkout data, applies a coupon to it and formats its prices for display; field
 * names map to JSON keys, with Gson SerializedName on the renamed ones. check(coupon) derives
 * sumPrice from totalPrice, and the getSumPrice* methods read that result. getSumPriceByType and
 * getSumPriceByTypeWithUnit convert sumPrice between RMB and the coin currency through coinRate,
 * and Coupon.getValue converts a coupon's amount into the order's own currency. Call check before
 * reading sumPrice, or it keeps its deserialized or default value.
 */
package com.weldemex.zhixiang.core.bean.order;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.AppUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Cover;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class OrderInfo implements Serializable {
    /**
     * Values matched against priceType and against the type arguments that pick a display
     * currency.
     */
    public static final String COIN = "Coin";
    public static final String RMB  = "RMB";

    public String     buyType;
    public String     goodsId;
    public Cover      cover;
    public int        duration;     //购买天数
    public String     unitType;     //时间单位
    public String     priceType;    //RMB COIN
    public float      totalPrice;
    public String     title;
    public String     coinName;     //虚拟币货币名称
    public String     specsId;
    /**
     * Read from the JSON key "cashRate"; the code multiplies by it to go from RMB to coins and
     * divides by it to go back.
     */
    @SerializedName("cashRate")
    public float      coinRate;     //虚拟币汇率
    public float      coinPayAmount; //虚拟币抵扣金额
    public float      sumPrice;   //总金额
    public int        fullCoinPayable;
    public List<Coupon>        availableCoupons;
    public int                 hasPayPassword;
    public AccountBean         account;
    public String              targetType;
    public int                 targetId;

    /**
     * Both known currencies return totalPrice unchanged; a null or unknown priceType gives 0.
     */
    public float getPrice() {
        if (RMB.equals(priceType)) {
            return totalPrice;
        } else if (COIN.equals(priceType)) {
            return totalPrice;
        }

        return 0;
    }

    /**
     * A null coupon resets sumPrice to totalPrice, so clearing a coupon undoes an earlier check.
     */
    public void check(Coupon coupon) {
        if (coupon == null) {
            sumPrice = totalPrice;
            return;
        }

        // The amount comes from getValue, so it is already in the order's currency; for example,
        // total 20 minus 5 gives 15, while minus 25 is floored to 0.
        if (Coupon.MINUS.equals(coupon.type)) {
            float price = totalPrice - coupon.getValue(this);
            sumPrice = price >=0 ? price : 0;
        } else if (Coupon.DISCOUNT.equals(coupon.type)) {
            sumPrice = totalPrice * coupon.getValue(this) * 10 / 100;
        }
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public String getPriceWithUnit() {
        if (RMB.equals(priceType)) {
            return String.format("%.2f 元", totalPrice);
        } else if (COIN.equals(priceType)) {
            return String.format("%.2f %s", totalPrice, coinName);
        }
        return "";
    }

    public String getSumPriceWithUnit() {
        if (RMB.equals(priceType)) {
            return String.format("%.2f 元", sumPrice);
        } else if (COIN.equals(priceType)) {
            return String.format("%.2f %s", sumPrice, coinName);
        }
        return "";
    }

    /**
     * The type argument picks the output currency, and an unknown type returns 0. The string forms
     * of sumPrice and coinRate go to the AppUtils decimal helpers. The result is formatted with
     * '#.00' under Locale.ROOT, so the separator is always '.' and Float.valueOf can parse it.
     */
    public float getSumPriceByType(String type) {
        if (RMB.equals(type)) {
            if (COIN.equals(priceType)) {
                DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df.format(AppUtils.getDecimalDivide(getSumPrice() + "", coinRate + "")));
            } else {
                return getSumPrice();
            }
        } else if (COIN.equals(type)) {
            if (COIN.equals(priceType)) {
                return getSumPrice();
            } else {
                DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
                return Float.valueOf(df.format(AppUtils.getDecimalMultiply(getSumPrice() + "", coinRate + "")));
            }
        }

        return 0;
    }

    /**
     * Any type other than RMB is shown in coins, unlike getSumPriceByType, and here the conversion
     * is plain float arithmetic. Example: sumPrice 30 RMB at coinRate 10 shown in coins gives
     * "300.00" in a 20dp span.
     */
    public SpannableStringBuilder getSumPriceByTypeWithUnit(String type) {
        int size = ConvertUtils.dp2px(20);
        SpannableStringBuilder builder;
        if (RMB.equals(type)) {
            String price;
            if (COIN.equals(priceType)) {
                price = String.format("%.2f", getSumPrice() / coinRate);
            } else {
                price = String.format("%.2f", getSumPrice());
            }
            builder = new SpannableStringBuilder(price);
            builder.setSpan(new AbsoluteSizeSpan(size), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            String price;
            if (COIN.equals(priceType)) {
                price = String.format("%.2f", getSumPrice());
            } else {
                price = String.format("%.2f", getSumPrice() * coinRate);
            }
            builder = new SpannableStringBuilder(price);
            builder.setSpan(new AbsoluteSizeSpan(size), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Only a changed price gets the grey separator and the 14dp orange saving text.
        if (getSumPrice() != totalPrice) {
            int start = builder.length();
            builder.append(" | ");
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFD8D8D8")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = builder.length();
            // The saving is converted into the same currency as the main figure.
            float saved = totalPrice - getSumPrice();
            // Only the two mismatched pairs need converting; for example, totalPrice 100 coins,
            // sumPrice 80, shown in RMB at rate 10 gives a saving of 2.
            if (RMB.equals(type) && COIN.equals(priceType)) {
                saved = saved / coinRate;
            } else if (!RMB.equals(type) && !COIN.equals(priceType)) {
                saved = saved * coinRate;
            }
            builder.append(String.format(StringUtils.getString(R.string.label_is_disconted_price), saved));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFA91B")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(ConvertUtils.dp2px(14)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    /**
     * A coupon whose JSON "rate" field becomes value; isSelector is a display-only flag.
     */
    public static class Coupon implements Serializable {
        public static final String MINUS   = "minus";
        public static final String DISCOUNT = "discount";

        public String  id;
        public String  code;
        public String  targetType;
        public int     targetId;
        public String  type; //discount, minus,
        @SerializedName("rate")
        public float   value;
        public String  deadline;
        public String  userId;
        //用于显示
        public boolean isSelector;

        /**
         * For a coin order a minus amount is scaled by coinRate, so 5 off at rate 10 becomes 50
         * coins; a discount returns its tenths value as is, and an unknown type returns 0.
         */
        public float getValue(OrderInfo info) {
            if (MINUS.equals(type)) {
                if (RMB.equals(info.priceType)) {
                    return value;
                } else if (COIN.equals(info.priceType)) {
                    return value * info.coinRate;
                }
            } else if (DISCOUNT.equals(type)) {
                return value;
            }

            return 0;
        }

        /**
         * The 28dp size span covers only the number; the unit, or the discount sign, is appended
         * afterwards without a size span.
         */
        public SpannableStringBuilder toString(OrderInfo info) {
            final String price = String.format("%.2f", getValue(info));
            String showPrice = String.format(price, getValue(info));
            SpannableStringBuilder builder = new SpannableStringBuilder(showPrice);
            int dp = ConvertUtils.dp2px(28);
            builder.setSpan(new AbsoluteSizeSpan(dp), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (MINUS.equals(type)) {
                if (COIN.equals(info.priceType)) {
                    builder.append(" ").append(info.coinName);
                } else {
                    builder.append(" ").append("元");
                }
            } else {
                builder.append("折");
            }
            return builder;
        }

        /**
         * Like toString, but at 24dp, with the coin name on its own line and "元" appended with no
         * space.
         */
        public SpannableStringBuilder toCouponString(OrderInfo info) {
            final String price = String.format("%.2f", getValue(info));
            SpannableStringBuilder builder = new SpannableStringBuilder(price);
            int dp = ConvertUtils.dp2px(24);
            builder.setSpan(new AbsoluteSizeSpan(dp), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (MINUS.equals(type)) {
                if (COIN.equals(info.priceType)) {
                    builder.append("\n" + info.coinName);
                } else {
                    builder.append("元");
                }
            } else {
                builder.append("折");
            }
            return builder;
        }
    }

    /**
     * Account details carried with the order.
     */
    public static class AccountBean implements Serializable {
        public String id;
        public float cash;
        public String userId;
    }
}
