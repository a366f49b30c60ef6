// Backend stand-in (not the real service): the money routes (my orders, earnings details, balance,
// withdrawal and its records) over data-money.json, each list kept per user (userId key).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
            for (JsonObject o : newest(list("moneyOrders", Api.user(q)), "orderCreateTime")) {
                String s = o.get("orderStatus").getAsString();
                // 即将到账包括 12（已付款）和 22（已发货）
                if (st.isEmpty() || st.equals("0000") || st.equals(s) || (st.equals("12") && s.equals("22"))) {
                    JsonObject r = o.deepCopy();
                    r.addProperty("itemType", o.get("hbMoney").getAsDouble() > 0 ? 2 : 1);
                    rows.add(r);
                }
            }
            return Api.ok(page(rows, q));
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
            list("moneyOrders", Api.user(q)).remove(o);
            return Api.ok(null, "删除成功");
        });

        // ---- 收益明细：type 0 现金，1 金币 ----
        Api.on("getIncomeDetails", q -> {
            int type = q.integer("type") == null ? 0 : q.integer("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newest(list("moneyEarnings", Api.user(q)), "time")) {
                if (o.get("type").getAsInt() != type) continue;
                double amount = o.get("amount").getAsDouble();
                JsonObject r = new JsonObject();
                r.addProperty("title", o.get("title").getAsString());
                r.addProperty("remark", o.get("remark").getAsString());
                r.addProperty("createTimeStr", time(o));
                r.addProperty("amountStr", (amount >= 0 ? "+" : "-") + (type == 0 ? money(Math.abs(amount)) : String.valueOf((long) Math.abs(amount))));
                rows.add(r);
            }
            return Api.ok(page(rows, q));
        });

        // ---- 余额、提现、提现记录 ----
        Api.on("getBalance", q -> {
            JsonObject u = Api.user(q);
            String userId = q.str("userId");
            if (!userId.isEmpty() && !userId.equals(u.get("userId").getAsString())) {
                throw new Fail(403, "用户不匹配");
            }
            JsonObject data = new JsonObject();
            data.addProperty("withdrawable3", balance(u));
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
            if (amount < MIN_WITHDRAW) throw new Fail(400, "最低提现" + money(MIN_WITHDRAW) + "元");
            if (amount > balance) throw new Fail(400, "可提现余额不足");
            if (!u.has("userWechatAuthorization") || u.get("userWechatAuthorization").getAsInt() != 1) {
                throw new Fail(400, "请先绑定微信");
            }
            double after = BigDecimal.valueOf(balance).subtract(BigDecimal.valueOf(amount)).doubleValue();
            String id = u.get("userId").getAsString();
            Api.child("moneyBalances").addProperty(id, after);
            long now = System.currentTimeMillis();
            JsonObject w = new JsonObject();
            w.addProperty("amount", amount);
            w.addProperty("afterBalance", after);
            w.addProperty("time", now);
            w.addProperty("state", "审核中");
            list("moneyWithdrawals", u).add(w);
            JsonObject earn = new JsonObject();
            earn.addProperty("type", 0);
            earn.addProperty("title", "提现");
            earn.addProperty("remark", "提现到微信（审核中）");
            earn.addProperty("amount", -amount);
            earn.addProperty("time", now);
            list("moneyEarnings", u).add(earn);
            return Api.ok(new JsonPrimitive(money(after)), "提现申请已提交");
        });
        Api.on("getWithdrawList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : newest(list("moneyWithdrawals", Api.user(q)), "time")) {
                JsonObject r = new JsonObject();
                r.addProperty("amountStr", "-" + money(o.get("amount").getAsDouble()));
                r.addProperty("afterBalance", money(o.get("afterBalance").getAsDouble()));
                r.addProperty("createTimeStr", time(o));
                r.addProperty("remark", "提现到微信 · " + o.get("state").getAsString());
                rows.add(r);
            }
            JsonObject data = new JsonObject();
            data.add("list", page(rows, q));
            return Api.ok(data);
        });
    }

    /** The user's list under a top-level key of data-money.json, created on first use. */
    static JsonArray list(String key, JsonObject u) {
        JsonObject all = Api.child(key);
        String id = u.get("userId").getAsString();
        if (!all.has(id)) all.add(id, new JsonArray());
        return all.getAsJsonArray(id);
    }

    /** The rows newest first by the given time field. */
    private static List<JsonObject> newest(JsonArray rows, String timeKey) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(e.getAsJsonObject());
        out.sort((a, b) -> Long.compare(b.get(timeKey).getAsLong(), a.get(timeKey).getAsLong()));
        return out;
    }

    private static JsonObject order(Req q) {
        String orderId = q.str("orderId");
        for (JsonElement e : list("moneyOrders", Api.user(q))) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        throw new Fail(404, "订单不存在");
    }

    static double balance(JsonObject u) {
        JsonElement b = Api.child("moneyBalances").get(u.get("userId").getAsString());
        return b == null ? 0 : b.getAsDouble();
    }

    /** page (from 1) of pageSize (default 20) rows. */
    static JsonArray page(List<JsonObject> rows, Req q) {
        int page = q.integer("page") == null ? 1 : Math.max(1, q.integer("page"));
        int size = q.integer("pageSize") == null ? 20 : Math.max(1, q.integer("pageSize"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    static String money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String time(JsonObject o) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("time").getAsLong()));
    }
}
