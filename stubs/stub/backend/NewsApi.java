// Backend stand-in (not the real service): messages (income / activity, per user), feedback with
// pictures and its replies, the invite page and the WeChat share reward, over data-news.json; and a
// stand-in of Qiniu's form upload (POST multipart to <velbelor.upload>, files served back by GET
// <velbelor.upload><key>), checking the upload tokens getTokenByQiNiuYun signs.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import stub.backend.Backend.Fail;

final class NewsApi {
    private static final String AK = "velbelor-ak";
    private static final byte[] SK = "velbelor-upload-secret".getBytes(StandardCharsets.UTF_8);
    private static final int MAX_PICS = 9;
    private static final int MAX_FILE = 1024 * 1024;

    private NewsApi() {
    }

    /** Same setting as ApiConfig.UPLOAD_URL. */
    static String uploadUrl() {
        return System.getProperty("velbelor.upload", Backend.baseUrl() + "qiniu/");
    }

    static void register() {
        // ---- 消息：type 0 全部，1 活动，2 收入；按类型取时该类记为已读 ----
        Api.on("getNewsList", q -> {
            JsonObject u = Api.user(q);
            int type = q.integer("type") == null ? 0 : q.integer("type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : Api.newest(Api.list("news", u), "createTime")) {
                if (type == 0 || m.get("type").getAsInt() == type) {
                    rows.add(m);
                }
            }
            JsonArray page = new JsonArray();
            for (JsonElement e : Api.page(rows, q)) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.remove("read");
                page.add(m);
            }
            if (type != 0) {
                for (JsonObject m : rows) {
                    m.addProperty("read", true);
                }
            }
            JsonObject d = summary(u);
            d.add("list", page);
            return Api.ok(d);
        });
        Api.on("clearNews", q -> {
            JsonArray all = Api.list("news", Api.user(q));
            if (all.size() == 0) {
                throw new Fail(400, "暂无消息");
            }
            while (all.size() > 0) {
                all.remove(0);
            }
            return Api.ok(null, "消息已清空");
        });

        // ---- 意见反馈 ----
        Api.on("getTokenByQiNiuYun", q -> Api.ok(new JsonPrimitive(token(Api.user(q), System.currentTimeMillis() / 1000 + 3600))));
        Api.on("getOpinion", q -> {
            JsonObject u = Api.self(q);
            String content = q.str("content").trim();
            if (content.isEmpty()) {
                throw new Fail(400, "请输入您的意见");
            }
            List<String> pics = new ArrayList<>();
            for (String s : q.str("images").split(",")) {
                if (!s.trim().isEmpty()) {
                    pics.add(s.trim());
                }
            }
            if (pics.size() > MAX_PICS) {
                throw new Fail(400, "最多上传" + MAX_PICS + "张图片");
            }
            for (String p : pics) {
                JsonObject f = p.startsWith(uploadUrl()) ? Api.child("uploads").getAsJsonObject(p.substring(uploadUrl().length())) : null;
                if (f == null || !f.get("user").getAsString().equals(Api.id(u))) {
                    throw new Fail(400, "图片上传失败，请重新提交");
                }
            }
            long now = System.currentTimeMillis();
            JsonObject fb = new JsonObject();
            fb.addProperty("id", "fb" + now);
            fb.addProperty("contentFeedback", content);
            fb.addProperty("feedbackImg", String.join(",", pics));
            fb.addProperty("manageWay", "");
            fb.addProperty("manageStatus", 0);
            fb.addProperty("createTime", now);
            fb.addProperty("updateTime", now);
            Api.list("feedbacks", u).add(fb);
            return Api.ok(fb.get("id"), "提交成功，感谢您的反馈");
        });
        // type 状态的反馈条数（1 已回复）
        Api.on("getFeedBackNum", q -> {
            int type = q.integer("type") == null ? 1 : q.integer("type");
            int n = 0;
            for (JsonElement e : Api.list("feedbacks", Api.self(q))) {
                n += e.getAsJsonObject().get("manageStatus").getAsInt() == type ? 1 : 0;
            }
            return Api.ok(new JsonPrimitive(String.valueOf(n)));
        });
        Api.on("getOpinionList", q -> {
            JsonArray page = new JsonArray();
            for (JsonElement e : Api.page(Api.newest(Api.list("feedbacks", Api.user(q)), "createTime"), q)) {
                page.add(e.getAsJsonObject().deepCopy());
            }
            return Api.ok(page);
        });

        // ---- 邀请 ----
        Api.on("getInviteInfo", q -> {
            JsonObject u = Api.user(q);
            JsonObject mine = Api.obj("invites").getAsJsonObject(Api.id(u));
            JsonObject d = new JsonObject();
            JsonArray friends = mine == null ? new JsonArray() : mine.getAsJsonArray("friends");
            d.addProperty("invitedNum", friends.size());
            d.addProperty("comingMoney", mine == null ? "0.00" : mine.get("comingMoney").getAsString());
            d.addProperty("withdrawable", mine == null ? "0.00" : mine.get("withdrawable").getAsString());
            d.add("notices", Backend.db().get("inviteNotices"));
            d.add("friends", friends);
            return Api.ok(d);
        });
        Api.on("getInviteShare", q -> {
            JsonObject d = Api.obj("inviteShare").deepCopy();
            d.addProperty("shareUrl", d.get("shareUrl").getAsString().replace("{code}", Api.id(Api.user(q))));
            return Api.ok(d);
        });
        // 分享到微信后的奖励：每人每天一次，金币记入账本
        Api.on("getToWx", q -> {
            JsonObject u = Api.user(q);
            JsonObject got = Api.child("shareRewards");
            String id = Api.id(u);
            String today = LocalDate.now(Backend.clock).toString();
            if (got.has(id) && got.get(id).getAsString().equals(today)) {
                throw new Fail(400, "今天的分享奖励已领取");
            }
            got.addProperty(id, today);
            JsonObject r = Api.obj("shareReward");
            MoneyApi.earn(u, 1, "分享奖励", "分享到微信", r.get("goldNum").getAsLong());
            return Api.ok(r, "分享成功");
        });
    }

    // 两类消息的条数、未读数和最新标题
    private static JsonObject summary(JsonObject u) {
        JsonObject d = new JsonObject();
        String[] names = {"action", "income"};
        for (int t = 1; t <= 2; t++) {
            int n = 0;
            int unread = 0;
            String title = null;
            for (JsonObject m : Api.newest(Api.list("news", u), "createTime")) {
                if (m.get("type").getAsInt() == t) {
                    title = n++ == 0 ? m.get("title").getAsString() : title;
                    unread += m.has("read") && m.get("read").getAsBoolean() ? 0 : 1;
                }
            }
            d.addProperty(names[t - 1] + "Num", n);
            d.addProperty(names[t - 1] + "Unread", unread);
            d.addProperty(names[t - 1] + "Title", title);
        }
        return d;
    }

    // ---- 七牛上传凭证：AK:签名:策略（URL 安全 Base64），策略含 scope、deadline、endUser ----

    static String token(JsonObject u, long deadline) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "feedback");
        policy.addProperty("deadline", deadline);
        policy.addProperty("endUser", Api.id(u));
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return AK + ":" + b64(sign(encoded)) + ":" + encoded;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SK, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    /** The policy of a valid, unexpired token; null otherwise. */
    private static JsonObject policy(String token) {
        String[] p = token == null ? new String[0] : token.split(":");
        if (p.length != 3 || !p[0].equals(AK) || !MessageDigest.isEqual(p[1].getBytes(StandardCharsets.UTF_8),
                b64(sign(p[2])).getBytes(StandardCharsets.UTF_8))) {
            return null;
        }
        JsonObject policy = Backend.GSON.fromJson(new String(Base64.getUrlDecoder().decode(p[2]), StandardCharsets.UTF_8), JsonObject.class);
        return policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000 ? null : policy;
    }

    // ---- 七牛表单上传 / 取回文件（Backend.serve 交给这里，lock 为数据锁） ----

    static void qiniu(HttpExchange ex, String path, Object lock) throws IOException {
        int code;
        byte[] body;
        String type = "application/json";
        String key = path.length() > "qiniu/".length() ? Backend.decode(path.substring("qiniu/".length())) : "";
        if ("GET".equals(ex.getRequestMethod())) {
            JsonObject f;
            synchronized (lock) {
                f = Api.child("uploads").getAsJsonObject(key);
            }
            code = f == null ? 404 : 200;
            body = f == null ? "{\"error\":\"no such file or directory\"}".getBytes(StandardCharsets.UTF_8)
                    : Base64.getDecoder().decode(f.get("data").getAsString());
            type = f == null ? type : f.get("mime").getAsString();
        } else {
            Map<String, byte[]> form = multipart(ex);
            JsonObject reply = new JsonObject();
            synchronized (lock) {
                code = upload(form, reply);
            }
            body = reply.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString().replace("-", ""));
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // 检查凭证、key、crc32，存下文件；返回 HTTP 状态，reply 为七牛的回复
    private static int upload(Map<String, byte[]> form, JsonObject reply) {
        JsonObject policy = policy(text(form.get("token")));
        byte[] file = form.get("file");
        String key = text(form.get("key"));
        // Files over 1 MiB and an empty key are both refused here with 400, while Qiniu's form
        // upload accepts much larger files and, when no key is given, names the file after its
        // hash.
        String error = policy == null ? "bad token" : file == null || file.length == 0 ? "file is empty"
                : file.length > MAX_FILE ? "file too large" : key.isEmpty() ? "key is empty" : null;
        if (error == null && form.containsKey("crc32")) {
            CRC32 crc = new CRC32();
            crc.update(file);
            error = String.valueOf(crc.getValue()).equals(text(form.get("crc32"))) ? null : "crc32 not match";
        }
        String data = file == null ? "" : Base64.getEncoder().encodeToString(file);
        JsonObject old = Api.child("uploads").getAsJsonObject(key);
        if (error == null && old != null && !old.get("data").getAsString().equals(data)) {
            reply.addProperty("error", "file exists");
            return 614;
        }
        if (error != null) {
            reply.addProperty("error", error);
            // A crc32 mismatch gets 400 here, whereas Qiniu answers 406 for it.
            return policy == null ? 401 : 400;
        }
        JsonObject f = new JsonObject();
        f.addProperty("user", policy.get("endUser").getAsString());
        f.addProperty("mime", file[0] == (byte) 0xFF && file[1] == (byte) 0xD8 ? "image/jpeg"
                : file[0] == (byte) 0x89 && file[1] == 'P' ? "image/png" : "application/octet-stream");
        f.addProperty("data", data);
        Api.child("uploads").add(key, f);
        // The hash here is the hex of Java's String hashCode of the Base64 text, unlike Qiniu,
        // whose hash is its own etag computed from the file bytes.
        reply.addProperty("hash", Integer.toHexString(data.hashCode()));
        reply.addProperty("key", key);
        return 200;
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (b < 0) {
            return parts;
        }
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so the file bytes come back unchanged
        String body = new String(Backend.readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(field, value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }
}
