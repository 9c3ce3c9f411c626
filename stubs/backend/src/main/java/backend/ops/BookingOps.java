// Part of the stand-in backend: booking and the front desk. The classes are the
// timetable's sessions ("syllabus", whose user_num/sign_num are kept up to date here), in "rooms";
// private lessons are the "courses" of type 2 taught by the venue's admins at the times of the
// venue's "appointment_settings"; a full class queues when "queue_settings" allow it. Members'
// cards are the members part's "yk_cards", what a booking takes from one is the piont of the class's
// course in its "card_types" row. Own tables: "yk_bookings", "yk_queue", "lockers",
// "locker_groups", "leaves", "penalties", "sign_qrcodes" (the code of "scan_settings"),
// "headlines", "headline_likes", "newbie_videos", "booking_pages". Booking rules: a stopped or
// begun class, a card not in use, expired, not for the course or without balance, a member booked
// twice and a taken seat are refused with the message the app shows; a full class asks (3378) and
// then queues. A waiting-list row's remark is its state ("等待候补"), its booking note is in notes.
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
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BookingOps implements Operations {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("H:mm");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("course_daiYueke", BookingOps::classList);
        registry.put("course_addYuyue", r -> book(r, false));
        registry.put("course_buYueke", r -> book(r, true));
        registry.put("course_memberCardSearch", BookingOps::cardSearch);
        registry.put("course_daiYueDetail", BookingOps::bookingList);
        registry.put("course_userSignnum", BookingOps::signCount);
        registry.put("course_paiDuiDetail", BookingOps::queueList);
        registry.put("course_cancelPaidui", BookingOps::cancelQueue);
        registry.put("course_updatePaiduiSort", BookingOps::sortQueue);
        registry.put("course_cancelReservation1", BookingOps::cancelBooking);
        registry.put("course_sign", BookingOps::signIn);
        registry.put("course_getYuekeUserDetail", BookingOps::memberVenue);
        registry.put("course_seatlist", BookingOps::seatList);
        registry.put("course_selectSeat", BookingOps::selectSeat);
        registry.put("course_againSelectSeat", BookingOps::selectSeat);
        registry.put("course_coachTimeLimit", BookingOps::coachTime);
        registry.put("course_getPrivateCouList", BookingOps::patchCourses);
        registry.put("course_privateCourseAppointCheck", BookingOps::courseCapacity);
        registry.put("course_getSelectRoomConf", BookingOps::roomConf);
        registry.put("course_getClassroomByconf", BookingOps::freeRooms);
        registry.put("venue_getGroupLockerList", r -> Answer.list(r.store.where("locker_groups", "ven_id", r.session.venId)));
        registry.put("venue_addGroupLocker", BookingOps::saveLockerGroup);
        registry.put("venue_delGroupLocker", BookingOps::deleteLockerGroup);
        registry.put("venue_getLockerList", BookingOps::lockerList);
        registry.put("venue_addLocker", BookingOps::saveLocker);
        registry.put("venue_batchAddLocker", BookingOps::batchLockers);
        registry.put("venue_delLocker", BookingOps::deleteLocker);
        registry.put("venue_lockerRent", BookingOps::rentLocker);
        registry.put("venue_lockerReturn", BookingOps::returnLocker);
        registry.put("system_getLeaveLog", BookingOps::leaveList);
        registry.put("system_leaveManage", BookingOps::leaveDecide);
        registry.put("system_getChengfaList", BookingOps::penaltyList);
        registry.put("system_cancelChengfa", r -> r.store.delete("penalties", "cid", r.str("id")) == 0
                ? Answer.fail("201", "单据不存在") : Answer.ok("作废成功", ""));
        registry.put("index_qrcodeSign", BookingOps::signQrCode);
        registry.put("article_getTouList", r -> Answer.page(r, sorted(r.store.table("headlines"), "ordnum")));
        registry.put("article_getTouTiaoLikeNum", r -> Answer.ok(String.valueOf(r.store.where("headline_likes", "article_id", r.str("id")).size())));
        registry.put("article_touTiaoLikeNum", BookingOps::like);
        registry.put("video_getNewBieZoneList", r -> Answer.page(r, r.store.table("newbie_videos")));
        registry.put("article_yueKeSet", BookingOps::bookingPage);
    }

    // ---- classes and bookings ----

    /** Classes of a day and course type; private lessons (type 2) by the venue's private mode. */
    static Answer classList(Request r) {
        LocalDate day = LocalDate.parse(r.str("sdate"), DAY);
        JsonObject out = new JsonObject();
        List<JsonObject> rows = new ArrayList<>();
        String privateType = Store.text(setting(r, "appointment_settings"), "private_type");
        if (r.num("type", 1) == 2 && "2".equals(privateType)) {
            for (JsonObject coach : coaches(r)) {
                JsonObject row = Store.pick(coach, "realname", "sex", "avatarurl");
                row.addProperty("coach_id", Store.text(coach, "admin_id"));
                row.addProperty("id", Store.text(coach, "admin_id"));
                row.addProperty("sdate", day.toString());
                row.addProperty("week", week(day));
                List<JsonObject> taken = coachBookings(r, Store.text(coach, "admin_id"), day);
                row.addProperty("sYuyue_num", String.valueOf(taken.size()));
                row.addProperty("sign_num", String.valueOf(taken.stream().filter(b -> "11".equals(Store.text(b, "status"))).count()));
                rows.add(row);
            }
        } else {
            for (JsonObject c : r.store.where("syllabus", "venue_id", r.session.venId)) {
                if (Store.text(c, "tuan_type").equals(r.str("type")) && classDay(c).equals(day)) rows.add(classRow(r, c));
            }
            rows.sort(Comparator.comparing(c -> LocalTime.parse(Store.text(c, "stime"), TIME)));
        }
        int num = r.num("num", 10);
        int from = (r.num("page", 1) - 1) * num;
        if (from >= rows.size()) return Answer.fail("199", "暂无数据");
        JsonArray list = new JsonArray();
        rows.subList(from, Math.min(rows.size(), from + num)).forEach(list::add);
        out.addProperty("private_type", privateType);
        out.add("list", list);
        return Answer.ok(out);
    }

    /** A class as the booking board shows it: counts and the flag from the class and its bookings. */
    private static JsonObject classRow(Request r, JsonObject c) {
        JsonObject row = c.deepCopy();
        row.addProperty("name", Store.text(c, "course_name"));
        List<JsonObject> taken = activeBookings(r, Store.text(c, "id"));
        int booked = taken.stream().mapToInt(b -> num(b, "num")).sum();
        int queued = queue(r, Store.text(c, "id")).size();
        LocalDateTime start = LocalDateTime.of(classDay(c), LocalTime.parse(Store.text(c, "stime"), TIME));
        LocalDateTime end = LocalDateTime.of(classDay(c), LocalTime.parse(Store.text(c, "etime"), TIME));
        LocalDateTime now = LocalDateTime.now();
        String flag;
        if (stopped(c)) flag = "停课中";
        else if (now.isAfter(end)) flag = "已结束";
        else if (!now.isBefore(start)) flag = "上课中";
        else if (booked >= num(c, "galleryful")) flag = queues(r) ? "排队" : "已约满";
        else flag = "代约";
        row.addProperty("flag", flag);
        row.addProperty("status", now.isBefore(start) || stopped(c) ? "0" : "1");
        row.addProperty("queue_flag", queues(r) ? "1" : "0");
        row.addProperty("week", week(classDay(c)));
        row.addProperty("user_num", String.valueOf(booked));
        row.addProperty("sign_num", String.valueOf(taken.stream().filter(b -> "11".equals(Store.text(b, "status"))).count()));
        row.addProperty("paidui", queued + "人排队");
        JsonObject room = r.store.find("rooms", "id", Store.text(c, "room_id"));
        row.addProperty("roomname", room == null ? "" : Store.text(room, "roomname"));
        row.addProperty("roomswitch", room == null ? "0" : Store.text(room, "roomswitch"));
        return row;
    }

    /**
     * Books a member with a card: a class (courseid = class id) or a private lesson (ctype 2 with
     * coach_id and stime, courseid = private course). A make-up booking (buYueke) is for a class
     * or time already begun; an ordinary one only before it begins.
     */
    static Answer book(Request r, boolean makeUp) {
        int people = Math.max(1, r.num("pay_num", 1));
        JsonObject card = r.store.find("yk_cards", "id", r.str("card_id"));
        JsonObject c = r.str("coach_id").isEmpty() ? r.store.find("syllabus", "id", r.str("courseid")) : null;
        LocalDate day;
        LocalDateTime start;
        JsonObject booking = new JsonObject();
        if (c != null) {
            if (stopped(c)) return Answer.fail("201", "该课程已停课");
            day = classDay(c);
            start = LocalDateTime.of(day, LocalTime.parse(Store.text(c, "stime"), TIME));
            booking.addProperty("class_id", Store.text(c, "id"));
        } else {
            JsonObject course = r.store.find("courses", "Id", r.str("courseid"));
            if (course == null || r.str("stime").isEmpty()) return Answer.fail("201", "课程不存在");
            JsonObject set = setting(r, "appointment_settings");
            day = LocalDate.parse(r.str("sdate"), DAY);
            LocalTime time = LocalTime.parse(r.str("stime"), TIME);
            start = LocalDateTime.of(day, time);
            if (time.isBefore(LocalTime.parse(Store.text(set, "private_up_time"), TIME))
                    || !time.isBefore(LocalTime.parse(Store.text(set, "private_down_time"), TIME))) {
                return Answer.fail("201", "该时间不在私教上课时间内");
            }
            if ("1".equals(Store.text(set, "private_daiyue_room")) && r.str("room_id").isEmpty()) {
                return Answer.fail("201", "请选择教室");
            }
            booking.addProperty("class_id", "");
            booking.addProperty("coach_id", r.str("coach_id"));
            booking.addProperty("course_id", r.str("courseid"));
            booking.addProperty("sdate", day.toString());
            booking.addProperty("stime", time.format(DateTimeFormatter.ofPattern("HH:mm")));
            booking.addProperty("duration", num(course, "ltime"));
            booking.addProperty("room_id", r.str("room_id"));
        }
        boolean begun = !LocalDateTime.now().isBefore(start);
        if (!makeUp && begun) return Answer.fail("201", "已过可预约时间，请使用补约课");
        if (makeUp && !begun) return Answer.fail("201", "课程未开始，不能补约");
        if (card == null) return Answer.fail("201", "会员卡不存在");
        if (!"0".equals(Store.text(card, "status"))) return Answer.fail("201", "该会员卡不可用");
        if (expired(card, day)) return Answer.fail("201", "会员卡已过期");
        BigDecimal each = deduction(r, card, c != null ? Store.text(c, "course_id") : r.str("courseid"));
        if (each == null) return Answer.fail("201", "该会员卡不能预约此课程");
        BigDecimal cost = each.multiply(BigDecimal.valueOf(people));
        if (!"2".equals(Store.text(card, "card_type")) && new BigDecimal(Store.text(card, "balance")).compareTo(cost) < 0) {
            return Answer.fail("201", "会员卡余额不足");
        }
        List<JsonObject> taken = c != null ? activeBookings(r, Store.text(c, "id"))
                : slotBookings(r, r.str("coach_id"), day, Store.text(booking, "stime"));
        for (JsonObject b : taken) {
            if (Store.text(b, "user_id").equals(Store.text(card, "user_id"))) return Answer.fail("201", "该会员已预约此课程");
        }
        int capacity = c != null ? num(c, "galleryful") : num(r.store.find("courses", "Id", r.str("courseid")), "galleryful");
        if (taken.stream().mapToInt(b -> num(b, "num")).sum() + people > capacity) {
            if (c == null || makeUp || !queues(r)) return Answer.fail("201", "该课程已约满");
            if (r.num("msg_type", 1) != 2) return Answer.fail("3378", "该课程已约满，是否加入排队？");
            JsonObject q = new JsonObject();
            q.addProperty("class_id", Store.text(c, "id"));
            q.addProperty("user_id", Store.text(card, "user_id"));
            q.addProperty("card_id", Store.text(card, "id"));
            q.addProperty("pay_num", String.valueOf(people));
            q.addProperty("remark", "等待候补");
            q.addProperty("notes", r.str("notes"));
            q.addProperty("itime", now());
            q.addProperty("sort", String.valueOf(-r.store.table("yk_queue").size()));
            q.addProperty("status", "0");
            r.store.insert("yk_queue", "id", q);
            return Answer.ok("排队成功", "");
        }
        booking.addProperty("ven_id", r.session.venId);
        booking.addProperty("user_id", Store.text(card, "user_id"));
        booking.addProperty("card_id", Store.text(card, "id"));
        booking.addProperty("num", String.valueOf(people));
        booking.addProperty("cost", cost.toPlainString());
        booking.addProperty("remark", r.str(r.pdata.has("remark") ? "remark" : "notes"));
        booking.addProperty("status", "1");
        booking.addProperty("qxremark", "");
        booking.addProperty("user_seat", "");
        booking.addProperty("itime", now());
        r.store.insert("yk_bookings", "id", booking);
        if (c != null) recount(r, c);
        if (!"2".equals(Store.text(card, "card_type"))) {
            card.addProperty("balance", new BigDecimal(Store.text(card, "balance")).subtract(cost).toPlainString());
        }
        return Answer.ok(makeUp ? "补约成功" : "预约成功", "");
    }

    /** The cards of the venue's members whose name or phone holds the keyword: usable, not usable, and other venues' shared cards. */
    static Answer cardSearch(Request r) {
        String key = r.str("username");
        // The private free mode (type 2 where the venue books private lessons freely) sends the course's own id.
        boolean course = r.num("type", 1) == 2 && "2".equals(Store.text(setting(r, "appointment_settings"), "private_type"));
        JsonObject c = course ? null : r.store.find("syllabus", "id", r.str("bcourse_id"));
        LocalDate day = c == null ? LocalDate.now() : classDay(c);
        JsonArray usable = new JsonArray();
        JsonArray unusable = new JsonArray();
        JsonArray shared = new JsonArray();
        for (JsonObject m : r.store.table("members")) {
            if (!Store.text(m, "realname").contains(key) && !Store.text(m, "moblie").contains(key)) continue;
            boolean here = Store.text(m, "ven_id").equals(r.session.venId);
            for (JsonObject card : r.store.where("yk_cards", "user_id", Store.text(m, "id"))) {
                if (!here && !"1".equals(Store.text(card, "isuni"))) continue;
                JsonObject row = Store.pick(card, "balance", "card_name", "card_number", "card_type", "id", "isuni",
                        "opencard_time", "type_id", "valid_till");
                row.addProperty("realname", Store.text(m, "realname"));
                row.addProperty("moblie", Store.text(m, "moblie"));
                BigDecimal each = deduction(r, card, course ? r.str("bcourse_id") : c == null ? "" : Store.text(c, "course_id"));
                row.addProperty("piont", each == null ? 0 : each.doubleValue());
                boolean valid = "0".equals(Store.text(card, "status")) && !expired(card, day) && each != null
                        && ("2".equals(Store.text(card, "card_type")) || new BigDecimal(Store.text(card, "balance")).compareTo(each) >= 0);
                (!here ? shared : valid ? usable : unusable).add(row);
            }
        }
        JsonObject out = new JsonObject();
        if (shared.size() > 0) out.add("tongka", shared);
        if (usable.size() > 0) out.add("keyong", usable);
        if (unusable.size() > 0) out.add("bkeyong", unusable);
        return Answer.ok(out);
    }

    /** The bookings of a class (bcourse_id), or of a coach's private lessons on a day (type 2). */
    static Answer bookingList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        boolean coach = r.num("type", 1) == 2 && !r.str("coach_id").isEmpty();
        for (JsonObject b : r.store.where("yk_bookings", "ven_id", r.session.venId)) {
            boolean mine = coach ? Store.text(b, "coach_id").equals(r.str("coach_id"))
                    && Store.text(b, "sdate").equals(LocalDate.parse(r.str("sdate"), DAY).toString())
                    : Store.text(b, "class_id").equals(r.str("bcourse_id")) && !r.str("bcourse_id").isEmpty();
            if (mine) rows.add(bookingRow(r, b));
        }
        return Answer.page(r, rows);
    }

    private static JsonObject bookingRow(Request r, JsonObject b) {
        JsonObject row = Store.pick(b, "id", "user_id", "card_id", "remark", "qxremark", "status", "user_seat", "stime");
        JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
        row.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
        row.addProperty("sex", m == null ? "" : Store.text(m, "sex"));
        row.addProperty("headimg", m == null ? "" : Store.text(m, "headimg"));
        row.addProperty("ystatus", m == null ? "-1" : "1");
        row.addProperty("urole", "10");
        row.addProperty("Astatus", "1");
        row.addProperty("flag", Store.text(b, "user_seat").isEmpty() ? 0 : 1);
        JsonObject card = r.store.find("yk_cards", "id", Store.text(b, "card_id"));
        for (String f : new String[] {"card_name", "card_type", "balance", "valid_till", "type_id"}) {
            row.addProperty(f, card == null ? "" : Store.text(card, f));
        }
        JsonObject course = r.store.find("courses", "Id", Store.text(b, "course_id"));
        row.addProperty("course_name", course == null ? "" : Store.text(course, "name"));
        row.addProperty("duration", num(b, "duration"));
        return row;
    }

    /** Booked and signed-in people of a class, or of a coach's private lessons on a day. */
    static Answer signCount(Request r) {
        List<JsonObject> taken = r.str("coach_id").isEmpty() ? activeBookings(r, r.str("bcourse_id"))
                : coachBookings(r, r.str("coach_id"), LocalDate.parse(r.str("sdate"), DAY));
        JsonObject out = new JsonObject();
        out.addProperty("user_num", String.valueOf(taken.stream().mapToInt(b -> num(b, "num")).sum()));
        out.addProperty("sign_num", String.valueOf(taken.stream().filter(b -> "11".equals(Store.text(b, "status"))).mapToInt(b -> num(b, "num")).sum()));
        return Answer.ok(out);
    }

    /** Cancels a booking (its card gets back what it paid) or, failing that, a place in the queue. */
    static Answer cancelBooking(Request r) {
        JsonObject b = r.store.find("yk_bookings", "id", r.str("id"));
        if (b == null) return cancelQueue(r);
        if (!"1".equals(Store.text(b, "status"))) return Answer.fail("201", "该预约不能取消");
        b.addProperty("status", "2");
        b.addProperty("qxremark", "已取消");
        recount(r, r.store.find("syllabus", "id", Store.text(b, "class_id")));
        JsonObject card = r.store.find("yk_cards", "id", Store.text(b, "card_id"));
        if (card != null && !"2".equals(Store.text(card, "card_type"))) {
            card.addProperty("balance", new BigDecimal(Store.text(card, "balance")).add(new BigDecimal(Store.text(b, "cost"))).toPlainString());
        }
        return Answer.ok("取消成功", "");
    }

    static Answer signIn(Request r) {
        JsonObject b = r.store.find("yk_bookings", "id", r.str("id"));
        if (b == null || !"1".equals(Store.text(b, "status"))) return Answer.fail("201", "该预约不能签到");
        b.addProperty("status", "11");
        recount(r, r.store.find("syllabus", "id", Store.text(b, "class_id")));
        return Answer.ok("签到成功", "");
    }

    static Answer memberVenue(Request r) {
        JsonObject card = r.store.find("yk_cards", "id", r.str("card_id"));
        JsonObject m = card == null ? null : r.store.find("members", "id", Store.text(card, "user_id"));
        if (m == null) return Answer.fail("201", "该会员已不存在");
        JsonObject venue = r.store.find("venues", "ven_id", Store.text(m, "ven_id"));
        JsonObject out = new JsonObject();
        out.addProperty("msg", "该会员属于" + (venue == null ? "其他场馆" : Store.text(venue, "venuename")));
        return Answer.ok(out);
    }

    // ---- waiting list ----

    static Answer queueList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : queue(r, r.str("courseid"))) {
            JsonObject row = Store.pick(q, "id", "card_id", "itime", "pay_num", "remark", "status", "user_id");
            JsonObject m = r.store.find("members", "id", Store.text(q, "user_id"));
            JsonObject card = r.store.find("yk_cards", "id", Store.text(q, "card_id"));
            JsonObject c = r.store.find("syllabus", "id", Store.text(q, "class_id"));
            row.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
            row.addProperty("sex", m == null ? "" : Store.text(m, "sex"));
            row.addProperty("headimg", m == null ? "" : Store.text(m, "headimg"));
            row.addProperty("user_ven_id", m == null ? "" : Store.text(m, "ven_id"));
            row.addProperty("ystatus", m == null ? "-1" : "1");
            row.addProperty("card_name", card == null ? "" : Store.text(card, "card_name"));
            row.addProperty("cgl_id", Store.text(q, "class_id"));
            row.addProperty("ven_id", r.session.venId);
            row.addProperty("sdate", c == null ? "" : classDay(c).toString());
            row.addProperty("stime", c == null ? "" : Store.text(c, "stime"));
            rows.add(row);
        }
        if (rows.isEmpty()) return Answer.fail("199", "暂无排队");
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject out = new JsonObject();
        out.addProperty("num", String.valueOf(rows.size()));
        out.add("list", list);
        return Answer.ok(out);
    }

    static Answer cancelQueue(Request r) {
        return r.store.delete("yk_queue", "id", r.str("id")) == 0 ? Answer.fail("201", "排队记录不存在") : Answer.ok("取消成功", "");
    }

    /** paidui: [{id, paixu}], a higher paixu first. */
    static Answer sortQueue(Request r) {
        for (JsonElement e : r.pdata.getAsJsonArray("paidui")) {
            JsonObject q = r.store.find("yk_queue", "id", Store.text(e.getAsJsonObject(), "id"));
            if (q != null) q.addProperty("sort", Store.text(e.getAsJsonObject(), "paixu"));
        }
        return Answer.ok("排序成功", "");
    }

    // ---- seats ----

    /** The seats of the room's layout (rooms with seats on): 0 free, 2 taken, 3 not a seat; and who sits where. */
    static Answer seatList(Request r) {
        JsonObject c = r.store.find("syllabus", "id", r.str("course_id"));
        JsonObject room = c == null ? null : r.store.find("rooms", "id", Store.text(c, "room_id"));
        JsonElement layout = room == null ? null : room.get("seat_number");
        if (!"1".equals(Store.text(room == null ? new JsonObject() : room, "roomswitch")) || layout == null || !layout.isJsonObject()) {
            return Answer.fail("201", "该教室未设置座位");
        }
        JsonObject seats = new JsonObject();
        for (Map.Entry<String, JsonElement> seat : layout.getAsJsonObject().entrySet()) {
            seats.addProperty(seat.getKey(), "1".equals(seat.getValue().getAsString()) ? "0" : "3");
        }
        JsonArray users = new JsonArray();
        for (JsonObject b : activeBookings(r, Store.text(c, "id"))) {
            if (Store.text(b, "user_seat").isEmpty()) continue;
            seats.addProperty(Store.text(b, "user_seat"), "2");
            JsonObject u = new JsonObject();
            JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
            u.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
            u.addProperty("user_seat", Store.text(b, "user_seat"));
            users.add(u);
        }
        JsonObject seatList = new JsonObject();
        seatList.addProperty("column", Store.text(room, "column"));
        seatList.add("seat_number", seats);
        JsonObject out = new JsonObject();
        out.add("new_user_list", users);
        out.add("seat_list", seatList);
        return Answer.ok(out);
    }

    static Answer selectSeat(Request r) {
        JsonObject b = r.store.find("yk_bookings", "id", r.str("ykid"));
        if (b == null || !"1".equals(Store.text(b, "status"))) return Answer.fail("201", "预约不存在");
        if (r.str("user_seat").isEmpty()) return Answer.fail("201", "请选择座位");
        for (JsonObject other : activeBookings(r, r.str("course_id"))) {
            if (other != b && Store.text(other, "user_seat").equals(r.str("user_seat"))) return Answer.fail("201", "该座位已被选");
        }
        b.addProperty("user_seat", r.str("user_seat"));
        return Answer.ok("选座成功", "");
    }

    // ---- private lessons by coach time ----

    /** The coach's half-hour slots between the venue's private hours: 0 free, 1 past, 2 booked. */
    static Answer coachTime(Request r) {
        LocalDate day = LocalDate.parse(r.str("sdate"), DAY);
        JsonObject set = setting(r, "appointment_settings");
        JsonArray slots = new JsonArray();
        LocalTime end = LocalTime.parse(Store.text(set, "private_down_time"), TIME);
        for (LocalTime t = LocalTime.parse(Store.text(set, "private_up_time"), TIME); t.isBefore(end); t = t.plusMinutes(30)) {
            String time = t.format(DateTimeFormatter.ofPattern("HH:mm"));
            String state = !slotBookings(r, r.str("coach_id"), day, time).isEmpty() ? "2"
                    : LocalDateTime.of(day, t).isBefore(LocalDateTime.now()) ? "1" : "0";
            JsonObject slot = new JsonObject();
            slot.addProperty(time, state);
            slots.add(slot);
        }
        return Answer.ok(slots);
    }

    /** For a make-up booking: the coach's private courses and the lessons already booked that day. */
    static Answer patchCourses(Request r) {
        JsonArray courses = new JsonArray();
        privateCourses(r, r.str("coach_id")).forEach(courses::add);
        JsonArray data = new JsonArray();
        for (JsonObject b : coachBookings(r, r.str("coach_id"), LocalDate.parse(r.str("sdate"), DAY))) {
            JsonObject course = r.store.find("courses", "Id", Store.text(b, "course_id"));
            JsonObject row = new JsonObject();
            row.addProperty("course_id", Store.text(b, "course_id"));
            row.addProperty("courseid", Store.text(b, "course_id"));
            row.addProperty("course_name", course == null ? "" : Store.text(course, "name"));
            row.addProperty("duration", Store.text(b, "duration"));
            row.addProperty("stime", Store.text(b, "stime"));
            row.addProperty("etime", LocalTime.parse(Store.text(b, "stime"), TIME).plusMinutes(num(b, "duration")).format(DateTimeFormatter.ofPattern("HH:mm")));
            row.addProperty("time", Store.text(b, "sdate") + " " + Store.text(b, "stime"));
            data.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("courseList", courses);
        out.add("dataList", data);
        return Answer.ok(out);
    }

    /** How many people a private course takes; vall 1 = one person only. */
    static Answer courseCapacity(Request r) {
        JsonObject course = r.store.find("courses", "Id", r.str("course_id"));
        if (course == null) return Answer.fail("201", "课程不存在");
        JsonObject out = new JsonObject();
        out.addProperty("people", Store.text(course, "galleryful"));
        out.addProperty("vall", num(course, "galleryful") <= 1 ? "1" : "0");
        return Answer.ok(out);
    }

    static Answer roomConf(Request r) {
        JsonObject conf = new JsonObject();
        conf.addProperty("vall", Store.text(setting(r, "appointment_settings"), "private_daiyue_room"));
        JsonObject out = new JsonObject();
        out.add("conf", conf);
        return Answer.ok(out);
    }

    /** The venue's rooms; roomswitch 0 when a lesson of that day and time already uses it. */
    static Answer freeRooms(Request r) {
        LocalDate day = LocalDate.parse(r.str("sdate"), DAY);
        JsonArray rooms = new JsonArray();
        for (JsonObject room : r.store.where("rooms", "venue_id", r.session.venId)) {
            JsonObject row = room.deepCopy();
            row.remove("seat_number");
            boolean used = false;
            for (JsonObject b : r.store.where("yk_bookings", "room_id", Store.text(room, "id"))) {
                used |= "1".equals(Store.text(b, "status")) && Store.text(b, "sdate").equals(day.toString())
                        && Store.text(b, "stime").equals(LocalTime.parse(r.str("stime"), TIME).format(DateTimeFormatter.ofPattern("HH:mm")));
            }
            row.addProperty("roomswitch", used ? "0" : "1");
            rooms.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("roomList", rooms);
        return Answer.ok(out);
    }

    // ---- lockers: status 1 free, 2 rented ----

    static Answer saveLockerGroup(Request r) {
        if (r.str("groupname").trim().isEmpty()) return Answer.fail("201", "请输入更衣柜名称");
        JsonObject g = r.str("id").isEmpty() ? null : r.store.find("locker_groups", "id", r.str("id"));
        if (g == null) {
            g = new JsonObject();
            g.addProperty("ven_id", r.session.venId);
            g.addProperty("status", "1");
            r.store.insert("locker_groups", "id", g);
        }
        g.addProperty("groupname", r.str("groupname"));
        return Answer.ok("保存成功", "");
    }

    static Answer deleteLockerGroup(Request r) {
        for (JsonObject l : r.store.where("lockers", "group_id", r.str("id"))) {
            if ("2".equals(Store.text(l, "status"))) return Answer.fail("201", "该更衣柜还有柜子在使用中");
        }
        r.store.delete("lockers", "group_id", r.str("id"));
        return r.store.delete("locker_groups", "id", r.str("id")) == 0 ? Answer.fail("201", "更衣柜不存在") : Answer.ok("删除成功", "");
    }

    static Answer lockerList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : r.store.where("lockers", "group_id", r.str("group_id"))) {
            JsonObject row = l.deepCopy();
            JsonObject m = r.store.find("members", "id", Store.text(l, "user_id"));
            row.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
            row.addProperty("phone", m == null ? "" : Store.text(m, "moblie"));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    static Answer saveLocker(Request r) {
        if (r.str("name").trim().isEmpty()) return Answer.fail("201", "请输入柜子编号");
        for (JsonObject l : r.store.where("lockers", "group_id", r.str("group_id"))) {
            if (Store.text(l, "name").equals(r.str("name")) && !Store.text(l, "id").equals(r.str("id"))) return Answer.fail("201", "柜子编号已存在");
        }
        JsonObject l = r.str("id").isEmpty() ? null : r.store.find("lockers", "id", r.str("id"));
        if (l == null) {
            addLocker(r.store, r.str("group_id"), r.str("name"));
        } else {
            l.addProperty("name", r.str("name"));
        }
        return Answer.ok("保存成功", "");
    }

    static Answer batchLockers(Request r) {
        int start;
        int end;
        try {
            start = Integer.parseInt(r.str("start").trim());
            end = Integer.parseInt(r.str("end").trim());
        } catch (NumberFormatException e) {
            return Answer.fail("201", "请输入正确的编号");
        }
        if (start > end) return Answer.fail("201", "起始编号不能大于结束编号");
        List<String> names = new ArrayList<>();
        r.store.where("lockers", "group_id", r.str("group_id")).forEach(l -> names.add(Store.text(l, "name")));
        for (int i = start; i <= end; i++) {
            if (!names.contains(String.valueOf(i))) addLocker(r.store, r.str("group_id"), String.valueOf(i));
        }
        return Answer.ok("保存成功", "");
    }

    private static void addLocker(Store store, String groupId, String name) {
        JsonObject l = new JsonObject();
        l.addProperty("group_id", groupId);
        l.addProperty("name", name);
        l.addProperty("status", "1");
        l.addProperty("user_id", "");
        store.insert("lockers", "id", l);
    }

    static Answer deleteLocker(Request r) {
        JsonObject l = r.store.find("lockers", "id", r.str("id"));
        if (l == null) return Answer.fail("201", "柜子不存在");
        if ("2".equals(Store.text(l, "status"))) return Answer.fail("201", "柜子使用中，请先归还");
        r.store.delete("lockers", "id", r.str("id"));
        return Answer.ok("删除成功", "");
    }

    /** Rents a free compartment; a member who already has one is asked first (3607, msg_type 1). */
    static Answer rentLocker(Request r) {
        JsonObject l = r.store.find("lockers", "id", r.str("locker_id"));
        if (l == null) return Answer.fail("201", "柜子不存在");
        if (!"1".equals(Store.text(l, "status"))) return Answer.fail("201", "该柜子已被使用");
        if (r.store.find("members", "id", r.str("user_id")) == null) return Answer.fail("201", "会员不存在");
        if (r.num("msg_type", 1) == 1) {
            for (JsonObject other : r.store.where("lockers", "user_id", r.str("user_id"))) {
                JsonObject g = r.store.find("locker_groups", "id", Store.text(other, "group_id"));
                return Answer.fail("3607", "该会员已使用" + (g == null ? "" : Store.text(g, "groupname")) + Store.text(other, "name") + "号柜，是否继续分配？");
            }
        }
        l.addProperty("status", "2");
        l.addProperty("user_id", r.str("user_id"));
        return Answer.ok("使用成功", "");
    }

    static Answer returnLocker(Request r) {
        JsonObject l = r.store.find("lockers", "id", r.str("locker_id"));
        if (l == null || !"2".equals(Store.text(l, "status"))) return Answer.fail("201", "该柜子未被使用");
        l.addProperty("status", "1");
        l.addProperty("user_id", "");
        return Answer.ok("归还成功", "");
    }

    // ---- leave requests (status 0 pending, 1 agreed, 2 refused, 3 ended) and penalties ----

    static Answer leaveList(Request r) {
        boolean pending = r.num("status", 0) == 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : r.store.where("leaves", "ven_id", r.session.venId)) {
            if ("0".equals(Store.text(l, "status")) != pending) continue;
            JsonObject row = l.deepCopy();
            JsonObject m = r.store.find("members", "id", Store.text(l, "user_id"));
            JsonObject card = r.store.find("yk_cards", "id", Store.text(l, "card_id"));
            row.addProperty("nickname", m == null ? "" : Store.text(m, "realname"));
            row.addProperty("headimg", m == null ? "" : Store.text(m, "headimg"));
            row.addProperty("urole", "10");
            row.addProperty("card_name", card == null ? "" : Store.text(card, "card_name"));
            row.addProperty("card_number", card == null ? "" : Store.text(card, "card_number"));
            row.addProperty("cardtype_id", card == null ? "" : Store.text(card, "type_id"));
            rows.add(row);
        }
        return Answer.page(r, rows);
    }

    static Answer leaveDecide(Request r) {
        JsonObject l = r.store.find("leaves", "id", r.str("id"));
        if (l == null) return Answer.fail("201", "请假记录不存在");
        if (!"0".equals(Store.text(l, "status"))) return Answer.fail("201", "该请假已处理");
        l.addProperty("status", r.num("status", 2) == 1 ? "1" : "2");
        return Answer.ok("操作成功", "");
    }

    /** Penalties still running; etime = days left. */
    static Answer penaltyList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("penalties", "ven_id", r.str("ven_id").isEmpty() ? r.session.venId : r.str("ven_id"))) {
            long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(Store.text(p, "end_date")));
            if (left <= 0) continue;
            JsonObject row = Store.pick(p, "cid");
            row.addProperty("etime", left);
            JsonObject m = r.store.find("members", "id", Store.text(p, "user_id"));
            JsonObject card = r.store.find("yk_cards", "id", Store.text(p, "card_id"));
            row.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
            row.addProperty("moblie", m == null ? "" : Store.text(m, "moblie"));
            row.addProperty("card_name", card == null ? "" : Store.text(card, "card_name"));
            row.addProperty("card_number", card == null ? "" : Store.text(card, "card_number"));
            row.addProperty("valid_till", card == null ? "" : Store.text(card, "valid_till"));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    // ---- QR code, headlines, videos, member-side booking page ----

    /**
     * The venue's sign-in code with its "scan_settings" (validity, minutes before and after class,
     * open); type 1 makes a new code, and without one yet the answer is 199.
     */
    static Answer signQrCode(Request r) {
        JsonObject code = r.store.find("sign_qrcodes", "ven_id", r.session.venId);
        if (r.num("type", 0) == 1) {
            if (code == null) {
                code = new JsonObject();
                code.addProperty("ven_id", r.session.venId);
                r.store.insert("sign_qrcodes", "id", code);
            }
            code.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
            code.addProperty("stime", now());
        }
        if (code == null) return Answer.fail("199", "暂无签到二维码");
        JsonObject set = setting(r, "scan_settings");
        JsonObject out = Store.pick(code, "id", "ven_id", "stime");
        out.addProperty("url", "https://m.yoga-share.example/sign?ven_id=" + r.session.venId + "&code=" + Store.text(code, "code"));
        out.addProperty("status", "1");
        out.addProperty("newset", "1");
        out.addProperty("autotime", Store.text(set, "period"));
        out.addProperty("btime", Store.text(set, "signbefor"));
        out.addProperty("ftime", Store.text(set, "signafter"));
        out.addProperty("open", Store.text(set, "open"));
        out.addProperty("saoma_sign_set", "");
        out.addProperty("saoma_sign_refresh_time", Store.text(set, "period"));
        return Answer.ok(out);
    }

    /** A like by the session's admin; answers the new count. */
    static Answer like(Request r) {
        if (r.store.find("headlines", "id", r.str("id")) == null) return Answer.fail("201", "文章不存在");
        for (JsonObject l : r.store.where("headline_likes", "article_id", r.str("id"))) {
            if (Store.text(l, "admin_id").equals(r.session.adminId)) return Answer.fail("201", "已点赞");
        }
        JsonObject l = new JsonObject();
        l.addProperty("article_id", r.str("id"));
        l.addProperty("admin_id", r.session.adminId);
        r.store.table("headline_likes").add(l);
        return Answer.ok("点赞成功", String.valueOf(r.store.where("headline_likes", "article_id", r.str("id")).size()));
    }

    static Answer bookingPage(Request r) {
        JsonObject page = r.store.find("booking_pages", "ven_id", r.session.venId);
        if (page == null) return Answer.fail("201", "该场馆未开通微信约课");
        return Answer.ok(Store.pick(page, "qrcode", "xcxqrcode"));
    }

    // ---- helpers ----

    /** The venue's row of a settings table, else its "default" row. */
    private static JsonObject setting(Request r, String table) {
        JsonObject s = r.store.find(table, "ven_id", r.session.venId);
        if (s == null) s = r.store.find(table, "ven_id", "default");
        return s == null ? new JsonObject() : s;
    }

    private static boolean queues(Request r) {
        return "1".equals(Store.text(setting(r, "queue_settings"), "queue_flag"));
    }

    /** A timetable session stopped by the timetable (status 4). */
    private static boolean stopped(JsonObject c) {
        return "4".equals(Store.text(c, "status"));
    }

    static LocalDate classDay(JsonObject c) {
        return LocalDate.parse(Store.text(c, "sdate"), DAY);
    }

    /** The session's booked and signed-in people, as the timetable shows them. */
    private static void recount(Request r, JsonObject c) {
        if (c == null) return;
        List<JsonObject> taken = activeBookings(r, Store.text(c, "id"));
        c.addProperty("user_num", String.valueOf(taken.stream().mapToInt(b -> num(b, "num")).sum()));
        c.addProperty("sign_num", String.valueOf(taken.stream().filter(b -> "11".equals(Store.text(b, "status"))).mapToInt(b -> num(b, "num")).sum()));
    }

    /** The coaches working in the session's venue (as the coach pickers list them), not resigned (urole -1), who teach its private lessons. */
    private static List<JsonObject> coaches(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.table("admins")) {
            JsonElement venues = a.get("venues");
            if (venues != null && venues.isJsonArray() && venues.toString().contains("\"" + r.session.venId + "\"") && StaffOps.hasType(a, "1")) rows.add(a);
        }
        return rows;
    }

    static List<JsonObject> activeBookings(Request r, String classId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.where("yk_bookings", "class_id", classId)) {
            if (!classId.isEmpty() && ("1".equals(Store.text(b, "status")) || "11".equals(Store.text(b, "status")))) rows.add(b);
        }
        return rows;
    }

    private static List<JsonObject> coachBookings(Request r, String coachId, LocalDate day) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.where("yk_bookings", "coach_id", coachId)) {
            String status = Store.text(b, "status");
            if (Store.text(b, "sdate").equals(day.toString()) && ("1".equals(status) || "11".equals(status))) rows.add(b);
        }
        return rows;
    }

    private static List<JsonObject> slotBookings(Request r, String coachId, LocalDate day, String time) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : coachBookings(r, coachId, day)) {
            if (Store.text(b, "stime").equals(time)) rows.add(b);
        }
        return rows;
    }

    private static List<JsonObject> privateCourses(Request r, String coachId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : r.store.where("courses", "ven_id", r.session.venId)) {
            if ("2".equals(Store.text(c, "type_id")) && List.of(Store.text(c, "coach_id").split(",")).contains(coachId)) rows.add(c);
        }
        return rows;
    }

    private static List<JsonObject> queue(Request r, String classId) {
        List<JsonObject> rows = new ArrayList<>(r.store.where("yk_queue", "class_id", classId));
        rows.sort(Comparator.comparingInt((JsonObject q) -> num(q, "sort")).reversed());
        return rows;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String field) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingInt(row -> num(row, field)));
        return out;
    }

    /**
     * What one person's booking of the course takes from the card: the piont of the course in the
     * card's "card_types" row (times or money; nothing for a period card), null when the card's
     * type does not take the course.
     */
    private static BigDecimal deduction(Request r, JsonObject card, String courseId) {
        // A combo card (card_type 4) takes from its balance the courseFee of the project that supports the course.
        for (JsonElement p : card.has("project") ? card.getAsJsonArray("project") : new JsonArray()) {
            JsonElement support = p.getAsJsonObject().get("project_supportVenues");
            for (JsonElement v : support != null && support.isJsonArray() ? support.getAsJsonArray() : new JsonArray()) {
                if (Store.text(v.getAsJsonObject(), "courseId").equals(courseId)) return new BigDecimal(Store.text(v.getAsJsonObject(), "courseFee"));
            }
        }
        JsonObject type = r.store.find("card_types", "id", Store.text(card, "type_id"));
        JsonElement courses = type == null ? null : type.get("courses");
        if (courses == null || !courses.isJsonArray()) return null;
        for (JsonElement e : courses.getAsJsonArray()) {
            if (!Store.text(e.getAsJsonObject(), "course_id").equals(courseId)) continue;
            return "2".equals(Store.text(card, "card_type")) ? BigDecimal.ZERO : new BigDecimal(Store.text(e.getAsJsonObject(), "piont"));
        }
        return null;
    }

    /** A card not opened yet (no valid_till) or whose valid_till is before the day. */
    private static boolean expired(JsonObject card, LocalDate day) {
        return Store.text(card, "valid_till").isEmpty() || LocalDate.parse(Store.text(card, "valid_till"), DAY).isBefore(day);
    }

    static int num(JsonObject row, String field) {
        try {
            return row == null ? 0 : Integer.parseInt(Store.text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sunday 0 … Saturday 6, as the app's week codes. */
    private static String week(LocalDate day) {
        return String.valueOf(day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue());
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
