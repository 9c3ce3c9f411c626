// Part of the stand-in backend: token, account login/logout and push registration, on the
// "admins", "brands" and "venues" tables. Activation codes are always refused.
package backend.ops;

import backend.Answer;
import backend.Operation;
import backend.Operations;
import backend.Request;
import backend.Session;
import backend.Store;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AccountOps implements Operations {

    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("GET_TOKEN", AccountOps::getToken);
        registry.put("admin_selectLogin", AccountOps::selectLogin);
        registry.put("admin_Login", AccountOps::login);
        registry.put("admin_logout", AccountOps::logout);
        registry.put("admin_getAdminId", AccountOps::getAdminId);
        registry.put("jiguang_register", AccountOps::pushRegister);
        registry.put("brand_conversionCdKey", r -> Answer.fail("201", "激活码无效"));
    }

    /** A new token; it comes back in _token with no tdata. */
    static Answer getToken(Request r) {
        Session session = r.store.issueToken();
        session.registerId = r.str("register_id");
        return Answer.ok("获取成功", null).token(session.token);
    }

    /**
     * Checks phone and password; answers the admin's brand with the venues the admin works in. The
     * session's venue stays as it is (切换场馆 reloads this list on every resume): only admin_Login,
     * a venue picked, changes it.
     */
    static Answer selectLogin(Request r) {
        JsonObject admin = r.store.find("admins", "phone", r.str("username"));
        if (admin == null) return Answer.fail("201", "账号不存在");
        if (!Store.text(admin, "passwd").equals(r.str("passwd"))) return Answer.fail("201", "密码错误");
        r.session.adminId = Store.text(admin, "admin_id");
        JsonObject brand = r.store.find("brands", "brand_id", Store.text(admin, "brand_id"));
        JsonObject group = brand.deepCopy();
        group.addProperty("admin_id", Store.text(admin, "admin_id"));
        group.addProperty("admintype", Store.text(admin, "admintype"));
        JsonArray venues = new JsonArray();
        for (JsonObject venue : venuesOf(r.store, admin)) {
            JsonObject v = Store.pick(venue, "ven_id", "venuename");
            v.addProperty("admin_id", Store.text(admin, "admin_id"));
            v.addProperty("rolename", Store.text(admin, "rolename"));
            venues.add(v);
        }
        group.add("venue", venues);
        return Answer.ok("登录成功", List.of(group));
    }

    /**
     * Logs into one venue (ven_id given) or, for a chain manager, into the brand (no ven_id) at its
     * headquarters venue, where brand_changeVenue also takes the brand's screens.
     */
    static Answer login(Request r) {
        JsonObject admin = r.store.find("admins", "admin_id", r.str("admin_id"));
        if (admin == null) return Answer.fail("201", "账号不存在");
        if (!Store.text(admin, "passwd").equals(r.str("passwd"))) return Answer.fail("201", "密码错误");
        String venId = r.str("ven_id");
        JsonObject venue = null;
        if (!venId.isEmpty()) {
            for (JsonObject v : venuesOf(r.store, admin)) {
                if (Store.text(v, "ven_id").equals(venId)) venue = v;
            }
            if (venue == null) return Answer.fail("201", "无权登录该场馆");
        } else if (!"1".equals(Store.text(admin, "admintype"))) {
            return Answer.fail("201", "不是连锁管理员");
        } else {
            for (JsonObject v : r.store.where("venues", "brand_id", Store.text(admin, "brand_id"))) {
                if ("1".equals(Store.text(v, "headquarters"))) venue = v;
            }
            if (venue == null) return Answer.fail("201", "没有总店");
            venId = Store.text(venue, "ven_id");
        }
        r.session.adminId = Store.text(admin, "admin_id");
        r.session.venId = venue == null ? null : venId;
        JsonObject brand = r.store.find("brands", "brand_id", Store.text(admin, "brand_id"));
        JsonObject bean = Store.pick(admin, "avatarurl", "phone", "rcode", "realname", "role_ids", "roleid", "ycode");
        bean.addProperty("UID", Store.text(admin, "admin_id"));
        bean.addProperty("brand_admin_id", "1".equals(Store.text(admin, "admintype")) ? Store.text(admin, "admin_id") : "");
        bean.addProperty("brandname", Store.text(brand, "bname"));
        bean.addProperty("brandlogo", Store.text(brand, "logo"));
        bean.addProperty("ven_id", venue == null ? "" : venId);
        JsonObject source = venue == null ? new JsonObject() : venue;
        for (String field : new String[] {"venuename", "address", "loginimg", "num", "istk", "fuid", "openid", "fy_mchnt_cd"}) {
            bean.addProperty(field, Store.text(source, field));
        }
        bean.add("course_alias", venue == null ? new JsonArray() : venue.get("course_alias").deepCopy());
        bean.add("course_alias_short", venue == null ? new JsonArray() : venue.get("course_alias_short").deepCopy());
        return Answer.ok("登录成功", bean);
    }

    static Answer logout(Request r) {
        r.session.adminId = null;
        r.session.venId = null;
        return Answer.ok("退出成功", "");
    }

    /** The admin id of the account with this phone in the given venue. */
    static Answer getAdminId(Request r) {
        for (JsonObject admin : r.store.where("admins", "phone", r.str("phone"))) {
            for (JsonObject venue : venuesOf(r.store, admin)) {
                if (Store.text(venue, "ven_id").equals(r.str("ven_id"))) return Answer.ok(Store.text(admin, "admin_id"));
            }
        }
        return Answer.fail("201", "该账号不在此场馆");
    }

    static Answer pushRegister(Request r) {
        r.session.registerId = r.str("register_id");
        return Answer.ok("上传成功", "");
    }

    private static List<JsonObject> venuesOf(Store store, JsonObject admin) {
        List<JsonObject> venues = new ArrayList<>();
        for (JsonElement id : admin.getAsJsonArray("venues")) {
            JsonObject venue = store.find("venues", "ven_id", id.getAsString());
            if (venue != null) venues.add(venue);
        }
        return venues;
    }
}
