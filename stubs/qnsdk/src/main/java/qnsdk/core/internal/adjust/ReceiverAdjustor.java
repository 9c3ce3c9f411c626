// Stand-in for the QN SDK's ReceiverAdjustor: ties the eight-electrode visitor adjustment to the data
// receiver that reports measurements. No eight-electrode scale exists here, so no adjustment is made.
package qnsdk.core.internal.adjust;

import android.content.BroadcastReceiver;

public class ReceiverAdjustor {
    private final BroadcastReceiver receiver;

    public ReceiverAdjustor(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }
}
