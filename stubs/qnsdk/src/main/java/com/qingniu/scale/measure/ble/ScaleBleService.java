// Stand-in for the QN SDK's ScaleBleService, the connection to an ordinary Bluetooth body-fat scale.
// Connecting to the stand-in scale (StandInScale) runs one measurement: it reports connecting and
// connected, the weight settling, the impedance step, and then the measured data, computed for the
// connected user, as the SDK's local broadcasts; stop() disconnects it. Any other scale is unreachable.
package com.qingniu.scale.measure.ble;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.ScaleMeasuredBean;

import java.util.Date;

public class ScaleBleService {
    private static final String STATE = "com.qingniu.ble.BROADCAST_CONNECTION_STATE";
    private static final String EXTRA_STATE = "com.qingniu.ble.EXTRA_CONNECTION_STATE";
    private static final String EXTRA_ADDRESS = "com.qingniu.ble.EXTRA_DEVICE_ADDRESS";
    private static String connectedMac;

    public static void start(Context context, BleScale scale, BleUser user) {
        if (!StandInScale.mac.equals(scale.getMac())) {
            StandInScale.reportUnreachable(context, scale.getMac());
            return;
        }
        connectedMac = scale.getMac();
        Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(() -> measure(app, scale, user));
    }

    private static void measure(Context context, BleScale scale, BleUser user) {
        String mac = scale.getMac();
        state(context, mac, 2);
        state(context, mac, 1);
        send(context, new Intent("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA")
                .putExtra("com.qingniu.scale.constant.EXTRA_BATTERY_DATA", StandInScale.battery), mac);
        state(context, mac, 5);
        state(context, mac, 6);
        for (double part : new double[]{0.5, 0.9, 1.0}) {
            send(context, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT")
                    .putExtra("com.qingniu.scale.constant.EXTRA_WEIGHT", Math.round(StandInScale.weight * part * 10) / 10.0), mac);
        }
        if (StandInScale.resistance50 > 0) state(context, mac, 7);
        if (StandInScale.heartRate > 0) state(context, mac, 8);
        BleScaleData data = new BleScaleData();
        data.setMac(mac);
        data.setMeasureTime(new Date());
        data.setWeight(StandInScale.weight);
        data.setResistance50(StandInScale.resistance50);
        data.setResistance500(StandInScale.resistance500);
        data.setTrueResistance50(StandInScale.resistance50);
        data.setTrueResistance500(StandInScale.resistance500);
        data.setHeartRate(StandInScale.heartRate);
        data.init(scale.getAlgorithm(), user, 0);
        send(context, new Intent("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA")
                .putExtra("com.qingniu.scale.constant.EXTRA_MEASURED_DATA", new ScaleMeasuredBean(data, user, 0, 0)), mac);
        state(context, mac, 9);
    }

    private static void state(Context context, String mac, int state) {
        send(context, new Intent(STATE).putExtra(EXTRA_STATE, state), mac);
    }

    private static void send(Context context, Intent intent, String mac) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent.putExtra(EXTRA_ADDRESS, mac));
    }

    public static void stop(Context context) {
        if (connectedMac != null) {
            state(context.getApplicationContext(), connectedMac, 0);
            connectedMac = null;
        }
    }

    /** Switching the fat measurement needs a pregnancy scale; the stand-in scale is not one. */
    public static boolean setMeasureFatMode(Context context, boolean open) {
        return false;
    }
}
