// Part of the stand-in backend: marketing campaigns (seckill, bargain, buy-gift, group discount),
// their orders, free-order queue campaigns, Douyin voucher logs and goods mapping, Pea Beauty
// orders and codes, and posters. Rows belong to the venue of the session. No payment or refund is
// made here: orders are only the records in the store, and a refund only marks the record.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class MarketingOps implements Operations {

    /** Campaign table by marketing type: 1 buy-gift, 2 seckill, 3 group discount, 4 bargain. */
    private static final String[] CAMPAIGNS = {null, "mk_maizeng", "mk_miaosha", "mk_pintuan", "mk_kanjia"};
    private static final String[] TYPE_NAMES = {"在线售卡", "买赠", "秒杀", "拼团", "砍价", "分销"};
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("activity_maizengList", r -> campaignList(r, 1));
        registry.put("activity_miaoshaList", r -> campaignList(r, 2));
        registry.put("activity_pintuanList", r -> campaignList(r, 3));
        registry.put("activity_kanjiaList", r -> campaignList(r, 4));
        registry.put("activity_addMaizeng", r -> saveCampaign(r, 1));
        registry.put("activity_addMiaosha", r -> saveCampaign(r, 2));
        registry.put("activity_addPintuan", r -> saveCampaign(r, 3));
        registry.put("activity_addkanjia", r -> saveCampaign(r, 4));
        registry.put("activity_delMaizeng", r -> deleteRow(r, CAMPAIGNS[1]));
        registry.put("activity_delMiaosha", r -> deleteRow(r, CAMPAIGNS[2]));
        registry.put("activity_delPintuan", r -> deleteRow(r, CAMPAIGNS[3]));
        registry.put("activity_delKanjia", r -> deleteRow(r, CAMPAIGNS[4]));
        registry.put("activity_switchSet", MarketingOps::switchSet);
        registry.put("activity_activityDetails", MarketingOps::activityDetails);
        registry.put("activity_getActivityPreviewPage", MarketingOps::previewPage);
        registry.put("activity_pinTaunActivityDetails", MarketingOps::groupDetails);
        registry.put("activity_pintuanRefund", MarketingOps::groupRefund);
        registry.put("activity_oneSuccessTuan", r -> closeGroup(r, "1", ""));
        registry.put("activity_dissolveActivity", r -> closeGroup(r, "2", "1"));
        registry.put("activity_getPaiduiList", MarketingOps::queueList);
        registry.put("activity_paiduiISopen", MarketingOps::queueSwitch);
        registry.put("activity_getActiveList", MarketingOps::activeTypes);
        registry.put("activity_addPaidui", MarketingOps::saveQueue);
        registry.put("activity_delPaidui", r -> deleteRow(r, "mk_paidui"));
        registry.put("activity_getPaiduiOrderTongji", MarketingOps::queueStatistics);
        registry.put("activity_getPaiduiOrderList", MarketingOps::queueOrders);
        registry.put("dy_getListLog", r -> Answer.page(r, venueRows(r, "dy_logs", x -> true)));
        registry.put("dy_getDetailLog", r -> detail(r, "dy_logs", r.str("id")));
        registry.put("dy_getDygoodsCardList", MarketingOps::douyinGoodsList);
        registry.put("dy_delDygoodsCard", r -> deleteRow(r, "dy_goods_cards"));
        registry.put("dy_setDygoodsCard", MarketingOps::saveDouyinGoods);
        registry.put("wonderbeauty_getOrderList", r -> Answer.page(r, venueRows(r, "wb_orders", x -> true)));
        registry.put("wonderbeauty_checkCode", MarketingOps::checkCode);
        registry.put("wonderbeauty_scanCode", MarketingOps::scanCode);
        registry.put("wonderbeauty_cancelCode", MarketingOps::cancelCode);
        registry.put("wonderbeauty_orderDetail", r -> detail(r, "wb_orders", r.str("id")));
        registry.put("activity_getPosterClassList", MarketingOps::posterClasses);
        registry.put("activity_getPosterList", MarketingOps::posterList);
        registry.put("activity_getActivityLists", MarketingOps::posterCampaigns);
        registry.put("activity_yearCheck", MarketingOps::yearCheck);
        registry.put("activity_createNewPoster", MarketingOps::createPoster);
    }

    // ---- campaigns ------------------------------------------------------------------------

    static Answer campaignList(Request r, int type) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : venueRows(r, CAMPAIGNS[type], x -> true)) {
            JsonObject out = row.deepCopy();
            out.addProperty("flag", flag(Store.text(row, "stime"), Store.text(row, "etime")));
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    /** 1 not started, 2 running, 3 ended, read from the stored times. */
    static int flag(String stime, String etime) {
        String now = LocalDateTime.now().format(MINUTE);
        if (now.compareTo(stime) < 0) return 1;
        return now.compareTo(etime) > 0 ? 3 : 2;
    }

    /** Adds a campaign, or edits the one named by pdata id; answers its id. */
    static Answer saveCampaign(Request r, int type) {
        String table = CAMPAIGNS[type];
        JsonObject row;
        if (r.str("id").isEmpty()) {
            row = new JsonObject();
            row.addProperty("ven_id", r.session.venId);
            row.addProperty("status", "1");
            row.addProperty("hits", "0");
        } else {
            row = find(r, table, r.str("id"));
            if (row == null) return Answer.fail("201", "活动不存在");
        }
        String cardId = r.str("cardid");
        if (!cardId.isEmpty()) {
            String cardKey = type == 1 ? "card_id" : "cardid";
            String nameKey = type == 1 ? "card_name" : "cardname";
            row.addProperty(cardKey, cardId);
            row.addProperty(nameKey, cardName(r.store, cardId));
        }
        for (String f : new String[] {"name", "price", "mprice", "minprice", "kprice1", "kprice2", "mnum", "pictop",
                "stime", "etime", "vuetime", "sold_out", "open_opt", "is_limit", "slimit", "notice"}) {
            if (r.pdata.has(f)) row.addProperty(f, r.str(f));
        }
        row.addProperty("opencard_time", r.str("opencard_time"));
        JsonArray pics = r.pdata.has("pics") && r.pdata.get("pics").isJsonArray() ? r.pdata.getAsJsonArray("pics") : new JsonArray();
        for (int i = 0; i < 6; i++) {
            row.addProperty("pic" + (i + 1), i < pics.size() ? pics.get(i).getAsString() : "0");
        }
        row.addProperty("usrlimit", Store.text(r.pdata, "user1").isEmpty() ? "10"
                : Store.text(r.pdata, "user10").isEmpty() ? "1" : "11");
        if (type == 1) {
            row.addProperty("lusrlimit", r.str("luser1").isEmpty() ? "10" : r.str("luser10").isEmpty() ? "1" : "11");
            JsonArray gifts = new JsonArray();
            int count = 0;
            if (r.pdata.has("zs_cards") && r.pdata.get("zs_cards").isJsonArray()) {
                for (JsonElement e : r.pdata.getAsJsonArray("zs_cards")) {
                    for (Map.Entry<String, JsonElement> g : e.getAsJsonObject().entrySet()) {
                        JsonObject gift = new JsonObject();
                        gift.addProperty("cardid", g.getKey());
                        gift.addProperty("count", g.getValue().getAsInt());
                        count += g.getValue().getAsInt();
                        gifts.add(gift);
                    }
                }
            }
            row.add("zs_cards", gifts);
            row.addProperty("zs_num", String.valueOf(gifts.size()));
            row.addProperty("znum", String.valueOf(count));
            row.addProperty("mtype", "1");
        }
        if (type == 3) {
            JsonArray tiers = r.pdata.has("tiered_pricing") && r.pdata.get("tiered_pricing").isJsonArray()
                    ? r.pdata.getAsJsonArray("tiered_pricing") : new JsonArray();
            row.add("tiered_pricing", tiers.deepCopy());
            BigDecimal lowest = null;
            for (JsonElement t : tiers) {
                BigDecimal p = money(Store.text(t.getAsJsonObject(), "mprice"));
                if (lowest == null || p.compareTo(lowest) < 0) lowest = p;
            }
            row.addProperty("mprice", lowest == null ? "" : lowest.toPlainString());
        }
        if (r.str("id").isEmpty()) r.store.insert(table, "id", row);
        return Answer.ok("保存成功", Store.text(row, "id"));
    }

    /** Shows (status 1) or hides a campaign in the WeChat mini program. */
    static Answer switchSet(Request r) {
        int type = r.num("mtype", 0);
        if (type < 1 || type > 4) return Answer.fail("201", "活动类型错误");
        JsonObject row = find(r, CAMPAIGNS[type], r.str("id"));
        if (row == null) return Answer.fail("201", "活动不存在");
        row.addProperty("status", r.str("status"));
        return Answer.ok("设置成功", "");
    }

    /** Views, sold count, takings and the orders of one campaign. */
    static Answer activityDetails(Request r) {
        int type = r.num("mktype", 0);
        if (type < 1 || type > 4) return Answer.fail("201", "活动类型错误");
        JsonObject campaign = find(r, CAMPAIGNS[type], r.str("mkid"));
        if (campaign == null) return Answer.fail("201", "活动不存在");
        JsonArray list = new JsonArray();
        BigDecimal account = BigDecimal.ZERO;
        for (JsonObject order : venueRows(r, "mk_orders", o -> Store.text(o, "mktype").equals(String.valueOf(type))
                && Store.text(o, "mkid").equals(r.str("mkid")))) {
            list.add(order.deepCopy());
            account = account.add(money(Store.text(order, "pay_money")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("hits", Store.text(campaign, "hits"));
        out.addProperty("num", String.valueOf(list.size()));
        out.addProperty("account", account.toPlainString());
        out.add("list", list);
        return Answer.ok(out);
    }

    /** The campaign's page, as an HTML data address made from the stored campaign. */
    static Answer previewPage(Request r) {
        int type = r.num("mktype", 0);
        if (type < 1 || type > 4) return Answer.fail("201", "活动类型错误");
        JsonObject c = find(r, CAMPAIGNS[type], r.str("mkid"));
        if (c == null) return Answer.fail("201", "活动不存在");
        String price = type == 4 ? Store.text(c, "minprice") : Store.text(c, "mprice");
        String html = "<html><body><h3>" + TYPE_NAMES[type] + "：" + Store.text(c, "name") + "</h3><p>"
                + Store.text(c, "stime") + " 至 " + Store.text(c, "etime") + "</p><p>原价 " + Store.text(c, "price")
                + "　活动价 " + price + "</p><p>" + Store.text(c, "notice") + "</p></body></html>";
        return Answer.ok("data:text/html;charset=utf-8," + URLEncoder.encode(html, StandardCharsets.UTF_8).replace("+", "%20"));
    }

    // ---- group discount orders -------------------------------------------------------------

    /**
     * Groups of one group-discount campaign in one state (0 running, 1 done, 2 failed) and, per state,
     * the cards (one an order) and the sum of their paid prices; failed groups are refunded, so the
     * expected total leaves them out.
     */
    static Answer groupDetails(Request r) {
        JsonObject campaign = find(r, CAMPAIGNS[3], r.str("mkid"));
        if (campaign == null) return Answer.fail("201", "活动不存在");
        List<JsonObject> groups = venueRows(r, "mk_pintuan_groups", g -> Store.text(g, "mkid").equals(r.str("mkid")));
        int[] num = new int[3];
        BigDecimal[] paid = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        JsonArray list = new JsonArray();
        for (JsonObject g : groups) {
            int state = Integer.parseInt(Store.text(g, "state"));
            List<JsonObject> orders = new ArrayList<>(List.of(g));
            g.getAsJsonArray("TY").forEach(e -> orders.add(e.getAsJsonObject()));
            for (JsonObject o : orders) {
                num[state]++;
                paid[state] = paid[state].add(money(Store.text(o, "pay_money")));
            }
            if (Store.text(g, "state").equals(r.str("status"))) {
                JsonObject item = new JsonObject();
                item.addProperty("redflag", "1".equals(Store.text(g, "redflag")) ? 1 : 0);
                item.add("TZ", g.deepCopy());
                list.add(item);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("going_num", String.valueOf(num[0]));
        out.addProperty("going_total", paid[0].toPlainString());
        out.addProperty("success_num", String.valueOf(num[1]));
        out.addProperty("success_total", paid[1].toPlainString());
        out.addProperty("failed_num", String.valueOf(num[2]));
        out.addProperty("hits", Store.text(campaign, "hits"));
        out.addProperty("total", paid[0].add(paid[1]).toPlainString());
        out.add("list", list);
        return Answer.ok(out);
    }

    /** Marks the order of a failed group (leader or member) as refunded; no money moves here. */
    static Answer groupRefund(Request r) {
        String order = r.str("wxord_id");
        for (JsonObject g : venueRows(r, "mk_pintuan_groups", g -> "2".equals(Store.text(g, "state")))) {
            List<JsonObject> members = new ArrayList<>();
            members.add(g);
            g.getAsJsonArray("TY").forEach(e -> members.add(e.getAsJsonObject()));
            for (JsonObject m : members) {
                if (order.equals(Store.text(m, "wxordid"))) {
                    if (!"0".equals(Store.text(m, "order_status"))) return Answer.fail("201", "该订单不可退款");
                    m.addProperty("order_status", "2");
                    return Answer.ok("退款成功", "");
                }
            }
        }
        return Answer.fail("201", "订单不存在");
    }

    /** Ends a running group: as done (state 1) or dissolved (state 2, flag 1). */
    static Answer closeGroup(Request r, String state, String flag) {
        for (JsonObject g : venueRows(r, "mk_pintuan_groups", g -> Store.text(g, "code").equals(r.str("code"))
                && Store.text(g, "mkid").equals(r.str("mk_id")))) {
            if (!"0".equals(Store.text(g, "state"))) return Answer.fail("201", "该团已结束");
            g.addProperty("state", state);
            g.addProperty("flag", flag);
            return Answer.ok("操作成功", "");
        }
        return Answer.fail("201", "该团不存在");
    }

    // ---- free-order queue ------------------------------------------------------------------

    static Answer queueList(Request r) {
        JsonObject venue = r.store.find("venues", "ven_id", r.session.venId);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : venueRows(r, "mk_paidui", x -> true)) {
            JsonObject out = q.deepCopy();
            JsonArray huodong = new JsonArray();
            for (String id : Store.text(q, "join_id").split(",")) {
                int t = id.isEmpty() ? -1 : Integer.parseInt(id);
                if (t >= 0 && t < TYPE_NAMES.length) huodong.add(TYPE_NAMES[t]);
            }
            out.add("huodong", huodong);
            JsonArray users = new JsonArray();
            List<JsonObject> orders = venueRows(r, "mk_paidui_orders", o -> Store.text(o, "paidui_id").equals(Store.text(q, "id")));
            orders.forEach(o -> users.add(Store.text(o, "headimg")));
            out.add("user_info", users);
            out.addProperty("order_num", orders.size());
            out.addProperty("venuename", venue == null ? "" : Store.text(venue, "venuename"));
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    static Answer queueSwitch(Request r) {
        JsonObject q = find(r, "mk_paidui", r.str("id"));
        if (q == null) return Answer.fail("201", "活动不存在");
        q.addProperty("stat", r.str("stat"));
        return Answer.ok("设置成功", "");
    }

    /** The marketing types that have campaigns in this venue. */
    static Answer activeTypes(Request r) {
        JsonArray types = new JsonArray();
        for (int t = 1; t < CAMPAIGNS.length; t++) {
            if (!venueRows(r, CAMPAIGNS[t], x -> true).isEmpty()) types.add(String.valueOf(t));
        }
        return types.isEmpty() ? Answer.fail("199", "暂无数据") : Answer.ok(types);
    }

    static Answer saveQueue(Request r) {
        JsonObject q;
        if (r.str("id").isEmpty()) {
            q = new JsonObject();
            q.addProperty("ven_id", r.session.venId);
            q.addProperty("stat", "1");
            q.addProperty("mb_id", "");
        } else {
            q = find(r, "mk_paidui", r.str("id"));
            if (q == null) return Answer.fail("201", "活动不存在");
        }
        for (String f : new String[] {"title", "join_id", "stime", "etime", "miandan_ratio", "rebate_ratio",
                "rebate_shangxian", "rebate_xiaxian", "rebate_type", "content", "type_id"}) {
            q.addProperty(f, r.str(f));
        }
        if (r.str("id").isEmpty()) r.store.insert("mk_paidui", "id", q);
        return Answer.ok("保存成功", Store.text(q, "id"));
    }

    static Answer queueStatistics(Request r) {
        List<JsonObject> orders = venueRows(r, "mk_paidui_orders", o -> Store.text(o, "paidui_id").equals(r.str("paidui_id")));
        int[] byState = new int[3];
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : orders) {
            int s = Integer.parseInt(Store.text(o, "use_stat"));
            if (s >= 0 && s < 3) byState[s]++;
            total = total.add(money(Store.text(o, "pay_money")));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_num", String.valueOf(orders.size()));
        out.addProperty("total_money", total.toPlainString());
        out.addProperty("pingjun_money", orders.isEmpty() ? "0"
                : total.divide(BigDecimal.valueOf(orders.size()), 2, java.math.RoundingMode.HALF_UP).toPlainString());
        out.addProperty("paiduizhong_order", String.valueOf(byState[0]));
        out.addProperty("paiduichenggong_order", String.valueOf(byState[1]));
        out.addProperty("paiduishixiao_order", String.valueOf(byState[2]));
        return Answer.ok(out);
    }

    /** Orders of one queue campaign; type 0 queuing, 1 cashed back, 2 failed, 3 all. */
    static Answer queueOrders(Request r) {
        String type = r.str("type");
        return Answer.page(r, venueRows(r, "mk_paidui_orders", o -> Store.text(o, "paidui_id").equals(r.str("paidui_id"))
                && ("3".equals(type) || Store.text(o, "use_stat").equals(type))));
    }

    // ---- Douyin ----------------------------------------------------------------------------

    static Answer douyinGoodsList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : venueRows(r, "dy_goods_cards", x -> true)) {
            JsonObject out = g.deepCopy();
            out.addProperty("card_name", cardName(r.store, Store.text(g, "type_id")));
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    static Answer saveDouyinGoods(Request r) {
        JsonObject g;
        if (r.str("id").isEmpty()) {
            g = new JsonObject();
            g.addProperty("ven_id", r.session.venId);
        } else {
            g = find(r, "dy_goods_cards", r.str("id"));
            if (g == null) return Answer.fail("201", "设置不存在");
        }
        g.addProperty("sku_id", r.str("sku_id"));
        g.addProperty("sku_name", r.str("sku_name"));
        g.addProperty("type_id", r.str("card_id"));
        if (r.str("id").isEmpty()) r.store.insert("dy_goods_cards", "id", g);
        return Answer.ok("保存成功", Store.text(g, "id"));
    }

    // ---- Pea Beauty --------------------------------------------------------------------------

    /** The holder of an unredeemed exchange code. */
    static Answer checkCode(Request r) {
        JsonObject o = codeOrder(r);
        if (o == null) return Answer.fail("201", "核销码不存在");
        if ("1".equals(Store.text(o, "exstat"))) return Answer.fail("201", "该核销码已核销");
        JsonObject out = Store.pick(o, "card_name", "phone", "nickname");
        out.addProperty("excode", Store.text(o, "excode"));
        return Answer.ok(out);
    }

    static Answer scanCode(Request r) {
        JsonObject o = codeOrder(r);
        if (o == null) return Answer.fail("201", "核销码不存在");
        if ("1".equals(Store.text(o, "exstat"))) return Answer.fail("201", "该核销码已核销");
        o.addProperty("exstat", "1");
        o.addProperty("stat", "4");
        o.addProperty("hexiaotime", LocalDateTime.now().format(MINUTE));
        JsonObject admin = r.store.find("admins", "admin_id", r.session.adminId);
        o.addProperty("admin_name", admin == null ? "" : Store.text(admin, "realname"));
        o.addProperty("admin_phone", admin == null ? "" : Store.text(admin, "phone"));
        return Answer.ok("核销成功", "");
    }

    static Answer cancelCode(Request r) {
        JsonObject o = find(r, "wb_orders", r.str("id"));
        if (o == null) return Answer.fail("201", "订单不存在");
        if (!"1".equals(Store.text(o, "exstat"))) return Answer.fail("201", "该订单未核销");
        o.addProperty("exstat", "0");
        o.addProperty("stat", "2");
        o.addProperty("hexiaotime", "");
        o.addProperty("qxtime", LocalDateTime.now().format(MINUTE));
        return Answer.ok("取消成功", "");
    }

    private static JsonObject codeOrder(Request r) {
        List<JsonObject> rows = venueRows(r, "wb_orders", o -> Store.text(o, "excode").equals(r.str("excode")));
        return rows.isEmpty() ? null : rows.get(0);
    }

    // ---- posters -----------------------------------------------------------------------------

    static Answer posterClasses(Request r) {
        return Answer.list(r.store.where("poster_classes", "type", r.str("type")));
    }

    /**
     * Templates of a category (group_id); for marketing posters (type 1 and 3) only those of the
     * marketing type mktype when one is given. Answers {list, total}.
     */
    static Answer posterList(Request r) {
        boolean byType = !"2".equals(r.str("type")) && !r.str("mktype").isEmpty();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("posters", "group_id", r.str("group_id"))) {
            if (!byType || Store.text(p, "mktype").equals(r.str("mktype"))) rows.add(p);
        }
        int num = r.num("num", 10);
        int from = Math.max(0, (r.num("page", 1) - 1) * num);
        if (from >= rows.size()) return Answer.fail("199", "暂无数据");
        JsonObject out = new JsonObject();
        out.add("list", array(rows.subList(from, Math.min(rows.size(), from + num))));
        out.addProperty("total", String.valueOf(rows.size()));
        return Answer.ok(out);
    }

    /** The venue's campaigns a template can be made for, and the venue's opening year. */
    static Answer posterCampaigns(Request r) {
        JsonObject poster = r.store.find("posters", "id", r.str("mb_id"));
        if (poster == null) return Answer.fail("201", "海报模板不存在");
        JsonArray list = new JsonArray();
        for (JsonElement t : poster.getAsJsonArray("activity_type")) {
            int type = Integer.parseInt(Store.text(t.getAsJsonObject(), "mktype_id"));
            if (type < 1 || type > 4) continue;
            for (JsonObject c : venueRows(r, CAMPAIGNS[type], x -> true)) {
                JsonObject out = c.deepCopy();
                out.addProperty("mtype", String.valueOf(type));
                out.addProperty("card_id", Store.text(c, type == 1 ? "card_id" : "cardid"));
                out.addProperty("card_name", Store.text(c, type == 1 ? "card_name" : "cardname"));
                out.addProperty("cardname", Store.text(out, "card_name"));
                out.addProperty("stime1", Store.text(c, "stime"));
                out.addProperty("etime1", Store.text(c, "etime"));
                out.addProperty("num", Store.text(c, "sold_out"));
                if (type == 4) out.addProperty("mprice", Store.text(c, "minprice"));
                if (type == 3) {
                    JsonArray tiers = c.getAsJsonArray("tiered_pricing");
                    out.addProperty("minnum", tiers.isEmpty() ? "" : Store.text(tiers.get(0).getAsJsonObject(), "minnum"));
                }
                list.add(out);
            }
        }
        if (list.isEmpty()) return Answer.fail("199", "暂无可用活动");
        JsonObject venue = r.store.find("venues", "ven_id", r.session.venId);
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("open_year", venue == null ? "" : Store.text(venue, "open_year"));
        return Answer.ok(out);
    }

    /** "1" when the template is an anniversary poster (it asks for the year). */
    static Answer yearCheck(Request r) {
        JsonObject poster = r.store.find("posters", "id", r.str("mb_id"));
        if (poster == null) return Answer.fail("201", "海报模板不存在");
        return Answer.ok("1".equals(Store.text(poster, "is_year")) ? "1" : "0");
    }

    /**
     * The layout of a poster made from the template: the template's picture as the blank poster
     * and the texts venue name, original price, activity price, time, phone and address in that
     * order, as given (in dark grey, "r,g,b" as the poster display reads it), and the QR code
     * picture given (aqrcode) or the campaign's own. A holiday poster (title and content) answers
     * the template's picture address.
     */
    static Answer createPoster(Request r) {
        JsonObject poster = r.store.find("posters", "id", r.str("mb_id"));
        if (poster == null) return Answer.fail("201", "海报模板不存在");
        r.store.insert("poster_made", "id", madeRecord(r));
        if (r.pdata.has("title")) return Answer.ok("生成成功", Store.text(poster, "poster_url"));
        String time = r.str("stime").isEmpty() ? "" : r.str("stime") + " - " + r.str("etime");
        JsonArray texts = new JsonArray();
        int top = 120;
        for (String value : new String[] {r.str("venuename"), r.str("price"), r.str("mprice"), time, r.str("phone"), r.str("address")}) {
            JsonObject t = new JsonObject();
            t.addProperty("text", value);
            t.addProperty("left", 60);
            t.addProperty("right", 0);
            t.addProperty("top", top);
            t.addProperty("angle", 0);
            t.addProperty("fontSize", 28);
            t.addProperty("fontColor", "51,51,51");
            t.addProperty("fontPath", "");
            texts.add(t);
            top += 60;
        }
        JsonObject config = new JsonObject();
        config.addProperty("background", Store.text(poster, "poster_url"));
        config.add("image", new JsonArray());
        config.add("text", texts);
        JsonObject out = new JsonObject();
        out.add("config", config);
        out.addProperty("kongbai", Store.text(poster, "poster_url"));
        out.addProperty("qrcode", r.str("aqrcode").isEmpty() ? "/img/" + campaignCode(r) : r.str("aqrcode"));
        return Answer.ok("生成成功", out);
    }

    /** The path of the campaign's (mktype, mkid) QR code picture, kept in "images" for the stand-in to serve. */
    private static String campaignCode(Request r) {
        String path = "qrcode/activity_" + r.str("mktype") + "_" + r.str("mkid") + ".png";
        if (r.store.find("images", "path", path) == null) {
            JsonObject image = new JsonObject();
            image.addProperty("path", path);
            image.addProperty("width", 300);
            image.addProperty("height", 300);
            image.addProperty("color", "#333333");
            r.store.insert("images", "id", image);
        }
        return path;
    }

    private static JsonObject madeRecord(Request r) {
        JsonObject made = r.pdata.deepCopy();
        made.addProperty("ven_id", r.session.venId);
        return made;
    }

    // ---- helpers -----------------------------------------------------------------------------

    /** Rows of the session's venue that pass the test, newest first. */
    static List<JsonObject> venueRows(Request r, String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.table(table)) {
            if (Store.text(row, "ven_id").equals(r.session.venId) && test.test(row)) rows.add(0, row);
        }
        return rows;
    }

    static JsonObject find(Request r, String table, String id) {
        for (JsonObject row : r.store.where(table, "id", id)) {
            if (Store.text(row, "ven_id").equals(r.session.venId)) return row;
        }
        return null;
    }

    static Answer detail(Request r, String table, String id) {
        JsonObject row = find(r, table, id);
        return row == null ? Answer.fail("201", "记录不存在") : Answer.ok(row);
    }

    static Answer deleteRow(Request r, String table) {
        JsonObject row = find(r, table, r.str("id"));
        if (row == null) return Answer.fail("201", "记录不存在");
        r.store.table(table).remove(row);
        return Answer.ok("删除成功", "");
    }

    /** The name of a card type (table "card_types"), or "" when it is not there. */
    static String cardName(Store store, String cardId) {
        JsonObject card = store.find("card_types", "id", cardId);
        return card == null ? "" : Store.text(card, "card_name");
    }

    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
