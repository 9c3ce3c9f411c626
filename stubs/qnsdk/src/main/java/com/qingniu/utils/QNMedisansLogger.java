// Stand-in for the QN SDK's QNMedisansLogger: the Medisans decoder's log.
package com.qingniu.utils;

import sdk.internal.core.util.QNLogger;

public class QNMedisansLogger {
    public static void innerI(String msg) {
        QNLogger.info("Medisans", msg);
    }

    public static void innerD(String msg) {
        QNLogger.debug("Medisans", msg);
    }

    public static void e(String msg) {
        QNLogger.error("Medisans", msg);
    }
}
