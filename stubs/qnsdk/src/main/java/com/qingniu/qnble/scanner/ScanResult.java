// Stand-in for the QN SDK's ScanResult: one device seen by a scan with its advertising data.
package com.qingniu.qnble.scanner;

import android.bluetooth.BluetoothDevice;

public class ScanResult {
    private final BluetoothDevice device;
    private final ScanRecord scanRecord;
    private final int rssi;

    public ScanResult(BluetoothDevice device, ScanRecord scanRecord, int rssi, Long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
    }

    public BluetoothDevice getDevice() { return device; }

    public String getMac() { return device == null ? null : device.getAddress(); }

    public ScanRecord getScanRecord() { return scanRecord; }

    public int getRssi() { return rssi; }
}
