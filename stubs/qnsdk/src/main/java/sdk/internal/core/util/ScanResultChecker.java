// Stand-in for the QN SDK's ScanResultChecker: a scan result is usable when it has a device address
// and advertising data.
package sdk.internal.core.util;

import com.qingniu.qnble.scanner.ScanResult;

public class ScanResultChecker {
    public static boolean isValid(ScanResult result) {
        return result != null && result.getMac() != null && result.getScanRecord() != null;
    }
}
