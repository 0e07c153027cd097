// Part of the stand-in for the school's backend server: the goods, favorites, orders and coin
// payment endpoints, on the goods and accounts of goods.json (beside this class). Alipay / WeChat
// payment is the pay host's, answered by PayGateway (always unpaid).
package com.weldemex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import fi.iki.elonen.NanoHTTPD.Method;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * Under a school root:
 * <ul>
 * <li>GET  api/goods/{id}, api/goods/{id}/components — a goods with its specs as the user sees
 * them (member, access, VIP, certificate), teachers, reviews; its classroom courses, recommendations and
 * mini-program QR code</li>
 * <li>POST / DELETE api/me/favorites (targetType, targetId) — favorite a goods or not</li>
 * <li>POST api/order_infos (targetType, targetId) — what an order would cost: price, the user's
 * coupons for it, coin rate and balance</li>
 * <li>POST api/orders — creates an order priced from the goods, less the coupon and the coins paid
 * with the pay password; one paid in full makes the user a member</li>
 * <li>POST api/pay_center (orderSn, gateway), api/trades (gateway, orderSn[, coinAmount,
 * payPassword]) — pays an order by coins, or hands it to the pay host</li>
 * <li>GET  api/me/orders (offset, limit) — the user's orders, newest first</li>
 * <li>GET  api/category_v2/{type}, api/course_v2, api/classroom_v2 (vipLevelId, type, sort) — the
 * categories, and the goods of each as course plans or classrooms</li>
 * <li>GET  api/courses, api/classrooms, api/course_sets (categoryId, type, vipLevelId, title, sort,
 * offset, limit) — one page of them</li>
 * </ul>
 */
public class GoodsRoutes extends Routes {

    static final int WRONG_PAY_PASSWORD = 5002605;
    private static final String PASSWORD_KEY = "WeldeMex";

    private final JsonObject mData = StubServer.load("goods.json");
    private final List<JsonObject> mOrders = new CopyOnWriteArrayList<>();
    private final Map<Integer, Set<Integer>> mFavorites = new ConcurrentHashMap<>();
    private final PayGateway mPayGateway = new PayGateway();

    public GoodsRoutes(StubServer server) {
        super(server);
    }

    @Override
    public Object route(StubServer.Request r) {
        String uri = r.uri;
        if (r.method == Method.GET && uri.matches("/api/goods/\\d+")) {
            return goods(r, findGoods(Integer.parseInt(uri.substring("/api/goods/".length()))));
        }
        if (r.method == Method.GET && uri.matches("/api/goods/\\d+/components")) {
            return components(r, findGoods(Integer.parseInt(uri.split("/")[3])));
        }
        if (uri.equals("/api/me/favorites") && (r.method == Method.POST || r.method == Method.DELETE)) {
            Map<String, String> params = r.method == Method.POST ? r.params : jsonBody(r);
            int goodsId = findGoods(Integer.parseInt(params.getOrDefault("targetId", "0"))).get("id").getAsInt();
            Set<Integer> users = mFavorites.computeIfAbsent(goodsId, k -> ConcurrentHashMap.newKeySet());
            if (r.method == Method.DELETE) {
                return new JsonPrimitive(users.remove(r.userId()));
            }
            users.add(r.userId());
            JsonObject result = new JsonObject();
            result.addProperty("targetType", "goods");
            result.addProperty("targetId", goodsId);
            return result;
        }
        if (r.method == Method.POST && uri.equals("/api/order_infos")) {
            return orderInfo(r, target(r.params.get("targetType"), r.params.get("targetId"), r.root), r.userId());
        }
        if (r.method == Method.POST && uri.equals("/api/orders")) {
            return createOrder(r);
        }
        if (r.method == Method.POST && (uri.equals("/api/pay_center") || uri.equals("/api/trades"))) {
            return pay(r);
        }
        if (r.method == Method.GET && uri.equals("/api/me/orders")) {
            return myOrders(r);
        }
        if (r.method == Method.GET && uri.startsWith("/api/category_v2/")) {
            JsonArray result = new JsonArray();
            categories(uri.substring("/api/category_v2/".length())).forEach(result::add);
            return result;
        }
        if (r.method == Method.GET && (uri.equals("/api/course_v2") || uri.equals("/api/classroom_v2"))) {
            return byCategory(r, uri.equals("/api/course_v2") ? "course" : "classroom");
        }
        if (r.method == Method.GET && (uri.equals("/api/courses") || uri.equals("/api/classrooms") || uri.equals("/api/course_sets"))) {
            return page(r, uri.substring("/api/".length()));
        }
        return mPayGateway.route(r);
    }

    // ---- goods ----

    JsonObject findGoods(int id) {
        for (JsonElement e : mData.getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "商品不存在");
    }

    private JsonObject goods(StubServer.Request r, JsonObject goods) {
        int userId = r.optUserId();
        JsonObject result = brief(goods, r.root);
        result.addProperty("summary", goods.get("summary").getAsString());
        JsonArray specs = new JsonArray();
        float min = Float.MAX_VALUE;
        float max = 0;
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            JsonObject spec = spec(goods, e.getAsJsonObject(), userId);
            specs.add(spec);
            min = Math.min(min, spec.get("price").getAsFloat());
            max = Math.max(max, spec.get("price").getAsFloat());
        }
        result.add("specs", specs);
        result.add("minDisplayPriceObj", price(min));
        result.add("maxDisplayPriceObj", price(max));
        JsonArray teachers = new JsonArray();
        for (JsonElement id : goods.getAsJsonArray("teacherIds")) {
            teachers.add(server.userJson(id.getAsInt(), r.root));
        }
        result.add("teachers", teachers);
        // The goods' reviews are the review group's (GET api/review), first page.
        Map<String, String> params = new java.util.HashMap<>();
        params.put("targetType", "goods");
        params.put("targetId", goods.get("id").getAsString());
        JsonObject reviews = (JsonObject) server.dispatch(server.new Request(r.http, r.school, r.root, "/api/review", params));
        result.add("reviews", reviews.get("data"));
        result.addProperty("isFavorite", mFavorites.getOrDefault(goods.get("id").getAsInt(), Set.of()).contains(userId));
        return result;
    }

    /** What a goods list shows of a goods. */
    JsonObject brief(JsonObject goods, String root) {
        JsonObject result = new JsonObject();
        result.add("id", goods.get("id"));
        result.add("type", goods.get("type"));
        result.add("title", goods.get("title"));
        String image = root + goods.get("image").getAsString();
        JsonObject images = new JsonObject();
        images.addProperty("large", image);
        images.addProperty("middle", image);
        images.addProperty("small", image);
        result.add("images", images);
        JsonObject product = new JsonObject();
        product.addProperty("studentNum", students(goods));
        result.add("product", product);
        return result;
    }

    int students(JsonObject goods) {
        Set<Integer> users = new java.util.HashSet<>();
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            int targetId = e.getAsJsonObject().get("targetId").getAsInt();
            for (JsonElement u : server.data().getAsJsonArray("users")) {
                int id = u.getAsJsonObject().get("id").getAsInt();
                if (server.isMember(goods.get("type").getAsString(), targetId, id)) {
                    users.add(id);
                }
            }
        }
        return users.size();
    }

    private JsonObject spec(JsonObject goods, JsonObject spec, int userId) {
        JsonObject result = spec.deepCopy();
        String type = goods.get("type").getAsString();
        boolean member = userId != 0 && server.isMember(type, spec.get("targetId").getAsInt(), userId);
        result.addProperty("isMember", member);
        JsonObject access = new JsonObject();
        access.addProperty("code", userId == 0 ? "user.not_login" : member ? "member.member_exist" : "success");
        result.add("access", access);
        JsonObject price = price(spec.get("price").getAsFloat());
        result.add("priceObj", price);
        result.add("displayPriceObj", price);
        result.add("originPrice", spec.get("price"));
        if (!result.has("services")) {
            result.add("services", new JsonArray());
        }
        JsonElement vipLevelId = result.remove("vipLevelId");
        JsonObject level = vipLevelId == null ? null : vipLevel(vipLevelId.getAsInt());
        if (level != null) {
            JsonObject info = new JsonObject();
            info.add("id", level.get("id"));
            info.add("name", level.get("name"));
            info.add("seq", level.get("seq"));
            result.add("vipLevelInfo", info);
            result.addProperty("canVipJoin", userVipSeq(userId) >= level.get("seq").getAsInt());
        }
        return result;
    }

    private JsonObject components(StubServer.Request r, JsonObject goods) {
        JsonObject result = new JsonObject();
        JsonArray courses = new JsonArray();
        if (goods.has("courseIds")) {
            for (JsonElement id : goods.getAsJsonArray("courseIds")) {
                JsonObject course = course(id.getAsInt());
                if (course != null) {
                    courses.add(course);
                }
            }
        }
        result.add("classroomCourses", courses);
        JsonArray recommended = new JsonArray();
        for (JsonElement e : mData.getAsJsonArray("goods")) {
            JsonObject other = e.getAsJsonObject();
            if (other != goods && other.get("type").equals(goods.get("type"))) {
                JsonObject item = brief(other, r.root);
                float max = 0;
                for (JsonElement spec : other.getAsJsonArray("specs")) {
                    max = Math.max(max, spec.getAsJsonObject().get("price").getAsFloat());
                }
                item.addProperty("minDisplayPrice", minPrice(other));
                item.addProperty("maxDisplayPrice", max);
                item.add("minDisplayPriceObj", price(minPrice(other)));
                item.add("maxDisplayPriceObj", price(max));
                recommended.add(item);
            }
        }
        result.add("recommendGoods", recommended);
        if (goods.has("mpQrCode")) {
            JsonObject code = goods.getAsJsonObject("mpQrCode").deepCopy();
            code.addProperty("imageUrl", r.root + code.remove("image").getAsString());
            result.add("mpQrCode", code);
        }
        return result;
    }

    float minPrice(JsonObject goods) {
        float min = Float.MAX_VALUE;
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            min = Math.min(min, e.getAsJsonObject().get("price").getAsFloat());
        }
        return min;
    }

    /** A course plan of data.json with its set's title, or null. */
    JsonObject course(int id) {
        for (JsonElement e : server.data().getAsJsonArray("courseSets")) {
            for (JsonElement c : e.getAsJsonObject().getAsJsonArray("courses")) {
                if (c.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject course = c.getAsJsonObject().deepCopy();
                    course.addProperty("courseSetTitle", e.getAsJsonObject().get("title").getAsString());
                    return course;
                }
            }
        }
        return null;
    }

    static JsonObject price(float amount) {
        JsonObject price = new JsonObject();
        price.addProperty("currency", "RMB");
        price.addProperty("amount", amount);
        return price;
    }

    private JsonObject vipLevel(int id) {
        for (JsonElement e : server.data().getAsJsonObject("vip").getAsJsonArray("levels")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The seq of the user's live VIP level, 0 for none. */
    private int userVipSeq(int userId) {
        for (JsonElement e : server.data().getAsJsonObject("vip").getAsJsonArray("members")) {
            JsonObject member = e.getAsJsonObject();
            if (member.get("userId").getAsInt() == userId && member.get("deadline").getAsLong() > StubServer.nowSeconds()) {
                JsonObject level = vipLevel(member.get("levelId").getAsInt());
                return level == null ? 0 : level.get("seq").getAsInt();
            }
        }
        return 0;
    }

    // ---- lists ----

    /** The categories of a type, each parent followed by its children, with their depth. */
    private List<JsonObject> categories(String type) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : server.data().getAsJsonObject("categoryGoods").getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                all.add(e.getAsJsonObject());
            }
        }
        List<JsonObject> result = new ArrayList<>();
        addChildren(all, 0, 1, result);
        return result;
    }

    private static void addChildren(List<JsonObject> all, int parentId, int depth, List<JsonObject> result) {
        for (JsonObject c : all) {
            if (c.get("parentId").getAsInt() == parentId) {
                JsonObject category = new JsonObject();
                category.add("id", c.get("id"));
                category.add("name", c.get("name"));
                category.add("parentId", c.get("parentId"));
                category.addProperty("depth", depth);
                result.add(category);
                addChildren(all, c.get("id").getAsInt(), depth + 1, result);
            }
        }
    }

    /** The course plans (one a spec) or classrooms that pass the filters, sorted. */
    private List<JsonObject> rows(StubServer.Request r, String type) {
        Map<String, String> p = r.params;
        int vipSeq = vipSeq(Integer.parseInt(p.getOrDefault("vipLevelId", "0")));
        String courseType = p.getOrDefault("type", "all");
        String title = p.getOrDefault("title", "");
        List<JsonObject> goodsList = new ArrayList<>();
        for (JsonElement g : mData.getAsJsonArray("goods")) {
            JsonObject goods = g.getAsJsonObject();
            if (goods.get("type").getAsString().equals(type) && goods.get("title").getAsString().contains(title)
                    && (courseType.equals("all") || !goods.has("courseType") || goods.get("courseType").getAsString().equals(courseType))) {
                goodsList.add(goods);
            }
        }
        String sort = p.getOrDefault("sort", "recommendedSeq");
        java.util.Comparator<JsonObject> order = sort.endsWith("studentNum") ? java.util.Comparator.comparingInt(this::students)
                : java.util.Comparator.comparingLong(o -> o.get(sort.replace("-", "").replace("default", "recommendedSeq")).getAsLong());
        goodsList.sort(sort.startsWith("-") ? order.reversed() : order);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject goods : goodsList) {
            for (JsonElement s : goods.getAsJsonArray("specs")) {
                JsonObject spec = s.getAsJsonObject();
                JsonObject level = spec.has("vipLevelId") ? vipLevel(spec.get("vipLevelId").getAsInt()) : null;
                if (vipSeq == 0 || level != null && level.get("seq").getAsInt() <= vipSeq) {
                    rows.add(type.equals("course") ? courseRow(goods, spec, r.root) : classroomRow(goods, spec, r.root));
                }
            }
        }
        return rows;
    }

    private int vipSeq(int levelId) {
        JsonObject level = levelId > 0 ? vipLevel(levelId) : null;
        return level == null ? 0 : level.get("seq").getAsInt();
    }

    private JsonObject courseRow(JsonObject goods, JsonObject spec, String root) {
        JsonObject row = new JsonObject();
        row.add("id", spec.get("targetId"));
        row.add("title", spec.get("title"));
        row.add("courseSetTitle", goods.get("title"));
        row.addProperty("vipLevelId", spec.has("vipLevelId") ? spec.get("vipLevelId").getAsInt() : 0);
        row.add("hitNum", goods.get("hitNum"));
        row.addProperty("studentNum", students(goods));
        row.addProperty("goodsId", goods.get("id").getAsString());
        row.addProperty("specsId", spec.get("id").getAsString());
        row.add("courseSet", courseSet(goods, root));
        return row;
    }

    private JsonObject courseSet(JsonObject goods, String root) {
        JsonObject set = brief(goods, root);
        set.add("id", goods.get("courseSetId"));
        set.add("type", goods.get("courseType"));
        set.add("cover", set.remove("images"));
        set.add("goodsId", goods.get("id"));
        set.addProperty("studentNum", students(goods));
        set.addProperty("discount", 10);
        float min = minPrice(goods);
        float max = 0;
        for (JsonElement e : goods.getAsJsonArray("specs")) {
            max = Math.max(max, e.getAsJsonObject().get("price").getAsFloat());
        }
        set.addProperty("minCoursePrice", min);
        set.addProperty("maxCoursePrice", max);
        set.add("minCoursePrice2", price(min));
        return set;
    }

    private JsonObject classroomRow(JsonObject goods, JsonObject spec, String root) {
        JsonObject row = brief(goods, root);
        row.add("id", spec.get("targetId"));
        row.add("cover", row.remove("images"));
        row.addProperty("courseNum", goods.has("courseIds") ? goods.getAsJsonArray("courseIds").size() : 0);
        row.addProperty("studentNum", students(goods));
        row.add("hitNum", goods.get("hitNum"));
        row.add("price", spec.get("price"));
        row.add("price2", price(spec.get("price").getAsFloat()));
        row.addProperty("vipLevelId", spec.has("vipLevelId") ? spec.get("vipLevelId").getAsInt() : 0);
        row.addProperty("goodsId", goods.get("id").getAsString());
        row.addProperty("specsId", spec.get("id").getAsString());
        return row;
    }

    /** Each category (that has any) with its course plans or classrooms. */
    private JsonArray byCategory(StubServer.Request r, String type) {
        List<JsonObject> rows = rows(r, type);
        JsonArray result = new JsonArray();
        for (JsonObject category : categories(type)) {
            JsonArray items = new JsonArray();
            for (JsonObject row : rows) {
                if (goodsCategory(row.get("goodsId").getAsInt()) == category.get("id").getAsInt()) {
                    items.add(row);
                }
            }
            if (items.size() > 0) {
                JsonObject item = category.deepCopy();
                item.add(type.equals("course") ? "courses" : "classrooms", items);
                result.add(item);
            }
        }
        return result;
    }

    private int goodsCategory(int goodsId) {
        return findGoods(goodsId).get("categoryId").getAsInt();
    }

    /** A page of course plans, classrooms or course sets within a category (and its children). */
    private JsonObject page(StubServer.Request r, String what) {
        int categoryId = Integer.parseInt(r.params.getOrDefault("categoryId", "0"));
        List<JsonObject> found = new ArrayList<>();
        Set<Integer> sets = new java.util.HashSet<>();
        for (JsonObject row : rows(r, what.equals("classrooms") ? "classroom" : "course")) {
            JsonObject goods = findGoods(row.get("goodsId").getAsInt());
            int c = goods.get("categoryId").getAsInt();
            while (categoryId != 0 && c != 0 && c != categoryId) {
                c = parentCategory(c);
            }
            if (categoryId != 0 && c != categoryId) {
                continue;
            }
            if (!what.equals("course_sets")) {
                found.add(row);
            } else if (sets.add(goods.get("id").getAsInt())) {
                found.add(row.getAsJsonObject("courseSet"));
            }
        }
        return StubServer.page(found, r.params);
    }

    private int parentCategory(int id) {
        for (JsonElement e : server.data().getAsJsonObject("categoryGoods").getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject().get("parentId").getAsInt();
            }
        }
        return 0;
    }

    // ---- orders ----

    /**
     * What an order buys: {type (membership), id, price, title, cover, goodsId, specsId}; the type
     * is goodsSpecs (a goods spec id), course or classroom (by its id), item_bank_exercise or vip
     * (a sell mode id, or a level id whose first sell mode is bought).
     */
    private JsonObject target(String targetType, String targetIdText, String root) {
        int targetId = Integer.parseInt(targetIdText == null ? "0" : targetIdText);
        JsonObject target = new JsonObject();
        if ("vip".equals(targetType)) {
            for (JsonElement e : server.data().getAsJsonObject("vip").getAsJsonArray("levels")) {
                JsonObject level = e.getAsJsonObject();
                for (JsonElement m : level.getAsJsonArray("sellModes")) {
                    JsonObject mode = m.getAsJsonObject();
                    if (mode.get("id").getAsInt() == targetId || level.get("id").getAsInt() == targetId) {
                        target.addProperty("type", "vip");
                        target.addProperty("id", level.get("id").getAsInt());
                        target.addProperty("targetId", mode.get("id").getAsInt());
                        target.add("duration", mode.get("duration"));
                        target.addProperty("price", mode.get("price").getAsFloat());
                        target.addProperty("title", level.get("name").getAsString() + " " + mode.get("title").getAsString());
                        target.addProperty("cover", root + level.get("icon").getAsString());
                        return target;
                    }
                }
            }
        } else if ("item_bank_exercise".equals(targetType)) {
            for (JsonElement e : server.data().getAsJsonObject("categoryGoods").getAsJsonArray("itemBankExercises")) {
                JsonObject exercise = e.getAsJsonObject();
                if (exercise.get("id").getAsInt() == targetId) {
                    target.addProperty("type", "itemBank");
                    target.addProperty("id", targetId);
                    target.addProperty("targetId", targetId);
                    target.addProperty("price", exercise.get("price").getAsFloat());
                    target.add("title", exercise.get("title"));
                    target.addProperty("cover", root + exercise.get("cover").getAsString());
                    return target;
                }
            }
        } else {
            for (JsonElement g : mData.getAsJsonArray("goods")) {
                JsonObject goods = g.getAsJsonObject();
                for (JsonElement s : goods.getAsJsonArray("specs")) {
                    JsonObject spec = s.getAsJsonObject();
                    boolean bySpec = "goodsSpecs".equals(targetType) && spec.get("id").getAsInt() == targetId;
                    boolean byTarget = goods.get("type").getAsString().equals(targetType) && spec.get("targetId").getAsInt() == targetId;
                    if (bySpec || byTarget) {
                        target.add("type", goods.get("type"));
                        target.add("id", spec.get("targetId"));
                        target.add("targetId", spec.get("targetId"));
                        target.add("price", spec.get("price"));
                        String title = goods.get("title").getAsString();
                        target.addProperty("title", goods.getAsJsonArray("specs").size() > 1 ? title + "-" + spec.get("title").getAsString() : title);
                        target.addProperty("cover", root + goods.get("image").getAsString());
                        target.addProperty("goodsId", goods.get("id").getAsInt());
                        target.addProperty("specsId", spec.get("id").getAsInt());
                        return target;
                    }
                }
            }
        }
        throw StubServer.fail(Status.NOT_FOUND, 404, "商品不存在");
    }

    private JsonObject orderInfo(StubServer.Request r, JsonObject target, int userId) {
        if (server.isMember(target.get("type").getAsString(), target.get("id").getAsInt(), userId)) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "您已购买过该商品");
        }
        JsonObject info = new JsonObject();
        info.addProperty("targetType", target.get("type").getAsString().equals("itemBank") ? "item_bank_exercise" : target.get("type").getAsString());
        info.add("targetId", target.get("targetId"));
        info.add("title", target.get("title"));
        JsonObject cover = new JsonObject();
        cover.add("middle", target.get("cover"));
        info.add("cover", cover);
        info.add("totalPrice", target.get("price"));
        info.addProperty("priceType", "RMB");
        if (target.has("specsId")) {
            info.addProperty("goodsId", target.get("goodsId").getAsString());
            info.addProperty("specsId", target.get("specsId").getAsString());
        }
        JsonObject coin = mData.getAsJsonObject("coin");
        info.add("coinName", coin.get("name"));
        info.add("cashRate", coin.get("cashRate"));
        JsonObject account = account(userId);
        if (account != null) {
            JsonObject accountJson = new JsonObject();
            accountJson.addProperty("id", String.valueOf(userId));
            accountJson.addProperty("userId", String.valueOf(userId));
            accountJson.add("cash", account.get("cash"));
            info.add("account", accountJson);
            info.addProperty("hasPayPassword", server.findUser("id", String.valueOf(userId)).has("payPassword") ? 1 : 0);
        }
        info.addProperty("fullCoinPayable", 1);
        JsonArray coupons = new JsonArray();
        for (JsonElement e : mData.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("userId").getAsInt() == userId && couponFits(coupon, target)) {
                coupons.add(coupon);
            }
        }
        info.add("availableCoupons", coupons);
        return info;
    }

    private static boolean couponFits(JsonObject coupon, JsonObject target) {
        String type = coupon.get("targetType").getAsString();
        return !coupon.has("usedOrder") && (type.equals("all") || type.equals(target.get("type").getAsString()));
    }

    private JsonObject account(int userId) {
        for (JsonElement e : mData.getAsJsonArray("accounts")) {
            if (e.getAsJsonObject().get("userId").getAsInt() == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject createOrder(StubServer.Request r) {
        int userId = r.userId();
        JsonObject target = target(r.params.get("targetType"), r.params.get("targetId"), r.root);
        orderInfo(r, target, userId);
        float price = target.get("price").getAsFloat();
        float pay = price;
        JsonObject coupon = null;
        String code = r.params.get("couponCode");
        if (code != null) {
            for (JsonElement e : mData.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("code").getAsString().equals(code) && c.get("userId").getAsInt() == userId && couponFits(c, target)) {
                    coupon = c;
                }
            }
            if (coupon == null) {
                throw StubServer.fail(Status.BAD_REQUEST, 400, "优惠券不可用");
            }
            float rate = coupon.get("rate").getAsFloat();
            pay = "minus".equals(coupon.get("type").getAsString()) ? Math.max(0, price - rate) : price * rate / 10;
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", mOrders.size() + 1);
        order.addProperty("sn", String.format("%d%06d", StubServer.nowSeconds(), mOrders.size() + 1));
        order.addProperty("userId", userId);
        order.add("title", target.get("title"));
        order.add("cover", target.get("cover"));
        order.addProperty("targetType", target.get("type").getAsString().equals("itemBank") ? "item_bank_exercise" : target.get("type").getAsString());
        order.add("targetId", target.get("id"));
        order.addProperty("goodsId", target.has("goodsId") ? target.get("goodsId").getAsInt() : 0);
        order.addProperty("specsId", target.has("specsId") ? target.get("specsId").getAsInt() : 0);
        order.add("membership", target.get("type"));
        if (target.has("duration")) {
            order.add("duration", target.get("duration"));
        }
        order.addProperty("payAmount", round(pay));
        order.addProperty("state", "created");
        order.addProperty("createdTime", StubServer.nowSeconds());
        if (r.params.containsKey("coinPayAmount")) {
            payByCoin(order, Float.parseFloat(r.params.get("coinPayAmount")), r.params.get("payPassword"));
        }
        if (coupon != null) {
            coupon.addProperty("usedOrder", order.get("sn").getAsString());
        }
        if (order.get("payAmount").getAsFloat() <= 0) {
            paid(order);
        }
        mOrders.add(order);
        JsonObject result = new JsonObject();
        result.add("id", order.get("id"));
        result.add("sn", order.get("sn"));
        result.addProperty("status", order.get("state").getAsString());
        return result;
    }

    /** Takes the coins (checked against the pay password and the balance) off what is left to pay. */
    private void payByCoin(JsonObject order, float coins, String password) {
        JsonObject account = account(order.get("userId").getAsInt());
        JsonObject user = server.findUser("id", order.get("userId").getAsString());
        if (account == null || !user.has("payPassword")) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "请先设置支付密码");
        }
        String expected = com.weldemex.zhixiang.core.util.encrypt.XXTEA.encryptToBase64String(
                user.get("payPassword").getAsString(), PASSWORD_KEY);
        if (!expected.equals(password)) {
            throw StubServer.fail(Status.BAD_REQUEST, WRONG_PAY_PASSWORD, "支付密码不正确");
        }
        float rate = mData.getAsJsonObject("coin").get("cashRate").getAsFloat();
        float cash = account.get("cash").getAsFloat();
        float left = order.get("payAmount").getAsFloat();
        coins = Math.min(coins, left * rate);
        if (coins <= 0 || coins > cash) {
            throw StubServer.fail(Status.BAD_REQUEST, 400, "学币余额不足");
        }
        account.addProperty("cash", round(cash - coins));
        order.addProperty("payAmount", round(left - coins / rate));
    }

    private void paid(JsonObject order) {
        order.addProperty("state", "paid");
        if (order.has("duration")) {
            vipPaid(order.get("userId").getAsInt(), order.get("targetId").getAsInt(), order.get("duration").getAsLong());
            return;
        }
        server.addMember(order.get("membership").getAsString(), order.get("targetId").getAsInt(), order.get("userId").getAsInt());
    }

    /**
     * A paid VIP term makes the user a member of the level in data.json's VIP members (which the
     * VIP endpoints read) for its months, counted on from a live membership of the same level.
     */
    private void vipPaid(int userId, int levelId, long months) {
        JsonObject vip = server.data().getAsJsonObject("vip");
        synchronized (vip) {
            long from = StubServer.nowSeconds();
            for (java.util.Iterator<JsonElement> it = vip.getAsJsonArray("members").iterator(); it.hasNext(); ) {
                JsonObject member = it.next().getAsJsonObject();
                if (member.get("userId").getAsInt() == userId) {
                    if (member.get("levelId").getAsInt() == levelId) {
                        from = Math.max(from, member.get("deadline").getAsLong());
                    }
                    it.remove();
                }
            }
            JsonObject member = new JsonObject();
            member.addProperty("userId", userId);
            member.addProperty("levelId", levelId);
            member.addProperty("deadline", from + months * 30 * 86400);
            vip.getAsJsonArray("members").add(member);
        }
    }

    private JsonObject pay(StubServer.Request r) {
        int userId = r.userId();
        String sn = r.params.getOrDefault("orderSn", "");
        JsonObject order = null;
        for (JsonObject o : mOrders) {
            if (o.get("userId").getAsInt() == userId && (o.get("sn").getAsString().equals(sn) || o.get("id").getAsString().equals(sn))) {
                order = o;
            }
        }
        if (order == null) {
            throw StubServer.fail(Status.NOT_FOUND, 404, "订单不存在");
        }
        String gateway = r.params.getOrDefault("gateway", "");
        if ("created".equals(order.get("state").getAsString()) && "Coin".equalsIgnoreCase(gateway) && r.params.containsKey("coinAmount")) {
            payByCoin(order, Float.parseFloat(r.params.get("coinAmount")), r.params.get("payPassword"));
            if (order.get("payAmount").getAsFloat() <= 0) {
                paid(order);
            }
        }
        JsonObject result = new JsonObject();
        result.add("sn", order.get("sn"));
        result.addProperty("status", order.get("state").getAsString());
        if ("created".equals(order.get("state").getAsString())) {
            mPayGateway.start(result, gateway, order, r.root);
        }
        return result;
    }

    private JsonObject myOrders(StubServer.Request r) {
        int userId = r.userId();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : mOrders) {
            if (order.get("userId").getAsInt() == userId) {
                found.add(0, order);
            }
        }
        int offset = Integer.parseInt(r.params.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(r.params.getOrDefault("limit", "10"));
        JsonArray data = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            JsonObject item = found.get(i).deepCopy();
            JsonObject cover = new JsonObject();
            cover.add("middle", item.remove("cover"));
            item.add("cover", cover);
            item.addProperty("targetId", item.get("targetId").getAsString());
            item.addProperty("payAmount", String.format("%.2f", item.get("payAmount").getAsFloat()));
            item.addProperty("payAmountWithUnit", String.format("%.2f 元", item.get("payAmount").getAsFloat()));
            data.add(item);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("total", found.size());
        paging.addProperty("offset", offset);
        paging.addProperty("limit", limit);
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.add("paging", paging);
        return result;
    }

    private static float round(float value) {
        return Math.round(value * 100) / 100f;
    }

    /** The JSON body of a request (a DELETE's, kept by the server as postData), as string params. */
    private static Map<String, String> jsonBody(StubServer.Request r) {
        Map<String, String> params = new java.util.HashMap<>();
        JsonObject json = JsonParser.parseString(r.params.getOrDefault("postData", "{}")).getAsJsonObject();
        json.entrySet().forEach(e -> params.put(e.getKey(), e.getValue().getAsString()));
        return params;
    }
}
