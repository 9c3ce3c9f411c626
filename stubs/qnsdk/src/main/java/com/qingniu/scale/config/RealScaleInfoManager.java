// Stand-in for the QN SDK's RealScaleInfoManager: holds the listener for kitchen-scale info.
package com.qingniu.scale.config;

public class RealScaleInfoManager {
    private static final RealScaleInfoManager INSTANCE = new RealScaleInfoManager();
    private RealScaleInfoListener listener;

    public static RealScaleInfoManager getInstance() {
        return INSTANCE;
    }

    public void setRealScaleInfoListener(RealScaleInfoListener listener) {
        this.listener = listener;
    }
}
