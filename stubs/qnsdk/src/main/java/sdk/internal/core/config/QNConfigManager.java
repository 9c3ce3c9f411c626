// Stand-in for the QN SDK's config store: holds the QNConfig the SDK works with.
package sdk.internal.core.config;

import com.qn.device.out.QNConfig;

public class QNConfigManager {
    private static final QNConfigManager INSTANCE = new QNConfigManager();
    private QNConfig config;

    public static QNConfigManager getInstance() {
        return INSTANCE;
    }

    public QNConfig getConfig() {
        return config;
    }

    public void setConfig(QNConfig config) {
        this.config = config;
    }
}
