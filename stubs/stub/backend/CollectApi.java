// Backend stand-in (not the real service): my collections (read from the store DetailApi's
// getDosCollection writes) and "find similar" goods, by shared title bigrams and category, over
// the goods tables detailGoods and listsGoods (Taobao / Tmall goods only: they open through Taobao).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stub.backend.Backend.Fail;

final class CollectApi {

    private CollectApi() {
    }

    static void register() {
        // 我的收藏：新的在前，分页；商品已下架的 jumpType 为 0（失效）
        Api.on("getCollections", q -> {
            JsonArray page = new JsonArray();
            for (JsonElement e : Api.page(Api.list("detailCollections", Api.user(q)), q)) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("jumpType", DetailApi.find(c.get("goodsId").getAsString()) != null ? 1 : 0);
                page.add(c);
            }
            JsonObject data = new JsonObject();
            data.add("collectList", page);
            return Api.ok(data);
        });
        // 找相似：标题相同的二字组越多越靠前，同分类加分，同分按销量；不含同名商品本身
        Api.on("getSimilarGoods", q -> {
            String name = q.str("goodsName").trim();
            if (name.isEmpty()) {
                throw new Fail(400, "缺少商品名称");
            }
            List<JsonObject> goods = goods();
            Set<String> words = words(name);
            Set<Integer> cids = new HashSet<>();
            for (JsonObject g : goods) {
                if (sameName(g, name) && g.has("cid")) {
                    cids.add(g.get("cid").getAsInt());
                }
            }
            Map<JsonObject, Integer> score = new IdentityHashMap<>();
            for (JsonObject g : goods) {
                Set<String> w = words(Api.str(g, "itemTitle") + " " + Api.str(g, "itemShortTitle"));
                w.retainAll(words);
                int n = w.size() + (g.has("cid") && cids.contains(g.get("cid").getAsInt()) ? 2 : 0);
                if (n > 0 && !sameName(g, name)) {
                    score.put(g, n);
                }
            }
            List<JsonObject> hits = new ArrayList<>(score.keySet());
            hits.sort(Comparator.comparingInt((JsonObject g) -> -score.get(g)).thenComparingLong(g -> -Api.sale(g))
                    .thenComparing(g -> Api.str(g, "itemId")));
            return Api.goodsList(hits, q);
        });
    }

    /** detailGoods + listsGoods 里的淘宝/天猫商品。 */
    private static List<JsonObject> goods() {
        List<JsonObject> list = new ArrayList<>();
        for (String t : new String[]{"detailGoods", "listsGoods"}) {
            JsonArray a = Backend.db().getAsJsonArray(t);
            for (int i = 0; a != null && i < a.size(); i++) {
                JsonObject g = a.get(i).getAsJsonObject();
                if (!g.has("goodsShopType") || g.get("goodsShopType").getAsInt() <= 2) {
                    list.add(g);
                }
            }
        }
        return list;
    }

    /** 标题里连续的字母/数字/汉字两两成组（英文不分大小写）。 */
    private static Set<String> words(String s) {
        Set<String> w = new HashSet<>();
        String t = s.toLowerCase();
        for (int i = 0; i + 1 < t.length(); i++) {
            if (Character.isLetterOrDigit(t.charAt(i)) && Character.isLetterOrDigit(t.charAt(i + 1))) {
                w.add(t.substring(i, i + 2));
            }
        }
        return w;
    }

    private static boolean sameName(JsonObject g, String name) {
        return name.equals(Api.str(g, "itemTitle")) || name.equals(Api.str(g, "itemShortTitle"));
    }
}
