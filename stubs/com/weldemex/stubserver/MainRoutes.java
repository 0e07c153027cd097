// Part of the stand-in for the school's backend server: the main page's endpoints (discovery and
// find pages, article pages, app version and its download, fraud notice, daily signs, redeem
// codes), computed from data.json and main.json beside this class.
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response;

/**
 * Under a school root:
 * <ul>
 * <li>GET  api/settings/course, api/settings/app_discovery — the school's settings from main.json;
 * its H5 pages h5/privacy_policy and h5/fraud</li>
 * <li>GET  api/discovery_columns — the discovery sections: slides, menus, the courses, classrooms,
 * item banks, VIP levels and articles (newest first) of data.json, a poster</li>
 * <li>GET  article/{id} — an article's page: its title and body; user/{id} — a user's page: nickname and title</li>
 * <li>GET  api/school/banners, api/app_channels — the find page's banners and its course and
 * classroom channels</li>
 * <li>GET  api/app/versions — the newest app version of the school and its download url;
 * GET files/app/{name}.apk — that download</li>
 * <li>GET  api/school/fraud_notice — the anti-fraud notice</li>
 * <li>GET  api/me/daily_signs (offset, limit) — the user's signs, newest first; POST — signs today,
 * answers the day's calendar card, or {} when today is signed already</li>
 * <li>GET  api/plugins/coupon/card_codes/{code} — whether a redeem code can be used;
 * POST api/plugins/coupon/redeem_codes (code) — uses it once for the user</li>
 * </ul>
 */
public class MainRoutes extends Routes {

    private final JsonObject mMain = StubServer.load("main.json");
    private final JsonArray mGoods = StubServer.load("goods.json").getAsJsonArray("goods");
    private final JsonArray mSigns = mMain.getAsJsonArray("signs");
    // redeem code -> the user who used it
    private final Map<String, Integer> mUsedCodes = new ConcurrentHashMap<>();

    public MainRoutes(StubServer server) {
        super(server);
        server.data().getAsJsonArray("h5Pages").addAll(mMain.getAsJsonArray("h5Pages"));
        JsonObject settings = mMain.getAsJsonObject("settings");
        for (JsonElement e : server.data().getAsJsonArray("schools")) {
            JsonObject school = e.getAsJsonObject();
            JsonObject own = settings.getAsJsonObject(school.get("code").getAsString());
            for (String name : own == null ? java.util.Set.<String>of() : own.keySet()) {
                school.getAsJsonObject("settings").add(name, own.get(name));
            }
        }
    }

    @Override
    public Object route(StubServer.Request r) {
        String uri = r.uri;
        if (r.method == Method.GET && uri.equals("/api/discovery_columns")) {
            return discovery(r.root);
        }
        if (r.method == Method.GET && uri.matches("/article/\\d+")) {
            for (JsonElement e : server.data().getAsJsonArray("articles")) {
                JsonObject article = e.getAsJsonObject();
                if (uri.equals("/article/" + article.get("id").getAsInt())) {
                    return StubServer.titledPage(article.get("title").getAsString(), article.get("body").getAsString());
                }
            }
            throw StubServer.fail(Response.Status.NOT_FOUND, 404, "文章不存在");
        }
        if (r.method == Method.GET && uri.matches("/user/\\d+")) {
            JsonObject user = server.findUser("id", uri.substring("/user/".length()));
            if (user == null) {
                throw StubServer.fail(Response.Status.NOT_FOUND, 404, "用户不存在");
            }
            return StubServer.titledPage(user.get("nickname").getAsString(), user.has("title") ? "<p>" + user.get("title").getAsString() + "</p>" : "");
        }
        if (r.method == Method.GET && uri.equals("/api/school/banners")) {
            JsonArray banners = mMain.getAsJsonArray("banners").deepCopy();
            banners.forEach(b -> b.getAsJsonObject().addProperty("url", r.root + b.getAsJsonObject().get("url").getAsString()));
            return banners;
        }
        if (r.method == Method.GET && uri.equals("/api/app_channels")) {
            JsonArray data = new JsonArray();
            for (JsonElement e : server.data().getAsJsonArray("courseSets")) {
                JsonObject set = e.getAsJsonObject();
                for (JsonElement c : set.getAsJsonArray("courses")) {
                    JsonObject course = new JsonObject();
                    course.add("id", c.getAsJsonObject().get("id"));
                    course.addProperty("title", set.get("title").getAsString() + " " + c.getAsJsonObject().get("title").getAsString());
                    data.add(course);
                }
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("title", "推荐课程");
            channel.addProperty("type", "course");
            channel.add("data", data);
            JsonArray classrooms = new JsonArray();
            for (JsonElement e : server.data().getAsJsonObject("vip").getAsJsonArray("classrooms")) {
                JsonObject classroom = new JsonObject();
                classroom.add("id", e.getAsJsonObject().get("id"));
                classroom.add("title", e.getAsJsonObject().get("title"));
                classrooms.add(classroom);
            }
            JsonObject classroomChannel = new JsonObject();
            classroomChannel.addProperty("title", "推荐班级");
            classroomChannel.addProperty("type", "classroom");
            classroomChannel.add("data", classrooms);
            JsonArray channels = new JsonArray();
            channels.add(channel);
            channels.add(classroomChannel);
            return channels;
        }
        if (r.method == Method.GET && uri.equals("/api/app/versions")) {
            JsonObject version = mMain.getAsJsonObject("appVersions").getAsJsonObject(r.school.get("code").getAsString());
            if (version == null) {
                throw StubServer.fail(Response.Status.NOT_FOUND, 404, "没有新版本");
            }
            version = version.deepCopy();
            version.addProperty("url", r.root + "/files/app/zhixiang-" + version.get("version").getAsString() + ".apk");
            return version;
        }
        if ((r.method == Method.GET || r.method == Method.HEAD) && uri.matches("/files/app/zhixiang-[0-9.]+\\.apk")) {
            // The download is 4096 bytes that repeat the request path over and over, not an
            // installable Android package as a real app download would be, so it only suits code
            // that checks the length or the transfer itself.
            byte[] apk = new byte[4096];
            byte[] name = uri.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            for (int i = 0; i < apk.length; i++) {
                apk[i] = name[i % name.length];
            }
            // A HEAD request (the downloader asks for the length first) gets the length and no body.
            boolean head = r.method == Method.HEAD;
            Response response = NanoHTTPD.newFixedLengthResponse(Response.Status.OK, "application/vnd.android.package-archive",
                    new ByteArrayInputStream(head ? new byte[0] : apk), head ? 0 : apk.length);
            response.addHeader("Content-Length", String.valueOf(apk.length));
            return response;
        }
        if (r.method == Method.GET && uri.equals("/api/school/fraud_notice")) {
            JsonObject notice = mMain.getAsJsonObject("fraudNotice").deepCopy();
            notice.addProperty("url", r.root + notice.get("url").getAsString());
            return notice;
        }
        if (uri.equals("/api/me/daily_signs")) {
            return r.method == Method.POST ? sign(r) : signList(r);
        }
        if (r.method == Method.GET && uri.startsWith("/api/plugins/coupon/card_codes/")) {
            JsonObject result = new JsonObject();
            String message = codeError(redeemCode(uri.substring(uri.lastIndexOf('/') + 1)));
            result.addProperty("success", message == null);
            if (message != null) {
                JsonObject error = new JsonObject();
                error.addProperty("code", 4001);
                error.addProperty("message", message);
                result.add("error", error);
            }
            return result;
        }
        if (r.method == Method.POST && uri.equals("/api/plugins/coupon/redeem_codes")) {
            return redeem(r);
        }
        return null;
    }

    private JsonArray discovery(String root) {
        JsonObject data = server.data();
        JsonObject discovery = mMain.getAsJsonObject("discovery");
        JsonArray columns = new JsonArray();
        JsonArray slides = discovery.getAsJsonArray("slides").deepCopy();
        slides.forEach(s -> {
            JsonObject image = new JsonObject();
            image.addProperty("uri", root + s.getAsJsonObject().remove("image").getAsString());
            s.getAsJsonObject().add("image", image);
        });
        columns.add(column("slide_show", slides));
        columns.add(column("graphic_navigation", discovery.getAsJsonArray("menus")));

        JsonArray courses = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courseSets")) {
            JsonObject set = e.getAsJsonObject();
            // The goods that sells the course set: its specs' prices and, for each course, its spec.
            JsonObject goods = null;
            for (JsonElement g : mGoods) {
                if (g.getAsJsonObject().has("courseSetId") && g.getAsJsonObject().get("courseSetId").equals(set.get("id"))) {
                    goods = g.getAsJsonObject();
                }
            }
            float min = Float.MAX_VALUE;
            float max = 0;
            for (JsonElement s : goods.getAsJsonArray("specs")) {
                min = Math.min(min, s.getAsJsonObject().get("price").getAsFloat());
                max = Math.max(max, s.getAsJsonObject().get("price").getAsFloat());
            }
            JsonObject courseSet = new JsonObject();
            courseSet.add("id", set.get("id"));
            courseSet.add("title", set.get("title"));
            courseSet.add("cover", cover(root + "/files/course/" + set.get("id").getAsString() + ".png"));
            courseSet.addProperty("discount", "10");
            courseSet.addProperty("minCoursePrice", min);
            courseSet.addProperty("maxCoursePrice", max);
            courseSet.add("minCoursePrice2", price(min));
            courseSet.add("maxCoursePrice2", price(max));
            for (JsonElement c : set.getAsJsonArray("courses")) {
                JsonObject course = c.getAsJsonObject().deepCopy();
                course.add("courseSet", courseSet);
                course.add("courseSetTitle", set.get("title"));
                course.add("studentNum", set.get("studentNum"));
                course.addProperty("hitNum", set.get("studentNum").getAsInt() * 10);
                for (JsonElement s : goods.getAsJsonArray("specs")) {
                    if (s.getAsJsonObject().get("targetId").equals(course.get("id"))) {
                        course.addProperty("goodsId", goods.get("id").getAsString());
                        course.addProperty("specsId", s.getAsJsonObject().get("id").getAsString());
                    }
                }
                courses.add(course);
            }
        }
        columns.add(column("course_list", listData("推荐课程", courses)));

        JsonArray classrooms = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("vip").getAsJsonArray("classrooms")) {
            JsonObject classroom = e.getAsJsonObject().deepCopy();
            classroom.add("cover", cover(root + classroom.remove("cover").getAsString()));
            classroom.add("price2", price(classroom.get("price").getAsFloat()));
            classroom.addProperty("goodsId", classroom.get("goodsId").getAsString());
            classrooms.add(classroom);
        }
        columns.add(column("classroom_list", listData("推荐班级", classrooms)));

        JsonArray banks = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("categoryGoods").getAsJsonArray("itemBankExercises")) {
            JsonObject bank = e.getAsJsonObject().deepCopy();
            bank.add("cover", cover(root + bank.remove("cover").getAsString()));
            bank.add("price2", price(bank.get("price").getAsFloat()));
            banks.add(bank);
        }
        JsonObject bankData = listData("题库练习", banks);
        bankData.addProperty("sort", "recommendedSeq");
        columns.add(column("item_bank_exercise", bankData));

        JsonArray levels = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("vip").getAsJsonArray("levels")) {
            JsonObject level = new JsonObject();
            level.add("id", e.getAsJsonObject().get("id"));
            level.add("seq", e.getAsJsonObject().get("seq"));
            level.add("name", e.getAsJsonObject().get("name"));
            level.addProperty("background", root + e.getAsJsonObject().get("icon").getAsString());
            levels.add(level);
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("title", "会员专区");
        vip.add("items", levels);
        columns.add(column("vip", vip));

        List<JsonObject> articles = new ArrayList<>();
        data.getAsJsonArray("articles").forEach(a -> articles.add(a.getAsJsonObject()));
        articles.sort((a, b) -> b.get("publishedTime").getAsString().compareTo(a.get("publishedTime").getAsString()));
        JsonArray information = new JsonArray();
        articles.forEach(information::add);
        columns.add(column("information", information));

        JsonObject poster = discovery.getAsJsonObject("poster").deepCopy();
        poster.getAsJsonObject("image").addProperty("uri", root + poster.getAsJsonObject("image").get("uri").getAsString());
        poster.getAsJsonObject("link").addProperty("url", root + poster.getAsJsonObject("link").get("url").getAsString());
        columns.add(column("poster", poster));
        return columns;
    }

    private static JsonObject column(String type, JsonElement data) {
        JsonObject column = new JsonObject();
        column.addProperty("type", type);
        column.add("data", data);
        return column;
    }

    private static JsonObject listData(String title, JsonArray items) {
        JsonObject list = new JsonObject();
        list.addProperty("title", title);
        list.addProperty("displayStyle", "row");
        list.addProperty("limit", items.size());
        list.add("items", items);
        return list;
    }

    private static JsonObject cover(String url) {
        JsonObject cover = new JsonObject();
        cover.addProperty("large", url);
        cover.addProperty("middle", url);
        cover.addProperty("small", url);
        return cover;
    }

    private static JsonObject price(float amount) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", "RMB");
        price.addProperty("amount", amount);
        return price;
    }

    private JsonObject signList(StubServer.Request r) {
        int userId = r.userId();
        List<JsonObject> found = new ArrayList<>();
        synchronized (mSigns) {
            for (JsonElement e : mSigns) {
                if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                    found.add(0, card(e.getAsJsonObject(), r.root));
                }
            }
        }
        return StubServer.page(found, r.params);
    }

    private JsonObject sign(StubServer.Request r) {
        int userId = r.userId();
        String today = LocalDate.now(ZoneOffset.ofHours(8)).toString();
        synchronized (mSigns) {
            for (JsonElement e : mSigns) {
                JsonObject sign = e.getAsJsonObject();
                if (sign.get("userId").getAsInt() == userId && sign.get("showTime").getAsString().equals(today)) {
                    return new JsonObject();
                }
            }
            JsonArray cards = mMain.getAsJsonArray("calendarCards");
            JsonObject sign = new JsonObject();
            sign.addProperty("userId", userId);
            sign.addProperty("card", cards.get(LocalDate.now(ZoneOffset.ofHours(8)).getDayOfYear() % cards.size())
                    .getAsJsonObject().get("id").getAsInt());
            sign.addProperty("showTime", today);
            mSigns.add(sign);
            return card(sign, r.root);
        }
    }

    private JsonObject card(JsonObject sign, String root) {
        for (JsonElement e : mMain.getAsJsonArray("calendarCards")) {
            if (e.getAsJsonObject().get("id").getAsInt() == sign.get("card").getAsInt()) {
                JsonObject card = new JsonObject();
                card.add("id", e.getAsJsonObject().get("id"));
                card.addProperty("image", root + e.getAsJsonObject().get("image").getAsString());
                card.add("showTime", sign.get("showTime"));
                return card;
            }
        }
        throw StubServer.fail(Response.Status.NOT_FOUND, 404, "签到卡片不存在");
    }

    private JsonObject redeemCode(String code) {
        for (JsonElement e : mMain.getAsJsonArray("redeemCodes")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String codeError(JsonObject code) {
        if (code == null) {
            return "兑换码不存在";
        }
        return mUsedCodes.containsKey(code.get("code").getAsString()) ? "兑换码已被使用" : null;
    }

    private JsonObject redeem(StubServer.Request r) {
        int userId = r.userId();
        JsonObject code = redeemCode(r.params.getOrDefault("code", ""));
        String error = codeError(code);
        if (error != null || mUsedCodes.putIfAbsent(code.get("code").getAsString(), userId) != null) {
            throw StubServer.fail(Response.Status.BAD_REQUEST, 4001, error == null ? "兑换码已被使用" : error);
        }
        String type = code.get("targetType").getAsString();
        int targetId = code.get("targetId").getAsInt();
        JsonObject product = new JsonObject();
        product.addProperty("targetType", type);
        product.addProperty("targetId", targetId);
        if (type.equals("course")) {
            server.addMember("course", targetId, userId);
            for (JsonElement e : server.data().getAsJsonArray("courseSets")) {
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("courses")) {
                    if (c.getAsJsonObject().get("id").getAsInt() == targetId) {
                        JsonObject course = c.getAsJsonObject().deepCopy();
                        course.addProperty("displayedTitle", e.getAsJsonObject().get("title").getAsString());
                        product.add("course", course);
                    }
                }
            }
        } else {
            JsonObject vip = server.data().getAsJsonObject("vip");
            for (JsonElement e : vip.getAsJsonArray("levels")) {
                if (e.getAsJsonObject().get("id").getAsInt() == targetId) {
                    JsonObject level = new JsonObject();
                    level.addProperty("id", targetId);
                    level.add("name", e.getAsJsonObject().get("name"));
                    product.add("vip", level);
                }
            }
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("levelId", targetId);
            member.addProperty("deadline", StubServer.nowSeconds() + code.get("duration").getAsLong() * 30 * 86400);
            synchronized (vip) {
                vip.getAsJsonArray("members").add(member);
            }
            JsonObject setting = new JsonObject();
            setting.add("duration", code.get("duration"));
            setting.add("specUnitText", code.get("specUnitText"));
            product.add("productSetting", setting);
        }
        JsonArray products = new JsonArray();
        products.add(product);
        JsonObject result = new JsonObject();
        result.add("products", products);
        return result;
    }
}
