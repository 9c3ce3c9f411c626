// Stand-in for the QN SDK's BleScanService. Scanning finds the stand-in scale (StandInScale): the
// scan start and the scale's appearance are broadcast locally to the SDK's BleScanner.
package com.qingniu.qnble.scanner;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BleScanService {
    public static final String ACTION_START_SCAN = "action_start_scan";
    public static final String ACTION_DEVICE_APPEAR = "action_device_appear";
    public static final String ACTION_STOP_SCAN = "action_stop_scan";
    public static final String ACTION_SCAN_FAIL = "action_scan_fail";
    public static final String EXTRA_MAC = "extra_mac";
    public static final String EXTRA_NAME = "extra_name";
    public static final String EXTRA_MODEL_ID = "extra_model_id";
    public static final String EXTRA_RSSI = "extra_rssi";
    public static final String EXTRA_ERROR_CODE = "extra_error_code";

    public static void startScan(Context context, String scanId, boolean notCheckGPS) {
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
        lbm.sendBroadcast(new Intent(ACTION_START_SCAN));
        lbm.sendBroadcast(new Intent(ACTION_DEVICE_APPEAR)
                .putExtra(EXTRA_MAC, StandInScale.mac)
                .putExtra(EXTRA_NAME, StandInScale.name)
                .putExtra(EXTRA_MODEL_ID, StandInScale.modelId)
                .putExtra(EXTRA_RSSI, StandInScale.rssi));
    }

    public static void stopScan(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_STOP_SCAN));
    }
}
