/*
 * Turns each UserAPI endpoint it covers into a ready Observable. Every method takes
 * HttpUtils.getInstance(), adds a token header when the call needs one, builds the UserAPI client
 * with createApi, makes its one request and composes RxUtils.switch2Main(). The token's source
 * differs by method: some take it as an argument, others read WeldemexApp.app.token at call time,
 * and the sign-in, SMS, captcha, reset and public-profile calls send none. Apart from that choice,
 * getSchoolAndUserInfo's header name and two conversions, values pass through unchanged. The
 * conversions are enum names for the info-collect query and Gson JSON for the submitted form.
 */
package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.dao.api.SchoolAPIImpl;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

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
import com.google.gson.Gson;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

/**
 * Covers the UserAPI endpoints up to getUserInfo, while UserServiceImpl reaches getDailySignList,
 * dailySign and getMyJoined itself.
 */
public class UserAPIImpl implements IUserAPI {

    /**
     * The caller supplies the token to refresh. It reaches the server only as the header, because
     * UserAPI.refreshToken has no parameters.
     */
    @Override
    public Observable<UserResult> refreshToken(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .refreshToken()
                .compose(RxUtils.switch2Main());
    }

    /**
     * As in refreshToken, the header carries the argument token, not WeldemexApp.app.token.
     */
    @Override
    public Observable<User> getLoginUser(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .getLoginUser()
                .compose(RxUtils.switch2Main());
    }

    /**
     * On the mobile API the token goes in a header named "token".
     */
    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token) {
        // SchoolAPIImpl.mobileApiUrl builds the full School/loginSchoolWithSite address from
        // systemInfo, and @Url then uses it in place of a relative path.
        return HttpUtils.getInstance()
                .addTokenHeader("token", token)
                .createApi(UserAPI.class)
                .getSchoolAndUserInfo(SchoolAPIImpl.mobileApiUrl(systemInfo, "School/loginSchoolWithSite"))
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        // No header is added, so the form credentials are the only identity sent.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .login(username, password)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        // Sends no header, and the SMS code and its smsToken take the place of a password.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .loginBySms(mobile, smsCode, smsToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        // The token goes in the URL path rather than in a header. Retrofit refuses a null @Path
        // value, so token must be non-null.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .loginWithToken(token)
                .compose(RxUtils.switch2Main());
    }

    /**
     * The token, when given, identifies the user a bind code is for.
     */
    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        // If dragCaptchaToken is null, Retrofit leaves it out of the form instead of sending it
        // empty.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .requestSms(type, mobile, dragCaptchaToken)
                .compose(RxUtils.switch2Main());
    }

    // register, captcha, profile, info collection, pay password, deletion, log out
    @Override
    public Observable<MsgCode> sendSms(String mobile) {
        // Posts only the mobile to register_sms, with no captcha token and no header.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .sendSms(mobile)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> register(Map<String, String> params) {
        // Returns the created User, and UserServiceImpl.register chains a login after it.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .register(params)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> sendAccountSms(String type, String mobile, String dragCaptchaToken) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .sendAccountSms(type, mobile, dragCaptchaToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<FindPasswordSmsCodeBean> sendSms(Map<String, String> params, String token) {
        // Unlike sendAccountSms, this overload can carry a header token and any fields the map
        // holds, posted to the same sms_codes path.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .sendSms(params)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> sendResetPasswordMail(String email, String dragCaptchaToken) {
        // No header is added, so the email and the captcha token are the whole request.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .sendResetPasswordMail(email, dragCaptchaToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> resetPassword(String mobile, String smsToken, String smsCode, String password) {
        // No header is added. The parameter order here is mobile, smsToken, smsCode, password,
        // which differs from loginBySms's mobile, smsCode, smsToken, and a swap at a call site
        // would send the values under each other's field names.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .resetPassword(mobile, smsToken, smsCode, password)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DragCaptcha> getDragCaptcha(String type) {
        // Both drag-captcha calls send no header.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .getDragCaptcha(type)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> validateDragCaptcha(String dragCaptchaToken) {
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .validateDragCaptcha(dragCaptchaToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<FillUserInfo> getFillUserInfo() {
        // From here to cancelAccountDestroy, except the two pay-password calls, the header token
        // is WeldemexApp.app.token, read at the moment each method runs rather than captured
        // earlier.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .getFillUserInfo()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ResultMessage> postFillUserInfo(Map<String, String> fields) {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .postFillUserInfo(fields)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> bindMobile(String mobile, String smsCode, String smsToken) {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .bindMobile(mobile, smsCode, smsToken)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Boolean> logout() {
        // This only makes the request, and nothing here clears the stored token.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .logout()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserInfoCollectEventRes> getUserInfoCollectEvent(UserInfoCollectEventRes.Action action, StudyTargetType targetType, String targetId) {
        // Enums go out as their constant names through name(). A null action or targetType becomes
        // a null query value, which Retrofit omits from the URL.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .getUserInfoCollectEvent(action == null ? null : action.name(), targetType == null ? null : targetType.name(), targetId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserInfoCollectFormRes> getUserInfoCollectForm(String eventId) {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .getUserInfoCollectForm(eventId)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<UserInfoCollectFormRes> submitUserInfoCollectForm(String eventId, Map<String, Object> form) {
        // A new Gson serializes the form map into one JSON string, which is sent as the single
        // field form; for example, a map holding city=Paris becomes {"city":"Paris"}.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .submitUserInfoCollectForm(eventId, new Gson().toJson(form))
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword, String token) {
        // The pay-password calls take the token as an argument instead of reading
        // WeldemexApp.app.token.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .settingPayPassword(loginPassword, payPassword, confirmPayPassword)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(UserAPI.class)
                .updatePayPassword(oldPayPassword, payPassword, confirmPayPassword)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Boolean> accountPasswordValidate(String password) {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .accountPasswordValidate(password)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<AccountDestroyInfo> getUserAccountDestroyInfo() {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .getUserAccountDestroyInfo()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ApplyAccountDestroy> applyAccountDestroy(String reason) {
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .applyAccountDestroy(reason)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<Boolean> cancelAccountDestroy() {
        // Deletion is read, applied and cancelled through three calls on the same path, each with
        // the app token.
        return HttpUtils.getInstance()
                .addTokenHeader(WeldemexApp.app.token)
                .createApi(UserAPI.class)
                .cancelAccountDestroy()
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<User> getUserInfo(int userId) {
        // A public profile is requested with no header, and userId fills the {id} path segment.
        return HttpUtils.getInstance()
                .createApi(UserAPI.class)
                .getUserInfo(userId)
                .compose(RxUtils.switch2Main());
    }
}
