// Stand-in for the QN SDK's QNAdvertiseManager: the phone's enhanced BLE advertisement that wakes
// broadcast scales. Advertising needs the phone's BLE advertiser; where it has none the start fails.
package com.qingniu.scale.measure.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;

import com.qingniu.scale.decoder.AdvertiseStatusCallback;

public class QNAdvertiseManager {
    private static QNAdvertiseManager instance;
    private AdvertiseStatusCallback callback;
    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            if (callback != null) callback.onStartSuccess();
        }

        @Override
        public void onStartFailure(int errorCode) {
            if (callback != null) callback.onStartFailure();
        }
    };

    public static synchronized QNAdvertiseManager getInstance(AdvertiseStatusCallback callback) {
        if (instance == null) instance = new QNAdvertiseManager();
        instance.callback = callback;
        return instance;
    }

    private static BluetoothLeAdvertiser advertiser(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeAdvertiser();
    }

    /** Advertises the scale address, model and unit as manufacturer data. */
    public void advertise(Context context, String mac, String modelId, int unit) {
        BluetoothLeAdvertiser advertiser = advertiser(context);
        if (advertiser == null) {
            if (callback != null) callback.onStartFailure();
            return;
        }
        byte[] payload = (mac.replace(":", "") + modelId + unit).getBytes();
        advertiser.startAdvertising(new AdvertiseSettings.Builder().build(),
                new AdvertiseData.Builder().addManufacturerData(0xFFFF, payload).build(), advertiseCallback);
    }

    public void stop(Context context) {
        BluetoothLeAdvertiser advertiser = advertiser(context);
        if (advertiser != null) advertiser.stopAdvertising(advertiseCallback);
    }
}
