// Stand-in for the Getui SDK's GTIntentService: the app subclasses it to receive its client id and
// notification clicks, which the stand-in delivers as start intents (see PushManager).
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTNotificationMessage;

public abstract class GTIntentService extends Service {
    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_CLICKED_PAYLOAD = "clicked_payload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(EXTRA_CLIENT_ID)) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        }
        if (intent != null && intent.hasExtra(EXTRA_CLICKED_PAYLOAD)) {
            onNotificationMessageClicked(this, new GTNotificationMessage(intent.getStringExtra(EXTRA_CLICKED_PAYLOAD)));
        }
        return START_NOT_STICKY;
    }

    public void onReceiveClientId(Context context, String clientid) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
