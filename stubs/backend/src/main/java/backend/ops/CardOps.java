// Part of the stand-in backend: membership cards. Card types of a venue and brand general cards
// ("card_types"), the cards members hold ("yk_cards", shared with the members part) with their
// change log ("card_logs"), leaves (in the shared "leaves": status 1 running, 3 ended), class and
// consumption logs ("class_logs", "consume_logs") and pay types (the shared "pay_types"). Codes of the
// SMS stand-in are ShellOps' ("sms_codes").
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
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CardOps implements Operations {
    private static final String[] HOLD_FIELDS = {"amount", "balance", "balance0", "card_class", "card_name", "card_number", "card_type",
            "cardimg_url", "cbalance", "day_chengben", "discount", "flag", "hairpin_time", "id", "invest_id", "isuni", "linshibal",
            "open_opt", "opencard_time", "price", "reduced_price", "remark", "status", "type_id", "user_id", "valid_till", "venid",
            "venue_id", "venuenames", "usage_total", "usage_total_all", "residual_cash"};

    @Override
    public void register(Map<String, Operation> registry) {
        // card types
        registry.put("card_cardTypeList", CardOps::cardTypeList);
        registry.put("card_stopSellingCard", CardOps::stopSelling);
        registry.put("admin_getGuanzhuPhone", CardOps::ownerPhone);
        registry.put("card_delCardClassById", r -> deleteCardType(r, false));
        registry.put("brand_delCardClassById", r -> deleteCardType(r, true));
        registry.put("card_addCardType", r -> saveCardType(r, false));
        registry.put("brand_addCardType", r -> saveCardType(r, true));
        registry.put("card_syncUserCard", CardOps::syncUserCards);
        registry.put("card_getCardExpsetByInfo", CardOps::advancedSetting);
        registry.put("card_cardCourseRelation", CardOps::courseRelation);
        registry.put("card_getDelproject", CardOps::deletedProjects);
        registry.put("card_recoverProject", CardOps::recoverProject);
        registry.put("brand_cardTypeList", CardOps::brandCardList);
        registry.put("brand_cardTList", CardOps::brandCardInfo);
        registry.put("brand_editTCard", CardOps::upgradeToGeneral);
        registry.put("brand_coursesList", CardOps::venueCourses);
        // held cards
        registry.put("card_userCardSearch", CardOps::holdCardList);
        registry.put("card_getCardNameList", CardOps::cardNames);
        registry.put("card_getUserCardSearch", CardOps::holdCardSearch);
        registry.put("user_getUserCardChangeLog", CardOps::changeLog);
        registry.put("user_attendClassLog", r -> cardLog(r, "class_logs", "cardid"));
        registry.put("card_getCardConsumeLog", r -> cardLog(r, "consume_logs", "card_id"));
        registry.put("user_delUserCard", CardOps::deleteHoldCard);
        registry.put("user_leaveUserCard", CardOps::askLeave);
        registry.put("user_getleaveUserById", CardOps::currentLeave);
        registry.put("user_YanQiCard", CardOps::extendLeave);
        registry.put("user_terminateLeaveUserCard", CardOps::endLeave);
        registry.put("user_stopUserCard", CardOps::suspend);
        registry.put("user_terminateStopUserCard", CardOps::endSuspend);
        registry.put("user_editUserCard", CardOps::editHoldCard);
        registry.put("user_Xucard", CardOps::renew);
        registry.put("card_getUserCardInfo", CardOps::levelUpInfo);
        registry.put("card_userCardUpgrade", CardOps::levelUp);
        registry.put("card_makeOverCard", CardOps::transfer);
        // shared with other parts: whichever group registers first serves them
        registry.putIfAbsent("admin_sendYanZhengCode", CardOps::sendCode);
        registry.putIfAbsent("admin_venueList", CardOps::venueList);
        registry.putIfAbsent("upapfile_postImgFile", CardOps::uploadImage);
    }

    // ---------------------------------------------------------------- card types

    /** Card types the venue sells: its own and the brand cards that apply to it; one by id. */
    static Answer cardTypeList(Request r) {
        if (!r.str("id").isEmpty()) {
            JsonObject card = r.store.find("card_types", "id", r.str("id"));
            return card == null ? Answer.fail("201", "卡不存在") : Answer.ok(cardOut(card));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("card_types")) {
            if (!appliesTo(card, venue(r))) continue;
            if (!r.str("cardclass").isEmpty() && !r.str("cardclass").equals(Store.text(card, "card_class"))) continue;
            if (!r.str("cardtype").isEmpty() && !r.str("cardtype").equals(Store.text(card, "card_type"))) continue;
            rows.add(cardOut(card));
        }
        return r.pdata.has("page") ? Answer.page(r, rows) : Answer.list(rows);
    }

    /** Stops selling a card type, or sells it again when it was stopped. */
    static Answer stopSelling(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("cardid"));
        if (card == null) return Answer.fail("201", "卡不存在");
        card.addProperty("status", "2".equals(Store.text(card, "status")) ? "1" : "2");
        return Answer.ok("操作成功", "");
    }

    /** The phone of the brand's owner (the admin of admintype 1), who confirms deletions. */
    static Answer ownerPhone(Request r) {
        JsonObject owner = owner(r);
        if (owner == null) return Answer.fail("201", "未设置馆主手机号");
        JsonObject out = new JsonObject();
        out.addProperty("guanzhuPhone", Store.text(owner, "phone"));
        return Answer.ok(out);
    }

    /** Sends a code through the SMS stand-in (ShellOps keeps it in "sms_codes"). */
    static Answer sendCode(Request r) {
        if (r.str("phone").isEmpty()) return Answer.fail("201", "手机号不能为空");
        ShellOps.issueCode(r, r.str("type"), r.str("phone"));
        return Answer.ok("发送成功", "");
    }

    /** Deletes a card type when the newest code sent to the owner's phone is given. */
    static Answer deleteCardType(Request r, boolean general) {
        JsonObject card = r.store.find("card_types", "id", r.str("cardid"));
        if (card == null || general != "1".equals(Store.text(card, "isuni"))) return Answer.fail("201", "卡不存在");
        JsonObject owner = owner(r);
        if (owner == null || !ShellOps.codeMatches(r, "delCardTypecode", Store.text(owner, "phone"), r.str("delCardTypecode"))) {
            return Answer.fail("201", "验证码错误");
        }
        r.store.delete("card_types", "id", r.str("cardid"));
        return Answer.ok("删除成功", "");
    }

    /** Adds a card type (no id) or edits one, with its courses, projects and advanced settings. */
    static Answer saveCardType(Request r, boolean general) {
        JsonObject card;
        if (r.str("id").isEmpty()) {
            card = new JsonObject();
            card.addProperty("status", "1");
            card.addProperty("isuni", general ? "1" : "0");
            card.addProperty("ven_id", general ? "" : venue(r));
            card.addProperty("brand_id", brandOf(r));
            card.addProperty("sort", "0");
            card.addProperty("remark", "");
        } else {
            card = r.store.find("card_types", "id", r.str("id"));
            if (card == null) return Answer.fail("201", "卡不存在");
        }
        if (r.str("cardname").isEmpty()) return Answer.fail("201", "请输入卡名称");
        String[][] fields = {{"card_name", "cardname"}, {"card_class", "cardclass"}, {"card_type", "cardtype"},
                {"cardimg_url", "cardimg_url"}, {"is_day", "isday"}, {"card_expiry", "card_expiry"}, {"price", "price"},
                {"card_amount", "amount"}, {"day_chengben", "day_chengben"}, {"credit", "credit"}, {"is_send", "issend"},
                {"is_hide", "ishide"}, {"commission", "commission"}};
        for (String[] f : fields) card.addProperty(f[0], r.str(f[1]));
        // A 期限卡 (its form hides 卡额) holds its validity in days, which 发会员卡 issues as its balance.
        if ("2".equals(r.str("cardtype"))) {
            card.addProperty("card_amount", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(validFrom(card, LocalDate.now())))));
        }
        JsonObject expset = new JsonObject();
        String[][] sets = {{"rule_type", "rule_type"}, {"times", "ac_times"}, {"days", "ac_days"}, {"date", "ac_date"},
                {"time_check", "time_check"}, {"oneday_appoint_limit", "oneday_appoint_limit"},
                {"oneweek_appoint_limit", "oneweek_appoint_limit"}, {"onemonth_appoint_limit", "onemonth_appoint_limit"},
                {"single_appoint_limit", "single_appoint_limit"}, {"full", "Full"}};
        for (String[] f : sets) expset.addProperty(f[0], r.str(f[1]));
        expset.add("weekss", array(r.pdata, "weeks"));
        expset.add("usable_start", array(r.pdata, "usable_start"));
        expset.add("usable_end", array(r.pdata, "usable_end"));
        card.add("expset", expset);
        card.add("courses", courses(r.pdata));
        if (general) card.add("venues", array(r.pdata, "venue"));
        saveProjects(card, array(r.pdata, "project"), array(r.pdata, "del_project"));
        if (r.str("id").isEmpty()) r.store.insert("card_types", "id", card);
        card.addProperty("vname", general ? venueNames(r.store, card.getAsJsonArray("venues")) : venueName(r.store, venue(r)));
        card.addProperty("venue_id", general ? String.join(",", strings(card.getAsJsonArray("venues"))) : venue(r));
        return Answer.ok("保存成功", Store.text(card, "id"));
    }

    /** Copies a combo card type's projects onto the cards members hold of it, keeping their counts. */
    static Answer syncUserCards(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("type_id"));
        if (card == null) return Answer.fail("201", "卡不存在");
        for (JsonObject hold : r.store.where("yk_cards", "type_id", r.str("type_id"))) {
            JsonArray projects = new JsonArray();
            for (JsonElement e : cardProjects(card)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("project_num", projectNum(hold, Store.text(p, "project_id")));
                projects.add(p);
            }
            hold.add("project", projects);
        }
        return Answer.ok("同步成功", "");
    }

    static Answer advancedSetting(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("cardid"));
        if (card == null || !card.has("expset")) return Answer.fail("199", "暂无数据");
        JsonObject out = card.getAsJsonObject("expset").deepCopy();
        out.addProperty("id", Store.text(card, "id"));
        out.addProperty("type_id", Store.text(card, "id"));
        out.addProperty("oneday_interval_limit", "");
        return Answer.ok(out);
    }

    /** The courses a card type applies to (cardid), or the card types applying to a course (courseid). */
    static Answer courseRelation(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("card_types")) {
            if (!r.str("cardid").isEmpty() && !r.str("cardid").equals(Store.text(card, "id"))) continue;
            if (r.str("cardid").isEmpty() && !appliesTo(card, venue(r))) continue;
            for (JsonElement e : card.has("courses") ? card.getAsJsonArray("courses") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject();
                if (!r.str("courseid").isEmpty() && !r.str("courseid").equals(Store.text(c, "course_id"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("id", Store.text(card, "id") + "-" + Store.text(c, "course_id"));
                row.addProperty("cardtype_id", Store.text(card, "id"));
                row.addProperty("course_id", Store.text(c, "course_id"));
                row.addProperty("piont", Store.text(c, "piont"));
                row.addProperty("status", Store.text(card, "status"));
                row.addProperty("project_id", "");
                row.add("project", new JsonArray());
                rows.add(row);
            }
        }
        return Answer.list(rows);
    }

    static Answer deletedProjects(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("type_id"));
        JsonArray deleted = card == null || !card.has("del_projects") ? new JsonArray() : card.getAsJsonArray("del_projects");
        if (deleted.isEmpty()) return Answer.fail("199", "暂无数据");
        JsonObject out = new JsonObject();
        out.add("project", deleted.deepCopy());
        return Answer.ok(out);
    }

    /** Puts a deleted project of a combo card type back among its projects. */
    static Answer recoverProject(Request r) {
        for (JsonObject card : r.store.table("card_types")) {
            if (!card.has("del_projects")) continue;
            JsonArray deleted = card.getAsJsonArray("del_projects");
            for (int i = 0; i < deleted.size(); i++) {
                if (Store.text(deleted.get(i).getAsJsonObject(), "project_id").equals(r.str("id"))) {
                    cardProjects(card).add(deleted.remove(i));
                    return Answer.ok("恢复成功", "");
                }
            }
        }
        return Answer.fail("201", "项目不存在");
    }

    /** Brand general cards, narrowed to one venue (ven_id) and a card class when given. */
    static Answer brandCardList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("card_types")) {
            if (!"1".equals(Store.text(card, "isuni")) || !brandOf(r).equals(Store.text(card, "brand_id"))) continue;
            if (!r.str("ven_id").isEmpty() && !strings(card.getAsJsonArray("venues")).contains(r.str("ven_id"))) continue;
            if (!r.str("cardclass").isEmpty() && !r.str("cardclass").equals(Store.text(card, "card_class"))) continue;
            rows.add(cardOut(card));
        }
        return Answer.list(rows);
    }

    static Answer brandCardInfo(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("cardid"));
        if (card == null) return Answer.fail("201", "卡不存在");
        JsonObject out = new JsonObject();
        out.add("list", cardOut(card));
        JsonArray course = new JsonArray();
        for (JsonElement e : card.has("courses") ? card.getAsJsonArray("courses") : new JsonArray()) {
            course.add(Store.pick(e.getAsJsonObject(), "course_id", "piont"));
        }
        out.add("course", course);
        JsonArray venues = new JsonArray();
        for (String id : strings(card.getAsJsonArray("venues"))) {
            JsonObject v = new JsonObject();
            v.addProperty("id", id);
            v.addProperty("venuename", venueName(r.store, id));
            venues.add(v);
        }
        out.add("venue", venues);
        return Answer.ok(out);
    }

    /** Turns a venue card type into a brand general card for the chosen venues and courses. */
    static Answer upgradeToGeneral(Request r) {
        JsonObject card = r.store.find("card_types", "id", r.str("card_id"));
        if (card == null) return Answer.fail("201", "卡不存在");
        JsonArray venues = array(r.pdata, "venue");
        if (venues.isEmpty()) return Answer.fail("201", "请选择适用场馆");
        card.addProperty("isuni", "1");
        card.addProperty("brand_id", brandOf(r));
        card.add("venues", venues);
        card.addProperty("venue_id", String.join(",", strings(venues)));
        card.addProperty("vname", venueNames(r.store, venues));
        card.add("courses", courses(r.pdata));
        if (r.pdata.has("project")) saveProjects(card, array(r.pdata, "project"), new JsonArray());
        return Answer.ok("升级成功", "");
    }

    /** The courses of one venue, as the general-card course picker lists them. */
    static Answer venueCourses(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : r.store.where("courses", "ven_id", r.str("ven_id"))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(course, "Id"));
            row.addProperty("name", Store.text(course, "name"));
            row.addProperty("type_id2", Store.text(course, "type_id2"));
            row.addProperty("ven_id", Store.text(course, "ven_id"));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    // ---------------------------------------------------------------- held cards

    /** The venue's held cards, narrowed by the filtration screen's choices, a page at a time. */
    static Answer holdCardList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hold : r.store.where("yk_cards", "venue_id", venue(r))) {
            if (!matches(r, "card_class", hold, "card_class") || !matches(r, "card_type", hold, "card_type")
                    || !matches(r, "status", hold, "status") || !matches(r, "type_id", hold, "type_id")) continue;
            if ("1".equals(r.str("is_tong")) != "1".equals(Store.text(hold, "isuni")) && !r.str("is_tong").isEmpty()) continue;
            if (!r.str("is_balance").isEmpty() && "1".equals(r.str("is_balance")) != (number(Store.text(hold, "balance")) == 0)) continue;
            if (!within(Store.text(hold, "hairpin_time"), r.str("hairpin_stime"), r.str("hairpin_etime"))) continue;
            if (!within(Store.text(hold, "valid_till"), r.str("valid_still"), r.str("valid_etill"))) continue;
            rows.add(holdOut(r.store, hold));
        }
        return Answer.page(r, rows);
    }

    /** The names of the venue's card types, for the filtration screen. */
    static Answer cardNames(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : r.store.table("card_types")) {
            if (!appliesTo(card, venue(r))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("card_id", Store.text(card, "id"));
            row.addProperty("card_name", Store.text(card, "card_name"));
            row.addProperty("type_id", Store.text(card, "id"));
            rows.add(row);
        }
        return Answer.list(rows);
    }

    /** Held cards whose holder's name or phone, or whose card number, contains the text. */
    static Answer holdCardSearch(Request r) {
        String text = r.str("username");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hold : r.store.where("yk_cards", "venue_id", venue(r))) {
            JsonObject member = r.store.find("members", "id", Store.text(hold, "user_id"));
            String name = member == null ? "" : Store.text(member, "realname");
            String phone = member == null ? "" : Store.text(member, "moblie");
            if (name.contains(text) || phone.contains(text) || Store.text(hold, "card_number").contains(text)) {
                rows.add(holdOut(r.store, hold));
            }
        }
        return Answer.page(r, rows);
    }

    static Answer changeLog(Request r) {
        List<JsonObject> rows = new ArrayList<>(r.store.where("card_logs", "card_id", r.str("cardid")));
        java.util.Collections.reverse(rows);
        return Answer.page(r, rows);
    }

    static Answer cardLog(Request r, String table, String key) {
        return Answer.page(r, r.store.where(table, "card_id", r.str(key)));
    }

    static Answer deleteHoldCard(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        r.store.delete("yk_cards", "id", r.str("cardid"));
        return Answer.ok("删除成功", "");
    }

    /** Puts a card on leave; with type 1 the validity moves on by the days of leave. */
    static Answer askLeave(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        if ("1".equals(Store.text(hold, "status"))) return Answer.fail("201", "该卡已在请假中");
        JsonObject leave = new JsonObject();
        leave.addProperty("ven_id", venue(r));
        leave.addProperty("user_id", Store.text(hold, "user_id"));
        leave.addProperty("card_id", r.str("cardid"));
        leave.addProperty("sdate", r.str("stime"));
        leave.addProperty("edate", r.str("etime"));
        leave.addProperty("stime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        leave.addProperty("remark", r.str("note"));
        leave.addProperty("status", "1");
        leave.addProperty("days", r.str("days"));
        leave.addProperty("delay", r.str("type"));
        leave.addProperty("end_date", "");
        r.store.insert("leaves", "id", leave);
        hold.addProperty("status", "1");
        hold.addProperty("flag", "1");
        if ("1".equals(r.str("type"))) moveValidity(hold, r.num("days", 0));
        JsonObject log = log(r, hold, "1", "请假", r.str("note"));
        JsonArray qingjia = new JsonArray();
        JsonObject entry = log.deepCopy();
        entry.addProperty("changelog", r.str("stime") + "至" + r.str("etime") + " 共" + r.str("days") + "天");
        entry.addProperty("days", r.str("days"));
        entry.addProperty("delay", r.str("type"));
        entry.addProperty("holiday_id", Store.text(leave, "id"));
        qingjia.add(entry);
        log.add("qingjia", qingjia);
        return Answer.ok("请假成功", "");
    }

    /** The card's running leave, as CardLeaveTimeBean reads it. */
    static Answer currentLeave(Request r) {
        JsonObject leave = runningLeave(r.store, r.str("cardid"));
        if (leave == null) return Answer.fail("201", "该卡没有请假");
        JsonObject out = Store.pick(leave, "id", "card_id", "days", "delay");
        out.addProperty("stime", Store.text(leave, "sdate"));
        out.addProperty("etime", Store.text(leave, "edate"));
        out.addProperty("etime2", Store.text(leave, "end_date"));
        out.addProperty("stat", Store.text(leave, "status"));
        out.addProperty("teamid", "");
        out.addProperty("vtype", "");
        return Answer.ok(out);
    }

    /** Moves the end of the running leave to etime, adding its days. */
    static Answer extendLeave(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        JsonObject leave = runningLeave(r.store, r.str("cardid"));
        if (hold == null || leave == null) return Answer.fail("201", "该卡没有请假");
        String from = Store.text(leave, "edate");
        leave.addProperty("edate", r.str("etime"));
        leave.addProperty("days", String.valueOf(r.num("days", 0) + (int) number(Store.text(leave, "days"))));
        if ("1".equals(Store.text(leave, "delay"))) moveValidity(hold, r.num("days", 0));
        JsonObject log = log(r, hold, "1", "延长请假", r.str("note"));
        JsonObject entry = log.deepCopy();
        entry.addProperty("changelog", from + "延长至" + r.str("etime") + " 共" + r.str("days") + "天");
        entry.addProperty("days", r.str("days"));
        entry.addProperty("delay", Store.text(leave, "delay"));
        entry.addProperty("holiday_id", Store.text(leave, "id"));
        JsonArray qingjia = new JsonArray();
        qingjia.add(entry);
        log.add("qingjia", qingjia);
        return Answer.ok("延长成功", "");
    }

    static Answer endLeave(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        JsonObject leave = runningLeave(r.store, r.str("cardid"));
        if (hold == null || leave == null) return Answer.fail("201", "该卡没有请假");
        leave.addProperty("status", "3");
        leave.addProperty("end_date", LocalDate.now().toString());
        hold.addProperty("status", "0");
        hold.addProperty("flag", "0");
        JsonObject changes = new JsonObject();
        changes.addProperty("销假时间：", LocalDate.now().toString());
        log(r, hold, "5", "销假", "").add("changelog", changes);
        return Answer.ok("销假成功", "");
    }

    /** Suspends a card; a charge (stype, money) is kept in the log when sent. */
    static Answer suspend(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        if ("4".equals(Store.text(hold, "status"))) return Answer.fail("201", "该卡已停卡");
        hold.addProperty("status", "4");
        JsonObject changes = new JsonObject();
        changes.addProperty("stype", payName(r.store, r.str("stype")));
        changes.addProperty("money", r.str("money"));
        changes.addProperty("delay", r.str("delay"));
        log(r, hold, "4", "停卡", r.str("note")).add("changelog", changes);
        return Answer.ok("停卡成功", "");
    }

    static Answer endSuspend(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        if (!"4".equals(Store.text(hold, "status"))) return Answer.fail("201", "该卡未停卡");
        hold.addProperty("status", "0");
        JsonObject changes = new JsonObject();
        changes.addProperty("解除停卡时间：", LocalDate.now().toString());
        log(r, hold, "5", "解除停卡", "").add("changelog", changes);
        return Answer.ok("解除成功", "");
    }

    /** Corrects a held card: number, open date, validity ("0" clears it), balance, remark, projects. */
    static Answer editHoldCard(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        JsonArray edits = new JsonArray();
        String[][] fields = {{"card_number", "cardnumber", "卡号："}, {"opencard_time", "opencard_time", "开卡时间："},
                {"valid_till", "valid_till", "有效期："}, {"balance", "balance", "余额："}, {"remark", "remark", "备注："}};
        for (String[] f : fields) {
            String value = "0".equals(r.str(f[1])) && !f[0].equals("balance") ? "" : r.str(f[1]);
            if (!value.equals(Store.text(hold, f[0]))) {
                JsonObject edit = new JsonObject();
                edit.addProperty(f[2], Store.text(hold, f[0]) + " → " + value);
                edits.add(edit);
                hold.addProperty(f[0], value);
            }
        }
        setProjectNums(hold, array(r.pdata, "project"), false);
        log(r, hold, "10", "编辑", r.str("note")).add("editcontent", edits);
        return Answer.ok("修改成功", "");
    }

    /** Renews a card: adds balance (or project counts), sets the new validity, keeps the payment. */
    static Answer renew(Request r) {
        JsonObject hold = hold(r, r.str("cardid"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        if (r.str("valid_till").isEmpty()) return Answer.fail("201", "请选择延长有效期");
        String before = Store.text(hold, "valid_till");
        hold.addProperty("balance", plain(number(Store.text(hold, "balance")) + number(r.str("balance"))));
        hold.addProperty("valid_till", r.str("valid_till"));
        hold.addProperty("amount", plain(number(Store.text(hold, "amount")) + number(r.str("money"))));
        setProjectNums(hold, array(r.pdata, "project"), true);
        JsonObject detail = new JsonObject();
        detail.addProperty("增加：", r.str("balance"));
        detail.addProperty("有效期：", before + " → " + r.str("valid_till"));
        detail.addProperty("收费：", r.str("money") + "元");
        detail.addProperty("支付方式：", payName(r.store, r.str("stype")));
        JsonArray xu = new JsonArray();
        xu.add(detail);
        log(r, hold, "12", "续卡", r.str("note")).add("XuCard", xu);
        keepUsage(r.store, hold);
        return Answer.ok("续卡成功", "");
    }

    /** What the card becomes when upgraded to the card type type_id: that type's price, balance and validity. */
    static Answer levelUpInfo(Request r) {
        JsonObject hold = hold(r, r.str("card_id"));
        JsonObject card = r.store.find("card_types", "id", r.str("type_id"));
        if (hold == null || card == null) return Answer.fail("201", "卡不存在");
        JsonObject out = new JsonObject();
        out.addProperty("balance", Store.text(card, "card_amount"));
        out.addProperty("card_type", Store.text(card, "card_type"));
        out.addProperty("price", Store.text(card, "price"));
        out.addProperty("valid_till", validFrom(card, LocalDate.now()));
        return Answer.ok(out);
    }

    /** Changes a held card into another card type, with the balance, gift and validity chosen. */
    static Answer levelUp(Request r) {
        JsonObject hold = hold(r, r.str("card_id"));
        JsonObject card = r.store.find("card_types", "id", r.str("type_id"));
        if (hold == null || card == null) return Answer.fail("201", "卡不存在");
        String from = Store.text(hold, "card_name");
        hold.addProperty("type_id", Store.text(card, "id"));
        for (String f : new String[] {"card_name", "card_type", "card_class", "cardimg_url", "isuni", "price"}) {
            hold.addProperty(f, Store.text(card, f));
        }
        hold.addProperty("balance", plain(number(r.str("card_amount")) + number(r.str("discount"))));
        hold.addProperty("balance0", r.str("card_amount"));
        hold.addProperty("cbalance", r.str("card_amount"));
        hold.addProperty("discount", r.str("discount"));
        hold.addProperty("valid_till", r.str("valid_till"));
        hold.addProperty("amount", plain(number(Store.text(hold, "amount")) + number(r.str("money"))));
        hold.add("project", cardProjects(card).deepCopy());
        JsonObject detail = new JsonObject();
        detail.addProperty("升级：", from + " → " + Store.text(card, "card_name"));
        detail.addProperty("收费：", r.str("money") + "元");
        detail.addProperty("抵扣：", r.str("reduced_money") + "元");
        detail.addProperty("支付方式：", payName(r.store, r.str("stype")));
        JsonArray up = new JsonArray();
        up.add(detail);
        log(r, hold, "9", "升级", r.str("note")).add("cardupgrade", up);
        keepUsage(r.store, hold);
        return Answer.ok("升级成功", "");
    }

    /** Gives a held card to another member; a charge (stype, money) is kept when sent. */
    static Answer transfer(Request r) {
        JsonObject hold = hold(r, r.str("card_id"));
        if (hold == null) return Answer.fail("201", "卡不存在");
        JsonObject to = r.store.find("members", "id", r.str("user_id"));
        if (to == null) return Answer.fail("201", "请选择转入会员");
        if (Store.text(to, "id").equals(Store.text(hold, "user_id"))) return Answer.fail("201", "不能转给持卡人自己");
        JsonObject from = r.store.find("members", "id", Store.text(hold, "user_id"));
        hold.addProperty("user_id", Store.text(to, "id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("user_id", Store.text(to, "id"));
        detail.addProperty("转出会员:", from == null ? "" : Store.text(from, "realname"));
        detail.addProperty("转入会员:", Store.text(to, "realname"));
        if (r.pdata.has("money")) {
            detail.addProperty("支付方式:", r.str("stype"));
            detail.addProperty("手续费金额:", r.str("money"));
        }
        JsonArray zhuan = new JsonArray();
        zhuan.add(detail);
        log(r, hold, "13", "转卡", r.str("note")).add("ZhuanKa", zhuan);
        return Answer.ok("转卡成功", "");
    }

    // ---------------------------------------------------------------- shared lookups

    /** The venues of the logged-in admin's brand. */
    static Answer venueList(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : r.store.where("venues", "brand_id", brandOf(r))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(v, "ven_id"));
            row.addProperty("venuename", Store.text(v, "venuename"));
            row.addProperty("admin_id", r.session.adminId == null ? "" : r.session.adminId);
            row.addProperty("logoimg", Store.text(v, "loginimg"));
            row.addProperty("headquarters", "1".equals(Store.text(v, "headquarters")) ? 1 : 0);
            row.add("alias", v.has("course_alias") ? v.get("course_alias").deepCopy() : new JsonArray());
            rows.add(row);
        }
        return Answer.list(rows);
    }

    /** Keeps an uploaded picture in the store ("images") and answers the address the stand-in serves it at. */
    static Answer uploadImage(Request r) {
        String data = r.str("bimage");
        if (data.isEmpty()) return Answer.fail("201", "请选择图片");
        JsonObject row = new JsonObject();
        row.addProperty("data", data);
        r.store.insert("images", "id", row);
        row.addProperty("path", "upload/" + Store.text(row, "id") + ".jpg");
        JsonObject out = new JsonObject();
        out.addProperty("imgUrl", "/img/" + Store.text(row, "path"));
        return Answer.ok("上传成功", out);
    }

    // ---------------------------------------------------------------- helpers

    private static String venue(Request r) {
        return r.session == null || r.session.venId == null ? "" : r.session.venId;
    }

    private static String brandOf(Request r) {
        JsonObject admin = r.session == null || r.session.adminId == null ? null : r.store.find("admins", "admin_id", r.session.adminId);
        return admin == null ? "" : Store.text(admin, "brand_id");
    }

    private static JsonObject owner(Request r) {
        for (JsonObject admin : r.store.where("admins", "brand_id", brandOf(r))) {
            if ("1".equals(Store.text(admin, "admintype"))) return admin;
        }
        return null;
    }

    private static String venueName(Store store, String venId) {
        JsonObject v = store.find("venues", "ven_id", venId);
        return v == null ? "" : Store.text(v, "venuename");
    }

    /** The names of the venues, joined by commas as the venue picker shows them. */
    private static String venueNames(Store store, JsonArray venues) {
        List<String> names = new ArrayList<>();
        for (String id : strings(venues)) names.add(venueName(store, id));
        return String.join(",", names);
    }

    private static boolean appliesTo(JsonObject card, String venId) {
        if ("1".equals(Store.text(card, "isuni"))) return strings(card.getAsJsonArray("venues")).contains(venId);
        return venId.equals(Store.text(card, "ven_id"));
    }

    /** A card type as the app reads it (CardBean), without the parts kept for other calls. */
    private static JsonObject cardOut(JsonObject card) {
        JsonObject out = card.deepCopy();
        for (String internal : new String[] {"expset", "courses", "venues", "del_projects", "ven_id", "brand_id"}) out.remove(internal);
        if (!out.has("project")) out.add("project", new JsonArray());
        return out;
    }

    /** A held card with every field UserHoldCardBean reads, the holder's name and phone from members. */
    static JsonObject holdOut(Store store, JsonObject hold) {
        JsonObject out = new JsonObject();
        for (String f : HOLD_FIELDS) out.addProperty(f, Store.text(hold, f));
        JsonObject member = store.find("members", "id", Store.text(hold, "user_id"));
        for (String f : new String[] {"realname", "moblie", "sex"}) {
            out.addProperty(f, Store.text(member == null ? hold : member, f));
        }
        JsonObject type = store.find("card_types", "id", Store.text(hold, "type_id"));
        boolean general = type != null && "1".equals(Store.text(hold, "isuni"));
        out.addProperty("venuenames", general ? venueNames(store, type.getAsJsonArray("venues")) : venueName(store, Store.text(hold, "venue_id")));
        out.add("project", hold.has("project") ? hold.get("project").deepCopy() : new JsonArray());
        return out;
    }

    private static JsonObject hold(Request r, String id) {
        JsonObject hold = r.store.find("yk_cards", "id", id);
        return hold != null && venue(r).equals(Store.text(hold, "venue_id")) ? hold : null;
    }

    private static JsonObject runningLeave(Store store, String cardId) {
        for (JsonObject leave : store.where("leaves", "card_id", cardId)) {
            if ("1".equals(Store.text(leave, "status"))) return leave;
        }
        return null;
    }

    /**
     * Keeps usage_total (and usage_total_all), the part of the card's amount that its used balance
     * is worth, and residual_cash, the rest. The balance given is the opening balance0 and gift
     * (discount), as set at issue or the last upgrade, plus each renewal logged since.
     */
    static void keepUsage(Store store, JsonObject hold) {
        BigDecimal opening = BigDecimal.valueOf(number(Store.text(hold, "balance0")) + number(Store.text(hold, "discount")));
        BigDecimal given = opening;
        for (JsonObject log : store.where("card_logs", "card_id", Store.text(hold, "id"))) {
            if ("9".equals(Store.text(log, "type_id"))) given = opening;
            if ("12".equals(Store.text(log, "type_id")) && log.has("XuCard")) {
                given = given.add(BigDecimal.valueOf(number(Store.text(log.getAsJsonArray("XuCard").get(0).getAsJsonObject(), "增加："))));
            }
        }
        BigDecimal amount = BigDecimal.valueOf(number(Store.text(hold, "amount")));
        BigDecimal used = given.signum() <= 0 ? BigDecimal.ZERO
                : amount.multiply(given.subtract(BigDecimal.valueOf(number(Store.text(hold, "balance"))))).divide(given, 2, RoundingMode.HALF_UP);
        hold.addProperty("usage_total", used.stripTrailingZeros().toPlainString());
        hold.addProperty("usage_total_all", used.stripTrailingZeros().toPlainString());
        hold.addProperty("residual_cash", amount.subtract(used).stripTrailingZeros().toPlainString());
    }

    /** Appends a change-log entry for the card and returns it, so the caller can add its details. */
    private static JsonObject log(Request r, JsonObject hold, String typeId, String typeName, String note) {
        JsonObject admin = r.session.adminId == null ? null : r.store.find("admins", "admin_id", r.session.adminId);
        JsonObject log = new JsonObject();
        log.addProperty("card_id", Store.text(hold, "id"));
        log.addProperty("type_id", typeId);
        log.addProperty("type_name", typeName);
        log.addProperty("note", note);
        log.addProperty("optime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        log.addProperty("opuser", admin == null ? "" : Store.text(admin, "realname"));
        log.addProperty("status", "1");
        log.addProperty("days", "");
        log.addProperty("holiday_id", "");
        return r.store.insert("card_logs", "id", log);
    }

    private static String payName(Store store, String typeId) {
        JsonObject pay = store.find("pay_types", "type_id", typeId);
        return pay == null ? typeId : Store.text(pay, "name");
    }

    private static void moveValidity(JsonObject hold, int days) {
        LocalDate till = date(Store.text(hold, "valid_till"));
        if (till != null) hold.addProperty("valid_till", till.plusDays(days).toString());
    }

    /** The last day of a card type's validity when it starts on from (is_day 1: days, else months). */
    static String validFrom(JsonObject card, LocalDate from) {
        int n = (int) number(Store.text(card, "card_expiry"));
        return ("1".equals(Store.text(card, "is_day")) ? from.plusDays(n) : from.plusMonths(n)).toString();
    }

    private static JsonArray cardProjects(JsonObject card) {
        if (!card.has("project") || !card.get("project").isJsonArray()) card.add("project", new JsonArray());
        return card.getAsJsonArray("project");
    }

    /** Stores the combo projects sent (new ones get an id) and moves the deleted ids aside. */
    private static void saveProjects(JsonObject card, JsonArray sent, JsonArray deletedIds) {
        JsonArray kept = new JsonArray();
        long next = System.nanoTime() % 1_000_000;
        for (JsonElement e : sent) {
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            JsonObject row = new JsonObject();
            String id = Store.text(p, "project_id");
            row.addProperty("project_id", id.isEmpty() || id.equals("0") ? String.valueOf(next++) : id);
            row.addProperty("project_name", Store.text(p, "project_name"));
            row.addProperty("project_num", Store.text(p, "project_num"));
            JsonArray venues = new JsonArray();
            JsonElement support = p.get("project_supportVenues");
            if (support != null && support.isJsonObject()) {
                for (Map.Entry<String, JsonElement> c : support.getAsJsonObject().entrySet()) {
                    JsonObject v = new JsonObject();
                    v.addProperty("courseId", c.getKey());
                    v.addProperty("courseFee", c.getValue().getAsString());
                    venues.add(v);
                }
            } else if (support != null && support.isJsonArray()) {
                venues = support.getAsJsonArray().deepCopy();
            }
            row.add("project_supportVenues", venues);
            kept.add(row);
        }
        JsonArray deleted = card.has("del_projects") ? card.getAsJsonArray("del_projects") : new JsonArray();
        for (JsonElement old : cardProjects(card)) {
            if (strings(deletedIds).contains(Store.text(old.getAsJsonObject(), "project_id"))) deleted.add(old);
        }
        card.add("del_projects", deleted);
        card.add("project", kept);
    }

    /** Sets (or, with add, raises) the counts of a held combo card's projects from {project_id, project_num}. */
    private static void setProjectNums(JsonObject hold, JsonArray sent, boolean add) {
        if (!hold.has("project")) return;
        for (JsonElement e : sent) {
            JsonObject s = e.getAsJsonObject();
            for (JsonElement p : hold.getAsJsonArray("project")) {
                JsonObject project = p.getAsJsonObject();
                if (!Store.text(project, "project_id").equals(Store.text(s, "project_id"))) continue;
                double n = number(Store.text(s, "project_num")) + (add ? number(Store.text(project, "project_num")) : 0);
                project.addProperty("project_num", plain(n));
            }
        }
    }

    private static String projectNum(JsonObject hold, String projectId) {
        for (JsonElement p : hold.has("project") ? hold.getAsJsonArray("project") : new JsonArray()) {
            if (Store.text(p.getAsJsonObject(), "project_id").equals(projectId)) return Store.text(p.getAsJsonObject(), "project_num");
        }
        return "0";
    }

    /** supportVenues {courseId: 1} and price_1 {courseId: points} as [{course_id, piont}]. */
    private static JsonArray courses(JsonObject pdata) {
        JsonArray out = new JsonArray();
        JsonObject support = pdata.has("supportVenues") && pdata.get("supportVenues").isJsonObject() ? pdata.getAsJsonObject("supportVenues") : new JsonObject();
        JsonObject price = pdata.has("price_1") && pdata.get("price_1").isJsonObject() ? pdata.getAsJsonObject("price_1") : new JsonObject();
        for (String courseId : support.keySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("course_id", courseId);
            c.addProperty("piont", Store.text(price, courseId));
            out.add(c);
        }
        return out;
    }

    private static JsonArray array(JsonObject pdata, String key) {
        JsonElement e = pdata.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        if (array != null) for (JsonElement e : array) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return out;
    }

    private static boolean matches(Request r, String key, JsonObject row, String field) {
        return r.str(key).isEmpty() || r.str(key).equals(Store.text(row, field));
    }

    /** Whether a date lies within [from, to]; an empty bound is open, an empty date only passes open bounds. */
    private static boolean within(String value, String from, String to) {
        if (from.isEmpty() && to.isEmpty()) return true;
        LocalDate d = date(value);
        if (d == null) return false;
        LocalDate a = date(from), b = date(to);
        return (a == null || !d.isBefore(a)) && (b == null || !d.isAfter(b));
    }

    /** A date written y-M-d, padded or not ("2024-3-5"), with any time after it ignored. */
    static LocalDate date(String s) {
        try {
            String[] p = s.trim().split(" ")[0].split("-");
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }
}
