// Backend stand-in (not the real service): hot search words (seed counts + what users search), keyword
// search per platform with sort, coupon-only and category filters, and the all-platform "save money"
// super search, over the goods tables detailGoods, listsGoods and searchGoods (data-search.json).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class SearchApi {
    private SearchApi() {
    }

    static void register() {
        // 热词：种子次数 + 用户搜过的次数，多的在前；前 4 个为 wordsStartList，其后 12 个为 wordsEndList
        Api.on("getHDKHotKey", q -> {
            Map<String, Integer> count = new HashMap<>();
            for (JsonElement e : Backend.db().getAsJsonArray("searchHotWords")) {
                count.merge(e.getAsJsonObject().get("keyword").getAsString(), e.getAsJsonObject().get("count").getAsInt(), Integer::sum);
            }
            for (Map.Entry<String, JsonElement> e : Api.child("searchCounts").entrySet()) {
                count.merge(e.getKey(), e.getValue().getAsInt(), Integer::sum);
            }
            List<String> words = new ArrayList<>(count.keySet());
            words.sort(Comparator.comparingInt((String w) -> -count.get(w)).thenComparing(w -> w));
            JsonArray start = new JsonArray(), end = new JsonArray();
            for (int i = 0; i < words.size() && i < 16; i++) {
                JsonObject w = new JsonObject();
                w.addProperty("keyword", words.get(i));
                w.addProperty("type", 1);
                (i < 4 ? start : end).add(w);
            }
            JsonObject data = new JsonObject();
            data.add("wordsStartList", start);
            data.add("wordsEndList", end);
            return Api.ok(data);
        });
        // 按平台搜：sort 空/0 综合（标题命中多的在前，再按销量），销量、价格升降；hasCoupon 1 只要有券的
        Api.on("getSearchGoods", q -> {
            int type = q.integer("searchType") == null || q.integer("searchType") == 0 ? 1 : q.integer("searchType");
            if (type < 1 || type > 4) {
                throw new Fail(400, "searchType 只能是 1-4");
            }
            boolean coupon = "1".equals(q.str("hasCoupon"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : match(q)) {
                if (platform(g) == type && (!coupon || Api.money(g, "couponMoney") > 0)) {
                    list.add(g);
                }
            }
            list.sort(order(q.str("sort"), terms(q)));
            return Api.goodsList(list, q);
        });
        // 超级搜索：各平台一起，能省的钱（券 + 补贴）多的在前，同额按销量
        Api.on("getSuperSearch", q -> {
            List<JsonObject> list = match(q);
            list.sort(Comparator.comparingDouble((JsonObject g) -> -(Api.money(g, "couponMoney") + Api.money(g, "fanliMoney")))
                    .thenComparingDouble(g -> -Api.money(g, "itemSale")).thenComparing(g -> g.get("itemId").getAsString()));
            return Api.goodsList(list, q);
        });
    }

    private static List<String> terms(Req q) {
        List<String> t = new ArrayList<>();
        for (String s : q.str("keyword").trim().toLowerCase().split("\\s+")) {
            if (!s.isEmpty()) {
                t.add(s);
            }
        }
        return t;
    }

    /** 含全部关键词（标题、短标题、店名里找，不分大小写）且在 fqcat 分类里的商品；第一页时给该词记一次搜索。 */
    private static List<JsonObject> match(Req q) {
        List<String> terms = terms(q);
        if (terms.isEmpty()) {
            throw new Fail(400, "请输入搜索内容");
        }
        String cat = q.str("fqcat").trim();
        if (q.integer("page") == null || q.integer("page") <= 1) {
            JsonObject counts = Api.child("searchCounts");
            String key = q.str("keyword").trim();
            counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
        }
        Set<String> seen = new HashSet<>();
        List<JsonObject> list = new ArrayList<>();
        for (String table : new String[]{"detailGoods", "listsGoods", "searchGoods"}) {
            JsonArray a = Backend.db().getAsJsonArray(table);
            for (int i = 0; a != null && i < a.size(); i++) {
                JsonObject g = a.get(i).getAsJsonObject();
                String text = (Api.str(g, "itemTitle") + " " + Api.str(g, "itemShortTitle") + " " + Api.str(g, "shopName")).toLowerCase();
                boolean all = true;
                for (String t : terms) {
                    all &= text.contains(t);
                }
                boolean inCat = cat.isEmpty() || cat.equals("0") || cat.equals(Api.str(g, "cid"));
                if (all && inCat && seen.add(Api.str(g, "itemId"))) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    private static Comparator<JsonObject> order(String sort, List<String> terms) {
        Comparator<JsonObject> bySale = Comparator.comparingDouble(g -> Api.money(g, "itemSale"));
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Api.money(g, "theirPriceMoney"));
        Comparator<JsonObject> c;
        switch (sort) {
            case "":
            case "0":
                c = Comparator.comparingInt((JsonObject g) -> -score(g, terms)).thenComparing(bySale.reversed());
                break;
            case "total_sales_des":
            case "6":
                c = bySale.reversed();
                break;
            case "total_sales_asc":
                c = bySale;
                break;
            case "price_asc":
            case "3":
                c = byPrice;
                break;
            case "price_des":
            case "4":
                c = byPrice.reversed();
                break;
            default:
                throw new Fail(400, "不支持的排序：" + sort);
        }
        return c.thenComparing(g -> g.get("itemId").getAsString());
    }

    /** 综合排序的相关度：每个词在短标题里 2 分，只在标题里 1 分。 */
    private static int score(JsonObject g, List<String> terms) {
        int s = 0;
        for (String t : terms) {
            s += Api.str(g, "itemShortTitle").toLowerCase().contains(t) ? 2 : Api.str(g, "itemTitle").toLowerCase().contains(t) ? 1 : 0;
        }
        return s;
    }

    /** 平台，取值同 searchType：1 淘宝/天猫，2 京东，3 拼多多，4 唯品会。 */
    private static int platform(JsonObject g) {
        if (g.has("goodsShopType")) {
            int t = g.get("goodsShopType").getAsInt();
            return t == 4 ? 2 : t == 3 ? 3 : t == 5 ? 4 : 1;
        }
        String t = Api.str(g, "itemType");
        return "JD".equals(t) ? 2 : "PDD".equals(t) ? 3 : "W".equals(t) ? 4 : 1;
    }
}
