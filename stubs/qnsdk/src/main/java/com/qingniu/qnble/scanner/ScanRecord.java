// Stand-in for the QN SDK's ScanRecord: the advertising data of a scan, parsed from its AD structures
// (length, type, data): the local name (0x08/0x09) and the manufacturer data (0xFF).
package com.qingniu.qnble.scanner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ScanRecord {
    private final String deviceName;
    private final byte[] manufacturerData;

    private ScanRecord(String deviceName, byte[] manufacturerData) {
        this.deviceName = deviceName;
        this.manufacturerData = manufacturerData;
    }

    public String getDeviceName() {
        return deviceName;
    }

    /** Manufacturer data after its two-byte company id, or null when there is none. */
    public byte[] getManufacturerData() {
        return manufacturerData;
    }

    public static ScanRecord parseFromBytes(byte[] bytes) {
        if (bytes == null) return null;
        String name = null;
        byte[] manufacturer = null;
        int i = 0;
        while (i < bytes.length) {
            int length = bytes[i] & 0xFF;
            if (length == 0 || i + 1 + length > bytes.length) break;
            int type = bytes[i + 1] & 0xFF;
            byte[] data = Arrays.copyOfRange(bytes, i + 2, i + 1 + length);
            if (type == 0x08 || type == 0x09) {
                name = new String(data, StandardCharsets.UTF_8);
            } else if (type == 0xFF && data.length >= 2) {
                manufacturer = Arrays.copyOfRange(data, 2, data.length);
            }
            i += length + 1;
        }
        return new ScanRecord(name, manufacturer);
    }
}
