// Backend stand-in (not the real service): SMS code, phone login and phone binding. Codes live only in
// the store under "smsCodes" (phone -> {code, expires, tries}); the one-click token of the JVerification
// stand-in (a UUID) stands for this device's SIM number "loginOperator.phone" of data-login.json.
// The bind-phone task pays "loginTasks.bindPhone" once per user (kept under "bindPhoneRewards").
// WeChat login: the WeChat stand-in's auth code is "wx:<openid>:<nonce>", good once, for an openid of
// "wxAccounts" (data-login.json: the WeChat profile, and the userId once registered here).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.backend.Backend.Fail;
import stub.backend.Backend.Req;

final class LoginApi {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_TTL = 5 * 60 * 1000L;
    private static final long SESSION_TTL = 30L * 24 * 3600 * 1000;
    private static final int MAX_TRIES = 5;

    private LoginApi() {
    }

    static void register() {
        // 发验证码：只回状态，码留在服务端（重发则换新码）
        Api.on("getCode", q -> {
            String phone = phone(q);
            JsonObject c = new JsonObject();
            c.addProperty("code", String.format("%04d", RANDOM.nextInt(10000)));
            c.addProperty("expires", System.currentTimeMillis() + CODE_TTL);
            c.addProperty("tries", 0);
            Api.child("smsCodes").add(phone, c);
            return Api.ok(new JsonPrimitive(""), "验证码已发送");
        });
        // 手机号登录：验证码对了就登录，没有账号则注册
        Api.on("phoneLogin", q -> {
            String phone = phone(q);
            useCode(phone, q.str("code"));
            JsonObject u = byPhone(phone);
            if (u == null) {
                u = newUser("用户" + phone.substring(7));
                u.addProperty("alipayPhoneNumber", phone);
            } else if (Api.expired(u.get("tokenExpires").getAsString())) {
                session(u);
            }
            return Api.ok(Api.publicUser(u), "登录成功");
        });
        // 绑定 / 修改当前用户的手机号
        Api.on("addphoneNumber", q -> {
            JsonObject u = Api.user(q);
            String phone = phone(q);
            JsonObject other = byPhone(phone);
            if (other != null && other != u) {
                throw new Fail(400, "该手机号已绑定其他账号");
            }
            useCode(phone, q.str("code"));
            return bind(u, phone);
        });
        Api.on("wxLogin", LoginApi::wxLogin);
        // 一键绑定：运营商令牌换本机号码；已登录则绑给当前用户，否则找到或新建该号码的用户
        Api.on("pohoneToken", q -> {
            String token = q.str("loginToken");
            try {
                UUID.fromString(token);
            } catch (IllegalArgumentException e) {
                throw new Fail(400, "无效的认证令牌");
            }
            JsonObject used = Api.child("usedLoginTokens");
            if (used.has(token)) {
                throw new Fail(400, "认证令牌已使用");
            }
            String phone = Api.obj("loginOperator").get("phone").getAsString();
            JsonObject owner = byPhone(phone);
            JsonObject u;
            if (q.token.isEmpty()) {
                u = owner != null ? owner : newUser("用户" + phone.substring(7));
            } else {
                u = Api.user(q);
                if (owner != null && owner != u) {
                    throw new Fail(400, "本机号码已绑定其他账号");
                }
            }
            used.addProperty(token, phone);
            return bind(u, phone);
        });
    }

    /** 微信 code 换用户：没有绑定过的微信号注册新用户（记下邀请码、渠道） */
    private static JsonObject wxLogin(Req q) {
        Matcher m = Pattern.compile("^wx:([\\w-]+):\\w+$").matcher(q.str("code"));
        if (!m.matches()) {
            throw new Fail(400, "无效的微信授权码");
        }
        JsonObject used = Api.child("usedWxCodes");
        JsonObject acc = Api.obj("wxAccounts").getAsJsonObject(m.group(1));
        if (acc == null || used.has(q.str("code"))) {
            throw new Fail(400, "微信授权已失效，请重新登录");
        }
        used.addProperty(q.str("code"), m.group(1));
        JsonObject u = null;
        for (JsonElement e : Backend.db().getAsJsonArray("users")) {
            if (acc.has("userId") && acc.get("userId").getAsString().equals(e.getAsJsonObject().get("userId").getAsString())) {
                u = e.getAsJsonObject();
            }
        }
        if (u == null) {
            u = newUser(acc.get("nickname").getAsString());
            u.addProperty("userWechatAuthorization", 1);
            u.addProperty("invitedCode", q.str("invitedCode"));
            u.addProperty("channelCode", q.str("channelCode"));
            acc.add("userId", u.get("userId"));
        } else if (Api.expired(u.get("tokenExpires").getAsString())) {
            session(u);
        }
        return Api.ok(Api.publicUser(u), "登录成功");
    }

    private static String phone(Req q) {
        String phone = q.str("phone").trim();
        if (!phone.matches("^1\\d{10}$")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        return phone;
    }

    /** Checks and spends the phone's code; a wrong code counts, MAX_TRIES wrong ones void it. */
    static void useCode(String phone, String code) {
        JsonObject codes = Api.child("smsCodes");
        JsonObject c = codes.getAsJsonObject(phone);
        if (c == null || c.get("expires").getAsLong() < System.currentTimeMillis()) {
            codes.remove(phone);
            throw new Fail(400, "验证码已失效，请重新获取");
        }
        if (!c.get("code").getAsString().equals(code.trim())) {
            int tries = c.get("tries").getAsInt() + 1;
            if (tries >= MAX_TRIES) {
                codes.remove(phone);
            } else {
                c.addProperty("tries", tries);
            }
            throw new Fail(400, "验证码错误");
        }
        codes.remove(phone);
    }

    /** Sets the phone; the first phone of a user earns the bind-phone task once. */
    private static JsonObject bind(JsonObject u, String phone) {
        String old = Api.str(u, "alipayPhoneNumber");
        boolean first = old.isEmpty();
        u.addProperty("alipayPhoneNumber", phone);
        JsonObject data = new JsonObject();
        JsonObject paid = Api.child("bindPhoneRewards");
        String id = Api.id(u);
        JsonObject task = Api.obj("loginTasks").getAsJsonObject("bindPhone");
        boolean popup = first && !paid.has(id);
        if (popup) {
            paid.add(id, task.get("goldNum"));
            data.add("goldNum", task.get("goldNum"));
            data.add("displayTime", task.get("displayTime"));
        }
        data.addProperty("popup", popup);
        return Api.ok(data, first ? "绑定成功" : phone.equals(old) ? "已绑定该手机号" : "手机号已修改");
    }

    private static JsonObject byPhone(String phone) {
        for (JsonElement e : Backend.db().getAsJsonArray("users")) {
            if (phone.equals(Api.str(e.getAsJsonObject(), "alipayPhoneNumber"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject newUser(String name) {
        JsonArray users = Backend.db().getAsJsonArray("users");
        long max = 10000;
        for (JsonElement e : users) {
            try {
                max = Math.max(max, Long.parseLong(e.getAsJsonObject().get("userId").getAsString()));
            } catch (NumberFormatException ignored) {
                // 非数字 id 不参与编号
            }
        }
        String id = String.valueOf(max + 1);
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("userName", name);
        u.addProperty("userRealName", "");
        u.addProperty("userImgUrl", Backend.baseUrl() + "img/u" + id + ".png");
        u.addProperty("alipayAccount", "");
        u.addProperty("alipayPhoneNumber", "");
        u.addProperty("relationName", "");
        u.addProperty("userTaobaoAuthorization", 1);
        u.addProperty("userWechatAuthorization", 0);
        u.addProperty("registrationId", "");
        session(u);
        users.add(u);
        return u;
    }

    private static void session(JsonObject u) {
        u.addProperty("token", "tok-" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE));
        u.addProperty("tokenExpires",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + SESSION_TTL)));
    }
}
