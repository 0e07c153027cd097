// Stands in for the school's backend server (the site and its REST / mobile APIs) that the app
// talks to. Serves, on loopback, the endpoints the app's API classes call, computed from the data
// file shipped beside this class (data.json) and from each request.
package com.weldemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;

/**
 * The first school in the data is served at the root ("http://host:port"); every school is also
 * served under "/school/{code}". Under a school root:
 * <ul>
 * <li>GET  api/system_info — its mobile API address (none when its mobile API is off) and its
 * compatibility level</li>
 * <li>GET  mapi_v2/School/getSchoolSite — the site</li>
 * <li>GET  mapi_v2/School/loginSchoolWithSite — the site, and with a valid "token" header the
 * user and the token</li>
 * <li>POST api/tokens (username, password, or mobile, smsCode, smsToken) — log in</li>
 * <li>GET  api/tokens/{token} — log in with a live token: its user and expiry</li>
 * <li>POST api/sms_center (type, mobile) — sends a code (kept for getSentSmsCode), answers its
 * smsToken; sms_login needs a registered mobile</li>
 * <li>POST api/tokens/refresh — a new token for the one in X-Auth-Token, which stops working</li>
 * <li>GET  api/me — the user of X-Auth-Token</li>
 * <li>GET  api/settings/{name} — a school setting (api_sign included)</li>
 * <li>POST api/api_signs — a request sign; while the api_sign setting is open every other api/
 * request needs a live one in X-Api-Sign</li>
 * </ul>
 * Errors answer {"error": {"code": c, "message": m}} with the HTTP status.
 */
public class StubServer extends NanoHTTPD {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject mData;
    private final Map<String, Session> mTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> mSigns = new ConcurrentHashMap<>();
    private final Map<String, String[]> mSms = new ConcurrentHashMap<>();

    // The server's other endpoint groups, one class each beside this one; asked in turn.
    private final java.util.List<Routes> mRoutes = new java.util.ArrayList<>();
    // Who belongs to what: "course:311" -> user ids (courses, classrooms, item banks, ...).
    private final Map<String, java.util.Set<Integer>> mMembers = new ConcurrentHashMap<>();

    private static class Session {
        final String school;
        final int userId;
        final long expire;

        Session(String school, int userId, long expire) {
            this.school = school;
            this.userId = userId;
            this.expire = expire;
        }
    }

    static class HttpError extends RuntimeException {
        final Response.Status status;
        final int code;

        HttpError(Response.Status status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public StubServer(int port) {
        super(InetAddress.getLoopbackAddress().getHostAddress(), port);
        try (InputStreamReader reader = new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            mData = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("data.json unreadable", e);
        }
        JsonArray members = mData.getAsJsonArray("members");
        for (int i = 0; members != null && i < members.size(); i++) {
            JsonObject m = members.get(i).getAsJsonObject();
            addMember(m.get("type").getAsString(), m.get("id").getAsInt(), m.get("userId").getAsInt());
        }
        // ItemBankRoutes before ExerciseRoutes: each claims only the answer records it made.
        mRoutes.addAll(java.util.List.of(new MainRoutes(this), new AccountRoutes(this), new GoodsRoutes(this),
                new CourseRoutes(this), new TaskRoutes(this), new LiveRoutes(this), new ItemBankRoutes(this),
                new ExerciseRoutes(this), new StudyRoutes(this), new MessageRoutes(this), new QrRoutes(this)));
    }

    /** One page of the list by the params' offset and limit (10): {data, paging {total, offset, limit}}. */
    public static JsonObject page(Iterable<? extends JsonElement> list, Map<String, String> params) {
        java.util.List<JsonElement> all = new java.util.ArrayList<>();
        list.forEach(all::add);
        int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(all.size(), offset + limit); i++) {
            data.add(all.get(i));
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("total", all.size());
        paging.addProperty("offset", offset);
        paging.addProperty("limit", limit);
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("paging", paging);
        return result;
    }

    /** The shared data file (data.json). */
    public JsonObject data() {
        return mData;
    }

    /** A data file beside this class, e.g. "goods.json". */
    public static JsonObject load(String name) {
        try (InputStreamReader reader = new InputStreamReader(
                StubServer.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException(name + " unreadable", e);
        }
    }

    public boolean isMember(String type, int id, int userId) {
        return mMembers.getOrDefault(type + ":" + id, java.util.Set.of()).contains(userId);
    }

    public void addMember(String type, int id, int userId) {
        mMembers.computeIfAbsent(type + ":" + id, k -> ConcurrentHashMap.newKeySet()).add(userId);
    }

    public void removeMember(String type, int id, int userId) {
        mMembers.getOrDefault(type + ":" + id, new java.util.HashSet<>()).remove(userId);
    }

    /** The ids of what the user belongs to, of one type. */
    public java.util.List<Integer> memberships(String type, int userId) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        mMembers.forEach((key, users) -> {
            if (key.startsWith(type + ":") && users.contains(userId)) {
                ids.add(Integer.parseInt(key.substring(type.length() + 1)));
            }
        });
        java.util.Collections.sort(ids);
        return ids;
    }

    /** A user as the API shows it (no password), with absolute avatar URLs. */
    public JsonObject userJson(int id, String root) {
        return user(id, root);
    }

    /** The data.json user whose field has the value, or null. */
    public JsonObject findUser(String field, String value) {
        return findUserBy(field, value);
    }

    /** An error answer {"error": {"code", "message"}} with the HTTP status. */
    public static HttpError fail(Response.Status status, int code, String message) {
        return new HttpError(status, code, message);
    }

    public static long nowSeconds() {
        return now();
    }

    /** One request as an endpoint group sees it. */
    public final class Request {
        public final Method method;
        public final String uri;
        public final Map<String, String> params;
        public final Map<String, String> headers;
        public final JsonObject school;
        public final String root;
        public final IHTTPSession http;

        Request(IHTTPSession http, JsonObject school, String root, String uri, Map<String, String> params) {
            this.http = http;
            this.method = http.getMethod();
            this.uri = uri;
            this.params = params;
            this.headers = http.getHeaders();
            this.school = school;
            this.root = root;
        }

        public boolean is(Method m, String path) {
            return method == m && uri.equals(path);
        }

        /** The logged-in user's id (X-Auth-Token, or "token" for mapi_v2); 401 without one. */
        public int userId() {
            String code = school.get("code").getAsString();
            if (!headers.containsKey("x-auth-token") && headers.containsKey("token")) {
                return session(code, Map.of("x-auth-token", headers.get("token"))).userId;
            }
            return session(code, headers).userId;
        }

        /** The logged-in user's id, or 0 for a guest. */
        public int optUserId() {
            try {
                return userId();
            } catch (HttpError e) {
                return 0;
            }
        }
    }

    /** The answer of a request; a group returns a JsonElement, a Response (files, pages), or null. */
    public Object dispatch(Request request) {
        for (Routes routes : mRoutes) {
            Object answer = routes.route(request);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    /**
     * Starts a server on the port (0 picks a free one); getListeningPort() tells which.
     */
    public static StubServer launch(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        return server;
    }

    /**
     * The root URL of a school, e.g. the one to set as the app's school; null code gives the first.
     */
    public String getUrl(String code) {
        String root = "http://" + getHostname() + ":" + getListeningPort();
        return code == null ? root : root + "/school/" + code;
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        StubServer server = launch(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub school server: " + server.getUrl(null));
        Thread.currentThread().join();
    }

    /**
     * An H5 page of the school (data.json's h5Pages): shows its title and the body that the group
     * serving it adds, and asks the app's native title bar for the title.
     */
    public Response h5Page(String path, String body) {
        for (JsonElement e : mData.getAsJsonArray("h5Pages")) {
            JsonObject page = e.getAsJsonObject();
            if (page.get("path").getAsString().equals(path)) {
                return titledPage(page.get("title").getAsString(), body);
            }
        }
        return error(Response.Status.NOT_FOUND, 404, "页面不存在");
    }

    /** A page of the school's site: the title as its heading, then the body; it asks the app's title bar for the title. */
    public static Response titledPage(String title, String body) {
        JsonObject data = new JsonObject();
        data.addProperty("title", title);
        JsonObject message = new JsonObject();
        message.addProperty("action", "kuozhi_native_header");
        message.add("data", data);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "<script>window.kuozhi.postMessage(JSON.stringify(" + GSON.toJson(message)
                + "));</script></body></html>";
        return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", html);
    }

    @Override
    public Response serve(IHTTPSession session) {
        try {
            Map<String, String> form = new HashMap<>();
            String patchBody = null;
            if (session.getMethod() == Method.PATCH || session.getMethod() == Method.DELETE) {
                // NanoHTTPD leaves a PATCH body unread (the next request on the connection would
                // start with it) and drops a DELETE body it reads: each is read here, its form
                // fields taken as a PUT's, a DELETE's JSON body kept as postData.
                byte[] bytes = new byte[Integer.parseInt(session.getHeaders().getOrDefault("content-length", "0"))];
                new java.io.DataInputStream(session.getInputStream()).readFully(bytes);
                patchBody = new String(bytes, StandardCharsets.UTF_8);
                if (session.getMethod() == Method.DELETE && !patchBody.isEmpty()) {
                    form.put("postData", patchBody);
                }
            } else if (session.getMethod() != Method.GET && session.getMethod() != Method.HEAD) {
                // every other body is read, so that none is left on a kept-alive connection
                session.parseBody(form);
            }
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> p : session.getParameters().entrySet()) {
                params.put(p.getKey(), p.getValue().isEmpty() ? "" : p.getValue().get(0));
            }
            // NanoHTTPD keeps a PUT body as a file: a form's fields are read from it here.
            String type = session.getHeaders().getOrDefault("content-type", "");
            if ((patchBody != null || session.getMethod() == Method.PUT && form.containsKey("content")) && type.startsWith("application/x-www-form-urlencoded")) {
                String body = patchBody != null ? patchBody : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(form.get("content"))), StandardCharsets.UTF_8);
                for (String pair : body.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(java.net.URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
                }
            }
            if (form.containsKey("postData")) {
                params.put("postData", form.get("postData")); // a JSON body
            }
            String uri = session.getUri();
            JsonObject school = school(0);
            String prefix = "";
            if (uri.startsWith("/school/")) {
                String[] parts = uri.split("/", 4);
                school = findSchool(parts[2]);
                prefix = "/school/" + parts[2];
                uri = parts.length > 3 ? "/" + parts[3] : "/";
            }
            String root = "http://" + session.getHeaders().getOrDefault("host", getHostname() + ":" + getListeningPort()) + prefix;
            if (session.getMethod() == Method.GET && uri.startsWith("/h5/")) {
                // A group may serve a page with a body of its own (the live timetable).
                Object page = dispatch(new Request(session, school, root, uri, params));
                return page != null ? (Response) page : h5Page(uri.substring(4), "");
            }
            Object answer = route(session, school, root, uri, params);
            return answer instanceof Response ? (Response) answer : json(Response.Status.OK, (JsonElement) answer);
        } catch (HttpError e) {
            return error(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            return error(Response.Status.INTERNAL_ERROR, 500, String.valueOf(e.getMessage()));
        }
    }

    private Object route(IHTTPSession session, JsonObject school, String root, String uri,
                              Map<String, String> params) {
        Method method = session.getMethod();
        Map<String, String> headers = session.getHeaders();
        String code = school.get("code").getAsString();
        if (uri.startsWith("/api/") && !uri.equals("/api/system_info") && !uri.equals("/api/api_signs")
                && !uri.equals("/api/settings/api_sign")) {
            checkSign(school, headers.get("x-api-sign"));
        }
        if (method == Method.GET && uri.equals("/api/system_info")) {
            JsonObject info = new JsonObject();
            info.addProperty("mobileApiUrl", school.get("mobileApi").getAsBoolean() ? root + "/mapi_v2" : "");
            info.addProperty("compatibleVersion", school.get("compatibleVersion").getAsInt());
            info.addProperty("version", school.get("version").getAsString());
            return info;
        }
        if (uri.startsWith("/mapi_v2/") && !school.get("mobileApi").getAsBoolean()) {
            throw new HttpError(Response.Status.NOT_FOUND, 404, "网校未开放移动端接口");
        }
        if (method == Method.GET && uri.equals("/mapi_v2/School/getSchoolSite")) {
            return site(school, root);
        }
        if (method == Method.GET && uri.equals("/mapi_v2/School/loginSchoolWithSite")) {
            JsonObject result = new JsonObject();
            result.add("site", site(school, root));
            String token = headers.get("token");
            Session s = token == null ? null : mTokens.get(token);
            if (s != null && s.school.equals(code) && s.expire > now()) {
                result.addProperty("token", token);
                result.addProperty("tokenExpire", s.expire);
                result.add("user", user(s.userId, root));
            }
            return result;
        }
        if (method == Method.POST && uri.equals("/api/tokens") && params.containsKey("smsToken")) {
            String[] sms = mSms.get(params.get("smsToken"));
            if (sms == null || !sms[0].equals(params.get("mobile")) || !sms[1].equals(params.get("smsCode"))
                    || Long.parseLong(sms[2]) <= now()) {
                throw new HttpError(Response.Status.BAD_REQUEST, 400, "验证码错误或已过期");
            }
            mSms.remove(params.get("smsToken"));
            return issue(code, findUserBy("mobile", sms[0]).get("id").getAsInt(), root);
        }
        if (method == Method.GET && uri.startsWith("/api/tokens/") && !uri.equals("/api/tokens/refresh")) {
            String token = uri.substring("/api/tokens/".length());
            Session s = session(code, Map.of("x-auth-token", token));
            JsonObject result = new JsonObject();
            result.addProperty("token", token);
            result.addProperty("tokenExpire", s.expire);
            result.add("user", user(s.userId, root));
            return result;
        }
        if (method == Method.POST && uri.equals("/api/sms_center")) {
            String mobile = params.getOrDefault("mobile", "");
            if (!mobile.matches("1\\d{10}")) {
                throw new HttpError(Response.Status.BAD_REQUEST, 400, "手机号格式不正确");
            }
            if ("sms_login".equals(params.get("type")) && findUserBy("mobile", mobile) == null) {
                throw new HttpError(Response.Status.NOT_FOUND, 404, "该手机号未注册");
            }
            String smsToken = randomHex();
            // The code and its expiry (now plus 600 seconds, so ten minutes) are only kept in this
            // in-memory map and no text message is ever sent, unlike a real SMS service; the code
            // can be read back only through getSentSmsCode or used up by a log in or useSmsCode.
            mSms.put(smsToken, new String[]{mobile, String.format("%06d", RANDOM.nextInt(1000000)),
                    String.valueOf(now() + 600)});
            JsonObject result = new JsonObject();
            result.addProperty("smsToken", smsToken);
            return result;
        }
        if (method == Method.POST && uri.equals("/api/tokens")) {
            JsonObject user = findUserBy("username", params.get("username"));
            if (user == null || !user.get("password").getAsString().equals(params.get("password"))) {
                throw new HttpError(Response.Status.UNAUTHORIZED, 401, "用户名或密码错误");
            }
            return issue(code, user.get("id").getAsInt(), root);
        }
        if (method == Method.POST && uri.equals("/api/tokens/refresh")) {
            Session s = session(code, headers);
            mTokens.remove(headers.get("x-auth-token"));
            return issue(code, s.userId, root);
        }
        if (method == Method.GET && uri.equals("/api/me")) {
            return user(session(code, headers).userId, root);
        }
        if (method == Method.GET && uri.startsWith("/api/settings/")) {
            JsonElement setting = school.getAsJsonObject("settings").get(uri.substring("/api/settings/".length()));
            if (setting == null) {
                throw new HttpError(Response.Status.NOT_FOUND, 404, "设置不存在");
            }
            return setting;
        }
        if (method == Method.POST && uri.equals("/api/api_signs")) {
            String sign = randomHex();
            long expire = now() + mData.get("apiSignLifetimeSeconds").getAsLong();
            mSigns.put(sign, expire);
            JsonObject result = new JsonObject();
            result.addProperty("sign", sign);
            result.addProperty("expireTime", expire);
            return result;
        }
        if (method == Method.GET && uri.equals("/api/article_categories")) {
            JsonArray categories = new JsonArray();
            for (JsonElement e : mData.getAsJsonArray("articleCategories")) {
                JsonObject category = e.getAsJsonObject().deepCopy();
                int depth = 1;
                for (int p = category.get("parentId").getAsInt(); p != 0; p = articleCategory(p).get("parentId").getAsInt()) {
                    depth++;
                }
                category.addProperty("depth", depth);
                categories.add(category);
            }
            return categories;
        }
        if (method == Method.GET && uri.equals("/api/articles")) {
            int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : mData.getAsJsonArray("articles")) {
                int c = e.getAsJsonObject().get("categoryId").getAsInt();
                while (c != 0 && c != categoryId) {
                    c = articleCategory(c).get("parentId").getAsInt();
                }
                if (categoryId == 0 || c == categoryId) {
                    found.add(e.getAsJsonObject());
                }
            }
            found.sort((a, b) -> java.time.OffsetDateTime.parse(b.get("publishedTime").getAsString())
                    .compareTo(java.time.OffsetDateTime.parse(a.get("publishedTime").getAsString())));
            int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(params.getOrDefault("limit", "10"));
            JsonArray data = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
                data.add(found.get(i));
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("total", found.size());
            paging.addProperty("offset", offset);
            JsonObject result = new JsonObject();
            result.add("data", data);
            result.add("paging", paging);
            return result;
        }
        if (method == Method.GET && uri.equals("/api/certificates")) {
            String token = headers.get("x-auth-token");
            Session s = token == null ? null : mTokens.get(token);
            int userId = s != null && s.school.equals(code) && s.expire > now() ? s.userId : 0;
            JsonArray found = new JsonArray();
            for (JsonElement e : mData.getAsJsonArray("certificates")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("targetType").getAsString().equalsIgnoreCase(params.getOrDefault("targetType", ""))
                        && c.get("targetId").getAsString().equals(params.get("targetId"))) {
                    JsonObject item = c.deepCopy();
                    item.remove("holders");
                    item.addProperty("obtained", c.getAsJsonArray("holders").contains(new com.google.gson.JsonPrimitive(userId)));
                    found.add(item);
                }
            }
            int offset = Integer.parseInt(params.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(params.getOrDefault("limit", "20"));
            JsonArray page = new JsonArray();
            for (int i = offset; i < found.size() && i < offset + limit; i++) {
                page.add(found.get(i));
            }
            JsonObject paging = new JsonObject();
            paging.addProperty("total", found.size());
            paging.addProperty("offset", offset);
            JsonObject result = new JsonObject();
            result.add("data", page);
            result.add("paging", paging);
            return result;
        }
        if (method == Method.GET && (uri.startsWith("/api/categories/") || uri.equals("/api/item_bank_category"))) {
            String type = uri.equals("/api/item_bank_category") ? "itemBank" : uri.substring("/api/categories/".length());
            Map<Integer, JsonObject> byId = new java.util.LinkedHashMap<>();
            for (JsonElement e : mData.getAsJsonObject("categoryGoods").getAsJsonArray("categories")) {
                if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                    JsonObject c = e.getAsJsonObject().deepCopy();
                    c.remove("type");
                    c.add("children", new JsonArray());
                    byId.put(c.get("id").getAsInt(), c);
                }
            }
            JsonArray tree = new JsonArray();
            for (JsonObject c : byId.values()) {
                int depth = 1;
                for (JsonObject p = byId.get(c.get("parentId").getAsInt()); p != null; p = byId.get(p.get("parentId").getAsInt())) {
                    depth++;
                }
                c.addProperty("depth", depth);
                JsonObject parent = byId.get(c.get("parentId").getAsInt());
                (parent == null ? tree : parent.getAsJsonArray("children")).add(c);
            }
            return tree;
        }
        if (method == Method.GET && (uri.equals("/api/open_course") || uri.equals("/api/item_bank_exercises"))) {
            boolean open = uri.equals("/api/open_course");
            JsonObject goods = mData.getAsJsonObject("categoryGoods");
            Map<Integer, Integer> parents = new HashMap<>();
            for (JsonElement e : goods.getAsJsonArray("categories")) {
                parents.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("parentId").getAsInt());
            }
            int categoryId = Integer.parseInt(params.getOrDefault("categoryId", "0"));
            String status = params.getOrDefault("status", "all");
            java.util.List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement e : goods.getAsJsonArray(open ? "openCourses" : "itemBankExercises")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                if (!item.get("title").getAsString().contains(params.getOrDefault("title", ""))) {
                    continue;
                }
                Integer c = item.get("categoryId").getAsInt();
                while (c != null && c != 0 && c != categoryId) {
                    c = parents.get(c);
                }
                if (categoryId != 0 && (c == null || c != categoryId)) {
                    continue;
                }
                if (open) {
                    boolean ended = item.getAsJsonObject("lesson").get("endTime").getAsLong() <= now();
                    if (status.equals("live") && ended || status.equals("replay") && !ended) {
                        continue;
                    }
                    item.addProperty("largePicture", root + item.get("largePicture").getAsString());
                } else {
                    if ("0".equals(params.get("price")) && item.get("price").getAsFloat() > 0) {
                        continue;
                    }
                    JsonObject cover = new JsonObject();
                    cover.addProperty("large", root + item.remove("cover").getAsString());
                    item.add("cover", cover);
                    JsonObject price2 = new JsonObject();
                    price2.addProperty("currency", "RMB");
                    price2.addProperty("amount", item.get("price").getAsFloat());
                    item.add("price2", price2);
                }
                found.add(item);
            }
            String sort = open ? "-startTime" : params.getOrDefault("sort", "recommendedSeq");
            String key = sort.replace("-", "");
            java.util.Comparator<JsonObject> order = java.util.Comparator.comparingLong(
                    o -> (open ? o.getAsJsonObject("lesson") : o).get(key).getAsLong());
            found.sort(sort.startsWith("-") ? order.reversed() : order);
            return page(found, params);
        }
        if (method == Method.GET && uri.startsWith("/api/plugins/vip/")) {
            JsonObject vip = mData.getAsJsonObject("vip");
            java.util.List<JsonObject> levels = new java.util.ArrayList<>();
            for (JsonElement e : vip.getAsJsonArray("levels")) {
                JsonObject level = e.getAsJsonObject().deepCopy();
                level.addProperty("icon", root + level.get("icon").getAsString());
                for (JsonElement m : level.getAsJsonArray("sellModes")) {
                    JsonObject price = new JsonObject();
                    price.addProperty("currency", "RMB");
                    price.addProperty("amount", m.getAsJsonObject().remove("price").getAsFloat());
                    m.getAsJsonObject().add("price", price);
                }
                levels.add(level);
            }
            levels.sort(java.util.Comparator.comparingInt(l -> l.get("seq").getAsInt()));
            if (uri.equals("/api/plugins/vip/vip_levels")) {
                JsonArray result = new JsonArray();
                levels.forEach(result::add);
                return result;
            }
            if (uri.matches("/api/plugins/vip/vip_levels/\\d+")) {
                int id = Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1));
                return levels.stream().filter(l -> l.get("id").getAsInt() == id).findFirst()
                        .map(l -> (JsonElement) l).orElse(com.google.gson.JsonNull.INSTANCE);
            }
            if (uri.matches("/api/plugins/vip/vips/\\d+")) {
                JsonObject result = new JsonObject();
                result.addProperty("levelId", 0);
                if (headers.getOrDefault("x-auth-token", "").isEmpty()) {
                    return result;
                }
                Session s = session(code, headers);
                if (s.userId != Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1))) {
                    throw new HttpError(Response.Status.FORBIDDEN, 403, "无权查看他人的会员信息");
                }
                for (JsonElement e : vip.getAsJsonArray("members")) {
                    JsonObject member = e.getAsJsonObject();
                    if (member.get("userId").getAsInt() != s.userId || member.get("deadline").getAsLong() <= now()) {
                        continue;
                    }
                    for (JsonObject level : levels) {
                        if (level.get("id").getAsInt() == member.get("levelId").getAsInt()) {
                            result.addProperty("levelId", level.get("id").getAsInt());
                            result.addProperty("vipName", level.get("name").getAsString());
                            result.addProperty("seq", level.get("seq").getAsInt());
                            result.addProperty("deadline", java.time.Instant.ofEpochSecond(member.get("deadline").getAsLong())
                                    .atOffset(java.time.ZoneOffset.ofHours(8)).toString());
                        }
                    }
                }
                return result;
            }
            if (uri.equals("/api/plugins/vip/vip_courses") || uri.equals("/api/plugins/vip/vip_classrooms")) {
                boolean courses = uri.endsWith("courses");
                int levelId = Integer.parseInt(params.getOrDefault("levelId", "0"));
                int seq = levels.stream().filter(l -> l.get("id").getAsInt() == levelId).findFirst()
                        .map(l -> l.get("seq").getAsInt()).orElse(0);
                java.util.List<JsonObject> found = new java.util.ArrayList<>();
                for (JsonElement e : vip.getAsJsonArray(courses ? "courses" : "classrooms")) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    int itemLevel = item.get("vipLevelId").getAsInt();
                    if (levels.stream().noneMatch(l -> l.get("id").getAsInt() == itemLevel && l.get("seq").getAsInt() <= seq)) {
                        continue;
                    }
                    JsonObject target = courses ? item.getAsJsonObject("courseSet") : item;
                    JsonObject cover = new JsonObject();
                    cover.addProperty("large", root + target.remove("cover").getAsString());
                    target.add("cover", cover);
                    JsonObject price = new JsonObject();
                    price.addProperty("currency", "RMB");
                    price.addProperty("amount", target.get("price").getAsFloat());
                    if (courses) {
                        target.add("minCoursePrice", target.get("price"));
                        target.add("maxCoursePrice", target.get("price"));
                        target.add("minCoursePrice2", price);
                    } else {
                        target.add("price2", price);
                        JsonObject spec = new JsonObject();
                        spec.add("goodsId", item.get("goodsId"));
                        item.add("spec", spec);
                    }
                    found.add(item);
                }
                java.util.Comparator<JsonObject> order = java.util.Comparator.comparingDouble(
                        o -> (courses ? o.getAsJsonObject("courseSet") : o).get("price").getAsDouble());
                found.sort(params.getOrDefault("sort", "-price").startsWith("-") ? order.reversed() : order);
                return page(found, params);
            }
        }
        if (method == Method.GET && uri.matches("/api/(course_sets/\\d+(/courses)?|courses/\\d+)")) {
            String[] parts = uri.split("/");
            int id = Integer.parseInt(parts[3]);
            boolean byCourse = parts[2].equals("courses");
            // A course's full detail comes from its endpoint group when one holds it.
            Object detail = byCourse ? dispatch(new Request(session, school, root, uri, params)) : null;
            if (detail != null) {
                return detail;
            }
            for (JsonElement e : mData.getAsJsonArray("courseSets")) {
                JsonObject set = e.getAsJsonObject().deepCopy();
                JsonArray courses = set.remove("courses").getAsJsonArray();
                JsonArray result = new JsonArray();
                for (JsonElement c : courses) {
                    JsonObject course = c.getAsJsonObject();
                    course.add("courseSet", set);
                    course.addProperty("courseSetTitle", set.get("title").getAsString());
                    if (byCourse && course.get("id").getAsInt() == id) {
                        return course;
                    }
                    result.add(course);
                }
                if (!byCourse && set.get("id").getAsInt() == id) {
                    return parts.length == 5 ? result : set;
                }
            }
            throw new HttpError(Response.Status.NOT_FOUND, 404, byCourse ? "课程不存在" : "课程不存在或已关闭");
        }
        Object answer = dispatch(new Request(session, school, root, uri, params));
        if (answer != null) {
            return answer;
        }
        throw new HttpError(Response.Status.NOT_FOUND, 404, "接口不存在: " + method + " " + uri);
    }

    private void checkSign(JsonObject school, String sign) {
        JsonElement config = school.getAsJsonObject("settings").get("api_sign");
        if (config == null || !config.getAsJsonObject().get("open").getAsBoolean()) {
            return;
        }
        Long expire = sign == null ? null : mSigns.get(sign);
        if (expire == null || expire <= now()) {
            throw new HttpError(Response.Status.FORBIDDEN, 403, "请求签名无效");
        }
    }

    private Session session(String school, Map<String, String> headers) {
        String token = headers.get("x-auth-token");
        Session s = token == null ? null : mTokens.get(token);
        if (s == null || !s.school.equals(school) || s.expire <= now()) {
            throw new HttpError(Response.Status.UNAUTHORIZED, 401, "登录已失效，请重新登录");
        }
        return s;
    }

    private JsonObject issue(String school, int userId, String root) {
        String token = randomHex();
        long expire = now() + mData.get("tokenLifetimeDays").getAsLong() * 86400;
        mTokens.put(token, new Session(school, userId, expire));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("tokenExpire", expire);
        result.add("user", user(userId, root));
        return result;
    }

    private JsonObject site(JsonObject school, String root) {
        JsonObject site = new JsonObject();
        site.addProperty("name", school.get("name").getAsString());
        site.addProperty("host", root);
        site.addProperty("url", root + "/mapi_v2");
        String logo = school.get("logo").getAsString();
        site.addProperty("logo", logo.isEmpty() ? "" : root + logo);
        site.addProperty("version", school.get("version").getAsString());
        site.addProperty("enabled", school.get("enabled").getAsBoolean());
        return site;
    }

    private JsonObject user(int id, String root) {
        for (JsonElement e : mData.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject user = e.getAsJsonObject().deepCopy();
                user.remove("password");
                user.remove("username");
                user.addProperty("havePayPassword", user.has("payPassword") ? 1 : 0);
                user.remove("payPassword");
                JsonObject avatar = user.getAsJsonObject("avatar");
                for (String size : avatar.keySet()) {
                    avatar.addProperty(size, root + avatar.get(size).getAsString());
                }
                return user;
            }
        }
        throw new HttpError(Response.Status.NOT_FOUND, 404, "用户不存在");
    }

    /**
     * The last code sent to this mobile (what the phone would receive), or null.
     */
    public String getSentSmsCode(String mobile) {
        String[] last = null;
        for (String[] sms : mSms.values()) {
            if (sms[0].equals(mobile) && (last == null || Long.parseLong(sms[2]) >= Long.parseLong(last[2]))) {
                last = sms;
            }
        }
        return last == null ? null : last[1];
    }

    private JsonObject findUserBy(String field, String value) {
        for (JsonElement e : mData.getAsJsonArray("users")) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject articleCategory(int id) {
        for (JsonElement e : mData.getAsJsonArray("articleCategories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new HttpError(Response.Status.NOT_FOUND, 404, "分类不存在");
    }

    private JsonObject school(int index) {
        return mData.getAsJsonArray("schools").get(index).getAsJsonObject();
    }

    private JsonObject findSchool(String code) {
        for (JsonElement e : mData.getAsJsonArray("schools")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new HttpError(Response.Status.NOT_FOUND, 404, "网校不存在");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String randomHex() {
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }

    public static Response json(Response.Status status, JsonElement body) {
        return newFixedLengthResponse(status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Response error(Response.Status status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return json(status, body);
    }

    // For the endpoint groups' own SMS codes and log out (account).

    /** Keeps a new code for the mobile, as api/sms_center does; answers its smsToken. */
    public String sendSmsCode(String mobile) {
        String smsToken = randomHex();
        mSms.put(smsToken, new String[]{mobile, String.format("%06d", RANDOM.nextInt(1000000)), String.valueOf(now() + 600)});
        return smsToken;
    }

    /** Uses up the live code sent to the mobile (under smsToken, or under any when it is null); false when none matches. */
    public boolean useSmsCode(String smsToken, String mobile, String code) {
        for (Map.Entry<String, String[]> e : mSms.entrySet()) {
            String[] sms = e.getValue();
            if ((smsToken == null || smsToken.equals(e.getKey())) && sms[0].equals(mobile) && sms[1].equals(code)
                    && Long.parseLong(sms[2]) > now()) {
                return mSms.remove(e.getKey()) != null;
            }
        }
        return false;
    }

    /** A new session of the user on the school, as a log in makes: {token, tokenExpire, user}. */
    public JsonObject issueToken(String school, int userId, String root) {
        return issue(school, userId, root);
    }

    /** Ends the session of a token (log out). */
    public void removeToken(String token) {
        mTokens.remove(token);
    }
}
