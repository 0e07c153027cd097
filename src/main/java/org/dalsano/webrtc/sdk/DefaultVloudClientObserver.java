/*
 * Forwards each SDK client callback unchanged to one replaceable VloudClientObserver delegate,
 * taking observerLock around every delegate call so that setObserver cannot swap the delegate
 * while a callback is running. Connection, reconnection, stream publish, room close, error and
 * token-expiry callbacks first write a LogUtil line outside the lock, while message, user-list,
 * stats and presence callbacks forward without logging. Because each delegate call runs while the
 * lock is held, callbacks arriving on different threads reach the delegate one at a time, and
 * setObserver blocks until an in-flight callback returns. The constructor and setObserver are
 * package-private, so only code in this package can create or rewire the wrapper.
 */
package org.dalsano.webrtc.sdk;

import com.baijiayun.utils.LogUtil;

import org.dalsano.webrtc.sdk.bean.RoomState;
import org.dalsano.webrtc.sdk.bean.UpdateUserInfo;
import org.dalsano.webrtc.sdk.bean.VloudPresence;
import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;

public class DefaultVloudClientObserver extends VloudClientObserver {

    /**
     * Tag for every LogUtil line below; it differs from the class name, so filter logs by this
     * string rather than by the class.
     */
    private static final String TAG = "DefaultClientObserver";

    /**
     * Current delegate; it is neither final nor volatile, so every read and write goes through
     * observerLock to be seen consistently across threads. No callback checks it for null, so a
     * null delegate makes each callback throw NullPointerException while holding the lock.
     */
    private VloudClientObserver observer;
    /**
     * A private monitor rather than this, so outside code that synchronizes on the wrapper cannot
     * stall callbacks or setObserver.
     */
    private final Object observerLock;

    /**
     * Unlike the stream wrapper, this one receives its delegate up front, which is why none of the
     * callbacks here check for null.
     */
    DefaultVloudClientObserver(VloudClientObserver observer) {
        this.observer = observer;
        this.observerLock = new Object();
    }

    /**
     * Replaces the delegate under the same lock the callbacks hold, so it waits for any callback
     * already running, and every callback that starts afterwards uses the new delegate.
     */
    void setObserver(VloudClientObserver observer) {
        synchronized (observerLock) {
            this.observer = observer;
        }
    }

    /**
     * The reason code and message are passed through untouched; interpreting them is left to the
     * delegate.
     */
    @Override
    public void onFailed(int reason, String message) {
        synchronized (observerLock) {
            observer.onFailed(reason, message);
        }
    }

    @Override
    public void onClientStateChanged(int status, String msg) {
        synchronized (observerLock) {
            observer.onClientStateChanged(status, msg);
        }
    }

    @Override
    public void onRoomJoined(String message, VloudRoomInfo roomInfo) {
        synchronized (observerLock) {
            observer.onRoomJoined(message, roomInfo);
        }
    }

    @Override
    public void onRoomSynced(String message, VloudRoomInfo roomInfo) {
        synchronized (observerLock) {
            observer.onRoomSynced(message, roomInfo);
        }
    }

    /**
     * Deprecated paged overload, still forwarded; this wrapper does not convert between the two
     * onUserList forms, so the delegate receives only the form the SDK actually invoked.
     */
    @Override
    @Deprecated
    public void onUserList(String roomId, VloudUser[] users, int pageNum, int pageSize, int totalSize) {
        synchronized (observerLock) {
            observer.onUserList(roomId, users, pageNum, pageSize, totalSize);
        }
    }

    /**
     * Paging details arrive bundled in UsersPageInfo instead of the separate page number, page
     * size and total of the deprecated overload.
     */
    @Override
    public void onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo) {
        synchronized (observerLock) {
            observer.onUserList(roomId, usersPageInfo);
        }
    }

    @Override
    @Deprecated
    public void onUpdateStats(String roomId, String streamId, String userId, boolean a, boolean v, boolean bridged) {
        synchronized (observerLock) {
            observer.onUpdateStats(roomId, streamId, userId, a, v, bridged);
        }
    }

    @Override
    public void onUpdateStats(String rid, RoomState state) {
        synchronized (observerLock) {
            observer.onUpdateStats(rid, state);
        }
    }

    @Override
    public void onUpdateUser(String roomId, VloudUser roomUser, UpdateUserInfo updateUserInfo) {
        synchronized (observerLock) {
            observer.onUpdateUser(roomId, roomUser, updateUserInfo);
        }
    }

    /**
     * The deprecated message form and the MessageInfo form below are forwarded separately with no
     * conversion, so a delegate that overrides only one of them misses events delivered through
     * the other.
     */
    @Override
    @Deprecated
    public void onMessage(String roomId, VloudUser roomUser, String message) {
        synchronized (observerLock) {
            observer.onMessage(roomId, roomUser, message);
        }
    }

    @Override
    public void onMessage(String rid, VloudClientImp.MessageInfo info) {
        synchronized (observerLock) {
            observer.onMessage(rid, info);
        }
    }

    @Override
    public void onMessageList(String rid, VloudClientImp.MessageListInfo info) {
        synchronized (observerLock) {
            observer.onMessageList(rid, info);
        }
    }

    /**
     * Custom messages use the same MessageInfo type as onMessage but go to a separate delegate
     * method, so the delegate must override onCustomMessage to receive them.
     */
    @Override
    public void onCustomMessage(String rid, VloudClientImp.MessageInfo info) {
        synchronized (observerLock) {
            observer.onCustomMessage(rid, info);
        }
    }

    @Override
    public void onChangeMaster(String roomId, String newMasterId) {
        synchronized (observerLock) {
            observer.onChangeMaster(roomId, newMasterId);
        }
    }

    @Override
    public void onParticipantJoin(String roomId, VloudUser roomUser) {
        synchronized (observerLock) {
            observer.onParticipantJoin(roomId, roomUser);
        }
    }

    @Override
    public void onParticipantLeft(String roomId, VloudUser roomUser) {
        synchronized (observerLock) {
            observer.onParticipantLeft(roomId, roomUser);
        }
    }

    @Override
    public void onEvicted(String roomId, VloudUser producer) {
        synchronized (observerLock) {
            observer.onEvicted(roomId, producer);
        }
    }

    @Override
    public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {
        // Logging happens before the lock is taken, so the line appears even when the delegate
        // call then waits on the lock or throws.
        LogUtil.d(TAG, "onUserRejoined(): [roomId, info] ");
        synchronized (observerLock) {
            observer.onUserRejoined(roomId, info);
        }
    }

    @Override
    public void onStreamPublished(VloudStream trackStream) {
        LogUtil.d(TAG, "onStreamPublished(): [stream] ");
        synchronized (observerLock) {
            observer.onStreamPublished(trackStream);
        }
    }

    @Override
    public void onStreamUnpublished(VloudStream trackStream) {
        LogUtil.d(TAG, "onStreamUnpublished(): [stream] ");
        synchronized (observerLock) {
            observer.onStreamUnpublished(trackStream);
        }
    }

    @Override
    public void onStreamDisconnect(VloudStream trackStream) {
        LogUtil.d(TAG, "onStreamDisconnect(): [stream] ");
        synchronized (observerLock) {
            observer.onStreamDisconnect(trackStream);
        }
    }

    @Override
    public void onRoomClosed(String roomId) {
        LogUtil.d(TAG, "onRoomClosed(): [roomId] ");
        synchronized (observerLock) {
            observer.onRoomClosed(roomId);
        }
    }

    @Override
    public void OnStreamError(String error) {
        LogUtil.d(TAG, "OnStreamError(): [error] ");
        synchronized (observerLock) {
            observer.OnStreamError(error);
        }
    }

    /**
     * Presence results report success and failure through the same call with an error string, and
     * none of the presence callbacks are logged here, so presence problems are visible only in the
     * delegate.
     */
    @Override
    public void OnCreatePresence(VloudPresence presenceNode, String error) {
        synchronized (observerLock) {
            observer.OnCreatePresence(presenceNode, error);
        }
    }

    @Override
    public void OnCreatePresenceFaild(String error) {
        synchronized (observerLock) {
            observer.OnCreatePresenceFaild(error);
        }
    }

    @Override
    public void OnRoomError(String error) {
        LogUtil.d(TAG, "OnRoomError(): [error] ");
        synchronized (observerLock) {
            observer.OnRoomError(error);
        }
    }

    @Override
    public void OnUpdatePresenceFaild(String error) {
        synchronized (observerLock) {
            observer.OnUpdatePresenceFaild(error);
        }
    }

    @Override
    public void OnReleasePresence(VloudPresence presenceNode, String error) {
        synchronized (observerLock) {
            observer.OnReleasePresence(presenceNode, error);
        }
    }

    @Override
    public void OnUpdatePresence(VloudPresence presencePara, String error) {
        synchronized (observerLock) {
            observer.OnUpdatePresence(presencePara, error);
        }
    }

    @Override
    public void OnRequestPresence(VloudPresence presencePara, String error) {
        synchronized (observerLock) {
            observer.OnRequestPresence(presencePara, error);
        }
    }

    @Override
    public void OnPubPresence(VloudPresence presencePara, String error) {
        synchronized (observerLock) {
            observer.OnPubPresence(presencePara, error);
        }
    }

    @Override
    public void OnGetPresences(VloudPresence[] presencePara, String error) {
        synchronized (observerLock) {
            observer.OnGetPresences(presencePara, error);
        }
    }

    @Override
    public void OnGetPresenceInfo(VloudPresence presencePara, String error) {
        synchronized (observerLock) {
            observer.OnGetPresenceInfo(presencePara, error);
        }
    }

    @Override
    public void OnGetPresencePubs(VloudPresence presencePub, String error) {
        synchronized (observerLock) {
            observer.OnGetPresencePubs(presencePub, error);
        }
    }

    @Override
    public void onTokenWillExpire(String roomId, int seconds) {
        // Only this callback and onConnectFailed put argument values into the log text; here the
        // remaining seconds are appended.
        LogUtil.d(TAG, "onTokenWillExpire(): [roomId, seconds] " + seconds);
        synchronized (observerLock) {
            observer.onTokenWillExpire(roomId, seconds);
        }
    }

    @Override
    public void onTokenExpire(String roomId) {
        LogUtil.d(TAG, "onTokenWillExpire(): [roomId] ");
        synchronized (observerLock) {
            observer.onTokenExpire(roomId);
        }
    }

    @Override
    public void onReConnect() {
        LogUtil.d(TAG, "onReConnect(): [] ");
        synchronized (observerLock) {
            observer.onReConnect();
        }
    }

    @Override
    public void onReConnectFailed() {
        LogUtil.d(TAG, "onReConnectFailed(): [] ");
        synchronized (observerLock) {
            observer.onReConnectFailed();
        }
    }

    @Override
    public void onConnect() {
        LogUtil.d(TAG, "onConnect(): [] ");
        synchronized (observerLock) {
            observer.onConnect();
        }
    }

    @Override
    public void onConnectFailed(int code, String message) {
        // Logged at warning level with the code and message, unlike the debug-level lines of the
        // other connection callbacks.
        LogUtil.w(TAG, "onConnectFailed(): [code, msg] " + code + " msg: " + message);
        synchronized (observerLock) {
            observer.onConnectFailed(code, message);
        }
    }

    @Override
    public void onDisConnect() {
        LogUtil.d(TAG, "onDisConnect(): [] ");
        synchronized (observerLock) {
            observer.onDisConnect();
        }
    }

}
