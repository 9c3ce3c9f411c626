// Stand-in for the vivo push SDK's log (obfuscated name t): c() logs at info level.
package com.vivo.push.util;

import android.util.Log;

public final class t {
    public static void c(String tag, String msg) {
        Log.i(tag, msg);
    }
}
