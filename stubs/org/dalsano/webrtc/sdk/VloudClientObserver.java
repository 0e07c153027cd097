// Stand-in for dalsano's Vloud SDK (a live host not rebuilt here): the room events that a client reports; each does nothing until overridden.
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.sdk.bean.RoomState;
import org.dalsano.webrtc.sdk.bean.UpdateUserInfo;
import org.dalsano.webrtc.sdk.bean.VloudPresence;
import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;

public abstract class VloudClientObserver {
    public void onFailed(int reason, String message) {
    }

    public void onClientStateChanged(int status, String msg) {
    }

    public void onRoomJoined(String message, VloudRoomInfo roomInfo) {
    }

    public void onRoomSynced(String message, VloudRoomInfo roomInfo) {
    }

    public void onUserList(String roomId, VloudUser[] users, int pageNum, int pageSize, int totalSize) {
    }

    public void onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo) {
    }

    public void onUpdateStats(String roomId, String streamId, String userId, boolean a, boolean v, boolean bridged) {
    }

    public void onUpdateStats(String rid, RoomState state) {
    }

    public void onUpdateUser(String roomId, VloudUser roomUser, UpdateUserInfo updateUserInfo) {
    }

    public void onMessage(String roomId, VloudUser roomUser, String message) {
    }

    public void onMessage(String rid, VloudClientImp.MessageInfo info) {
    }

    public void onMessageList(String rid, VloudClientImp.MessageListInfo info) {
    }

    public void onCustomMessage(String rid, VloudClientImp.MessageInfo info) {
    }

    public void onChangeMaster(String roomId, String newMasterId) {
    }

    public void onParticipantJoin(String roomId, VloudUser roomUser) {
    }

    public void onParticipantLeft(String roomId, VloudUser roomUser) {
    }

    public void onEvicted(String roomId, VloudUser producer) {
    }

    public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {
    }

    public void onStreamPublished(VloudStream trackStream) {
    }

    public void onStreamUnpublished(VloudStream trackStream) {
    }

    public void onStreamDisconnect(VloudStream trackStream) {
    }

    public void onRoomClosed(String roomId) {
    }

    public void OnStreamError(String error) {
    }

    public void OnCreatePresence(VloudPresence presenceNode, String error) {
    }

    public void OnCreatePresenceFaild(String error) {
    }

    public void OnRoomError(String error) {
    }

    public void OnUpdatePresenceFaild(String error) {
    }

    public void OnReleasePresence(VloudPresence presenceNode, String error) {
    }

    public void OnUpdatePresence(VloudPresence presencePara, String error) {
    }

    public void OnRequestPresence(VloudPresence presencePara, String error) {
    }

    public void OnPubPresence(VloudPresence presencePara, String error) {
    }

    public void OnGetPresences(VloudPresence[] presencePara, String error) {
    }

    public void OnGetPresenceInfo(VloudPresence presencePara, String error) {
    }

    public void OnGetPresencePubs(VloudPresence presencePub, String error) {
    }

    public void onTokenWillExpire(String roomId, int seconds) {
    }

    public void onTokenExpire(String roomId) {
    }

    public void onReConnect() {
    }

    public void onReConnectFailed() {
    }

    public void onConnect() {
    }

    public void onConnectFailed(int code, String message) {
    }

    public void onDisConnect() {
    }
}
