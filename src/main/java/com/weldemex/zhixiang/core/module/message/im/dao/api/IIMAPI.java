/*
 * Mirrors the remote calls of IIMDao one for one, with the same parameters and return types, and
 * leaves out the three ConvEntity members. As in IIMDao, legacy calls take the token last and _v3
 * calls take it first, so a wrong argument order between same-typed strings compiles silently.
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
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public interface IIMAPI {

    /**
     * Both sync forms take nothing but the token.
     */
    Observable<JsonObject> sync(String token);

    Observable<JsonObject> sync_v3(String token);

    Observable<JsonObject> getGroupConvNo(int targetId, String type, String token);

    Observable<JsonObject> getClassroomConvNo_v3(String token, int classRoomId);

    Observable<JsonObject> getCourseConvNo_v3(String token, int courseId);

    Observable<JsonObject> getUserConvNo(String members, String token);

    Observable<JsonObject> getUserConvNo_v3(String token, int userId);

    Observable<ChatRoomResult> getChatRooms(String token);

    Observable<List<ChatRoomResult.ChatRoom>> getChatRooms_v3(String token);

    Observable<FriendResult> getFriends(int start, int limit, String token);

    /**
     * The _v3 friends list pages by offset and wraps the items in DataPageResult, where the legacy
     * list returns a FriendResult paged by start.
     */
    Observable<DataPageResult<IMFriendBean>> getFriends_v3(String token, int offset, int limit);

    Observable<HashMap<String, HashMap<String, String>>> getIMServers(Map<String, String> params, String token);

    Observable<HashMap<String, HashMap<String, String>>> getIMServers_v3(String token, Map<String, String> params);

    /**
     * Here the followed user is named userId, while IIMDao names the same argument targetId.
     */
    Observable<JsonObject> follow(int userId, Map<String, String> params, String token);

    Observable<JsonObject> follow_v3(String token, int userId);

    Observable<SearchFriendResultBean> searchUsers(String search, String token);

    Observable<List<SearchFriendBean>> searchUsers_v3(String token, String search);

    Observable<String[]> getFriendships(int fromId, String ids, String token);

    /**
     * The _v3 form takes the user ids as a list, in place of the legacy single string with its
     * separate fromId.
     */
    Observable<String[]> getFriendships_v3(String token, List<String> userIds);

    Observable<FollowerNotificationBean> getNotifications(String type, int start, int limit, String token);

    Observable<FollowerNotificationBean_v3> getNotifications_v3(String token, String type, int offset, int limit);

    Observable<AnnouncementBean> getAnnouncements(int cat);

    Observable<AnnouncementBean> getBatchNotifications(int cat);
}
