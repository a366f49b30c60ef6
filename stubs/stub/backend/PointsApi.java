// Backend stand-in (not the real service): points exchange (PointsExchangeActivity, ExchangeDetailActivity)
// over data-points.json: "pointsGoods" (goods for points; number = stock left), "pointsCodes" (code -> points),
// "pointsBalances" (userId -> points), "pointsRecords" (userId -> history, oldest first). Used codes
// ("pointsCodesUsed": code -> userId) and each user's exchanged goods ("pointsOrders": userId -> [goodsId]) are
// kept in the store. Links of goods already exchanged: link(), served by FreeApi's getPrivilegeGoodsFreeItemId (type 2).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class PointsApi {

    private PointsApi() {
    }

    static void register() {
        // 余额：data 为积分数
        Api.on("getUserPoints", q -> Api.ok(new JsonPrimitive(balance(Api.user(q)))));
        // 兑换码：每个码只能用一次
        Api.on("exchangePointsCode", q -> {
            JsonObject u = Api.user(q);
            String code = q.str("code").trim();
            if (code.isEmpty()) {
                throw new Fail(400, "请输入兑换码");
            }
            JsonElement pts = Api.obj("pointsCodes").get(code);
            if (pts == null) {
                throw new Fail(404, "兑换码不存在");
            }
            JsonObject used = Api.child("pointsCodesUsed");
            if (used.has(code)) {
                throw new Fail(409, "该兑换码已被使用");
            }
            used.addProperty(code, Api.id(u));
            record(u, "兑换码兑换积分", "1", pts.getAsInt());
            return Api.ok(new JsonPrimitive(balance(u)), "兑换成功，获得" + pts.getAsInt() + "积分");
        });
        // 积分商品分页；buy 为 "0" 表示当前用户还没兑换过
        Api.on("getPointsGoodsList", q -> {
            JsonObject u = Api.userOrNull(q);
            JsonArray list = new JsonArray();
            for (JsonElement e : Api.page(Backend.db().getAsJsonArray("pointsGoods"), q)) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("buy", u != null && orders(u).contains(g.get("goodsId")) ? "1" : "0");
                list.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Api.ok(data);
        });
        // 积分兑换商品：扣积分、扣库存、记下兑换，data 为下单链接
        Api.on("exchangePointsGoods", q -> {
            JsonObject u = Api.user(q);
            JsonObject g = goods(q.str("goodsId"));
            if (g == null) {
                throw new Fail(404, "商品不存在或活动已结束");
            }
            if (orders(u).contains(g.get("goodsId"))) {
                throw new Fail(409, "您已兑换过该商品");
            }
            int cost = g.get("integralNumber").getAsInt();
            int left = g.get("number").getAsInt();
            if (left <= 0) {
                throw new Fail(410, "该商品已兑完");
            }
            if (balance(u) < cost) {
                throw new Fail(402, "积分不足，还差" + (cost - balance(u)) + "积分");
            }
            g.addProperty("number", left - 1);
            orders(u).add(g.get("goodsId"));
            record(u, g.get("goodsTitle").getAsString(), "0", -cost);
            return Api.ok(new JsonPrimitive(Backend.baseUrl() + "h5/taobao/item.html?id=" + g.get("goodsId").getAsString()
                    + "&activityId=" + g.get("activityId").getAsString() + "&uid=" + Api.id(u) + "&from=exchange"), "兑换成功");
        });
        // 积分明细，新的在前
        Api.on("getPointsRecord", q -> {
            JsonArray all = Api.list("pointsRecords", Api.user(q));
            JsonArray newest = new JsonArray();
            for (int i = all.size() - 1; i >= 0; i--) {
                newest.add(all.get(i));
            }
            return Api.ok(Api.page(newest, q));
        });
    }

    /** Adds amount to the user's points and a history row (operReason "0" = spent). */
    private static void record(JsonObject u, String title, String reason, int amount) {
        Api.child("pointsBalances").addProperty(Api.id(u), balance(u) + amount);
        JsonObject r = new JsonObject();
        r.addProperty("itemshorttitle", title);
        r.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.addProperty("operReason", reason);
        r.addProperty("integralOpertAmount", String.valueOf(Math.abs(amount)));
        Api.list("pointsRecords", u).add(r);
    }

    private static int balance(JsonObject u) {
        JsonElement b = Api.child("pointsBalances").get(Api.id(u));
        return b == null ? 0 : b.getAsInt();
    }

    private static JsonArray orders(JsonObject u) {
        return Api.list("pointsOrders", u);
    }

    private static JsonObject goods(String goodsId) {
        for (JsonElement e : Backend.db().getAsJsonArray("pointsGoods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(goodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 已兑换商品的下单链接（FreeApi 的 getPrivilegeGoodsFreeItemId，type 2）：goodsId（及 activityId）须是积分商品 */
    static JsonObject link(Req q) {
        String userId = Api.id(Api.user(q));
        JsonObject g = goods(q.str("itemId"));
        if (g == null || !q.str("activityId").isEmpty() && !q.str("activityId").equals(Api.str(g, "activityId"))) {
            throw new Fail(404, "商品不存在或活动已结束");
        }
        return Api.ok(new JsonPrimitive(FreeApi.link(q, userId) + "&from=points"));
    }
}
