// Stand-in for the QN scale SDK's QNBleOTAListener: the firmware-upgrade events of a scale.
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

public interface QNBleOTAListener {
    void onOTAStart(QNBleDevice device);

    void onOTAUpgrading(QNBleDevice device);

    void onOTAProgress(QNBleDevice device, int progress, int step);

    void onOTACompleted(QNBleDevice device);

    void onOTAFailed(QNBleDevice device, int errorCode);
}
