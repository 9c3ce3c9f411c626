// Stand-in for the QN SDK's adapter-state receiver: reports the system Bluetooth state broadcasts to
// the app's QNBleStateListener.
package sdk.core.internal.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qn.device.constant.QNBLEState;
import com.qn.device.listener.QNBleStateListener;

public class BleStateReceiver extends BroadcastReceiver {
    private QNBleStateListener listener;

    public void setStateListener(QNBleStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null) return;
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON) listener.onBleSystemState(QNBLEState.PoweredOn);
        else if (state == BluetoothAdapter.STATE_OFF) listener.onBleSystemState(QNBLEState.PoweredOff);
    }
}
