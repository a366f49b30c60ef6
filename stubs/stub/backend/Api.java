// Backend stand-in (not the real service): the API routes of Backend, one small handler per
// ApiConfig path ("app/<method>"). A path without a handler answers {"status":404,"msg":"not implemented"}.
// Replies use the app beans' JSON names: {"status", "msg", "data"}.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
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
        on("getModuleonOffList", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.db().getAsJsonArray("moduleSwitches")) {
                JsonObject s = new JsonObject();
                s.add("tableId", e.getAsJsonObject().get("tableId"));
                s.add("onOff", e.getAsJsonObject().get("onOff"));
                list.add(s);
            }
            return ok(list);
        });
        on("getFindSwitchTBDetails", q -> ok(obj("switches").get("findTbDetails")));
        on("getQiyuSwitchAuthOff", q -> ok(obj("switches").get("qiyu")));
        on("getTaoBaoAuthOff", q -> ok(obj("switches").get("taobaoAuth")));

        // ---- 版本：按平台取版本，记下上报的推送注册 id ----
        on("getVersion", q -> {
            int platform = q.integer("platform") == null ? 1 : q.integer("platform");
            String regId = q.str("registrationId");
            if (!regId.isEmpty()) {
                JsonObject u = userOrNull(q);
                JsonObject reg = new JsonObject();
                reg.addProperty("registrationId", regId);
                reg.addProperty("platform", platform);
                reg.addProperty("version", q.integer("version"));
                reg.addProperty("userId", u == null ? null : u.get("userId").getAsString());
                registrations().add(regId, reg);
                if (u != null) {
                    u.addProperty("registrationId", regId);
                }
            }
            for (JsonElement e : Backend.db().getAsJsonArray("versions")) {
                if (e.getAsJsonObject().get("platform").getAsInt() == platform) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    v.remove("platform");
                    return ok(v);
                }
            }
            throw new Fail(404, "没有该平台的版本");
        });

        // ---- 用户 ----
        on("getRefreshUserInfo", q -> ok(publicUser(user(q))));
        on("updateRegistId", q -> {
            JsonObject u = user(q);
            String userId = q.str("userId");
            if (!userId.isEmpty() && !userId.equals(u.get("userId").getAsString())) {
                throw new Fail(403, "用户不匹配");
            }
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
            authStates().addProperty(state, u.get("userId").getAsString());
            return ok(new JsonPrimitive(Backend.baseUrl() + "h5/taobao/oauth.html?client_id=velbelor&state=" + state));
        });

        // ---- 跳转目标：按 tableId + jumpType 查模块表，否则按 jumpType 的默认项 ----
        on("getModule", q -> {
            Integer tableId = q.integer("tableId");
            Integer jumpType = q.integer("jumpType");
            if (jumpType == null) {
                throw new Fail(400, "缺少 jumpType");
            }
            JsonObject found = null;
            for (JsonElement e : Backend.db().getAsJsonArray("modules")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("jumpType").getAsInt() != jumpType) {
                    continue;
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
                    url = url.replace("{userId}", user(q).get("userId").getAsString());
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
        ShareApi.register();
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

    /** The user owning the request's token: unknown or missing -> 505, expired -> 301. */
    static JsonObject user(Req q) {
        for (JsonElement e : Backend.db().getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (!q.token.isEmpty() && q.token.equals(u.get("token").getAsString())) {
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
        JsonObject r = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!PRIVATE.contains(e.getKey())) {
                r.add(e.getKey(), e.getValue());
            }
        }
        return r;
    }

    // ---- 数据与回复 ----

    static JsonObject obj(String key) {
        return Backend.db().getAsJsonObject(key);
    }

    private static JsonObject registrations() {
        return child("registrations");
    }

    private static JsonObject authStates() {
        return child("authStates");
    }

    /** An object in the store created on first use (cleared by Backend.reset). */
    static JsonObject child(String key) {
        if (!Backend.db().has(key)) {
            Backend.db().add(key, new JsonObject());
        }
        return Backend.db().getAsJsonObject(key);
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
