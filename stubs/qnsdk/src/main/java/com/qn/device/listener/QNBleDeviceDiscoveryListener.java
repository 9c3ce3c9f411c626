// Stand-in for the QN scale SDK's QNBleDeviceDiscoveryListener: the scan's events: started, a scale found, stopped, failed.
package com.qn.device.listener;

import com.qn.device.out.QNBleDevice;

public interface QNBleDeviceDiscoveryListener {
    void onStartScan();

    void onDeviceDiscover(QNBleDevice device);

    void onStopScan();

    void onScanFail(int code);
}
