/*
 * Implements the IM service mostly by forwarding calls to IMDaoImpl, adding the IM client's
 * start-up and some reshaping of answers. Messages reach COMMAND_RECEIVER only after getIMSetting
 * has started the shared IMClient as the signed-in user and registered that receiver, which turns
 * each incoming message into a CommandFactory command. The conversation-number lookups reduce the
 * server's JSON to a string, follow reduces it to a boolean, and getFriendships joins its id list
 * before the call.
 */
package com.weldemex.zhixiang.core.module.message.im.service;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.zhixiang.core.bean.message.im.AnnouncementBean;
import com.weldemex.zhixiang.core.bean.message.im.ChatRoomResult;
import com.weldemex.zhixiang.core.bean.message.im.FollowerNotificationBean;
import com.weldemex.zhixiang.core.bean.message.im.FriendResult;
import com.weldemex.zhixiang.core.bean.message.im.SearchFriendResultBean;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.message.im.dao.IIMDao;
import com.weldemex.zhixiang.core.module.message.im.dao.IMDaoImpl;
import com.weldemex.zhixiang.core.module.message.im.dao.helper.message.CommandFactory;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class IMServiceImpl implements IIMService {

    /**
     * The follower notices among the user's notifications.
     */
    private static final String FOLLOWER_NOTIFICATION = "user-follow";

    /**
     * Hands every message that the IM client receives to its command (CommandFactory).
     */
    private static final IMMessageReceiver COMMAND_RECEIVER = new IMMessageReceiver() {
        @Override
        public String getConvNo() {
            return null;
        }

        @Override
        public void onReceiver(MessageEntity message) {
            // Each received message gets a new command, built with the application context and the
            // command name "message", and that command is invoked at once.
            CommandFactory.create(WeldemexApp.app, "message", this, message).invoke();
        }

        @Override
        public void onStatusChange(MessageEntity message) {
        }
    };

    /**
     * Each service instance makes its own DAO.
     */
    private final IIMDao mIMDao = new IMDaoImpl();

    /**
     * The school answers {"im": {"host", "port", "ticket"}}; no "im" entry when it has no IM server.
     */
    @Override
    public Observable<Boolean> getIMSetting(String token) {
        return mIMDao.getIMServers(new HashMap<>(), token).map(servers -> {
            // A null answer and an answer without an "im" entry both leave im null.
            HashMap<String, String> im = servers == null ? null : servers.get("im");
            User user = ApiTokenUtils.getUserInfo();
            // With no IM server or no signed-in user, the client is not started and the result is
            // false.
            if (im == null || user == null) {
                return false;
            }
            // A missing or non-numeric port makes Integer.parseInt throw, and map delivers that as
            // an error of the Observable rather than a false result.
            IMClient.getClient().start(user.id, user.nickname, im.get("host"), Integer.parseInt(im.get("port")), im.get("ticket"));
            // The receiver is one static instance, so removing it before adding it keeps repeated
            // calls from registering it twice.
            IMClient.getClient().removeMessageReceiver(COMMAND_RECEIVER);
            IMClient.getClient().addMessageReceiver(COMMAND_RECEIVER);
            return true;
        });
    }

    @Override
    public Observable<JsonObject> sync(String token) {
        return mIMDao.sync(token);
    }

    @Override
    public void reconnect() {
        IMClient.getClient().reconnect();
    }

    @Override
    public Observable<String> getUserConvNo(String members, int targetId, String token) {
        return mIMDao.getUserConvNo(members, token).map(this::convNo);
    }

    @Override
    public Observable<String> getGroupConvNo(int targetId, String type, String token) {
        return mIMDao.getGroupConvNo(targetId, type, token).map(this::convNo);
    }

    @Override
    public Observable<FriendResult> getFriends(int start, int limit, String token) {
        return mIMDao.getFriends(start, limit, token);
    }

    @Override
    public Observable<SearchFriendResultBean> searchUsers(String search, String token) {
        return mIMDao.searchUsers(search, token);
    }

    @Override
    public Observable<FollowerNotificationBean> getNotifications(int start, int limit, String token) {
        return mIMDao.getNotifications(FOLLOWER_NOTIFICATION, start, limit, token);
    }

    @Override
    public Observable<String[]> getFriendships(int fromId, List<String> toIds, String token) {
        // The ids are joined with commas: ["3", "7"] becomes "3,7", and an empty list becomes an
        // empty string.
        return mIMDao.getFriendships(fromId, String.join(",", toIds), token);
    }

    @Override
    public Observable<Boolean> follow(int userId, Map<String, String> params, String token) {
        // The result is true only when the answer exists, has a "success" member and that member
        // reads as true; a null answer or one without the member gives false.
        return mIMDao.follow(userId, params, token).map(result -> result != null && result.has("success")
                && result.get("success").getAsBoolean());
    }

    @Override
    public Observable<AnnouncementBean> getBulletins() {
        return mIMDao.getBatchNotifications(0);
    }

    @Override
    public ConvEntity getConvByConvNo(String convNo) {
        return mIMDao.getConvByConvNo(convNo);
    }

    @Override
    public void updateConvByConvNo(ConvEntity convEntity) {
        mIMDao.updateConvByConvNo(convEntity);
    }

    /**
     * A null answer, a missing "no" or a JSON null all give an empty string. {"no": 15} gives
     * "15", because getAsString also reads numbers.
     */
    private String convNo(JsonObject result) {
        JsonElement no = result == null ? null : result.get("no");
        return no == null || no.isJsonNull() ? "" : no.getAsString();
    }

    @Override
    public Observable<ChatRoomResult> getChatRooms(String token) {
        return mIMDao.getChatRooms(token);
    }
}
