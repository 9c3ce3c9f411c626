/*
 * Turns connection, weight and error broadcasts for one kitchen scale into
 * QNBleKitchenDataListener callbacks. The scale is set through setDevice. Broadcasts are handled
 * only while that device is set and has a non-empty MAC. A scale-info listener registered in the
 * constructor records the display unit, and each weight reading is stamped with that unit.
 * Disconnect and error callbacks clear the device, so later broadcasts are dropped until setDevice
 * is called again.
 */
package com.qn.device.out;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qingniu.scale.config.RealScaleInfoListener;
import com.qingniu.scale.config.RealScaleInfoManager;
import com.qingniu.scale.model.ScaleInfo;
import com.qingniu.utils.NumberUtils;
import com.qn.device.listener.QNBleKitchenDataListener;

import sdk.internal.core.util.QNLogger;

/**
 * 蓝牙通信的广播接收器，负责接收秤产生的蓝牙通信数据，处理后加工成业务数据，回调给用户。
 */
public class KitchenEventReceiver extends BroadcastReceiver {

    private QNBleKitchenDataListener listener;
    /**
     * Stays 0 until the first matching scale-info callback, so early readings carry unit 0.
     */
    private int unit;
    private QNBleKitchenDevice kitchenDevice;

    public KitchenEventReceiver(QNBleKitchenDataListener listener) {
        this.listener = listener;
        registerScaleInfoListener();
    }

    private void registerScaleInfoListener() {
        // Registered through the shared RealScaleInfoManager instance, so the unit is updated from
        // scale info reported outside the broadcasts.
        RealScaleInfoManager.getInstance().setRealScaleInfoListener(new RealScaleInfoListener() {
            @Override
            public void onScaleInfo(ScaleInfo scaleInfo) {
                // Only category 101 updates the unit, mapping scale units 1 to 5 to 10 to 14. For
                // example, scale unit 3 becomes 12. Other units or categories leave the last value
                // in place.
                if (scaleInfo.getScaleCategory() == 101) {
                    switch (scaleInfo.getScaleUnit()) {
                        case 1:
                            unit = 10;
                            break;
                        case 2:
                            unit = 11;
                            break;
                        case 3:
                            unit = 12;
                            break;
                        case 4:
                            unit = 13;
                            break;
                        case 5:
                            unit = 14;
                            break;
                        default:
                            return;
                    }
                }
            }
        });
    }

    public void setDevice(QNBleKitchenDevice device) {
        this.kitchenDevice = device;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (kitchenDevice == null) {
            QNLogger.error("KitchenEventReceiver", "当前device为null");
            return;
        }
        final String curMac = kitchenDevice.getMac();
        if (TextUtils.isEmpty(curMac)) {
            QNLogger.error("KitchenEventReceiver", "当前curMac为null");
            return;
        }

        String action = intent.getAction();
        switch (action) {
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE":
                int status = intent.getIntExtra("com.qingniu.ble.EXTRA_CONNECTION_STATE", 0);
                // State broadcasts that name a different device address are ignored.
                String address = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // An empty or missing address is accepted and treated as the current device.
                if (!TextUtils.isEmpty(address) && !address.equals(curMac)) {
                    QNLogger.error("KitchenEventReceiver",
                            "当前address与curMac匹配不上" + "  address: " + address + "  curMac: " + curMac);
                    return;
                }
                switch (status) {
                    case 2:
                        if (listener != null) {
                            listener.onBleKitchenConnecting(kitchenDevice);
                        } else QNLogger.error("KitchenEventReceiver", "当前listener为null");
                        QNLogger.info("KitchenEventReceiver", "蓝牙厨房秤正在连接");
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onBleKitchenConnected(kitchenDevice);
                        } else QNLogger.error("KitchenEventReceiver", "当前listener为null");
                        QNLogger.info("KitchenEventReceiver", "蓝牙厨房秤已连接");
                        break;
                    // States -1 and 0 are handled the same way.
                    case -1:
                    case 0:
                        if (listener != null) {
                            listener.onBleKitchenDisconnected(kitchenDevice);
                            // The device is cleared only when a listener exists, so without one
                            // the receiver keeps handling broadcasts.
                            kitchenDevice = null;
                        } else {
                            QNLogger.error("KitchenEventReceiver", "当前listener为null");
                        }
                        QNLogger.info("KitchenEventReceiver", "蓝牙厨房秤已断开连接");
                        break;
                }
                break;
            case "com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA":
                String curAddress = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
                // Stricter than the state case: weight data without an address is rejected as
                // well.
                if (TextUtils.isEmpty(curAddress) || !curAddress.equals(curMac)) {
                    QNLogger.error("KitchenEventReceiver",
                            "当前address与curMac匹配不上" + "  address: " + curAddress + "  curMac: " + curMac);
                    return;
                }
                boolean isPeel = intent.getBooleanExtra("com.qingniu.scale.constant.EXTRA_IS_WEIGHT_PEEL", false);
                double weight = intent.getDoubleExtra("com.qingniu.scale.constant.EXTRA_WEIGHT", 0);
                boolean isNegative = intent.getBooleanExtra("com.qingniu.scale.constant.EXTRA_IS_WEIGHT_NEGATIVE", false);
                boolean isOverload = intent.getBooleanExtra("com.qingniu.scale.constant.EXTRA_IS_WEIGHT_OVERLOAD", false);
                int scaeVersion = intent.getIntExtra("com.qingniu.scale.constant.EXTRA_SCALE_VERSION", 0);
                boolean isStable = intent.getBooleanExtra("com.qingniu.scale.constant.EXTRA_IS_STEADY", false);
                double weightRadio = intent.getDoubleExtra("com.qingniu.scale.constant.EXTRA_WEIGHTRADIO", 1);
                weightRadio = Double.valueOf(NumberUtils.format((float) weightRadio));
                // A new object is built for each reading, taking the MAC, name, mode id and RSSI
                // from the stored device and the flags and weight from the intent, so the stored
                // device is never changed.
                QNBleKitchenDevice device = new QNBleKitchenDevice();
                device.setBluetooth(true);//是否是蓝牙通道
                device.setNegative(isNegative);//是否为负重
                device.setOverload(isOverload);//是否过载
                device.setPeel(isPeel);//是否为去皮删称
                // Uses the unit last captured from scale info, not a value from this intent.
                device.setUnit(unit);
                device.setWeight(weight);//重量
                device.setStable(isStable);//是否稳定
                device.setRSSI(kitchenDevice.getRSSI());
                device.setMac(kitchenDevice.getMac());
                device.setModeId(kitchenDevice.getModeId());
                device.setName(kitchenDevice.getName());
                if (listener != null) {
                    listener.onGetBleKitchenWeight(device, weight);
                } else QNLogger.error("KitchenEventReceiver", "当前listener为null");
                break;
            case "com.qingniu.ble.BROADCAST_ERROR":
                // Defaults to 0 when the extra is absent. As with a disconnect, the device is
                // cleared only when the listener is present.
                int errorCode = intent.getIntExtra("com.qingniu.ble.EXTRA_ERROR_CODE", 0);
                if (listener != null) {
                    listener.onBleKitchenError(kitchenDevice, errorCode);
                    kitchenDevice = null;
                } else QNLogger.error("KitchenEventReceiver", "当前listener为null");
                break;
        }
    }

}
