/*
 * Static helpers for the VIP screens: they map a duration unit code to its Chinese display suffix,
 * copy a Vip into a SimpleVip, show or hide a view by the school's VIP setting, and format a price
 * with a free label at zero. The only state is one school service, created with the class and
 * shared by every call, which the visibility check reads.
 */
package com.weldemex.zhixiang.core.ui.vip.helper;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.Price;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.Vip;
import com.weldemex.zhixiang.core.bean.setting.VIPSetting;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;

public class VIPUtils {

    private static ISchoolService mSchoolService = new SchoolServiceImpl();

    /**
     * Any code other than day, month or year gives an empty suffix, and a null unit throws because
     * equals is called on it.
     */
    public static String getVIPUnitNameByType(String unit) {
        if (unit.equals("day")) {
            return "天";
        } else if (unit.equals("month")) {
            return "个月";
        } else if (unit.equals("year")) {
            return "年";
        } else {
            return "";
        }
    }

    public static SimpleVip convertSimpleVip(Vip vip) {
        SimpleVip simpleVip = new SimpleVip();
        simpleVip.setLevelId(vip.id);
        simpleVip.setVipName(vip.name);
        simpleVip.setSeq(vip.seq);
        // The millisecond deadline is kept as its decimal string form.
        simpleVip.setDeadline(vip.getDeadlineWithMillisecond() + "");

        return simpleVip;
    }

    /**
     * Only a non-null, enabled VIPSetting makes the view visible; a missing or disabled setting
     * sets it to GONE, so it takes no layout space.
     */
    public static void disabledVip(Context context, View divView) {
        VIPSetting vipSetting = mSchoolService.getSetting(VIPSetting.class);
        if (vipSetting != null && vipSetting.isEnabled()) {
            divView.setVisibility(View.VISIBLE);
        } else {
            divView.setVisibility(View.GONE);
        }
    }

    public static String getPriceInVip(Price price) {
        // Only an exact float zero counts as free; any other value, negative included, goes
        // through getPriceWithUnit.
        if (price.getPrice() == 0f) {
            return StringUtils.getString(R.string.txt_free);
        } else {
            return price.getPriceWithUnit();
        }
    }
}
