// Part of the stand-in backend: chain (brand) management. The brand's name and logo,
// its sharing switches (is_tongka, is_coach) and its venues' shop flags (is_shop, is_shop_window)
// are kept on the "brands" and "venues" rows (AccountOps' tables); the headquarters is the venue
// whose headquarters is "1". Own tables: "regions" (provinces type 1, cities type 2, counties type
// 3 under their parent code), "brand_roles" (the brand's one role list, with their right ids and the
// default ones a reset restores; StaffOps offers them in 添加员工 and staff hold them by role_ids)
// and "brand_rights" (the permission tree as the role screen shows it). Sign-ins are the booking
// part's "yk_bookings" of status "11" on its "syllabus" sessions; points are the members' "credit"
// (logged in "credit_logs"). Asking first: editing a role (3704), resetting
// (3705) or deleting (3702) one, cancelling a sign-in (3092) and clearing points (2006) answer a
// question until the request comes back with msg_type 2. Fuiou withdrawal onboarding is never
// completed here: the status stays what the brand row holds ("0", not set up).
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Store;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class ChainOps implements Operations {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("y-M-d");

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("venue_brandLogoUrl", r -> Answer.ok(Store.pick(brand(r), "bname", "logo")));
        registry.put("venue_brandHeaderSet", ChainOps::setBrandHeader);
        registry.put("venue_venueInfo", ChainOps::venueInfo);
        registry.put("venue_editVenue", r -> saveVenue(r, r.store.find("venues", "ven_id", r.str("ven_id"))));
        registry.put("brand_addVenue", r -> saveVenue(r, null));
        registry.put("brand_provinceCityCountyList", ChainOps::regions);
        registry.put("brand_delVenue", ChainOps::deleteVenue);
        registry.put("brand_changeVenue", ChainOps::changeVenue);
        registry.put("brand_getMemberList", ChainOps::members);
        registry.put("brand_getBrandInfo", ChainOps::brandSetting);
        registry.put("brand_tongkaSet", r -> brandSwitch(r, "is_tongka"));
        registry.put("brand_brandCoachSyncSet", r -> brandSwitch(r, "is_coach"));
        registry.put("brand_customRightList", ChainOps::roles);
        registry.put("brand_autoAuthList", r -> Answer.list(r.store.table("brand_rights")));
        registry.put("brand_addRole", ChainOps::saveRole);
        registry.put("brand_getRoleInfo", ChainOps::roleInfo);
        registry.put("brand_restoreRoleInfo", ChainOps::restoreRole);
        registry.put("brand_delRole", ChainOps::deleteRole);
        registry.put("brand_getCourseRecordList", ChainOps::signIns);
        registry.put("brand_cancelSign", ChainOps::cancelSign);
        registry.put("brand_venueCreditClear", ChainOps::clearCredit);
        registry.put("brand_getBrandVenueList", ChainOps::shopVenues);
        registry.put("brand_venueShopSet", ChainOps::setShops);
        registry.put("brand_getQrcode", r -> Answer.ok("https://m.yoga-share.example/mall?brand_id=" + Store.text(brand(r), "brand_id")));
        registry.put("fuyou_getFuyouStatus", ChainOps::fuiouStatus);
    }

    // ---------------------------------------------------------------- brand

    static Answer setBrandHeader(Request r) {
        if (r.str("bname").isEmpty()) return Answer.fail("201", "请输入品牌名称");
        JsonObject brand = brand(r);
        brand.addProperty("bname", r.str("bname"));
        brand.addProperty("logo", r.str("logo"));
        return Answer.ok("修改成功", "");
    }

    static Answer brandSetting(Request r) {
        JsonObject brand = brand(r);
        JsonObject out = new JsonObject();
        for (String f : new String[]{"admin_id", "biglong", "bname", "etime", "fy_mchnt_cd", "fy_status", "is_coach", "is_long",
                "is_merchant", "is_tongka", "jhtime", "kefu", "lastpay", "license", "logo", "note", "profitsharing", "shangcheng",
                "shouquan", "sncode", "sourc", "stime", "venue_num", "wonder_beauty"}) {
            out.addProperty(f, Store.text(brand, f));
        }
        out.addProperty("is_tongka", flag(brand, "is_tongka"));
        out.addProperty("is_coach", flag(brand, "is_coach"));
        out.addProperty("fy_status", flag(brand, "fy_status"));
        out.addProperty("venue_num", String.valueOf(brandVenues(r).size()));
        return Answer.ok(out);
    }

    static Answer brandSwitch(Request r, String field) {
        String value = r.str(field);
        if (!value.equals("0") && !value.equals("1")) return Answer.fail("201", "参数错误");
        brand(r).addProperty(field, value);
        return Answer.ok("设置成功", "");
    }

    /** The Fuiou onboarding status: fy_status ("0" not set up), is_merchant and fy_code as stored. */
    static Answer fuiouStatus(Request r) {
        JsonObject brand = brand(r);
        JsonObject out = new JsonObject();
        out.addProperty("fy_status", flag(brand, "fy_status"));
        out.addProperty("is_merchant", Store.text(brand, "is_merchant"));
        out.add("fy_code", brand.has("fy_code") ? brand.get("fy_code").deepCopy() : new JsonObject());
        return Answer.ok(out);
    }

    // ---------------------------------------------------------------- venues

    static Answer venueInfo(Request r) {
        JsonObject v = r.store.find("venues", "ven_id", r.str("ven_id"));
        if (v == null || !Store.text(v, "brand_id").equals(Store.text(brand(r), "brand_id"))) return Answer.fail("201", "场馆不存在");
        JsonObject out = new JsonObject();
        for (String f : new String[]{"address", "admin_id", "city", "contacts", "contacts_tel", "content", "coordinate", "county",
                "descrption", "fy_mchnt_cd", "holiday_days", "holiday_etime", "holiday_exp", "holiday_reason", "holiday_stime",
                "inuse", "invest_id", "is_shop", "is_shop_window", "province", "Qrcodeaddress", "remark", "sort", "status", "toppic",
                "usedb", "venuename", "xcx_qrcode"}) {
            out.addProperty(f, Store.text(v, f));
        }
        out.addProperty("id", Store.text(v, "ven_id"));
        out.addProperty("brandname", Store.text(brand(r), "bname"));
        out.addProperty("headquarters", flag(v, "headquarters"));
        out.addProperty("logoimg", Store.text(v, "loginimg"));
        out.addProperty("moblie", Store.text(v, "moblie"));
        out.addProperty("pname", regionName(r, Store.text(v, "province")));
        out.addProperty("cname", regionName(r, Store.text(v, "city")));
        out.addProperty("tname", regionName(r, Store.text(v, "county")));
        return Answer.ok(out);
    }

    /** Adds a venue to the brand (v null) or edits one of the brand's venues. */
    static Answer saveVenue(Request r, JsonObject v) {
        if (r.str("venuename").isEmpty()) return Answer.fail("201", "请填写场馆名称");
        if (r.str("contacts").isEmpty()) return Answer.fail("201", "请填写联系人");
        if (r.str("phone").isEmpty()) return Answer.fail("201", "请填写联系手机号");
        if (r.str("province").isEmpty()) return Answer.fail("201", "请选择所在地区");
        boolean add = v == null;
        if (add) {
            if (!r.str("ven_id").isEmpty()) return Answer.fail("201", "场馆不存在");
            v = new JsonObject();
            v.addProperty("brand_id", Store.text(brand(r), "brand_id"));
            v.addProperty("headquarters", "0");
            v.addProperty("loginimg", "");
            v.addProperty("is_shop", "0");
            v.addProperty("is_shop_window", "0");
            v.add("course_alias", r.store.table("venues").isEmpty() ? new com.google.gson.JsonArray()
                    : r.store.table("venues").get(0).get("course_alias").deepCopy());
        } else if (!Store.text(v, "brand_id").equals(Store.text(brand(r), "brand_id"))) {
            return Answer.fail("201", "场馆不存在");
        }
        v.addProperty("venuename", r.str("venuename"));
        v.addProperty("contacts", r.str("contacts"));
        v.addProperty("moblie", r.str("phone"));
        v.addProperty("contacts_tel", r.str("contacts_tel"));
        v.addProperty("province", r.str("province"));
        v.addProperty("city", r.str("city"));
        v.addProperty("county", r.str("county"));
        v.addProperty("address", r.str("address"));
        v.addProperty("descrption", r.str("descrption"));
        v.addProperty("Qrcodeaddress", r.str("Qrcodeaddress"));
        if (add) {
            r.store.insert("venues", "ven_id", v);
            JsonObject admin = admin(r);
            if (admin != null && admin.has("venues")) admin.getAsJsonArray("venues").add(Store.text(v, "ven_id"));
        }
        return Answer.ok("保存成功", "");
    }

    /** Deletes a branch when the newest "delVenue" code sent to the owner's phone is given. */
    static Answer deleteVenue(Request r) {
        JsonObject v = r.store.find("venues", "ven_id", r.str("ven_id"));
        if (v == null || !Store.text(v, "brand_id").equals(Store.text(brand(r), "brand_id"))) return Answer.fail("201", "场馆不存在");
        if ("1".equals(Store.text(v, "headquarters"))) return Answer.fail("201", "总店不能删除");
        JsonObject owner = null;
        for (JsonObject a : r.store.where("admins", "brand_id", Store.text(brand(r), "brand_id"))) {
            if ("1".equals(Store.text(a, "admintype"))) owner = a;
        }
        if (owner == null || !ShellOps.codeMatches(r, "delVenue", Store.text(owner, "phone"), r.str("delVenue"))) {
            return Answer.fail("201", "验证码错误");
        }
        r.store.delete("venues", "ven_id", r.str("ven_id"));
        for (JsonObject a : r.store.table("admins")) {
            if (a.has("venues")) a.getAsJsonArray("venues").remove(new com.google.gson.JsonPrimitive(r.str("ven_id")));
        }
        return Answer.ok("删除成功", "");
    }

    /** The regions of a level under a parent code; 199 when there are none (the choice is complete). */
    static Answer regions(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : r.store.where("regions", "type", r.str("type"))) {
            if (Store.text(row, "parent").equals(r.str("code"))) rows.add(Store.pick(row, "id", "code", "name"));
        }
        return Answer.list(rows);
    }

    /** Moves the session to the brand's headquarters venue. */
    static Answer changeVenue(Request r) {
        for (JsonObject v : brandVenues(r)) {
            if ("1".equals(Store.text(v, "headquarters"))) {
                r.session.venId = Store.text(v, "ven_id");
                return Answer.ok("切换成功", "");
            }
        }
        return Answer.fail("201", "没有总店");
    }

    /** Members and visitors of all the brand's venues whose name or phone holds username. */
    static Answer members(Request r) {
        String word = r.str("username");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : brandVenues(r)) {
            for (JsonObject m : r.store.where("members", "ven_id", Store.text(v, "ven_id"))) {
                if (!Store.text(m, "realname").contains(word) && !Store.text(m, "moblie").contains(word)) continue;
                JsonObject row = Store.pick(m, "moblie", "realname", "ven_id");
                String urole = Store.text(m, "urole");
                row.addProperty("urole", urole.isEmpty() ? "10" : urole);
                row.addProperty("user_id", Store.text(m, "id"));
                row.addProperty("venuename", Store.text(v, "venuename"));
                rows.add(row);
            }
        }
        return Answer.list(rows);
    }

    static Answer shopVenues(Request r) {
        com.google.gson.JsonArray list = new com.google.gson.JsonArray();
        for (JsonObject v : brandVenues(r)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(v, "ven_id"));
            row.addProperty("venuename", Store.text(v, "venuename"));
            row.addProperty("is_shop", flag(v, "is_shop"));
            row.addProperty("is_shop_window", flag(v, "is_shop_window"));
            list.add(row);
        }
        if (list.isEmpty()) return Answer.fail("199", "暂无场馆");
        JsonObject out = new JsonObject();
        out.add("list", list);
        return Answer.ok(out);
    }

    /** venues: {ven_id: {is_shop, is_shop_window}}. */
    static Answer setShops(Request r) {
        JsonElement venues = r.pdata.get("venues");
        if (venues == null || !venues.isJsonObject()) return Answer.fail("201", "参数错误");
        String brandId = Store.text(brand(r), "brand_id");
        for (Map.Entry<String, JsonElement> e : venues.getAsJsonObject().entrySet()) {
            JsonObject v = r.store.find("venues", "ven_id", e.getKey());
            if (v == null || !Store.text(v, "brand_id").equals(brandId)) return Answer.fail("201", "场馆不存在");
            JsonObject flags = e.getValue().getAsJsonObject();
            v.addProperty("is_shop", Store.text(flags, "is_shop"));
            v.addProperty("is_shop_window", Store.text(flags, "is_shop_window"));
        }
        return Answer.ok("设置成功", "");
    }

    // ---------------------------------------------------------------- roles

    static Answer roles(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject role : brandRoles(r)) rows.add(Store.pick(role, "id", "is_new", "name"));
        return Answer.list(rows);
    }

    static Answer roleInfo(Request r) {
        JsonObject role = role(r);
        if (role == null) return Answer.fail("201", "角色不存在");
        return Answer.ok(Store.pick(role, "admin_id", "id", "is_new", "name", "rcode", "remark", "right_ids", "status"));
    }

    /**
     * Adds a role (no roleid) or edits one. An edit of a role that staff hold asks first (3704)
     * whether to sync; type "1" then gives its staff the new rights.
     */
    static Answer saveRole(Request r) {
        if (r.str("name").isEmpty()) return Answer.fail("201", "请输入角色名称");
        JsonObject role;
        if (r.str("roleid").isEmpty()) {
            role = new JsonObject();
            role.addProperty("brand_id", Store.text(brand(r), "brand_id"));
            role.addProperty("admin_id", r.session.adminId);
            role.addProperty("is_new", "1");
            role.addProperty("rcode", "");
            role.addProperty("status", "1");
            role.addProperty("default_right_ids", r.str("right_ids"));
        } else {
            role = role(r);
            if (role == null) return Answer.fail("201", "角色不存在");
            if (!staff(r, Store.text(role, "id")).isEmpty() && !"2".equals(r.str("msg_type"))) {
                return Answer.fail("3704", "是否将权限同步到该角色下的员工？");
            }
            role.addProperty("sync", r.str("type"));
        }
        role.addProperty("name", r.str("name"));
        role.addProperty("right_ids", r.str("right_ids"));
        role.addProperty("remark", r.str("remark"));
        if (r.str("roleid").isEmpty()) r.store.insert("brand_roles", "id", role);
        return Answer.ok("保存成功", "");
    }

    static Answer restoreRole(Request r) {
        JsonObject role = role(r);
        if (role == null) return Answer.fail("201", "角色不存在");
        if (!"2".equals(r.str("msg_type"))) return Answer.fail("3705", "确定将【" + Store.text(role, "name") + "】恢复为默认权限？");
        role.addProperty("right_ids", Store.text(role, "default_right_ids"));
        return Answer.ok("恢复成功", "");
    }

    static Answer deleteRole(Request r) {
        JsonObject role = role(r);
        if (role == null) return Answer.fail("201", "角色不存在");
        if (!"1".equals(Store.text(role, "is_new"))) return Answer.fail("201", "默认角色不能删除");
        if (!staff(r, Store.text(role, "id")).isEmpty()) return Answer.fail("201", "该角色下还有员工，不能删除");
        if (!"2".equals(r.str("msg_type"))) return Answer.fail("3702", "确定删除角色【" + Store.text(role, "name") + "】？");
        r.store.delete("brand_roles", "id", Store.text(role, "id"));
        return Answer.ok("删除成功", "");
    }

    // ---------------------------------------------------------------- sign-ins and points

    /** Signed-in bookings of the venues (comma list) between stime and etime, of course_id when given. */
    static Answer signIns(Request r) {
        List<String> venues = List.of(r.str("venues").split(","));
        LocalDate from = date(r.str("stime"));
        LocalDate to = date(r.str("etime"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : r.store.where("yk_bookings", "status", "11")) {
            JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
            if (c == null || !venues.contains(Store.text(b, "ven_id"))) continue;
            if (!r.str("course_id").isEmpty() && !r.str("course_id").equals(Store.text(c, "course_id"))) continue;
            LocalDate day = date(Store.text(c, "sdate"));
            if (day == null || from != null && day.isBefore(from) || to != null && day.isAfter(to)) continue;
            JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
            JsonObject card = r.store.find("yk_cards", "id", Store.text(b, "card_id"));
            JsonObject v = r.store.find("venues", "ven_id", Store.text(b, "ven_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(b, "id"));
            row.addProperty("card_id", Store.text(b, "card_id"));
            row.addProperty("card_name", card == null ? "" : Store.text(card, "card_name"));
            row.addProperty("course_name", Store.text(c, "course_name"));
            row.addProperty("headimg", m == null ? "" : Store.text(m, "headimg"));
            row.addProperty("realname", m == null ? "" : Store.text(m, "realname"));
            row.addProperty("stime", Store.text(c, "sdate") + " " + Store.text(c, "stime"));
            row.addProperty("urole", m == null || Store.text(m, "urole").isEmpty() ? "10" : Store.text(m, "urole"));
            row.addProperty("user_id", Store.text(b, "user_id"));
            row.addProperty("venue_id", Store.text(b, "ven_id"));
            row.addProperty("venuename", v == null ? "" : Store.text(v, "venuename"));
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> Store.text(o, "stime")).reversed());
        return Answer.page(r, rows);
    }

    /** Takes a sign-in back to booked after asking (3092). */
    static Answer cancelSign(Request r) {
        JsonObject b = r.store.find("yk_bookings", "id", r.str("id"));
        if (b == null || !"11".equals(Store.text(b, "status"))) return Answer.fail("201", "该记录未签到");
        JsonObject m = r.store.find("members", "id", Store.text(b, "user_id"));
        if (!"2".equals(r.str("msg_type"))) {
            return Answer.fail("3092", "确定取消" + (m == null ? "" : Store.text(m, "realname")) + "的签到？");
        }
        b.addProperty("status", "1");
        JsonObject c = r.store.find("syllabus", "id", Store.text(b, "class_id"));
        if (c != null) {
            int signed = 0;
            for (JsonObject o : r.store.where("yk_bookings", "class_id", Store.text(c, "id"))) {
                if ("11".equals(Store.text(o, "status"))) signed += number(Store.text(o, "num"));
            }
            c.addProperty("sign_num", String.valueOf(signed));
        }
        return Answer.ok("取消成功", "");
    }

    /** Clears the points of the venues' members; asks first (2006, tdata the question). */
    static Answer clearCredit(Request r) {
        if (r.str("venues").isEmpty()) return Answer.fail("201", "请选择场馆");
        if (r.str("note").isEmpty()) return Answer.fail("201", "请输入备注");
        List<String> venues = List.of(r.str("venues").split(","));
        List<JsonObject> holders = new ArrayList<>();
        for (JsonObject m : r.store.table("members")) {
            if (venues.contains(Store.text(m, "ven_id")) && number(Store.text(m, "credit")) != 0) holders.add(m);
        }
        if (!"2".equals(r.str("msg_type"))) {
            return Answer.of("2006", "请确认", "所选场馆共有\n" + holders.size() + "名会员\n的积分将被清零，清零后不可恢复");
        }
        String now = LocalDateTime.now().format(ShellOps.TIME);
        for (JsonObject m : holders) {
            JsonObject log = new JsonObject();
            log.addProperty("user_id", Store.text(m, "id"));
            log.addProperty("num", "-" + Store.text(m, "credit"));
            log.addProperty("newcredit", "0");
            log.addProperty("note", r.str("note"));
            log.addProperty("sdate", r.str("sdate"));
            log.addProperty("addtime", now);
            r.store.insert("credit_logs", "id", log);
            m.addProperty("credit", 0);
        }
        return Answer.ok("清零成功", "");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject admin(Request r) {
        return r.session.adminId == null ? null : r.store.find("admins", "admin_id", r.session.adminId);
    }

    private static JsonObject brand(Request r) {
        JsonObject admin = admin(r);
        JsonObject brand = admin == null ? null : r.store.find("brands", "brand_id", Store.text(admin, "brand_id"));
        return brand == null ? new JsonObject() : brand;
    }

    private static List<JsonObject> brandVenues(Request r) {
        return r.store.where("venues", "brand_id", Store.text(brand(r), "brand_id"));
    }

    private static List<JsonObject> brandRoles(Request r) {
        return r.store.where("brand_roles", "brand_id", Store.text(brand(r), "brand_id"));
    }

    private static JsonObject role(Request r) {
        for (JsonObject role : brandRoles(r)) {
            if (Store.text(role, "id").equals(r.str("roleid"))) return role;
        }
        return null;
    }

    /** The brand's staff holding the role. */
    private static List<JsonObject> staff(Request r, String roleId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : r.store.where("admins", "brand_id", Store.text(brand(r), "brand_id"))) {
            if (List.of(Store.text(a, "role_ids").split(",")).contains(roleId)) rows.add(a);
        }
        return rows;
    }

    private static String regionName(Request r, String code) {
        JsonObject row = code.isEmpty() ? null : r.store.find("regions", "code", code);
        return row == null ? "" : Store.text(row, "name");
    }

    /** A stored 0/1 flag, "0" when unset. */
    private static String flag(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value.isEmpty() ? "0" : value;
    }

    private static LocalDate date(String text) {
        try {
            return text.isEmpty() ? null : LocalDate.parse(text.split(" ")[0], DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int number(String text) {
        try {
            return text.isEmpty() ? 0 : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
