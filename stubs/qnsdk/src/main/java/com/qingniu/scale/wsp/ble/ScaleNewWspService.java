// Stand-in for the QN SDK's ScaleNewWspService: the connection to a user-managed WSP scale. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.scale.wsp.ble;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

import java.util.List;

public class ScaleNewWspService {
    public static void start(Context context, BleScale scale, BleUser user) {
        StandInScale.reportUnreachable(context, scale.getMac());
    }

    /**
     * Empty here since start connects nothing; the SDK's stop ends its service.
     */
    public static void stop(Context context) {
    }

    public static boolean identifyWeight(Context context, double weight) {
        return false;
    }

    public static boolean deleteUser(Context context, List<Integer> userIndexList) {
        return false;
    }
}
