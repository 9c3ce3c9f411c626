// Stand-in for the Getui push SDK (com.igexin.sdk.PushManager). There is no push server: initialize
// gives this install a client id (kept in the app's preferences) and hands it to the app's
// GTIntentService, the service whose manifest entry has the action SERVICE_ACTION.
package com.igexin.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.UUID;

public class PushManager {
    public static final String SERVICE_ACTION = "com.igexin.sdk.action.service.message";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
    }

    /** Pre-initialisation before the privacy consent: nothing to prepare without a push server. */
    public void preInit(Context context) {
    }

    public void initialize(Context context) {
        String cid = getClientid(context);
        if (cid.isEmpty()) {
            // Getui gives the client id from its servers once connected; here a random
            // 32-hex-character id is made locally and kept in preferences, so it stays the same
            // across launches until the app's data is cleared.
            cid = UUID.randomUUID().toString().replace("-", "");
            prefs(context).edit().putString("cid", cid).apply();
        }
        Intent query = new Intent(SERVICE_ACTION).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        for (ResolveInfo info : services) {
            Intent intent = new Intent(SERVICE_ACTION)
                    .setComponent(new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name))
                    .putExtra(GTIntentService.EXTRA_CLIENT_ID, cid);
            context.startService(intent);
        }
    }

    /** The client id given by initialize, or "" before the first initialize. */
    public String getClientid(Context context) {
        return prefs(context).getString("cid", "");
    }

    /** The launcher badge count; there is no launcher badge here, so nothing is shown. */
    public boolean setBadgeNum(Context context, int num) {
        return true;
    }
}
