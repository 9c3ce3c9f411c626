// Stand-in for the QN SDK's QNBleDevice: a scale found by a scan. A device built from a model id and
// address is an ordinary Bluetooth body-fat scale (type 100, category 100, the standard four-electrode
// algorithm 3) with none of the optional features; one built from raw advertising data takes its kind
// and model from the QN manufacturer data (see ScaleBleUtils).
package com.qn.device.out;

import android.bluetooth.BluetoothDevice;

import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

import java.io.Serializable;

public class QNBleDevice implements Serializable {
    private String mac;
    private String modeId;
    private String bluetoothName;
    private int rssi;
    private int deviceType;
    private int scaleCategory;
    private int calcMethod;
    private boolean supportWifi;

    public QNBleDevice init(String modelId, String mac) {
        this.modeId = modelId;
        this.mac = mac;
        this.deviceType = 100;
        this.scaleCategory = 100;
        this.calcMethod = 3;
        return this;
    }

    /** Null when the advertising data is not a QN scale's. */
    public QNBleDevice buildFromScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(scanRecord), rssi, null);
        if (!ScaleBleUtils.isQNScale(result)) return null;
        init(ScaleBleUtils.modelId(result), device.getAddress());
        deviceType = ScaleBleUtils.checkScaleType(result);
        bluetoothName = result.getScanRecord().getDeviceName();
        this.rssi = rssi;
        return this;
    }

    /** deviceData is the model id the Flutter plugin read from the advertising data. */
    public QNBleDevice buildFromFlutter(String mac, String deviceData) {
        return init(deviceData, mac);
    }

    public String getMac() { return mac; }
    public String getModeId() { return modeId; }
    public String getBluetoothName() { return bluetoothName; }
    public void setBluetoothName(String bluetoothName) { this.bluetoothName = bluetoothName; }
    public int getRssi() { return rssi; }
    public void setRssi(int rssi) { this.rssi = rssi; }
    public int getDeviceType() { return deviceType; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public int getScaleCategory() { return scaleCategory; }
    public int getCalcMethod() { return calcMethod; }
    public boolean isSupportWifi() { return supportWifi; }
    public void setSupportWifi(boolean supportWifi) { this.supportWifi = supportWifi; }

    /** 0 body-fat scale; 1 weight-only scale; 8 and 12 name special algorithm families. */
    public int getScaleKind() { return 0; }
    public boolean getOneToOne() { return false; }
    public boolean isUserScale() { return deviceType == 140; }
    public boolean isVaScale() { return false; }
    public boolean isOldWspScale() { return false; }
    public boolean isNewWspScale() { return false; }
    public boolean isLefuScale() { return false; }
    public boolean isNormalPregnantScale() { return false; }
    public boolean isNewBroadcastProtocol() { return false; }
    public boolean isSupportEightElectrodes() { return false; }
    public boolean isSupportUpdateIdentifyWeight() { return false; }
    public boolean isSupportVisitorResistanceAdjust() { return false; }
    public boolean isSupportReadDeviceInfo() { return false; }
    public boolean isSupportReadSN() { return false; }
    public boolean isSupportEncryptRes() { return false; }
    public boolean isSupportAdjustBodyAge() { return false; }
    public boolean isSupportBabyCarryingModel() { return false; }
    public boolean isSupportBuzzer() { return false; }
    public boolean isSupportBow() { return false; }

    @Override
    public String toString() {
        return "QNBleDevice{mac=" + mac + ", modeId=" + modeId + ", name=" + bluetoothName + ", type=" + deviceType + "}";
    }
}
