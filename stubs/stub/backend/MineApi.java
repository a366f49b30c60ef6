// Backend stand-in (not the real service): the Mine tab's routes. The wallet figures of the Mine page come
// from MoneyApi's data (balances, orders, earnings); the version check reads the "versions" table like
// getVersion; the Alipay account is checked with LoginApi's SMS codes; the merchant contact is in
// data-mine.json.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stub.backend.Backend.Fail;

final class MineApi {
    private static final String PHONE = "^1\\d{10}$";

    private MineApi() {
    }

    static void register() {
        // 我的页面钱包：累计收入（现金收益之和）、即将到账（已付款 / 已发货订单的返利和红包）、可提现余额
        Api.on("getMineData", q -> {
            JsonObject u = Api.user(q);
            double total = 0;
            double coming = 0;
            for (JsonElement e : Api.list("moneyEarnings", u)) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("type").getAsInt() == 0 && o.get("amount").getAsDouble() > 0) {
                    total = Api.add(total, o.get("amount").getAsDouble());
                }
            }
            for (JsonElement e : Api.list("moneyOrders", u)) {
                JsonObject o = e.getAsJsonObject();
                String s = o.get("orderStatus").getAsString();
                if (s.equals("12") || s.equals("22")) {
                    coming = Api.add(coming, Api.add(o.get("fanliMoney").getAsDouble(), o.get("redMoney").getAsDouble()));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("withdrawable1", total);
            data.addProperty("withdrawable2", coming);
            data.addProperty("withdrawable3", MoneyApi.balance(u));
            return Api.ok(data);
        });

        // 检查更新：上报的版本低于该平台最新版本就要更新
        Api.on("getVersionData", q -> {
            JsonObject v = Api.version(q);
            boolean renewal = (q.integer("version") == null ? 0 : q.integer("version")) < v.get("maxVersion").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("renewal", renewal);
            data.addProperty("downUrl", renewal ? v.get("downUrl").getAsString() : "");
            data.addProperty("message", renewal ? "发现新版本" : "已是最新版本");
            return Api.ok(data);
        });

        Api.on("getMerchant", q -> Api.ok(Api.obj("merchant")));

        // 登记 / 修改支付宝：账号已有手机号时验证码须发到这个号，没有则一并绑定该号
        Api.on("bindAlipay", q -> {
            JsonObject u = Api.user(q);
            String name = q.str("userRealName").trim();
            String account = q.str("alipayAccount").trim();
            String phone = q.str("phone").trim();
            if (name.isEmpty()) {
                throw new Fail(400, "请输入真实姓名");
            }
            if (!account.matches(PHONE) && !account.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) {
                throw new Fail(400, "请输入正确的支付宝账号（手机号或邮箱）");
            }
            String own = Api.str(u, "alipayPhoneNumber");
            if (!own.isEmpty() && !own.equals(phone)) {
                throw new Fail(400, "请使用账号绑定的手机号");
            }
            if (own.isEmpty()) {
                for (JsonElement e : Backend.db().getAsJsonArray("users")) {
                    if (e != u && phone.equals(Api.str(e.getAsJsonObject(), "alipayPhoneNumber"))) {
                        throw new Fail(400, "该手机号已绑定其他账号");
                    }
                }
            }
            LoginApi.useCode(phone, q.str("code"));
            boolean first = Api.str(u, "alipayAccount").isEmpty();
            u.addProperty("alipayPhoneNumber", phone);
            u.addProperty("alipayAccount", account);
            u.addProperty("userRealName", name);
            return Api.ok(null, first ? "登记成功" : "修改成功");
        });
    }
}
