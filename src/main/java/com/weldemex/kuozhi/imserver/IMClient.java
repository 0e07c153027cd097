/*
 * Keeps one process-wide connection to the IM server and mirrors its traffic into the local
 * message and conversation stores. start or reconnect runs a reader thread that connects, logs in,
 * and posts each received line to the main thread, where handle dispatches it to receive,
 * onSendResult or a waiting history callback. Sends and history requests wait in mSending and
 * mHistoryCallbacks under their request id until an answer, an error or a disconnection settles
 * them. Connection state is guarded by the client's monitor, and mConnectThread names the one live
 * reader so a replaced thread quits without touching shared fields.
 */
package com.weldemex.kuozhi.imserver;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.listener.IMMessageReceiver;
import com.weldemex.kuozhi.imserver.managar.IMConvManager;
import com.weldemex.kuozhi.imserver.managar.IMMessageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The IM client of the app; its conversations and messages are kept on the device.
 * <p>
 * It talks to the IM server over a socket, one JSON object a line: it logs in with the ticket
 * that the school gave ({"cmd":"login","ticket"}), sends ({"cmd":"send","reqId","convNo","msg"},
 * answered by "ack" with the message's number and time, or "error"), asks for the history of a
 * conversation ({"cmd":"history","reqId","convNo","limit"}) and gets every message delivered to
 * it ({"cmd":"message","msgNo","convNo","msg","time"}). Receivers are called on the main thread.
 */
public class IMClient {

    public interface HistoryCallback {
        void onHistory(List<MessageEntity> messages);
    }

    /**
     * The single instance that getClient returns; its stores are created lazily on first use.
     */
    private static final IMClient sClient = new IMClient();

    private final Gson mGson = new Gson();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IMMessageReceiver> mReceivers = new CopyOnWriteArrayList<>();
    /**
     * Sends awaiting an answer, keyed by their local msgNo, which is also the reqId sent to the
     * server.
     */
    private final Map<String, MessageEntity> mSending = new HashMap<>();
    private final Map<String, HistoryCallback> mHistoryCallbacks = new HashMap<>();

    private IMConvManager mConvManager;
    private IMMessageManager mMessageManager;
    /**
     * Kept by start so reconnect can dial the same server again.
     */
    private int mClientId;
    private String mClientName;
    private String mHost;
    private int mPort;
    private String mTicket;
    private Socket mSocket;
    private Writer mWriter;
    private Thread mConnectThread;
    /**
     * True only once the server answers the login with ok true; volatile because isConnected reads
     * it without the lock.
     */
    private volatile boolean mConnected;

    public static IMClient getClient() {
        return sClient;
    }

    public synchronized IMConvManager getConvManager() {
        if (mConvManager == null) {
            mConvManager = new IMConvManager(Utils.getApp());
        }
        return mConvManager;
    }

    public synchronized IMMessageManager getMessageManager() {
        if (mMessageManager == null) {
            mMessageManager = new IMMessageManager(Utils.getApp());
        }
        return mMessageManager;
    }

    /**
     * Connects to the IM server at host:port as the client, with the school's ticket.
     */
    public synchronized void start(int clientId, String clientName, String host, int port, String ticket) {
        // Closing first clears mConnectThread, so a reader thread of the previous start sees it
        // was replaced and exits without cleaning up.
        close();
        mClientId = clientId;
        mClientName = clientName;
        mHost = host;
        mPort = port;
        mTicket = ticket;
        connect();
    }

    /**
     * Connects again to the last server when the client was started and is not connected.
     */
    public synchronized void reconnect() {
        // A live reader thread keeps mConnectThread set, so this starts no second connection while
        // one is pending.
        if (mHost != null && !mConnected && mConnectThread == null) {
            connect();
        }
    }

    public synchronized void close() {
        mConnected = false;
        // Clearing the thread marks the running reader stale, and closing the socket ends its
        // blocking read; mWriter is left, but write refuses once mSocket is null.
        mConnectThread = null;
        if (mSocket != null) {
            try {
                mSocket.close();
            } catch (IOException ignored) {
            }
            mSocket = null;
        }
    }

    public boolean isConnected() {
        return mConnected;
    }

    public int getClientId() {
        return mClientId;
    }

    public String getClientName() {
        return mClientName;
    }

    public void addMessageReceiver(IMMessageReceiver receiver) {
        mReceivers.add(receiver);
    }

    public void removeMessageReceiver(IMMessageReceiver receiver) {
        mReceivers.remove(receiver);
    }

    /**
     * True when a receiver in front shows the conversation, so its messages need no notification.
     */
    public boolean isHandleMessageInFront(String type, String convNo) {
        for (IMMessageReceiver receiver : mReceivers) {
            // Only receivers with a conversation number count; those with null, which take every
            // message, don't mark anything as shown.
            if (convNo != null && convNo.equals(receiver.getConvNo())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the body to the conversation; the message is kept at once as sending, and its
     * receivers hear when it is delivered or failed.
     */
    public MessageEntity sendMessage(String convNo, MessageBody body) {
        MessageEntity message = new MessageEntity();
        // The local- number doubles as the reqId, so the ack can find this entity and
        // replaceMessage can move its row.
        message.msgNo = "local-" + UUID.randomUUID();
        message.convNo = convNo;
        message.msg = mGson.toJson(body);
        message.time = System.currentTimeMillis() / 1000;
        message.status = MessageEntity.STATUS_SENDING;
        // Stored and shown in the conversation before the network write, with unread false since
        // the user sent it.
        getMessageManager().saveMessage(message);
        updateConv(message, false);
        JsonObject command = new JsonObject();
        command.addProperty("cmd", "send");
        command.addProperty("reqId", message.msgNo);
        command.addProperty("convNo", convNo);
        command.addProperty("msg", message.msg);
        synchronized (this) {
            // Registered before writing so an answer read on the reader thread finds it.
            mSending.put(message.msgNo, message);
        }
        if (!write(command)) {
            // A failed write marks the message failed at once, on the caller's thread, before it
            // is returned.
            onSendResult(message.msgNo, null);
        }
        return message;
    }

    /**
     * Fetches the last messages of the conversation from the server into the local store; the
     * callback gets the stored list (only the local one when the server can't be asked).
     */
    public void fetchHistory(String convNo, int limit, HistoryCallback callback) {
        String reqId = UUID.randomUUID().toString();
        JsonObject command = new JsonObject();
        command.addProperty("cmd", "history");
        command.addProperty("reqId", reqId);
        command.addProperty("convNo", convNo);
        command.addProperty("limit", limit);
        synchronized (this) {
            // The wrapper ignores the server's list and reads the store, where handle has just
            // saved it, so the callback gets server and local messages together, up to limit.
            mHistoryCallbacks.put(reqId, messages -> callback.onHistory(getMessageManager().getMessageList(convNo, limit)));
        }
        if (!write(command)) {
            synchronized (this) {
                mHistoryCallbacks.remove(reqId);
            }
            // Posted so the callback runs on the main thread, as it does when the server answers.
            mHandler.post(() -> callback.onHistory(getMessageManager().getMessageList(convNo, limit)));
        }
    }

    private synchronized void connect() {
        // Copied so the thread uses this start's settings even if start runs again meanwhile.
        String host = mHost;
        int port = mPort;
        String ticket = mTicket;
        Thread thread = new Thread(() -> {
            try {
                Socket socket = new Socket(host, port);
                synchronized (IMClient.this) {
                    // A thread replaced while connecting closes its socket and leaves the shared
                    // fields alone.
                    if (mConnectThread != Thread.currentThread()) {
                        socket.close();
                        return;
                    }
                    mSocket = socket;
                    mWriter = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
                }
                JsonObject login = new JsonObject();
                login.addProperty("cmd", "login");
                login.addProperty("ticket", ticket);
                // The login line goes first; mConnected stays false until its answer arrives.
                write(login);
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    // A line that isn't a JSON object throws, ends the loop and is treated as a
                    // disconnection.
                    JsonObject answer = JsonParser.parseString(line).getAsJsonObject();
                    mHandler.post(() -> handle(answer));
                }
            } catch (IOException | RuntimeException ignored) {
            }
            synchronized (IMClient.this) {
                // Only the current reader cleans up; this close also clears mConnectThread,
                // letting reconnect start anew.
                if (mConnectThread == Thread.currentThread()) {
                    close();
                    mWriter = null;
                    // The messages still sending fail, so their receivers hear of the disconnection.
                    for (String reqId : new ArrayList<>(mSending.keySet())) {
                        mHandler.post(() -> onSendResult(reqId, null));
                    }
                }
            }
        }, "im-client");
        thread.setDaemon(true);
        // Set before start so the thread's first check finds itself current.
        mConnectThread = thread;
        thread.start();
    }

    private boolean write(JsonObject command) {
        synchronized (this) {
            // Holding the lock keeps lines written from different threads from interleaving.
            if (mWriter == null || mSocket == null || mSocket.isClosed()) {
                return false;
            }
            try {
                // Lines are framed by the newline; JsonObject's toString gives compact JSON
                // without line breaks.
                mWriter.write(command + "\n");
                mWriter.flush();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    private void handle(JsonObject answer) {
        switch (answer.get("cmd").getAsString()) {
            case "login":
                // A login answered with ok false leaves mConnected false, so isConnected reports
                // not connected.
                mConnected = answer.get("ok").getAsBoolean();
                break;
            case "message":
                receive(mGson.fromJson(answer, MessageEntity.class));
                break;
            case "ack":
                onSendResult(answer.get("reqId").getAsString(), answer);
                break;
            case "error":
                if (answer.has("reqId")) {
                    // An error without reqId settles nothing; with one it fails the matching send,
                    // if there is one.
                    onSendResult(answer.get("reqId").getAsString(), null);
                }
                break;
            case "history":
                List<MessageEntity> messages = new ArrayList<>();
                for (JsonElement e : answer.getAsJsonArray("messages")) {
                    MessageEntity message = mGson.fromJson(e, MessageEntity.class);
                    // Saved under the server's number, so a repeated history replaces rows instead
                    // of adding them.
                    getMessageManager().saveMessage(message);
                    messages.add(message);
                }
                HistoryCallback callback;
                synchronized (this) {
                    callback = mHistoryCallbacks.remove(answer.get("reqId").getAsString());
                }
                if (callback != null) {
                    callback.onHistory(messages);
                }
                break;
            default:
                break;
        }
    }

    private void onSendResult(String reqId, JsonObject ack) {
        MessageEntity message;
        synchronized (this) {
            // Removing under the lock settles each send once: an ack arriving after a
            // disconnection already failed it is ignored.
            message = mSending.remove(reqId);
        }
        if (message == null) {
            return;
        }
        if (ack == null) {
            message.status = MessageEntity.STATUS_FAILED;
            getMessageManager().saveMessage(message);
        } else {
            message.msgNo = ack.get("msgNo").getAsString();
            message.time = ack.get("time").getAsLong();
            message.status = MessageEntity.STATUS_SUCCESS;
            // Moves the row from the local number to the server's, replacing any copy already
            // stored under that number.
            getMessageManager().replaceMessage(reqId, message);
        }
        // Every receiver hears, whatever its conversation; receivers filter by convNo themselves.
        for (IMMessageReceiver receiver : mReceivers) {
            receiver.onStatusChange(message);
        }
    }

    private void receive(MessageEntity message) {
        // A message already stored under its number is dropped before any receiver hears of it.
        if (getMessageManager().hasMessage(message.msgNo)) {
            return;
        }
        getMessageManager().saveMessage(message);
        MessageBody body = new MessageBody(message);
        // push messages reach receivers but don't change any conversation.
        if (!"push".equals(body.getType())) {
            updateConv(message, !isHandleMessageInFront(null, message.convNo));
        }
        for (IMMessageReceiver receiver : mReceivers) {
            if (receiver.getConvNo() == null || receiver.getConvNo().equals(message.convNo)) {
                receiver.onReceiver(message);
            }
        }
    }

    /**
     * The conversation of a chat message takes it as its latest; a message from another user that
     * is not shown in front counts as unread.
     */
    private void updateConv(MessageEntity message, boolean unread) {
        MessageBody body = new MessageBody(message);
        ConvEntity conv = getConvManager().getConvByConvNo(message.convNo);
        if (conv == null) {
            conv = new ConvEntity();
            conv.setConvNo(message.convNo);
            conv.setUid(mClientId);
            conv.setCreatedTime(message.time);
            // E.g. client 7 getting a body from source 12 to destination user 7 makes a user
            // conversation with target 12; sending to user 12 takes target 12 from the
            // destination, and a group destination 30 gives target 30.
            String type = body.getDestination() == null ? "user" : body.getDestination().getType();
            conv.setType(type);
            boolean fromOther = body.getSource() != null && body.getSource().getId() != mClientId;
            conv.setTargetId("user".equals(type) && fromOther ? body.getSource().getId()
                    : body.getDestination() == null ? 0 : body.getDestination().getId());
            // The new row is written here, then overwritten below by updateConvByConvNo with the
            // latest message.
            getConvManager().createConv(conv);
        }
        conv.setLaterMsg(message.msg);
        conv.setUpdatedTime(message.time);
        if (unread && body.getSource() != null && body.getSource().getId() != mClientId) {
            conv.setUnRead(conv.getUnRead() + 1);
        }
        getConvManager().updateConvByConvNo(conv);
    }
}
