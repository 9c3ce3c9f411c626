// Stand-in for the QN SDK's EightVisitorAdjustManager: holds the adjustor of eight-electrode visitor
// measurements.
package com.qingniu.scale.config;

import qnsdk.core.internal.adjust.ReceiverAdjustor;

public class EightVisitorAdjustManager {
    private static final EightVisitorAdjustManager INSTANCE = new EightVisitorAdjustManager();
    private ReceiverAdjustor adjustor;

    public static EightVisitorAdjustManager getInstance() {
        return INSTANCE;
    }

    public void setEightVisitorAdjustor(ReceiverAdjustor adjustor) {
        this.adjustor = adjustor;
    }
}
