package com.weldemex.zhixiang.core.module.message.im.service;

import com.google.gson.JsonObject;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.zhixiang.core.bean.message.im.AnnouncementBean;
import com.weldemex.zhixiang.core.bean.message.im.ChatRoomResult;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.bean.message.im.FriendResult;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendResultBean;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The IM side of the app: the school's IM setting and conversations, friends and follower notices,
 * and the IM client's connection.
 */
public interface IIMService {

    /**
     * Asks the school for its IM server and connects the IM client to it as the signed-in user.
     * Emits true once the client is started, false when the school has no IM server.
     */
    Observable<Boolean> getIMSetting(String token);

    /**
     * Has the school join the signed-in user to the conversations of what the user belongs to.
     */
    Observable<JsonObject> sync(String token);

    /**
     * Connects the IM client again to its last server, when it is started and not connected.
     */
    void reconnect();

    /**
     * The number of the conversation of the members ("1,2"); empty when there is none.
     */
    Observable<String> getUserConvNo(String members, int targetId, String token);

    /**
     * The number of the discussion of a course or classroom ("course", "classroom").
     */
    Observable<String> getGroupConvNo(int targetId, String type, String token);

    Observable<FriendResult> getFriends(int start, int limit, String token);

    Observable<SearchFriendResultBean> searchUsers(String search, String token);

    /**
     * The follower notices of the signed-in user.
     */
    Observable<FollowerNotificationBean> getNotifications(int start, int limit, String token);

    /**
     * The relation of fromId to each user: "friend", "following", "follower" or "none".
     */
    Observable<String[]> getFriendships(int fromId, List<String> toIds, String token);

    /**
     * True when the signed-in user now follows the user.
     */
    Observable<Boolean> follow(int userId, Map<String, String> params, String token);

    Observable<AnnouncementBean> getBulletins();

    ConvEntity getConvByConvNo(String convNo);

    void updateConvByConvNo(ConvEntity convEntity);

    /**
     * The discussions of the classrooms that the signed-in user belongs to.
     */
    Observable<ChatRoomResult> getChatRooms(String token);
}
