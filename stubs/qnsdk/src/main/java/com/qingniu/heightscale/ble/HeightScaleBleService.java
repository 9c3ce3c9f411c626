// Stand-in for the QN SDK's HeightScaleBleService: the connection to a height-and-weight station. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.heightscale.ble;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

public class HeightScaleBleService {
    public static void start(Context context, BleScale scale, BleUser user) {
        StandInScale.reportUnreachable(context, scale.getMac());
    }

    public static void stop(Context context) {
    }
}
