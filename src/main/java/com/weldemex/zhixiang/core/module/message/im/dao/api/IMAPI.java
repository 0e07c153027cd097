/*
 * Retrofit declarations of the IM HTTP endpoints. Each method's annotation gives the verb and a
 * path relative to the base URL of the Retrofit instance that builds it. Each method returns an
 * rx.Observable, so that instance needs an RxJava 1 call adapter. None of these signatures carries
 * a token, unlike the matching IIMAPI methods. Most legacy paths sit under im/, and most _v3 ones
 * under me/.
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

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The unsuffixed calls are the legacy ones (on the baseOnApi() base), the _v3 ones the REST API.
 */
public interface IMAPI {

    @POST("im/sync")
    Observable<JsonObject> sync();

    @POST("me/im_sync")
    Observable<JsonObject> sync_v3();

    /**
     * Same path as getUserConvNo; only the query tells them apart, with targetId and targetType
     * here and members there.
     */
    @GET("im/conversations")
    Observable<JsonObject> getGroupConvNo(@Query("targetId") int targetId, @Query("targetType") String type);

    @GET("classrooms/{classroomId}/im_conversation")
    Observable<JsonObject> getClassroomConvNo_v3(@Path("classroomId") int classroomId);

    @GET("courses/{courseId}/im_conversation")
    Observable<JsonObject> getCourseConvNo_v3(@Path("courseId") int courseId);

    @GET("im/conversations")
    Observable<JsonObject> getUserConvNo(@Query("members") String members);

    @GET("users/{userId}/im_conversation")
    Observable<JsonObject> getUserConvNo_v3(@Path("userId") int userId);

    @GET("im/chatrooms")
    Observable<ChatRoomResult> getChatRooms();

    @GET("me/chatrooms")
    Observable<List<ChatRoomResult.ChatRoom>> getChatRooms_v3();

    /**
     * Legacy paging counts by start; the _v3 call below counts by offset.
     */
    @GET("im/friends")
    Observable<FriendResult> getFriends(@Query("start") int start, @Query("limit") int limit);

    @GET("me/friends")
    Observable<DataPageResult<IMFriendBean>> getFriends_v3(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * Each map entry becomes one query parameter.
     */
    @GET("im/servers")
    Observable<HashMap<String, HashMap<String, String>>> getIMServers(@QueryMap Map<String, String> params);

    @GET("me/im_servers")
    Observable<HashMap<String, HashMap<String, String>>> getIMServers_v3(@QueryMap Map<String, String> params);

    /**
     * The params map is sent as a form-encoded body with one field per entry; FieldMap only works
     * with FormUrlEncoded.
     */
    @FormUrlEncoded
    @POST("users/{userId}/followers")
    Observable<JsonObject> follow(@Path("userId") int userId, @FieldMap Map<String, String> params);

    /**
     * The _v3 follow sends no body; the user id in the path is the whole request.
     */
    @POST("me/followings/{userId}")
    Observable<JsonObject> follow_v3(@Path("userId") int userId);

    @GET("im/users")
    Observable<SearchFriendResultBean> searchUsers(@Query("q") String search);

    @GET("users")
    Observable<List<SearchFriendBean>> searchUsers_v3(@Query("q") String search);

    /**
     * toIds goes out as a single query value, unlike the list of the _v3 call.
     */
    @GET("users/{fromId}/friendships")
    Observable<String[]> getFriendships(@Path("fromId") int fromId, @Query("toIds") String ids);

    /**
     * Retrofit repeats the parameter once per list element, so ids 3 and 7 give
     * userIds[]=3&userIds[]=7 before URL encoding.
     */
    @GET("me/friendships")
    Observable<String[]> getFriendships_v3(@Query("userIds[]") List<String> userIds);

    @GET("im/notifications")
    Observable<FollowerNotificationBean> getNotifications(@Query("type") String type, @Query("start") int start, @Query("limit") int limit);

    @GET("me/notifications")
    Observable<FollowerNotificationBean_v3> getNotifications_v3(@Query("type") String type, @Query("offset") int offset, @Query("limit") int limit);

    @GET("announcements")
    Observable<AnnouncementBean> getAnnouncements(@Query("cat") int cat);

    @GET("batch_notifications")
    Observable<AnnouncementBean> getBatchNotifications(@Query("cat") int cat);
}
