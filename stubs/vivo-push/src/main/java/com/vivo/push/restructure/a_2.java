// Stand-in for the vivo push SDK's core (obfuscated name a_2): g() are the features the phone's vivo
// push system offers, f() the app's notification state. There is no vivo push system here, so no
// feature is offered; notifications count as enabled when the system says so.
package com.vivo.push.restructure;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public Features g() {
        return new Features();
    }

    public Notifications f() {
        return new Notifications();
    }

    public static final class Features {
        /** Whether the push system offers the feature bit. */
        public boolean a(int featureBit) {
            return false;
        }
    }

    public static final class Notifications {
        /** Whether the app's notifications are already enabled. */
        public boolean b(Activity activity) {
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            return manager != null && manager.areNotificationsEnabled();
        }
    }
}
