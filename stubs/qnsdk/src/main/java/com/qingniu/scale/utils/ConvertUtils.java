// Stand-in for the QN SDK's ConvertUtils: byte conversions of the scale protocols (big-endian).
package com.qingniu.scale.utils;

import java.io.ByteArrayOutputStream;

public class ConvertUtils {
    public static int byte2Int(byte b) {
        return b & 0xFF;
    }

    public static int twoByte2Int(byte high, byte low) {
        return (byte2Int(high) << 8) | byte2Int(low);
    }

    public static double twoByte2Double(byte high, byte low, double ratio) {
        return Math.round(twoByte2Int(high, low) * ratio * 100) / 100.0;
    }

    public static byte[] secondUtc2Bytes(long seconds) {
        return new byte[]{(byte) (seconds >> 24), (byte) (seconds >> 16), (byte) (seconds >> 8), (byte) seconds};
    }

    public static long secondBytes2Utc(byte b0, byte b1, byte b2, byte b3) {
        return ((long) byte2Int(b0) << 24) | ((long) byte2Int(b1) << 16) | ((long) byte2Int(b2) << 8) | byte2Int(b3);
    }

    /** Flattens numbers (one byte each) and byte arrays into one byte array. */
    public static byte[] objectArrayConvertToByteArray(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object part : parts) {
            if (part instanceof byte[]) {
                byte[] b = (byte[]) part;
                out.write(b, 0, b.length);
            } else if (part instanceof Number) {
                out.write(((Number) part).intValue());
            }
        }
        return out.toByteArray();
    }
}
