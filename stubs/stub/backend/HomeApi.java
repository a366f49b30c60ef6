// Backend stand-in (not the real service): the home feed — category tabs and their goods (over listsGoods),
// operation slots, the popup ad, the clipboard search and the visitors' red packet, the
// category popup, today's sign-in state and the flash-sale sessions — over data-home.json.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        // 分类标签：“精选”(cid 0，全部商品) + 各分类
        Api.on("getClassify", q -> {
            JsonArray tabs = new JsonArray();
            tabs.add(Api.obj("homeClassifyFirst"));
            tabs.addAll(Backend.db().getAsJsonArray("listsClassify"));
            return Api.ok(tabs);
        });
        // 分类商品：typeId 0 为全部，按上架顺序分页
        Api.on("getClassifyGoodsList", q -> {
            int cid = q.integer("typeId") == null ? 0 : q.integer("typeId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : Backend.db().getAsJsonArray("listsGoods")) {
                if (cid == 0 || e.getAsJsonObject().get("cid").getAsInt() == cid) {
                    list.add(e.getAsJsonObject());
                }
            }
            return Api.goodsList(list, q);
        });
        Api.on("newReveal", q -> Api.ok(Api.obj("homeKingKong")));
        Api.on("getKingBkImage", q -> Api.ok(Api.obj("homeKingKong")));
        Api.on("getFreeList", q -> Api.ok(Api.obj("homeGifBanner")));
        Api.on("getAdvertisingList", q -> Api.ok(Backend.db().getAsJsonArray("homeAdBanner")));
        Api.on("getTrumpet", q -> Api.ok(Api.obj("homeTrumpet")));
        Api.on("posterOnOff", q -> {
            Api.user(q);
            return Api.ok(Api.obj("homePoster"));
        });
        Api.on("getFloating", q -> {
            JsonObject d = new JsonObject();
            d.add("floating", Api.obj("homeFloating"));
            return Api.ok(d);
        });
        Api.on("getSearchGuessKeyword", q -> {
            JsonObject d = new JsonObject();
            d.add("homeKeyword", Backend.db().get("homeKeyword"));
            return Api.ok(d);
        });
        Api.on("getWaterfallsFlow", q -> Api.ok(Backend.db().getAsJsonArray("homeWaterfalls")));
        Api.on("getSuperClassify", q -> Api.ok(Backend.db().getAsJsonArray("homeSuperClassify")));
        // 今日是否已签到（签到记录见 SignApi）："0" 未签，"1" 已签
        Api.on("getSignStatus", q -> {
            return Api.ok(new JsonPrimitive(SignApi.signedToday(Api.user(q)) ? "1" : "0"));
        });
        // 弹屏广告：在投放日期内才弹
        Api.on("getAdvertisingPopup", q -> {
            JsonObject ad = Api.obj("homePopup").deepCopy();
            String today = LocalDate.now(Backend.clock).toString();
            ad.addProperty("popUp", today.compareTo(ad.remove("start").getAsString()) >= 0
                    && today.compareTo(ad.remove("end").getAsString()) <= 0);
            return Api.ok(ad);
        });
        // 剪贴板智能搜索：含某商品 id 为 c（就是这件），标题含关键词为 b（相关商品），否则 a
        Api.on("getPopupSearch", q -> {
            String key = q.str("keyword").trim();
            List<JsonObject> exact = new ArrayList<>();
            List<JsonObject> like = new ArrayList<>();
            for (JsonElement e : Backend.db().getAsJsonArray("listsGoods")) {
                JsonObject g = e.getAsJsonObject();
                if (key.isEmpty()) {
                    break;
                }
                if (key.contains(g.get("itemId").getAsString())) {
                    exact.add(g);
                } else if (g.get("itemTitle").getAsString().contains(key) || key.contains(g.get("itemShortTitle").getAsString())) {
                    like.add(g);
                }
            }
            JsonObject r = Api.goodsList(exact.isEmpty() ? like : exact, q);
            r.getAsJsonObject("data").addProperty("popType", !exact.isEmpty() ? "c" : !like.isEmpty() ? "b" : "a");
            return r;
        });
        // 新人红包：只给没登录的访客
        Api.on("getNotLoginRedMoney", q -> {
            JsonObject cfg = Api.obj("homeRedMoney");
            JsonObject d = new JsonObject();
            d.addProperty("popUp", cfg.get("enabled").getAsBoolean() && Api.userOrNull(q) == null);
            d.add("onOff", cfg.get("showMoney"));
            d.add("sumMoney", cfg.get("sumMoney"));
            return Api.ok(d);
        });
        limited();
    }

    /** 限时抢购：detailLimited 里的场次（按开始时刻，服务器时钟 HH:mm）和各场商品（detailGoods）。 */
    private static void limited() {
        // status 0 即将开抢、1 已开抢（已结束）、2 抢购中；flag 选中抢购中的一场，没有则下一场，再没有则最后一场
        Api.on("getTimePeriodList", q -> {
            String now = LocalTime.now(Backend.clock).toString().substring(0, 5);
            TreeMap<String, String> sessions = new TreeMap<>();
            for (JsonElement e : Backend.db().getAsJsonArray("detailLimited")) {
                sessions.put(e.getAsJsonObject().get("start").getAsString(), e.getAsJsonObject().get("end").getAsString());
            }
            JsonArray list = new JsonArray();
            int chosen = -1;
            long next = 0;
            for (Map.Entry<String, String> s : sessions.entrySet()) {
                int status = now.compareTo(s.getKey()) < 0 ? 0 : now.compareTo(s.getValue()) < 0 ? 2 : 1;
                if (chosen < 0 && status != 1 || status == 2) {
                    chosen = list.size();
                }
                for (String t : new String[]{s.getKey(), s.getValue()}) {
                    long ms = Duration.between(LocalTime.now(Backend.clock), LocalTime.parse(t)).toMillis();
                    next = ms > 0 && (next == 0 || ms < next) ? ms : next;
                }
                JsonObject r = new JsonObject();
                r.addProperty("periodTime", s.getKey());
                r.addProperty("status", status);
                list.add(r);
            }
            if (list.size() > 0) {
                list.get(chosen < 0 ? list.size() - 1 : chosen).getAsJsonObject().addProperty("flag", true);
            }
            JsonObject d = new JsonObject();
            d.add("records", list);
            d.addProperty("nextTime", next);
            return Api.ok(d);
        });
        Api.on("getTimePeriodGoods", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.db().getAsJsonArray("detailLimited")) {
                if (!e.getAsJsonObject().get("start").getAsString().equals(q.str("periodTime"))) {
                    continue;
                }
                for (JsonElement g : Backend.db().getAsJsonArray("detailGoods")) {
                    if (g.getAsJsonObject().get("itemId").equals(e.getAsJsonObject().get("itemId"))) {
                        JsonObject r = new JsonObject();
                        for (String k : new String[]{"itemId", "itemShortTitle", "itempictUrl", "itemSale", "itemPrice", "theirPriceMoney"}) {
                            r.add(k, g.getAsJsonObject().get(k));
                        }
                        list.add(r);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("records", list);
            return Api.ok(d);
        });
    }
}
