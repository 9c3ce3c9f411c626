// Stand-in for the QN SDK's TapeBleService: the connection to a tape-measure ruler. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.tape.ble;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.tape.model.TapeUser;

public class TapeBleService {
    public static void start(Context context, TapeUser user) {
        StandInScale.reportUnreachable(context, user.getMac());
    }

    /**
     * Empty here; the SDK's stop ends its tape service.
     */
    public static void stop(Context context) {
    }
}
