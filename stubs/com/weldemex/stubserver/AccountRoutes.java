// Part of the stand-in for the school's backend server: the account endpoints (register, reset
// password, slide captcha, required profile, info collection, pay password, account deletion, log
// out). Users are data.json's; the school's profile fields, forms and captcha size are account.json's.
package com.weldemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * Under a school root:
 * <ul>
 * <li>POST api/sms_codes (type sms_registration / sms_forget_password / sms_bind, mobile,
 * dragCaptchaToken) — a code; a mobile that got one within smsCaptchaWindowSeconds needs a passed
 * slide captcha (4030301, 4030302 for a token that is not a passed one)</li>
 * <li>POST api/register_sms (mobile) — a registration code with no captcha, answering {code: 200,
 * msg} or {code, error} with HTTP 200</li>
 * <li>POST api/users (phone, smsCode, smsToken, password) — registers; user name is the phone</li>
 * <li>POST api/password_resets (mobile, smsToken, smsCode, password); POST api/password_reset_mails
 * (email, dragCaptchaToken) — always behind the captcha</li>
 * <li>GET api/drag_captcha (type), GET files/drag_captcha/{token}.png, POST
 * api/drag_captcha_validations (dragCaptchaToken: reversed Base64 of {"token","captcha"}) — one try
 * per captcha</li>
 * <li>GET/POST api/me/fill_user_info; DELETE api/tokens (log out)</li>
 * <li>POST api/me/mobile (mobile, smsCode, smsToken) — binds the mobile that an sms_bind code was
 * sent to; answers the user</li>
 * <li>GET api/information_collect_events (action, targetType, targetId), GET/POST
 * api/information_collect_forms/{eventId} (form: the answers as JSON)</li>
 * <li>POST/PUT api/me/pay_password, POST api/me/password_validations (XXTEA with the school's host
 * name as key, Base64), GET/POST/DELETE api/me/account_destroy</li>
 * </ul>
 */
public class AccountRoutes extends Routes {

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final JsonObject mConfig = StubServer.load("account.json");
    private final Map<String, Long> mLastSms = new ConcurrentHashMap<>();
    // captcha token -> {gap x, expiry}; its picture; the reversed tokens of passed captchas
    private final Map<String, long[]> mCaptchas = new ConcurrentHashMap<>();
    private final Map<String, byte[]> mCaptchaImages = new ConcurrentHashMap<>();
    private final Set<String> mPassedCaptchas = ConcurrentHashMap.newKeySet();
    private final Map<Integer, JsonObject> mProfiles = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> mCollected = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> mDestroyed = new ConcurrentHashMap<>();

    public AccountRoutes(StubServer server) {
        super(server);
        JsonObject profiles = mConfig.getAsJsonObject("profiles");
        for (String id : profiles.keySet()) {
            mProfiles.put(Integer.parseInt(id), profiles.getAsJsonObject(id).deepCopy());
        }
    }

    @Override
    public Object route(StubServer.Request r) {
        Map<String, String> p = r.params;
        if (r.is(Method.POST, "/api/sms_codes")) {
            return sendCode(r, p.getOrDefault("type", ""), p.getOrDefault("mobile", ""), p.get("dragCaptchaToken"), true);
        }
        if (r.is(Method.POST, "/api/register_sms")) {
            JsonObject answer = new JsonObject();
            try {
                sendCode(r, "sms_registration", p.getOrDefault("mobile", ""), null, false);
                answer.addProperty("code", 200);
                answer.addProperty("msg", "验证码已发送");
            } catch (StubServer.HttpError e) {
                JsonObject error = new JsonObject();
                error.addProperty("code", e.code);
                error.addProperty("message", e.getMessage());
                answer.addProperty("code", e.code);
                answer.add("error", error);
            }
            return answer;
        }
        if (r.is(Method.POST, "/api/users")) {
            String phone = p.getOrDefault("phone", "");
            if (server.findUser("mobile", phone) != null) {
                throw StubServer.fail(Status.FORBIDDEN, 4030107, "该手机号已注册");
            }
            String password = checkPassword(p.get("password"));
            checkCode(p.get("smsToken"), phone, p.get("smsCode"));
            JsonArray users = server.data().getAsJsonArray("users");
            int id = 0;
            for (JsonElement e : users) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", ++id);
            user.addProperty("username", phone);
            user.addProperty("password", password);
            user.addProperty("mobile", phone);
            user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("title", "");
            user.addProperty("gender", "secret");
            user.add("avatar", mConfig.getAsJsonObject("newUserAvatar").deepCopy());
            users.add(user);
            return server.userJson(id, r.root);
        }
        if (r.is(Method.POST, "/api/password_resets")) {
            JsonObject user = server.findUser("mobile", p.getOrDefault("mobile", ""));
            if (user == null) {
                throw StubServer.fail(Status.NOT_FOUND, 4040101, "该手机号未注册");
            }
            String password = checkPassword(p.get("password"));
            checkCode(p.get("smsToken"), p.get("mobile"), p.get("smsCode"));
            user.addProperty("password", password);
            return success();
        }
        if (r.is(Method.POST, "/api/password_reset_mails")) {
            useCaptcha(p.get("dragCaptchaToken"));
            for (Map.Entry<Integer, JsonObject> e : mProfiles.entrySet()) {
                JsonElement email = e.getValue().get("email");
                if (email != null && email.getAsString().equalsIgnoreCase(p.getOrDefault("email", ""))) {
                    return server.userJson(e.getKey(), r.root);
                }
            }
            throw StubServer.fail(Status.NOT_FOUND, 4040102, "该邮箱未注册");
        }
        if (r.is(Method.GET, "/api/drag_captcha")) {
            return newCaptcha(r.root);
        }
        if (r.method == Method.GET && r.uri.matches("/files/drag_captcha/\\w+\\.png")) {
            byte[] png = mCaptchaImages.get(r.uri.substring("/files/drag_captcha/".length(), r.uri.length() - 4));
            if (png == null) {
                throw StubServer.fail(Status.NOT_FOUND, 404, "验证码不存在");
            }
            return StubServer.newFixedLengthResponse(Status.OK, "image/png", new ByteArrayInputStream(png), png.length);
        }
        if (r.is(Method.POST, "/api/drag_captcha_validations")) {
            return validateCaptcha(p.getOrDefault("dragCaptchaToken", ""));
        }
        if (r.is(Method.GET, "/api/me/fill_user_info")) {
            int userId = r.userId();
            JsonObject user = existingUser(userId);
            JsonArray fields = new JsonArray();
            for (JsonElement e : mConfig.getAsJsonArray("userFields")) {
                JsonObject field = e.getAsJsonObject().deepCopy();
                String key = field.get("key").getAsString();
                JsonElement value = key.equals("mobile") ? user.get("mobile") : profile(userId).get(key);
                field.addProperty("value", value == null ? "" : value.getAsString());
                fields.add(field);
            }
            JsonObject result = new JsonObject();
            result.add("userFields", fields);
            return result;
        }
        if (r.is(Method.POST, "/api/me/fill_user_info")) {
            return fillUserInfo(r.userId(), p);
        }
        if (r.is(Method.POST, "/api/me/mobile")) {
            int userId = r.userId();
            JsonObject user = existingUser(userId);
            String mobile = p.getOrDefault("mobile", "");
            JsonObject owner = server.findUser("mobile", mobile);
            if (owner != null && owner != user) {
                throw StubServer.fail(Status.FORBIDDEN, 4030107, "该手机号已注册");
            }
            checkCode(p.get("smsToken"), mobile, p.get("smsCode"));
            user.addProperty("mobile", mobile);
            return server.userJson(userId, r.root);
        }
        if (r.is(Method.DELETE, "/api/tokens")) {
            r.userId();
            server.removeToken(r.headers.get("x-auth-token"));
            return new JsonPrimitive(true);
        }
        if (r.is(Method.GET, "/api/information_collect_events")) {
            JsonObject result = new JsonObject();
            result.addProperty("collectUserInfo", false);
            for (JsonElement e : mConfig.getAsJsonArray("infoCollectEvents")) {
                JsonObject event = e.getAsJsonObject();
                if (event.get("action").getAsString().equals(p.get("action"))
                        && event.get("targetType").getAsString().equals(p.get("targetType"))
                        && event.getAsJsonArray("targetIds").contains(new JsonPrimitive(Integer.parseInt(p.getOrDefault("targetId", "0"))))) {
                    for (String key : new String[]{"id", "formTitle", "allowSkip"}) {
                        result.add(key, event.get(key));
                    }
                    result.addProperty("collectUserInfo", !mCollected.containsKey(event.get("id").getAsString() + ":" + r.userId()));
                }
            }
            return result;
        }
        if (r.uri.startsWith("/api/information_collect_forms/")) {
            return collectForm(r, r.uri.substring("/api/information_collect_forms/".length()));
        }
        if (r.uri.equals("/api/me/pay_password") && (r.method == Method.POST || r.method == Method.PUT)) {
            return payPassword(r);
        }
        if (r.is(Method.POST, "/api/me/password_validations")) {
            JsonObject user = server.findUser("id", String.valueOf(r.userId()));
            return new JsonPrimitive(user != null && user.get("password").getAsString().equals(decrypt(r, p.get("password"))));
        }
        if (r.uri.equals("/api/me/account_destroy")) {
            return accountDestroy(r);
        }
        return null;
    }

    private JsonObject sendCode(StubServer.Request r, String type, String mobile, String dragCaptchaToken, boolean captcha) {
        if (!mobile.matches("1\\d{10}")) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000101, "手机号格式不正确");
        }
        JsonObject owner = server.findUser("mobile", mobile);
        if (type.equals("sms_forget_password") && owner == null) {
            throw StubServer.fail(Status.NOT_FOUND, 4040101, "该手机号未注册");
        } else if (type.equals("sms_registration") && owner != null
                || type.equals("sms_bind") && owner != null && owner.get("id").getAsInt() != r.userId()) {
            throw StubServer.fail(Status.FORBIDDEN, 4030107, "该手机号已注册");
        } else if (!type.matches("sms_(registration|forget_password|bind)")) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000102, "短信类型不正确");
        }
        Long last = mLastSms.get(mobile);
        if (captcha && last != null && StubServer.nowSeconds() - last < mConfig.get("smsCaptchaWindowSeconds").getAsLong()) {
            useCaptcha(dragCaptchaToken);
        }
        mLastSms.put(mobile, StubServer.nowSeconds());
        JsonObject result = new JsonObject();
        result.addProperty("smsToken", server.sendSmsCode(mobile));
        return result;
    }

    private void checkCode(String smsToken, String mobile, String code) {
        if (code == null || !server.useSmsCode(smsToken, mobile, code)) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000103, "验证码错误或已过期");
        }
    }

    private String checkPassword(String password) {
        JsonObject rule = mConfig.getAsJsonObject("passwordRule");
        if (password == null || !password.matches(rule.get("pattern").getAsString())) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000104, rule.get("message").getAsString());
        }
        return password;
    }

    private void useCaptcha(String dragCaptchaToken) {
        if (dragCaptchaToken == null || dragCaptchaToken.isEmpty()) {
            throw StubServer.fail(Status.FORBIDDEN, 4030301, "请先完成滑动验证");
        }
        if (!mPassedCaptchas.remove(dragCaptchaToken)) {
            throw StubServer.fail(Status.FORBIDDEN, 4030302, "滑动验证已失效，请重新验证");
        }
    }

    // A picture with a white square gap at a random place, and the piece that fills it: a strip as
    // tall as the picture, clear but for the piece at the gap's height, sent as a data URI.
    private JsonObject newCaptcha(String root) {
        JsonObject size = mConfig.getAsJsonObject("captcha");
        int w = size.get("width").getAsInt(), h = size.get("height").getAsInt(), piece = size.get("piece").getAsInt();
        int gapX = piece + RANDOM.nextInt(w - 2 * piece - piece / 2);
        int gapY = RANDOM.nextInt(h - piece);
        BufferedImage picture = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        BufferedImage slider = new BufferedImage(piece, h, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int rgb = (40 + x * 150 / w) << 16 | (90 + y * 120 / h) << 8 | 160;
                boolean inGap = x >= gapX && x < gapX + piece && y >= gapY && y < gapY + piece;
                picture.setRGB(x, y, inGap ? 0xFFFFFF : rgb);
                if (inGap) {
                    slider.setRGB(x - gapX, y, 0xFF000000 | rgb);
                }
            }
        }
        String token = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        mCaptchas.put(token, new long[]{gapX, StubServer.nowSeconds() + size.get("lifetimeSeconds").getAsLong()});
        mCaptchaImages.put(token, png(picture));
        JsonObject result = new JsonObject();
        result.addProperty("token", token);
        result.addProperty("url", root + "/files/drag_captcha/" + token + ".png");
        result.addProperty("jigsaw", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(slider)));
        return result;
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private JsonObject validateCaptcha(String dragCaptchaToken) {
        JsonObject answer;
        try {
            String json = new String(Base64.getDecoder().decode(new StringBuilder(dragCaptchaToken).reverse().toString()),
                    StandardCharsets.UTF_8);
            answer = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw StubServer.fail(Status.BAD_REQUEST, 4030303, "滑动验证数据无效");
        }
        String token = answer.get("token").getAsString();
        long[] captcha = mCaptchas.remove(token);
        mCaptchaImages.remove(token);
        if (captcha == null || captcha[1] <= StubServer.nowSeconds()) {
            throw StubServer.fail(Status.BAD_REQUEST, 4030303, "验证码已过期，请重试");
        }
        int tolerance = mConfig.getAsJsonObject("captcha").get("tolerance").getAsInt();
        if (Math.abs(answer.get("captcha").getAsLong() - captcha[0]) > tolerance) {
            throw StubServer.fail(Status.BAD_REQUEST, 4030304, "验证失败，请重试");
        }
        mPassedCaptchas.add(dragCaptchaToken);
        JsonObject result = new JsonObject();
        result.addProperty("status", true);
        return result;
    }

    private JsonObject existingUser(int userId) {
        JsonObject user = server.findUser("id", String.valueOf(userId));
        if (user == null) {
            throw StubServer.fail(Status.NOT_FOUND, 4040117, "用户不存在");
        }
        return user;
    }

    private JsonObject profile(int userId) {
        return mProfiles.computeIfAbsent(userId, id -> new JsonObject());
    }

    // Every field of the school is needed; a new mobile needs the code sent to it (sms_bind).
    private JsonObject fillUserInfo(int userId, Map<String, String> p) {
        JsonObject user = existingUser(userId);
        JsonObject values = new JsonObject();
        String newMobile = null;
        for (JsonElement e : mConfig.getAsJsonArray("userFields")) {
            JsonObject field = e.getAsJsonObject();
            String key = field.get("key").getAsString(), value = p.getOrDefault(key, "").trim();
            if (value.isEmpty()) {
                throw StubServer.fail(Status.BAD_REQUEST, 4000105, field.get("fieldName").getAsString() + "不能为空");
            }
            if (key.equals("idcard") && !isIdCard(value)) {
                throw StubServer.fail(Status.BAD_REQUEST, 4000106, "身份证格式不正确");
            }
            if (key.equals("mobile") && !value.equals(user.get("mobile").getAsString())) {
                JsonObject owner = server.findUser("mobile", value);
                if (owner != null) {
                    throw StubServer.fail(Status.FORBIDDEN, 4030107, "该手机号已注册");
                }
                if ("1".equals(field.has("mobileSmsValidate") ? field.get("mobileSmsValidate").getAsString() : "")) {
                    newMobile = value;
                }
            }
            values.addProperty(key, value);
        }
        if (newMobile != null) {
            checkCode(p.get("smsToken"), newMobile, p.get("smsCode"));
        }
        for (String key : values.keySet()) {
            (key.equals("mobile") ? user : profile(userId)).add(key, values.get(key));
        }
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        return result;
    }

    // The mainland ID number check: 17 digits, then the MOD 11-2 check character.
    private static boolean isIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    private JsonObject collectForm(StubServer.Request r, String eventId) {
        JsonObject event = null;
        for (JsonElement e : mConfig.getAsJsonArray("infoCollectEvents")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(eventId)) {
                event = e.getAsJsonObject();
            }
        }
        if (event == null) {
            throw StubServer.fail(Status.NOT_FOUND, 4040103, "信息采集表单不存在");
        }
        String key = eventId + ":" + r.userId();
        JsonObject answers = mCollected.getOrDefault(key, new JsonObject());
        if (r.method == Method.POST) {
            answers = JsonParser.parseString(r.params.getOrDefault("form", "{}")).getAsJsonObject();
            for (JsonElement e : event.getAsJsonArray("items")) {
                checkItem(e.getAsJsonObject(), answers.get(e.getAsJsonObject().get("field").getAsString()));
            }
            mCollected.put(key, answers);
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : event.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            JsonElement value = answers.get(item.get("field").getAsString());
            if (value != null && !value.isJsonNull()) {
                item.add("value", value);
            }
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }

    private static void checkItem(JsonObject item, JsonElement value) {
        String text = value == null || value.isJsonNull() ? "" : value.isJsonArray() ? String.join("", GSON.fromJson(value, String[].class)) : value.getAsString();
        for (JsonElement e : item.getAsJsonArray("validate")) {
            JsonObject rule = e.getAsJsonObject();
            boolean broken = rule.has("required") && rule.get("required").getAsString().equals("true") && text.isEmpty()
                    || !text.isEmpty() && rule.has("max") && text.length() > rule.get("max").getAsInt()
                    || !text.isEmpty() && rule.has("pattern") && !text.matches(rule.get("pattern").getAsString());
            if (broken) {
                throw StubServer.fail(Status.BAD_REQUEST, 4000107, rule.get("message").getAsString());
            }
        }
        if (item.get("field").getAsString().equals("idcard") && !text.isEmpty() && !isIdCard(text)) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000106, "身份证格式不正确");
        }
    }

    private JsonObject payPassword(StubServer.Request r) {
        int userId = r.userId();
        JsonObject user = existingUser(userId);
        String payPassword = decrypt(r, r.params.get("payPassword"));
        if (r.method == Method.POST) {
            if (user.has("payPassword")) {
                throw StubServer.fail(Status.FORBIDDEN, 4030108, "已设置支付密码，请修改支付密码");
            }
            if (!user.get("password").getAsString().equals(decrypt(r, r.params.get("loginPassword")))) {
                throw StubServer.fail(Status.BAD_REQUEST, 4000108, "登录密码错误");
            }
        } else if (!decrypt(r, r.params.get("oldPayPassword")).equals(user.has("payPassword") ? user.get("payPassword").getAsString() : null)) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000109, "当前支付密码错误");
        }
        if (payPassword.length() < 5 || payPassword.length() > 20) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000110, "支付密码须为5-20位");
        }
        if (!payPassword.equals(decrypt(r, r.params.get("confirmPayPassword")))) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000111, "两次输入的密码不一致");
        }
        user.addProperty("payPassword", payPassword);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    // Applying takes the user out of the users (no more log in); cancelling puts it back.
    private JsonElement accountDestroy(StubServer.Request r) {
        int userId = r.userId();
        if (r.method == Method.GET) {
            JsonObject result = new JsonObject();
            result.addProperty("applied", mDestroyed.containsKey(userId));
            result.add("agreement", mConfig.get("destroyAgreement"));
            return result;
        }
        JsonArray users = server.data().getAsJsonArray("users");
        if (r.method == Method.DELETE) {
            JsonObject record = mDestroyed.remove(userId);
            if (record != null) {
                users.add(record.remove("user"));
            }
            return new JsonPrimitive(record != null);
        }
        if (r.method != Method.POST) {
            return null;
        }
        JsonObject user = existingUser(userId);
        users.remove(user);
        JsonObject record = new JsonObject();
        record.addProperty("id", userId);
        record.addProperty("reason", r.params.getOrDefault("reason", ""));
        record.addProperty("createdTime", StubServer.nowSeconds());
        mDestroyed.put(userId, record.deepCopy());
        mDestroyed.get(userId).add("user", user);
        return record;
    }

    private static JsonObject success() {
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return result;
    }

    // The app sends passwords XXTEA-encrypted (Base64) with the school's host name as key: the
    // UTF-8 text in little-endian 32-bit words, its byte length as the last word, a 128-bit key.
    private static String decrypt(StubServer.Request r, String base64) {
        if (base64 == null) {
            return "";
        }
        byte[] key = new byte[16];
        byte[] host = r.headers.getOrDefault("host", "").replaceAll(":\\d+$", "").getBytes(StandardCharsets.UTF_8);
        System.arraycopy(host, 0, key, 0, Math.min(16, host.length));
        int[] k = words(key);
        int[] v = words(Base64.getDecoder().decode(base64));
        int n = v.length - 1;
        if (n < 1) {
            return "";
        }
        int delta = 0x9E3779B9, sum = (6 + 52 / (n + 1)) * delta, y = v[0], z;
        while (sum != 0) {
            int e = sum >>> 2 & 3;
            for (int q = n; q >= 0; q--) {
                z = v[q > 0 ? q - 1 : n];
                y = v[q] -= ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[q & 3 ^ e] ^ z));
            }
            sum -= delta;
        }
        int length = v[n];
        byte[] bytes = new byte[n * 4];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        if (length < 0 || length > bytes.length) {
            throw StubServer.fail(Status.BAD_REQUEST, 4000112, "密码数据无效");
        }
        return new String(bytes, 0, length, StandardCharsets.UTF_8);
    }

    private static int[] words(byte[] data) {
        int[] result = new int[(data.length + 3) >>> 2];
        for (int i = 0; i < data.length; i++) {
            result[i >>> 2] |= (data[i] & 0xff) << ((i & 3) << 3);
        }
        return result;
    }
}
