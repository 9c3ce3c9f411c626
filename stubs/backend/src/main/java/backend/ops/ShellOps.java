// Part of the stand-in backend: the app's shell (home, workbench menu, backlog reminders, message
// centre, my page and settings, registration and password reset). Tables: "menu_rights" (menu
// entries with the roles allowed to use them), "banners", "messages" and "message_reads",
// "venue_holidays", "site_links" (agreement/contact/customer-service pages by key), "app_versions",
// "feedback", "coach_qrcodes", "sms_codes" (codes the SMS stand-in "sent"; tests read them here), "recommend_gifts"
// and "recommendations", "uploads"; admins, brands and venues are AccountOps' tables.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

public final class ShellOps implements Operations {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("admin_checkRight", ShellOps::menus);
        registry.put("admin_checkAndroidIndexRight", ShellOps::checkMenu);
        registry.put("article_scrolPic", ShellOps::banners);
        registry.put("article_chatUrl", r -> Answer.ok(Store.pick(link(r, "chat"), "url", "stat")));
        registry.put("article_contactUs", r -> url(r, "contact_us"));
        registry.put("article_aboutUs", r -> url(r, "about_us"));
        registry.put("article_protocUser", r -> url(r, "protocol_" + r.str("type")));
        registry.put("article_getInviteActivityDescription", r -> url(r, "invite_rule"));
        registry.put("wonderbeauty_wonderbeautyProtocol", r -> url(r, "wonderbeauty_protocol"));
        registry.put("wonderbeauty_checkAgree", ShellOps::peaBeautyAgree);
        registry.put("vnremind_getNewsList", ShellOps::messages);
        registry.put("vnremind_setYidu", ShellOps::readMessage);
        registry.put("vnremind_getNewsWeiduTotal", ShellOps::unread);
        registry.put("venue_getVenueHoliday", ShellOps::holiday);
        registry.put("admin_regMsg", ShellOps::sendCode);
        registry.put("admin_regUser", ShellOps::registerUser);
        registry.put("admin_restPasswd", ShellOps::resetPassword);
        registry.put("venue_getOneUserInfo", ShellOps::userInfo);
        registry.put("venue_editOneUserInfo", ShellOps::editUserInfo);
        registry.put("article_getSuspendedSymbol", ShellOps::symbol);
        registry.put("venue_xuFei", ShellOps::renewal);
        registry.put("course_getQrcodeBycoachid", ShellOps::coachCode);
        registry.put("article_recommendCourteous", ShellOps::recommendations);
        registry.put("brand_getVer", ShellOps::version);
        registry.put("article_returnMsg", ShellOps::feedback);
        registry.put("admin_jiGuangOnorOff", ShellOps::setPush);
        registry.put("admin_getJiguangSet", ShellOps::pushStatus);
        registry.put("admin_userLogOut", ShellOps::cancelAccount);
        registry.put("course_coachSyllabus", ShellOps::coachSessions);
        registry.put("index_getTodayYuyue", ShellOps::todaySessions);
        registry.put("course_signList", ShellOps::signList);
        registry.put("course_batchSign", ShellOps::batchSign);
        registry.put("index_todayCount", ShellOps::todayAmount);
        registry.put("index_onlineAuctionCard", ShellOps::todayCardCounts);
        registry.put("index_todayAddMemberCount", ShellOps::todayMemberCount);
        registry.put("index_onlineAuctionCarddeail", r -> Answer.list(onlineSalesToday(r)));
        registry.put("index_offlineAuctionCarddeail", r -> Answer.list(storeSalesToday(r)));
        registry.put("index_todayAddMemberCountdeail", r -> Answer.list(membersJoinedToday(r)));
        registry.put("vnremind_getCardValDate", ShellOps::expiringCards);
        registry.put("vnremind_getCardVal", ShellOps::lowBalanceCards);
        registry.put("vnremind_getOpenCardList", ShellOps::unopenedCards);
        registry.put("vnremind_giveCardList", ShellOps::cardsToHandOut);
        registry.put("vnremind_getUserBothDate", r -> dateReminder(r, "birthday", "birthday_remind"));
        registry.put("vnremind_getRegDate", r -> dateReminder(r, "jointime", "anniversary_remind"));
        registry.put("vnremind_getNosign", ShellOps::absentMembers);
        registry.put("vnremind_getRecordList", ShellOps::dueVisits);
        registry.put("vnremind_getHolidayEndsList", ShellOps::endingLeaves);
        registry.put("vnremind_getResetCouse", ShellOps::stoppedClasses);
        registry.put("vnremind_getYueKeMyRemindList", r -> privateBookings(r, true));
        registry.put("vnremind_getYueKeCancelMyRemindList", r -> privateBookings(r, false));
    }

    static JsonObject admin(Request r) {
        return r.store.find("admins", "admin_id", r.session.adminId == null ? "" : r.session.adminId);
    }

    static String venue(Request r) {
        return r.session.venId == null ? "" : r.session.venId;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static JsonObject link(Request r, String key) {
        JsonObject row = r.store.find("site_links", "key", key);
        return row == null ? new JsonObject() : row;
    }

    private static Answer url(Request r, String key) {
        JsonObject row = r.store.find("site_links", "key", key);
        return row == null ? Answer.fail("199", "暂无数据") : Answer.ok(Store.pick(row, "url"));
    }

    /** Whether the logged-in admin's role may use a menu entry. */
    private static boolean allowed(Request r, JsonObject menu) {
        JsonObject admin = admin(r);
        if (admin == null) return false;
        for (String role : Store.text(admin, "role_ids").split(",")) {
            for (String allowed : Store.text(menu, "role_ids").split(",")) {
                if (!role.isEmpty() && role.equals(allowed)) return true;
            }
        }
        return false;
    }

    /** The workbench menu: the entries the admin's role may use, by section "1" to "7". */
    static Answer menus(Request r) {
        JsonObject sections = new JsonObject();
        for (int i = 1; i <= 7; i++) sections.add(String.valueOf(i), new JsonArray());
        List<JsonObject> rows = new ArrayList<>(r.store.table("menu_rights"));
        rows.sort(Comparator.comparingInt(m -> Integer.parseInt(Store.text(m, "ord").isEmpty() ? "0" : Store.text(m, "ord"))));
        for (JsonObject menu : rows) {
            if (sections.has(Store.text(menu, "group")) && allowed(r, menu)) {
                sections.getAsJsonArray(Store.text(menu, "group"))
                    .add(Store.pick(menu, "group", "id", "ismenu", "mca", "note", "ord", "rcode", "v1", "v2", "v3"));
            }
        }
        return Answer.ok(sections);
    }

    /** One menu entry with status "1" when the admin's role may use it, else "0". */
    static Answer checkMenu(Request r) {
        JsonObject menu = r.store.find("menu_rights", "mca", r.str("mca"));
        if (menu == null) return Answer.fail("201", "没有该菜单");
        JsonObject out = Store.pick(menu, "id", "mca", "note", "rcode");
        out.addProperty("status", allowed(r, menu) ? "1" : "0");
        return Answer.ok(out);
    }

    /** Banners that are on and not yet expired, newest first, at most pdata num. */
    static Answer banners(Request r) {
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.table("banners")) {
            if ("1".equals(Store.text(b, "status")) && (Store.text(b, "etime").isEmpty() || Store.text(b, "etime").compareTo(today) >= 0)) {
                rows.add(b);
            }
        }
        return Answer.list(rows.subList(0, Math.min(rows.size(), r.num("num", 10))));
    }

    /** wonder_beauty "1" once the admin agreed to the Pea Beauty protocol, else "0"; type "agree" records agreement. */
    static Answer peaBeautyAgree(Request r) {
        JsonObject admin = admin(r);
        if ("agree".equals(r.str("type"))) admin.addProperty("wonderbeauty_agree", "1");
        JsonObject out = new JsonObject();
        out.addProperty("wonder_beauty", "1".equals(Store.text(admin, "wonderbeauty_agree")) ? "1" : "0");
        return Answer.ok(out);
    }

    /** Messages the admin can see: the venue's own (type "0") and those for every venue (no ven_id). */
    private static List<JsonObject> visibleMessages(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.table("messages")) {
            if (Store.text(m, "ven_id").isEmpty() || Store.text(m, "ven_id").equals(venue(r))) rows.add(m);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> Store.text(m, "stime")).reversed());
        return rows;
    }

    private static boolean read(Request r, JsonObject message) {
        for (JsonObject read : r.store.where("message_reads", "news_id", Store.text(message, "id"))) {
            if (Store.text(read, "admin_id").equals(r.session.adminId)) return true;
        }
        return false;
    }

    /** A page of messages of news_type 0 (venue), 1 (platform), 2 (other) or 3 (all), with the admin's read flag. */
    static Answer messages(Request r) {
        String type = r.str("news_type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : visibleMessages(r)) {
            if ("3".equals(type) || Store.text(m, "type").equals(type)) {
                JsonObject out = m.deepCopy();
                out.addProperty("yidu", read(r, m) ? 1 : 0);
                out.addProperty("stime_date", Store.text(m, "stime").split(" ")[0]);
                rows.add(out);
            }
        }
        Answer page = Answer.page(r, rows);
        if (!"200".equals(page.code)) return page;
        JsonObject out = new JsonObject();
        out.add("data", page.tdata);
        return Answer.ok(out);
    }

    static Answer readMessage(Request r) {
        JsonObject message = r.store.find("messages", "id", r.str("news_id"));
        if (message == null) return Answer.fail("201", "消息不存在");
        if (!read(r, message)) {
            JsonObject row = new JsonObject();
            row.addProperty("news_id", r.str("news_id"));
            row.addProperty("admin_id", r.session.adminId);
            r.store.table("message_reads").add(row);
        }
        return Answer.ok("设置成功", "");
    }

    static Answer unread(Request r) {
        int total = 0;
        for (JsonObject m : visibleMessages(r)) {
            if (!read(r, m)) total++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", total);
        return Answer.ok(out);
    }

    static Answer holiday(Request r) {
        JsonObject row = r.store.find("venue_holidays", "ven_id", venue(r));
        if (row != null) return Answer.ok(Store.pick(row, "holiday_stime", "holiday_etime"));
        JsonObject none = new JsonObject(); // "0": the venue has no holiday (BacklogViewModel)
        none.addProperty("holiday_stime", "0");
        none.addProperty("holiday_etime", "0");
        return Answer.ok(none);
    }

    /** The SMS stand-in: a new 6-digit code for the phone, kept in "sms_codes" with its purpose. */
    static JsonObject issueCode(Request r, String type, String phone) {
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("phone", phone);
        row.addProperty("code", String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        row.addProperty("itime", now());
        r.store.table("sms_codes").add(row);
        return row;
    }

    /** Whether code is the newest one issued to the phone for that purpose. */
    static boolean codeMatches(Request r, String type, String phone, String code) {
        String latest = null;
        for (JsonObject row : r.store.where("sms_codes", "phone", phone)) {
            if (Store.text(row, "type").equals(type)) latest = Store.text(row, "code");
        }
        return latest != null && latest.equals(code);
    }

    static Answer sendCode(Request r) {
        if (!r.str("phone").matches("1\\d{10}")) return Answer.fail("201", "手机号格式错误");
        issueCode(r, "reg", r.str("phone"));
        return Answer.ok("发送成功", "");
    }

    /** A new brand with one venue and its owner account, logged in on this token. */
    static Answer registerUser(Request r) {
        String phone = r.str("username");
        if (!codeMatches(r, "reg", phone, r.str("mcode"))) return Answer.fail("201", "验证码错误");
        if (r.store.find("admins", "phone", phone) != null) return Answer.fail("201", "该手机号已注册");
        JsonObject brand = new JsonObject();
        brand.addProperty("bname", r.str("venuename"));
        brand.addProperty("logo", "");
        brand.addProperty("betime", LocalDate.now().toString());
        brand.addProperty("etime", LocalDate.now().plusDays(15).toString());
        brand.addProperty("selectflag", 1);
        r.store.insert("brands", "brand_id", brand);
        JsonObject venue = new JsonObject();
        venue.addProperty("brand_id", Store.text(brand, "brand_id"));
        venue.addProperty("venuename", r.str("venuename"));
        venue.addProperty("contacts", r.str("contacts"));
        venue.addProperty("phone", phone);
        JsonObject template = r.store.table("venues").isEmpty() ? null : r.store.table("venues").get(0);
        for (String alias : new String[] {"course_alias", "course_alias_short"}) {
            venue.add(alias, template == null ? new JsonArray() : template.get(alias).deepCopy());
        }
        r.store.insert("venues", "ven_id", venue);
        JsonObject admin = new JsonObject();
        admin.addProperty("phone", phone);
        admin.addProperty("passwd", r.str("passwd"));
        admin.addProperty("realname", r.str("contacts"));
        admin.addProperty("avatarurl", "");
        admin.addProperty("admintype", "1");
        admin.addProperty("brand_id", Store.text(brand, "brand_id"));
        admin.addProperty("roleid", "1");
        admin.addProperty("role_ids", "3");
        admin.addProperty("rolename", "店长");
        JsonArray venues = new JsonArray();
        venues.add(Store.text(venue, "ven_id"));
        admin.add("venues", venues);
        r.store.insert("admins", "admin_id", admin);
        r.session.adminId = Store.text(admin, "admin_id");
        r.session.venId = null;
        return Answer.ok("注册成功", "");
    }

    static Answer resetPassword(Request r) {
        JsonObject admin = r.store.find("admins", "phone", r.str("phone"));
        if (admin == null) return Answer.fail("201", "账号不存在");
        if (!codeMatches(r, "reg", r.str("phone"), r.str("mcode"))) return Answer.fail("201", "验证码错误");
        admin.addProperty("passwd", r.str("newpasswd"));
        return Answer.ok("修改成功", "");
    }

    /** The logged-in admin's own record, every field present (the app hands it on as a Parcelable of non-null Strings). */
    static Answer userInfo(Request r) {
        JsonObject admin = admin(r);
        JsonObject out = new JsonObject();
        for (String f : new String[] {"admin_id", "avatarurl", "rcode", "realname", "remark", "role_ids", "rolename", "sex"}) {
            out.addProperty(f, Store.text(admin, f));
        }
        out.addProperty("code", Store.text(admin, "ycode"));
        return Answer.ok(out);
    }

    static Answer editUserInfo(Request r) {
        if (r.str("username").trim().isEmpty()) return Answer.fail("201", "姓名不能为空");
        JsonObject admin = admin(r);
        admin.addProperty("realname", r.str("username"));
        admin.addProperty("avatarurl", r.str("avatarurl"));
        admin.addProperty("remark", r.str("remark"));
        return Answer.ok("修改成功", "");
    }

    /**
     * The brand's service state: symbol "1" while its service period (etime) has not ended;
     * menu_flag "1" while an invite campaign runs (the app then shows its entry).
     */
    static Answer symbol(Request r) {
        JsonObject brand = r.store.find("brands", "brand_id", Store.text(admin(r), "brand_id"));
        boolean active = !Store.text(brand, "etime").isEmpty() && Store.text(brand, "etime").compareTo(LocalDate.now().toString()) >= 0;
        JsonObject out = new JsonObject();
        out.addProperty("symbol", active ? "1" : "0");
        out.addProperty("flag", Store.text(brand, "Vstatus"));
        out.addProperty("menu_flag", r.store.table("recommend_gifts").isEmpty() ? "0" : "1");
        return Answer.ok(out);
    }

    /** The brand's service end date when it ends within 30 days (or has ended); 199 otherwise. */
    static Answer renewal(Request r) {
        JsonObject brand = r.store.find("brands", "brand_id", Store.text(admin(r), "brand_id"));
        String etime = Store.text(brand, "etime");
        if (etime.isEmpty() || LocalDate.parse(etime).isAfter(LocalDate.now().plusDays(30))) return Answer.fail("199", "暂无续费信息");
        JsonObject out = new JsonObject();
        out.addProperty("etime", etime);
        out.addProperty("flag", LocalDate.parse(etime).isBefore(LocalDate.now()) ? "1" : "0");
        return Answer.ok(out);
    }

    /** The coach's booking QR code ("coach_qrcodes"). */
    static Answer coachCode(Request r) {
        JsonObject code = r.store.find("coach_qrcodes", "coach_id", r.str("coach_id"));
        if (code == null) return Answer.fail("201", "暂无预约码");
        return Answer.ok(Store.pick(code, "xcx_qrcode"));
    }

    /** The invite campaign with the venues the admin recommended. */
    static Answer recommendations(Request r) {
        if (r.store.table("recommend_gifts").isEmpty()) return Answer.fail("199", "暂无活动");
        JsonObject out = r.store.table("recommend_gifts").get(0).deepCopy();
        JsonArray list = new JsonArray();
        for (JsonObject rec : r.store.where("recommendations", "admin_id", r.session.adminId)) list.add(rec);
        out.add("list", list);
        return Answer.ok(out);
    }

    /** The newest app version. */
    static Answer version(Request r) {
        List<JsonObject> rows = r.store.table("app_versions");
        if (rows.isEmpty()) return Answer.fail("199", "暂无新版本");
        return Answer.ok(rows.get(rows.size() - 1));
    }

    static Answer feedback(Request r) {
        if (r.str("cont").trim().isEmpty()) return Answer.fail("201", "请输入反馈内容");
        JsonObject row = new JsonObject();
        row.addProperty("admin_id", r.session.adminId);
        row.addProperty("cont", r.str("cont"));
        row.addProperty("phone", r.str("phone"));
        row.addProperty("itime", now());
        r.store.insert("feedback", "id", row);
        return Answer.ok("提交成功", "");
    }

    /** Push on (status 1) or off (-1) for the account. */
    static Answer setPush(Request r) {
        JsonObject admin = r.store.find("admins", "phone", r.str("phone"));
        if (admin == null) return Answer.fail("201", "账号不存在");
        admin.addProperty("push_status", r.str("status"));
        return pushStatus(r);
    }

    static Answer pushStatus(Request r) {
        JsonObject admin = r.store.find("admins", "phone", r.str("phone"));
        if (admin == null) return Answer.fail("201", "账号不存在");
        JsonObject out = new JsonObject();
        out.addProperty("status", Store.text(admin, "push_status").isEmpty() ? "1" : Store.text(admin, "push_status"));
        return Answer.ok(out);
    }

    /** Deletes the logged-in account once the cancel code (type ZXcode) sent to its phone is given. */
    static Answer cancelAccount(Request r) {
        JsonObject admin = admin(r);
        if (!codeMatches(r, "ZXcode", Store.text(admin, "phone"), r.str("ZXcode"))) return Answer.fail("201", "验证码错误");
        r.store.delete("admins", "admin_id", Store.text(admin, "admin_id"));
        r.session.adminId = null;
        r.session.venId = null;
        return Answer.ok("注销成功", "");
    }

    /** The venue's timetable sessions ("syllabus", CourseOps' table) of one day, by start time. */
    static List<JsonObject> sessionsOn(Request r, String day) {
        List<JsonObject> rows = new ArrayList<>();
        LocalDate wanted;
        try {
            wanted = LocalDate.parse(day, DateTimeFormatter.ofPattern("y-M-d"));
        } catch (RuntimeException e) {
            return rows;
        }
        for (JsonObject s : r.store.table("syllabus")) {
            if (Store.text(s, "venue_id").equals(venue(r)) && wanted.equals(date(Store.text(s, "sdate")))) rows.add(s);
        }
        rows.sort(Comparator.comparing((JsonObject s) -> Store.text(s, "stime")));
        return rows;
    }

    /** The sessions of day sdate, only the coach's own when admin_id is given, with their booked and signed counts, a page at a time. */
    static Answer coachSessions(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : sessionsOn(r, r.str("sdate"))) {
            if (!r.str("admin_id").isEmpty() && !Store.text(s, "coach_id").equals(r.str("admin_id"))) continue;
            JsonObject out = s.deepCopy();
            int[] counts = bookedAndSigned(r, s);
            out.addProperty("user_num", String.valueOf(counts[0]));
            out.addProperty("sign_num", String.valueOf(counts[1]));
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    /** The people booked on session [s] (bookings with status 1 booked or 11 signed, each counting num) and signed in. */
    private static int[] bookedAndSigned(Request r, JsonObject s) {
        int[] counts = new int[2];
        for (JsonObject b : BookingOps.activeBookings(r, Store.text(s, "id"))) {
            int n = Store.text(b, "num").isEmpty() ? 1 : BookingOps.num(b, "num");
            counts[0] += n;
            if ("11".equals(Store.text(b, "status"))) counts[1] += n;
        }
        return counts;
    }

    /** Every field of the app's TodayCourseReservationBean (non-null Strings there). */
    private static final String[] DIGEST_FIELDS = {
        "auto_relase_time", "avatarurl", "coach_id", "coach_name", "color", "course_id", "course_img", "course_name",
        "course_type", "duration", "etime", "flag", "galleryful", "hard", "id", "intime", "kebiao_type", "min_user", "name",
        "optype", "paidui", "queue_flag", "qx_time", "remark", "room_id", "roomname", "roomswitch", "sdate", "sign_num",
        "smoney", "status", "stime", "tuan_type", "user_num", "venue_id", "week", "sex"};

    private static java.time.LocalTime clock(String text) {
        try {
            return java.time.LocalTime.parse(text, DateTimeFormatter.ofPattern("H:mm[:ss]"));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Today's sessions that members booked: the people booked (BookingOps' "yk_bookings" of the
     * session with status 1 booked or 11 signed, each counting num) and signed in, the queue
     * ("yk_queue"), the state word the list shows (stopped, over, running, full/queue, or open for
     * booking on their behalf), the room and the coach, with course_type and kebiao_type for the
     * detail screens; sessions nobody booked are left out.
     */
    static Answer todaySessions(Request r) {
        boolean queues = "1".equals(Store.text(VenueSettingOps.settings(r, "queue_settings"), "queue_flag"));
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : sessionsOn(r, LocalDate.now().toString())) {
            int[] counts = bookedAndSigned(r, s);
            int booked = counts[0];
            int signed = counts[1];
            if (booked == 0) continue;
            JsonObject out = s.deepCopy();
            out.addProperty("user_num", String.valueOf(booked));
            out.addProperty("sign_num", String.valueOf(signed));
            out.addProperty("course_type", Store.text(s, "tuan_type"));
            out.addProperty("name", Store.text(s, "course_name"));
            out.addProperty("kebiao_type", "1");
            out.addProperty("week", String.valueOf(LocalDate.now().getDayOfWeek().getValue() % 7));
            out.addProperty("queue_flag", queues ? "1" : "0");
            out.addProperty("paidui", r.store.where("yk_queue", "class_id", Store.text(s, "id")).size() + "人排队");
            JsonObject room = r.store.find("rooms", "id", Store.text(s, "room_id"));
            if (room != null) out.addProperty("roomname", Store.text(room, "roomname"));
            out.addProperty("roomswitch", room == null ? "0" : Store.text(room, "roomswitch"));
            JsonObject coach = r.store.find("admins", "admin_id", Store.text(s, "coach_id"));
            if (coach != null) {
                if (Store.text(s, "coach_name").isEmpty()) out.addProperty("coach_name", Store.text(coach, "realname"));
                out.addProperty("avatarurl", Store.text(coach, "avatarurl"));
                out.addProperty("sex", Store.text(coach, "sex"));
            }
            java.time.LocalTime start = clock(Store.text(s, "stime"));
            java.time.LocalTime end = clock(Store.text(s, "etime"));
            String flag;
            if ("4".equals(Store.text(s, "status"))) flag = "停课中";
            else if ("0".equals(Store.text(s, "status"))) flag = "已取消";
            else if (end != null && now.toLocalTime().isAfter(end)) flag = "已结束";
            else if (start != null && !now.toLocalTime().isBefore(start)) flag = "上课中";
            else if (BookingOps.num(s, "galleryful") > 0 && booked >= BookingOps.num(s, "galleryful")) flag = queues ? "排队" : "已约满";
            else flag = "代约";
            out.addProperty("flag", flag);
            for (String f : DIGEST_FIELDS) {
                if (!out.has(f) || out.get(f).isJsonNull()) out.addProperty(f, "");
            }
            rows.add(out);
        }
        return Answer.page(r, rows);
    }

    // ---- batch sign-in (bookings are BookingOps' "yk_bookings": status 1 booked, 11 signed) ----

    /** Today's classes with their bookings of status sign (1 not signed yet, 11 signed). */
    static Answer signList(Request r) {
        String sign = r.str("sign");
        JsonArray groups = new JsonArray();
        for (JsonObject c : sessionsOn(r, LocalDate.now().toString())) {
            JsonArray people = new JsonArray();
            int booked = 0;
            for (JsonObject b : r.store.where("yk_bookings", "class_id", Store.text(c, "id"))) {
                String status = Store.text(b, "status");
                if ("1".equals(status) || "11".equals(status)) booked++;
                if (!status.equals(sign)) continue;
                JsonObject m = member(r, Store.text(b, "user_id"));
                JsonObject p = Store.pick(b, "id", "card_id", "status", "user_id");
                p.addProperty("username", Store.text(m, "realname"));
                p.addProperty("headimg", Store.text(m, "headimg"));
                p.addProperty("sex", Store.text(m, "sex"));
                p.addProperty("ytime", Store.text(b, "itime"));
                people.add(p);
            }
            if (people.isEmpty()) continue;
            JsonObject g = Store.pick(c, "id", "course_id", "course_img", "course_name", "stime", "etime", "tuan_type");
            g.addProperty("user_num", String.valueOf(people.size()));
            g.addProperty("user_num1", String.valueOf(booked));
            g.add("list", people);
            groups.add(g);
        }
        return groups.isEmpty() ? Answer.fail("199", "暂无数据") : Answer.ok(groups);
    }

    /** Signs in every booked (status 1) booking of user_lists and recounts its class's sign_num. */
    static Answer batchSign(Request r) {
        int signed = 0;
        JsonArray ids = r.pdata.has("user_lists") && r.pdata.get("user_lists").isJsonArray() ? r.pdata.getAsJsonArray("user_lists") : new JsonArray();
        for (int i = 0; i < ids.size(); i++) {
            JsonObject b = r.store.find("yk_bookings", "id", ids.get(i).getAsString());
            if (b == null || !"1".equals(Store.text(b, "status"))) continue;
            b.addProperty("status", "11");
            signed++;
            JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
            if (c != null) {
                int n = 0;
                for (JsonObject o : r.store.where("yk_bookings", "class_id", Store.text(c, "id"))) {
                    if ("11".equals(Store.text(o, "status"))) n += Integer.parseInt(Store.text(o, "num").isEmpty() ? "1" : Store.text(o, "num"));
                }
                c.addProperty("sign_num", String.valueOf(n));
            }
        }
        return signed == 0 ? Answer.fail("201", "没有可签到的预约") : Answer.ok("签到成功", "");
    }

    // ---- today's figures: store sales are the members' cards ("yk_cards") issued today, online
    // sales the paid marketing orders ("mk_orders") of today, new members those who joined today ----

    static JsonObject member(Request r, String id) {
        JsonObject m = r.store.find("members", "id", id);
        return m == null ? new JsonObject() : m;
    }

    static List<JsonObject> storeSalesToday(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.where("yk_cards", "venue_id", venue(r))) {
            if (!Store.text(card, "hairpin_time").startsWith(LocalDate.now().toString())) continue;
            JsonObject out = card.deepCopy();
            out.addProperty("urealname", Store.text(member(r, Store.text(card, "user_id")), "realname"));
            out.addProperty("itime", Store.text(card, "hairpin_time"));
            if (Store.text(out, "amount").isEmpty()) out.addProperty("amount", Store.text(card, "price"));
            rows.add(out);
        }
        return rows;
    }

    static List<JsonObject> onlineSalesToday(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : r.store.where("mk_orders", "ven_id", venue(r))) {
            if (!"1".equals(Store.text(o, "status")) || !Store.text(o, "stime").startsWith(LocalDate.now().toString())) continue;
            JsonObject out = Store.pick(o, "id", "user_id", "stime", "mktype", "mkid", "status");
            out.addProperty("urealname", Store.text(o, "realname"));
            out.addProperty("amount", Store.text(o, "pay_money"));
            out.addProperty("card_name", Store.text(o, "card_name"));
            out.addProperty("card_type", Store.text(o, "card_type"));
            out.addProperty("itime", Store.text(o, "stime"));
            rows.add(out);
        }
        return rows;
    }

    static List<JsonObject> membersJoinedToday(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.where("members", "ven_id", venue(r))) {
            if (!Store.text(m, "jointime").startsWith(LocalDate.now().toString())) continue;
            JsonObject out = m.deepCopy();
            out.addProperty("create_time", Store.text(m, "jointime"));
            rows.add(out);
        }
        return rows;
    }

    static Answer todayAmount(Request r) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        List<JsonObject> sales = storeSalesToday(r);
        sales.addAll(onlineSalesToday(r));
        for (JsonObject s : sales) {
            try {
                sum = sum.add(new java.math.BigDecimal(Store.text(s, "amount")));
            } catch (NumberFormatException ignored) {
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("todayaccount", sum.toPlainString());
        return Answer.ok(out);
    }

    static Answer todayCardCounts(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("online_num", String.valueOf(onlineSalesToday(r).size()));
        out.addProperty("offline_num", String.valueOf(storeSalesToday(r).size()));
        return Answer.ok(out);
    }

    static Answer todayMemberCount(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("member_num", String.valueOf(membersJoinedToday(r).size()));
        return Answer.ok(out);
    }

    // ---- backlog reminders, by the venue's "remind_settings" (VenueSettingOps): a reminder that is
    // off, or one with nothing to remind, answers 199 with the settings, which the app shows ----

    private static JsonObject reminds(Request r) {
        return VenueSettingOps.settings(r, "remind_settings");
    }

    private static int days(Request r, String key) {
        String v = Store.text(reminds(r), key + "_value");
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    private static Answer reminder(Request r, String key, List<JsonObject> rows) {
        if (!"1".equals(Store.text(reminds(r), key)) || rows.isEmpty()) return Answer.of("199", "暂无数据", reminds(r));
        int num = r.num("num", 10);
        int from = Math.max(0, (r.num("page", 1) - 1) * num);
        if (from >= rows.size()) return Answer.of("199", "暂无数据", reminds(r));
        return Answer.ok(rows.subList(from, Math.min(rows.size(), from + num)));
    }

    /** A row about one of the venue's members, with the member's name, phone and picture. */
    private static JsonObject aboutMember(Request r, JsonObject row, String userId) {
        JsonObject m = member(r, userId);
        JsonObject out = row.deepCopy();
        out.addProperty("user_id", userId);
        for (String f : new String[] {"realname", "moblie", "sex", "headimg", "birthday", "jointime"}) {
            if (m.has(f)) out.addProperty(f, Store.text(m, f));
        }
        out.addProperty("uc_realname", MemberOps.consoler(r, m));
        out.addProperty("avatarurl", Store.text(m, "headimg"));
        out.addProperty("urole", Store.text(m, "urole").isEmpty() ? "10" : Store.text(m, "urole"));
        out.addProperty("ven_id", venue(r));
        return out;
    }

    private static List<JsonObject> venueCards(Request r) {
        return r.store.where("yk_cards", "venue_id", venue(r));
    }

    private static LocalDate date(String text) {
        try {
            return text.length() < 10 ? null : LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Cards whose valid_till falls within the next expire_remind_value days. */
    static Answer expiringCards(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            LocalDate till = date(Store.text(card, "valid_till"));
            if (till == null || till.isBefore(today) || till.isAfter(today.plusDays(days(r, "expire_remind")))) continue;
            JsonObject out = aboutMember(r, card, Store.text(card, "user_id"));
            out.addProperty("days", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, till)));
            rows.add(out);
        }
        return reminder(r, "expire_remind", rows);
    }

    /** Count cards (card_type 1) and stored-value cards (3) whose balance is at or below the venue's limit. */
    static Answer lowBalanceCards(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            String type = Store.text(card, "card_type");
            String key = "1".equals(type) ? "count_deficit_remind" : "3".equals(type) ? "store_deficit_remind" : null;
            if (key == null || !"1".equals(Store.text(reminds(r), key)) || Store.text(card, "balance").isEmpty()) continue;
            if (new java.math.BigDecimal(Store.text(card, "balance")).compareTo(new java.math.BigDecimal(days(r, key))) <= 0) {
                rows.add(aboutMember(r, card, Store.text(card, "user_id")));
            }
        }
        return reminder(r, "1".equals(Store.text(reminds(r), "count_deficit_remind")) ? "count_deficit_remind" : "store_deficit_remind", rows);
    }

    /** Cards not opened yet (status 101) or opening within open_card_remind_value days. */
    static Answer unopenedCards(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            LocalDate open = date(Store.text(card, "opencard_time"));
            boolean waiting = "101".equals(Store.text(card, "status"))
                || open != null && open.isAfter(today) && !open.isAfter(today.plusDays(days(r, "open_card_remind")));
            if (waiting) rows.add(aboutMember(r, card, Store.text(card, "user_id")));
        }
        return reminder(r, "open_card_remind", rows);
    }

    /** Cards sold but not handed out yet (no hairpin_time). */
    static Answer cardsToHandOut(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : venueCards(r)) {
            if (!Store.text(card, "hairpin_time").isEmpty()) continue;
            JsonObject out = aboutMember(r, card, Store.text(card, "user_id"));
            out.addProperty("card_id", Store.text(card, "id"));
            out.addProperty("user_realname", Store.text(out, "realname"));
            out.addProperty("admin_realname", "");
            if (Store.text(out, "amount").isEmpty()) out.addProperty("amount", Store.text(card, "price"));
            rows.add(out);
        }
        return reminder(r, "faka_remind", rows);
    }

    /** Members whose birthday (or join anniversary) is within the next key_value days. */
    static Answer dateReminder(Request r, String field, String key) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.where("members", "ven_id", venue(r))) {
            LocalDate d = date(Store.text(m, field));
            if (d == null || "jointime".equals(field) && d.getYear() >= today.getYear()) continue;
            for (int i = 0; i <= days(r, key); i++) {
                LocalDate day = today.plusDays(i);
                if (day.getMonthValue() == d.getMonthValue() && day.getDayOfMonth() == d.getDayOfMonth()) {
                    JsonObject out = aboutMember(r, new JsonObject(), Store.text(m, "id"));
                    out.addProperty("id", Store.text(m, "id"));
                    out.addProperty("create_time", Store.text(m, "jointime"));
                    out.addProperty("userinfo", i == 0 ? "今天" : i + "天后");
                    rows.add(out);
                }
            }
        }
        return reminder(r, key, rows);
    }

    /** Members holding a card of the venue who have not signed in for disappear_remind_value days. */
    static Answer absentMembers(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : r.store.where("members", "ven_id", venue(r))) {
            if (r.store.where("yk_cards", "user_id", Store.text(m, "id")).isEmpty()) continue;
            LocalDate last = date(Store.text(m, "jointime"));
            for (JsonObject b : r.store.where("yk_bookings", "user_id", Store.text(m, "id"))) {
                if (!"11".equals(Store.text(b, "status"))) continue;
                LocalDate d = date(Store.text(b, "sdate").isEmpty() ? Store.text(b, "itime") : Store.text(b, "sdate"));
                if (d != null && (last == null || d.isAfter(last))) last = d;
            }
            long absent = last == null ? Long.MAX_VALUE : java.time.temporal.ChronoUnit.DAYS.between(last, today);
            if (absent < days(r, "disappear_remind")) continue;
            JsonObject out = aboutMember(r, new JsonObject(), Store.text(m, "id"));
            out.addProperty("id", Store.text(m, "id"));
            out.addProperty("sort", String.valueOf(absent));
            out.addProperty("userinfo", absent + "天未上课");
            rows.add(out);
        }
        return reminder(r, "disappear_remind", rows);
    }

    /** Return visits ("visit_logs") planned for today or earlier. */
    static Answer dueVisits(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store.where("visit_logs", "ven_id", venue(r))) {
            LocalDate d = date(Store.text(v, "visittime"));
            if (d != null && !d.isAfter(LocalDate.now())) rows.add(aboutMember(r, v, Store.text(v, "user_id")));
        }
        return reminder(r, "huifang_remind", rows);
    }

    /** Running leaves (shared "leaves", status 1) that end within holiday_ends_remind_value days. */
    static Answer endingLeaves(Request r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : r.store.where("leaves", "ven_id", venue(r))) {
            LocalDate end = date(Store.text(l, "edate"));
            if (!"1".equals(Store.text(l, "status")) || end == null || end.isBefore(today) || end.isAfter(today.plusDays(days(r, "holiday_ends_remind")))) continue;
            JsonObject out = aboutMember(r, l, Store.text(l, "user_id"));
            JsonObject card = r.store.find("yk_cards", "id", Store.text(l, "card_id"));
            out.addProperty("card_name", card == null ? "" : Store.text(card, "card_name"));
            out.addProperty("valid_till", card == null ? "" : Store.text(card, "valid_till"));
            out.addProperty("end_time", Store.text(l, "edate"));
            out.addProperty("days", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, end)));
            rows.add(out);
        }
        return reminder(r, "holiday_ends_remind", rows);
    }

    /** The venue's coming classes that were stopped (syllabus status 4), with their coach as realname. */
    static Answer stoppedClasses(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.table("syllabus")) {
            LocalDate day = date(Store.text(c, "sdate"));
            if (!Store.text(c, "venue_id").equals(venue(r)) || !"4".equals(Store.text(c, "status")) || day == null || day.isBefore(LocalDate.now())) continue;
            JsonObject out = c.deepCopy();
            out.addProperty("course_type", Store.text(c, "tuan_type"));
            out.addProperty("realname", Store.text(c, "coach_name"));
            out.addProperty("qx_time", Store.text(c, "qx_time"));
            rows.add(out);
        }
        return reminder(r, "course_cancel_remind", rows);
    }

    /** Private-lesson bookings (no class_id): upcoming booked ones, or the cancelled ones (status 2). */
    static Answer privateBookings(Request r, boolean booked) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.where("yk_bookings", "ven_id", venue(r))) {
            if (!Store.text(b, "class_id").isEmpty()) continue;
            if (booked ? !"1".equals(Store.text(b, "status")) || Store.text(b, "sdate").compareTo(LocalDate.now().toString()) < 0
                       : !"2".equals(Store.text(b, "status"))) continue;
            JsonObject out = aboutMember(r, Store.pick(b, "card_id", "status"), Store.text(b, "user_id"));
            JsonObject course = r.store.find("courses", "Id", Store.text(b, "course_id"));
            JsonObject coach = r.store.find("admins", "admin_id", Store.text(b, "coach_id"));
            out.addProperty("course_name", course == null ? "" : Store.text(course, "name"));
            out.addProperty("coach_name", coach == null ? "" : Store.text(coach, "realname"));
            out.addProperty("stime", Store.text(b, "sdate") + " " + Store.text(b, "stime"));
            out.addProperty("ytime", Store.text(b, "itime"));
            out.addProperty("ystatus", "1");
            rows.add(out);
        }
        return reminder(r, booked ? "app_sike_remind" : "cancel_sike_remind", rows);
    }
}
