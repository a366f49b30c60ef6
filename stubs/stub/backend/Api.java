// Backend stand-in (not the real service): the API routes of Backend, one small handler per
// ApiConfig path ("app/<method>"). A path without a handler answers {"status":404,"msg":"not implemented"}.
// Replies use the app beans' JSON names: {"status", "msg", "data"}. Also the helpers the <Area>Api
// classes share: per-user lists, paging, the goods list reply, field and money formatting.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class Api {

    interface Handler {
        JsonObject handle(Req q);
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    // 用户记录里只在服务端使用的字段，不返回给 app
    private static final Set<String> PRIVATE = new HashSet<>(Arrays.asList("tokenExpires", "registrationId", "deviceType"));
    // 商品记录里只在服务端用的字段
    static final Set<String> GOODS_PRIVATE = new HashSet<>(Arrays.asList("goodsShopType", "shopId", "sellerId",
            "couponActivityId", "goodsSign", "cid"));
    private static final SecureRandom RANDOM = new SecureRandom();

    private Api() {
    }

    static void on(String method, Handler h) {
        ROUTES.put("app/" + method, h);
    }

    static JsonObject dispatch(Req q) {
        Handler h = ROUTES.get(q.path);
        try {
            if (h == null) {
                throw new Fail(404, "not implemented");
            }
            return h.handle(q);
        } catch (Fail f) {
            JsonObject r = new JsonObject();
            r.addProperty("status", f.status);
            r.addProperty("msg", f.getMessage());
            return r;
        }
    }

    static {
        // ---- 启动页 ----
        on("getStartPageOnOff", q -> ok(obj("startPage").get("onOff")));
        on("getStartPage", q -> ok(obj("startPage").get("ad")));   // 没有广告时 data 为空

        // ---- 服务端开关 ----
        on("getModuleonOffList", q -> ok(Backend.db().getAsJsonArray("moduleSwitches")));
        on("getFindSwitchTBDetails", q -> ok(obj("switches").get("findTbDetails")));
        on("getQiyuSwitchAuthOff", q -> ok(obj("switches").get("qiyu")));
        on("getTaoBaoAuthOff", q -> ok(obj("switches").get("taobaoAuth")));

        // ---- 版本：按平台取版本，登录用户记下上报的推送注册 id ----
        on("getVersion", q -> {
            JsonObject u = userOrNull(q);
            if (!q.str("registrationId").isEmpty() && u != null) {
                u.addProperty("registrationId", q.str("registrationId"));
            }
            JsonObject v = version(q).deepCopy();
            v.remove("platform");
            return ok(v);
        });

        // ---- 用户 ----
        on("getRefreshUserInfo", q -> ok(publicUser(user(q))));
        on("updateRegistId", q -> {
            JsonObject u = self(q);
            String regId = q.str("registrationId");
            if (regId.isEmpty()) {
                throw new Fail(400, "registrationId 为空");
            }
            u.addProperty("registrationId", regId);
            u.addProperty("deviceType", q.str("type"));
            return ok(new JsonPrimitive(regId), "更新成功");
        });
        // 淘宝授权地址（本机页面），state 记在内存里，对应当前用户
        on("getAuth", q -> {
            JsonObject u = user(q);
            String state = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
            child("authStates").addProperty(state, id(u));
            return ok(new JsonPrimitive(Backend.baseUrl() + "h5/taobao/oauth.html?client_id=velbelor&state=" + state));
        });

        // ---- 跳转目标：按 tableId + jumpType 查模块表，否则按 jumpType 的默认项；
        //      带 itemId 时该平台的商品页模块（shopType）优先，链接里的 {字段} 按商品记录填 ----
        on("getModule", q -> {
            Integer tableId = q.integer("tableId");
            Integer jumpType = q.integer("jumpType");
            if (jumpType == null) {
                throw new Fail(400, "缺少 jumpType");
            }
            JsonObject found = null, goods = null;
            for (JsonElement e : Backend.db().getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("jumpType").getAsInt() != jumpType || m.has("shopType") && q.str("itemId").isEmpty()) {
                    continue;
                }
                if (m.has("shopType")) {   // 商品页：须是该平台的商品
                    goods = DetailApi.find(q.str("itemId"));
                    if (goods == null || DetailApi.shopType(goods) != m.get("shopType").getAsInt()) {
                        throw new Fail(404, "商品不存在或已下架");
                    }
                    found = m;
                    break;
                }
                if (m.has("tableId") && tableId != null && m.get("tableId").getAsInt() == tableId) {
                    found = m;
                    break;
                }
                if (!m.has("tableId") && found == null) {
                    found = m;
                }
            }
            if (found == null) {
                throw new Fail(404, "模块不存在");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"url", "noEvokeUrl"}) {
                String url = found.get(key).getAsString().replace("{itemId}", q.str("itemId"));
                if (url.contains("{userId}")) {
                    url = url.replace("{userId}", id(user(q)));
                }
                for (String k : goods == null ? new HashSet<String>() : goods.keySet()) {
                    if (goods.get(k).isJsonPrimitive()) {
                        url = url.replace("{" + k + "}", goods.get(k).getAsString());
                    }
                }
                data.addProperty(key, url);
            }
            return ok(data);
        });
        ListsApi.register();
        FreeApi.register();
        LoginApi.register();
        MoneyApi.register();
        DetailApi.register();
        CollectApi.register();
        MineApi.register();
        OrdersApi.register();
        PointsApi.register();
        SignApi.register();
        SearchApi.register();
        HomeApi.register();
        NewsApi.register();
    }

    // ---- 登录 ----

    /** The user owning the request's token: none (a visitor) -> 401, unknown -> 505, expired -> 301. */
    static JsonObject user(Req q) {
        if (q.token.isEmpty()) {
            throw new Fail(401, "请先登录");
        }
        for (JsonElement e : Backend.db().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (q.token.equals(u.get("token").getAsString())) {
                if (expired(u.get("tokenExpires").getAsString())) {
                    throw new Fail(301, "登录已过期");
                }
                return u;
            }
        }
        throw new Fail(505, "登录失效");
    }

    static JsonObject userOrNull(Req q) {
        try {
            return user(q);
        } catch (Fail f) {
            return null;
        }
    }

    static boolean expired(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() < System.currentTimeMillis();
        } catch (ParseException e) {
            return true;
        }
    }

    static JsonObject publicUser(JsonObject u) {
        return without(u, PRIVATE);
    }

    /** 登录用户；带了 userId 时须是本人。 */
    static JsonObject self(Req q) {
        JsonObject u = user(q);
        if (!q.str("userId").isEmpty() && !q.str("userId").equals(id(u))) {
            throw new Fail(403, "用户不匹配");
        }
        return u;
    }

    static String id(JsonObject u) {
        return u.get("userId").getAsString();
    }

    // ---- 数据与回复 ----

    static JsonObject obj(String key) {
        return Backend.db().getAsJsonObject(key);
    }

    /** An object in the store created on first use (cleared by Backend.reset). */
    static JsonObject child(String key) {
        if (!Backend.db().has(key)) {
            Backend.db().add(key, new JsonObject());
        }
        return Backend.db().getAsJsonObject(key);
    }

    /** The user's array under a top-level key, created on first use. */
    static JsonArray list(String key, JsonObject u) {
        JsonObject all = child(key);
        if (!all.has(id(u))) {
            all.add(id(u), new JsonArray());
        }
        return all.getAsJsonArray(id(u));
    }

    /** The rows newest first by the given time field. */
    static List<JsonObject> newest(JsonArray rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) {
            out.add(e.getAsJsonObject());
        }
        out.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        return out;
    }

    /** The versions row of the request's platform (default 1). */
    static JsonObject version(Req q) {
        int platform = q.integer("platform") == null ? 1 : q.integer("platform");
        for (JsonElement e : Backend.db().getAsJsonArray("versions")) {
            if (e.getAsJsonObject().get("platform").getAsInt() == platform) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "没有该平台的版本");
    }

    /** page (from 1) of pageSize (default 20) rows. */
    static JsonArray page(Iterable<? extends JsonElement> rows, Req q) {
        int page = q.integer("page") == null ? 1 : Math.max(1, q.integer("page"));
        int size = q.integer("pageSize") == null ? 20 : Math.max(1, q.integer("pageSize"));
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : rows) {
            if (i++ / size == page - 1) {
                out.add(e);
            }
        }
        return out;
    }

    /** A page of goods in the NewCommoDetailModel shape {data: {status, data: [商品]}}, without server-only fields. */
    static JsonObject goodsList(List<JsonObject> goods, Req q) {
        JsonArray items = new JsonArray();
        for (JsonElement g : page(goods, q)) {
            items.add(without(g.getAsJsonObject(), GOODS_PRIVATE));
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 200);
        data.add("data", items);
        return ok(data);
    }

    /** A copy of the record without the given fields. */
    static JsonObject without(JsonObject o, Set<String> hidden) {
        JsonObject r = o.deepCopy();
        for (String k : hidden) {
            r.remove(k);
        }
        return r;
    }

    // ---- 字段与金额 ----

    /** The field as text, "" when missing or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static double money(JsonObject g, String key) {
        try {
            return Double.parseDouble(str(g, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long sale(JsonObject g) {
        try {
            return Long.parseLong(str(g, "itemSale"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    static JsonObject ok(JsonElement data) {
        return ok(data, "成功");
    }

    static JsonObject ok(JsonElement data, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("status", 200);
        r.addProperty("msg", msg);
        if (data != null && !data.isJsonNull()) {
            r.add("data", data);
        }
        return r;
    }
}
