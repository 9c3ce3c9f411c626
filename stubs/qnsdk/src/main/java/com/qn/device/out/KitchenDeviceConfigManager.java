// Stand-in for the QN SDK's KitchenDeviceConfigManager: holds the kitchen-scale options.
package com.qn.device.out;

public class KitchenDeviceConfigManager {
    private static final KitchenDeviceConfigManager INSTANCE = new KitchenDeviceConfigManager();
    private QNBleKitchenConfig config;

    public static KitchenDeviceConfigManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(QNBleKitchenConfig config) {
        this.config = config;
    }
}
