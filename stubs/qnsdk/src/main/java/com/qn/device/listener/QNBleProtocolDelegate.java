// Stand-in for the QN scale SDK's QNBleProtocolDelegate: the app-side BLE link a protocol handler
// would write through. No scale speaks over an app-side link here, so nothing is written to it.
package com.qn.device.listener;

public interface QNBleProtocolDelegate {
}
