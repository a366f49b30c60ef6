// Backend stand-in (not the real service): new-user 0-yuan goods (FreeActivity). Goods and the session
// settings come from data-free.json ("freeGoods", "freeSession"); each user's free order is kept in the
// store under "freeOrders" (userId -> order), so a user can take one free item.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.LocalTime;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class FreeApi {

    private FreeApi() {
    }

    static void register() {
        // 分页列表：page 从 1 开始；ifLootAll 由库存算出，库存不返回
        Api.on("findAllGoodsFree", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Api.page(Backend.db().getAsJsonArray("freeGoods"), q)) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                g.addProperty("ifLootAll", g.remove("stock").getAsInt() > 0 ? 0 : 1);
                list.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return Api.ok(data);
        });
        // 本场剩余时间；已领过的用户不再提示（无 data）
        Api.on("getFreeGoodsCountdown", q -> {
            JsonObject u = Api.userOrNull(q);
            if (u != null && order(u) != null) {
                return Api.ok(null, "已领取");
            }
            LocalDateTime now = LocalDateTime.now(Backend.clock);
            LocalDateTime end = now.toLocalDate().atTime(LocalTime.parse(session().get("endTime").getAsString()));
            if (!end.isAfter(now)) {
                end = end.plusDays(1);   // 今天这场已结束，算到明天这场
            }
            long s = Duration.between(now, end).getSeconds();
            return Api.ok(new JsonPrimitive(String.format("距本场0元购结束还剩 %02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)));
        });
        // 515 = 还没领过，可以领
        Api.on("checkHaveBuy", q -> {
            if (order(Api.self(q)) != null) {
                return Api.ok(null, "您已领取过新人0元购商品，每人仅限一次");
            }
            throw new Fail(515, "可以领取");
        });
        Api.on("getBackRemindPopup", q -> {
            JsonObject u = Api.userOrNull(q);
            JsonObject data = new JsonObject();
            data.addProperty("popUp", session().get("backPopup").getAsBoolean() && (u == null || order(u) == null));
            return Api.ok(data);
        });
        Api.on("getPrivilegeGoodsFreeItemId", q -> q.integer("type") != null && q.integer("type") == 2 ? PointsApi.link(q) : freeLink(q));
    }

    /** 0元购商品的购买链接：每人一件，领取时扣库存并记下订单；再次请求同一件只给链接 */
    private static JsonObject freeLink(Req q) {
        JsonObject u = Api.user(q);
        String userId = Api.id(u);
        JsonObject g = null;
        for (JsonElement e : Backend.db().getAsJsonArray("freeGoods")) {
            if (e.getAsJsonObject().get("goodsId").getAsString().equals(q.str("itemId"))) {
                g = e.getAsJsonObject();
            }
        }
        if (g == null || !q.str("activityId").isEmpty() && !q.str("activityId").equals(g.get("activityId").getAsString())) {
            throw new Fail(404, "商品不存在或活动已结束");
        }
        JsonObject old = order(u);
        if (old == null) {
            int stock = g.get("stock").getAsInt();
            if (stock <= 0) {
                throw new Fail(517, "此商品已售完，看看其他商品吧！");
            }
            g.addProperty("stock", stock - 1);
            g.addProperty("totalOrders", g.get("totalOrders").getAsLong() + 1);
            JsonObject o = new JsonObject();
            o.add("goodsId", g.get("goodsId"));
            o.add("activityId", g.get("activityId"));
            o.addProperty("time", LocalDateTime.now(Backend.clock).toString());
            Api.child("freeOrders").add(userId, o);
        } else if (!old.get("goodsId").getAsString().equals(q.str("itemId"))) {
            throw new Fail(516, "您已领取过新人0元购商品，每人仅限一次");
        }
        return Api.ok(new JsonPrimitive(link(q, userId) + "&from=free"));
    }

    /** 商品下单链接（积分商品的见 PointsApi.link） */
    static String link(Req q, String userId) {
        return Backend.baseUrl() + "h5/taobao/item.html?id=" + q.str("itemId") + "&activityId=" + q.str("activityId")
                + "&jumpType=" + q.str("jumpType") + "&uid=" + userId;
    }

    private static JsonObject order(JsonObject u) {
        JsonElement o = Api.child("freeOrders").get(Api.id(u));
        return o == null ? null : o.getAsJsonObject();
    }

    private static JsonObject session() {
        return Api.obj("freeSession");
    }
}
