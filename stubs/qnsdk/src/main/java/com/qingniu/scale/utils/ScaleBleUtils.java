// Stand-in for the QN SDK's ScaleBleUtils: classifies an advertising scale. A QN scale's manufacturer
// data starts with its kind code and two-byte model id: kind 0 Bluetooth scale (100), 1 broadcast
// scale (120), 2 new-protocol broadcast scale (121), 3 kitchen scale (123), 4 old kitchen scale (101),
// 5 user-managed scale (140), 6 height scale (160).
package com.qingniu.scale.utils;

import com.qingniu.qnble.scanner.ScanResult;

public class ScaleBleUtils {
    private static final int[] TYPES = {100, 120, 121, 123, 101, 140, 160};

    public static boolean isQNScale(ScanResult result) {
        byte[] data = result.getScanRecord() == null ? null : result.getScanRecord().getManufacturerData();
        return data != null && data.length >= 3 && (data[0] & 0xFF) < TYPES.length;
    }

    public static int checkScaleType(ScanResult result) {
        return isQNScale(result) ? TYPES[result.getScanRecord().getManufacturerData()[0] & 0xFF] : -1;
    }

    /** The model id carried in the manufacturer data, as four hex digits. */
    public static String modelId(ScanResult result) {
        byte[] data = result.getScanRecord().getManufacturerData();
        return String.format("%02X%02X", data[1], data[2]);
    }
}
