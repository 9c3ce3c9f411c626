// Stand-in for the vivo push SDK's guide-dialog task (obfuscated name c), run by b on its worker
// thread: when the activity may show the notification guide (b.access$8600 gives 0) the dialog asking
// to turn notifications on is shown; the listener gets that state code.
package com.vivo.push.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.vivo.push.IPushActionListener;

final class c implements Runnable {
    private final b manager;
    private final Activity activity;
    private final IPushActionListener listener;

    c(b manager, Activity activity, IPushActionListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    /** Shows the guide dialog on the UI thread; returns it so a caller can dismiss it. */
    static AlertDialog[] show(Activity activity) {
        // The lambda cannot assign a local, so a one-element array holds the dialog. runOnUiThread
        // runs the lambda at once when called on the UI thread and later otherwise, so shown[0]
        // may still be null when show returns.
        AlertDialog[] shown = new AlertDialog[1];
        activity.runOnUiThread(() -> shown[0] = new AlertDialog.Builder(activity)
                .setMessage("打开通知，及时接收消息")
                .setPositiveButton("去开启", (d, w) -> activity.startActivity(
                        new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName())))
                .setNegativeButton("取消", null)
                .show());
        return shown;
    }

    @Override
    public void run() {
        int state = b.access$8600(activity);
        if (state == 0) {
            show(activity);
        }
        // The listener gets the same code whether or not a dialog was asked for, and it does not
        // wait for the user.
        listener.onStateChanged(state);
    }
}
