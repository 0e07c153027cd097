/*
 * Implements the user data-access contract by pure delegation. Each network method hands its
 * arguments unchanged to the same-named IUserAPI method and returns that Observable. Each token or
 * cached-user method calls the same-named IUserSharedPref method. No method combines the two, so a
 * login result is never stored here; callers must chain login-type calls to saveToken themselves.
 */
package com.weldemex.zhixiang.core.module.user.dao;

import android.content.Context;

import com.weldemex.zhixiang.core.bean.school.SystemInfo;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;
import com.weldemex.zhixiang.core.module.user.dao.api.IUserAPI;
import com.weldemex.zhixiang.core.module.user.dao.api.UserAPIImpl;
import com.weldemex.zhixiang.core.module.user.dao.file.IUserSharedPref;
import com.weldemex.zhixiang.core.module.user.dao.file.UserSharedPrefImpl;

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

/**
 * Network calls go to IUserAPI, token and user info to the "token" preferences.
 */
public class UserDaoImpl implements IUserDao {

    /**
     * Target of every Observable-returning method.
     */
    private final IUserAPI mUserAPI;
    /**
     * Target of the synchronous token and cached-user methods; the only local state this class
     * reaches.
     */
    private final IUserSharedPref mUserSharedPref;

    /**
     * Both collaborators are built concretely here and cannot be passed in, so substituting either
     * means editing this constructor.
     */
    public UserDaoImpl() {
        mUserAPI = new UserAPIImpl();
        mUserSharedPref = new UserSharedPrefImpl();
    }

    @Override
    public Observable<UserResult> refreshToken(String token) {
        // Only returns the refreshed UserResult; storing it takes a separate saveToken call.
        return mUserAPI.refreshToken(token);
    }

    @Override
    public Observable<User> getLoginUser(String token) {
        return mUserAPI.getLoginUser(token);
    }

    @Override
    public Observable<UserResult> getSchoolAndUserInfo(SystemInfo systemInfo, String token) {
        return mUserAPI.getSchoolAndUserInfo(systemInfo, token);
    }

    @Override
    public void saveToken(Context context, UserResult userResult) {
        // The whole UserResult is handed over; which of its fields are kept is decided by the
        // shared-preference class.
        mUserSharedPref.saveToken(context, userResult);
    }

    @Override
    public String getToken(Context context) {
        // Reads the local copy only: no network call, and no check against getTokenExpire here.
        return mUserSharedPref.getToken(context);
    }

    @Override
    public String getTokenExpire() {
        return mUserSharedPref.getTokenExpire();
    }

    @Override
    public void removeToken(Context context) {
        // Clears only the local copy; ending the server session is the separate logout call, which
        // does not touch the stored token.
        mUserSharedPref.removeToken(context);
    }

    @Override
    public User getUserInfo() {
        // The no-argument form reads the locally cached user; getUserInfo(int) at the end fetches
        // one by id over the network.
        return mUserSharedPref.getUserInfo();
    }

    @Override
    public void saveUserInfo(User user) {
        // Writes the cache that getUserInfo() reads; nothing in this class refreshes it from a
        // network result.
        mUserSharedPref.saveUserInfo(user);
    }

    @Override
    public Observable<UserResult> login(String username, String password) {
        // As with every login form here, the UserResult is only passed through, not saved.
        return mUserAPI.login(username, password);
    }

    @Override
    public Observable<UserResult> loginBySms(String mobile, String smsCode, String smsToken) {
        return mUserAPI.loginBySms(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<UserResult> loginWithToken(String token) {
        return mUserAPI.loginWithToken(token);
    }

    @Override
    public Observable<JsonObject> requestSms(String type, String mobile, String dragCaptchaToken, String token) {
        return mUserAPI.requestSms(type, mobile, dragCaptchaToken, token);
    }

    // register, captcha, profile, info collection, pay password, deletion, log out
    @Override
    public Observable<MsgCode> sendSms(String mobile) {
        // This overload and sendSms(Map, String) map one-to-one onto the matching IUserAPI
        // overloads; the compiler picks between them by argument types.
        return mUserAPI.sendSms(mobile);
    }

    @Override
    public Observable<User> register(Map<String, String> params) {
        return mUserAPI.register(params);
    }

    @Override
    public Observable<JsonObject> sendAccountSms(String type, String mobile, String dragCaptchaToken) {
        return mUserAPI.sendAccountSms(type, mobile, dragCaptchaToken);
    }

    @Override
    public Observable<FindPasswordSmsCodeBean> sendSms(Map<String, String> params, String token) {
        return mUserAPI.sendSms(params, token);
    }

    @Override
    public Observable<User> sendResetPasswordMail(String email, String dragCaptchaToken) {
        return mUserAPI.sendResetPasswordMail(email, dragCaptchaToken);
    }

    @Override
    public Observable<JsonObject> resetPassword(String mobile, String smsToken, String smsCode, String password) {
        return mUserAPI.resetPassword(mobile, smsToken, smsCode, password);
    }

    @Override
    public Observable<DragCaptcha> getDragCaptcha(String type) {
        return mUserAPI.getDragCaptcha(type);
    }

    @Override
    public Observable<JsonObject> validateDragCaptcha(String dragCaptchaToken) {
        return mUserAPI.validateDragCaptcha(dragCaptchaToken);
    }

    @Override
    public Observable<FillUserInfo> getFillUserInfo() {
        return mUserAPI.getFillUserInfo();
    }

    @Override
    public Observable<ResultMessage> postFillUserInfo(Map<String, String> fields) {
        return mUserAPI.postFillUserInfo(fields);
    }

    @Override
    public Observable<User> bindMobile(String mobile, String smsCode, String smsToken) {
        // Yields the updated User but does not write it to the cache; saveUserInfo is a separate
        // step.
        return mUserAPI.bindMobile(mobile, smsCode, smsToken);
    }

    @Override
    public Observable<Boolean> logout() {
        // Only the server call happens; the saved token and cached user stay in place until
        // removeToken and saveUserInfo are used.
        return mUserAPI.logout();
    }

    @Override
    public Observable<UserInfoCollectEventRes> getUserInfoCollectEvent(UserInfoCollectEventRes.Action action, StudyTargetType targetType, String targetId) {
        return mUserAPI.getUserInfoCollectEvent(action, targetType, targetId);
    }

    @Override
    public Observable<UserInfoCollectFormRes> getUserInfoCollectForm(String eventId) {
        return mUserAPI.getUserInfoCollectForm(eventId);
    }

    @Override
    public Observable<UserInfoCollectFormRes> submitUserInfoCollectForm(String eventId, Map<String, Object> form) {
        // The form map passes through unchanged, its values typed as Object, unlike the string map
        // of postFillUserInfo.
        return mUserAPI.submitUserInfoCollectForm(eventId, form);
    }

    @Override
    public Observable<JsonObject> settingPayPassword(String loginPassword, String payPassword, String confirmPayPassword, String token) {
        return mUserAPI.settingPayPassword(loginPassword, payPassword, confirmPayPassword, token);
    }

    @Override
    public Observable<JsonObject> updatePayPassword(String oldPayPassword, String payPassword, String confirmPayPassword, String token) {
        return mUserAPI.updatePayPassword(oldPayPassword, payPassword, confirmPayPassword, token);
    }

    @Override
    public Observable<Boolean> accountPasswordValidate(String password) {
        return mUserAPI.accountPasswordValidate(password);
    }

    @Override
    public Observable<AccountDestroyInfo> getUserAccountDestroyInfo() {
        return mUserAPI.getUserAccountDestroyInfo();
    }

    @Override
    public Observable<ApplyAccountDestroy> applyAccountDestroy(String reason) {
        // applyAccountDestroy and cancelAccountDestroy likewise touch no local state; any local
        // clean-up after deletion is left to the caller.
        return mUserAPI.applyAccountDestroy(reason);
    }

    @Override
    public Observable<Boolean> cancelAccountDestroy() {
        return mUserAPI.cancelAccountDestroy();
    }

    @Override
    public Observable<User> getUserInfo(int userId) {
        return mUserAPI.getUserInfo(userId);
    }
}
