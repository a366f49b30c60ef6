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
            return Api.goodsList(list, q);
        });
        // 猜你喜欢：浏览过的分类优先（次数多的在前），同分按销量
        Api.on("getGuessLikeList", q -> {
            Map<Integer, Integer> weight = new HashMap<>();
            JsonObject u = Api.userOrNull(q);
            if (u != null) {
                for (JsonElement e : Api.list("listsHistory", u)) {
                    JsonObject g = DetailApi.find(e.getAsJsonObject().get("itemId").getAsString());
                    if (g != null && g.has("cid")) {
                        weight.merge(g.get("cid").getAsInt(), 1, Integer::sum);
                    }
                }
            }
            List<JsonObject> list = allGoods();
            list.sort(Comparator.comparingInt((JsonObject g) -> -weight.getOrDefault(g.get("cid").getAsInt(), 0))
                    .thenComparingLong(g -> -Api.sale(g)));
            return Api.goodsList(list, q);
        });
        // 浏览足迹：记一条（同一商品移到最前），按时间倒序读，删除选中或清空
        Api.on("addHistory", q -> {
            String itemId = q.str("itemId");
            if (DetailApi.find(itemId) == null) {
                throw new Fail(404, "商品不存在");
            }
            JsonObject u = Api.user(q);
            JsonArray h = Api.list("listsHistory", u);
            remove(h, new HashSet<>(Arrays.asList(itemId)));
            JsonObject rec = new JsonObject();
            rec.addProperty("itemId", itemId);
            rec.addProperty("time", System.currentTimeMillis());
            JsonArray fresh = new JsonArray();
            fresh.add(rec);
            for (int i = 0; i < h.size() && fresh.size() < HISTORY_MAX; i++) {
                fresh.add(h.get(i));
            }
            Api.child("listsHistory").add(Api.id(u), fresh);
            return Api.ok(new JsonPrimitive(itemId), "已记录");
        });
        Api.on("getHistoryList", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Api.list("listsHistory", Api.user(q))) {
                JsonObject g = DetailApi.find(e.getAsJsonObject().get("itemId").getAsString());
                if (g != null) {
                    list.add(g);
                }
            }
            return Api.goodsList(list, q);
        });
        Api.on("deleteHistory", q -> {
            JsonArray h = Api.list("listsHistory", Api.user(q));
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
            if (m.has("minSale") && Api.sale(g) < m.get("minSale").getAsLong()) {
                continue;
            }
            list.add(g);
        }
        if ("price".equals(m.get("sort").getAsString())) {
            list.sort(Comparator.comparingDouble(g -> g.get("theirPriceMoney").getAsDouble()));
        } else {
            list.sort(Comparator.comparingLong(g -> -Api.sale(g)));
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

    private static void remove(JsonArray h, Set<String> ids) {
        for (int i = h.size() - 1; i >= 0; i--) {
            if (ids.contains(h.get(i).getAsJsonObject().get("itemId").getAsString())) {
                h.remove(i);
            }
        }
    }

    private static JsonObject tab(int cid, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("cid", cid);
        t.addProperty("cname", name);
        return t;
    }
}
