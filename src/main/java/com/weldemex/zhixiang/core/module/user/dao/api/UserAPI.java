/*
 * Declares the Retrofit endpoints of the user module: sign-in and token calls, SMS codes and drag
 * captchas, registration and password resets, profile filling, information-collect forms, pay
 * password, account deletion, public profiles, daily signs and joined items. Each method returns
 * an rx Observable and declares no header of its own. The caller adds any token header when it
 * builds the client, as UserAPIImpl and UserServiceImpl do, and then passes the result through
 * RxUtils.switch2Main(). Paths are relative to the client's base URL except in
 * getSchoolAndUserInfo, whose @Url is a full address. A dragCaptchaToken field goes with the SMS,
 * account-SMS and reset-mail requests, and validateDragCaptcha checks one on its own.
 */
package com.weldemex.zhixiang.core.module.user.dao.api;

import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.bean.user.UserResult;

import com.google.gson.JsonObject;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;
import rx.Observable;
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
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UserAPI {

    /**
     * Trades the token in the header for a new one with a fresh expiry.
     */
    @FormUrlEncoded
    @POST("tokens")
    Observable<UserResult> login(@Field("username") String username, @Field("password") String password);

    /**
     * Posts to the same tokens path as login but sends mobile, smsCode and the smsToken from
     * requestSms, so both sign-ins answer a UserResult.
     */
    @FormUrlEncoded
    @POST("tokens")
    Observable<UserResult> loginBySms(@Field("mobile") String mobile, @Field("smsCode") String smsCode,
                                      @Field("smsToken") String smsToken);

    /**
     * The user and expiry of a token that is still valid.
     */
    @GET("tokens/{token}")
    Observable<UserResult> loginWithToken(@Path("token") String token);

    /**
     * Sends an SMS code of the type (sms_login, sms_bind); the answer holds its smsToken.
     */
    @FormUrlEncoded
    @POST("sms_center")
    Observable<JsonObject> requestSms(@Field("type") String type, @Field("mobile") String mobile,
                                      @Field("dragCaptchaToken") String dragCaptchaToken);

    /**
     * Takes no parameters, so the token to refresh comes only from the header the client was built
     * with.
     */
    @POST("tokens/refresh")
    Observable<UserResult> refreshToken();

    /**
     * The signed-in user, picked by the header token alone.
     */
    @GET("me")
    Observable<User> getLoginUser();

    /**
     * The school's site and, when the header token is valid, its user: a full URL on the school's
     * mobile API.
     */
    @GET
    Observable<UserResult> getSchoolAndUserInfo(@Url String url);

    // register, captcha, profile, info collection, pay password, deletion, log out
    @FormUrlEncoded
    @POST("register_sms")
    Observable<MsgCode> sendSms(@Field("mobile") String mobile);

    /**
     * Every map entry becomes a form field, and the map is sent as given with no keys added.
     */
    @FormUrlEncoded
    @POST("users")
    Observable<User> register(@FieldMap Map<String, String> params);

    /**
     * Shares the sms_codes path with the map-based sendSms below, but names its three fields and
     * reads the reply as a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("sms_codes")
    Observable<JsonObject> sendAccountSms(@Field("type") String type, @Field("mobile") String mobile, @Field("dragCaptchaToken") String dragCaptchaToken);

    /**
     * Overloads the register_sms sendSms above by parameter type, with the same name but a
     * different path and reply type.
     */
    @FormUrlEncoded
    @POST("sms_codes")
    Observable<FindPasswordSmsCodeBean> sendSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("password_reset_mails")
    Observable<User> sendResetPasswordMail(@Field("email") String email, @Field("dragCaptchaToken") String dragCaptchaToken);

    /**
     * Pairs the smsToken and smsCode of an earlier code request with the new password, all sent as
     * form fields.
     */
    @FormUrlEncoded
    @POST("password_resets")
    Observable<JsonObject> resetPassword(@Field("mobile") String mobile, @Field("smsToken") String smsToken, @Field("smsCode") String smsCode, @Field("password") String password);

    /**
     * type is the only input and goes in the query string.
     */
    @GET("drag_captcha")
    Observable<DragCaptcha> getDragCaptcha(@Query("type") String type);

    @FormUrlEncoded
    @POST("drag_captcha_validations")
    Observable<JsonObject> validateDragCaptcha(@Field("dragCaptchaToken") String dragCaptchaToken);

    @GET("me/fill_user_info")
    Observable<FillUserInfo> getFillUserInfo();

    @FormUrlEncoded
    @POST("me/fill_user_info")
    Observable<ResultMessage> postFillUserInfo(@FieldMap Map<String, String> fields);

    /**
     * Binds the mobile that an sms_bind code was sent to; answers the user.
     */
    @FormUrlEncoded
    @POST("me/mobile")
    Observable<User> bindMobile(@Field("mobile") String mobile, @Field("smsCode") String smsCode, @Field("smsToken") String smsToken);

    /**
     * Logging out deletes the tokens resource, so the header decides which token ends.
     */
    @DELETE("tokens")
    Observable<Boolean> logout();

    /**
     * Three query values pick the event. Retrofit leaves out any value that is null, which is what
     * happens when UserAPIImpl is given a null enum.
     */
    @GET("information_collect_events")
    Observable<UserInfoCollectEventRes> getUserInfoCollectEvent(@Query("action") String action, @Query("targetType") String targetType, @Query("targetId") String targetId);

    @GET("information_collect_forms/{eventId}")
    Observable<UserInfoCollectFormRes> getUserInfoCollectForm(@Path("eventId") String eventId);

    /**
     * form is a single field that holds the whole form as one string, which UserAPIImpl fills with
     * Gson JSON.
     */
    @FormUrlEncoded
    @POST("information_collect_forms/{eventId}")
    Observable<UserInfoCollectFormRes> submitUserInfoCollectForm(@Path("eventId") String eventId, @Field("form") String form);

    /**
     * POST sets a pay password with the login password, and PUT on the same path changes it with
     * the old pay password instead. Both send the new one twice.
     */
    @FormUrlEncoded
    @POST("me/pay_password")
    Observable<JsonObject> settingPayPassword(@Field("loginPassword") String loginPassword, @Field("payPassword") String payPassword, @Field("confirmPayPassword") String confirmPayPassword);

    @FormUrlEncoded
    @PUT("me/pay_password")
    Observable<JsonObject> updatePayPassword(@Field("oldPayPassword") String oldPayPassword, @Field("payPassword") String payPassword, @Field("confirmPayPassword") String confirmPayPassword);

    @FormUrlEncoded
    @POST("me/password_validations")
    Observable<Boolean> accountPasswordValidate(@Field("password") String password);

    /**
     * GET, POST and DELETE on me/account_destroy read the deletion state, apply with a reason and
     * cancel.
     */
    @GET("me/account_destroy")
    Observable<AccountDestroyInfo> getUserAccountDestroyInfo();

    @FormUrlEncoded
    @POST("me/account_destroy")
    Observable<ApplyAccountDestroy> applyAccountDestroy(@Field("reason") String reason);

    @DELETE("me/account_destroy")
    Observable<Boolean> cancelAccountDestroy();

    /**
     * A user's public profile.
     */
    @GET("users/{id}")
    Observable<User> getUserInfo(@Path("id") int userId);

    /**
     * UserServiceImpl calls this and the two methods below directly rather than through
     * UserAPIImpl, and offset and limit go to the query.
     */
    @GET("me/daily_signs")
    Observable<com.weldemex.zhixiang.core.bean.app.http.DataPageResult<com.weldemex.zhixiang.core.bean.CalendarSign>> getDailySignList(
            @retrofit2.http.Query("offset") int offset, @retrofit2.http.Query("limit") int limit);

    @POST("me/daily_signs")
    Observable<com.weldemex.zhixiang.core.bean.CalendarSign> dailySign();

    /**
     * Answers a bare list, not a page result.
     */
    @GET("me/join_in")
    Observable<java.util.List<com.weldemex.zhixiang.core.bean.study.course.JoinedItem>> getMyJoined();
}
