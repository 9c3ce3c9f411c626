// Stand-in for the QN scale SDK's QNBleStateListener: the phone's Bluetooth state.
package com.qn.device.listener;

import com.qn.device.constant.QNBLEState;

public interface QNBleStateListener {
    void onBleSystemState(QNBLEState state);
}
