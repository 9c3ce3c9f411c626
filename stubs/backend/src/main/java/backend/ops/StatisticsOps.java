// Part of the stand-in backend: the statistics screens (ui/venuestatistics). Every figure is counted
// from what the other parts store: sold cards ("yk_cards", their types in "card_types"), bookings and
// sign-ins ("yk_bookings": status 1 booked, 11 signed in), the timetable ("syllabus"), people
// ("members": urole empty or 10 a member, else a visitor), points ("credit_logs"), Douyin write-offs
// ("dy_logs"), staff ("admins") and venues. Trial-class orders are this part's own "trial_orders".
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
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StatisticsOps implements Operations {
    private static final Pattern DATE = Pattern.compile("(\\d{4})-(\\d{1,2})-(\\d{1,2})");
    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("tongji_BusinessCount", StatisticsOps::business);
        registry.put("tongji_businessChart", StatisticsOps::businessChart);
        registry.put("tongji_shoukaCount", StatisticsOps::paymentRecords);
        registry.put("tongji_faKaCount", StatisticsOps::cardIssuing);
        registry.put("tongji_getEmpList", StatisticsOps::salesmen);
        registry.put("tongji_haokaCount", StatisticsOps::consumption);
        registry.put("tongji_courseFeeCount", StatisticsOps::courseFee);
        registry.put("tongji_getCoachList", StatisticsOps::coaches);
        registry.put("tongji_coachChart", StatisticsOps::coachChart);
        registry.put("tongji_TYKTJ", StatisticsOps::trialClasses);
        registry.put("tongji_creditCount", StatisticsOps::credits);
        registry.put("tongji_getVenueMonthData", StatisticsOps::monthReport);
    }

    // ---- business summary and chart ----

    /** date_type as the screen sends it: 1 day, 2 week, 3 month; "list" is the current period, "lastlist" the one before. */
    static Answer business(Request r) {
        LocalDate today = LocalDate.now();
        LocalDate[] cur;
        LocalDate[] last;
        switch (r.num("date_type", 1)) {
            case 2: {
                LocalDate monday = today.with(DayOfWeek.MONDAY);
                cur = new LocalDate[] {monday, monday.plusDays(6)};
                last = new LocalDate[] {monday.minusWeeks(1), monday.minusDays(1)};
                break;
            }
            case 3: {
                LocalDate first = today.withDayOfMonth(1);
                cur = new LocalDate[] {first, first.plusMonths(1).minusDays(1)};
                last = new LocalDate[] {first.minusMonths(1), first.minusDays(1)};
                break;
            }
            default:
                cur = new LocalDate[] {today, today};
                last = new LocalDate[] {today.minusDays(1), today.minusDays(1)};
        }
        JsonObject out = new JsonObject();
        out.add("list", businessPeriod(r, cur[0], cur[1]));
        out.add("lastlist", businessPeriod(r, last[0], last[1]));
        return Answer.ok(out);
    }

    private static JsonObject businessPeriod(Request r, LocalDate from, LocalDate to) {
        Set<String> venues = venues(r);
        List<JsonObject> bookings = bookings(r, venues, from, to, false);
        Map<String, Integer> byCourse = new LinkedHashMap<>();
        Map<String, Integer> byCard = new LinkedHashMap<>();
        Set<String> users = new HashSet<>();
        for (JsonObject b : bookings) {
            JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
            byCourse.merge(c == null ? "2" : Store.text(c, "tuan_type"), num(b, "num"), Integer::sum);
            JsonObject card = r.store.find("yk_cards", "id", Store.text(b, "card_id"));
            if (card != null) byCard.merge(Store.text(card, "card_type"), 1, Integer::sum);
            users.add(Store.text(b, "user_id"));
        }
        int members = 0;
        int visitors = 0;
        for (JsonObject m : r.store.table("members")) {
            if (!venues.contains(Store.text(m, "ven_id")) || !in(date(Store.text(m, "jointime")), from, to)) continue;
            String urole = Store.text(m, "urole");
            if (urole.isEmpty() || urole.equals("10")) members++;
            else visitors++;
        }
        JsonObject out = new JsonObject();
        out.add("cardCount", counts(byCard, "card_type"));
        out.add("course", counts(byCourse, "tuan_type"));
        out.addProperty("date", from.equals(to) ? from.toString() : from + "~" + to);
        JsonArray member = new JsonArray();
        member.add(count("urole", "10", members));
        member.add(count("urole", "1", visitors));
        out.add("member", member);
        JsonObject userCard = new JsonObject();
        userCard.addProperty("hk_num", String.valueOf(bookings.size()));
        userCard.addProperty("user_num", String.valueOf(users.size()));
        out.add("userCardCount", userCard);
        return out;
    }

    /** Per day (types 1/4: 7 days, 2/5: 30 days) or per month (3/6: 6 months): sessions held and people booked. */
    static Answer businessChart(Request r) {
        int type = r.num("type", 1);
        LocalDate today = LocalDate.now();
        Set<String> venues = venues(r);
        List<LocalDate[]> slots = new ArrayList<>();
        if (type == 3 || type == 6) {
            LocalDate first = today.withDayOfMonth(1);
            for (int i = 5; i >= 0; i--) slots.add(new LocalDate[] {first.minusMonths(i), first.minusMonths(i - 1).minusDays(1)});
        } else {
            int days = type == 2 || type == 5 ? 30 : 7;
            for (int i = days - 1; i >= 0; i--) slots.add(new LocalDate[] {today.minusDays(i), today.minusDays(i)});
        }
        JsonArray list = new JsonArray();
        int max = 0;
        for (LocalDate[] s : slots) {
            int sessions = sessions(r, venues, s[0], s[1]).size();
            int people = bookings(r, venues, s[0], s[1], false).stream().mapToInt(b -> num(b, "num")).sum();
            max = Math.max(max, Math.max(sessions, people));
            JsonObject row = new JsonObject();
            row.addProperty("sdate1", s[0].equals(s[1]) ? s[0].toString().substring(5) : s[0].toString().substring(0, 7));
            row.addProperty("course_num", String.valueOf(sessions));
            row.addProperty("shangke_num", String.valueOf(people));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("maxnum", String.valueOf(max));
        return Answer.ok(out);
    }

    /** Per coach for type 1 this week, 2 this month, 3 last week, 4 last month: days worked, sessions taught, people. */
    static Answer coachChart(Request r) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        LocalDate first = today.withDayOfMonth(1);
        LocalDate[] range;
        switch (r.num("type", 1)) {
            case 2: range = new LocalDate[] {first, first.plusMonths(1).minusDays(1)}; break;
            case 3: range = new LocalDate[] {monday.minusWeeks(1), monday.minusDays(1)}; break;
            case 4: range = new LocalDate[] {first.minusMonths(1), first.minusDays(1)}; break;
            default: range = new LocalDate[] {monday, monday.plusDays(6)};
        }
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        Map<String, Set<String>> days = new LinkedHashMap<>();
        for (JsonObject s : sessions(r, venues(r), range[0], range[1])) {
            String coach = Store.text(s, "coach_id");
            JsonObject row = rows.computeIfAbsent(coach, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("coach_id", k);
                o.addProperty("coach_name", Store.text(s, "coach_name"));
                o.addProperty("coach_num", "0");
                o.addProperty("shangke_num", "0");
                o.addProperty("sdate1", range[0] + "~" + range[1]);
                return o;
            });
            days.computeIfAbsent(coach, k -> new HashSet<>()).add(Store.text(s, "sdate"));
            row.addProperty("shangke_num", String.valueOf(num(row, "shangke_num") + 1));
            row.addProperty("coach_num", String.valueOf(num(row, "coach_num") + people(r, s)));
        }
        JsonArray list = new JsonArray();
        int max = 0;
        for (Map.Entry<String, JsonObject> e : rows.entrySet()) {
            JsonObject row = e.getValue();
            row.addProperty("course_num", String.valueOf(days.get(e.getKey()).size()));
            max = Math.max(max, Math.max(num(row, "course_num"), num(row, "shangke_num")));
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("maxnum", String.valueOf(max));
        return Answer.ok(out);
    }

    // ---- card sales ----

    /** The sold cards matching the filters, newest first, a page at a time, with the totals of all of them. */
    static Answer paymentRecords(Request r) {
        List<JsonObject> cards = soldCards(r);
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal online = BigDecimal.ZERO;
        BigDecimal offline = BigDecimal.ZERO;
        int onlineNum = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : cards) {
            BigDecimal amount = money(Store.text(card, "amount"));
            total = total.add(amount);
            if (channel(card).equals("1")) {
                online = online.add(amount);
                onlineNum++;
            } else {
                offline = offline.add(amount);
            }
            JsonObject row = Store.pick(card, "card_class", "card_name", "card_type", "cardimg_url", "stype", "user_id");
            String seller = seller(card);
            JsonObject admin = r.store.find("admins", "admin_id", seller);
            JsonObject m = r.store.find("members", "id", Store.text(card, "user_id"));
            JsonObject venue = r.store.find("venues", "ven_id", venueOf(card));
            row.addProperty("admin_id", seller);
            row.addProperty("arealname", admin == null ? "" : Store.text(admin, "realname"));
            row.addProperty("amount", amount.toPlainString());
            row.addProperty("money", amount.toPlainString());
            row.addProperty("itime", Store.text(card, "hairpin_time"));
            row.addProperty("stime", Store.text(card, "hairpin_time"));
            row.addProperty("payment", channel(card));
            String realname = m == null ? Store.text(card, "realname") : Store.text(m, "realname");
            row.addProperty("urealname", realname);
            row.addProperty("realname", realname);
            row.addProperty("ven_id", venueOf(card));
            row.addProperty("venue_id", venueOf(card));
            row.addProperty("venuename", venue == null ? "" : Store.text(venue, "venuename"));
            row.addProperty("vedio", 0);
            row.addProperty("name", "");
            rows.add(row);
        }
        rows.sort((a, b) -> Store.text(b, "itime").compareTo(Store.text(a, "itime")));
        int offlineNum = cards.size() - onlineNum;
        Set<String> venues = venues(r);
        // Online sales are the paid marketing orders ("mk_orders" status 1) and new members those
        // who joined in the period, as home counts them for today.
        for (JsonObject o : r.store.table("mk_orders")) {
            if (r.str("payment").equals("2") || !venues.contains(Store.text(o, "ven_id")) || !"1".equals(Store.text(o, "status"))
                    || !in(date(Store.text(o, "stime")), from(r), to(r))) continue;
            online = online.add(money(Store.text(o, "pay_money")));
            total = total.add(money(Store.text(o, "pay_money")));
            onlineNum++;
        }
        int joined = 0;
        for (JsonObject m : r.store.table("members")) {
            if (venues.contains(Store.text(m, "ven_id")) && in(date(Store.text(m, "jointime")), from(r), to(r))) joined++;
        }
        BigDecimal douyin = BigDecimal.ZERO;
        int douyinNum = 0;
        for (JsonObject d : r.store.table("dy_logs")) {
            if (!venues.contains(Store.text(d, "ven_id")) || !in(date(Store.text(d, "stime")), from(r), to(r))) continue;
            douyin = douyin.add(money(Store.text(d, "amount")));
            douyinNum++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalmoney", total.toPlainString());
        data.addProperty("member_num", String.valueOf(joined));
        data.addProperty("online_total", String.valueOf(onlineNum));
        data.addProperty("offline_total", String.valueOf(offlineNum));
        data.addProperty("xianshang_money", online.toPlainString());
        data.addProperty("xianxia_money", offline.toPlainString());
        data.addProperty("douyin_money", douyin.toPlainString());
        data.addProperty("douyin_total", String.valueOf(douyinNum));
        int n = r.num("num", 10);
        int start = Math.max(0, (r.num("page", 1) - 1) * n);
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.add("lists", array(start >= rows.size() ? List.of() : rows.subList(start, Math.min(rows.size(), start + n))));
        return Answer.ok(out);
    }

    /** The sold cards matching the filters, by card type (1 count, 2 period, 3 stored value, 4 combo) and card name. */
    static Answer cardIssuing(Request r) {
        List<JsonObject> cards = soldCards(r);
        BigDecimal all = BigDecimal.ZERO;
        for (JsonObject card : cards) all = all.add(money(Store.text(card, "amount")));
        JsonObject out = new JsonObject();
        String[][] kinds = {{"cishu", "1"}, {"qixian", "2"}, {"chuzhi", "3"}, {"zuhe", "4"}};
        for (String[] kind : kinds) {
            Map<String, JsonObject> byName = new LinkedHashMap<>();
            BigDecimal sum = BigDecimal.ZERO;
            int count = 0;
            for (JsonObject card : cards) {
                if (!Store.text(card, "card_type").equals(kind[1])) continue;
                BigDecimal amount = money(Store.text(card, "amount"));
                sum = sum.add(amount);
                count++;
                JsonObject row = byName.computeIfAbsent(Store.text(card, "card_name"), k -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("card_name", k);
                    o.addProperty("pnum", "0");
                    o.addProperty("total", "0");
                    return o;
                });
                row.addProperty("pnum", String.valueOf(num(row, "pnum") + 1));
                row.addProperty("total", money(Store.text(row, "total")).add(amount).toPlainString());
            }
            JsonObject k = new JsonObject();
            k.addProperty("cishu_num", String.valueOf(count));
            k.addProperty("cishu_total", sum.toPlainString());
            k.add("data", array(new ArrayList<>(byName.values())));
            k.addProperty("percentage", all.signum() == 0 ? "0"
                    : sum.multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP).toPlainString());
            out.add(kind[0], k);
        }
        return Answer.ok(out);
    }

    /** The staff of the session's venue. */
    static Answer salesmen(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.table("admins")) {
            JsonElement v = a.get("venues");
            if (v == null || !v.isJsonArray() || !v.getAsJsonArray().toString().contains("\"" + r.session.venId + "\"")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("admin_id", Store.text(a, "admin_id"));
            o.addProperty("arealname", Store.text(a, "realname"));
            rows.add(o);
        }
        return Answer.list(rows);
    }

    /** Cards of the venues sold (hairpin_time) in stime..etime, narrowed by the filters the app sends (empty = all). */
    private static List<JsonObject> soldCards(Request r) {
        Set<String> venues = venues(r);
        List<String> types = split(r.str("card_types"));
        List<String> sellers = split(r.str("admin_ids"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("yk_cards")) {
            if (!venues.contains(venueOf(card)) || !in(date(Store.text(card, "hairpin_time")), from(r), to(r))) continue;
            if (!r.str("card_id").isEmpty() && !r.str("card_id").equals(Store.text(card, "id"))) continue;
            if (!r.str("ordtype").isEmpty() && !r.str("ordtype").equals(saleMode(r, card))) continue;
            if (!r.str("status").isEmpty() && !r.str("status").equals("101".equals(Store.text(card, "status")) ? "0" : "1")) continue;
            if (!r.str("payment").isEmpty() && !r.str("payment").equals(channel(card))) continue;
            if (!types.isEmpty() && !types.contains(Store.text(card, "card_type"))) continue;
            if (!sellers.isEmpty() && !sellers.contains(seller(card))) continue;
            if (!r.str("stype").isEmpty() && !r.str("stype").equals(Store.text(card, "stype"))) continue;
            rows.add(card);
        }
        return rows;
    }

    /** "1" when the card's type is a brand (headquarters) card, which has no venue; "2" a venue's own card. */
    private static String saleMode(Request r, JsonObject card) {
        JsonObject type = r.store.find("card_types", "id", Store.text(card, "type_id"));
        return type != null && Store.text(type, "ven_id").isEmpty() ? "1" : "2";
    }

    /** "1" sold online, "2" in the venue (the cards the app issues). */
    private static String channel(JsonObject card) {
        return "1".equals(Store.text(card, "payment")) ? "1" : "2";
    }

    /** The staff member credited with the sale: the card's admin_id, else its referrer. */
    private static String seller(JsonObject card) {
        String admin = Store.text(card, "admin_id");
        return admin.isEmpty() ? Store.text(card, "invest_id") : admin;
    }

    // ---- card consumption ----

    /** Active bookings of stime..etime ranked: flag 1 by member, 2 by coach, 3 by course. */
    static Answer consumption(Request r) {
        Set<String> venues = venues(r);
        int flag = r.num("flag", 1);
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        if (flag == 2) {
            for (JsonObject s : sessions(r, venues, from(r), to(r))) {
                if (people(r, s) == 0) continue;
                JsonObject row = rows.computeIfAbsent(Store.text(s, "coach_id"), k -> blank("realname", Store.text(s, "coach_name")));
                add(row, "ke_count", 1);
                add(row, "total", num(s, "duration"));
                add(row, "user_num", people(r, s));
            }
        } else if (flag == 3) {
            for (JsonObject s : sessions(r, venues, from(r), to(r))) {
                JsonObject row = rows.computeIfAbsent(Store.text(s, "course_id"), k -> blank("course_name", Store.text(s, "course_name")));
                row.addProperty("course_id", Store.text(s, "course_id"));
                row.addProperty("course_type", Store.text(s, "tuan_type"));
                add(row, "course_num", 1);
                add(row, "user_num", people(r, s));
            }
        } else {
            for (JsonObject b : bookings(r, venues, from(r), to(r), false)) {
                JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
                JsonObject row = rows.computeIfAbsent(Store.text(b, "user_id"), k -> {
                    JsonObject o = blank("realname", m == null ? "" : Store.text(m, "realname"));
                    o.addProperty("user_id", k);
                    o.addProperty("sex", m == null ? "" : Store.text(m, "sex"));
                    o.addProperty("headimg", m == null ? "" : Store.text(m, "headimg"));
                    return o;
                });
                add(row, "num", 1);
            }
        }
        String key = flag == 2 ? "ke_count" : flag == 3 ? "user_num" : "num";
        List<JsonObject> list = new ArrayList<>(rows.values());
        list.sort((a, b) -> num(b, key) - num(a, key));
        return Answer.list(list);
    }

    // ---- course fees ----

    /**
     * The sessions of stime..etime (coach_ids, course_type 1 all but private / 2 private / empty or 0 all / else that type,
     * is_zero 1 with people / 0 without): count_type 1 one row per coach and course, else one per session.
     */
    static Answer courseFee(Request r) {
        List<String> coaches = split(r.str("coach_ids"));
        String type = r.str("course_type");
        BigDecimal total = BigDecimal.ZERO;
        int people = 0;
        int sessions = 0;
        Set<String> coachSet = new HashSet<>();
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject s : sessions(r, venues(r), from(r), to(r))) {
            String tuan = Store.text(s, "tuan_type");
            if (!coaches.isEmpty() && !coaches.contains(Store.text(s, "coach_id"))) continue;
            if (type.equals("1") ? tuan.equals("2") : !type.isEmpty() && !type.equals("0") && !type.equals(tuan)) continue;
            int n = people(r, s);
            if (r.str("is_zero").equals("1") && n == 0 || r.str("is_zero").equals("0") && n > 0) continue;
            BigDecimal fee = money(Store.text(s, "smoney"));
            total = total.add(fee);
            people += n;
            sessions++;
            coachSet.add(Store.text(s, "coach_id"));
            String key = r.str("count_type").equals("1") || r.str("count_type").isEmpty()
                    ? Store.text(s, "coach_id") + "/" + Store.text(s, "course_id") : Store.text(s, "id");
            JsonObject venue = r.store.find("venues", "ven_id", Store.text(s, "venue_id"));
            JsonObject row = rows.computeIfAbsent(key, k -> {
                JsonObject o = blank("coach_name", Store.text(s, "coach_name"));
                o.addProperty("course_name", Store.text(s, "course_name"));
                o.addProperty("tuan_type", tuan);
                o.addProperty("stime", Store.text(s, "sdate") + " " + Store.text(s, "stime"));
                o.addProperty("venue_id", Store.text(s, "venue_id"));
                o.addProperty("venuename", venue == null ? "" : Store.text(venue, "venuename"));
                o.addProperty("total_money", "0");
                return o;
            });
            add(row, "course_num", 1);
            add(row, "user_num", n);
            row.addProperty("total_money", money(Store.text(row, "total_money")).add(fee).toPlainString());
        }
        JsonObject count = new JsonObject();
        count.addProperty("coach_num", String.valueOf(coachSet.size()));
        count.addProperty("course_num", String.valueOf(sessions));
        count.addProperty("total_money", total.toPlainString());
        count.addProperty("user_num", String.valueOf(people));
        JsonArray counts = new JsonArray();
        counts.add(count);
        JsonObject out = new JsonObject();
        out.add("count", counts);
        out.add("data", array(new ArrayList<>(rows.values())));
        return Answer.ok(out);
    }

    /** The coaches who taught sessions of the venues in stime..etime. */
    static Answer coaches(Request r) {
        Set<String> venues = split(r.str("venues")).isEmpty() ? Set.of(r.session.venId) : new HashSet<>(split(r.str("venues")));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject s : sessions(r, venues, from(r), to(r))) {
            rows.computeIfAbsent(Store.text(s, "coach_id"), k -> {
                JsonObject o = blank("realname", Store.text(s, "coach_name"));
                o.addProperty("admin_id", k);
                return o;
            });
        }
        return Answer.list(new ArrayList<>(rows.values()));
    }

    // ---- trial classes ----

    /** The venue's trial-class orders placed in stime..etime, newest first, a page at a time; nums and the paid total of all. */
    static Answer trialClasses(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject o : r.store.where("trial_orders", "ven_id", r.session.venId)) {
            if (!in(date(Store.text(o, "itime")), from(r), to(r))) continue;
            rows.add(o);
            if ("1".equals(Store.text(o, "paystat"))) paid = paid.add(money(Store.text(o, "price")));
        }
        rows.sort((a, b) -> Store.text(b, "itime").compareTo(Store.text(a, "itime")));
        int n = r.num("num", 10);
        int start = Math.max(0, (r.num("page", 1) - 1) * n);
        JsonObject out = new JsonObject();
        out.add("list", array(start >= rows.size() ? List.of() : rows.subList(start, Math.min(rows.size(), start + n))));
        out.addProperty("nums", String.valueOf(rows.size()));
        out.addProperty("totalprice", paid.toPlainString());
        return Answer.ok(out);
    }

    // ---- points ----

    /** Points given to the venue's members: type 1 this week, 2 this month, 3 stime..endTime; by day, channel (code) and member. */
    static Answer credits(Request r) {
        LocalDate today = LocalDate.now();
        int type = r.num("type", 1);
        LocalDate from = type == 3 ? date(r.str("stime")) : type == 2 ? today.withDayOfMonth(1) : today.with(DayOfWeek.MONDAY);
        LocalDate to = type == 3 ? date(r.str("endTime")) : type == 2 ? from.plusMonths(1).minusDays(1) : from.plusDays(6);
        Map<String, Integer> byDay = new LinkedHashMap<>();
        Map<String, Integer> byCode = new LinkedHashMap<>();
        Map<String, Integer> byMember = new LinkedHashMap<>();
        int total = 0;
        for (JsonObject log : r.store.table("credit_logs")) {
            JsonObject m = r.store.find("members", "id", Store.text(log, "user_id"));
            LocalDate day = date(Store.text(log, "addtime"));
            int n = num(log, "num");
            if (m == null || !Store.text(m, "ven_id").equals(r.session.venId) || !in(day, from, to) || n <= 0) continue;
            total += n;
            byDay.merge(day.toString(), n, Integer::sum);
            if (!Store.text(log, "code").isEmpty()) byCode.merge(Store.text(log, "code"), n, Integer::sum);
            byMember.merge(Store.text(m, "realname"), n, Integer::sum);
        }
        JsonObject out = new JsonObject();
        out.addProperty("zongjifen", String.valueOf(total));
        out.add("day", credit(byDay, "sdate", false));
        out.add("qudao", credit(byCode, "code", false));
        out.add("top", credit(byMember, "realname", true));
        out.addProperty("maxday", String.valueOf(byDay.values().stream().mapToInt(i -> i).max().orElse(0)));
        out.addProperty("maxqudao", String.valueOf(byCode.values().stream().mapToInt(i -> i).max().orElse(0)));
        out.addProperty("maxtop", String.valueOf(byMember.values().stream().mapToInt(i -> i).max().orElse(0)));
        return Answer.ok(out);
    }

    private static JsonArray credit(Map<String, Integer> sums, String key, boolean ranked) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(sums.entrySet());
        if (ranked) entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : entries) {
            JsonObject o = new JsonObject();
            o.addProperty(key, e.getKey());
            if (key.equals("code")) o.addProperty("total_credit", e.getValue());
            else o.addProperty("total_credit", String.valueOf(e.getValue()));
            out.add(o);
        }
        return out;
    }

    // ---- monthly report ----

    /** The session venue's month (month_time "yyyy-MM"): sales, sign-ins, bookings, sessions, people, and the change from the month before (%). */
    static Answer monthReport(Request r) {
        String month = r.str("month_time").length() >= 7 ? r.str("month_time").substring(0, 7) : "";
        LocalDate first;
        try {
            first = LocalDate.parse(month + "-01");
        } catch (RuntimeException e) {
            return Answer.fail("201", "月份错误");
        }
        LocalDate last = first.plusMonths(1).minusDays(1);
        Set<String> venues = Set.of(r.session.venId);
        List<JsonObject> cards = cardsSold(r, venues, first, last);
        List<JsonObject> bookings = bookings(r, venues, first, last, false);
        List<JsonObject> signed = bookings(r, venues, first, last, true);
        Map<String, BigDecimal> perDay = new LinkedHashMap<>();
        Map<String, JsonObject> perCard = new LinkedHashMap<>();
        BigDecimal money = BigDecimal.ZERO;
        for (JsonObject card : cards) {
            BigDecimal amount = money(Store.text(card, "amount"));
            money = money.add(amount);
            perDay.merge(date(Store.text(card, "hairpin_time")).toString(), amount, BigDecimal::add);
            JsonObject row = perCard.computeIfAbsent(Store.text(card, "card_name"), k -> {
                JsonObject o = blank("card_name", k);
                o.addProperty("card_type", Store.text(card, "card_type"));
                o.addProperty("amount", "0");
                return o;
            });
            add(row, "pnum", 1);
            row.addProperty("amount", money(Store.text(row, "amount")).add(amount).toPlainString());
        }
        JsonArray business = new JsonArray();
        perDay.entrySet().stream().sorted(Map.Entry.comparingByKey()).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("day", e.getKey());
            o.addProperty("total_money", e.getValue().toPlainString());
            business.add(o);
        });
        Map<String, JsonObject> courses = new LinkedHashMap<>();
        for (JsonObject s : sessions(r, venues, first, last)) {
            add(courses.computeIfAbsent(Store.text(s, "course_name"), k -> blank("course_name", k)), "total_num", 1);
        }
        int huiyuan = 0;
        int fangke = 0;
        for (JsonObject m : r.store.where("members", "ven_id", r.session.venId)) {
            if (!Store.text(m, "jointime").startsWith(month)) continue;
            String urole = Store.text(m, "urole");
            if (urole.isEmpty() || urole.equals("10")) huiyuan++;
            else fangke++;
        }
        JsonObject user = new JsonObject();
        user.addProperty("huiyuan", String.valueOf(huiyuan));
        user.addProperty("fangke", String.valueOf(fangke));
        user.addProperty("huoyue", String.valueOf(bookings.stream().map(b -> Store.text(b, "user_id")).distinct().count()));
        LocalDate prevFirst = first.minusMonths(1);
        LocalDate prevLast = first.minusDays(1);
        List<JsonObject> prevCards = cardsSold(r, venues, prevFirst, prevLast);
        BigDecimal prevMoney = prevCards.stream().map(c -> money(Store.text(c, "amount"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject out = new JsonObject();
        out.addProperty("id", r.session.venId + "-" + month);
        out.addProperty("ven_id", r.session.venId);
        out.addProperty("month_time", month);
        out.addProperty("itime", LocalDateTime.now().format(NOW));
        out.add("business_data", business);
        out.addProperty("business_money", money.toPlainString());
        out.add("sale_card_data", array(new ArrayList<>(perCard.values())));
        out.addProperty("sale_card_num", String.valueOf(cards.size()));
        out.add("chuqin_data", coaches(r, signed));
        out.addProperty("chuqin_num", String.valueOf(signed.size()));
        out.add("haoka_data", ranking(r, bookings));
        out.add("kaike_data", ranked(new ArrayList<>(courses.values())));
        out.addProperty("yueke_num", String.valueOf(bookings.size()));
        out.add("user_data", user);
        out.addProperty("last_money_percent", change(money, prevMoney));
        out.addProperty("last_card_percent", change(BigDecimal.valueOf(cards.size()), BigDecimal.valueOf(prevCards.size())));
        out.addProperty("last_chuqin_percent", change(BigDecimal.valueOf(signed.size()),
                BigDecimal.valueOf(bookings(r, venues, prevFirst, prevLast, true).size())));
        out.addProperty("last_yueke_percent", change(BigDecimal.valueOf(bookings.size()),
                BigDecimal.valueOf(bookings(r, venues, prevFirst, prevLast, false).size())));
        return Answer.ok(out);
    }

    /** The bookings counted per member, most first. */
    private static JsonArray ranking(Request r, List<JsonObject> bookings) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject b : bookings) {
            JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
            add(rows.computeIfAbsent(Store.text(b, "user_id"), k -> blank("realname", m == null ? "" : Store.text(m, "realname"))), "total_num", 1);
        }
        return ranked(new ArrayList<>(rows.values()));
    }

    /** The sign-ins counted per coach of their class, most first. */
    private static JsonArray coaches(Request r, List<JsonObject> signed) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject b : signed) {
            JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
            String coach = Store.text(c == null ? b : c, "coach_id");
            JsonObject admin = r.store.find("admins", "admin_id", coach);
            add(rows.computeIfAbsent(coach, k -> blank("realname", admin == null ? "" : Store.text(admin, "realname"))), "total_num", 1);
        }
        return ranked(new ArrayList<>(rows.values()));
    }

    private static JsonArray ranked(List<JsonObject> rows) {
        rows.sort((a, b) -> num(b, "total_num") - num(a, "total_num"));
        return array(rows);
    }

    /** The change from before to now in percent, two decimals ("0" when before is 0). */
    private static String change(BigDecimal now, BigDecimal before) {
        if (before.signum() == 0) return "0";
        return now.subtract(before).multiply(BigDecimal.valueOf(100)).divide(before, 2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---- shared reading of the store ----

    /** The venues asked about: pdata venues (comma separated) when venue_type is 1, all the brand's venues when it is empty, else the session's venue. */
    private static Set<String> venues(Request r) {
        if (!"1".equals(r.str("venue_type"))) return Set.of(r.session.venId == null ? "" : r.session.venId);
        if (!split(r.str("venues")).isEmpty()) return new LinkedHashSet<>(split(r.str("venues")));
        JsonObject own = r.store.find("venues", "ven_id", r.session.venId == null ? "" : r.session.venId);
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject v : r.store.where("venues", "brand_id", own == null ? "" : Store.text(own, "brand_id"))) out.add(Store.text(v, "ven_id"));
        return out;
    }

    private static List<JsonObject> cardsSold(Request r, Set<String> venues, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("yk_cards")) {
            if (venues.contains(venueOf(card)) && in(date(Store.text(card, "hairpin_time")), from, to)) rows.add(card);
        }
        return rows;
    }

    /** The venues' bookings (status 1 or 11; signedOnly: 11) whose class day is in from..to. */
    private static List<JsonObject> bookings(Request r, Set<String> venues, LocalDate from, LocalDate to, boolean signedOnly) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.table("yk_bookings")) {
            String status = Store.text(b, "status");
            if (!status.equals("11") && (signedOnly || !status.equals("1"))) continue;
            if (!venues.contains(Store.text(b, "ven_id"))) continue;
            JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
            if (in(date(Store.text(c == null ? b : c, "sdate")), from, to)) rows.add(b);
        }
        return rows;
    }

    /** The venues' timetable sessions (not stopped) in from..to. */
    private static List<JsonObject> sessions(Request r, Set<String> venues, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : r.store.table("syllabus")) {
            if (venues.contains(Store.text(s, "venue_id")) && !"4".equals(Store.text(s, "status"))
                    && in(date(Store.text(s, "sdate")), from, to)) rows.add(s);
        }
        return rows;
    }

    /** The people booked into a session (status 1 or 11). */
    private static int people(Request r, JsonObject s) {
        int n = 0;
        for (JsonObject b : r.store.where("yk_bookings", "class_id", Store.text(s, "id"))) {
            String status = Store.text(b, "status");
            if (status.equals("1") || status.equals("11")) n += num(b, "num");
        }
        return n;
    }

    private static String venueOf(JsonObject card) {
        String v = Store.text(card, "venue_id");
        return v.isEmpty() ? Store.text(card, "venid") : v;
    }

    private static LocalDate from(Request r) {
        return date(r.str("stime"));
    }

    private static LocalDate to(Request r) {
        return date(r.str("etime"));
    }

    /** The first y-M-d date in the text, or null. */
    private static LocalDate date(String text) {
        Matcher m = DATE.matcher(text);
        if (!m.find()) return null;
        return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
    }

    /** Whether day lies in from..to; an open end (null) does not limit. */
    private static boolean in(LocalDate day, LocalDate from, LocalDate to) {
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    private static List<String> split(String text) {
        List<String> out = new ArrayList<>();
        for (String s : text.split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int num(JsonObject row, String field) {
        try {
            return (int) Math.round(Double.parseDouble(Store.text(row, field).replace("+", "")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject blank(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    private static void add(JsonObject row, String field, int n) {
        row.addProperty(field, String.valueOf(num(row, field) + n));
    }

    private static JsonObject count(String field, String value, int n) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        o.addProperty("num", String.valueOf(n));
        return o;
    }

    private static JsonArray counts(Map<String, Integer> counts, String field) {
        JsonArray out = new JsonArray();
        counts.forEach((k, v) -> out.add(count(field, k, v)));
        return out;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }
}
