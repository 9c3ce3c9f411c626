// Part of the stand-in backend: video courses, video columns, live rooms and their orders, on the
// "videos", "video_columns", "live_rooms", "online_orders", "video_settings", "live_chats",
// "live_gifts", "live_users" and "vod_uploads" tables; also the VOD upload host's token form post
// ("getVodToken"). Rows belong to the venue of the session; card limits are kept on each row
// ("cards"), a column keeps its videos in order ("videos": video_id, sort, is_open; a larger sort is
// nearer the top).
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
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class VideoOps implements Operations {
    @Override
    public void register(Map<String, Operation> registry) {
        registry.put("video_getVideoList", r -> Answer.page(r, newestFirst(venueRows(r, "videos"))));
        registry.put("video_isWeixinShowVideoInfo", r -> setWeixin(r, "videos"));
        registry.put("video_getVideoUrl", VideoOps::shareUrl);
        registry.put("video_getVideoOrderList", r -> orders(r, "video", r.str("video_id")));
        registry.put("video_getServiceBulletinInfo", r -> Answer.ok(setting(r, "video_agreement")));
        registry.put("video_getVideoLimits", r -> Answer.ok(Store.pick(settings(r), "size", "time_long", "type")));
        registry.put("getVodToken", VideoOps::vodToken);
        registry.put("video_getVideoColumnList", VideoOps::columnList);
        registry.put("video_addVideo", r -> saveVideo(r, null));
        registry.put("video_editVideo", r -> saveVideo(r, own(r, "videos", r.str("id"))));
        registry.put("video_delVideo", VideoOps::deleteVideo);
        registry.put("video_getVideoCardlimitList", VideoOps::cardLimits);
        registry.put("video_getVideoColumnLimitList", VideoOps::columnLimits);
        registry.put("video_isWeixinShowColumnInfo", r -> setWeixin(r, "video_columns"));
        registry.put("video_getVideoLists", r -> Answer.page(r, newestFirst(venueRows(r, "videos"))));
        registry.put("video_addCourseColumn", VideoOps::saveColumn);
        registry.put("video_delColumn", VideoOps::deleteColumn);
        registry.put("video_getColumnOrderList", r -> orders(r, "column", r.str("column_id")));
        registry.put("video_ColumnVideoManage", VideoOps::sortColumn);
        registry.put("live_getLiveRoomList", r -> Answer.page(r, liveRooms(r)));
        registry.put("live_getLiveOrderList", r -> orders(r, "live", r.str("live_id")));
        registry.put("live_getLiveShareUrl", r -> room(r, "live_id") == null ? Answer.fail("201", "直播间不存在") : Answer.ok(Store.text(room(r, "live_id"), "url")));
        registry.put("live_isWeixinShowLiveInfo", r -> setWeixin(r, "live_rooms"));
        registry.put("live_getServiceBulletinInfo", r -> Answer.ok(setting(r, "live_agreement")));
        registry.put("live_getLiveTimeLongLimit", r -> Answer.ok(setting(r, "live_time_long")));
        registry.put("live_getLiveConfigInfo", r -> Answer.ok(Store.pick(settings(r), "is_shop")));
        registry.put("live_addLiveRoom", r -> saveLiveRoom(r, null));
        registry.put("live_editLiveRoom", r -> saveLiveRoom(r, own(r, "live_rooms", r.str("id"))));
        registry.put("live_delLiveRoom", VideoOps::deleteLiveRoom);
        registry.put("live_checkIdentity", VideoOps::checkIdentity);
        registry.put("live_getChatContentList", VideoOps::newChats);
        registry.put("live_outLiveRoom", VideoOps::outLiveRoom);
        registry.put("live_userShutupSet", VideoOps::shutup);
        registry.put("live_getGiftList", VideoOps::nextGift);
        registry.put("live_sendChatContent", VideoOps::sendChat);
        registry.put("live_getLiveRoomByUrl", VideoOps::liveUrls);
        registry.put("live_getLiveUserList", r -> Answer.ok(audience(r)));
        registry.put("live_getLiveUserDetail", VideoOps::activeAudience);
    }

    // ---- videos ----

    static Answer saveVideo(Request r, JsonObject video) {
        if (video == null && !r.str("id").isEmpty()) return Answer.fail("201", "视频不存在");
        if (r.str("name").isEmpty()) return Answer.fail("201", "请填写视频名称");
        if (r.str("scode").isEmpty()) return Answer.fail("201", "请上传视频资源");
        boolean add = video == null;
        if (add) {
            video = new JsonObject();
            video.addProperty("ven_id", r.session.venId);
            video.addProperty("create_time", now());
            video.addProperty("hits", "0");
            video.addProperty("sort", "0");
            video.addProperty("type_id", "1");
        }
        copy(r, video, "admin_id", "name", "scode", "time_long", "is_weixin", "size", "payment", "usrlimit", "obonus", "tbonus", "desc");
        video.addProperty("pic_1", r.str("pic_1"));
        video.addProperty("pic_2", r.str("pic_2"));
        prices(r, video);
        video.add("cards", cards(r));
        video.addProperty("update_time", now());
        JsonObject upload = r.store.find("vod_uploads", "VideoId", r.str("scode"));
        video.addProperty("url", upload == null ? Store.text(video, "url") : Store.text(upload, "vodurl"));
        if (add) r.store.insert("videos", "id", video);
        String id = Store.text(video, "id");
        // "courses" names the columns the video belongs to from now on
        List<String> columns = ids(r.str("courses"));
        for (JsonObject column : venueRows(r, "video_columns")) {
            JsonArray videos = column.getAsJsonArray("videos");
            JsonObject entry = entry(videos, id);
            if (columns.contains(Store.text(column, "id")) && entry == null) {
                // a larger sort is nearer the top: the video joins at the bottom, the others move up one
                for (JsonElement other : videos) other.getAsJsonObject().addProperty("sort", other.getAsJsonObject().get("sort").getAsInt() + 1);
                JsonObject e = new JsonObject();
                e.addProperty("video_id", id);
                e.addProperty("sort", 1);
                e.addProperty("is_open", "0");
                videos.add(e);
            } else if (!columns.contains(Store.text(column, "id")) && entry != null) {
                videos.remove(entry);
            }
        }
        return Answer.ok(add ? "添加成功" : "编辑成功", id);
    }

    /** msg_type 1 asks first (code 4101) when the video is bought or sits in a column; 2 deletes. */
    static Answer deleteVideo(Request r) {
        JsonObject video = own(r, "videos", r.str("id"));
        if (video == null) return Answer.fail("201", "视频不存在");
        String id = Store.text(video, "id");
        int bought = ordersOf(r, "video", id).size();
        int inColumns = 0;
        for (JsonObject column : venueRows(r, "video_columns")) {
            if (entry(column.getAsJsonArray("videos"), id) != null) inColumns++;
        }
        if (r.num("msg_type", 1) == 1 && (bought > 0 || inColumns > 0)) {
            return Answer.fail("4101", "该视频已有" + bought + "笔订单，已加入" + inColumns + "个专栏，确定删除吗？");
        }
        for (JsonObject column : venueRows(r, "video_columns")) {
            JsonArray videos = column.getAsJsonArray("videos");
            videos.remove(entry(videos, id));
        }
        r.store.table("videos").remove(video);
        return Answer.ok("删除成功", "");
    }

    /** The upload host answers a form post with the upload auth and the new video's id; the video plays from its address (vodurl). */
    static Answer vodToken(Request r) {
        // Unlike a real VOD upload host, this stub makes up its answer instead of getting one from
        // the service: RequestId is a random UUID, and VideoId and UploadAuth are random UUIDs
        // without dashes. The vodurl is built from that VideoId, and the row is only kept in
        // vod_uploads, so no file is ever sent or checked. saveVideo later finds that row by scode
        // (VideoId) to set the video's url.
        JsonObject upload = new JsonObject();
        upload.addProperty("RequestId", UUID.randomUUID().toString());
        upload.addProperty("VideoId", UUID.randomUUID().toString().replace("-", ""));
        upload.addProperty("UploadAddress", "vod/" + r.str("vodurl"));
        upload.addProperty("UploadAuth", UUID.randomUUID().toString().replace("-", ""));
        upload.addProperty("vodurl", "https://vod.yoga.example/" + Store.text(upload, "VideoId") + ".mp4");
        upload.addProperty("vodname", r.str("vodname"));
        r.store.table("vod_uploads").add(upload);
        return Answer.ok(Store.pick(upload, "RequestId", "VideoId", "UploadAddress", "UploadAuth"));
    }

    /** type 2 shares a column, anything else a video. */
    static Answer shareUrl(Request r) {
        boolean column = r.num("type", 1) == 2;
        JsonObject row = own(r, column ? "video_columns" : "videos", r.str("video_id"));
        if (row == null) return Answer.fail("201", column ? "专栏不存在" : "视频不存在");
        return Answer.ok(Store.text(row, column ? "img" : "url"));
    }

    /** type 0 a video, 1 a live room, 2 a column: the cards that pay for it. */
    static Answer cardLimits(Request r) {
        String table = new String[] {"videos", "live_rooms", "video_columns"}[Math.max(0, Math.min(2, r.num("type", 0)))];
        JsonObject row = own(r, table, r.str("video_id"));
        return Answer.ok(row == null || !row.has("cards") ? new JsonArray() : row.get("cards"));
    }

    /** With video_id: the columns holding that video; with column_id: the column's videos. */
    static Answer columnLimits(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        if (!r.str("column_id").isEmpty()) {
            JsonObject column = own(r, "video_columns", r.str("column_id"));
            if (column != null) rows.addAll(columnVideos(r, column));
        } else {
            for (JsonObject column : venueRows(r, "video_columns")) {
                if (entry(column.getAsJsonArray("videos"), r.str("video_id")) != null) rows.add(columnView(column));
            }
        }
        return Answer.ok(rows);
    }

    // ---- columns ----

    /** Without column_id: the venue's columns; with it: the column's videos in their order. */
    static Answer columnList(Request r) {
        if (r.str("column_id").isEmpty()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject column : newestFirst(venueRows(r, "video_columns"))) rows.add(columnView(column));
            return Answer.page(r, rows);
        }
        JsonObject column = own(r, "video_columns", r.str("column_id"));
        if (column == null) return Answer.fail("201", "专栏不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject video : columnVideos(r, column)) {
            JsonObject e = entry(column.getAsJsonArray("videos"), Store.text(video, "id"));
            JsonObject row = Store.pick(video, "desc", "fprice", "hits", "hprice", "name", "pic_1", "usrlimit");
            row.addProperty("column_id", Store.text(column, "id"));
            row.addProperty("video_id", Store.text(video, "id"));
            row.addProperty("sort", e.get("sort").getAsInt());
            row.addProperty("is_open", Store.text(e, "is_open"));
            rows.add(row);
        }
        return Answer.page(r, rows);
    }

    /** An empty id adds a column, any other id edits it. */
    static Answer saveColumn(Request r) {
        if (r.str("cname").isEmpty()) return Answer.fail("201", "请填写专栏名称");
        JsonObject column = r.str("id").isEmpty() ? null : own(r, "video_columns", r.str("id"));
        if (column == null && !r.str("id").isEmpty()) return Answer.fail("201", "专栏不存在");
        boolean add = column == null;
        if (add) {
            column = new JsonObject();
            column.addProperty("ven_id", r.session.venId);
            column.addProperty("create_time", now());
            column.addProperty("hits", "0");
            column.addProperty("type_id", "2");
            column.addProperty("is_weixin", "0");
            column.add("videos", new JsonArray());
        }
        copy(r, column, "cname", "cimage", "num", "payment", "usrlimit", "obonus", "tbonus", "desc");
        prices(r, column);
        column.add("cards", cards(r));
        JsonArray old = column.getAsJsonArray("videos");
        JsonArray videos = new JsonArray();
        List<String> given = ids(r.str("courses"));
        for (String id : given) {
            JsonObject e = entry(old, id);
            if (e == null) {
                e = new JsonObject();
                e.addProperty("video_id", id);
                e.addProperty("is_open", "0");
            }
            e.addProperty("sort", given.size() - videos.size());
            videos.add(e);
        }
        column.add("videos", videos);
        if (add) r.store.insert("video_columns", "id", column);
        column.addProperty("img", "https://h5.yoga.example/column/" + Store.text(column, "id"));
        return Answer.ok(add ? "添加成功" : "编辑成功", Store.text(column, "id"));
    }

    /** msg_type 1 asks first (code 4103) when the column is bought; 2 deletes. */
    static Answer deleteColumn(Request r) {
        JsonObject column = own(r, "video_columns", r.str("id"));
        if (column == null) return Answer.fail("201", "专栏不存在");
        int bought = ordersOf(r, "column", Store.text(column, "id")).size();
        if (r.num("msg_type", 1) == 1 && bought > 0) {
            return Answer.fail("4103", "该专栏已有" + bought + "笔订单，确定删除吗？");
        }
        r.store.table("video_columns").remove(column);
        return Answer.ok("删除成功", "");
    }

    /** videos: [{video_id, sort, is_open}] sets the order and the free trial of each video. */
    static Answer sortColumn(Request r) {
        JsonObject column = own(r, "video_columns", r.str("column_id"));
        if (column == null) return Answer.fail("201", "专栏不存在");
        JsonElement given = r.pdata.get("videos");
        if (given == null || !given.isJsonArray()) return Answer.fail("201", "请选择视频");
        JsonArray videos = column.getAsJsonArray("videos");
        for (JsonElement element : given.getAsJsonArray()) {
            JsonObject g = element.getAsJsonObject();
            JsonObject e = entry(videos, Store.text(g, "video_id"));
            if (e == null) continue;
            if (g.has("sort")) e.addProperty("sort", new BigDecimal(Store.text(g, "sort")).intValue());
            if (g.has("is_open")) e.addProperty("is_open", Store.text(g, "is_open"));
        }
        List<JsonElement> sorted = new ArrayList<>();
        videos.forEach(sorted::add);
        sorted.sort((a, b) -> Integer.compare(b.getAsJsonObject().get("sort").getAsInt(), a.getAsJsonObject().get("sort").getAsInt()));
        JsonArray ordered = new JsonArray();
        sorted.forEach(ordered::add);
        column.add("videos", ordered);
        return Answer.ok("保存成功", "");
    }

    // ---- live rooms ----

    static Answer saveLiveRoom(Request r, JsonObject room) {
        if (room == null && !r.str("id").isEmpty()) return Answer.fail("201", "直播间不存在");
        if (r.str("name").isEmpty()) return Answer.fail("201", "请填写直播名称");
        JsonObject host = r.store.find("admins", "admin_id", r.str("admin_id"));
        if (host == null) return Answer.fail("201", "请选择主播");
        boolean add = room == null;
        if (add) {
            room = new JsonObject();
            room.addProperty("ven_id", r.session.venId);
            room.addProperty("stime", "");
            room.addProperty("status", "0");
            room.addProperty("hits", "0");
            room.addProperty("online", "0");
            room.addProperty("is_weixin", "0");
            room.addProperty("is_video", "0");
            room.addProperty("scode", "");
            room.addProperty("coverURL", "");
            room.addProperty("etime", "");
            room.addProperty("xtime", "");
            room.add("urls", new JsonArray());
        }
        copy(r, room, "admin_id", "name", "pic_1", "jtime", "payment", "usrlimit", "obonus", "tbonus", "desc");
        room.addProperty("is_shop", r.pdata.has("is_shop") ? r.str("is_shop") : Store.text(room, "is_shop"));
        room.addProperty("realname", Store.text(host, "realname"));
        room.addProperty("avatarurl", Store.text(host, "avatarurl"));
        prices(r, room);
        room.add("cards", cards(r));
        if (add) r.store.insert("live_rooms", "id", room);
        room.addProperty("url", "https://h5.yoga.example/live/" + Store.text(room, "id"));
        return Answer.ok(add ? "创建成功" : "编辑成功", Store.text(room, "id"));
    }

    /** msg_type 1 asks first (code 4211) when the room is bought; 2 deletes. A live room can't go. */
    static Answer deleteLiveRoom(Request r) {
        JsonObject room = own(r, "live_rooms", r.str("id"));
        if (room == null) return Answer.fail("201", "直播间不存在");
        if ("1".equals(Store.text(room, "status"))) return Answer.fail("201", "直播中的直播间不能删除");
        int bought = ordersOf(r, "live", Store.text(room, "id")).size();
        if (r.num("msg_type", 1) == 1 && bought > 0) {
            return Answer.fail("4211", "该直播间已有" + bought + "笔订单，确定删除吗？");
        }
        r.store.table("live_rooms").remove(room);
        return Answer.ok("删除成功", "");
    }

    /** role_flag 2: the host of the room, 3: a viewer; gid: the newest gift already sent. */
    static Answer checkIdentity(Request r) {
        JsonObject room = room(r, "live_id");
        if (room == null) return Answer.fail("201", "直播间不存在");
        JsonObject out = new JsonObject();
        out.addProperty("role_flag", Store.text(room, "admin_id").equals(r.session.adminId) ? "2" : "3");
        String gid = "0";
        for (JsonObject gift : r.store.where("live_gifts", "live_id", Store.text(room, "id"))) gid = Store.text(gift, "id");
        out.addProperty("gid", gid);
        return Answer.ok(out);
    }

    /** [push address, play address]; the host asking turns the room live. */
    static Answer liveUrls(Request r) {
        JsonObject room = room(r, "id");
        if (room == null) return Answer.fail("201", "直播间不存在");
        String id = Store.text(room, "id");
        if (Store.text(room, "admin_id").equals(r.session.adminId)) {
            if (!"1".equals(Store.text(room, "status"))) room.addProperty("stime", now());
            room.addProperty("status", "1");
        } else if (!"1".equals(Store.text(room, "status"))) {
            return Answer.fail("201", "该直播间未开始直播");
        }
        return Answer.ok(List.of("rtmp://push.yoga.example/live/" + id, "rtmp://play.yoga.example/live/" + id));
    }

    /** type 1 ends the live; type 2 only leaves the room (it stays live). */
    static Answer outLiveRoom(Request r) {
        JsonObject room = room(r, "id");
        if (room == null) return Answer.fail("201", "直播间不存在");
        if (r.num("type", 1) == 1) {
            room.addProperty("status", "2");
            room.addProperty("etime", now());
        }
        return Answer.ok("退出成功", "");
    }

    /** Chats of the room this session has not been given yet. */
    static Answer newChats(Request r) {
        String liveId = r.str("live_id");
        JsonObject seen = null;
        for (JsonObject s : r.store.where("live_chat_seen", "token", r.token)) {
            if (Store.text(s, "live_id").equals(liveId)) seen = s;
        }
        if (seen == null) {
            seen = new JsonObject();
            seen.addProperty("token", r.token);
            seen.addProperty("live_id", liveId);
            seen.addProperty("last_id", 0);
            r.store.table("live_chat_seen").add(seen);
        }
        long last = seen.get("last_id").getAsLong();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject chat : r.store.where("live_chats", "live_id", liveId)) {
            long id = Long.parseLong(Store.text(chat, "id"));
            if (id > last) {
                rows.add(chat);
                seen.addProperty("last_id", id);
            }
        }
        return Answer.ok(rows);
    }

    static Answer sendChat(Request r) {
        JsonObject room = room(r, "live_id");
        if (room == null) return Answer.fail("201", "直播间不存在");
        if (r.str("content").isEmpty()) return Answer.fail("201", "请输入内容");
        JsonObject admin = r.store.find("admins", "admin_id", r.session.adminId);
        JsonObject chat = new JsonObject();
        chat.addProperty("live_id", Store.text(room, "id"));
        chat.addProperty("content", r.str("content"));
        chat.addProperty("ctype", "0");
        chat.addProperty("realname", admin == null ? "" : Store.text(admin, "realname"));
        chat.addProperty("status", "0");
        chat.addProperty("stime", now());
        chat.addProperty("tall_type", Store.text(room, "admin_id").equals(r.session.adminId) ? "2" : "3");
        chat.addProperty("uid", r.session.adminId);
        chat.addProperty("urole", "100");
        r.store.insert("live_chats", "id", chat);
        return Answer.ok("发送成功", "");
    }

    /** is_shutup 1 bans the user from chatting, 0 lifts it. */
    static Answer shutup(Request r) {
        List<JsonObject> users = r.store.where("live_users", "uid", r.str("user_id"));
        if (users.isEmpty()) return Answer.fail("201", "该用户不在直播间");
        for (JsonObject user : users) user.addProperty("is_shutup", r.num("is_shutup", 0) == 1 ? "1" : "0");
        return Answer.ok("设置成功", "");
    }

    /** The first gift after gid, or no tdata when none came since. */
    static Answer nextGift(Request r) {
        long after = parse(r.str("gid"));
        for (JsonObject gift : r.store.where("live_gifts", "live_id", r.str("live_id"))) {
            if (parse(Store.text(gift, "id")) > after) return Answer.ok(gift);
        }
        return Answer.ok("暂无礼物", null);
    }

    static List<JsonObject> audience(Request r) {
        return r.store.where("live_users", "live_id", r.str("live_id"));
    }

    /** online: the users in the room now; list: their avatars. */
    static Answer activeAudience(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject user : audience(r)) {
            if (!"1".equals(Store.text(user, "status"))) continue;
            JsonObject a = Store.pick(user, "headimg", "realname");
            a.addProperty("user_id", Store.text(user, "uid"));
            list.add(a);
        }
        JsonObject out = new JsonObject();
        out.addProperty("online", String.valueOf(list.size()));
        out.add("list", list);
        return Answer.ok(out);
    }

    // ---- orders ----

    /** The buyers of one video, column or live room, split into card and WeChat payments, with totals. */
    static Answer orders(Request r, String kind, String targetId) {
        String table = kind.equals("video") ? "videos" : kind.equals("column") ? "video_columns" : "live_rooms";
        JsonObject target = own(r, table, targetId);
        if (target == null) return Answer.fail("201", "课程不存在");
        List<JsonObject> rows = ordersOf(r, kind, targetId);
        if (rows.isEmpty()) return Answer.fail("199", "暂无订单");
        JsonArray cardList = new JsonArray();
        JsonArray wxList = new JsonArray();
        BigDecimal times = BigDecimal.ZERO;
        BigDecimal stored = BigDecimal.ZERO;
        BigDecimal wechat = BigDecimal.ZERO;
        int dateCards = 0;
        for (JsonObject order : rows) {
            String cardType = Store.text(order, "card_type");
            if ("0".equals(Store.text(order, "payment"))) {
                wxList.add(order);
                wechat = wechat.add(amount(order, "money"));
            } else {
                cardList.add(order);
                if ("1".equals(cardType)) times = times.add(amount(order, "piont"));
                if ("2".equals(cardType)) dateCards++;
                if ("3".equals(cardType)) stored = stored.add(amount(order, "money"));
            }
        }
        JsonObject list = new JsonObject();
        list.add("card_list", cardList);
        list.add("wx_list", wxList);
        JsonObject out = new JsonObject();
        out.addProperty("hits", Store.text(target, "hits"));
        out.addProperty("num", String.valueOf(rows.size()));
        out.addProperty("c_total", times.stripTrailingZeros().toPlainString());
        out.addProperty("q_count", String.valueOf(dateCards));
        out.addProperty("z_total", stored.stripTrailingZeros().toPlainString());
        out.addProperty("w_total", wechat.stripTrailingZeros().toPlainString());
        out.add("list", list);
        return Answer.ok(out);
    }

    static List<JsonObject> ordersOf(Request r, String kind, String targetId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject order : r.store.where("online_orders", "kind", kind)) {
            if (Store.text(order, "video_id").equals(targetId)) rows.add(order);
        }
        return rows;
    }

    // ---- shared ----

    static Answer setWeixin(Request r, String table) {
        JsonObject row = own(r, table, r.str("id"));
        if (row == null) return Answer.fail("201", "记录不存在");
        row.addProperty("is_weixin", r.str("is_weixin"));
        return Answer.ok("设置成功", "");
    }

    static List<JsonObject> liveRooms(Request r) {
        List<JsonObject> rows = newestFirst(venueRows(r, "live_rooms"));
        for (JsonObject room : rows) {
            int online = 0;
            for (JsonObject user : r.store.where("live_users", "live_id", Store.text(room, "id"))) {
                if ("1".equals(Store.text(user, "status"))) online++;
            }
            room.addProperty("online", String.valueOf(online));
        }
        return rows;
    }

    static JsonObject room(Request r, String key) {
        return own(r, "live_rooms", r.str(key));
    }

    static List<JsonObject> venueRows(Request r, String table) {
        return r.store.where(table, "ven_id", String.valueOf(r.session.venId));
    }

    /** The row of this id in the session's venue, or null. */
    static JsonObject own(Request r, String table, String id) {
        for (JsonObject row : venueRows(r, table)) {
            if (Store.text(row, "id").equals(id)) return row;
        }
        return null;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort((a, b) -> Long.compare(parse(Store.text(b, "id")), parse(Store.text(a, "id"))));
        return out;
    }

    /** The column as the list shows it: snum is how many videos it holds now. */
    static JsonObject columnView(JsonObject column) {
        JsonObject view = column.deepCopy();
        view.remove("videos");
        view.remove("cards");
        view.addProperty("snum", String.valueOf(column.getAsJsonArray("videos").size()));
        return view;
    }

    static List<JsonObject> columnVideos(Request r, JsonObject column) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : column.getAsJsonArray("videos")) {
            JsonObject video = own(r, "videos", Store.text(e.getAsJsonObject(), "video_id"));
            if (video != null) rows.add(video);
        }
        return rows;
    }

    static JsonObject entry(JsonArray videos, String videoId) {
        for (JsonElement e : videos) {
            if (Store.text(e.getAsJsonObject(), "video_id").equals(videoId)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject settings(Request r) {
        JsonObject row = r.store.find("video_settings", "ven_id", String.valueOf(r.session.venId));
        return row == null ? new JsonObject() : row;
    }

    static String setting(Request r, String field) {
        return Store.text(settings(r), field);
    }

    /** The card list the app sends under "videos" (left out when empty). */
    static JsonArray cards(Request r) {
        JsonElement given = r.pdata.get("videos");
        return given != null && given.isJsonArray() ? given.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** usrlimit 1 visitors pay fprice, 10 members pay hprice, 11 both; the other price is 0. */
    static void prices(Request r, JsonObject row) {
        String limit = r.str("usrlimit");
        row.addProperty("hprice", "10".equals(limit) || "11".equals(limit) ? r.str("hprice") : "0");
        row.addProperty("fprice", "1".equals(limit) || "11".equals(limit) ? r.str("fprice") : "0");
    }

    static void copy(Request r, JsonObject row, String... fields) {
        for (String f : fields) row.addProperty(f, r.str(f));
    }

    static List<String> ids(String joined) {
        List<String> out = new ArrayList<>();
        for (String id : Arrays.asList(joined.split(","))) {
            if (!id.trim().isEmpty() && !out.contains(id.trim())) out.add(id.trim());
        }
        return out;
    }

    static BigDecimal amount(JsonObject row, String field) {
        try {
            return new BigDecimal(Store.text(row, field));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static long parse(String number) {
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
