// Backend stand-in (not the real service): the money routes (my orders, earnings details, balance,
// withdrawal and its records, subsidy records) over data-money.json, each list kept per user (userId key).
// Other areas write the earnings ledger and the balance through earn() and credit().
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class MoneyApi {
    private static final double MIN_WITHDRAW = 1;

    private MoneyApi() {
    }

    static void register() {
        // ---- 我的订单：按状态筛选、分页；确认收货；删除 ----
        Api.on("getOrderList", q -> {
            String st = q.str("orderStatus");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Api.newest(Api.list("moneyOrders", Api.user(q)), "orderCreateTime")) {
                String s = o.get("orderStatus").getAsString();
                // 即将到账包括 12（已付款）和 22（已发货）
                if (st.isEmpty() || st.equals("0000") || st.equals(s) || (st.equals("12") && s.equals("22"))) {
                    JsonObject r = o.deepCopy();
                    r.addProperty("itemType", o.get("hbMoney").getAsDouble() > 0 ? 2 : 1);
                    rows.add(r);
                }
            }
            return Api.ok(Api.page(rows, q));
        });
        Api.on("confirmOrder", q -> {
            JsonObject o = order(q);
            String s = o.get("orderStatus").getAsString();
            if (!s.equals("12") && !s.equals("22")) {
                throw new Fail(400, "该订单不能确认收货");
            }
            o.addProperty("orderStatus", "21");
            o.addProperty("orderSettleTime", System.currentTimeMillis());
            return Api.ok(null, "已确认收货");
        });
        Api.on("deleteOrder", q -> {
            JsonObject o = order(q);
            String s = o.get("orderStatus").getAsString();
            if (!s.equals("3") && !s.equals("13")) {
                throw new Fail(400, "该订单不能删除");
            }
            Api.list("moneyOrders", Api.user(q)).remove(o);
            return Api.ok(null, "删除成功");
        });

        // ---- 收益明细：type 0 现金，1 金币 ----
        Api.on("getIncomeDetails", q -> {
            int type = q.integer("type") == null ? 0 : q.integer("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Api.newest(Api.list("moneyEarnings", Api.user(q)), "time")) {
                if (o.get("type").getAsInt() != type) continue;
                double amount = o.get("amount").getAsDouble();
                JsonObject r = new JsonObject();
                r.addProperty("title", o.get("title").getAsString());
                r.addProperty("remark", o.get("remark").getAsString());
                r.addProperty("createTimeStr", Api.time(o.get("time").getAsLong()));
                r.addProperty("amountStr", (amount >= 0 ? "+" : "-") + (type == 0 ? Api.money(Math.abs(amount)) : String.valueOf((long) Math.abs(amount))));
                rows.add(r);
            }
            return Api.ok(Api.page(rows, q));
        });

        // ---- 余额、提现、提现记录 ----
        Api.on("getBalance", q -> {
            JsonObject data = new JsonObject();
            data.addProperty("withdrawable3", balance(Api.self(q)));
            return Api.ok(data);
        });
        Api.on("withdraw", q -> {
            JsonObject u = Api.user(q);
            double amount;
            try {
                amount = new BigDecimal(q.str("amount").trim()).setScale(2, RoundingMode.DOWN).doubleValue();
            } catch (NumberFormatException e) {
                throw new Fail(400, "请输入正确的提现金额");
            }
            double balance = balance(u);
            if (amount < MIN_WITHDRAW) throw new Fail(400, "最低提现" + Api.money(MIN_WITHDRAW) + "元");
            if (amount > balance) throw new Fail(400, "可提现余额不足");
            if (!u.has("userWechatAuthorization") || u.get("userWechatAuthorization").getAsInt() != 1) {
                throw new Fail(400, "请先绑定微信");
            }
            double after = credit(u, -amount);
            JsonObject w = new JsonObject();
            w.addProperty("amount", amount);
            w.addProperty("afterBalance", after);
            w.addProperty("time", System.currentTimeMillis());
            w.addProperty("state", "审核中");
            Api.list("moneyWithdrawals", u).add(w);
            earn(u, 0, "提现", "提现到微信（审核中）", -amount);
            return Api.ok(new JsonPrimitive(Api.money(after)), "提现申请已提交");
        });
        Api.on("getWithdrawList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : Api.newest(Api.list("moneyWithdrawals", Api.user(q)), "time")) {
                rows.add(record("-" + Api.money(o.get("amount").getAsDouble()), o.get("afterBalance").getAsDouble(), o,
                        "提现到微信 · " + o.get("state").getAsString()));
            }
            JsonObject data = new JsonObject();
            data.add("list", Api.page(rows, q));
            return Api.ok(data);
        });
        // 补贴明细：新的在前，afterBalance 为该笔之后的补贴累计。该页没有记录时 data 里不带 list（app 据此显示空页 / 不再追加）
        Api.on("getFindList", q -> {
            List<JsonObject> rows = Api.newest(Api.list("shareSubsidies", Api.user(q)), "time");
            rows.sort(Comparator.comparingLong(o -> o.get("time").getAsLong()));   // 先按时间正序累计
            List<JsonObject> out = new ArrayList<>();
            double sum = 0;
            for (JsonObject o : rows) {
                double amount = o.get("amount").getAsDouble();
                sum = Api.add(sum, amount);
                out.add(0, record((amount < 0 ? "-" : "+") + Api.money(Math.abs(amount)), sum, o, o.get("remark").getAsString()));
            }
            JsonArray list = Api.page(out, q);
            JsonObject data = new JsonObject();
            if (list.size() > 0) data.add("list", list);
            return Api.ok(data);
        });
    }

    /** A row of the withdrawal / subsidy records. */
    private static JsonObject record(String amountStr, double after, JsonObject o, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("amountStr", amountStr);
        r.addProperty("afterBalance", Api.money(after));
        r.addProperty("createTimeStr", Api.time(o.get("time").getAsLong()));
        r.addProperty("remark", remark);
        return r;
    }

    private static JsonObject order(Req q) {
        String orderId = q.str("orderId");
        for (JsonElement e : Api.list("moneyOrders", Api.user(q))) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        throw new Fail(404, "订单不存在");
    }

    static double balance(JsonObject u) {
        JsonElement b = Api.child("moneyBalances").get(Api.id(u));
        return b == null ? 0 : b.getAsDouble();
    }

    /** Adds amount to the user's cash balance; returns the new balance. */
    static double credit(JsonObject u, double amount) {
        double after = Api.add(balance(u), amount);
        Api.child("moneyBalances").addProperty(Api.id(u), after);
        return after;
    }

    /** A row of the user's earnings ledger: type 0 cash, 1 gold. */
    static void earn(JsonObject u, int type, String title, String remark, Number amount) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("remark", remark);
        o.addProperty("amount", amount);
        o.addProperty("time", System.currentTimeMillis());
        Api.list("moneyEarnings", u).add(o);
    }
}
