// Backend stand-in (not the real service): the subsidy records (补贴明细) over data-share.json,
// kept per user (userId key). The balance (getBalance) is MoneyApi's.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class ShareApi {

    private ShareApi() {
    }

    static void register() {
        // 补贴明细：新的在前，afterBalance 为该笔之后的补贴累计；page 从 1 起，pageSize 默认 20。
        // 该页没有记录时 data 里不带 list（app 据此显示空页 / 不再追加）
        Api.on("getFindList", q -> {
            JsonObject u = Api.user(q);
            JsonElement mine = Api.child("shareSubsidies").get(u.get("userId").getAsString());
            List<JsonObject> rows = new ArrayList<>();
            if (mine != null) {
                for (JsonElement e : mine.getAsJsonArray()) rows.add(e.getAsJsonObject());
            }
            rows.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            BigDecimal sum = BigDecimal.ZERO;
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JsonObject o : rows) {
                BigDecimal amount = o.get("amount").getAsBigDecimal();
                sum = sum.add(amount);
                JsonObject r = new JsonObject();
                r.addProperty("amountStr", (amount.signum() < 0 ? "-" : "+") + money(amount.abs()));
                r.addProperty("afterBalance", money(sum));
                r.addProperty("createTimeStr", fmt.format(new Date(o.get("time").getAsLong())));
                r.addProperty("remark", o.get("remark").getAsString());
                out.add(0, r);
            }
            int page = q.integer("page") == null ? 1 : Math.max(1, q.integer("page"));
            int size = q.integer("pageSize") == null ? 20 : Math.max(1, q.integer("pageSize"));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(out.size(), page * size); i++) list.add(out.get(i));
            JsonObject data = new JsonObject();
            if (list.size() > 0) data.add("list", list);
            return Api.ok(data);
        });
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
