// Stand-in for the QN SDK's QNBleRulerDevice: a tape-measure ruler found by a scan.
package com.qn.device.out;

public class QNBleRulerDevice {
    private String mac;
    private String modeId;
    private String bluetoothName;

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getModeId() { return modeId; }
    public void setModeId(String modeId) { this.modeId = modeId; }
    public String getBluetoothName() { return bluetoothName; }
    public void setBluetoothName(String bluetoothName) { this.bluetoothName = bluetoothName; }
}
