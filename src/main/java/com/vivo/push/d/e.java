// Stand-in for the vivo push SDK's timed guide-dialog task (obfuscated name e): like c, and the dialog
// closes by itself after timeout milliseconds.
package com.vivo.push.d;

import android.app.Activity;
import android.app.AlertDialog;

import com.vivo.push.IPushActionListener;

final class e implements Runnable {
    private final b manager;
    private final Activity activity;
    private final IPushActionListener listener;
    private final long timeout;

    e(b manager, Activity activity, IPushActionListener listener, long timeout) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        int state = b.access$8600(activity);
        if (state == 0) {
            // Reuses c's dialog, so only the closing differs.
            AlertDialog[] shown = c.show(activity);
            // Posting to the decor view runs the dismissal on the UI thread timeout milliseconds
            // later. If the dialog has not been built by then, nothing is dismissed.
            activity.getWindow().getDecorView().postDelayed(() -> {
                if (shown[0] != null) shown[0].dismiss();
            }, timeout);
        }
        // The state is reported at once, not after the timeout.
        listener.onStateChanged(state);
    }
}
