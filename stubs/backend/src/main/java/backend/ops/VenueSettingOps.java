// Part of the stand-in backend: the venue settings (booking rules, scan-code sign-in, queue,
// reminders, course-type aliases, points rules, member sources, the operation log, SMS and
// verification messages) and the member-side (WeChat) settings. Each setting group is one row per
// venue in its table ("appointment_settings", "scan_settings", "queue_settings",
// "remind_settings", "sms_accounts", "sms_remind", "member_terminal_settings"); a venue without its
// own row starts from the row whose ven_id is "default". Lists: "credit_rules", "channels",
// "operation_logs"/"log_groups" (Store.log), "sms_recharges", "sms_sends", "sms_auth_logs",
// "wx_banners", "wx_course_tu", "wx_headline_types", "skins". Every save is recorded in the
// operation log. SMS recharges are paid outside the app: an order stays unpaid until a test calls
// Store.markSmsRechargePaid.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers each operation name with a handler that reads or changes the session venue's rows in
 * the Store, then answers through Answer.ok, list, page or fail. Reads and writes meet in
 * settings(), which hands back the live row object, so a handler's edits change the table without
 * a separate write step. The first time a venue is missing from a table, settings() adds a deep
 * copy of the "default" row, or an empty row when there is none. List handlers keep only rows
 * whose venue id matches the session's. Date filters read the first ten characters of a stored
 * time as an ISO date and compare it with the stime and etime arguments.
 */
public final class VenueSettingOps implements Operations {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");
    private static final String VENUE = "场馆设置";
    private static final String MEMBER_SIDE = "会员端设置";
    private static final String[] VISIBLE = {"course_show_set", "course_card_balance", "course_card_valid_till",
        "course_nonmember_show", "course_expired_show"};

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("system_getSystemSetInfo", r -> Answer.ok(settings(r, "appointment_settings")));
        registry.put("system_getYuYueByInfo", r -> Answer.ok(settings(r, "appointment_settings")));
        registry.put("system_getAppointmentSetInfo", r -> Answer.ok(settings(r, "appointment_settings")));
        registry.put("system_yuYueSet", r -> save(r, "appointment_settings", VENUE, "预约设置"));
        registry.put("system_scanQrcodeList", r -> Answer.ok(settings(r, "scan_settings")));
        registry.put("system_scanQrcodeSign", r -> save(r, "scan_settings", VENUE, "扫码签到设置"));
        registry.put("system_getPaiDuiByInfo", r -> Answer.ok(settings(r, "queue_settings")));
        registry.put("system_paiDuiSet", r -> save(r, "queue_settings", VENUE, "排队设置"));
        registry.put("system_getRemindByInfo", r -> Answer.ok(settings(r, "remind_settings")));
        registry.put("system_remindSet", r -> save(r, "remind_settings", VENUE, "提醒设置"));
        registry.put("system_getCourseTypeAlias", VenueSettingOps::aliases);
        registry.put("system_setCourseTypeAlias", VenueSettingOps::setAliases);
        registry.put("user_creditList", r -> Answer.list(r.store.where("credit_rules", "ven_id", r.session.venId)));
        registry.put("user_creditSet", VenueSettingOps::setCredit);
        registry.put("user_channelList", VenueSettingOps::channels);
        registry.put("user_addCustomChannel", VenueSettingOps::addChannel);
        registry.put("user_delCustomChannel", VenueSettingOps::deleteChannel);
        registry.put("system_getSystemLogList", VenueSettingOps::logs);
        registry.put("system_getSystemGroupLogList", VenueSettingOps::logGroups);
        registry.put("system_getOpuserList", VenueSettingOps::operators);
        registry.put("system_messageAccount", r -> Answer.ok(settings(r, "sms_accounts")));
        registry.put("system_getMessageInfo", r -> Answer.ok(settings(r, "sms_remind")));
        registry.put("system_messageSet", VenueSettingOps::setSmsRemind);
        registry.put("system_msgReachgeCount", VenueSettingOps::recharges);
        registry.put("system_messageSendCount", VenueSettingOps::sends);
        registry.put("system_getAuthList", VenueSettingOps::authLog);
        registry.put("article_getWeiXinTuList", r -> Answer.list(r.store.where("wx_banners", "ven_id", r.session.venId)));
        registry.put("article_getVenueTuSetInfo", r -> Answer.ok(Store.pick(member(r), "is_shop")));
        registry.put("article_setWeiXinTu", VenueSettingOps::setBanner);
        registry.put("article_delWeiXinTu", r -> delete(r, "wx_banners", "轮播图"));
        registry.put("system_getWeiXinCourseTuList", r -> Answer.list(r.store.where("wx_course_tu", "ven_id", r.session.venId)));
        registry.put("system_setWeiXinCourseTu", VenueSettingOps::setQuickEntry);
        registry.put("system_delWeiXinCourseTu", r -> delete(r, "wx_course_tu", "约课快捷入口"));
        registry.put("article_getWeiXinTou", VenueSettingOps::headline);
        registry.put("article_setWeiXinTou", r -> saveMember(r, "快讯显示", "push", "atype_ids"));
        registry.put("system_getWxMenuSortList", r -> Answer.ok(Store.pick(member(r), "up", "down")));
        registry.put("system_updateWxMenuSort", r -> saveMember(r, "快捷菜单", "up", "down"));
        registry.put("system_getRecommendlist", VenueSettingOps::recommendations);
        registry.put("system_wxCouserRecommendSet", r -> setRecommend(r, "course", "courses", "课程推荐"));
        registry.put("system_wxCoachRecommendSet", r -> setRecommend(r, "coach", "admin_ids", "明星教练"));
        registry.put("system_getCourseTypeSetInfo", VenueSettingOps::courseTypes);
        registry.put("system_wxCourseTypeSet", r -> saveMember(r, "课程分类展示", "is_shows"));
        registry.put("system_getCourseSetList", r -> Answer.ok(Store.text(member(r), "course_set_show")));
        registry.put("system_wxCourseSet", r -> setShow(r, "course_set_show", "课程展示"));
        registry.put("system_getAllCourseConf", r -> Answer.ok(Store.text(member(r), "all_course_show")));
        registry.put("system_wxAllCourseSet", r -> setShow(r, "all_course_show", "全部课程展示"));
        registry.put("system_getExcourseConf", r -> Answer.ok(Store.text(member(r), "expired_course_show")));
        registry.put("system_wxExcourseSet", r -> setShow(r, "expired_course_show", "过期课程展示"));
        registry.put("system_getOpenCardConf", r -> Answer.ok(Store.text(member(r), "open_card_show")));
        registry.put("system_wxOpenCardSet", r -> setShow(r, "open_card_show", "自助开卡"));
        registry.put("system_getCourseVisibleConf", VenueSettingOps::courseVisible);
        registry.put("system_courseVisibleSet", r -> saveMember(r, "课程显示", VISIBLE));
        registry.put("system_getMemberLeaveInfo", r -> Answer.ok(Store.pick(member(r), "member_leave_set", "member_leave_option")));
        registry.put("system_leaveSet", r -> saveMember(r, "自助请假", "member_leave_set", "member_leave_option"));
        registry.put("system_getSkinList", VenueSettingOps::skins);
        registry.put("system_setUserSkin", VenueSettingOps::setSkin);
    }

    /** The venue's row of a settings table, made from the "default" row the first time. */
    static JsonObject settings(Request r, String table) {
        JsonObject row = r.store.find(table, "ven_id", r.session.venId == null ? "" : r.session.venId);
        if (row == null) {
            JsonObject template = r.store.find(table, "ven_id", "default");
            row = template == null ? new JsonObject() : template.deepCopy();
            row.addProperty("ven_id", r.session.venId);
            r.store.table(table).add(row);
        }
        return row;
    }

    private static JsonObject member(Request r) {
        return settings(r, "member_terminal_settings");
    }

    /** Stores every pdata value in the venue's row of the table. */
    private static Answer save(Request r, String table, String module, String operation) {
        JsonObject row = settings(r, table);
        for (Map.Entry<String, JsonElement> e : r.pdata.entrySet()) row.add(e.getKey(), e.getValue().deepCopy());
        r.store.log(r, module, operation, "修改" + operation);
        return Answer.ok("设置成功", "");
    }

    /** Stores the given pdata values in the venue's member-side settings. */
    private static Answer saveMember(Request r, String operation, String... keys) {
        JsonObject row = member(r);
        for (String key : keys) {
            if (r.pdata.has(key)) row.add(key, r.pdata.get(key).deepCopy());
        }
        r.store.log(r, MEMBER_SIDE, operation, "修改" + operation);
        return Answer.ok("设置成功", "");
    }

    private static Answer setShow(Request r, String field, String operation) {
        member(r).addProperty(field, r.str("is_show"));
        r.store.log(r, MEMBER_SIDE, operation, "修改" + operation);
        return Answer.ok("设置成功", "");
    }

    private static Answer delete(Request r, String table, String operation) {
        for (JsonObject row : r.store.where(table, "id", r.str("id"))) {
            if (Store.text(row, "ven_id").equals(r.session.venId)) r.store.table(table).remove(row);
        }
        r.store.log(r, MEMBER_SIDE, operation, "删除" + operation);
        return Answer.ok("删除成功", "");
    }

    // Course-type aliases live on the venue row, where the login also reads them.
    private static Answer aliases(Request r) {
        JsonObject venue = r.store.find("venues", "ven_id", r.session.venId);
        JsonObject out = new JsonObject();
        out.add("alias", venue.get("course_alias").deepCopy());
        out.add("alias_short", venue.get("course_alias_short").deepCopy());
        return Answer.ok(out);
    }

    private static Answer setAliases(Request r) {
        JsonObject venue = r.store.find("venues", "ven_id", r.session.venId);
        for (String field : new String[] {"alias", "alias_short"}) {
            JsonArray list = venue.getAsJsonArray("alias".equals(field) ? "course_alias" : "course_alias_short");
            for (Map.Entry<String, JsonElement> e : r.pdata.getAsJsonObject(field).entrySet()) {
                JsonObject entry = null;
                for (JsonElement a : list) {
                    if (Store.text(a.getAsJsonObject(), "course_id").equals(e.getKey())) entry = a.getAsJsonObject();
                }
                if (entry == null) {
                    entry = new JsonObject();
                    entry.addProperty("course_id", Integer.parseInt(e.getKey()));
                    list.add(entry);
                }
                entry.addProperty("course_name", e.getValue().getAsString());
            }
        }
        r.store.log(r, VENUE, "别名设置", "修改课程类型别名");
        return Answer.ok("设置成功", "");
    }

    /** One rule row per pdata key (its code_name) of the venue. */
    private static Answer setCredit(Request r) {
        for (Map.Entry<String, JsonElement> e : r.pdata.entrySet()) {
            JsonObject rule = null;
            for (JsonObject row : r.store.where("credit_rules", "ven_id", r.session.venId)) {
                if (Store.text(row, "code_name").equals(e.getKey())) rule = row;
            }
            if (rule == null) {
                rule = new JsonObject();
                rule.addProperty("ven_id", r.session.venId);
                rule.addProperty("code_name", e.getKey());
                rule.addProperty("descrip", "");
                rule.addProperty("status", "1");
                r.store.insert("credit_rules", "id", rule);
            }
            rule.addProperty("vall", e.getValue().getAsString());
        }
        r.store.log(r, VENUE, "积分设置", "修改积分规则");
        return Answer.ok("设置成功", "");
    }

    /** status "100": the default sources; "1": the venue's own; none: both. */
    private static Answer channels(Request r) {
        String status = r.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.table("channels")) {
            boolean own = "1".equals(Store.text(row, "status")) && Store.text(row, "ven_id").equals(r.session.venId);
            boolean standard = "0".equals(Store.text(row, "status"));
            if ("100".equals(status) ? standard : "1".equals(status) ? own : standard || own) {
                rows.add(Store.pick(row, "id", "name"));
            }
        }
        return Answer.list(rows);
    }

    private static Answer addChannel(Request r) {
        JsonObject row = r.str("id").isEmpty() ? null : r.store.find("channels", "id", r.str("id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("status", "1");
            row.addProperty("ven_id", r.session.venId);
            r.store.insert("channels", "id", row);
        }
        row.addProperty("name", r.str("name"));
        r.store.log(r, VENUE, "会员来源", "保存会员来源：" + r.str("name"));
        return Answer.ok("保存成功", "");
    }

    private static Answer deleteChannel(Request r) {
        JsonObject row = r.store.find("channels", "id", r.str("id"));
        if (row == null || !"1".equals(Store.text(row, "status"))) return Answer.fail("201", "该来源不能删除");
        r.store.table("channels").remove(row);
        r.store.log(r, VENUE, "会员来源", "删除会员来源：" + Store.text(row, "name"));
        return Answer.ok("删除成功", "");
    }

    /** The venue's log, newest first, within stime–etime and the chosen modules, types and user. */
    private static Answer logs(Request r) {
        LocalDate from = day(r.str("stime")), to = day(r.str("etime"));
        List<String> modules = ids(r.str("modules")), types = ids(r.str("group_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("operation_logs", "venid", r.session.venId)) {
            LocalDate at = LocalDate.parse(Store.text(row, "itime").substring(0, 10));
            if (from != null && at.isBefore(from) || to != null && at.isAfter(to)) continue;
            if (!modules.isEmpty() && !modules.contains(Store.text(row, "module_id"))) continue;
            if (!types.isEmpty() && !types.contains(Store.text(row, "group_id"))) continue;
            if (!r.str("opuser").isEmpty() && !r.str("opuser").equals(Store.text(row, "admin_id"))) continue;
            rows.add(0, row);
        }
        return Answer.page(r, rows);
    }

    /** type "1": the modules; otherwise the operations of the modules in id (all when empty). */
    private static Answer logGroups(Request r) {
        List<String> parents = ids(r.str("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.table("log_groups")) {
            boolean module = "1".equals(Store.text(g, "is_module"));
            if ("1".equals(r.str("type")) ? module : !module && (parents.isEmpty() || parents.contains(Store.text(g, "pid")))) {
                rows.add(g);
            }
        }
        return Answer.list(rows);
    }

    /** The staff accounts of the session's venue. */
    private static Answer operators(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject admin : r.store.table("admins")) {
            for (JsonElement v : admin.getAsJsonArray("venues")) {
                if (v.getAsString().equals(r.session.venId)) {
                    JsonObject row = Store.pick(admin, "admin_id", "realname");
                    row.addProperty("ven_id", r.session.venId);
                    rows.add(row);
                }
            }
        }
        return Answer.list(rows);
    }

    private static Answer setSmsRemind(Request r) {
        settings(r, "sms_remind").add("msg_code", r.pdata.get("txname").deepCopy());
        r.store.log(r, VENUE, "短信管理", "修改短信提醒");
        return Answer.ok("设置成功", "");
    }

    /** The venue's paid recharges (an order counts once it is paid). */
    private static Answer recharges(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("sms_recharges", "ven_id", r.session.venId)) {
            if ("1".equals(Store.text(row, "status"))) rows.add(row);
        }
        return Answer.list(rows);
    }

    /** The venue's sent messages within stime–etime of the chosen type, with their total count. */
    private static Answer sends(Request r) {
        LocalDate from = day(r.str("stime")), to = day(r.str("etime"));
        JsonArray list = new JsonArray();
        long total = 0;
        for (JsonObject row : r.store.where("sms_sends", "ven_id", r.session.venId)) {
            LocalDate at = LocalDate.parse(Store.text(row, "stime").substring(0, 10));
            if (from != null && at.isBefore(from) || to != null && at.isAfter(to)) continue;
            if (!r.str("mcode").isEmpty() && !r.str("mcode").equals(Store.text(row, "mcode"))) continue;
            list.add(row);
            total += Long.parseLong(Store.text(row, "num"));
        }
        if (list.isEmpty()) return Answer.fail("199", "暂无记录");
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", String.valueOf(total));
        return Answer.ok(out);
    }

    /** The venue's verification-code messages, newest first, with today's, yesterday's and this week's counts. */
    private static Answer authLog(Request r) {
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        int onToday = 0, onYesterday = 0, inWeek = 0;
        JsonArray list = new JsonArray();
        List<JsonObject> rows = new ArrayList<>(r.store.where("sms_auth_logs", "ven_id", r.session.venId));
        rows.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "itime")).reversed());
        for (JsonObject row : rows) {
            LocalDate at = LocalDate.parse(Store.text(row, "itime").substring(0, 10));
            if (at.equals(today)) onToday++;
            if (at.equals(today.minusDays(1))) onYesterday++;
            if (!at.isBefore(monday) && !at.isAfter(today)) inWeek++;
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("today", String.valueOf(onToday));
        out.addProperty("yesterday", String.valueOf(onYesterday));
        out.addProperty("week", String.valueOf(inWeek));
        return Answer.ok(out);
    }

    /** Adds a banner, or changes the one whose id is given. */
    private static Answer setBanner(Request r) {
        JsonObject row = r.str("id").isEmpty() ? null : r.store.find("wx_banners", "id", r.str("id"));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("ven_id", r.session.venId);
            r.store.insert("wx_banners", "id", row);
        }
        row.addProperty("url", r.str("url"));
        row.addProperty("wxaddr", r.str("wxaddr"));
        r.store.log(r, MEMBER_SIDE, "轮播图", "保存轮播图");
        return Answer.ok("保存成功", "");
    }

    /** pdata is a list of the left (flag 1) and right (flag 2) entries; each replaces the venue's entry of its flag. */
    private static Answer setQuickEntry(Request r) {
        for (JsonElement e : r.body.getAsJsonArray("pdata")) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject row = null;
            for (JsonObject old : r.store.where("wx_course_tu", "ven_id", r.session.venId)) {
                if (Store.text(old, "flag").equals(Store.text(entry, "flag"))) row = old;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("ven_id", r.session.venId);
                row.addProperty("flag", Store.text(entry, "flag"));
                r.store.insert("wx_course_tu", "id", row);
            }
            row.addProperty("url", Store.text(entry, "url"));
            row.addProperty("wxaddr", Store.text(entry, "wxaddr"));
        }
        r.store.log(r, MEMBER_SIDE, "约课快捷入口", "保存约课快捷入口");
        return Answer.ok("保存成功", "");
    }

    /** The headline types, each with stats 1 when the venue shows it. */
    private static Answer headline(Request r) {
        JsonObject set = member(r);
        List<String> shown = new ArrayList<>();
        if (set.get("atype_ids") instanceof JsonArray ids) ids.forEach(id -> shown.add(id.getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject type : r.store.table("wx_headline_types")) {
            JsonObject row = Store.pick(type, "id", "name");
            row.addProperty("stats", shown.contains(Store.text(type, "id")) ? 1 : 0);
            list.add(row);
        }
        JsonObject out = new JsonObject();
        out.addProperty("push", Store.text(set, "push"));
        out.add("list", list);
        return Answer.ok(out);
    }

    /** type 1: the recommended courses; 2: the recommended coaches; each with its sort. */
    private static Answer recommendations(Request r) {
        boolean course = r.num("type", 1) == 1;
        JsonObject set = member(r);
        JsonArray list = new JsonArray();
        if (set.get(course ? "course_recommend" : "coach_recommend") instanceof JsonObject chosen) {
            for (Map.Entry<String, JsonElement> e : chosen.entrySet()) {
                JsonObject row = new JsonObject();
                if (course) {
                    JsonObject c = r.store.find("courses", "Id", e.getKey());
                    row.addProperty("Id", e.getKey());
                    row.addProperty("name", c == null ? "" : Store.text(c, "name"));
                } else {
                    JsonObject a = r.store.find("admins", "admin_id", e.getKey());
                    row.addProperty("admin_id", e.getKey());
                    row.addProperty("realname", a == null ? "" : Store.text(a, "realname"));
                }
                row.addProperty("sort", e.getValue().getAsString());
                list.add(row);
            }
        }
        List<JsonElement> sorted = new ArrayList<>(list.asList());
        sorted.sort(Comparator.comparingInt(e -> Integer.parseInt(Store.text(e.getAsJsonObject(), "sort"))));
        JsonObject out = new JsonObject();
        out.addProperty("conf", Store.text(set, course ? "course_conf" : "coach_conf"));
        JsonArray ordered = new JsonArray();
        sorted.forEach(ordered::add);
        out.add("list", ordered);
        return Answer.ok(out);
    }

    private static Answer setRecommend(Request r, String kind, String mapKey, String operation) {
        JsonObject set = member(r);
        set.addProperty(kind + "_conf", r.str("is_show"));
        set.add(kind + "_recommend", r.pdata.has(mapKey) ? r.pdata.get(mapKey).deepCopy() : new JsonObject());
        r.store.log(r, MEMBER_SIDE, operation, "修改" + operation);
        return Answer.ok("设置成功", "");
    }

    /** The shown course types; type is the private-course booking mode of the venue. */
    private static Answer courseTypes(Request r) {
        JsonObject out = new JsonObject();
        out.add("show_set", member(r).get("is_shows").deepCopy());
        out.addProperty("type", Store.text(settings(r, "appointment_settings"), "private_type"));
        return Answer.ok(out);
    }

    private static Answer courseVisible(Request r) {
        JsonObject set = member(r);
        List<JsonObject> rows = new ArrayList<>();
        for (String key : VISIBLE) {
            JsonObject row = new JsonObject();
            row.addProperty("code_name", key);
            row.addProperty("vall", Store.text(set, key));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    /** The skins; is_select marks the member side's, is_select_manage the venue app's. */
    private static Answer skins(Request r) {
        JsonObject set = member(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject skin : r.store.table("skins")) {
            JsonObject row = skin.deepCopy();
            row.addProperty("is_select", Store.text(skin, "id").equals(Store.text(set, "user_skin")) ? "1" : "0");
            row.addProperty("is_select_manage", Store.text(skin, "id").equals(Store.text(set, "manage_skin")) ? "1" : "0");
            rows.add(row);
        }
        return Answer.list(rows);
    }

    /** user_port1/2 choose the member side's skin, manage_port1/2 the venue app's, by their colours. */
    private static Answer setSkin(Request r) {
        boolean user = r.pdata.has("user_port1");
        String c1 = r.str(user ? "user_port1" : "manage_port1"), c2 = r.str(user ? "user_port2" : "manage_port2");
        for (JsonObject skin : r.store.table("skins")) {
            if (Store.text(skin, "color1").equals(c1) && Store.text(skin, "color2").equals(c2)) {
                member(r).addProperty(user ? "user_skin" : "manage_skin", Store.text(skin, "id"));
                r.store.log(r, user ? MEMBER_SIDE : VENUE, "主题设置", "更换主题：" + Store.text(skin, "name"));
                return Answer.ok("设置成功", "");
            }
        }
        return Answer.fail("201", "主题不存在");
    }

    private static LocalDate day(String text) {
        return text.isEmpty() ? null : LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text, DAY);
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined.split(",")) {
            if (!id.isEmpty()) ids.add(id);
        }
        return ids;
    }
}
