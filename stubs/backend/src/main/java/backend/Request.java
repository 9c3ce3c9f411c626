// Part of the stand-in backend: one decrypted request: its MCA, the whole JSON body, its pdata, the
// session of its _token, and the store.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Request {
    public final String mca;
    public final JsonObject body;
    public final JsonObject pdata;
    public final String token;
    public final Session session;
    public final Store store;

    Request(JsonObject body, Store store) {
        this.body = body;
        this.store = store;
        this.mca = Store.text(body, "MCA");
        JsonElement p = body.get("pdata");
        this.pdata = p != null && p.isJsonObject() ? p.getAsJsonObject() : new JsonObject();
        this.token = Store.text(body, "_token");
        this.session = store.session(token);
    }

    /** A pdata value as text ("" when absent). */
    public String str(String key) {
        return Store.text(pdata, key);
    }

    /** A pdata value as a number, or def when absent or not a number. */
    public int num(String key, int def) {
        try {
            return Integer.parseInt(str(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
