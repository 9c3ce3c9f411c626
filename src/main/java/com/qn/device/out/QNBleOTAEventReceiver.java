/*
 * Relays firmware-update (OTA) broadcast intents to a listener for one device, with the broadcast
 * action choosing the listener callback and progress or error codes read from intent extras.
 * setDevice must be called before broadcasts arrive, otherwise onReceive logs and drops them; a
 * device with an empty MAC is dropped the same way.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qn.device.listener.QNBleOTAListener;

import sdk.internal.core.util.QNLogger;

public class QNBleOTAEventReceiver extends BroadcastReceiver {
    private QNBleOTAListener otaListener;
    /**
     * Device passed to every callback; null until setDevice is called.
     */
    private QNBleDevice device;

    public QNBleOTAEventReceiver(QNBleOTAListener otaListener) {
        this.otaListener = otaListener;
    }

    public QNBleOTAListener getOtaListener() {
        return otaListener;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (device == null) {
            QNLogger.log("QNBleOTAEventReceiver", "当前device为null");
            return;
        }
        if (TextUtils.isEmpty(device.getMac())) {
            QNLogger.log("QNBleOTAEventReceiver", "当前curMac为null");
            return;
        }
        switch (intent.getAction()) {
            case "action_ota_start":
                otaListener.onOTAStart(device);
                break;
            case "action_ota_progress":
                int progress = intent.getIntExtra("extra_ota_progress", 0);
                // Only the progress extra is forwarded, defaulting to 0 when absent; the third
                // argument is always 0.
                otaListener.onOTAProgress(device, progress, 0);

                break;
            case "action_ota_upgrading":
                otaListener.onOTAUpgrading(device);
                break;
            case "action_ota_completed":
                otaListener.onOTACompleted(device);
                break;
            // A generic BLE error broadcast and an OTA failure both end in onOTAFailed, and a
            // missing error-code extra is reported as 0.
            case "com.qingniu.ble.BROADCAST_ERROR":
            case "action_ota_failed":
                int errorCode = intent.getIntExtra("com.qingniu.ble.EXTRA_ERROR_CODE", 0);
                otaListener.onOTAFailed(device, errorCode);
                break;
        }
    }
}
