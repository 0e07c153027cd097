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

    private static class HttpError extends RuntimeException {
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

    @Override
    public Response serve(IHTTPSession session) {
        try {
            Map<String, String> form = new HashMap<>();
            if (session.getMethod() == Method.POST || session.getMethod() == Method.PUT) {
                session.parseBody(form);
            }
            Map<String, String> params = new HashMap<>();
            for (Map.Entry<String, java.util.List<String>> p : session.getParameters().entrySet()) {
                params.put(p.getKey(), p.getValue().isEmpty() ? "" : p.getValue().get(0));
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
            return json(Response.Status.OK, route(session, school, root, uri, params));
        } catch (HttpError e) {
            return error(e.status, e.code, e.getMessage());
        } catch (Exception e) {
            return error(Response.Status.INTERNAL_ERROR, 500, String.valueOf(e.getMessage()));
        }
    }

    private JsonElement route(IHTTPSession session, JsonObject school, String root, String uri,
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

    private JsonObject school(int index) {
        return mData.getAsJsonArray("schools").get(index).getAsJsonObject();
    }

    private JsonObject findSchool(String code) {
        JsonArray schools = mData.getAsJsonArray("schools");
        for (JsonElement e : schools) {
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

    private static Response json(Response.Status status, JsonElement body) {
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
}
