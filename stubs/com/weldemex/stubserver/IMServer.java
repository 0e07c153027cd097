// Stands in for the school's IM server: a socket server on loopback that the app's IM client
// (com.weldemex.kuozhi.imserver.IMClient) reaches at the address the school's IM setting gives.
// One JSON object a line: "login" with a ticket that MessageRoutes issued, "send" to a
// conversation (answered "ack" with the message's number and time, or "error"), "history" of a
// conversation; every message is delivered to the conversation's other members ("message"),
// kept for the ones offline until they log in. The school's notices are pushed through push().
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class IMServer {

    /** A conversation: of users ("user", its members), or of a course or classroom's members. */
    static final class Conv {
        final String no;
        final String type;
        final int targetId;
        final Set<Integer> members = ConcurrentHashMap.newKeySet();
        final List<JsonObject> messages = new ArrayList<>();

        Conv(String no, String type, int targetId) {
            this.no = no;
            this.type = type;
            this.targetId = targetId;
        }
    }

    private final StubServer mServer;
    private final ServerSocket mSocket;
    private final AtomicInteger mNextNo = new AtomicInteger(1);
    // Numbers of messages and conversations are unique across the server's runs.
    private final String mSession = Long.toString(System.nanoTime(), 36);
    private final Map<String, Integer> mTickets = new ConcurrentHashMap<>();
    private final Map<String, Conv> mConvs = new ConcurrentHashMap<>();
    private final Map<Integer, List<Writer>> mOnline = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> mOffline = new ConcurrentHashMap<>();

    IMServer(StubServer server) throws IOException {
        mServer = server;
        mSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = mSocket.accept();
                    Thread client = new Thread(() -> serve(socket), "im-stub-client");
                    client.setDaemon(true);
                    client.start();
                }
            } catch (IOException closed) {
                // stopped
            }
        }, "im-stub");
        accept.setDaemon(true);
        accept.start();
    }

    String host() {
        return mSocket.getInetAddress().getHostAddress();
    }

    int port() {
        return mSocket.getLocalPort();
    }

    String ticket(int userId) {
        String ticket = java.util.UUID.randomUUID().toString();
        mTickets.put(ticket, userId);
        return ticket;
    }

    /** The conversation of the users, made on first ask. */
    synchronized Conv userConv(Set<Integer> members) {
        for (Conv conv : mConvs.values()) {
            if ("user".equals(conv.type) && conv.members.equals(members)) {
                return conv;
            }
        }
        Conv conv = new Conv(newConvNo(), "user", 0);
        conv.members.addAll(members);
        mConvs.put(conv.no, conv);
        return conv;
    }

    /** The discussion of a course or classroom, made on first ask. */
    synchronized Conv groupConv(String type, int targetId) {
        for (Conv conv : mConvs.values()) {
            if (type.equals(conv.type) && conv.targetId == targetId) {
                return conv;
            }
        }
        Conv conv = new Conv(newConvNo(), type, targetId);
        mConvs.put(conv.no, conv);
        return conv;
    }

    /**
     * The school pushes a notice to the user: a "push" message whose source is what it is about
     * (course, classroom, news, global, batch_notification, user...) and whose body is the JSON.
     */
    public void push(int userId, String sourceType, int sourceId, JsonObject body) {
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "push");
        msg.addProperty("body", body.toString());
        msg.add("source", party(sourceId, sourceType));
        msg.add("destination", party(userId, "user"));
        Conv conv = groupConv("push", userId);
        conv.members.add(userId);
        deliver(conv, msg.toString(), 0);
    }

    private boolean isMember(Conv conv, int userId) {
        return conv.members.contains(userId) || ("course".equals(conv.type) || "classroom".equals(conv.type))
                && mServer.isMember(conv.type, conv.targetId, userId);
    }

    private String newConvNo() {
        return "c" + mNextNo.getAndIncrement() + "-" + mSession;
    }

    private static JsonObject party(int id, String type) {
        JsonObject party = new JsonObject();
        party.addProperty("id", id);
        party.addProperty("type", type);
        return party;
    }

    private JsonObject deliver(Conv conv, String msg, int fromId) {
        JsonObject message = new JsonObject();
        message.addProperty("cmd", "message");
        message.addProperty("msgNo", "m" + mNextNo.getAndIncrement() + "-" + mSession);
        message.addProperty("convNo", conv.no);
        message.addProperty("msg", msg);
        message.addProperty("time", StubServer.nowSeconds());
        synchronized (conv) {
            conv.messages.add(message);
        }
        Set<Integer> to = ConcurrentHashMap.newKeySet();
        to.addAll(conv.members);
        if (!"user".equals(conv.type) && !"push".equals(conv.type)) {
            for (int user : mOnline.keySet()) {
                if (isMember(conv, user)) {
                    to.add(user);
                }
            }
        }
        to.remove(fromId);
        for (int user : to) {
            List<Writer> writers = mOnline.get(user);
            if (writers == null || writers.isEmpty()) {
                mOffline.computeIfAbsent(user, u -> new ArrayList<>()).add(message);
            } else {
                for (Writer writer : writers) {
                    write(writer, message);
                }
            }
        }
        return message;
    }

    private void serve(Socket socket) {
        int userId = 0;
        Writer writer = null;
        try (Socket s = socket) {
            writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
            BufferedReader reader = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                JsonObject command = JsonParser.parseString(line).getAsJsonObject();
                String cmd = command.get("cmd").getAsString();
                JsonObject answer = new JsonObject();
                answer.addProperty("cmd", cmd);
                if ("login".equals(cmd)) {
                    Integer user = mTickets.remove(command.get("ticket").getAsString());
                    answer.addProperty("ok", user != null);
                    write(writer, answer);
                    if (user != null) {
                        userId = user;
                        mOnline.computeIfAbsent(userId, u -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(writer);
                        List<JsonObject> queued = mOffline.remove(userId);
                        for (int i = 0; queued != null && i < queued.size(); i++) {
                            write(writer, queued.get(i));
                        }
                    }
                    continue;
                }
                Conv conv = command.has("convNo") ? mConvs.get(command.get("convNo").getAsString()) : null;
                answer.add("reqId", command.get("reqId"));
                if (userId == 0 || conv == null || !isMember(conv, userId)) {
                    answer.addProperty("cmd", "error");
                    answer.addProperty("message", userId == 0 ? "未登录" : "不是该会话的成员");
                } else if ("send".equals(cmd)) {
                    JsonObject message = deliver(conv, command.get("msg").getAsString(), userId);
                    answer.addProperty("cmd", "ack");
                    answer.add("msgNo", message.get("msgNo"));
                    answer.add("time", message.get("time"));
                } else if ("history".equals(cmd)) {
                    JsonArray messages = new JsonArray();
                    synchronized (conv) {
                        int limit = command.get("limit").getAsInt();
                        for (JsonObject m : conv.messages.subList(Math.max(0, conv.messages.size() - limit), conv.messages.size())) {
                            messages.add(m);
                        }
                    }
                    answer.add("messages", messages);
                }
                write(writer, answer);
            }
        } catch (IOException | RuntimeException closed) {
            // the client went away
        } finally {
            List<Writer> writers = mOnline.get(userId);
            if (writers != null) {
                writers.remove(writer);
            }
        }
    }

    private static void write(Writer writer, JsonObject message) {
        synchronized (writer) {
            try {
                writer.write(message + "\n");
                writer.flush();
            } catch (IOException ignored) {
                // gone; its reader ends the connection
            }
        }
    }

    void stop() throws IOException {
        mSocket.close();
    }
}
