/*
 * Serves the user module to the UI. Nearly every method hands its arguments to an IUserDao built
 * in the constructor and returns that dao's Observable or stored value unchanged. Two methods add
 * steps: register logs in after the account is created, and getSchoolAndUserInfo saves the
 * returned site as the school before passing the reply on. The daily sign and joined-item calls
 * skip the dao. They build the UserAPI client themselves with the same HttpUtils, token header and
 * RxUtils.switch2Main() chain that UserAPIImpl uses.
 */
package com.weldemex.zhixiang.core.module.user.service;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.IUserDao;
import com.weldemex.zhixiang.core.module.user.dao.UserDaoImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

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

public class UserServiceImpl implements IUserService {

    /**
     * Each instance gets its own UserDaoImpl, so separately created services share no dao object.
     */
    private final IUserDao mUserDao;

    public UserServiceImpl() {
        mUserDao = new UserDaoImpl();
    }

    @Override
    public Observable<UserResult> refreshToken(String token) {
        return mUserDao.refreshToken(token);
    }

    @Override
    public Observable<User> getLoginUser(String token) {
        return mUserDao.getLoginUser(token);
    }

    /**
     * Sends the saved token. The site in the reply becomes the current school, as in
     * getSchoolInfo; its settings are loaded before the result is passed on.
     */
    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo) {
        // A new SchoolServiceImpl is made per call and is used only if the reply carries an
        // enabled site.
        SchoolServiceImpl schoolService = new SchoolServiceImpl();
        // The token is read from storage through getToken, with the app as the Context. A null
        // site, or one whose isEnable() is false, lets the reply pass straight through. Otherwise
        // the reply is emitted again from map only after saveSchool emits. If saveSchool fails,
        // the caller gets that error, and if it completes without emitting, the caller gets no
        // UserResult.
        return mUserDao.getSchoolAndUserInfo(systemInfo, getToken(WeldemexApp.app))
                .flatMap(userResult -> userResult.site == null || !userResult.site.isEnable()
                        ? Observable.just(userResult)
                        : schoolService.saveSchool(systemInfo, userResult.site).map(site -> userResult));
    }

    @Override
    public void saveToken(Context context, UserResult userResult) {
        // This method and the next five token and user-info methods are synchronous and return the
        // dao's stored values directly, with no Observable.
        mUserDao.saveToken(context, userResult);
    }

    @Override
    public String getToken(Context context) {
        return mUserDao.getToken(context);
    }

    @Override
    public String getTokenExpire() {
        return mUserDao.getTokenExpire();
    }

    @Override
    public void removeToken(Context context) {
        mUserDao.removeToken(context);
    }

    @Override
    public User getUserInfo() {
        return mUserDao.getUserInfo();
    }

    @Override
    public void saveUserInfo(User user) {
        mUserDao.saveUserInfo(user);
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        // Returns the dao's UserResult as it is, and does not save the token from it here.
        return mUserDao.login(username, password);
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        return mUserDao.loginBySms(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        // Forwards the token, which UserAPIImpl puts in the URL path.
        return mUserDao.loginWithToken(token);
    }

    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        return mUserDao.requestSms(type, mobile, dragCaptchaToken, token);
    }

    // register, captcha, profile, info collection, pay password, deletion, log out
    @Override
    public Observable<MsgCode> sendSms(String mobile) {
        return mUserDao.sendSms(mobile);
    }

    /**
     * Registers the phone, then logs in with it (the new account's user name is its phone).
     */
    @Override
    public Observable<UserResult> register(Map<String, String> params) {
        // The params map serves twice: as the whole registration form and as the source of the
        // login, so it must hold "phone" and "password" keys. The User from registration is
        // discarded, and callers get the login's UserResult. If registration errors, no login is
        // attempted.
        return mUserDao.register(params).flatMap(user -> mUserDao.login(params.get("phone"), params.get("password")));
    }

    @Override
    public Observable<JsonObject> sendAccountSms(String type, String mobile, String dragCaptchaToken) {
        return mUserDao.sendAccountSms(type, mobile, dragCaptchaToken);
    }

    @Override
    public Observable<FindPasswordSmsCodeBean> sendSms(Map<String, String> params, String token) {
        // Both sendSms overloads forward unchanged: the mobile-only one goes to register_sms, and
        // this one goes to sms_codes with an optional header token.
        return mUserDao.sendSms(params, token);
    }

    @Override
    public Observable<User> sendResetPasswordMail(String email, String dragCaptchaToken) {
        return mUserDao.sendResetPasswordMail(email, dragCaptchaToken);
    }

    @Override
    public Observable<JsonObject> resetPassword(String mobile, String smsToken, String smsCode, String password) {
        return mUserDao.resetPassword(mobile, smsToken, smsCode, password);
    }

    @Override
    public Observable<DragCaptcha> getDragCaptcha(String type) {
        return mUserDao.getDragCaptcha(type);
    }

    @Override
    public Observable<JsonObject> validateDragCaptcha(String dragCaptchaToken) {
        return mUserDao.validateDragCaptcha(dragCaptchaToken);
    }

    @Override
    public Observable<FillUserInfo> getFillUserInfo() {
        return mUserDao.getFillUserInfo();
    }

    @Override
    public Observable<ResultMessage> postFillUserInfo(Map<String, String> fields) {
        return mUserDao.postFillUserInfo(fields);
    }

    @Override
    public Observable<User> bindMobile(String mobile, String smsCode, String smsToken) {
        return mUserDao.bindMobile(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<Boolean> logout() {
        // Only the server-side logout happens here, and the stored token stays until removeToken
        // is called.
        return mUserDao.logout();
    }

    @Override
    public Observable<UserInfoCollectEventRes> getUserInfoCollectEvent(UserInfoCollectEventRes.Action action, StudyTargetType targetType, String targetId) {
        return mUserDao.getUserInfoCollectEvent(action, targetType, targetId);
    }

    @Override
    public Observable<UserInfoCollectFormRes> getUserInfoCollectForm(String eventId) {
        return mUserDao.getUserInfoCollectForm(eventId);
    }

    @Override
    public Observable<UserInfoCollectFormRes> submitUserInfoCollectForm(String eventId, Map<String, Object> form) {
        // form stays a map here, and UserAPIImpl turns it into JSON.
        return mUserDao.submitUserInfoCollectForm(eventId, form);
    }

    @Override
    public Observable<JsonObject> settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword, String token) {
        return mUserDao.settingPayPassword(loginPassword, payPassword, confirmPayPassword, token);
    }

    @Override
    public Observable<JsonObject> updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword, String token) {
        return mUserDao.updatePayPassword(oldPayPassword, payPassword, confirmPayPassword, token);
    }

    @Override
    public Observable<Boolean> accountPasswordValidate(String password) {
        // Answers a Boolean from the password check and changes no local state.
        return mUserDao.accountPasswordValidate(password);
    }

    @Override
    public Observable<AccountDestroyInfo> getUserAccountDestroyInfo() {
        return mUserDao.getUserAccountDestroyInfo();
    }

    @Override
    public Observable<ApplyAccountDestroy> applyAccountDestroy(String reason) {
        return mUserDao.applyAccountDestroy(reason);
    }

    @Override
    public Observable<Boolean> cancelAccountDestroy() {
        return mUserDao.cancelAccountDestroy();
    }

    @Override
    public Observable<User> getUserInfo(int userId) {
        return mUserDao.getUserInfo(userId);
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.CalendarSign>> getDailySignList(int offset, int limit) {
        // Builds the UserAPI client here, outside the dao, with WeldemexApp.app.token as the
        // header. offset and limit go to the query unchanged.
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token)
                .createApi(com.weldemex.zhixiang.core.module.user.dao.api.UserAPI.class)
                .getDailySignList(offset, limit).compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<com.weldemex.zhixiang.core.bean.CalendarSign> dailySign() {
        // Uses the same chain with the app token. DefaultPagePresenter tells a repeat sign on the
        // same day apart by checking the image.
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(WeldemexApp.app.token)
                .createApi(com.weldemex.zhixiang.core.module.user.dao.api.UserAPI.class)
                .dailySign().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }

    @Override
    public Observable<java.util.List<com.weldemex.zhixiang.core.bean.study.course.JoinedItem>> getMyJoined(String token) {
        // Unlike the two calls above, the header token is the argument, so the caller decides
        // which token is sent.
        return com.weldemex.zhixiang.core.util.http.HttpUtils.getInstance().addTokenHeader(token)
                .createApi(com.weldemex.zhixiang.core.module.user.dao.api.UserAPI.class)
                .getMyJoined().compose(com.weldemex.zhixiang.core.util.RxUtils.switch2Main());
    }
}
