// Stand-in for the QN SDK's QNOtaLogger: the OTA module's own log, with an optional tag prefix.
package com.qingniu.scale.ota.jieli;

import sdk.internal.core.util.QNLogger;

public class QNOtaLogger {
    private final String prefix;

    public QNOtaLogger(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    public void e(String tag, String msg) {
        QNLogger.error(prefix + tag, msg);
    }
}
