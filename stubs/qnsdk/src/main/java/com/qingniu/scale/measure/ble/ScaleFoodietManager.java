// Stand-in for the QN SDK's ScaleFoodietManager: the connection to a kitchen scale. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.scale.measure.ble;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;

public class ScaleFoodietManager {
    private static ScaleFoodietManager instance;
    private final Context context;
    private String mac;

    private ScaleFoodietManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScaleFoodietManager getInstance(Context context) {
        if (instance == null) instance = new ScaleFoodietManager(context);
        return instance;
    }

    public void startConnect(BleScale scale) {
        mac = scale.getMac();
        StandInScale.reportUnreachable(context, mac);
    }

    public void stopConnect() {
        mac = null;
    }
}
