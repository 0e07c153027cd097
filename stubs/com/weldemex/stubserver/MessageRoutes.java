// Part of the stand-in for the school's backend server: the IM and message endpoints. It owns the
// stand-in IM server (IMServer) that it hands out in the IM setting, and the follows and school
// bulletins of message.json.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * <ul>
 * <li>GET  api/v1/im/servers — {"im": {"host", "port", "ticket"}}: the IM server and a ticket to log in to it</li>
 * <li>POST api/v1/im/sync — the discussions of the user's courses and classrooms</li>
 * <li>GET  api/v1/im/conversations?members=1,2 | targetId&targetType — {"no"}: the users' conversation,
 * or the discussion of a course or classroom for its members</li>
 * <li>GET  api/v1/im/chatrooms — the user's classroom discussions</li>
 * <li>GET  api/v1/im/friends, api/v1/im/users?q= — the friends (following each other), users found by nickname</li>
 * <li>GET  api/v1/im/notifications?type=user-follow — who followed the user</li>
 * <li>GET  api/v1/users/{id}/friendships?toIds= — "friend", "following", "follower" or "none" for each</li>
 * <li>POST api/v1/users/{id}/followers — the user (form userId) follows id, who gets a notice and an IM push</li>
 * <li>GET  api/batch_notifications — the school's bulletins</li>
 * </ul>
 */
public class MessageRoutes extends Routes {

    private static final Map<StubServer, MessageRoutes> ALL = new WeakHashMap<>();
    private static final Pattern FRIENDSHIPS = Pattern.compile("/api/v1/users/(\\d+)/friendships");
    private static final Pattern FOLLOWERS = Pattern.compile("/api/v1/users/(\\d+)/followers");

    private final JsonObject mData = StubServer.load("message.json");
    private final List<int[]> mFollows = new CopyOnWriteArrayList<>();
    // user id -> the follower notices {"content": {"userId", "userName"}, "createdTime"}
    private final Map<Integer, JsonArray> mNotices = new java.util.concurrent.ConcurrentHashMap<>();
    private IMServer mIM;

    public MessageRoutes(StubServer server) {
        super(server);
        for (JsonElement e : mData.getAsJsonArray("follows")) {
            follow(e.getAsJsonArray().get(0).getAsInt(), e.getAsJsonArray().get(1).getAsInt());
        }
        synchronized (ALL) {
            ALL.put(server, this);
        }
    }

    /** The IM server of the school server, where the school's notices are pushed. */
    public static IMServer im(StubServer server) {
        synchronized (ALL) {
            return ALL.get(server).im();
        }
    }

    private synchronized IMServer im() {
        if (mIM == null) {
            try {
                mIM = new IMServer(server);
            } catch (IOException e) {
                throw new IllegalStateException("IM server", e);
            }
        }
        return mIM;
    }

    @Override
    public Object route(StubServer.Request r) {
        if (r.is(Method.GET, "/api/batch_notifications")) {
            JsonObject result = new JsonObject();
            result.add("data", mData.getAsJsonArray("batchNotifications"));
            return result;
        }
        if (!r.uri.startsWith("/api/v1/im/") && !FRIENDSHIPS.matcher(r.uri).matches() && !FOLLOWERS.matcher(r.uri).matches()) {
            return null;
        }
        int me = r.userId();
        if (r.is(Method.GET, "/api/v1/im/servers")) {
            JsonObject im = new JsonObject();
            im.addProperty("host", im().host());
            im.addProperty("port", String.valueOf(im().port()));
            im.addProperty("ticket", im().ticket(me));
            JsonObject result = new JsonObject();
            result.add("im", im);
            return result;
        }
        if (r.is(Method.POST, "/api/v1/im/sync")) {
            JsonArray convs = new JsonArray();
            for (String type : new String[]{"course", "classroom"}) {
                for (int id : server.memberships(type, me)) {
                    convs.add(im().groupConv(type, id).no);
                }
            }
            JsonObject result = new JsonObject();
            result.add("convNos", convs);
            return result;
        }
        if (r.is(Method.GET, "/api/v1/im/conversations")) {
            IMServer.Conv conv;
            if (r.params.containsKey("members")) {
                Set<Integer> members = new HashSet<>();
                for (String id : r.params.get("members").split(",")) {
                    members.add(Integer.parseInt(id.trim()));
                }
                if (!members.contains(me) || members.size() < 2) {
                    throw StubServer.fail(Status.BAD_REQUEST, 400, "会话成员不正确");
                }
                conv = im().userConv(members);
            } else {
                String type = r.params.get("targetType");
                int id = Integer.parseInt(r.params.get("targetId"));
                if (!server.isMember(type, id, me)) {
                    throw StubServer.fail(Status.FORBIDDEN, 403, "您还不是成员，不能参与讨论");
                }
                conv = im().groupConv(type, id);
            }
            JsonObject result = new JsonObject();
            result.addProperty("no", conv.no);
            return result;
        }
        if (r.is(Method.GET, "/api/v1/im/chatrooms")) {
            JsonArray rooms = new JsonArray();
            for (JsonElement e : StubServer.load("course.json").getAsJsonArray("classrooms")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                if (server.isMember("classroom", id, me)) {
                    JsonObject room = new JsonObject();
                    room.addProperty("id", id);
                    room.add("title", e.getAsJsonObject().get("title"));
                    room.addProperty("type", "classroom");
                    room.addProperty("convNo", im().groupConv("classroom", id).no);
                    rooms.add(room);
                }
            }
            return data(rooms);
        }
        if (r.is(Method.GET, "/api/v1/im/friends")) {
            JsonArray friends = new JsonArray();
            for (int id : following(me)) {
                if (follows(id, me)) {
                    friends.add(user(id, r.root));
                }
            }
            return data(friends);
        }
        if (r.is(Method.GET, "/api/v1/im/users")) {
            JsonArray found = new JsonArray();
            String q = r.params.getOrDefault("q", "");
            for (int id = 1; id < 100; id++) {
                JsonObject user = optUser(id, r.root);
                if (user != null && !q.isEmpty() && user.get("nickname").getAsString().contains(q)) {
                    found.add(user);
                }
            }
            return data(found);
        }
        if (r.is(Method.GET, "/api/v1/im/notifications")) {
            return data(mNotices.getOrDefault(me, new JsonArray()));
        }
        Matcher m = FRIENDSHIPS.matcher(r.uri);
        if (r.method == Method.GET && m.matches()) {
            int from = Integer.parseInt(m.group(1));
            JsonArray relations = new JsonArray();
            for (String id : r.params.getOrDefault("toIds", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                int to = Integer.parseInt(id);
                boolean out = follows(from, to);
                boolean in = follows(to, from);
                relations.add(out && in ? "friend" : out ? "following" : in ? "follower" : "none");
            }
            return relations;
        }
        m = FOLLOWERS.matcher(r.uri);
        if (r.method == Method.POST && m.matches()) {
            int target = Integer.parseInt(m.group(1));
            if (target == me || optUser(target, r.root) == null) {
                throw StubServer.fail(Status.BAD_REQUEST, 400, "不能关注该用户");
            }
            if (!follows(me, target)) {
                follow(me, target);
                JsonObject body = new JsonObject();
                body.addProperty("type", "user.follow");
                body.addProperty("userId", String.valueOf(me));
                body.addProperty("userName", user(me, r.root).get("nickname").getAsString());
                im().push(target, "user", me, body);
            }
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return result;
        }
        return null;
    }

    private void follow(int from, int to) {
        mFollows.add(new int[]{from, to});
        JsonObject content = new JsonObject();
        content.addProperty("userId", String.valueOf(from));
        content.add("userName", optUser(from, "").get("nickname"));
        JsonObject notice = new JsonObject();
        notice.add("content", content);
        notice.addProperty("createdTime", StubServer.nowSeconds());
        mNotices.computeIfAbsent(to, u -> new JsonArray()).add(notice);
    }

    private boolean follows(int from, int to) {
        for (int[] f : mFollows) {
            if (f[0] == from && f[1] == to) {
                return true;
            }
        }
        return false;
    }

    private List<Integer> following(int from) {
        List<Integer> ids = new java.util.ArrayList<>();
        for (int[] f : mFollows) {
            if (f[0] == from && !ids.contains(f[1])) {
                ids.add(f[1]);
            }
        }
        return ids;
    }

    private JsonObject user(int id, String root) {
        JsonObject user = optUser(id, root);
        if (user == null) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "用户不存在");
        }
        return user;
    }

    // A user of data.json or message.json as the IM lists show it: id, nickname, mediumAvatar.
    private JsonObject optUser(int id, String root) {
        JsonObject user = new JsonObject();
        JsonObject school = server.findUser("id", String.valueOf(id));
        if (school != null) {
            user.addProperty("id", id);
            user.add("nickname", school.get("nickname"));
            user.addProperty("mediumAvatar", root + school.getAsJsonObject("avatar").get("middle").getAsString());
            return user;
        }
        for (JsonElement e : mData.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                user = e.getAsJsonObject().deepCopy();
                user.addProperty("mediumAvatar", root + user.get("mediumAvatar").getAsString());
                return user;
            }
        }
        return null;
    }

    private static JsonObject data(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("data", list);
        return result;
    }
}
