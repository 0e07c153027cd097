/*
 * Maps access result code strings to string resource ids for the messages shown to the user. Two
 * static maps, filled once when the class loads, hold course wording and classroom wording for the
 * same seven expiry and VIP codes. getCourseResId and getClassroomResId read those maps.
 * getErrorResId covers a wider set of codes through a switch and falls back to a generic
 * unknown-error message for anything it does not list.
 */
package com.weldemex.zhixiang.core.ui.study.course.helper;

import com.weldemex.zhixiang.core.R;

import java.util.HashMap;
import java.util.Map;

public class AccessCodeHelper {
    /**
     * COURSE_SUCCESS and MEMBER_SUCCESS share the value "success". getErrorResId has no case for
     * it, so that value maps to unknown_error there.
     */
    public static final String COURSE_SUCCESS = "success";
    public static final String USER_LOCKED = "user.locked";
    public static final String USER_NOT_LOGIN = "user.not_login";
    public static final String COURSE_UNPUBLISHED = "course.unpublished";
    public static final String COURSE_NOT_ARRIVE = "course.not_arrive";
    public static final String COURSE_CLOSED = "course.closed";
    public static final String COURSE_EXPIRED = "course.expired";
    public static final String COURSE_NOT_BUYABLE = "course.not_buyable";
    public static final String COURSE_BUY_EXPIRED = "course.buy_expired";
    public static final String COURSE_REACH_MAX_STUDENT_NUM = "course.reach_max_student_num";
    public static final String MEMBER_EXPIRED = "member.expired";
    public static final String MEMBER_SUCCESS = "success";
    public static final String MEMBER_EXIST = "member.member_exist";
    public static final String MEMBER_VIP_EXPIRED = "vip.member_expired";
    public static final String VIP_LEVEL_LOW = "vip.level_low";
    public static final String VIP_LEVEL_NOT_EXIST = "vip.level_not_exist";
    public static final String VIP_RIGHT_NOT_EXIST = "vip.vip_right_not_exist";
    public static final String VIP_NOT_MEMBER = "vip.not_member";
    public static final String ONLY_VIP_JOIN_WAY = "course.only_vip_join_way";

    // 课程类型的提示
    private static final Map<String, Integer> mErrorCourseResIdMap = new HashMap<>();
    // 班级类型的提示
    private static final Map<String, Integer> mErrorClassroomResIdMap = new HashMap<>();

    static {
        /*课程的错误提示map*/
        mErrorCourseResIdMap.put(COURSE_EXPIRED, R.string.course_expired_dialog);
        mErrorCourseResIdMap.put(MEMBER_EXPIRED, R.string.course_member_expired_dialog);
        mErrorCourseResIdMap.put(MEMBER_VIP_EXPIRED, R.string.course_member_vip_expired_dialog);
        mErrorCourseResIdMap.put(VIP_NOT_MEMBER, R.string.course_member_vip_not_yet_dialog1);
        mErrorCourseResIdMap.put(VIP_RIGHT_NOT_EXIST, R.string.course_member_vip_right_not_exist_dialog);
        mErrorCourseResIdMap.put(VIP_LEVEL_LOW, R.string.course_member_vip_low);
        mErrorCourseResIdMap.put(VIP_LEVEL_NOT_EXIST, R.string.course_member_vip_not_exist);
        /*班级的错误提示map*/
        mErrorClassroomResIdMap.put(COURSE_EXPIRED, R.string.classroom_expired_dialog);
        // Keys match the course map one for one; only the resource ids differ, giving classroom
        // wording for the same condition.
        mErrorClassroomResIdMap.put(MEMBER_EXPIRED, R.string.classroom_member_expired_dialog);
        mErrorClassroomResIdMap.put(MEMBER_VIP_EXPIRED, R.string.classroom_member_vip_expired_dialog);
        mErrorClassroomResIdMap.put(VIP_NOT_MEMBER, R.string.classroom_member_vip_not_yet_dialog1);
        mErrorClassroomResIdMap.put(VIP_RIGHT_NOT_EXIST, R.string.classroom_member_vip_right_not_exist_dialog);
        mErrorClassroomResIdMap.put(VIP_LEVEL_LOW, R.string.classroom_member_vip_low);
        mErrorClassroomResIdMap.put(VIP_LEVEL_NOT_EXIST, R.string.classroom_member_vip_not_exist);
    }

    /**
     * The map holds Integer values, so a code with no entry yields null, and unboxing it to int
     * throws NullPointerException. Callers may pass only the seven codes put in the static block.
     */
    public static int getCourseResId(String code) {
        return mErrorCourseResIdMap.get(code);
    }

    /**
     * Same lookup and same precondition as getCourseResId, but against the classroom map.
     */
    public static int getClassroomResId(String code) {
        return mErrorClassroomResIdMap.get(code);
    }

    /**
     * A String switch compares with equals, so a null errorCode throws NullPointerException before
     * any case is tested. USER_NOT_LOGIN, MEMBER_EXIST and "success" have no case and fall to the
     * default.
     */
    public static int getErrorResId(String errorCode) {
        switch (errorCode) {
            case AccessCodeHelper.USER_LOCKED:
                return R.string.course_user_locked;
            case AccessCodeHelper.COURSE_UNPUBLISHED:
                return R.string.course_unpublish;
            case AccessCodeHelper.COURSE_NOT_ARRIVE:
                return R.string.course_not_start;
            case AccessCodeHelper.COURSE_CLOSED:
                return R.string.course_limit_join;
            case AccessCodeHelper.COURSE_EXPIRED:
                // For this code the course map gives course_expired_dialog, but the switch returns
                // course_date_limit, so the text depends on which lookup the caller uses.
                return R.string.course_date_limit;
            case AccessCodeHelper.COURSE_NOT_BUYABLE:
                return R.string.course_not_buy;
            case AccessCodeHelper.COURSE_BUY_EXPIRED:
                return R.string.course_project_expire_hint;
            case AccessCodeHelper.COURSE_REACH_MAX_STUDENT_NUM:
                return R.string.course_reach_max_student_num;
            case AccessCodeHelper.MEMBER_EXPIRED:
                return R.string.course_member_expired_dialog;
            case AccessCodeHelper.ONLY_VIP_JOIN_WAY:
                return R.string.only_vip_learn;
            case AccessCodeHelper.MEMBER_VIP_EXPIRED:
                return R.string.course_member_vip_expired_dialog;
            case AccessCodeHelper.VIP_NOT_MEMBER:
                return R.string.course_member_vip_not_yet_dialog1;
            case AccessCodeHelper.VIP_LEVEL_LOW:
                // The two VIP level codes return generic member strings here, not the course map's
                // course_member_vip_low and course_member_vip_not_exist.
                return R.string.member_level_low;
            case AccessCodeHelper.VIP_LEVEL_NOT_EXIST:
                return R.string.member_vip_not_exist;
            default:
                return R.string.unknown_error;
        }
    }
}
