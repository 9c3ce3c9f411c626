/*
 * Single instance, created lazily through the nested holder class, that starts guide-dialog work
 * on an executor for an activity and listener. The variant with a timeout refuses calls that m.a
 * rejects for the last accepted call time, reporting 1002, and records the new time only when it
 * goes ahead. access$8600 returns 0 when the dialog may be shown, or 8105, 8106 or 8107 for a
 * missing or hidden activity and two further checks.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m;
import com.vivo.push.restructure.a_2;
import com.vivo.push.util.t;

public final class b {
    /**
     * elapsedRealtime of the last accepted timeout call; 0 before any call.
     */
    private long a_3 = 0L;

    private static final class a {
        /**
         * The JVM initializes the holder class only on the first call to a(), and class
         * initialization runs once.
         */
        private static final b a = new b((byte) 0);
    }

    public static b a() {
        return a.a;
    }

    private b() {
    }

    b(byte b1) {
        this();
    }

    // Returns 0 when the guide dialog may be shown for the activity, otherwise an error code.
    static int access$8600(Activity activity) {
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == 0) {
            if (!a_2.a().g().a(16384)) {
                return 8106;
            }
            if (a_2.a().f().b(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }

    public final void a(Activity activity, IPushActionListener iPushActionListener) {
        // Without a listener there is nowhere to report a result, so no work is started.
        if (iPushActionListener == null) {
            return;
        }

        com.vivo.push.util.g.a().execute(new c(this, activity, iPushActionListener));
    }

    public final void a(Activity activity, IPushActionListener iPushActionListener, long timeout) {
        if (iPushActionListener == null) {
            return;
        }
        m.a();
        if (!m.a(this.a_3)) {
            t.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            iPushActionListener.onStateChanged(1002);
            return;
        }
        // Set only after the check passes, so refused calls do not move the timestamp.
        this.a_3 = SystemClock.elapsedRealtime();
        com.vivo.push.util.g.a().execute(new e(this, activity, iPushActionListener, timeout));
    }
}
