// Part of the stand-in backend: courses (catalogue, photos, evaluations, coach fees), rooms and the
// class timetable (sessions, copying, the week grid and the timetable poster settings), on the
// "courses", "course_photos", "course_material", "course_evaluations", "course_fees",
// "rooms", "syllabus", "course_colors", "timetable_backgrounds",
// "timetable_poster_settings" and "timetable_sort" tables; which card types a course takes is kept in
// "card_types" (each one's "courses", as CardOps keeps it). Rows belong to the session's venue.
// The poster is not rendered: its answer is the address of the chosen background picture.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Maps each operation name to a static handler that reads request fields and edits rows held in
 * the shared store, so changes made to a found row stay in that table without a separate save.
 * Rows are limited to the session's venue by comparing their ven_id or venue_id with the session's
 * venue id, which is an empty string when the session has none. Sessions store their day as
 * yyyy-MM-dd and their start and end as HH:mm, and the start time, copying, series and grid code
 * all parse those fields. The copy handlers read the source days before clearing the target days,
 * then insert copies with new ids, booking and sign-in counts reset to 0 and the weekday
 * recomputed. A session's coach fee is set when it is filled in, taken from the course_fees row
 * for its coach, else from the course's fee.
 */
public final class CourseOps implements Operations {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final DateTimeFormatter DAY_OUT = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("y-M-d H:m");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter NOW = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("course_getCouList", CourseOps::courseList);
        registry.put("course_addCourse", CourseOps::addCourse);
        registry.put("course_delCourseById", CourseOps::deleteCourse);
        registry.put("course_coursePhotoList", CourseOps::photoList);
        registry.put("course_addCoursePhotos", CourseOps::addPhotos);
        registry.put("course_delCoursePhoto", CourseOps::deletePhotos);
        registry.put("course_getCoursePicturesList", r -> Answer.list(r.store.table("course_material")));
        registry.put("course_courseEvaluationList", CourseOps::evaluations);
        registry.put("course_couFeeList", CourseOps::feeList);
        registry.put("course_addCouFee", CourseOps::addFee);
        registry.put("course_delCouFee", CourseOps::deleteFee);
        registry.put("course_getCourseFeeInfo", CourseOps::feeInfo);
        registry.put("venue_getRoomList", r -> Answer.list(copies(mine(r, "rooms"))));
        registry.put("venue_addRoom", CourseOps::addRoom);
        registry.put("venue_getRoomById", CourseOps::room);
        registry.put("venue_delRoom", CourseOps::deleteRoom);
        registry.put("course_syllabus", CourseOps::sessions);
        registry.put("course_addPaike", CourseOps::addSessions);
        registry.put("course_editSyllabus", CourseOps::editSession);
        registry.put("course_getSyllabusById", CourseOps::session);
        registry.put("course_delSyllabus", CourseOps::deleteSession);
        registry.put("course_stopCourse", r -> setStatus(r, "4", "停课成功"));
        registry.put("course_clearStopCourse", r -> setStatus(r, "1", "解除停课成功"));
        registry.put("course_copyCourseNextWeek", CourseOps::copyNextWeek);
        registry.put("course_copyCourseNextMonth", CourseOps::copyMonth);
        registry.put("course_copyCourseBydate", CourseOps::copyPeriod);
        registry.put("course_printKcb", CourseOps::weekGrid);
        registry.put("course_getColor", CourseOps::colors);
        registry.put("course_getCourseBackgroundImageList", r -> Answer.list(r.store.table("timetable_backgrounds")));
        registry.put("course_getCoursePhotoTitle", CourseOps::posterSettings);
        registry.put("course_addCourseRedis", CourseOps::saveSort);
        registry.put("coursePhoto_oneCreateCoursePoster", CourseOps::poster);
    }

    // ---- courses -------------------------------------------------------------------------------

    /** One course (pdata id), or the courses of the venue(s), narrowed by type_id and coach_id. */
    static Answer courseList(Request r) {
        if (!r.str("id").isEmpty()) {
            JsonObject course = course(r, r.str("id"));
            return course == null ? Answer.fail("201", "课程不存在") : Answer.ok(withCounts(r, course));
        }
        List<String> venues = r.str("venues").isEmpty() ? List.of(venue(r)) : List.of(r.str("venues").split(","));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : r.store.table("courses")) {
            if (!venues.contains(Store.text(course, "ven_id"))) continue;
            if (!r.str("type_id").isEmpty() && !r.str("type_id").equals(Store.text(course, "type_id"))) continue;
            if (!r.str("coach_id").isEmpty() && !r.str("coach_id").equals(Store.text(course, "coach_id"))) continue;
            rows.add(withCounts(r, course));
        }
        return Answer.list(rows);
    }

    /** Adds a course (no id) or edits one; mtype pushes course info (2), coach (3), fee (4) to coming sessions. */
    static Answer addCourse(Request r) {
        JsonObject p = r.pdata;
        JsonObject course;
        if (r.str("id").isEmpty()) {
            course = new JsonObject();
            course.addProperty("ven_id", venue(r));
            course.addProperty("hits", "0");
            course.addProperty("sort", "0");
            course.addProperty("status", "1");
        } else {
            course = course(r, r.str("id"));
            if (course == null) return Answer.fail("201", "课程不存在");
        }
        course.addProperty("type_id", r.str("type"));
        course.addProperty("type_id2", r.str("type"));
        course.addProperty("name", r.str("name"));
        course.addProperty("coach_id", r.str("coach_id"));
        course.addProperty("realname", adminName(r, r.str("coach_id")));
        course.addProperty("fee", r.str("fee"));
        course.addProperty("ltime", r.str("duration"));
        course.addProperty("hard", r.str("hard"));
        course.addProperty("color", r.str("color"));
        course.addProperty("galleryful", r.str("galleryful"));
        course.addProperty("descrition", r.str("descrition"));
        course.addProperty("course_img", r.str("course_img"));
        JsonArray batch = p.has("batch_coach_ids") && p.get("batch_coach_ids").isJsonArray() ? p.getAsJsonArray("batch_coach_ids") : new JsonArray();
        course.add("batch_coach_ids", batch);
        course.addProperty("coach_num", String.valueOf(1 + batch.size()));
        if (r.str("id").isEmpty()) r.store.insert("courses", "Id", course);
        String courseId = Store.text(course, "Id");
        JsonObject cards = p.has("supportVenues") && p.get("supportVenues").isJsonObject() ? p.getAsJsonObject("supportVenues") : new JsonObject();
        JsonObject prices = p.has("price_1") && p.get("price_1").isJsonObject() ? p.getAsJsonObject("price_1") : new JsonObject();
        linkCards(r, courseId, cards, prices);
        if (p.has("img_url") && p.get("img_url").isJsonArray()) {
            for (JsonElement url : p.getAsJsonArray("img_url")) addPhoto(r, courseId, url.getAsString());
        }
        if (p.has("mtype") && p.get("mtype").isJsonArray()) {
            Set<String> kinds = new TreeSet<>();
            p.getAsJsonArray("mtype").forEach(e -> kinds.add(e.getAsString()));
            LocalDate today = LocalDate.now();
            for (JsonObject s : r.store.where("syllabus", "course_id", courseId)) {
                if (LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).isBefore(today)) continue;
                if (kinds.contains("2")) {
                    for (String[] f : new String[][] {{"course_name", "name"}, {"color", "color"}, {"hard", "hard"}, {"course_img", "course_img"}}) {
                        s.addProperty(f[0], Store.text(course, f[1]));
                    }
                }
                if (kinds.contains("3")) {
                    s.addProperty("coach_id", Store.text(course, "coach_id"));
                    s.addProperty("coach_name", Store.text(course, "realname"));
                }
                if (kinds.contains("4")) s.addProperty("smoney", Store.text(course, "fee"));
            }
        }
        return Answer.ok("保存成功", courseId);
    }

    /** Removes the course with its pictures and its sessions that have not started. */
    static Answer deleteCourse(Request r) {
        String id = r.str("courseid");
        if (course(r, id) == null) return Answer.fail("201", "课程不存在");
        r.store.delete("courses", "Id", id);
        r.store.delete("course_photos", "course_id", id);
        linkCards(r, id, new JsonObject(), new JsonObject());
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject s : r.store.where("syllabus", "course_id", id)) {
            if (start(s).isAfter(now)) r.store.table("syllabus").remove(s);
        }
        return Answer.ok("删除成功", "");
    }

    /** Makes the course applicable to exactly the card types in cards (each card type's "courses"), with its points. */
    private static void linkCards(Request r, String courseId, JsonObject cards, JsonObject prices) {
        for (JsonObject card : r.store.table("card_types")) {
            JsonArray kept = new JsonArray();
            for (JsonElement e : card.has("courses") ? card.getAsJsonArray("courses") : new JsonArray()) {
                if (!Store.text(e.getAsJsonObject(), "course_id").equals(courseId)) kept.add(e);
            }
            String cardId = Store.text(card, "id");
            if (cards.has(cardId)) {
                JsonObject link = new JsonObject();
                link.addProperty("course_id", courseId);
                link.addProperty("piont", prices.has(cardId) ? Store.text(prices, cardId) : "");
                kept.add(link);
            }
            card.add("courses", kept);
        }
    }

    static Answer photoList(Request r) {
        return Answer.list(r.store.where("course_photos", "course_id", r.str("course_id")));
    }

    static Answer addPhotos(Request r) {
        JsonElement urls = r.pdata.get("img_url");
        if (urls == null || !urls.isJsonArray() || urls.getAsJsonArray().isEmpty()) return Answer.fail("201", "请选择图片");
        for (JsonElement url : urls.getAsJsonArray()) addPhoto(r, r.str("course_id"), url.getAsString());
        return Answer.ok("上传成功", "");
    }

    /** pdata id holds one or more picture ids joined by commas. */
    static Answer deletePhotos(Request r) {
        int gone = 0;
        for (String id : r.str("id").split(",")) {
            for (JsonObject photo : r.store.where("course_photos", "id", id.trim())) {
                if (Store.text(photo, "course_id").equals(r.str("course_id"))) {
                    r.store.table("course_photos").remove(photo);
                    gone++;
                }
            }
        }
        return gone == 0 ? Answer.fail("201", "图片不存在") : Answer.ok("删除成功", "");
    }

    private static void addPhoto(Request r, String courseId, String url) {
        JsonObject photo = new JsonObject();
        photo.addProperty("course_id", courseId);
        photo.addProperty("img_url", url);
        photo.addProperty("addtime", LocalDateTime.now().format(NOW));
        photo.addProperty("sort", "0");
        photo.addProperty("status", "1");
        r.store.insert("course_photos", "id", photo);
    }

    /**
     * With courseId: the evaluations of that course made between stime and etime. Otherwise the
     * venue's courses with the number of evaluations (num) in that period, narrowed by course type
     * (ctype), course (courseid), coach (admin_id) and grade.
     */
    static Answer evaluations(Request r) {
        LocalDate from = day(r.str("stime"));
        LocalDate to = day(r.str("etime"));
        List<JsonObject> inPeriod = new ArrayList<>();
        for (JsonObject e : mine(r, "course_evaluations")) {
            LocalDate made = LocalDate.parse(Store.text(e, "itime").substring(0, 10), DAY_OUT);
            if ((from == null || !made.isBefore(from)) && (to == null || !made.isAfter(to))) inPeriod.add(e);
        }
        if (!r.str("courseId").isEmpty()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject e : inPeriod) if (Store.text(e, "course_id").equals(r.str("courseId"))) rows.add(e);
            return Answer.list(rows);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : mine(r, "courses")) {
            String id = Store.text(course, "Id");
            if (!r.str("ctype").isEmpty() && !r.str("ctype").equals("0") && !r.str("ctype").equals(Store.text(course, "type_id"))) continue;
            if (!r.str("courseid").isEmpty() && !r.str("courseid").equals(id)) continue;
            int num = 0;
            for (JsonObject e : inPeriod) {
                if (!Store.text(e, "course_id").equals(id)) continue;
                if (!r.str("admin_id").isEmpty() && !r.str("admin_id").equals(Store.text(e, "coach_id"))) continue;
                if (!r.str("grade").isEmpty() && !r.str("grade").equals(Store.text(e, "grade"))) continue;
                num++;
            }
            if (num == 0) continue;
            JsonObject row = course.deepCopy();
            row.addProperty("num", String.valueOf(num));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    // ---- coach fees ----------------------------------------------------------------------------

    /** The coaches with a fee set for the course (pdata id). */
    static Answer feeList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject fee : r.store.where("course_fees", "course_id", r.str("id"))) {
            JsonObject admin = r.store.find("admins", "admin_id", Store.text(fee, "admin_id"));
            JsonObject row = admin == null ? new JsonObject() : Store.pick(admin, "avatarurl", "realname", "sex");
            row.addProperty("admin_id", Store.text(fee, "admin_id"));
            row.addProperty("fee_id", Store.text(fee, "id"));
            row.addProperty("smoney", Store.text(fee, "smoney"));
            row.addProperty("moblie", admin == null ? "" : Store.text(admin, "phone"));
            row.addProperty("headimg", admin == null ? "" : Store.text(admin, "avatarurl"));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    /** Sets a coach's fee for a course: edits the row named by id, else adds one. */
    static Answer addFee(Request r) {
        if (course(r, r.str("courseId")) == null) return Answer.fail("201", "课程不存在");
        if (r.str("smoney").isEmpty()) return Answer.fail("201", "请填写课时费");
        JsonObject fee = r.str("id").isEmpty() ? new JsonObject() : r.store.find("course_fees", "id", r.str("id"));
        if (fee == null) return Answer.fail("201", "课时费设置不存在");
        if (r.str("id").isEmpty()) {
            for (JsonObject other : r.store.where("course_fees", "course_id", r.str("courseId"))) {
                if (Store.text(other, "admin_id").equals(r.str("adminId"))) return Answer.fail("201", "该老师已设置课时费");
            }
        }
        fee.addProperty("course_id", r.str("courseId"));
        fee.addProperty("admin_id", r.str("adminId"));
        fee.addProperty("smoney", r.str("smoney"));
        if (r.str("id").isEmpty()) r.store.insert("course_fees", "id", fee);
        return Answer.ok("保存成功", Store.text(fee, "id"));
    }

    static Answer deleteFee(Request r) {
        return r.store.delete("course_fees", "id", r.str("id")) == 0 ? Answer.fail("201", "课时费设置不存在") : Answer.ok("删除成功", "");
    }

    /** The coach (admin_id, else the course's own) with that coach's fee for the course, else the course fee. */
    static Answer feeInfo(Request r) {
        JsonObject course = course(r, r.str("course_id"));
        if (course == null) return Answer.fail("201", "课程不存在");
        String coach = r.str("admin_id").isEmpty() || r.str("admin_id").equals("0") ? Store.text(course, "coach_id") : r.str("admin_id");
        JsonObject info = new JsonObject();
        info.addProperty("coach_id2", coach);
        info.addProperty("realname2", adminName(r, coach));
        info.addProperty("smoney", coachFee(r, course, coach));
        return Answer.ok(info);
    }

    // ---- rooms ---------------------------------------------------------------------------------

    /** Adds a room, or edits the one named by id. */
    static Answer addRoom(Request r) {
        if (r.str("roomname").isEmpty()) return Answer.fail("201", "请填写教室名称");
        JsonObject room;
        if (r.str("id").isEmpty()) {
            room = new JsonObject();
            room.addProperty("venue_id", venue(r));
            room.addProperty("status", "1");
            room.addProperty("roomphoto_url", "");
        } else {
            room = r.store.find("rooms", "id", r.str("id"));
            if (room == null) return Answer.fail("201", "教室不存在");
        }
        for (String f : new String[] {"roomname", "capacity", "layout", "roomswitch", "row", "column"}) room.addProperty(f, r.str(f));
        room.add("seat_number", r.pdata.has("seat_number") ? r.pdata.get("seat_number").deepCopy() : new JsonObject());
        if (r.str("id").isEmpty()) r.store.insert("rooms", "id", room);
        return Answer.ok("保存成功", Store.text(room, "id"));
    }

    static Answer room(Request r) {
        JsonObject room = r.store.find("rooms", "id", r.str("room_id"));
        return room == null ? Answer.fail("199", "教室不存在") : Answer.ok(room);
    }

    static Answer deleteRoom(Request r) {
        return r.store.delete("rooms", "id", r.str("id")) == 0 ? Answer.fail("201", "教室不存在") : Answer.ok("删除成功", "");
    }

    // ---- sessions ------------------------------------------------------------------------------

    /** The sessions of one day (sdate) and course type, by start time, a page (page, num) at a time. */
    static Answer sessions(Request r) {
        LocalDate date = day(r.str("sdate"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : mine(r, "syllabus")) {
            if (date != null && !LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).equals(date)) continue;
            if (!r.str("type").equals(Store.text(s, "tuan_type"))) continue;
            rows.add(s);
        }
        rows.sort(Comparator.comparing(CourseOps::start));
        return Answer.page(r, copies(rows));
    }

    /** Adds one session of the course for each start time in pdata date. */
    static Answer addSessions(Request r) {
        JsonObject course = course(r, r.str("courseid"));
        if (course == null) return Answer.fail("199", "课程不存在");
        JsonElement dates = r.pdata.get("date");
        if (dates == null || !dates.isJsonArray() || dates.getAsJsonArray().isEmpty()) return Answer.fail("199", "请选择上课时间");
        for (JsonElement date : dates.getAsJsonArray()) {
            JsonObject s = new JsonObject();
            s.addProperty("venue_id", venue(r));
            s.addProperty("status", "1");
            s.addProperty("user_num", "0");
            s.addProperty("sign_num", "0");
            s.addProperty("remark", "");
            s.addProperty("intime", LocalDateTime.now().format(NOW));
            fill(r, s, course, LocalDateTime.parse(date.getAsString(), STAMP));
            r.store.insert("syllabus", "id", s);
        }
        return Answer.ok("排课成功", "");
    }

    /** Edits the session (pdata id); ctype 2 also edits the course's later sessions on the same weekday and time. */
    static Answer editSession(Request r) {
        JsonObject s = r.store.find("syllabus", "id", r.str("id"));
        if (s == null) return Answer.fail("199", "排课不存在");
        JsonObject course = course(r, r.str("courseid"));
        if (course == null) return Answer.fail("199", "课程不存在");
        LocalDateTime when = LocalDateTime.parse(r.str("date"), STAMP);
        List<JsonObject> targets = "2".equals(r.str("ctype")) ? series(r, s) : List.of(s);
        for (JsonObject t : targets) {
            LocalDate on = t == s ? when.toLocalDate() : LocalDate.parse(Store.text(t, "sdate"), DAY_OUT);
            fill(r, t, course, on.atTime(when.toLocalTime()));
        }
        return Answer.ok("编辑成功", "");
    }

    /** One session; stime as "yyyy-MM-dd HH:mm" and etime as Unix seconds. */
    static Answer session(Request r) {
        JsonObject s = r.store.find("syllabus", "id", r.str("id"));
        if (s == null) return Answer.fail("199", "排课不存在");
        JsonObject out = s.deepCopy();
        out.addProperty("stime", Store.text(s, "sdate") + " " + Store.text(s, "stime"));
        out.addProperty("etime", String.valueOf(end(s).atZone(ZoneId.systemDefault()).toEpochSecond()));
        out.addProperty("course_type", Store.text(s, "tuan_type"));
        return Answer.ok(out);
    }

    /**
     * Deletes the session, with type 2 also the course's later sessions on the same weekday and
     * time. A session with bookings is kept until asked again with msg_type 2 (code 3400 asks).
     */
    static Answer deleteSession(Request r) {
        JsonObject s = r.store.find("syllabus", "id", r.str("id"));
        if (s == null) return Answer.fail("199", "排课不存在");
        List<JsonObject> targets = "2".equals(r.str("type")) ? series(r, s) : List.of(s);
        int booked = 0;
        for (JsonObject t : targets) booked += number(Store.text(t, "user_num"));
        if (booked > 0 && !"2".equals(r.str("msg_type"))) {
            return Answer.fail("3400", "已有" + booked + "人预约，删除后预约将自动取消，确定删除吗？");
        }
        r.store.table("syllabus").removeAll(targets);
        return Answer.ok("删除成功", "");
    }

    static Answer setStatus(Request r, String status, String msg) {
        JsonObject s = r.store.find("syllabus", "id", r.str("id"));
        if (s == null) return Answer.fail("199", "排课不存在");
        if (status.equals(Store.text(s, "status"))) return Answer.fail("199", "4".equals(status) ? "该课程已停课" : "该课程未停课");
        s.addProperty("status", status);
        return Answer.ok(msg, "");
    }

    /** Copies the week holding sdate onto the next week, whose sessions of those types go first. */
    static Answer copyNextWeek(Request r) {
        LocalDate monday = monday(day(r.str("sdate")));
        copy(r, monday, monday.plusDays(6), monday.plusWeeks(1), monday.plusWeeks(1).plusDays(6));
        return Answer.ok("复制成功", "");
    }

    /**
     * Copies the week holding sdate, week after week, onto the rest of this month from tomorrow
     * (or, with next, onto the whole next month), clearing that range once the week is read.
     */
    static Answer copyMonth(Request r) {
        LocalDate base = day(r.str("sdate"));
        LocalDate monday = monday(base);
        LocalDate from = "1".equals(r.str("next")) ? base.plusMonths(1).withDayOfMonth(1) : LocalDate.now().plusDays(1);
        LocalDate to = "1".equals(r.str("next")) ? from.plusMonths(1).minusDays(1) : LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        if (from.isAfter(to)) return Answer.fail("199", "本月已没有可复制的日期");
        List<JsonObject> source = inRange(r, monday, monday.plusDays(6));
        clear(r, from, to);
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            for (JsonObject s : source) {
                if (LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).getDayOfWeek() == d.getDayOfWeek()) duplicate(r, s, d);
            }
        }
        return Answer.ok("复制成功", "");
    }

    /** Copies the days stime1..etime1 onto stime2..etime2, day by day, clearing the target first. */
    static Answer copyPeriod(Request r) {
        LocalDate from = day(r.str("stime1"));
        LocalDate to = day(r.str("etime1"));
        LocalDate target = day(r.str("stime2"));
        LocalDate targetEnd = day(r.str("etime2"));
        if (from == null || to == null || target == null || targetEnd == null) return Answer.fail("201", "请选择日期");
        if (to.toEpochDay() - from.toEpochDay() != targetEnd.toEpochDay() - target.toEpochDay()) return Answer.fail("201", "两个时间段间隔天数不一致");
        copy(r, from, to, target, targetEnd);
        return Answer.ok("复制成功", "");
    }

    private static void copy(Request r, LocalDate from, LocalDate to, LocalDate target, LocalDate targetEnd) {
        List<JsonObject> source = inRange(r, from, to);
        clear(r, target, targetEnd);
        long shift = target.toEpochDay() - from.toEpochDay();
        for (JsonObject s : source) duplicate(r, s, LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).plusDays(shift));
    }

    /** The sessions between two days of the copied types: pdata type, 6 meaning every type but private (2). */
    private static List<JsonObject> inRange(Request r, LocalDate from, LocalDate to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : mine(r, "syllabus")) {
            LocalDate d = LocalDate.parse(Store.text(s, "sdate"), DAY_OUT);
            if (d.isBefore(from) || d.isAfter(to)) continue;
            String type = Store.text(s, "tuan_type");
            if ("6".equals(r.str("type")) ? "2".equals(type) : !r.str("type").equals(type)) continue;
            rows.add(s);
        }
        return rows;
    }

    private static void clear(Request r, LocalDate from, LocalDate to) {
        r.store.table("syllabus").removeAll(inRange(r, from, to));
    }

    private static void duplicate(Request r, JsonObject s, LocalDate on) {
        JsonObject copy = s.deepCopy();
        copy.remove("id");
        copy.addProperty("sdate", on.format(DAY_OUT));
        copy.addProperty("week", WEEK[on.getDayOfWeek().getValue() - 1]);
        copy.addProperty("status", "1");
        copy.addProperty("user_num", "0");
        copy.addProperty("sign_num", "0");
        r.store.insert("syllabus", "id", copy);
    }

    /** The session with the course's later sessions on the same weekday and start time. */
    private static List<JsonObject> series(Request r, JsonObject s) {
        List<JsonObject> rows = new ArrayList<>();
        LocalDateTime first = start(s);
        for (JsonObject t : r.store.where("syllabus", "course_id", Store.text(s, "course_id"))) {
            LocalDateTime at = start(t);
            if (t == s || (!at.isBefore(first) && at.getDayOfWeek() == first.getDayOfWeek()
                    && at.toLocalTime().equals(first.toLocalTime()))) {
                rows.add(t);
            }
        }
        return rows;
    }

    /** Writes the session's course, coach, room and time fields from the request. */
    private static void fill(Request r, JsonObject s, JsonObject course, LocalDateTime when) {
        s.addProperty("tuan_type", r.str("type"));
        s.addProperty("course_id", Store.text(course, "Id"));
        s.addProperty("course_name", r.str("course_name").isEmpty() ? Store.text(course, "name") : r.str("course_name"));
        s.addProperty("course_img", Store.text(course, "course_img"));
        s.addProperty("hard", Store.text(course, "hard"));
        s.addProperty("coach_id", r.str("coach_id"));
        s.addProperty("coach_name", r.str("coach_name").isEmpty() ? adminName(r, r.str("coach_id")) : r.str("coach_name"));
        s.addProperty("room_id", r.str("room_id"));
        JsonObject room = r.store.find("rooms", "id", r.str("room_id"));
        s.addProperty("roomname", room == null ? "" : Store.text(room, "roomname"));
        s.addProperty("galleryful", r.str("galleryful"));
        s.addProperty("duration", r.str("duration"));
        s.addProperty("color", r.str("color"));
        s.addProperty("allow_sale", r.str("allow_sale").isEmpty() ? "0" : r.str("allow_sale"));
        s.addProperty("saleamt", r.str("saleamt").isEmpty() ? "0" : r.str("saleamt"));
        s.addProperty("flag", r.str("flag").isEmpty() ? "0" : r.str("flag"));
        s.addProperty("min_user", r.str("min_user"));
        s.addProperty("auto_relase_time", r.str("auto_relase_time"));
        s.addProperty("smoney", coachFee(r, course, r.str("coach_id")));
        s.addProperty("sdate", when.toLocalDate().format(DAY_OUT));
        s.addProperty("stime", when.toLocalTime().format(CLOCK));
        s.addProperty("etime", when.toLocalTime().plusMinutes(number(r.str("duration"))).format(CLOCK));
        s.addProperty("week", WEEK[when.getDayOfWeek().getValue() - 1]);
    }

    /** The coach's fee for the course, else the course's own fee. */
    private static String coachFee(Request r, JsonObject course, String coach) {
        String money = Store.text(course, "fee");
        for (JsonObject fee : r.store.where("course_fees", "course_id", Store.text(course, "Id"))) {
            if (Store.text(fee, "admin_id").equals(coach)) money = Store.text(fee, "smoney");
        }
        return money;
    }

    // ---- week grid and poster ------------------------------------------------------------------

    /**
     * The sessions between stime and etime of the types in course_type as a grid: a title per day
     * (week, day) and one row per start-end slot with a cell per day (an empty object where there is
     * no session; a slot with two sessions on one day takes two rows).
     */
    static Answer weekGrid(Request r) {
        LocalDate from = day(r.str("stime"));
        LocalDate to = day(r.str("etime"));
        if (from == null || to == null) return Answer.fail("201", "请选择日期");
        List<String> types = List.of(r.str("course_type").split(","));
        int days = (int) (to.toEpochDay() - from.toEpochDay()) + 1;
        Map<String, List<List<JsonObject>>> slots = new LinkedHashMap<>();
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject s : mine(r, "syllabus")) {
            LocalDate d = LocalDate.parse(Store.text(s, "sdate"), DAY_OUT);
            if (!d.isBefore(from) && !d.isAfter(to) && types.contains(Store.text(s, "tuan_type"))) sessions.add(s);
        }
        sessions.sort(Comparator.comparing((JsonObject s) -> Store.text(s, "stime")).thenComparing(s -> Store.text(s, "etime")));
        for (JsonObject s : sessions) {
            List<List<JsonObject>> perDay = slots.computeIfAbsent(Store.text(s, "stime") + "-" + Store.text(s, "etime"), k -> {
                List<List<JsonObject>> list = new ArrayList<>();
                for (int i = 0; i < days; i++) list.add(new ArrayList<>());
                return list;
            });
            perDay.get((int) (LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).toEpochDay() - from.toEpochDay())).add(s);
        }
        JsonArray data = new JsonArray();
        for (List<List<JsonObject>> perDay : slots.values()) {
            int rows = 1;
            for (List<JsonObject> cell : perDay) rows = Math.max(rows, cell.size());
            for (int i = 0; i < rows; i++) {
                JsonArray row = new JsonArray();
                for (List<JsonObject> cell : perDay) {
                    if (i >= cell.size()) {
                        row.add(new JsonObject());
                        continue;
                    }
                    JsonObject c = cell.get(i).deepCopy();
                    c.addProperty("stime1", Store.text(c, "stime"));
                    c.addProperty("etime1", Store.text(c, "etime"));
                    c.addProperty("sdate1", Store.text(c, "sdate"));
                    c.addProperty("course_type", Store.text(c, "tuan_type"));
                    row.add(c);
                }
                data.add(row);
            }
        }
        JsonArray title = new JsonArray();
        for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1)) {
            JsonObject t = new JsonObject();
            t.addProperty("week", WEEK[d.getDayOfWeek().getValue() - 1]);
            t.addProperty("day", d.format(DateTimeFormatter.ofPattern("MM-dd")));
            title.add(t);
        }
        JsonObject grid = new JsonObject();
        grid.add("data", data);
        grid.add("title", title);
        return Answer.ok(grid);
    }

    static Answer colors(Request r) {
        List<String> colors = new ArrayList<>();
        for (JsonObject c : r.store.table("course_colors")) colors.add(Store.text(c, "color"));
        return colors.isEmpty() ? Answer.fail("199", "暂无数据") : Answer.ok(colors);
    }

    static Answer posterSettings(Request r) {
        JsonObject settings = r.store.find("timetable_poster_settings", "ven_id", venue(r));
        return settings == null ? Answer.fail("199", "暂无设置") : Answer.ok(settings);
    }

    /** Keeps the venue's timetable order (pdata data). */
    static Answer saveSort(Request r) {
        r.store.delete("timetable_sort", "ven_id", venue(r));
        JsonObject sort = new JsonObject();
        sort.addProperty("ven_id", venue(r));
        sort.add("data", r.pdata.has("data") ? r.pdata.get("data").deepCopy() : new JsonArray());
        r.store.table("timetable_sort").add(sort);
        return Answer.ok("保存成功", "");
    }

    /** Stores the poster settings for the venue and answers the picture address (the background chosen). */
    static Answer poster(Request r) {
        JsonObject settings = r.store.find("timetable_poster_settings", "ven_id", venue(r));
        if (settings == null) {
            settings = new JsonObject();
            settings.addProperty("ven_id", venue(r));
            r.store.table("timetable_poster_settings").add(settings);
        }
        for (String f : new String[] {"title", "content", "course_type", "is_image", "room_show", "hard_show", "course_type_show",
                "coach_show", "date_show", "bgcolor_show", "bgimage_id"}) {
            settings.addProperty(f, r.str(f));
        }
        JsonObject background = r.store.find("timetable_backgrounds", "id", r.str("bgimage_id"));
        settings.addProperty("bgimage_name", background == null ? "" : Store.text(background, "name"));
        if (background == null) return Answer.fail("201", "请选择背景图片");
        return Answer.ok("生成成功", Store.text(background, "url"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String venue(Request r) {
        return r.session.venId == null ? "" : r.session.venId;
    }

    /** The rows of a table that belong to the session's venue (ven_id or venue_id). */
    private static List<JsonObject> mine(Request r, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.table(table)) {
            String v = row.has("ven_id") ? Store.text(row, "ven_id") : Store.text(row, "venue_id");
            if (v.equals(venue(r))) rows.add(row);
        }
        return rows;
    }

    private static List<JsonObject> copies(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(row.deepCopy());
        return out;
    }

    private static JsonObject course(Request r, String id) {
        return r.store.find("courses", "Id", id);
    }

    private static JsonObject withCounts(Request r, JsonObject course) {
        JsonObject row = course.deepCopy();
        row.addProperty("photo_num", String.valueOf(r.store.where("course_photos", "course_id", Store.text(course, "Id")).size()));
        return row;
    }

    private static String adminName(Request r, String adminId) {
        JsonObject admin = r.store.find("admins", "admin_id", adminId);
        return admin == null ? "" : Store.text(admin, "realname");
    }

    private static LocalDateTime start(JsonObject s) {
        return LocalDate.parse(Store.text(s, "sdate"), DAY_OUT).atTime(LocalTime.parse(Store.text(s, "stime"), CLOCK));
    }

    private static LocalDateTime end(JsonObject s) {
        return start(s).plusMinutes(number(Store.text(s, "duration")));
    }

    private static LocalDate monday(LocalDate d) {
        return d.with(DayOfWeek.MONDAY);
    }

    /** A day written y-M-d (unpadded or padded), or null when empty or unreadable. */
    private static LocalDate day(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text.trim().split(" ")[0], DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
