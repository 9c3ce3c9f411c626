// Part of the stand-in backend: staff (the venue's rows of AccountOps' "admins" table: employee list,
// add/edit, certification SMS, resignation, removal), the venue's roles (those of its brand, ChainOps'
// "brand_roles", kept in 连锁管理 → 角色权限),
// "coach_schedules" (private-coach working and rest times), "coach_albums" (coach pictures),
// "notices" (venue notices) and "venue_photo_groups" / "venue_photos" (venue albums).
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class StaffOps implements Operations {
    /**
     * The staff types the app lists before the venue's roles (its asset role_type_name.json); it ticks
     * both lists by id, so the roles (brand_roles, seeded from 3) must not use these ids.
     */
    private static final Map<String, String> TYPES = Map.of("1", "教练", "2", "前台");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("venue_getEmpList", StaffOps::employees);
        registry.put("venue_sendMcyCode", StaffOps::sendCertification);
        registry.put("venue_userDimission", StaffOps::dimission);
        registry.put("venue_delEmployee", StaffOps::deleteEmployee);
        registry.put("venue_getRoleList", r -> Answer.list(picked(roles(r), "id", "name")));
        registry.put("venue_addEmployee", StaffOps::saveEmployee);
        registry.put("venue_getPrivateCoachRestScheduleList", StaffOps::schedule);
        registry.put("venue_privateCoachRestScheduleEdit", StaffOps::saveSchedule);
        registry.put("venue_employeePhotoCount", StaffOps::photoCount);
        registry.put("venue_coachAlbumList", r -> Answer.list(picked(coachPhotos(r, r.str("adminid")), "admin_id", "id", "picurl")));
        registry.put("venue_AddcoachAlbums", StaffOps::addCoachPhotos);
        registry.put("venue_delcoachAlbum", StaffOps::deleteCoachPhotos);
        registry.put("article_getNoticList", StaffOps::notices);
        registry.put("article_pubNotice", StaffOps::saveNotice);
        registry.put("venue_getPhotoLists", StaffOps::albums);
        registry.put("venue_addPhotos", StaffOps::saveAlbum);
        registry.put("venue_getPhotoListByName", StaffOps::album);
        registry.put("venue_addPhoto", StaffOps::addAlbumPhotos);
        registry.put("venue_delPhoto", StaffOps::deleteAlbumPhotos);
    }

    // ---------------------------------------------------------------- staff

    /** Whether the account, not resigned (urole -1), holds the staff type in its stored types (urtype3); an administrator (roleid 1) stored without types holds every type. */
    static boolean hasType(JsonObject admin, String type) {
        String types = Store.text(admin, "urtype3");
        if ("-1".equals(Store.text(admin, "urole"))) return false;
        return types.isEmpty() ? "1".equals(Store.text(admin, "roleid")) : Arrays.asList(types.split(",")).contains(type);
    }

    /** The admins working in the session's venue. */
    private static List<JsonObject> staff(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.table("admins")) {
            if (worksIn(a, ShellOps.venue(r))) rows.add(a);
        }
        return rows;
    }

    private static boolean worksIn(JsonObject admin, String venId) {
        JsonElement venues = admin.get("venues");
        if (venues == null || !venues.isJsonArray()) return false;
        for (JsonElement v : venues.getAsJsonArray()) {
            if (v.getAsString().equals(venId)) return true;
        }
        return false;
    }

    /** The roles of the venue's brand: one list, the one 角色权限 keeps (ChainOps' "brand_roles"). */
    private static List<JsonObject> roles(Request r) {
        JsonObject venue = r.store.find("venues", "ven_id", ShellOps.venue(r));
        return venue == null ? List.of() : r.store.where("brand_roles", "brand_id", Store.text(venue, "brand_id"));
    }

    private static JsonObject employee(Request r, String adminId) {
        JsonObject a = r.store.find("admins", "admin_id", adminId);
        return a != null && worksIn(a, ShellOps.venue(r)) ? a : null;
    }

    /**
     * The venue's staff as EmployeeInfoBean reads them; pdata urtype (a coach picker's staff type)
     * keeps those not resigned (urole -1) whose stored types (urtype3) hold it; an administrator (roleid 1) stored without
     * types (the seeded owner) counts as every type. rcode is the stored one, or for an account stored
     * without it "10000" (administrator) when its roleid is 1.
     */
    private static Answer employees(Request r) {
        String type = r.str("urtype");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : staff(r)) {
            if (!type.isEmpty() && TYPES.containsKey(type) && !hasType(a, type)) continue;
            JsonObject o = Store.pick(a, "admin_id", "realname", "sex", "avatarurl", "birthday", "remark", "urtype3", "urole");
            o.addProperty("moblie", Store.text(a, "phone"));
            String rcode = Store.text(a, "rcode");
            o.addProperty("rcode", rcode.isEmpty() && "1".equals(Store.text(a, "roleid")) ? "10000" : rcode);
            o.addProperty("rcodename", Store.text(a, "rolename"));
            o.addProperty("role_new_ids", Store.text(a, "role_ids"));
            o.addProperty("EACC", Store.text(a, "EACC").equals("1") ? 1 : 0);
            rows.add(o);
        }
        return Answer.list(rows);
    }

    /** Sends the certification code to a staff member's phone (the SMS stand-in keeps it in "sms_codes"). */
    private static Answer sendCertification(Request r) {
        String phone = r.str("phone");
        for (JsonObject a : staff(r)) {
            if (Store.text(a, "phone").equals(phone)) {
                ShellOps.issueCode(r, "certify", phone);
                return Answer.ok("发送成功", "");
            }
        }
        return Answer.fail("201", "该员工不存在");
    }

    /** Marks the employee resigned (urole -1) and no longer certified. */
    private static Answer dimission(Request r) {
        JsonObject a = employee(r, r.str("admin_id"));
        if (a == null) return Answer.fail("199", "员工不存在");
        a.addProperty("urole", "-1");
        a.addProperty("EACC", "0");
        return Answer.ok("操作成功", "");
    }

    /** Takes the venue off the employee's venues; an account left with none is removed. */
    private static Answer deleteEmployee(Request r) {
        JsonObject a = employee(r, r.str("adminid"));
        if (a == null) return Answer.fail("199", "员工不存在");
        JsonArray left = new JsonArray();
        for (JsonElement v : a.getAsJsonArray("venues")) {
            if (!v.getAsString().equals(ShellOps.venue(r))) left.add(v);
        }
        if (left.isEmpty()) r.store.delete("admins", "admin_id", Store.text(a, "admin_id"));
        else a.add("venues", left);
        return Answer.ok("删除成功", "");
    }

    /**
     * Adds an employee to the venue (no admin_id) or edits one. roleid 1 is an administrator,
     * 4 a staff member; uroleids are the staff types, role_ids the brand's roles; the phone is the
     * login name, so it may belong to one account only.
     */
    private static Answer saveEmployee(Request r) {
        String id = r.str("admin_id");
        JsonObject a;
        if (id.isEmpty()) {
            a = new JsonObject();
            JsonObject me = ShellOps.admin(r);
            a.addProperty("passwd", "");
            a.addProperty("admintype", "2");
            a.addProperty("brand_id", me == null ? "" : Store.text(me, "brand_id"));
            JsonArray venues = new JsonArray();
            venues.add(ShellOps.venue(r));
            a.add("venues", venues);
            a.addProperty("EACC", "0");
            a.addProperty("urole", "");
        } else {
            a = employee(r, id);
            if (a == null) return Answer.fail("201", "员工不存在");
        }
        for (JsonObject other : r.store.where("admins", "phone", r.str("phone"))) {
            if (other != a) return Answer.fail("201", "该手机号已被使用");
        }
        a.addProperty("realname", r.str("username"));
        a.addProperty("phone", r.str("phone"));
        a.addProperty("sex", r.str("sex"));
        a.addProperty("birthday", r.str("birthday"));
        a.addProperty("remark", r.str("remark"));
        a.addProperty("avatarurl", r.str("avatarurl"));
        a.addProperty("roleid", r.str("roleid"));
        a.addProperty("urtype", r.str("urtype"));
        a.addProperty("urtype3", r.str("uroleids"));
        a.addProperty("role_ids", r.str("role_ids"));
        List<String> names = new ArrayList<>();
        for (String t : r.str("uroleids").split(",")) {
            if (TYPES.containsKey(t)) names.add(TYPES.get(t));
        }
        List<JsonObject> roles = roles(r);
        for (String roleId : r.str("role_ids").split(",")) {
            for (JsonObject role : roles) {
                if (Store.text(role, "id").equals(roleId)) names.add(Store.text(role, "name"));
            }
        }
        a.addProperty("rolename", String.join(",", names));
        boolean coach = Arrays.asList(r.str("uroleids").split(",")).contains("1");
        a.addProperty("rcode", "1".equals(r.str("roleid")) ? "10000" : coach ? "00100" : "00000");
        if (id.isEmpty()) r.store.insert("admins", "admin_id", a);
        return Answer.ok(id.isEmpty() ? "添加成功" : "编辑成功", "");
    }

    // ---------------------------------------------------------------- working and rest time

    private static JsonObject scheduleRow(Request r, String coachId) {
        for (JsonObject s : r.store.where("coach_schedules", "coach_id", coachId)) {
            if (Store.text(s, "ven_id").equals(ShellOps.venue(r))) return s;
        }
        return null;
    }

    private static Answer schedule(Request r) {
        JsonObject s = scheduleRow(r, r.str("coach_id"));
        return s == null ? Answer.fail("199", "暂无数据") : Answer.ok(s.deepCopy());
    }

    /**
     * Saves a coach's week: weeks (seven 1/0 flags), udtime, lunch_time and supper_time (seven
     * "start-end" each) and the optional leave periods otime1..3 ("start-end", or "null - null" for
     * a day the period leaves out), each kept as its start list and end list.
     */
    private static Answer saveSchedule(Request r) {
        String coachId = r.str("coach_id");
        if (employee(r, coachId) == null) return Answer.fail("201", "员工不存在");
        JsonObject s = scheduleRow(r, coachId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("coach_id", coachId);
            s.addProperty("ven_id", ShellOps.venue(r));
            s.addProperty("status", "1");
            r.store.insert("coach_schedules", "id", s);
        }
        s.addProperty("addtime", ShellOps.now());
        JsonArray weeks = new JsonArray();
        for (JsonElement w : array(r, "weeks")) weeks.add(w.getAsString().equals("1") ? 1 : 0);
        s.add("weeks", weeks);
        for (String key : new String[]{"udtime", "lunch_time", "supper_time", "otime1", "otime2", "otime3"}) {
            JsonArray starts = new JsonArray();
            JsonArray ends = new JsonArray();
            for (JsonElement e : array(r, key)) {
                String range = e.getAsString();
                int dash = range.indexOf('-');
                boolean none = range.equals("null - null") || dash < 0;
                starts.add(none ? "" : range.substring(0, dash).trim());
                ends.add(none ? "" : range.substring(dash + 1).trim());
            }
            s.add(key + "_s", starts);
            s.add(key + "_e", ends);
        }
        return Answer.ok("设置成功", "");
    }

    private static JsonArray array(Request r, String key) {
        JsonElement e = r.pdata.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---------------------------------------------------------------- coach album

    private static List<JsonObject> coachPhotos(Request r, String adminId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : r.store.where("coach_albums", "admin_id", adminId)) {
            if (Store.text(p, "ven_id").equals(ShellOps.venue(r))) rows.add(p);
        }
        return rows;
    }

    private static Answer photoCount(Request r) {
        JsonObject out = new JsonObject();
        out.addProperty("photo_num", String.valueOf(coachPhotos(r, r.str("admin_id")).size()));
        return Answer.ok(out);
    }

    private static Answer addCoachPhotos(Request r) {
        if (employee(r, r.str("adminid")) == null) return Answer.fail("201", "员工不存在");
        for (JsonElement url : array(r, "picurl")) {
            JsonObject p = new JsonObject();
            p.addProperty("admin_id", r.str("adminid"));
            p.addProperty("ven_id", ShellOps.venue(r));
            p.addProperty("picurl", url.getAsString());
            r.store.insert("coach_albums", "id", p);
        }
        return Answer.ok("添加成功", "");
    }

    private static Answer deleteCoachPhotos(Request r) {
        List<String> ids = Arrays.asList(r.str("id").split(","));
        r.store.table("coach_albums").removeAll(coachPhotos(r, r.str("adminid")).stream()
                .filter(p -> ids.contains(Store.text(p, "id"))).toList());
        return Answer.ok("删除成功", "");
    }

    // ---------------------------------------------------------------- notices

    /** The venue's notices, newest first, a page at a time. */
    private static Answer notices(Request r) {
        List<JsonObject> rows = new ArrayList<>(r.store.where("notices", "venue_id", ShellOps.venue(r)));
        rows.sort((a, b) -> Long.compare(Long.parseLong(Store.text(b, "id")), Long.parseLong(Store.text(a, "id"))));
        return Answer.page(r, rows);
    }

    /** Adds a notice (no id) or edits one; flag 1 publishes, 2 takes it offline, -1 deletes it. */
    private static Answer saveNotice(Request r) {
        String id = r.str("id");
        String flag = r.str("flag");
        JsonObject n;
        if (id.isEmpty()) {
            n = new JsonObject();
            JsonObject me = ShellOps.admin(r);
            n.addProperty("venue_id", ShellOps.venue(r));
            n.addProperty("author", me == null ? "" : Store.text(me, "realname"));
            n.addProperty("create_time", ShellOps.now());
            n.addProperty("order_id", "0");
        } else {
            n = r.store.find("notices", "id", id);
            if (n == null || !Store.text(n, "venue_id").equals(ShellOps.venue(r))) return Answer.fail("201", "公告不存在");
            if (flag.equals("-1")) {
                r.store.delete("notices", "id", id);
                return Answer.ok("删除成功", "");
            }
        }
        n.addProperty("title", r.str("title"));
        n.addProperty("content", r.str("content"));
        n.addProperty("status", flag);
        n.addProperty("update_time", ShellOps.now());
        if (id.isEmpty()) r.store.insert("notices", "id", n);
        return Answer.ok("操作成功", "");
    }

    // ---------------------------------------------------------------- venue albums

    private static JsonObject withPhotos(Request r, JsonObject group) {
        JsonObject out = Store.pick(group, "group_id", "name", "ven_id");
        JsonArray photos = new JsonArray();
        for (JsonObject p : r.store.where("venue_photos", "pgroup", Store.text(group, "group_id"))) {
            photos.add(Store.pick(p, "id", "imgurl", "itime", "pgroup", "ven_id"));
        }
        out.add("group", photos);
        return out;
    }

    private static JsonObject group(Request r, String groupId) {
        JsonObject g = r.store.find("venue_photo_groups", "group_id", groupId);
        return g != null && Store.text(g, "ven_id").equals(ShellOps.venue(r)) ? g : null;
    }

    private static Answer albums(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : r.store.where("venue_photo_groups", "ven_id", ShellOps.venue(r))) rows.add(withPhotos(r, g));
        return Answer.list(rows);
    }

    /** Creates an album (no group_id) or renames one. */
    private static Answer saveAlbum(Request r) {
        String id = r.str("group_id");
        if (id.isEmpty()) {
            JsonObject g = new JsonObject();
            g.addProperty("name", r.str("name"));
            g.addProperty("ven_id", ShellOps.venue(r));
            r.store.insert("venue_photo_groups", "group_id", g);
            return Answer.ok("添加成功", "");
        }
        JsonObject g = group(r, id);
        if (g == null) return Answer.fail("201", "相册不存在");
        g.addProperty("name", r.str("name"));
        return Answer.ok("编辑成功", "");
    }

    private static Answer album(Request r) {
        JsonObject g = group(r, r.str("group_id"));
        return g == null ? Answer.fail("201", "相册不存在") : Answer.ok(withPhotos(r, g));
    }

    private static Answer addAlbumPhotos(Request r) {
        JsonObject g = group(r, r.str("group_id"));
        if (g == null) return Answer.fail("201", "相册不存在");
        for (JsonElement url : array(r, "imgurl")) {
            JsonObject p = new JsonObject();
            p.addProperty("pgroup", Store.text(g, "group_id"));
            p.addProperty("ven_id", ShellOps.venue(r));
            p.addProperty("imgurl", url.getAsString());
            p.addProperty("itime", ShellOps.now());
            r.store.insert("venue_photos", "id", p);
        }
        return Answer.ok("添加成功", "");
    }

    private static Answer deleteAlbumPhotos(Request r) {
        if (group(r, r.str("group_id")) == null) return Answer.fail("201", "相册不存在");
        List<String> ids = Arrays.asList(r.str("id").split(","));
        r.store.table("venue_photos").removeIf(p -> Store.text(p, "pgroup").equals(r.str("group_id")) && ids.contains(Store.text(p, "id")));
        return Answer.ok("删除成功", "");
    }

    private static List<JsonObject> picked(List<JsonObject> rows, String... fields) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) out.add(Store.pick(row, fields));
        return out;
    }
}
