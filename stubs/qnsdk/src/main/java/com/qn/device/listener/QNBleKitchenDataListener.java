// Stand-in for the QN scale SDK's QNBleKitchenDataListener: the events of a kitchen scale.
package com.qn.device.listener;

import com.qn.device.out.QNBleKitchenDevice;

public interface QNBleKitchenDataListener {
    void onBleKitchenConnecting(QNBleKitchenDevice device);

    void onBleKitchenConnected(QNBleKitchenDevice device);

    void onBleKitchenDisconnected(QNBleKitchenDevice device);

    void onGetBleKitchenWeight(QNBleKitchenDevice device, double weight);

    void onBleKitchenError(QNBleKitchenDevice device, int errorCode);
}
