// Backend stand-in (not the real service): goods detail (Taobao / JD / PDD / limited-time), collect and
// uncollect per user, the Taobao purchase parameters and the Taobao authorisation callback, over
// data-detail.json (detailGoods, detailLimited, detailTaoke). Collections are kept in detailCollections.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import stub.backend.Backend.Fail;

final class DetailApi {

    private DetailApi() {
    }

    static void register() {
        // 淘宝/天猫商品详情
        Api.on("getDetail", q -> detail(taobao(find(q.str("itemId"))), null));
        // 京东(itemType 4) / 拼多多(itemType 3)；拼多多带 goodsSign 时须一致
        Api.on("getJdAndPddItemIdDetail", q -> {
            Integer itemType = q.integer("itemType");
            if (itemType == null || itemType != 3 && itemType != 4) {
                throw new Fail(400, "itemType 只能是 3（拼多多）或 4（京东）");
            }
            JsonObject g = find(q.str("itemId"));
            String sign = q.str("goodsSign");
            if (g == null || shopType(g) != itemType
                    || !sign.isEmpty() && g.has("goodsSign") && !sign.equals(g.get("goodsSign").getAsString())) {
                throw new Fail(404, "商品不存在或已下架");
            }
            return detail(g, null);
        });
        // 限时抢购：按场次和服务器当前时间给出状态（0 未开始 / 1 抢购中 / 2 已结束）
        Api.on("getLimitedDetail", q -> {
            JsonObject s = null;
            for (JsonElement e : Backend.db().getAsJsonArray("detailLimited")) {
                if (e.getAsJsonObject().get("itemId").getAsString().equals(q.str("itemId"))) {
                    s = e.getAsJsonObject();
                }
            }
            if (s == null) {
                throw new Fail(404, "该商品不在限时抢购中");
            }
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            String hm = now.substring(11, 16), start = s.get("start").getAsString(), end = s.get("end").getAsString();
            int status = hm.compareTo(start) < 0 ? 0 : hm.compareTo(end) < 0 ? 1 : 2;
            JsonObject x = new JsonObject();
            x.addProperty("status", status);
            x.addProperty("periodTime", status == 0 ? start : end);
            x.addProperty("systemDate", now);
            x.add("popType", s.get("popType"));
            return detail(taobao(find(q.str("itemId"))), x);
        });
        // 收藏(type 0，同一商品移到最前) / 取消收藏(type 1)
        Api.on("getDosCollection", q -> {
            JsonArray list = Api.list("detailCollections", Api.user(q));
            String goodsId = q.str("goodsId");
            Integer type = q.integer("type");
            if (type != null && type == 1) {
                if (!remove(list, goodsId)) {
                    throw new Fail(404, "该商品未收藏");
                }
                return Api.ok(null, "已取消收藏");
            }
            if (type == null || type != 0) {
                throw new Fail(400, "type 只能是 0（收藏）或 1（取消）");
            }
            JsonObject g = find(goodsId);
            if (g == null) {
                throw new Fail(404, "商品不存在或已下架");
            }
            remove(list, goodsId);
            JsonObject c = new JsonObject();
            c.addProperty("goodsId", goodsId);
            c.add("goodsName", g.get(Api.str(g, "itemShortTitle").isEmpty() ? "itemTitle" : "itemShortTitle"));
            c.add("goodsPicture", g.get("itempictUrl"));
            c.addProperty("goodsSign", g.has("goodsSign") ? Api.str(g, "goodsSign") : q.str("goodsSign"));
            c.addProperty("goodsPrice", g.get("itemPrice").getAsString());
            c.add("itemSale", g.get("itemSale"));
            c.addProperty("searchId", q.str("searchId"));
            c.add("shopName", g.get("shopName"));
            c.add("goodsSubsidies", g.get("fanliMoney"));
            c.add("goodsTkPrice", g.get("theirPriceMoney"));
            c.addProperty("goodsCoupon", Api.money(g, "couponMoney"));
            c.addProperty("goodsShopType", shopType(g));
            c.addProperty("jumpType", 1);   // 1 = 仍在售
            list.add(c);
            for (int i = list.size() - 1; i > 0; i--) {
                list.set(i, list.get(i - 1));
            }
            list.set(0, c);
            return Api.ok(null, "收藏成功");
        });
        // 淘宝下单参数：须已授权（userTaobaoAuthorization 0），推广位按 jumpType 区分渠道
        Api.on("getParame", q -> {
            JsonObject u = Api.user(q);
            if (!Api.str(u, "userTaobaoAuthorization").equals("0")) {
                throw new Fail(401, "请先授权淘宝账号");
            }
            JsonObject g = taobao(find(q.str("itemId")));
            JsonObject t = Api.obj("detailTaoke");
            double price = g.get("theirPriceMoney").getAsDouble();
            JsonObject p = new JsonObject();
            p.add("itemId", g.get("itemId"));
            p.addProperty("pageType", "1");
            p.addProperty("pid", t.get("pid").getAsString() + q.str("jumpType"));
            p.add("subPid", t.get("subPid"));
            p.add("unionId", t.get("unionId"));
            p.addProperty("relationId", Api.str(u, "relationId"));
            p.add("isvUserId", u.get("userId"));
            p.add("shopId", g.get("shopId"));
            p.add("sellerId", g.get("sellerId"));
            p.add("couponActivityId", Api.money(g, "couponMoney") > 0 ? g.get("couponActivityId") : null);
            p.addProperty("flRate", String.format(Locale.US, "%.2f", price > 0 ? g.get("fanliMoney").getAsDouble() * 100 / price : 0));
            p.add("dlRate", t.get("dlRate"));
            p.add("maxDlRate", t.get("maxDlRate"));
            return Api.ok(p);
        });
        // 淘宝授权回调（MyWebView 把 ...taobaomobile#<参数> 改成 app/taobao/authNew?<参数>）：
        // state 是 getAuth 发给该用户的一次性值，带 access_token 才算授权成功
        Api.on("taobao/authNew", q -> {
            JsonObject states = Api.child("authStates");
            String state = q.str("state");
            if (state.isEmpty() || !states.has(state)) {
                throw new Fail(400, "授权已失效，请重新授权");
            }
            String userId = states.remove(state).getAsString();
            if (q.str("access_token").isEmpty()) {
                throw new Fail(400, q.str("error_description").isEmpty() ? "淘宝授权失败" : q.str("error_description"));
            }
            JsonObject me = Api.userOrNull(q);
            if (me != null && !userId.equals(Api.id(me))) {
                throw new Fail(403, "授权账号与当前登录用户不一致");
            }
            for (JsonElement e : Backend.db().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (userId.equals(Api.id(u))) {
                    String tbUser = q.str("taobao_user_id").isEmpty() ? state : q.str("taobao_user_id");
                    u.addProperty("userTaobaoAuthorization", 0);
                    u.addProperty("relationId", String.valueOf(2_000_000_000L + (tbUser.hashCode() & 0x3fffffff)));
                    if (!q.str("taobao_user_nick").isEmpty()) {
                        u.addProperty("relationName", q.str("taobao_user_nick"));
                    }
                    return Api.ok(u.get("relationId"), "淘宝授权成功");
                }
            }
            throw new Fail(404, "用户不存在");
        });
    }

    /** 先查 detailGoods，再查库里别的商品表（数组里带 itemId、itemTitle 的对象）。 */
    static JsonObject find(String itemId) {
        JsonObject hit = findIn(Backend.db().get("detailGoods"), itemId);
        for (Map.Entry<String, JsonElement> t : Backend.db().entrySet()) {
            hit = hit != null ? hit : findIn(t.getValue(), itemId);
        }
        return hit;
    }

    private static JsonObject findIn(JsonElement table, String itemId) {
        if (table != null && table.isJsonArray()) {
            for (JsonElement e : table.getAsJsonArray()) {
                JsonObject g = e.isJsonObject() ? e.getAsJsonObject() : null;
                if (g != null && g.has("itemTitle") && g.has("itemId") && itemId.equals(Api.str(g, "itemId"))) {
                    return g;
                }
            }
        }
        return null;
    }

    /** 1 淘宝，2 天猫，3 拼多多，4 京东（别的表的商品按 itemType 算淘宝/天猫）。 */
    static int shopType(JsonObject g) {
        if (g.has("goodsShopType")) {
            return g.get("goodsShopType").getAsInt();
        }
        return "B".equals(Api.str(g, "itemType")) ? 2 : 1;
    }

    private static JsonObject taobao(JsonObject g) {
        if (g == null || shopType(g) > 2) {
            throw new Fail(404, "商品不存在或已下架");
        }
        return g;
    }

    /** NewCommoDetailModel：data = {状态字段..., data: [商品]}。 */
    private static JsonObject detail(JsonObject g, JsonObject x) {
        JsonObject data = x == null ? new JsonObject() : x;
        JsonArray list = new JsonArray();
        list.add(Api.without(g, Api.GOODS_PRIVATE));
        data.add("data", list);
        return Api.ok(data);
    }

    private static boolean remove(JsonArray list, String goodsId) {
        boolean removed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (goodsId.equals(list.get(i).getAsJsonObject().get("goodsId").getAsString())) {
                list.remove(i);
                removed = true;
            }
        }
        return removed;
    }
}
