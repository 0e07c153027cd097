/*
 * Builds each IM HTTP request with the same chain. It takes the shared HttpUtils instance,
 * optionally calls baseOnApi(), attaches the caller's token with addTokenHeader, creates the IMAPI
 * interface, invokes the matching endpoint, and composes the resulting Observable with
 * RxUtils.switch2Main(). The unsuffixed methods call baseOnApi() while every _v3 method skips it,
 * so the two families are configured differently before the API is created. The two announcement
 * methods call neither baseOnApi() nor addTokenHeader. No method keeps state of its own; each
 * starts its chain from getInstance().
 */
package com.weldemex.zhixiang.core.module.message.im.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.message.im.AnnouncementBean;
import com.weldemex.zhixiang.core.bean.message.im.ChatRoomResult;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean_v3;
import com.weldemex.zhixiang.core.bean.message.im.FriendResult;
import com.weldemex.zhixiang.core.bean.message.im.IMFriendBean;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendBean;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendResultBean;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class IMAPIImpl implements IIMAPI {

    /**
     * This is the shape of the unsuffixed family: baseOnApi() comes before addTokenHeader(token).
     * The token is supplied only through addTokenHeader and never as an endpoint argument.
     */
    @Override
    public Observable<JsonObject> sync(String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .sync()
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    /**
     * This is the shape of the _v3 family: identical to sync except that baseOnApi() is not
     * called, so whatever configuration it applies is absent from this request.
     */
    @Override
    public Observable<JsonObject> sync_v3(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .sync_v3()
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    /**
     * The conversation is identified by targetId together with type, and both are forwarded to the
     * endpoint unchanged.
     */
    @Override
    public Observable<JsonObject> getGroupConvNo(int targetId, String type, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getGroupConvNo(targetId, type)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    /**
     * Only the classroom id is sent; unlike getGroupConvNo there is no type argument.
     */
    @Override
    public Observable<JsonObject> getClassroomConvNo_v3(String token, int classRoomId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getClassroomConvNo_v3(classRoomId)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    @Override
    public Observable<JsonObject> getCourseConvNo_v3(String token, int courseId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getCourseConvNo_v3(courseId)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    @Override
    public Observable<JsonObject> getUserConvNo(String members, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getUserConvNo(members)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    @Override
    public Observable<JsonObject> getUserConvNo_v3(String token, int userId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getUserConvNo_v3(userId)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    /**
     * The legacy call returns the ChatRoomResult wrapper, while getChatRooms_v3 yields the list of
     * ChatRoomResult.ChatRoom directly. Callers of the two forms therefore read results
     * differently.
     */
    @Override
    public Observable<ChatRoomResult> getChatRooms(String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getChatRooms()
                .compose(RxUtils.<ChatRoomResult>switch2Main());
    }

    @Override
    public Observable<List<ChatRoomResult.ChatRoom>> getChatRooms_v3(String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getChatRooms_v3()
                .compose(RxUtils.<List<ChatRoomResult.ChatRoom>>switch2Main());
    }

    @Override
    public Observable<FriendResult> getFriends(int start, int limit, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getFriends(start, limit)
                .compose(RxUtils.<FriendResult>switch2Main());
    }

    /**
     * offset and limit go straight to the endpoint. The result is a DataPageResult of IMFriendBean
     * rather than the FriendResult of the legacy call.
     */
    @Override
    public Observable<DataPageResult<IMFriendBean>> getFriends_v3(String token, int offset, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getFriends_v3(offset, limit)
                .compose(RxUtils.<DataPageResult<IMFriendBean>>switch2Main());
    }

    /**
     * params is handed to the endpoint as is. The result maps each string key to a nested
     * string-to-string map, and the _v3 form below returns the same shape.
     */
    @Override
    public Observable<HashMap<String, HashMap<String, String>>> getIMServers(Map<String, String> params, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getIMServers(params)
                .compose(RxUtils.<HashMap<String, HashMap<String, String>>>switch2Main());
    }

    @Override
    public Observable<HashMap<String, HashMap<String, String>>> getIMServers_v3(String token, Map<String, String> params) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getIMServers_v3(params)
                .compose(RxUtils.<HashMap<String, HashMap<String, String>>>switch2Main());
    }

    /**
     * Here the token header is added before baseOnApi(), the reverse of the other unsuffixed
     * methods. The first parameter receives the targetId the DAO passes in.
     */
    @Override
    public Observable<JsonObject> follow(int userId, Map<String, String> params, String token) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .baseOnApi()
                .createApi(IMAPI.class)
                .follow(userId, params)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    /**
     * Only the user id is sent; the params map that follow passes has no counterpart in this form.
     */
    @Override
    public Observable<JsonObject> follow_v3(String token, int userId) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .follow_v3(userId)
                .compose(RxUtils.<JsonObject>switch2Main());
    }

    @Override
    public Observable<SearchFriendResultBean> searchUsers(String search, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .searchUsers(search)
                .compose(RxUtils.<SearchFriendResultBean>switch2Main());
    }

    @Override
    public Observable<List<SearchFriendBean>> searchUsers_v3(String token, String search) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .searchUsers_v3(search)
                .compose(RxUtils.<List<SearchFriendBean>>switch2Main());
    }

    /**
     * fromId and the ids string are both forwarded. The _v3 form drops fromId and sends a List of
     * user ids instead, and both yield a String array.
     */
    @Override
    public Observable<String[]> getFriendships(int fromId, String ids, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getFriendships(fromId, ids)
                .compose(RxUtils.<String[]>switch2Main());
    }

    @Override
    public Observable<String[]> getFriendships_v3(String token, List<String> userIds) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getFriendships_v3(userIds)
                .compose(RxUtils.<String[]>switch2Main());
    }

    @Override
    public Observable<FollowerNotificationBean> getNotifications(String type, int start, int limit, String token) {
        return HttpUtils.getInstance()
                .baseOnApi()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getNotifications(type, start, limit)
                .compose(RxUtils.<FollowerNotificationBean>switch2Main());
    }

    /**
     * type, offset and limit are forwarded in that order, after the token has been attached and
     * without baseOnApi().
     */
    @Override
    public Observable<FollowerNotificationBean_v3> getNotifications_v3(String token, String type, int offset, int limit)
    {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(IMAPI.class)
                .getNotifications_v3(type,offset,limit)
                .compose(RxUtils.<FollowerNotificationBean_v3>switch2Main());
    }

    /**
     * No token is attached and baseOnApi() is not called, so the only input this method
     * contributes is cat.
     */
    @Override
    public Observable<AnnouncementBean> getAnnouncements(int cat) {
        return HttpUtils.getInstance()
                .createApi(IMAPI.class)
                .getAnnouncements(cat)
                .compose(RxUtils.<AnnouncementBean>switch2Main());
    }

    /**
     * This uses the same chain as getAnnouncements but calls a different endpoint, and it also
     * returns an AnnouncementBean.
     */
    @Override
    public Observable<AnnouncementBean> getBatchNotifications(int cat) {

        return HttpUtils.getInstance()
                .createApi(IMAPI.class)
                .getBatchNotifications(cat)
                .compose(RxUtils.<AnnouncementBean>switch2Main());
    }
}
