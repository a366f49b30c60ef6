// Backend stand-in (not the real service): daily sign-in, sign-in tasks, gold, phone-bill vouchers and
// red packets over data-sign.json, kept per user (userId key). Gold moves are rows of type 1 in the money
// area's "moneyEarnings" ledger; the gold balance is "goldOpening" + that ledger + the bind-phone reward.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class SignApi {
    private static final String[] DAYS = {"one", "two", "three", "four", "five", "six", "seven"};
    private static final long VOUCHER_DAYS = 30;   // 话费券兑换后 30 天内有效

    private SignApi() {
    }

    static void register() {
        // ---- 签到：同一天只能签一次；昨天签过则连续天数 +1，满 7 天后重新从第 1 天算 ----
        Api.on("sign", q -> {
            JsonObject u = Api.user(q);
            JsonObject r = record(u);
            String today = LocalDate.now(Backend.clock).toString();
            if (today.equals(r.get("last").getAsString())) throw new Fail(400, "今天已经签到过了");
            int days = streak(r);
            days = days >= 7 || days == 0 ? 1 : days + 1;
            r.addProperty("days", days);
            r.addProperty("last", today);
            r.addProperty("total", r.get("total").getAsInt() + 1);
            String gold = Api.obj("signSetup").get(DAYS[days - 1] + "DayGoldNum").getAsString();
            MoneyApi.earn(u, 1, "每日签到", "连续签到第" + days + "天", Integer.parseInt(gold));
            JsonObject data = reward(gold);
            data.addProperty("signDays", days);
            data.addProperty("exchangeMoney", gold);
            return Api.ok(data, "签到成功");
        });
        Api.on("signToday", q -> {
            JsonObject u = Api.user(q);
            String id = Api.id(u);
            JsonObject d = new JsonObject();
            d.addProperty("signDay", streak(record(u)));
            JsonElement push = Api.child("signRemind").get(id);
            d.addProperty("signPush", push == null ? 0 : push.getAsInt());
            d.addProperty("cashBalanceAmount", Api.money(MoneyApi.balance(u)));
            d.addProperty("goldBalanceAmount", gold(u));
            d.add("jumpUrl", Backend.db().get("signJumpUrl"));
            d.add("sySignSetup", Api.obj("signSetup"));
            JsonArray tasks = new JsonArray();
            JsonObject done = Api.child("signTaskDone");
            for (JsonElement e : Backend.db().getAsJsonArray("signTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                boolean finished = done.has(id) && done.getAsJsonArray(id).contains(t.get("tableId"));
                t.addProperty("taskStatus", finished ? 5 : 0);
                tasks.add(t);
            }
            d.add("taskList", tasks);
            return Api.ok(d);
        });
        Api.on("signOnOffRemind", q -> {
            String type = q.str("type");
            if (!type.equals("0") && !type.equals("1")) throw new Fail(400, "参数错误");
            Api.child("signRemind").addProperty(Api.id(Api.user(q)), Integer.parseInt(type));
            return Api.ok(null, type.equals("1") ? "已开启签到提醒" : "已关闭签到提醒");
        });
        // ---- 签到任务：每个任务每人只奖励一次 ----
        for (String m : new String[]{"addGroupExchange", "watchVideoExchange", "toTmallExchange", "editExchange"}) {
            Api.on(m, q -> task(q, m));
        }

        // ---- 金币明细 ----
        Api.on("getGoldRecord", q -> {
            JsonObject u = Api.user(q);
            JsonArray rows = new JsonArray();
            for (JsonObject o : Api.newest(Api.list("moneyEarnings", u), "time")) {
                if (o.get("type").getAsInt() != 1) continue;
                long n = o.get("amount").getAsLong();
                JsonObject r = new JsonObject();
                r.addProperty("remark", o.get("title").getAsString() + " " + o.get("remark").getAsString());
                r.addProperty("belongDate", Api.time(o.get("time").getAsLong()));
                r.addProperty("goldCoinImage", Backend.baseUrl() + "img/gold.png");
                r.addProperty("goldNum", String.valueOf(Math.abs(n)));
                r.addProperty("goldStatus", n >= 0 ? 1 : 2);
                rows.add(r);
            }
            JsonObject d = new JsonObject();
            d.addProperty("goldNum", String.valueOf(gold(u)));
            d.add("list", Api.page(rows, q));
            return Api.ok(d);
        });

        // ---- 话费券：金币兑换、兑换记录、充值 ----
        Api.on("getTelephoneList", q -> {
            JsonObject d = new JsonObject();
            d.add("list", Backend.db().get("telOffers"));
            return Api.ok(d);
        });
        Api.on("exchangeTelephone", q -> {
            JsonObject u = Api.user(q);
            JsonObject offer = find(Backend.db().getAsJsonArray("telOffers"), q.integer("tableId"), "话费券不存在");
            int cost = offer.get("goldNum").getAsInt();
            if (gold(u) < cost) throw new Fail(400, "金币不足");
            MoneyApi.earn(u, 1, "兑换话费券", offer.get("title").getAsString(), -cost);
            JsonArray mine = Api.list("telVouchers", u);
            JsonObject v = offer.deepCopy();
            v.remove("goldNum");
            v.addProperty("tableId", nextId(mine));
            v.addProperty("time", System.currentTimeMillis());
            v.addProperty("status", 0);
            mine.add(v);
            return Api.ok(null, "兑换成功，可在兑换记录中使用");
        });
        Api.on("getRecordTelephone", q -> {
            List<JsonObject> rows = Api.newest(Api.list("telVouchers", Api.user(q)), "time");
            JsonArray out = new JsonArray();
            for (JsonObject v : rows) {
                JsonObject r = v.deepCopy();
                r.addProperty("status", voucherStatus(v));
                r.addProperty("exchangeTime", Api.time(v.get("time").getAsLong()));
                out.add(r);
            }
            JsonArray pg = Api.page(out, q);
            if (pg.size() == 0) return Api.ok(null, "暂无记录");
            JsonObject d = new JsonObject();
            d.add("list", pg);
            return Api.ok(d);
        });
        Api.on("rechargeTelephone", q -> {
            JsonObject v = find(Api.list("telVouchers", Api.user(q)), q.integer("tableId"), "话费券不存在");
            int st = voucherStatus(v);
            if (st == 2) throw new Fail(400, "该话费兑换券已失效");
            if (st != 0) throw new Fail(400, "该话费兑换券已使用");
            String phone = q.str("phone").trim();
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
            v.addProperty("status", 1);
            v.addProperty("phone", phone);
            return Api.ok(null, "充值成功，" + v.get("telephoneMoney").getAsInt() + "元话费将充入" + phone);
        });

        // ---- 红包任务、我的红包、兑换码 ----
        Api.on("getRedTaskList", q -> {
            JsonObject u = Api.user(q);
            JsonArray rows = new JsonArray();
            for (JsonElement e : Backend.db().getAsJsonArray("redTasks")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("status", redTaskStatus(u, t));
                t.remove("rule");
                rows.add(t);
            }
            JsonObject d = new JsonObject();
            d.add("list", rows);
            return Api.ok(d);
        });
        Api.on("receiveRedTask", q -> {
            JsonObject u = Api.user(q);
            JsonObject t = find(Backend.db().getAsJsonArray("redTasks"), q.integer("tableId"), "任务不存在");
            int st = redTaskStatus(u, t);
            if (st == 2) throw new Fail(400, "该红包已领取");
            if (st == 0) throw new Fail(400, "任务还没完成");
            Api.list("redTaskDone", u).add(t.get("tableId"));
            addPacket(u, t.get("title").getAsString(), "红包任务奖励", t.get("amount").getAsString());
            return Api.ok(null, "领取成功，红包已放入我的红包");
        });
        // 第一次打开红包任务页送新人红包
        Api.on("viewRedTask", q -> {
            JsonObject u = Api.user(q);
            JsonObject seen = Api.child("redViewed");
            if (seen.has(Api.id(u))) return Api.ok(null);
            seen.addProperty(Api.id(u), true);
            JsonObject p = Api.obj("redFirstPacket");
            addPacket(u, p.get("title").getAsString(), "首次打开红包任务", p.get("amount").getAsString());
            JsonObject data = reward(p.get("amount").getAsString());
            data.add("exchangeMoney", p.get("amount"));
            return Api.ok(data);
        });
        // status -1 全部，0 可使用；data.total 为可使用红包的总额
        Api.on("getRedPacketList", q -> {
            Integer want = q.integer("status");
            JsonArray rows = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject p : Api.newest(Api.list("redPackets", Api.user(q)), "tableId")) {
                int st = packetStatus(p);
                if (st == 0) total = total.add(new BigDecimal(p.get("amount").getAsString()));
                if (want != null && want >= 0 && want != st) continue;
                JsonObject r = p.deepCopy();
                r.addProperty("status", st);
                rows.add(r);
            }
            JsonObject d = new JsonObject();
            d.add("list", Api.page(rows, q));
            d.addProperty("total", total.setScale(2).toPlainString());
            return Api.ok(d);
        });
        // 使用红包：金额存入现金余额
        Api.on("useRedPacket", q -> {
            JsonObject u = Api.user(q);
            JsonObject p = find(Api.list("redPackets", u), q.integer("tableId"), "红包不存在");
            int st = packetStatus(p);
            if (st != 0) throw new Fail(400, st == 1 ? "该红包已使用" : "该红包已过期");
            p.addProperty("status", 1);
            double amount = p.get("amount").getAsDouble();
            MoneyApi.credit(u, amount);
            MoneyApi.earn(u, 0, "红包", p.get("title").getAsString() + " 存入余额", amount);
            return Api.ok(null, "红包" + p.get("amount").getAsString() + "元已存入余额");
        });
        Api.on("exchangeRedCode", q -> {
            JsonObject u = Api.user(q);
            String code = q.str("code").trim().toUpperCase();
            if (code.isEmpty()) throw new Fail(400, "请输入兑换码");
            JsonObject c = Api.obj("redCodes").getAsJsonObject(code);
            if (c == null) throw new Fail(404, "兑换码不存在");
            JsonArray used = Api.list("redCodeUsed", u);
            if (used.contains(new JsonPrimitive(code))) throw new Fail(400, "该兑换码已使用");
            used.add(code);
            addPacket(u, c.get("title").getAsString(), "兑换码 " + code, c.get("amount").getAsString());
            return Api.ok(null, "兑换成功，获得" + c.get("amount").getAsString() + "元红包");
        });
    }

    // ---- 签到与金币 ----

    private static JsonObject task(Req q, String method) {
        JsonObject u = Api.user(q);
        for (JsonElement e : Backend.db().getAsJsonArray("signTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!method.equals(t.get("method").getAsString())) continue;
            JsonArray done = Api.list("signTaskDone", u);
            if (done.contains(t.get("tableId"))) throw new Fail(400, "该任务已完成");
            done.add(t.get("tableId"));
            String gold = t.get("goldNum").getAsString();
            MoneyApi.earn(u, 1, "签到任务", t.get("taskName").getAsString(), Integer.parseInt(gold));
            return Api.ok(reward(gold), "任务完成");
        }
        throw new Fail(404, "任务不存在");
    }

    private static JsonObject reward(String gold) {
        JsonObject d = new JsonObject();
        d.addProperty("goldNum", gold);
        d.add("displayTime", Backend.db().get("signDisplayTime"));
        return d;
    }

    /** The user's sign record {days, last, total}, created on first use. */
    private static JsonObject record(JsonObject u) {
        JsonObject all = Api.child("signRecords");
        if (!all.has(Api.id(u))) {
            JsonObject r = new JsonObject();
            r.addProperty("days", 0);
            r.addProperty("last", "");
            r.addProperty("total", 0);
            all.add(Api.id(u), r);
        }
        return all.getAsJsonObject(Api.id(u));
    }

    /** Days in a row so far: kept while the last sign-in was today or yesterday, else 0. */
    private static int streak(JsonObject r) {
        String last = r.get("last").getAsString();
        LocalDate today = LocalDate.now(Backend.clock);
        boolean alive = last.equals(today.toString()) || last.equals(today.minusDays(1).toString());
        return alive ? r.get("days").getAsInt() : 0;
    }

    static int gold(JsonObject u) {
        long sum = 0;
        JsonElement open = Api.child("goldOpening").get(Api.id(u));
        if (open != null) sum += open.getAsLong();
        JsonElement bind = Api.child("bindPhoneRewards").get(Api.id(u));
        if (bind != null) sum += bind.getAsLong();
        for (JsonElement e : Api.list("moneyEarnings", u)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("type").getAsInt() == 1) sum += o.get("amount").getAsLong();
        }
        return (int) sum;
    }

    /** Today's sign-in is done (HomeApi.getSignStatus). */
    static boolean signedToday(JsonObject u) {
        return LocalDate.now(Backend.clock).toString().equals(record(u).get("last").getAsString());
    }

    // ---- 话费券与红包 ----

    /** 0 未使用，1 已使用，2 已失效（兑换满 30 天未用）. */
    private static int voucherStatus(JsonObject v) {
        int st = v.get("status").getAsInt();
        boolean old = System.currentTimeMillis() - v.get("time").getAsLong() > VOUCHER_DAYS * 24 * 3600 * 1000;
        return st == 0 && old ? 2 : st;
    }

    /** 0 未完成，1 可领取，2 已领取. */
    private static int redTaskStatus(JsonObject u, JsonObject t) {
        if (Api.list("redTaskDone", u).contains(t.get("tableId"))) return 2;
        String rule = t.get("rule").getAsString();
        boolean met;
        if (rule.equals("sign")) {
            met = record(u).get("total").getAsInt() >= t.get("need").getAsInt();
        } else if (rule.equals("phone")) {
            met = !Api.str(u, "alipayPhoneNumber").isEmpty();
        } else {
            met = Api.list("moneyOrders", u).size() > 0;
        }
        return met ? 1 : 0;
    }

    /** 0 可使用，1 已使用，2 已过期（time 为有效期最后一天）. */
    private static int packetStatus(JsonObject p) {
        int st = p.get("status").getAsInt();
        return st == 0 && LocalDate.parse(p.get("time").getAsString()).isBefore(LocalDate.now(Backend.clock)) ? 2 : st;
    }

    private static void addPacket(JsonObject u, String title, String text, String amount) {
        JsonArray mine = Api.list("redPackets", u);
        JsonObject p = new JsonObject();
        p.addProperty("tableId", nextId(mine));
        p.addProperty("title", title);
        p.addProperty("text", text);
        p.addProperty("amount", amount);
        p.addProperty("time", LocalDate.now(Backend.clock).plusDays(7).toString());
        p.addProperty("status", 0);
        mine.add(p);
    }

    // ---- 工具 ----

    private static JsonObject find(JsonArray rows, Integer tableId, String missing) {
        for (JsonElement e : rows) {
            if (tableId != null && e.getAsJsonObject().get("tableId").getAsInt() == tableId) return e.getAsJsonObject();
        }
        throw new Fail(404, missing);
    }

    private static int nextId(JsonArray rows) {
        int max = 0;
        for (JsonElement e : rows) max = Math.max(max, e.getAsJsonObject().get("tableId").getAsInt());
        return max + 1;
    }
}
