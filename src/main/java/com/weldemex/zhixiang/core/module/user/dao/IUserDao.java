/*
 * Data-access contract for the user account. Network operations return RxJava Observables and
 * cover login, tokens, SMS and captcha, registration, password and pay-password changes, profile
 * fill-in, info collection and account deletion. Alongside them sit synchronous local reads and
 * writes of the token and the cached user.
 */
package com.weldemex.zhixiang.core.module.user.dao;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import com.google.gson.JsonObject;

import rx.Observable;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.ResultMessage;
import com.weldemex.zhixiang.core.bean.user.AccountDestroyInfo;
import com.weldemex.zhixiang.core.bean.user.ApplyAccountDestroy;
import com.weldemex.zhixiang.core.bean.user.DragCaptcha;
import com.weldemex.zhixiang.core.bean.user.FillUserInfo;
import com.weldemex.zhixiang.core.bean.user.FindPasswordSmsCodeBean;
import com.weldemex.zhixiang.core.bean.user.MsgCode;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectFormRes;
import java.util.Map;

public interface IUserDao {

    /**
     * refreshToken, the three login forms and getSchoolAndUserInfo answer with a UserResult, the
     * type saveToken takes; persisting it is a separate call.
     */
    Observable<UserResult> refreshToken(String token);

    Observable<User> getLoginUser(String token);

    Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token);

    /**
     * The token and cached-user methods are synchronous and return values directly, unlike the
     * Observable-based network methods.
     */
    void saveToken(Context context, UserResult userResult);

    String getToken(Context context);

    /**
     * Unlike getToken and removeToken, reading the expiry needs no Context.
     */
    String getTokenExpire();

    void removeToken(Context context);

    User getUserInfo();

    void saveUserInfo(User user);

    Observable<UserResult> login(String username, String password);

    Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken);

    Observable<UserResult> loginWithToken(String token);

    Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token);

    // register, captcha, profile, info collection, pay password, deletion, log out
    Observable<MsgCode> sendSms(String mobile);

    Observable<User> register(Map<String, String> params);

    Observable<JsonObject> sendAccountSms(String type, String mobile, String dragCaptchaToken);

    /**
     * Overloads sendSms(String): this form takes a parameter map and token and yields a
     * FindPasswordSmsCodeBean instead of a MsgCode.
     */
    Observable<FindPasswordSmsCodeBean> sendSms(Map<String, String> params, String token);

    Observable<User> sendResetPasswordMail(String email, String dragCaptchaToken);

    Observable<JsonObject> resetPassword(String mobile, String smsToken, String smsCode, String password);

    Observable<DragCaptcha> getDragCaptcha(String type);

    Observable<JsonObject> validateDragCaptcha(String dragCaptchaToken);

    Observable<FillUserInfo> getFillUserInfo();

    /**
     * Fields go up as a flat string map; compare submitUserInfoCollectForm, whose form values are
     * Objects.
     */
    Observable<ResultMessage> postFillUserInfo(Map<String, String> fields);

    /**
     * Binds the mobile that an sms_bind code was sent to; answers the user.
     */
    Observable<User> bindMobile(String mobile, String smsCode, String smsToken);

    Observable<Boolean> logout();

    /**
     * The event is looked up by action, target type and target id; the two form calls that follow
     * are keyed by an eventId string.
     */
    Observable<UserInfoCollectEventRes> getUserInfoCollectEvent(UserInfoCollectEventRes.Action action, StudyTargetType targetType, String targetId);

    Observable<UserInfoCollectFormRes> getUserInfoCollectForm(String eventId);

    Observable<UserInfoCollectFormRes> submitUserInfoCollectForm(String eventId, Map<String, Object> form);

    /**
     * Setting needs the login password and updating needs the old pay password; both take the new
     * pay password plus a confirm copy.
     */
    Observable<JsonObject> settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword, String token);

    Observable<JsonObject> updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword, String token);

    Observable<Boolean> accountPasswordValidate(String password);

    Observable<AccountDestroyInfo> getUserAccountDestroyInfo();

    Observable<ApplyAccountDestroy> applyAccountDestroy(String reason);

    Observable<Boolean> cancelAccountDestroy();

    /**
     * Overloads getUserInfo(): this one takes a user id and returns an Observable, while the
     * no-argument form returns a User directly.
     */
    Observable<User> getUserInfo(int userId);
}
