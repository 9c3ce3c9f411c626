// Part of the stand-in backend: the in-memory store. Tables of JSON rows seeded from seed.json
// (one top-level array per table), plus the sessions keyed by token.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();

    /** A store holding the rows of seed.json. */
    public static Store seeded() {
        Store store = new Store();
        store.reset();
        return store;
    }

    /** Puts every table back to the rows of seed.json (sessions stay). */
    public synchronized void reset() {
        Store store = this;
        tables.clear();
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                for (JsonElement row : table.getValue().getAsJsonArray()) {
                    store.table(table.getKey()).add(row.getAsJsonObject());
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /** The live rows of a table (created empty when unknown). */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Rows whose field, read as text, equals value. */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (value.equals(text(row, field))) rows.add(row);
        }
        return rows;
    }

    /** The first row whose field equals value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Adds a row; when it has no value under idField it gets the next number in that table. */
    public synchronized JsonObject insert(String table, String idField, JsonObject row) {
        if (!row.has(idField)) {
            long max = 0;
            for (JsonObject r : table(table)) {
                try {
                    max = Math.max(max, Long.parseLong(text(r, idField)));
                } catch (NumberFormatException ignored) {
                }
            }
            row.addProperty(idField, String.valueOf(max + 1));
        }
        table(table).add(row);
        return row;
    }

    /** Removes the rows whose field equals value; returns how many went. */
    public synchronized int delete(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        table(table).removeAll(rows);
        return rows.size();
    }

    public synchronized Session issueToken() {
        Session session = new Session(UUID.randomUUID().toString().replace("-", ""));
        sessions.put(session.token, session);
        return session;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A field as text: "" when absent or null, the string itself, or the JSON of anything else. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row.get(field);
        if (value == null || value.isJsonNull()) return "";
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A copy of the row with only the given fields. */
    public static JsonObject pick(JsonObject row, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) out.add(f, row.get(f).deepCopy());
        }
        return out;
    }

    /**
     * The shared operation log (read by system_getSystemLogList): records that the request's admin
     * did an operation in the session's venue. The module and the operation are looked up by name
     * in "log_groups" (the modules and their operations the log filter lists) and added when new.
     */
    public synchronized void log(Request r, String module, String operation, String notice) {
        JsonObject mod = group(module, "1", "0");
        JsonObject op = group(operation, "0", text(mod, "id"));
        JsonObject admin = find("admins", "admin_id", r.session.adminId == null ? "" : r.session.adminId);
        String[] mca = r.mca.split("_", 2);
        JsonObject row = new JsonObject();
        row.addProperty("admin_id", r.session.adminId);
        row.addProperty("venid", r.session.venId);
        row.addProperty("channel", "app");
        row.addProperty("clas", mca[0]);
        row.addProperty("fuc", mca.length > 1 ? mca[1] : "");
        row.addProperty("module_id", text(mod, "id"));
        row.addProperty("group_id", text(op, "id"));
        row.addProperty("ip", "127.0.0.1");
        row.addProperty("itime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        row.addProperty("oname", module);
        row.addProperty("mname", operation);
        row.addProperty("notice", notice);
        row.addProperty("opname", admin == null ? "" : text(admin, "realname"));
        insert("operation_logs", "id", row);
    }

    private JsonObject group(String name, String isModule, String pid) {
        for (JsonObject g : table("log_groups")) {
            if (text(g, "name").equals(name) && text(g, "is_module").equals(isModule) && text(g, "pid").equals(pid)) return g;
        }
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("is_module", isModule);
        g.addProperty("pid", pid);
        return insert("log_groups", "id", g);
    }

    /**
     * For tests only (the payment happens outside the app): marks an SMS recharge order of
     * "sms_recharges" paid and adds its message count to its venue's balance in "sms_accounts".
     */
    public synchronized void markSmsRechargePaid(String orderId) {
        JsonObject order = find("sms_recharges", "id", orderId);
        if (order == null || "1".equals(text(order, "status"))) return;
        order.addProperty("status", "1");
        order.addProperty("stime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        JsonObject account = find("sms_accounts", "ven_id", text(order, "ven_id"));
        if (account != null) {
            account.addProperty("val", String.valueOf(Long.parseLong(text(account, "val")) + Long.parseLong(text(order, "mnun"))));
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
