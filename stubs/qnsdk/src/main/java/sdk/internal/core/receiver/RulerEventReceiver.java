// Stand-in for the QN SDK's tape-measure ruler receiver. No ruler exists here, so it only holds its
// listener and device while registered.
package sdk.internal.core.receiver;

import android.content.Context;

import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.out.QNBleRulerDevice;

public class RulerEventReceiver {
    private QNBleRulerListener listener;
    private QNBleRulerDevice device;

    public void setRulerListener(QNBleRulerListener listener) {
        this.listener = listener;
    }

    public void setDevice(QNBleRulerDevice device) {
        this.device = device;
    }

    public void register(Context context) {
    }

    public void unregister(Context context) {
        device = null;
    }
}
