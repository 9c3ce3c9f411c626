// Stand-in for the QN SDK's BLE event receiver: turns the connection broadcasts of the device set
// here into QNBleConnectionChangeListener calls (state 2 connecting, 1 connected, 0 disconnected;
// BROADCAST_ERROR a connect error), and keeps the WiFi settings for a dual-mode scale.
package sdk.internal.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNWiFiConfig;

public class BleEventReceiver extends BroadcastReceiver {
    private QNBleConnectionChangeListener listener;
    private QNBleDevice device;
    private QNWiFiConfig wiFiConfig;

    public void setConnectionChangeListener(QNBleConnectionChangeListener listener) {
        this.listener = listener;
    }

    public void setDevice(QNBleDevice device) {
        this.device = device;
    }

    public QNWiFiConfig getWiFiConfig() {
        return wiFiConfig;
    }

    public void setWiFiConfig(QNWiFiConfig wiFiConfig) {
        this.wiFiConfig = wiFiConfig;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || device == null || intent.getAction() == null) return;
        String mac = intent.getStringExtra("com.qingniu.ble.EXTRA_DEVICE_ADDRESS");
        if (mac != null && !mac.equals(device.getMac())) return;
        switch (intent.getAction()) {
            case "com.qingniu.ble.BROADCAST_CONNECTION_STATE":
                int state = intent.getIntExtra("com.qingniu.ble.EXTRA_CONNECTION_STATE", 0);
                if (state == 2) listener.onConnecting(device);
                else if (state == 1) listener.onConnected(device);
                else if (state == 0) listener.onDisconnected(device);
                break;
            case "com.qingniu.ble.BROADCAST_ERROR":
                listener.onConnectError(device, intent.getIntExtra("com.qingniu.ble.EXTRA_ERROR_CODE", 0));
                break;
        }
    }
}
