// The stand-in body-fat scale (no Bluetooth hardware exists here): the one scale a scan finds and a
// connect reaches. Its name, address, model and the reading it reports on the next measurement can be
// set, e.g. by a test standing a person on it.
package com.qingniu.qnble.scanner;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class StandInScale {
    public static String mac = "C4:F3:12:00:00:01";
    public static String name = "QN-Scale";
    public static String modelId = "0001";
    public static int rssi = -60;
    /** The weight the person on the scale has, in kg. */
    public static double weight = 62.5;
    /** Whole-body impedance at 50 kHz and 500 kHz, in ohms; 0 for a weight-only reading. */
    public static int resistance50 = 480;
    public static int resistance500 = 430;
    public static int heartRate = 0;
    public static int battery = 80;

    /**
     * What a connection service reports for a scale that is not the stand-in scale: it cannot be
     * reached, so the connect fails with BROADCAST_ERROR (error code 1, not found).
     */
    public static void reportUnreachable(Context context, String mac) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("com.qingniu.ble.BROADCAST_ERROR")
                .putExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS", mac)
                .putExtra("com.qingniu.ble.EXTRA_ERROR_CODE", 1));
    }
}
