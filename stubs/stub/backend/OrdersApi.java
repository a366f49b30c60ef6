// Backend stand-in (not the real service): order search / subsidy claim, my team and team orders,
// WeChat withdrawal amounts and the earning account, over data-orders.json. Balances, orders,
// earnings, withdrawals and subsidy records are MoneyApi's stores.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class OrdersApi {

    private OrdersApi() {
    }

    static void register() {
        // ---- 找回订单：先查自己的订单，再查未归属的订单池 ----
        Api.on("searchOrder", q -> {
            JsonObject u = Api.user(q);
            String id = orderId(q);
            JsonObject data = new JsonObject();
            JsonObject mine = find(Api.list("moneyOrders", u), id);
            JsonObject pooled = find(Backend.db().getAsJsonArray("ordersPool"), id);
            if (mine == null && pooled == null) throw new Fail(404, "未查询到该订单，请核对订单号");
            if (mine == null) unclaimed(pooled, u);
            JsonObject o = (mine != null ? mine : pooled).deepCopy();
            o.remove("claimedBy");
            data.add("order", o);
            data.addProperty("claimed", mine != null);
            return Api.ok(data);
        });
        // 领取补贴：订单归入我的订单，补贴记入补贴明细、收益明细和余额
        Api.on("claimSubsidy", q -> {
            JsonObject u = Api.user(q);
            String id = orderId(q);
            if (find(Api.list("moneyOrders", u), id) != null) throw new Fail(400, "该订单已领取");
            JsonObject o = find(Backend.db().getAsJsonArray("ordersPool"), id);
            if (o == null) throw new Fail(404, "未查询到该订单，请核对订单号");
            unclaimed(o, u);
            if (o.get("orderStatus").getAsString().equals("13")) throw new Fail(400, "无效订单不能领取补贴");
            o.addProperty("claimedBy", Api.id(u));
            JsonObject mine = o.deepCopy();
            mine.remove("claimedBy");
            Api.list("moneyOrders", u).add(mine);
            double hb = o.get("hbMoney").getAsDouble();
            if (hb <= 0) return Api.ok(null, "订单已找回，该订单没有补贴");
            JsonObject sub = new JsonObject();
            sub.addProperty("amount", hb);
            sub.addProperty("remark", "订单 " + id + " 找回补贴");
            sub.addProperty("time", System.currentTimeMillis());
            Api.list("shareSubsidies", u).add(sub);
            MoneyApi.earn(u, 0, "补贴红包", sub.get("remark").getAsString(), hb);
            MoneyApi.credit(u, hb);
            return Api.ok(null, "领取成功，补贴¥" + Api.money(hb) + "已到账");
        });

        // ---- 我的团队：成员新的在前，分页；汇总人数和贡献 ----
        Api.on("getMyTeam", q -> {
            List<JsonObject> members = members(Api.user(q));
            long today = today();
            int direct = 0, todayNum = 0;
            double income = 0;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : members) {
                if (m.get("level").getAsInt() == 1) direct++;
                if (m.get("time").getAsLong() >= today) todayNum++;
                double contribution = 0;
                JsonArray orders = orders(m);
                for (JsonElement e : orders) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("orderStatus").getAsString().equals("3")) contribution = Api.add(contribution, commission(m, o));
                }
                income = Api.add(income, contribution);
                JsonObject r = new JsonObject();
                r.add("userName", m.get("userName"));
                r.add("userImgUrl", m.get("userImgUrl"));
                r.add("level", m.get("level"));
                r.addProperty("createTimeStr", Api.time(m.get("time").getAsLong()).substring(0, 10));
                r.addProperty("orderNum", orders.size());
                r.addProperty("contribution", Api.money(contribution));
                rows.add(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", members.size());
            data.addProperty("directNum", direct);
            data.addProperty("todayNum", todayNum);
            data.addProperty("income", Api.money(income));
            data.add("list", Api.page(rows, q));
            return Api.ok(data);
        });
        // 团队订单：成员的订单按状态筛选（12 即将到账含 21、22），fanliMoney 为我的提成
        Api.on("getTeamOrderList", q -> {
            String st = q.str("tkStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : members(Api.user(q))) {
                for (JsonElement e : orders(m)) {
                    JsonObject o = e.getAsJsonObject();
                    String s = o.get("orderStatus").getAsString();
                    boolean coming = s.equals("12") || s.equals("21") || s.equals("22");
                    if (st.isEmpty() || st.equals("0000") || st.equals(s) || (st.equals("12") && coming)) {
                        JsonObject r = o.deepCopy();
                        r.addProperty("fanliMoney", commission(m, o));
                        r.addProperty("hbMoney", 0);
                        r.addProperty("redMoney", 0);
                        r.addProperty("itemType", 1);
                        r.addProperty("describe", "下单成员：" + m.get("userName").getAsString()
                                + (m.get("level").getAsInt() == 1 ? "（直属）" : "（间接）"));
                        rows.add(r);
                    }
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("orderCreateTime").getAsLong(), a.get("orderCreateTime").getAsLong()));
            return Api.ok(Api.page(rows, q));
        });

        // ---- 微信提现：可选金额和余额（提现本身走 MoneyApi 的 withdraw） ----
        Api.on("getWithdrawAmounts", q -> {
            JsonObject data = new JsonObject();
            data.addProperty("balance", MoneyApi.balance(Api.user(q)));
            data.add("amounts", Backend.db().getAsJsonArray("withdrawAmounts"));
            return Api.ok(data);
        });

        // ---- 赚钱账户：各来源的累计收益 ----
        Api.on("getMoneyAccount", q -> {
            JsonObject u = Api.user(q);
            double order = 0, subsidy = 0, team = 0, invite = 0;
            for (JsonElement e : Api.list("moneyOrders", u)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("orderStatus").getAsString().equals("3")) order = Api.add(order, o.get("fanliMoney").getAsDouble());
            }
            for (JsonElement e : Api.list("shareSubsidies", u)) subsidy = Api.add(subsidy, e.getAsJsonObject().get("amount").getAsDouble());
            for (JsonObject m : members(u)) {
                for (JsonElement e : orders(m)) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("orderStatus").getAsString().equals("3")) team = Api.add(team, commission(m, o));
                }
            }
            for (JsonElement e : Api.list("moneyEarnings", u)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() == 0 && o.get("title").getAsString().equals("邀请奖励")) invite = Api.add(invite, o.get("amount").getAsDouble());
            }
            JsonArray list = new JsonArray();
            list.add(source("order", "购物返利", order));
            list.add(source("subsidy", "购物补贴", subsidy));
            list.add(source("team", "团队收益", team));
            list.add(source("invite", "邀请奖励", invite));
            JsonObject data = new JsonObject();
            data.addProperty("balance", MoneyApi.balance(u));
            data.addProperty("total", Api.add(Api.add(order, subsidy), Api.add(team, invite)));
            data.add("list", list);
            return Api.ok(data);
        });
    }

    private static String orderId(Req q) {
        String id = q.str("orderId").trim();
        if (id.isEmpty()) throw new Fail(400, "请输入订单号");
        return id;
    }

    private static void unclaimed(JsonObject pooled, JsonObject u) {
        String by = pooled.get("claimedBy").getAsString();
        if (!by.isEmpty()) throw new Fail(400, by.equals(Api.id(u)) ? "该订单已领取" : "该订单已被其他用户领取");
    }

    private static JsonObject find(JsonArray rows, String orderId) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** The user's team members, newest first. */
    private static List<JsonObject> members(JsonObject u) {
        return Api.newest(Api.list("teamMembers", u), "time");
    }

    private static JsonArray orders(JsonObject member) {
        return Api.list("teamOrders", member);
    }

    /** 提成：直属成员按 teamRates["1"]，间接成员按 ["2"]。 */
    private static double commission(JsonObject member, JsonObject order) {
        double rate = Api.child("teamRates").get(member.get("level").getAsString()).getAsDouble();
        return BigDecimal.valueOf(order.get("fanliMoney").getAsDouble()).multiply(BigDecimal.valueOf(rate))
                .setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonObject source(String type, String name, double amount) {
        JsonObject r = new JsonObject();
        r.addProperty("type", type);
        r.addProperty("name", name);
        r.addProperty("amount", amount);
        return r;
    }

    private static long today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
