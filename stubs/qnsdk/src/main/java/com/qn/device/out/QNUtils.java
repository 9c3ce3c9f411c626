// Stand-in for the QN SDK's QNUtils: reads a JSON flag that may be an int or a boolean as 1/0.
package com.qn.device.out;

import org.json.JSONException;
import org.json.JSONObject;

public class QNUtils {
    public static int getIntMaybeBoolean(JSONObject json, String key) throws JSONException {
        Object value = json.get(key);
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        return json.getInt(key);
    }
}
