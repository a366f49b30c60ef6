// Backend stand-in (not the real service): themed goods lists (9.9包邮 / 今日爆款), guess-you-like and
// the per-user browsing history, over data-lists.json (listsGoods, listsModules, listsClassify).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class ListsApi {
    private static final int HISTORY_MAX = 100;

    private ListsApi() {
    }

    static void register() {
        // 模块的分类标签：模块内商品出现过的分类，前面加“全部”(cid 0)
        Api.on("getModuleClassify", q -> {
            Set<Integer> cids = new HashSet<>();
            for (JsonObject g : moduleGoods(module(q.str("moduleCode")))) {
                cids.add(g.get("cid").getAsInt());
            }
            JsonArray tabs = new JsonArray();
            tabs.add(tab(0, "全部"));
            for (JsonElement e : Backend.db().getAsJsonArray("listsClassify")) {
                if (cids.contains(e.getAsJsonObject().get("cid").getAsInt())) {
                    tabs.add(e);
                }
            }
            return Api.ok(tabs);
        });
        // 模块商品：按模块规则筛选，typeId 非 0 时再按分类，分页
        Api.on("getModuleGoodsList", q -> {
            int typeId = q.integer("typeId") == null ? 0 : q.integer("typeId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : moduleGoods(module(q.str("moduleCode")))) {
                if (typeId == 0 || g.get("cid").getAsInt() == typeId) {
                    list.add(g);
                }
            }
            return goodsPage(list, q);
        });
        // 猜你喜欢：浏览过的分类优先（次数多的在前），同分按销量
        Api.on("getGuessLikeList", q -> {
            Map<Integer, Integer> weight = new HashMap<>();
            JsonObject u = Api.userOrNull(q);
            if (u != null) {
                for (JsonElement e : history(u)) {
                    JsonObject g = findGoods(e.getAsJsonObject().get("itemId").getAsString());
                    if (g != null && g.has("cid")) {
                        weight.merge(g.get("cid").getAsInt(), 1, Integer::sum);
                    }
                }
            }
            List<JsonObject> list = allGoods();
            list.sort(Comparator.comparingInt((JsonObject g) -> -weight.getOrDefault(g.get("cid").getAsInt(), 0))
                    .thenComparingLong(g -> -sale(g)));
            return goodsPage(list, q);
        });
        // 浏览足迹：记一条（同一商品移到最前），按时间倒序读，删除选中或清空
        Api.on("addHistory", q -> {
            String itemId = q.str("itemId");
            if (findGoods(itemId) == null) {
                throw new Fail(404, "商品不存在");
            }
            JsonObject u = Api.user(q);
            JsonArray h = history(u);
            remove(h, new HashSet<>(Arrays.asList(itemId)));
            JsonObject rec = new JsonObject();
            rec.addProperty("itemId", itemId);
            rec.addProperty("time", System.currentTimeMillis());
            JsonArray fresh = new JsonArray();
            fresh.add(rec);
            for (int i = 0; i < h.size() && fresh.size() < HISTORY_MAX; i++) {
                fresh.add(h.get(i));
            }
            Api.child("listsHistory").add(u.get("userId").getAsString(), fresh);
            return Api.ok(new JsonPrimitive(itemId), "已记录");
        });
        Api.on("getHistoryList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : history(Api.user(q))) {
                JsonObject g = findGoods(e.getAsJsonObject().get("itemId").getAsString());
                if (g != null) {
                    list.add(g);
                }
            }
            return goodsPage(list, q);
        });
        Api.on("deleteHistory", q -> {
            JsonArray h = history(Api.user(q));
            String ids = q.str("itemIds").trim();
            if (ids.isEmpty()) {
                while (h.size() > 0) {
                    h.remove(0);
                }
            } else {
                remove(h, new HashSet<>(Arrays.asList(ids.split("\\s*,\\s*"))));
            }
            return Api.ok(new JsonPrimitive(String.valueOf(h.size())), "删除成功");
        });
    }

    // ---- 数据 ----

    private static JsonObject module(String code) {
        for (JsonElement e : Backend.db().getAsJsonArray("listsModules")) {
            if (e.getAsJsonObject().get("moduleCode").getAsString().equals(code)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(404, "模块不存在");
    }

    /** 模块规则：maxPrice（券后价上限）、minSale（销量下限），sort 为 price（价低在前）或 sale（销量高在前）。 */
    private static List<JsonObject> moduleGoods(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : allGoods()) {
            if (m.has("maxPrice") && g.get("theirPriceMoney").getAsDouble() > m.get("maxPrice").getAsDouble()) {
                continue;
            }
            if (m.has("minSale") && sale(g) < m.get("minSale").getAsLong()) {
                continue;
            }
            list.add(g);
        }
        if ("price".equals(m.get("sort").getAsString())) {
            list.sort(Comparator.comparingDouble(g -> g.get("theirPriceMoney").getAsDouble()));
        } else {
            list.sort(Comparator.comparingLong(g -> -sale(g)));
        }
        return list;
    }

    private static List<JsonObject> allGoods() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.db().getAsJsonArray("listsGoods")) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** 先查本表，再查库里别的商品表（数组里带 itemId、itemTitle 的对象）。 */
    static JsonObject findGoods(String itemId) {
        List<JsonArray> tables = new ArrayList<>();
        tables.add(Backend.db().getAsJsonArray("listsGoods"));
        for (Map.Entry<String, JsonElement> e : Backend.db().entrySet()) {
            if (e.getValue().isJsonArray() && !e.getKey().equals("listsGoods")) {
                tables.add(e.getValue().getAsJsonArray());
            }
        }
        for (JsonArray t : tables) {
            for (JsonElement e : t) {
                JsonObject g = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (g != null && g.has("itemTitle") && g.has("itemId") && itemId.equals(g.get("itemId").getAsString())) {
                    return g;
                }
            }
        }
        return null;
    }

    private static JsonArray history(JsonObject user) {
        JsonObject all = Api.child("listsHistory");
        String id = user.get("userId").getAsString();
        if (!all.has(id)) {
            all.add(id, new JsonArray());
        }
        return all.getAsJsonArray(id);
    }

    private static void remove(JsonArray h, Set<String> ids) {
        for (int i = h.size() - 1; i >= 0; i--) {
            if (ids.contains(h.get(i).getAsJsonObject().get("itemId").getAsString())) {
                h.remove(i);
            }
        }
    }

    private static long sale(JsonObject g) {
        try {
            return Long.parseLong(g.get("itemSale").getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject tab(int cid, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("cid", cid);
        t.addProperty("cname", name);
        return t;
    }

    /** 第 page 页（从 1 开始，pageSize 默认 20），只回 app 的商品字段。 */
    private static JsonObject goodsPage(List<JsonObject> list, Req q) {
        int page = q.integer("page") == null ? 1 : Math.max(1, q.integer("page"));
        int size = q.integer("pageSize") == null ? 20 : Math.min(50, Math.max(1, q.integer("pageSize")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
            JsonObject g = list.get(i).deepCopy();
            g.remove("cid");
            items.add(g);
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 200);
        data.add("data", items);
        return Api.ok(data);
    }
}
