/*
 * Serves messaging data from two sources. Remote calls are each forwarded unchanged to an
 * IMAPIImpl instance that returns an rx Observable. Local conversation records are read and
 * written through the IM client's conversation manager. The network methods come in pairs: an
 * unsuffixed form takes the token last and a _v3 form takes it first, and each passes its
 * arguments on in the order it received them. The conversation methods run synchronously and
 * return their result directly rather than through an Observable.
 */
package com.weldemex.zhixiang.core.module.message.im.dao;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.managar.IMConvManager;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.message.im.AnnouncementBean;
import com.weldemex.zhixiang.core.bean.message.im.ChatRoomResult;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean_v3;
import com.weldemex.zhixiang.core.bean.message.im.FriendResult;
import com.weldemex.zhixiang.core.bean.message.im.IMFriendBean;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendBean;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendResultBean;
import com.weldemex.zhixiang.core.module.message.im.dao.api.IIMAPI;
import com.weldemex.zhixiang.core.module.message.im.dao.api.IMAPIImpl;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class IMDaoImpl implements IIMDao {

    /**
     * This field is looked up once, when the DAO is constructed, so IMClient.getClient() must
     * already be usable at that point. updateConvByConvNo and getConvByConvNo both go through this
     * cached manager.
     */
    IMConvManager mIMConvManager = IMClient.getClient().getConvManager();

    /**
     * Each DAO creates its own IMAPIImpl. Every Observable-returning method below delegates to it
     * without transforming arguments or results.
     */
    private IIMAPI mIMAPI = new IMAPIImpl();


    @Override
    public Observable<JsonObject> sync(String token) {
        return mIMAPI.sync(token);
    }

    @Override
    public Observable<JsonObject> sync_v3(String token) {
        return mIMAPI.sync_v3(token);
    }


    @Override
    public Observable<JsonObject> getGroupConvNo(int targetId, String type, String token) {
        return mIMAPI.getGroupConvNo(targetId, type, token);
    }

    @Override
    public Observable<JsonObject> getClassroomConvNo_v3(String token,int classRoomId) {
        return mIMAPI.getClassroomConvNo_v3(token,classRoomId);
    }

    @Override
    public Observable<JsonObject> getCourseConvNo_v3(String token,int courseId) {
        return mIMAPI.getCourseConvNo_v3(token,courseId);
    }

    /**
     * members is a single string here, whereas getUserConvNo_v3 identifies the other party by one
     * integer userId.
     */
    @Override
    public Observable<JsonObject> getUserConvNo(String members, String token) {
        return mIMAPI.getUserConvNo(members, token);
    }

    @Override
    public Observable<JsonObject> getUserConvNo_v3(String token,int userId) {
        return mIMAPI.getUserConvNo_v3(token,userId);
    }

    @Override
    public Observable<ChatRoomResult> getChatRooms(String token) {
        return mIMAPI.getChatRooms(token);
    }

    @Override
    public Observable<List<ChatRoomResult.ChatRoom>> getChatRooms_v3(String token) {
        return mIMAPI.getChatRooms_v3(token);
    }

    /**
     * Paging uses start and limit in this form and offset and limit in getFriends_v3. The DAO
     * forwards both unchanged and does no conversion between the two schemes.
     */
    @Override
    public Observable<FriendResult> getFriends(int start, int limit, String token) {
        return mIMAPI.getFriends(start, limit, token);
    }

    @Override
    public Observable<DataPageResult<IMFriendBean>> getFriends_v3(String token, int offset, int limit) {
        return mIMAPI.getFriends_v3(token,offset, limit);
    }


    @Override
    public Observable<HashMap<String, HashMap<String, String>>> getIMServers(Map<String, String> params, String token) {
        return mIMAPI.getIMServers(params, token);
    }

    @Override
    public Observable<HashMap<String, HashMap<String, String>>> getIMServers_v3(String token,Map<String, String> params) {
        return mIMAPI.getIMServers_v3(token,params);
    }

    /**
     * The conversation manager is fetched from IMClient at call time rather than taken from the
     * cached field. A positive return from createConv counts as success: a result of 1 returns the
     * same conv object passed in, while 0 or a negative value yields null, so callers must check
     * for null.
     */
    @Override
    public ConvEntity createConversation(ConvEntity conv) {
        long createResult = IMClient.getClient().getConvManager().createConv(conv);
        if (createResult > 0) {
            return conv;
        } else {
            return null;
        }
    }

    /**
     * The stored record is matched by the conversation's convNo. Nothing is returned to signal
     * whether a record matched.
     */
    @Override
    public void updateConvByConvNo(ConvEntity conversation) {
        mIMConvManager.updateConvByConvNo(conversation);
    }

    /**
     * This is a direct read from the manager, with no caching or fallback in this layer.
     */
    @Override
    public ConvEntity getConvByConvNo(String convNo) {
        return mIMConvManager.getConvByConvNo(convNo);
    }

    @Override
    public Observable<JsonObject> follow(int targetId, Map<String, String> params, String token) {
        return mIMAPI.follow(targetId, params, token);
    }

    @Override
    public Observable<JsonObject> follow_v3(String token,int targetId) {
        return mIMAPI.follow_v3(token,targetId);
    }


    @Override
    public Observable<SearchFriendResultBean> searchUsers(String search, String token) {
        return mIMAPI.searchUsers(search, token);
    }

    @Override
    public Observable<List<SearchFriendBean>> searchUsers_v3(String token, String search) {
        return mIMAPI.searchUsers_v3(token, search);
    }


    /**
     * ids is one string for the legacy call, while the _v3 form takes a List of user ids. Both
     * resolve to a String array.
     */
    @Override
    public Observable<String[]> getFriendships(int fromId, String ids, String token) {
        return mIMAPI.getFriendships(fromId, ids, token);
    }

    @Override
    public Observable<String[]> getFriendships_v3(String token, List<String> userIds) {
        return mIMAPI.getFriendships_v3(token,userIds);
    }

    @Override
    public Observable<FollowerNotificationBean> getNotifications(String type, int start, int limit, String token) {
        return mIMAPI.getNotifications(type, start, limit, token);
    }

    @Override
    public Observable<FollowerNotificationBean_v3> getNotifications_v3(String token, String type, int offset, int limit)
    {
        return mIMAPI.getNotifications_v3(token,type,offset,limit);
    }

    /**
     * Unlike the other network methods, the two announcement calls take no token, only the
     * category value cat.
     */
    @Override
    public Observable<AnnouncementBean> getAnnouncements(int cat) {
        return mIMAPI.getAnnouncements(cat);
    }

    @Override
    public Observable<AnnouncementBean> getBatchNotifications(int cat) {
        return mIMAPI.getBatchNotifications(cat);
    }
}
