// Part of the stand-in backend: distribution (cards sold online with commission rules), commissions,
// their settlement and the promotion details. Tables: "fx_menu" (the two distribution
// menu entries with the roles allowed to see them), "fx_settings" (a card's online-selling and
// commission rules), "fx_promoters" (staff and members who promote, with their invitation code),
// "fx_commissions" (one commission per promoted sale; cstatus 1 not applied for, 2 awaiting
// settlement, 3 paid out) and "fx_cash_orders" (cash-out applications, status 0 pending, 1 settled).
// Card types are CardOps' "card_types". No money moves here: a cash-out is recorded as a pending
// application, and settling only marks the records settled.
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
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class DistributionOps implements Operations {

    private static final String EMPLOYEE = "100";
    private static final String[] CARD_FIELDS = {"card_name", "card_type", "card_class", "card_amount", "card_expiry",
        "is_day", "cardimg_url", "price", "commission", "credit", "day_chengben", "is_hide", "is_send", "isuni",
        "remark", "status", "venue_id"};
    private static final String[] SETTING_FIELDS = {"creditmoney", "empaward", "flag", "hits", "is_limit", "isweixin",
        "mnum", "moneycredit", "mprice", "mtype", "newempaward", "newempaward2", "newusraward", "newusraward2",
        "notice", "open_opt", "opencard_time", "own_cards", "pic1", "pic2", "pic3", "pic4", "pic5", "pic6", "pictop",
        "secrat", "slimit", "sort", "usraward", "usraward2", "usrlimit"};
    private static final String[] COMMISSION_FIELDS = {"address", "admin_id", "amount", "avatarurl", "birthday",
        "buyname", "card_id", "card_name", "card_type", "cashordid", "cashtime", "city", "code", "corderid", "county",
        "create_time", "credit", "faka", "ftype", "headimg", "id", "invite_id", "itime", "jointime", "mkid", "mktype",
        "moblie", "money", "nickname", "notice", "occupation", "openid", "ordtype", "payment", "province", "realname",
        "remark", "sale_id", "sale_type", "sex", "status", "stime", "stype", "tbirthday", "tcmoney", "tjointime",
        "transaction_id", "txcash", "uid", "update_time", "urole", "user_id", "venue_id", "voucher_id", "wxordid",
        "zf_id", "appid", "ven_id"};

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("admin_checkRightFenxiaoMenu", DistributionOps::menu);
        registry.put("activity_fenxiaoSetList", DistributionOps::sellCardList);
        registry.put("activity_getFenxiaoById", DistributionOps::setting);
        registry.put("activity_addFenxiao", r -> saveSetting(r, false));
        registry.put("activity_editFenxiao", r -> saveSetting(r, true));
        registry.put("activity_fenxiaoList", DistributionOps::distributionList);
        registry.put("activity_getMyCommission", DistributionOps::myCommission);
        registry.put("activity_applyCash", DistributionOps::applyCash);
        registry.put("activity_fenxiaoCommission", DistributionOps::pendingTotal);
        registry.put("activity_getEmployeeCommission", r -> cashOrders(r, true));
        registry.put("activity_getMemberCommission", r -> cashOrders(r, false));
        registry.put("activity_destoonFinanceCashs", DistributionOps::settleAll);
        registry.put("activity_destoonFinanceCash", DistributionOps::settleOne);
        registry.put("activity_cashDetail", DistributionOps::cashDetail);
        registry.put("activity_getFenxiaoCommission", DistributionOps::commissionTotal);
        registry.put("activity_getNewMemberCommissionList", DistributionOps::promoterList);
        registry.put("activity_getPromotionDetail", DistributionOps::promotionDetail);
    }

    // ---- menu, cards sold online and their rules ---------------------------------------------

    /** Each menu key "1" when the admin's role may see it, else "0". */
    static Answer menu(Request r) {
        JsonObject admin = r.store.find("admins", "admin_id", r.session == null || r.session.adminId == null ? "" : r.session.adminId);
        List<String> roles = admin == null ? List.of() : List.of(Store.text(admin, "role_ids").split(","));
        JsonObject out = new JsonObject();
        for (JsonObject m : r.store.table("fx_menu")) {
            boolean allowed = false;
            for (String role : Store.text(m, "role_ids").split(",")) allowed |= !role.isEmpty() && roles.contains(role);
            out.addProperty(Store.text(m, "key"), allowed ? "1" : "0");
        }
        return Answer.ok(out);
    }

    /** The venue's card types on sale, each with its distribution setting (blank when none). */
    static Answer sellCardList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            JsonObject out = cardPart(card);
            out.addProperty("id", Store.text(card, "id"));
            JsonObject s = settingOf(r, Store.text(card, "id"));
            for (String f : SETTING_FIELDS) out.addProperty(f, s == null ? "" : Store.text(s, f));
            out.addProperty("islimit", s == null ? "" : Store.text(s, "is_limit"));
            if (s == null || Store.text(s, "mprice").isEmpty()) out.addProperty("mprice", Store.text(card, "price"));
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    static Answer setting(Request r) {
        JsonObject s = settingOf(r, r.str("cardid"));
        if (s == null) return Answer.fail("199", "暂无数据");
        JsonObject out = new JsonObject();
        for (String f : new String[] {"id", "card_id", "ven_id"}) out.addProperty(f, Store.text(s, f));
        for (String f : SETTING_FIELDS) out.addProperty(f, Store.text(s, f));
        return Answer.ok(out);
    }

    static Answer saveSetting(Request r, boolean edit) {
        String cardId = r.str("cardid");
        JsonObject card = null;
        for (JsonObject c : venueCards(r)) if (Store.text(c, "id").equals(cardId)) card = c;
        if (card == null) return Answer.fail("201", "卡不存在");
        JsonObject s = settingOf(r, cardId);
        if (edit && s == null) return Answer.fail("201", "分销设置不存在");
        if (!edit && s != null) return Answer.fail("201", "该卡已设置分销");
        if (s == null) {
            s = new JsonObject();
            s.addProperty("ven_id", venue(r));
            s.addProperty("card_id", cardId);
            s.addProperty("hits", "0");
            s.addProperty("mtype", "5");
            s.addProperty("secrat", "");
            r.store.insert("fx_settings", "id", s);
        }
        for (String f : new String[] {"isweixin", "slimit", "open_opt", "newempaward", "newusraward", "usraward2", "notice",
                "pictop", "sort", "mprice", "flag", "newempaward2", "newusraward2", "creditmoney", "moneycredit",
                "own_cards", "mnum", "opencard_time"}) {
            s.addProperty(f, r.str(f));
        }
        s.addProperty("is_limit", r.str("islimit"));
        s.addProperty("usraward", r.str("newusraward"));
        JsonArray pics = r.pdata.has("pics") && r.pdata.get("pics").isJsonArray() ? r.pdata.getAsJsonArray("pics") : new JsonArray();
        for (int i = 0; i < 6; i++) s.addProperty("pic" + (i + 1), i < pics.size() ? pics.get(i).getAsString() : "0");
        boolean member = !r.str("user10").isEmpty();
        boolean visitor = !r.str("user1").isEmpty();
        s.addProperty("usrlimit", member && visitor ? "11" : member ? "10" : visitor ? "1" : "");
        // What a staff member earns for one sale: the first-level percentage of the sale price.
        String price = r.str("mprice").isEmpty() ? Store.text(card, "price") : r.str("mprice");
        s.addProperty("empaward", money(num(price).multiply(num(r.str("newempaward"))).divide(BigDecimal.valueOf(100))));
        return Answer.ok(Store.pick(s, "id"));
    }

    /** The cards on sale online with their setting, for staff to promote. */
    static Answer distributionList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            JsonObject s = settingOf(r, Store.text(card, "id"));
            if (s == null || !"1".equals(Store.text(s, "isweixin"))) continue;
            JsonObject out = cardPart(card);
            out.addProperty("id", Store.text(card, "id"));
            out.addProperty("card_id", Store.text(card, "id"));
            out.addProperty("aid", Store.text(s, "id"));
            out.addProperty("sort", Store.text(card, "sort"));
            for (String f : new String[] {"empaward", "mnum", "mprice", "open_opt", "opencard_time", "pictop"}) {
                out.addProperty(f, Store.text(s, f));
            }
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    // ---- my commission and cash-out -----------------------------------------------------------

    static Answer myCommission(Request r) {
        JsonObject me = null;
        for (JsonObject p : venueRows(r, "fx_promoters", p -> EMPLOYEE.equals(Store.text(p, "urole")))) {
            if (Store.text(p, "admin_id").equals(r.session.adminId)) me = p;
        }
        String id = me == null ? "" : Store.text(me, "id");
        List<JsonObject> rows = venueRows(r, "fx_commissions",
            c -> !id.isEmpty() && id.equals(Store.text(c, "promoter_id")) && inRange(r, Store.text(c, "stime")));
        JsonObject out = totals(rows, "1");
        out.addProperty("tixianzhong", money(sum(rows, c -> "2".equals(Store.text(c, "cstatus")))));
        out.add("list", commissionsOut(rows));
        return Answer.ok(out);
    }

    /** A cash-out application: the staff member's commissions not yet applied for go into one pending application (nothing is paid here). */
    static Answer applyCash(Request r) {
        for (JsonObject p : venueRows(r, "fx_promoters", p -> EMPLOYEE.equals(Store.text(p, "urole"))
                && Store.text(p, "admin_id").equals(r.session.adminId))) {
            List<JsonObject> open = venueRows(r, "fx_commissions", c -> Store.text(p, "id").equals(Store.text(c, "promoter_id"))
                && "1".equals(Store.text(c, "cstatus")));
            if (open.isEmpty()) continue;
            JsonObject admin = r.store.find("admins", "admin_id", r.session.adminId);
            JsonObject o = new JsonObject();
            o.addProperty("ven_id", venue(r));
            o.addProperty("urole", EMPLOYEE);
            o.addProperty("admin_id", r.session.adminId);
            o.addProperty("realname", admin == null ? "" : Store.text(admin, "realname"));
            o.addProperty("avatarurl", admin == null ? "" : Store.text(admin, "avatarurl"));
            o.addProperty("money", money(sum(open, c -> true)));
            o.addProperty("status", "0");
            o.addProperty("itime", now());
            r.store.insert("fx_cash_orders", "id", o);
            for (JsonObject c : open) {
                c.addProperty("cstatus", "2");
                c.addProperty("cashordid", Store.text(o, "id"));
            }
            return Answer.ok("申请成功", "");
        }
        return Answer.fail("201", "暂无可提现佣金");
    }

    // ---- settlement --------------------------------------------------------------------------

    /** What the venue still has to settle: the pending cash-out applications. */
    static Answer pendingTotal(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("total", money(sum(venueRows(r, "fx_cash_orders", o -> "0".equals(Store.text(o, "status"))), o -> true)));
        return Answer.ok(out);
    }

    /** Cash-out applications of staff (or members) in the date range whose name holds username; the list holds the pending ones. */
    static Answer cashOrders(Request r, boolean employees) {
        List<JsonObject> rows = venueRows(r, "fx_cash_orders", o -> employees == EMPLOYEE.equals(Store.text(o, "urole"))
            && inRange(r, Store.text(o, "itime")) && Store.text(o, "realname").contains(r.str("username")));
        JsonObject out = new JsonObject();
        out.addProperty("total", money(sum(rows, o -> true)));
        out.addProperty("dtotal", money(sum(rows, o -> "0".equals(Store.text(o, "status")))));
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) {
            if (!"0".equals(Store.text(o, "status"))) continue;
            JsonObject item = Store.pick(o, "id", "admin_id", "avatarurl", "headimg", "money", "realname");
            item.addProperty("urtype", Store.text(o, "urole"));
            list.add(item);
        }
        out.add("list", list);
        return Answer.ok(out);
    }

    static Answer settleAll(Request r) {
        List<String> ids = new ArrayList<>();
        if (r.pdata.has("id") && r.pdata.get("id").isJsonArray()) {
            for (JsonElement e : r.pdata.getAsJsonArray("id")) ids.add(e.getAsString());
        }
        boolean employees = EMPLOYEE.equals(r.str("user_type"));
        int n = 0;
        for (JsonObject o : venueRows(r, "fx_cash_orders", o -> ids.contains(Store.text(o, "id"))
                && employees == EMPLOYEE.equals(Store.text(o, "urole")) && "0".equals(Store.text(o, "status")))) {
            settle(r, o);
            n++;
        }
        if (n == 0) return Answer.fail("201", "无待结算订单");
        JsonObject out = new JsonObject();
        out.addProperty("num", n);
        return Answer.ok(out);
    }

    static Answer settleOne(Request r) {
        JsonObject o = cashOrder(r);
        if (o == null) return Answer.fail("201", "结算单不存在");
        if (!"0".equals(Store.text(o, "status"))) return Answer.fail("201", "该结算单已结算");
        settle(r, o);
        return Answer.ok(Store.pick(o, "id"));
    }

    static Answer cashDetail(Request r) {
        JsonObject o = cashOrder(r);
        if (o == null) return Answer.fail("201", "结算单不存在");
        List<JsonObject> rows = venueRows(r, "fx_commissions", c -> Store.text(o, "id").equals(Store.text(c, "cashordid")));
        JsonObject out = new JsonObject();
        out.addProperty("total", money(num(Store.text(o, "money"))));
        out.addProperty("dtotal", "0".equals(Store.text(o, "status")) ? money(num(Store.text(o, "money"))) : "0.00");
        out.add("list", commissionsOut(rows));
        return Answer.ok(out);
    }

    // ---- promotion details -------------------------------------------------------------------

    static Answer commissionTotal(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("total", money(sum(venueRows(r, "fx_commissions", c -> true), c -> true)));
        return Answer.ok(out);
    }

    /** Staff (urole sent) or members who promoted, with their commissions in the range and status asked for. */
    static Answer promoterList(Request r) {
        boolean employees = r.pdata.has("urole");
        List<JsonObject> all = new ArrayList<>();
        JsonArray list = new JsonArray();
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : venueRows(r, "fx_promoters", p -> employees == EMPLOYEE.equals(Store.text(p, "urole"))
                && Store.text(p, "realname").contains(r.str("username")))) {
            List<JsonObject> rows = venueRows(r, "fx_commissions", c -> Store.text(p, "id").equals(Store.text(c, "promoter_id"))
                && inRange(r, Store.text(c, "stime")) && status(r, c));
            if (rows.isEmpty()) continue;
            all.addAll(rows);
            JsonObject item = Store.pick(p, "id", "avatarurl", "headimg", "realname", "code");
            item.addProperty("urtype", Store.text(p, "urole"));
            item.addProperty("money", money(sum(rows, c -> true)));
            items.add(item);
        }
        int num = r.num("num", 10);
        int from = Math.max(0, (r.num("page", 1) - 1) * num);
        for (int i = from; i < Math.min(items.size(), from + num); i++) list.add(items.get(i));
        JsonObject out = totals(all, "1");
        out.add("list", list);
        return Answer.ok(out);
    }

    /** The commissions of one promoter (by id, or by invitation code) in the status asked for. */
    static Answer promotionDetail(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : venueRows(r, "fx_promoters", p -> Store.text(p, "id").equals(r.str("id"))
                || (!r.str("code").isEmpty() && Store.text(p, "code").equals(r.str("code"))))) {
            rows.addAll(venueRows(r, "fx_commissions", c -> Store.text(p, "id").equals(Store.text(c, "promoter_id")) && status(r, c)));
        }
        int num = r.num("num", 10);
        int from = Math.max(0, (r.num("page", 1) - 1) * num);
        JsonObject out = totals(rows, "1");
        out.add("list", commissionsOut(from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + num))));
        return Answer.ok(out);
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String venue(Request r) {
        return r.session == null || r.session.venId == null ? "" : r.session.venId;
    }

    private static List<JsonObject> venueRows(Request r, String table, Predicate<JsonObject> keep) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where(table, "ven_id", venue(r))) if (keep.test(row)) rows.add(row);
        return rows;
    }

    /** Card types on sale that the venue sells: its own and the brand cards that apply to it. */
    private static List<JsonObject> venueCards(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("card_types")) {
            boolean applies = "1".equals(Store.text(card, "isuni"))
                ? card.has("venues") && card.get("venues").toString().contains("\"" + venue(r) + "\"")
                : venue(r).equals(Store.text(card, "ven_id"));
            if (applies && !"2".equals(Store.text(card, "status"))) rows.add(card);
        }
        return rows;
    }

    private static JsonObject cardPart(JsonObject card) {
        JsonObject out = new JsonObject();
        for (String f : CARD_FIELDS) out.addProperty(f, Store.text(card, f));
        return out;
    }

    private static JsonObject settingOf(Request r, String cardId) {
        for (JsonObject s : venueRows(r, "fx_settings", s -> cardId.equals(Store.text(s, "card_id")))) return s;
        return null;
    }

    private static JsonObject cashOrder(Request r) {
        for (JsonObject o : venueRows(r, "fx_cash_orders", o -> Store.text(o, "id").equals(r.str("id")))) return o;
        return null;
    }

    /** Marks a cash-out application settled and its commissions paid out (no money moves here). */
    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static void settle(Request r, JsonObject o) {
        String now = now();
        o.addProperty("status", "1");
        o.addProperty("stime", now);
        for (JsonObject c : venueRows(r, "fx_commissions", c -> Store.text(o, "id").equals(Store.text(c, "cashordid")))) {
            c.addProperty("cstatus", "3");
            c.addProperty("cashtime", now);
        }
    }

    /** pdata cstatus: "" all, else the commission's cstatus. */
    private static boolean status(Request r, JsonObject c) {
        return r.str("cstatus").isEmpty() || r.str("cstatus").equals(Store.text(c, "cstatus"));
    }

    /** Whether a date (time) lies within pdata stime..etime (days, either end open when absent). */
    private static boolean inRange(Request r, String when) {
        LocalDate d = day(when);
        LocalDate from = day(r.str("stime"));
        LocalDate to = day(r.str("etime"));
        if (d == null) return from == null && to == null;
        return (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
    }

    /** "2024-5-6", "2024-05-06" or "2024-05-06 10:00:00" as a day, null when not a date. */
    private static LocalDate day(String text) {
        String[] p = text.trim().split("[ T]")[0].split("-");
        try {
            return p.length == 3 ? LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject totals(List<JsonObject> commissions, String undoneStatus) {
        JsonObject out = new JsonObject();
        out.addProperty("total", money(sum(commissions, c -> true)));
        out.addProperty("dtotal", money(sum(commissions, c -> undoneStatus.equals(Store.text(c, "cstatus")))));
        return out;
    }

    private static JsonArray commissionsOut(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject c : rows) {
            JsonObject item = new JsonObject();
            for (String f : COMMISSION_FIELDS) item.addProperty(f, Store.text(c, f));
            item.addProperty("status", Store.text(c, "cstatus"));
            list.add(item);
        }
        return list;
    }

    private static BigDecimal sum(List<JsonObject> rows, Predicate<JsonObject> keep) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) if (keep.test(row)) total = total.add(num(Store.text(row, "money")));
        return total;
    }

    private static BigDecimal num(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
