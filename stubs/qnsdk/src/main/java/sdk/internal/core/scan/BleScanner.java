// Stand-in for the QN SDK's BleScanner: receives the scan broadcasts (see BleScanService) and reports
// them to the app's discovery listener, building a QNBleDevice for each scale that appears.
package sdk.internal.core.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.qingniu.qnble.scanner.BleScanService;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.out.QNBleDevice;

public class BleScanner extends BroadcastReceiver {
    private QNBleDeviceDiscoveryListener listener;
    private final Handler handler;
    private final Context context;

    public BleScanner(QNBleDeviceDiscoveryListener listener, Handler handler, Context context) {
        this.listener = listener;
        this.handler = handler;
        this.context = context;
    }

    public void release() {
        listener = null;
    }

    public void stopScan() {
        BleScanService.stopScan(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        QNBleDeviceDiscoveryListener l = listener;
        if (l == null || intent.getAction() == null) return;
        switch (intent.getAction()) {
            case BleScanService.ACTION_START_SCAN:
                l.onStartScan();
                break;
            case BleScanService.ACTION_DEVICE_APPEAR:
                QNBleDevice device = new QNBleDevice().init(
                        intent.getStringExtra(BleScanService.EXTRA_MODEL_ID),
                        intent.getStringExtra(BleScanService.EXTRA_MAC));
                device.setBluetoothName(intent.getStringExtra(BleScanService.EXTRA_NAME));
                device.setRssi(intent.getIntExtra(BleScanService.EXTRA_RSSI, 0));
                l.onDeviceDiscover(device);
                break;
            case BleScanService.ACTION_STOP_SCAN:
                l.onStopScan();
                break;
            case BleScanService.ACTION_SCAN_FAIL:
                l.onScanFail(intent.getIntExtra(BleScanService.EXTRA_ERROR_CODE, 0));
                break;
        }
    }
}
