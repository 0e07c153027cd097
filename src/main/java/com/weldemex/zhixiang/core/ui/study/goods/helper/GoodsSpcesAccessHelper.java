/*
 * Turns a goods spec's access code into a three-entry map that a join or buy button can render: a
 * join type (free, not_free or disabled), a label text and a color resource id. A VIP check runs
 * first and returns early. Otherwise a switch over the code picks the label and color, and a final
 * zero-origin-price check can turn a joinable result into a free-join entry. The map is a
 * LinkedHashMap, so its entries iterate in code, info, button_color order, and callers read them
 * by the key constants.
 */
package com.weldemex.zhixiang.core.ui.study.goods.helper;

import androidx.annotation.ColorRes;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;

import java.util.LinkedHashMap;
import java.util.Map;

public class GoodsSpcesAccessHelper {
    /**
     * 入口code
     */
    public static final String ACCESS_CODE_KEY = "code";
    /**
     * 入口info
     */
    public static final String ACCESS_CODE_VALUE = "info";

    /**
     * Key for the button color; its value is a color resource id written as a decimal string by
     * String.valueOf, so readers must parse it back to an int before using it as a resource.
     */
    public static final String ACCESS_BUTTON_COLOR = "button_color";
    /**
     * 免费
     */
    public static final String JOIN_BY_FREE = "free";
    /**
     * 收费
     */
    public static final String JOIN_BY_NOT_FREE = "not_free";

    /**
     * 不可加入
     */
    public static final String JOIN_DISABLED = "disabled";

    /**
     * 处理入口信息
     */
    public static Map<String, String> getAccessInfo(Specs goodsSpecs) {
        // getAccess() must be non-null; a null code returns early when VIP join applies, because
        // StringUtils.equals accepts null, but otherwise it reaches the switch, where switching on
        // a null String throws NullPointerException.
        String code = goodsSpecs.getAccess().code;
        // VIP-free only when the spec allows VIP join and the code is not an existing-member,
        // expired or buy-expired state; for example canVipJoin with "success" returns free here,
        // while canVipJoin with "course.expired" falls through to the switch.
        boolean isVipFree = goodsSpecs.isCanVipJoin() &&
                !StringUtils.equals("member.member_exist",code) &&
                !StringUtils.equals("course.buy_expired",code) &&
                !StringUtils.equals("classroom.buy_expired",code) &&
                !StringUtils.equals("course.expired",code) &&
                !StringUtils.equals("classroom.expired",code);
        if(isVipFree){
            Map<String, String> accessMap = new LinkedHashMap<>();
            accessMap.put(ACCESS_CODE_KEY, JOIN_BY_FREE);
            accessMap.put(ACCESS_CODE_VALUE, StringUtils.getString(R.string.free_redemption_for_vip));
            accessMap.put(ACCESS_BUTTON_COLOR, String.valueOf(R.color.white));
            return accessMap;
        }else {
            // Defaults that any unlisted code keeps: an unknown code reaches default and yields a
            // disabled type with an empty label and the red color.
            String message = "";
            @ColorRes int color = R.color.bg_FF0022;
            String type = JOIN_DISABLED;
            switch (code) {
                case "success":
                case "user.not_login":
                    // Only these two codes set a joinable type; the label is the display price
                    // with its unit followed by the buy string.
                    message = goodsSpecs.getDisplayPriceObj().getPriceWithUnit() + StringUtils.getString(R.string.buy);
                    type = JOIN_BY_NOT_FREE;
                    break;

                case "course.not_found":
                case "classroom.not_found":
                    message = StringUtils.getString(R.string.plan_does_not_exist);
                    color = R.color.secondary_font_color;
                    break;

                case "course.expired":  //课程已到期
                case "classroom.expired"://班级已到期
                    message = StringUtils.getString(R.string.course_or_classroom_expired);
                    color = R.color.secondary_font_color;
                    break;

                case "course.buy_expired"://课程购买期限已到期
                case "classroom.buy_expired"://班级购买期限已到期
                    message = StringUtils.getString(R.string.course_or_classroom_buy_expired);
                    color = R.color.secondary_font_color;
                    break;

                case "course.closed":
                    message = StringUtils.getString(R.string.course_is_closed);
                    color = R.color.secondary_font_color;
                    break;

                case "classroom.closed":
                    message = StringUtils.getString(R.string.class_is_closed);
                    color = R.color.secondary_font_color;
                    break;

                case "member.member_exist":
                    message = StringUtils.getString(R.string.course_participant_already_exists);
                    color = R.color.secondary_font_color;
                    break;
                // Not-buyable states use their own color instead of the secondary font color used
                // by the other blocked states.
                case "course.not_buyable":
                    message = StringUtils.getString(R.string.course_not_buyable);
                    color = R.color.color_88F57A65;
                    break;
                case "classroom.not_buyable":
                    message = StringUtils.getString(R.string.classroom_not_buyable);
                    color = R.color.color_88F57A65;
                    break;
                case "user.locked":
                    message = StringUtils.getString(R.string.user_is_locked);
                    color = R.color.secondary_font_color;
                    break;
                case "course.reach_max_student_num":
                case "classroom.reach_max_student_num":
                    message = StringUtils.getString(R.string.students_reach_the_upper_limit);
                    color = R.color.secondary_font_color;
                    break;
                case "course.unpublished":
                    message = StringUtils.getString(R.string.course_not_published);
                    color = R.color.secondary_font_color;
                    break;
                case "classroom.unpublished":
                    message = StringUtils.getString(R.string.class_not_posted);
                    color = R.color.secondary_font_color;
                    break;
                // VIP-only codes keep the disabled type and red default color; the VIP level name
                // is formatted into the label, or an empty string when the spec has no level info.
                case "course.only_vip_join_way":
                case "classroom.only_vip_join_way":
                    VipLevel vipLevelInfo = goodsSpecs.getVipLevelInfo();
                    message = String.format(StringUtils.getString(R.string.course_or_classroom_vip_join_way),
                            vipLevelInfo != null ? vipLevelInfo.getName() : "");
                    break;
                default:
                    break;
            }
            //当可以加入且原价为0时，说明此商品为免费兑换可加入
            if (!StringUtils.equals(JOIN_DISABLED,type)&&
                    goodsSpecs.getOriginPrice() == 0) {
                // Reached only when the switch set not_free (success or user.not_login) and the
                // origin price is 0, so a zero-priced item shows a free-join label instead of a
                // price-and-buy label.
                Map<String, String> accessMap = new LinkedHashMap<>();
                accessMap.put(ACCESS_CODE_KEY, JOIN_BY_FREE);
                accessMap.put(ACCESS_CODE_VALUE, StringUtils.getString(R.string.join_by_free));
                accessMap.put(ACCESS_BUTTON_COLOR, String.valueOf(R.color.bg_FF0022));
                return accessMap;
            }else {
                // Every other case returns the type, message and color chosen by the switch
                // unchanged.
                Map<String, String> accessMap = new LinkedHashMap<>();
                accessMap.put(ACCESS_CODE_KEY, type);
                accessMap.put(ACCESS_CODE_VALUE, message);
                accessMap.put(ACCESS_BUTTON_COLOR, String.valueOf(color));
                return accessMap;
            }
        }
    }
}
