// Stand-in for the QN SDK's QNBleKitchenDevice: a kitchen scale and its latest reading.
package com.qn.device.out;

import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

public class QNBleKitchenDevice {
    private String mac;
    private String modeId;
    private String name;
    private int RSSI;
    private boolean legacy;
    private boolean bluetooth;
    private boolean negative;
    private boolean overload;
    private boolean peel;
    private boolean stable;
    private int unit;
    private double weight;

    public void buildData(ScanResult result, boolean legacyScale) {
        mac = result.getMac();
        modeId = ScaleBleUtils.modelId(result);
        name = result.getScanRecord().getDeviceName();
        RSSI = result.getRssi();
        legacy = legacyScale;
    }

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getModeId() { return modeId; }
    public void setModeId(String modeId) { this.modeId = modeId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getRSSI() { return RSSI; }
    public void setRSSI(int RSSI) { this.RSSI = RSSI; }
    public void setBluetooth(boolean bluetooth) { this.bluetooth = bluetooth; }
    public void setNegative(boolean negative) { this.negative = negative; }
    public void setOverload(boolean overload) { this.overload = overload; }
    public void setPeel(boolean peel) { this.peel = peel; }
    public void setStable(boolean stable) { this.stable = stable; }
    public void setUnit(int unit) { this.unit = unit; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
}
