// Stand-in for the QN SDK's YLPacker, which unpacks the SDK's packed data (authorisation file, hmac).
// The vendor's packing is not decoded here: the stand-in's packed form is the plain JSON text itself,
// so unpack hands back text that is a JSON object and null for anything else (such as vendor-packed
// data), which the callers treat as data they cannot read.
package com.yl.pack;

import org.json.JSONException;
import org.json.JSONObject;

public class YLPacker {
    public static String unpack(String packed) {
        if (packed == null) {
            return null;
        }
        try {
            new JSONObject(packed);
            return packed;
        } catch (JSONException e) {
            return null;
        }
    }
}
