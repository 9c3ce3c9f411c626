// Part of the stand-in backend: members and visitors ("members", urole "10" a member, any other
// value a visitor; a row without urole is a member), their return visits ("visit_logs"), points
// ("credit_logs"), held cards ("yk_cards", shared with the booking part; card types read from
// "card_types"), manual body measurements ("body_detections"), body-fat scale results
// ("scale_measurements"), the booking calendar (read from "yk_bookings"), online-course orders
// (read from "online_orders") and the Douyin voucher write-off ("dy_settings", "dy_coupons"; the
// product-card links "dy_goods_cards" and the log "dy_logs" are shared with the write-off screens).
// Report pages of the scale are H5 pages of the real server: their addresses are made from the
// stored measurement.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps operation names to handlers in register, each taking a Request and giving back an Answer
 * built from JSON rows in the Store, with most lookups limited to the session's venue through
 * venue and person. Handlers read request fields through r.str and r.num, parse numbers leniently
 * with number (text that does not parse gives 0) and stamp rows with today or now. Lists come back
 * newest first by comparing time strings in descending order, so that order holds only for
 * zero-padded times. Both issueCard and writeOff build a card from the card type's fields, insert
 * it into yk_cards and then pass it to CardOps.keepUsage.
 */
public final class MemberOps implements Operations {
    private static final String REPORT = "https://h5.yoga.example/scale/";
    private static final String[] PERSON = {"realname", "nickname", "moblie", "sex", "birthday", "headimg", "height",
        "jointime", "credit", "admin_id", "user_consoler", "chanel", "notice", "isexp", "visittime", "create_time"};

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("user_getUserList", r -> Answer.page(r, out(people(r, true))));
        registry.put("user_customList", r -> Answer.page(r, out(people(r, false))));
        registry.put("user_iossearchUserByName", MemberOps::filter);
        registry.put("user_getCounselorlist", MemberOps::counselors);
        registry.put("user_SearchUserByNameList", MemberOps::search);
        registry.put("user_checkPhoneIsHave", MemberOps::checkPhone);
        registry.put("user_addUser", r -> save(r, true));
        registry.put("user_addCustom", r -> save(r, false));
        registry.put("user_changeStatus", MemberOps::changeStatus);
        registry.put("user_getUserInfo", MemberOps::info);
        registry.put("user_delUserBYid", MemberOps::delete);
        registry.put("user_getUserCardInfo", r -> Answer.list(r.store.where("yk_cards", "user_id", r.str("user_id")).stream().map(h -> CardOps.holdOut(r.store, h)).toList()));
        registry.put("user_visitList", MemberOps::visits);
        registry.put("user_addVisitLog", MemberOps::addVisit);
        registry.put("user_userCreditLog", r -> Answer.page(r, newest(r.store.where("credit_logs", "user_id", r.str("user_id")), "addtime")));
        registry.put("user_systemCredit", MemberOps::credit);
        registry.put("user_YuekeCalendar", MemberOps::calendar);
        registry.put("user_getUserOnlineCourseOrderList", MemberOps::onlineOrders);
        registry.put("user_getNewUserCard", MemberOps::newCardNumber);
        registry.put("user_getPayType", r -> Answer.list(r.store.table("pay_types")));
        registry.put("user_addUserCard", MemberOps::issueCard);
        registry.put("user_getReferrerList", MemberOps::referrers);
        registry.put("user_getUserDetectionList", r -> Answer.page(r, newest(r.store.where("body_detections", "user_id", r.str("user_id")), "stime")));
        registry.put("user_getUserDetectionInfo", MemberOps::detection);
        registry.put("user_delUserDetection", r -> deleted(r.store.delete("body_detections", "id", r.str("id"))));
        registry.put("user_addDetectionLog", MemberOps::saveDetection);
        registry.put("scale_updateMeasurData", MemberOps::saveMeasurement);
        registry.put("scale_getMeasurList", r -> Answer.page(r, newest(r.store.where("scale_measurements", "user_id", r.str("userid")), "stime")));
        registry.put("scale_delMeasurRes", r -> deleted(r.store.delete("scale_measurements", "id", r.str("MeasurRes_id"))));
        registry.put("scale_getIndexData", MemberOps::indexData);
        registry.put("scale_getMeasurUrl", r -> report(r, "report"));
        registry.put("scale_getMeasurTestUrl", r -> report(r, "detail"));
        registry.put("scale_getMeasurZhexianUrl", MemberOps::chart);
        registry.put("dy_getDySet", MemberOps::douyinSettings);
        registry.put("dy_qrcode", MemberOps::writeOff);
    }

    // ---- members and visitors ------------------------------------------------------------------

    private static boolean isMember(JsonObject row) {
        String urole = Store.text(row, "urole");
        return urole.isEmpty() || urole.equals("10");
    }

    /** The members (or the visitors) of the session's venue. */
    private static List<JsonObject> people(Request r, boolean members) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("members", "ven_id", venue(r))) {
            if (isMember(row) == members) rows.add(row);
        }
        return rows;
    }

    /** A person of the session's venue by id, or null. */
    private static JsonObject person(Request r, String id) {
        JsonObject row = r.store.find("members", "id", id);
        return row != null && Store.text(row, "ven_id").equals(venue(r)) ? row : null;
    }

    /** As person, but at the brand's headquarters a person of any venue of the brand (会员查询 opens them there). */
    private static JsonObject brandPerson(Request r, String id) {
        JsonObject row = r.store.find("members", "id", id), here = r.store.find("venues", "ven_id", venue(r));
        JsonObject there = row == null ? null : r.store.find("venues", "ven_id", Store.text(row, "ven_id"));
        if (here == null || there == null || !"1".equals(Store.text(here, "headquarters"))) return person(r, id);
        return Store.text(here, "brand_id").equals(Store.text(there, "brand_id")) ? row : null;
    }

    /** The realname of the staff member who is the person's counselor (user_consoler), or "". */
    static String consoler(Request r, JsonObject person) {
        JsonObject counselor = r.store.find("admins", "admin_id", Store.text(person, "user_consoler"));
        return counselor == null ? "" : Store.text(counselor, "realname");
    }

    /** A person as the lists show one: the stored fields, user_id and urole. */
    private static JsonObject out(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.text(row, "id"));
        o.addProperty("user_id", Store.text(row, "id"));
        o.addProperty("ven_id", Store.text(row, "ven_id"));
        for (String f : PERSON) o.addProperty(f, Store.text(row, f));
        o.addProperty("username", Store.text(row, "realname"));
        o.addProperty("urole", isMember(row) ? "10" : Store.text(row, "urole"));
        return o;
    }

    private static List<JsonObject> out(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) list.add(out(row));
        return list;
    }

    /** The member filter: birthday (MM-dd range), join date range, cards held, points, counselor, source. */
    private static Answer filter(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : people(r, r.str("urole").equals("10"))) {
            if (!within(monthDay(Store.text(row, "birthday")), monthDay(r.str("bstime")), monthDay(r.str("betime")))) continue;
            if (!within(day(Store.text(row, "jointime")), day(r.str("jstime")), day(r.str("jetime")))) continue;
            List<JsonObject> cards = r.store.where("yk_cards", "user_id", Store.text(row, "id"));
            int cardFlag = r.num("cardflag", 0);
            if (cardFlag == 1 && cards.isEmpty() || cardFlag == 2 && !cards.isEmpty()) continue;
            String type = r.str("type");
            if (!type.isEmpty() && !type.equals("0") && cards.stream().noneMatch(c -> Store.text(c, "card_type").equals(type))) continue;
            int credit = number(Store.text(row, "credit"));
            int creditType = r.num("creditType", 0);
            if (creditType == 1 && credit != 0) continue;
            if (creditType == 2 && (credit < r.num("start_credit", 0) || credit > r.num("end_credit", Integer.MAX_VALUE))) continue;
            if (!r.str("user_consoler").isEmpty() && !r.str("user_consoler").equals(Store.text(row, "user_consoler"))) continue;
            if (!r.str("chanel_id").isEmpty() && !r.str("chanel_id").equals(Store.text(row, "chanel"))) continue;
            rows.add(out(row));
        }
        return Answer.list(rows);
    }

    /** The venue's staff, who can be a member's counselor. */
    private static Answer counselors(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject admin : admins(r)) {
            JsonObject o = new JsonObject();
            o.addProperty("admin_id", Store.text(admin, "admin_id"));
            o.addProperty("id", Store.text(admin, "admin_id"));
            o.addProperty("realname", Store.text(admin, "realname"));
            rows.add(o);
        }
        return Answer.list(rows);
    }

    /** Members and visitors whose name or phone holds the text. */
    private static Answer search(Request r) {
        String text = r.str("username");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("members", "ven_id", venue(r))) {
            if (Store.text(row, "realname").contains(text) || Store.text(row, "moblie").contains(text)) rows.add(out(row));
        }
        return Answer.page(r, rows);
    }

    /** Code 11 (with the person's user_id) when a visitor of the venue has the phone. */
    private static Answer checkPhone(Request r) {
        JsonObject other = byPhone(r, r.str("phone"), "");
        if (other == null) return Answer.ok("");
        JsonObject id = new JsonObject();
        id.addProperty("user_id", Store.text(other, "id"));
        if (isMember(other)) return Answer.of("201", "该手机号已是会员", id);
        return Answer.of("11", "该手机号已被访客" + Store.text(other, "realname") + "使用，是否将其转为会员？", id);
    }

    /** Adds a member (or visitor), or edits the one user_id names; answers its user_id. */
    private static Answer save(Request r, boolean member) {
        String id = r.str("user_id");
        JsonObject row = id.isEmpty() ? new JsonObject() : person(r, id);
        if (row == null) return Answer.fail("201", "用户不存在");
        JsonObject other = byPhone(r, r.str("phone"), id);
        if (other != null) {
            if (member && isMember(other)) return Answer.fail("201", "该手机号已是会员");
            return Answer.fail("11", "该手机号已存在");
        }
        row.addProperty("realname", r.str("username"));
        row.addProperty("moblie", r.str("phone"));
        row.addProperty("sex", r.str("sex"));
        row.addProperty("chanel", r.str("chanel"));
        row.addProperty("birthday", r.str("birthday"));
        row.addProperty("user_consoler", r.str("consoler"));
        row.addProperty("notice", r.str("notice"));
        row.addProperty("headimg", r.str("headimg"));
        if (member) {
            row.addProperty("jointime", r.str("jointime"));
            row.addProperty("urole", "10");
        } else {
            row.addProperty("isexp", r.str("isexp"));
            if (id.isEmpty()) row.addProperty("urole", "0");
        }
        if (!id.isEmpty()) return Answer.ok("修改成功", id);
        row.addProperty("ven_id", venue(r));
        row.addProperty("credit", 0);
        row.addProperty("admin_id", r.session.adminId);
        row.addProperty("create_time", now());
        if (!member) row.addProperty("jointime", today());
        return Answer.ok("新增成功", Store.text(r.store.insert("members", "id", row), "id"));
    }

    /** Turns a member into a visitor or a visitor into a member; a member holding cards needs msg_type 2. */
    private static Answer changeStatus(Request r) {
        JsonObject row = person(r, r.str("user_id"));
        if (row == null) return Answer.fail("201", "用户不存在");
        if (isMember(row)) {
            if (!r.str("msg_type").equals("2") && !r.store.where("yk_cards", "user_id", r.str("user_id")).isEmpty()) {
                return Answer.fail("354", "该会员持有会员卡，确定转为访客吗？");
            }
            row.addProperty("urole", "0");
        } else {
            row.addProperty("urole", "10");
            if (Store.text(row, "jointime").isEmpty()) row.addProperty("jointime", today());
        }
        return Answer.ok("转换成功", "");
    }

    private static Answer info(Request r) {
        JsonObject row = brandPerson(r, r.str("user_id"));
        if (row == null) return Answer.fail("201", "用户不存在");
        JsonObject o = out(row);
        o.addProperty("real_mobile", Store.text(row, "moblie"));
        o.addProperty("consoler", consoler(r, row));
        JsonObject channel = r.store.find("channels", "id", Store.text(row, "chanel"));
        o.addProperty("chanel_name", channel == null ? "" : Store.text(channel, "name"));
        return Answer.ok(o);
    }

    private static Answer delete(Request r) {
        if (person(r, r.str("user_id")) == null) return Answer.fail("201", "用户不存在");
        r.store.delete("members", "id", r.str("user_id"));
        return Answer.ok("删除成功", "");
    }

    // ---- return visits and points --------------------------------------------------------------

    private static Answer visits(Request r) {
        JsonObject person = r.store.find("members", "id", r.str("user_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject log : newest(r.store.where("visit_logs", "user_id", r.str("user_id")), "itime")) {
            JsonObject o = log.deepCopy();
            JsonObject admin = r.store.find("admins", "admin_id", Store.text(log, "admin_id"));
            o.addProperty("realname", admin == null ? "" : Store.text(admin, "realname"));
            o.addProperty("avatarurl", admin == null ? "" : Store.text(admin, "avatarurl"));
            o.addProperty("sex", person == null ? "" : Store.text(person, "sex"));
            rows.add(o);
        }
        return Answer.list(rows);
    }

    /** Records a return visit; visittime (the next visit's date) is kept on the person for reminders. */
    private static Answer addVisit(Request r) {
        JsonObject person = person(r, r.str("user_id"));
        if (person == null) return Answer.fail("201", "用户不存在");
        JsonObject log = new JsonObject();
        log.addProperty("user_id", r.str("user_id"));
        log.addProperty("ven_id", venue(r));
        log.addProperty("admin_id", r.session.adminId);
        log.addProperty("note", r.str("note"));
        log.addProperty("visittime", r.str("visittime"));
        log.addProperty("itime", now());
        r.store.insert("visit_logs", "id", log);
        person.addProperty("visittime", r.str("visittime"));
        return Answer.ok("添加成功", "");
    }

    /** Adds (type "other_Add" or 1) or takes away (any other type) points and logs the change with the new total. */
    private static Answer credit(Request r) {
        JsonObject person = person(r, r.str("user_id"));
        if (person == null) return Answer.fail("201", "用户不存在");
        int num = number(r.str("num"));
        boolean add = r.str("type").equals("other_Add") || r.str("type").equals("1");
        int total = number(Store.text(person, "credit")) + (add ? num : -num);
        person.addProperty("credit", total);
        JsonObject log = new JsonObject();
        log.addProperty("user_id", r.str("user_id"));
        log.addProperty("num", (add ? "+" : "-") + num);
        log.addProperty("newcredit", String.valueOf(total));
        log.addProperty("note", r.str("remark"));
        log.addProperty("addtime", now());
        r.store.insert("credit_logs", "id", log);
        return Answer.ok("操作成功", "");
    }

    /** The month of "day" in the member's bookings (status 1 booked, 11 signed in): per-day and per-card counts, the totals. */
    private static Answer calendar(Request r) {
        LocalDate asked = CardOps.date(r.str("day")); // "2026-12-14" or, unpadded, "2026-9-1"
        String month = asked == null ? "" : asked.toString().substring(0, 7);
        Map<String, Integer> perCard = new LinkedHashMap<>();
        Map<String, Integer> perDay = new LinkedHashMap<>();
        List<String> signedDays = new ArrayList<>();
        int total = 0;
        for (JsonObject b : r.store.where("yk_bookings", "user_id", r.str("user_id"))) {
            JsonObject c = Store.text(b, "sdate").isEmpty() ? r.store.find("syllabus", "id", Store.text(b, "class_id")) : null;
            String date = c == null ? Store.text(b, "sdate") : BookingOps.classDay(c).toString();
            String status = Store.text(b, "status");
            if (!date.startsWith(month) || !status.equals("1") && !status.equals("11")) continue;
            JsonObject card = r.store.find("yk_cards", "id", Store.text(b, "card_id"));
            String cardName = card == null ? "" : Store.text(card, "card_name");
            total++;
            perCard.merge(cardName, 1, Integer::sum);
            perDay.merge(date + "\n" + cardName, 1, Integer::sum);
            if (status.equals("11") && !signedDays.contains(date)) signedDays.add(date);
        }
        JsonArray cards = new JsonArray();
        perCard.forEach((name, n) -> cards.add(count(name, n)));
        JsonArray days = new JsonArray();
        perDay.forEach((key, n) -> {
            JsonObject o = count(key.split("\n", 2)[1], n);
            o.addProperty("tt", key.split("\n", 2)[0]);
            days.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("card_list", cards);
        o.add("yueke_day_num", days);
        o.addProperty("yueke_total_num", String.valueOf(total));
        o.addProperty("daka_total_num", String.valueOf(signedDays.size()));
        return Answer.ok(o);
    }

    // ---- issuing a card ------------------------------------------------------------------------

    /** The next card number: one above the highest numeric card number held in the venue. */
    private static Answer newCardNumber(Request r) {
        long max = 100000;
        for (JsonObject card : r.store.where("yk_cards", "venue_id", venue(r))) {
            try {
                max = Math.max(max, Long.parseLong(Store.text(card, "card_number")));
            } catch (NumberFormatException ignored) {
            }
        }
        return Answer.ok(String.valueOf(max + 1));
    }

    /**
     * Issues a card of the card type type_id to the member. A new card (oldcard 0) opens now
     * (open_opt 1, valid for the type's card_expiry days), at its first booking (2, status "101")
     * or on opencard_time (3); a replacement of an old card (oldcard 1) takes the dates given.
     */
    private static Answer issueCard(Request r) {
        JsonObject person = person(r, r.str("user_id"));
        if (person == null) return Answer.fail("201", "用户不存在");
        JsonObject type = r.store.find("card_types", "id", r.str("type_id"));
        if (type == null) return Answer.fail("201", "卡种不存在");
        for (JsonObject card : r.store.where("yk_cards", "venue_id", venue(r))) {
            if (Store.text(card, "card_number").equals(r.str("cardnumber"))) return Answer.fail("201", "卡号已存在");
        }
        JsonObject card = new JsonObject();
        for (String f : new String[] {"card_name", "card_type", "card_class", "cardimg_url", "isuni", "price", "piont"}) {
            card.addProperty(f, Store.text(type, f));
        }
        card.addProperty("type_id", r.str("type_id"));
        card.addProperty("user_id", r.str("user_id"));
        card.addProperty("realname", Store.text(person, "realname"));
        card.addProperty("moblie", Store.text(person, "moblie"));
        card.addProperty("sex", Store.text(person, "sex"));
        card.addProperty("venue_id", venue(r));
        card.addProperty("venid", venue(r));
        card.addProperty("card_number", r.str("cardnumber"));
        for (String f : new String[] {"open_opt", "day_chengben", "invest_id", "balance", "discount", "amount", "remark"}) {
            card.addProperty(f, r.str(f));
        }
        // A 期限卡 (card type 2) opens with its type's days, whatever card_amount says, and the gift days added.
        boolean term = Store.text(type, "card_type").equals("2");
        String opening = term ? Store.text(type, "card_amount") : r.str("card_amount");
        int gift = term ? number(r.str("discount")) : 0;
        card.addProperty("balance0", opening);
        card.addProperty("cbalance", opening);
        if (term) card.addProperty("balance", String.valueOf(number(opening) + gift));
        card.addProperty("stype", r.str("stype"));
        card.add("project", r.pdata.has("project") ? r.pdata.get("project").deepCopy() : new JsonArray());
        String today = today();
        if (r.str("oldcard").equals("1")) {
            card.addProperty("hairpin_time", r.str("hairpin_time"));
            card.addProperty("opencard_time", r.str("opencard_time"));
            card.addProperty("valid_till", r.str("valid_till"));
            card.addProperty("status", "0");
        } else {
            card.addProperty("hairpin_time", today);
            String open = r.str("open_opt").equals("1") ? today : r.str("open_opt").equals("3") ? r.str("opencard_time") : "";
            card.addProperty("opencard_time", open);
            String till = open.isEmpty() ? "" : validTill(open, type);
            card.addProperty("valid_till", till.isEmpty() ? "" : LocalDate.parse(till).plusDays(gift).toString());
            card.addProperty("status", r.str("open_opt").equals("1") ? "0" : "101");
        }
        card.addProperty("flag", "0");
        r.store.insert("yk_cards", "id", card);
        CardOps.keepUsage(r.store, card);
        return Answer.ok("发卡成功", "");
    }

    /** Members of the venue (not the buyer) and the venue's staff whose name or phone holds username. */
    private static Answer referrers(Request r) {
        String text = r.str("username");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : people(r, true)) {
            if (Store.text(row, "id").equals(r.str("user_id"))) continue;
            if (!Store.text(row, "realname").contains(text) && !Store.text(row, "moblie").contains(text)) continue;
            JsonObject o = Store.pick(row, "id", "realname", "moblie", "sex", "headimg");
            o.addProperty("avatarurl", "");
            o.addProperty("urole", "10");
            rows.add(o);
        }
        for (JsonObject admin : admins(r)) {
            if (!Store.text(admin, "realname").contains(text) && !Store.text(admin, "phone").contains(text)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.text(admin, "admin_id"));
            o.addProperty("realname", Store.text(admin, "realname"));
            o.addProperty("moblie", Store.text(admin, "phone"));
            o.addProperty("sex", Store.text(admin, "sex"));
            o.addProperty("headimg", "");
            o.addProperty("avatarurl", Store.text(admin, "avatarurl"));
            o.addProperty("urole", "");
            rows.add(o);
        }
        return Answer.page(r, rows);
    }

    /**
     * A member's online-course orders, newest first, with what OnlineCourseBean reads: the number
     * of the card paid with (card_id; "" for a WeChat payment), the pay name (that card's name, or
     * WeChat) and the name and picture of the video, column or live room bought.
     */
    private static Answer onlineOrders(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : newest(r.store.where("online_orders", "user_id", r.str("user_id")), "itime")) {
            JsonObject row = order.deepCopy();
            JsonObject card = r.store.find("yk_cards", "id", Store.text(order, "card_id"));
            row.addProperty("card_number", card == null ? "" : Store.text(card, "card_number"));
            row.addProperty("payname", card == null ? "微信支付" : Store.text(card, "card_name"));
            String kind = Store.text(order, "kind");
            JsonObject bought = r.store.find(kind.equals("video") ? "videos" : kind.equals("column") ? "video_columns" : "live_rooms",
                    "id", Store.text(order, "video_id"));
            row.addProperty("vname", bought == null ? "" : Store.text(bought, kind.equals("column") ? "cname" : "name"));
            row.addProperty("pic", bought == null ? "" : Store.text(bought, kind.equals("column") ? "cimage" : "pic_1"));
            rows.add(row);
        }
        return Answer.page(r, rows);
    }

    // ---- body measurements and the body-fat scale ----------------------------------------------

    private static Answer detection(Request r) {
        JsonObject row = r.store.find("body_detections", "id", r.str("id"));
        return row == null ? Answer.fail("201", "记录不存在") : Answer.ok(row);
    }

    /** Adds a measurement, or edits the one id names. */
    private static Answer saveDetection(Request r) {
        String id = r.str("id");
        JsonObject row = id.isEmpty() ? new JsonObject() : r.store.find("body_detections", "id", id);
        if (row == null) return Answer.fail("201", "记录不存在");
        for (Map.Entry<String, JsonElement> e : r.pdata.entrySet()) row.add(e.getKey(), e.getValue().deepCopy());
        if (!id.isEmpty()) return Answer.ok("修改成功", "");
        row.addProperty("ven_id", venue(r));
        row.addProperty("status", "1");
        r.store.insert("body_detections", "id", row);
        return Answer.ok("添加成功", "");
    }

    /** Stores a scale measurement (the values in pdata data) and answers its id. */
    private static Answer saveMeasurement(Request r) {
        if (person(r, r.str("userid")) == null) return Answer.fail("201", "用户不存在");
        JsonObject row = r.pdata.has("data") ? r.pdata.getAsJsonObject("data").deepCopy() : new JsonObject();
        row.addProperty("user_id", r.str("userid"));
        row.addProperty("ven_id", venue(r));
        row.addProperty("stime", now());
        row.addProperty("status", "1");
        row.addProperty("bmi_note", bmiNote(Store.text(row, "bmi")));
        if (!row.has("advise")) row.addProperty("advise", "");
        JsonObject id = new JsonObject();
        id.addProperty("id", Store.text(r.store.insert("scale_measurements", "id", row), "id"));
        return Answer.ok("上传成功", id);
    }

    /** The score of the member's latest measurement ("0" when there is none or it has no score). */
    private static Answer indexData(Request r) {
        List<JsonObject> rows = newest(r.store.where("scale_measurements", "user_id", r.str("userid")), "stime");
        JsonObject o = rows.isEmpty() ? new JsonObject() : rows.get(0).deepCopy();
        if (Store.text(o, "score").isEmpty()) o.addProperty("score", "0");
        return Answer.ok(o);
    }

    private static Answer report(Request r, String page) {
        JsonObject row = r.store.find("scale_measurements", "id", r.str("MeasurRes_id"));
        if (row == null) return Answer.fail("201", "记录不存在");
        JsonObject o = new JsonObject();
        o.addProperty("url", REPORT + page + "?id=" + Store.text(row, "id") + "&userid=" + Store.text(row, "user_id"));
        return Answer.ok(o);
    }

    private static Answer chart(Request r) {
        if (r.store.where("scale_measurements", "user_id", r.str("userid")).isEmpty()) return Answer.fail("199", "暂无数据");
        JsonObject o = new JsonObject();
        o.addProperty("url", REPORT + "chart?userid=" + r.str("userid"));
        return Answer.ok(o);
    }

    // ---- Douyin vouchers -----------------------------------------------------------------------

    /** Code 6003 when the venue has not set up Douyin write-off. */
    private static Answer douyinSettings(Request r) {
        JsonObject row = r.store.find("dy_settings", "ven_id", venue(r));
        return row == null ? Answer.fail("6003", "未开通抖音核销") : Answer.ok(row);
    }

    /**
     * Writes off the voucher whose code is the scanned url: the card type its product is linked
     * to (dy_goods_cards) is issued to the member with the phone, and the write-off is logged.
     */
    private static Answer writeOff(Request r) {
        JsonObject coupon = r.store.find("dy_coupons", "url", r.str("url"));
        if (coupon == null) return Answer.fail("201", "券码无效");
        if (Store.text(coupon, "status").equals("1")) return Answer.fail("201", "该券码已核销");
        JsonObject person = byPhone(r, r.str("phone"), "");
        if (person == null) return Answer.fail("201", "该手机号不是本店会员");
        JsonObject link = null;
        for (JsonObject g : r.store.where("dy_goods_cards", "sku_id", Store.text(coupon, "sku_id"))) {
            if (Store.text(g, "ven_id").equals(venue(r))) link = g;
        }
        if (link == null) return Answer.fail("201", "该商品未关联会员卡");
        JsonObject type = r.store.find("card_types", "id", Store.text(link, "type_id"));
        if (type == null) return Answer.fail("201", "卡种不存在");
        JsonObject card = new JsonObject();
        for (String f : new String[] {"card_name", "card_type", "card_class", "cardimg_url", "isuni", "price", "piont"}) {
            card.addProperty(f, Store.text(type, f));
        }
        card.addProperty("type_id", Store.text(type, "id"));
        card.addProperty("user_id", Store.text(person, "id"));
        card.addProperty("realname", Store.text(person, "realname"));
        card.addProperty("moblie", Store.text(person, "moblie"));
        card.addProperty("sex", Store.text(person, "sex"));
        card.addProperty("venue_id", venue(r));
        card.addProperty("venid", venue(r));
        card.addProperty("card_number", Store.text(coupon, "certificate_id"));
        card.addProperty("balance", Store.text(type, "card_amount"));
        card.addProperty("balance0", Store.text(type, "card_amount"));
        card.addProperty("amount", Store.text(coupon, "amount"));
        card.addProperty("hairpin_time", today());
        card.addProperty("opencard_time", today());
        card.addProperty("valid_till", validTill(today(), type));
        card.addProperty("status", "0");
        card = r.store.insert("yk_cards", "id", card);
        CardOps.keepUsage(r.store, card);
        coupon.addProperty("status", "1");
        JsonObject admin = r.store.find("admins", "admin_id", r.session.adminId == null ? "" : r.session.adminId);
        JsonObject log = new JsonObject();
        log.addProperty("ven_id", venue(r));
        for (String f : new String[] {"certificate_id", "sku_id", "sku_name", "amount"}) log.addProperty(f, Store.text(coupon, f));
        log.addProperty("status", "1");
        log.addProperty("order_id", Store.text(coupon, "order_id"));
        log.addProperty("card_id", Store.text(card, "id"));
        log.addProperty("card_name", Store.text(card, "card_name"));
        log.addProperty("card_number", Store.text(card, "card_number"));
        int kind = Math.max(0, Math.min(4, number(Store.text(card, "card_type"))));
        log.addProperty("card_type", new String[] {"", "次数卡", "期限卡", "储值卡", "组合卡"}[kind]);
        String unit = new String[] {"", "次", "天", "元", "次"}[kind];
        log.addProperty("cardtype_amount", Store.text(type, "card_amount") + unit);
        log.addProperty("balance0", Store.text(card, "balance0") + unit);
        log.addProperty("username", Store.text(person, "realname"));
        log.addProperty("usermoblie", Store.text(person, "moblie"));
        log.addProperty("oprealname", admin == null ? "" : Store.text(admin, "realname"));
        log.addProperty("opmoblie", admin == null ? "" : Store.text(admin, "phone"));
        log.addProperty("stime", now());
        r.store.insert("dy_logs", "id", log);
        return Answer.ok("核销成功", "");
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String venue(Request r) {
        return r.session.venId == null ? "" : r.session.venId;
    }

    private static List<JsonObject> admins(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject admin : r.store.table("admins")) {
            JsonArray venues = admin.getAsJsonArray("venues");
            if (venues != null && venues.toString().contains("\"" + venue(r) + "\"")) rows.add(admin);
        }
        return rows;
    }

    /** Another person (not exceptId) of the venue with this phone, or null. */
    private static JsonObject byPhone(Request r, String phone, String exceptId) {
        if (phone.isEmpty()) return null;
        for (JsonObject row : r.store.where("members", "moblie", phone)) {
            if (Store.text(row, "ven_id").equals(venue(r)) && !Store.text(row, "id").equals(exceptId)) return row;
        }
        return null;
    }

    private static List<JsonObject> newest(List<JsonObject> rows, String timeField) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject o) -> Store.text(o, timeField)).reversed());
        return sorted;
    }

    private static Answer deleted(int count) {
        return count == 0 ? Answer.fail("201", "记录不存在") : Answer.ok("删除成功", "");
    }

    private static JsonObject count(String cardName, int n) {
        JsonObject o = new JsonObject();
        o.addProperty("card_name", cardName);
        o.addProperty("num", String.valueOf(n));
        return o;
    }

    private static boolean within(String value, String from, String to) {
        return (from.isEmpty() || value.compareTo(from) >= 0) && (to.isEmpty() || value.compareTo(to) <= 0);
    }

    /** "MM-dd" of a date written as yyyy-MM-dd or MM-dd. */
    private static String monthDay(String date) {
        return date.length() >= 5 ? date.substring(date.length() - 5) : date;
    }

    /** The yyyy-MM-dd part of a date or time. */
    private static String day(String time) {
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    /** The last day of the card type's validity from open, by CardOps' rule (is_day 1: days, else months). */
    private static String validTill(String open, JsonObject type) {
        try {
            return number(Store.text(type, "card_expiry")) <= 0 ? "" : CardOps.validFrom(type, LocalDate.parse(day(open)));
        } catch (java.time.format.DateTimeParseException e) {
            return "";
        }
    }

    private static String bmiNote(String bmi) {
        double v;
        try {
            v = Double.parseDouble(bmi);
        } catch (NumberFormatException e) {
            return "";
        }
        return v < 18.5 ? "偏瘦" : v < 24 ? "标准" : v < 28 ? "偏胖" : "肥胖";
    }

    private static int number(String text) {
        try {
            return (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return LocalDate.now().toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
