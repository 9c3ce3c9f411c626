// Stand-in for the QN SDK's ScaleBroadcastService: the listener for broadcast scales, which send their readings in advertisements. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.scale.measure.broadcast;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

public class ScaleBroadcastService {
    public static void start(Context context, BleScale scale, BleUser user, boolean notCheckGPS) {
        StandInScale.reportUnreachable(context, scale.getMac());
    }

    public static void stop(Context context) {
    }
}
