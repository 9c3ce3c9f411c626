// Stand-in for the QN SDK's OutSideOtaLogger: OTA lines for the app's log listener.
package com.qingniu.scale.ota.jieli;

import sdk.internal.core.util.QNLogger;

public class OutSideOtaLogger {
    public static void log(String msg) {
        QNLogger.info("QNOta", msg);
    }
}
