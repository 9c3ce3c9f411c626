// Part of the stand-in backend: the reply envelope {code, msg, _token, tdata}. Codes as the app
// reads them (http/ResponseParser.kt and callers): "200" success, "199" an empty list, "100" an
// unknown or expired token (TokenInterceptor), any other code an error whose msg the app shows.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;

public final class Answer {
    private static final Gson GSON = new Gson();

    public final String code;
    public final String msg;
    public final JsonElement tdata;
    private String token;

    private Answer(String code, String msg, JsonElement tdata) {
        this.code = code;
        this.msg = msg;
        this.tdata = tdata;
    }

    public static Answer ok(Object tdata) {
        return ok("成功", tdata);
    }

    /** Success; a null tdata leaves tdata out. */
    public static Answer ok(String msg, Object tdata) {
        return new Answer("200", msg, tdata == null ? null : GSON.toJsonTree(tdata));
    }

    public static Answer fail(String code, String msg) {
        return new Answer(code, msg, null);
    }

    /** Any code with a tdata (the backlog reminders send their settings along with code 199). */
    public static Answer of(String code, String msg, Object tdata) {
        return new Answer(code, msg, tdata == null ? null : GSON.toJsonTree(tdata));
    }

    /** The rows, or code 199 when there are none. */
    public static Answer list(List<JsonObject> rows) {
        return rows.isEmpty() ? fail("199", "暂无数据") : ok(Store.array(rows));
    }

    /** The page of rows asked for by pdata page (from 1) and num, or code 199 when it is empty. */
    public static Answer page(Request request, List<JsonObject> rows) {
        int num = request.num("num", 10);
        int from = Math.max(0, (request.num("page", 1) - 1) * num);
        return list(from >= rows.size() ? List.of() : rows.subList(from, Math.min(rows.size(), from + num)));
    }

    /** Answers with this _token instead of the request's own (GET_TOKEN hands out a new one). */
    public Answer token(String token) {
        this.token = token;
        return this;
    }

    /** The envelope; the pictures the store names as "/img/…" are answered at base (the stand-in's address). */
    JsonObject envelope(String requestToken, String base) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.addProperty("_token", token != null ? token : requestToken);
        if (tdata != null) out.add("tdata", addressed(tdata.deepCopy(), base));
        return out;
    }

    private static JsonElement addressed(JsonElement e, String base) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/img/")) {
            return new JsonPrimitive(base + e.getAsString().substring(1));
        }
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(f -> f.setValue(addressed(f.getValue(), base)));
        if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, addressed(e.getAsJsonArray().get(i), base));
        }
        return e;
    }
}
