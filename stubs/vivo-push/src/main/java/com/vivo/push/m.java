// Stand-in for the vivo push SDK's call-spacing guard (obfuscated name m): a call is allowed when at
// least two seconds passed since the previous accepted call's elapsedRealtime.
package com.vivo.push;

import android.os.SystemClock;

public final class m {
    private static final m INSTANCE = new m();
    private static final long MIN_INTERVAL_MS = 2000;

    public static m a() {
        return INSTANCE;
    }

    public static boolean a(long lastCallTime) {
        return lastCallTime == 0 || SystemClock.elapsedRealtime() - lastCallTime >= MIN_INTERVAL_MS;
    }
}
