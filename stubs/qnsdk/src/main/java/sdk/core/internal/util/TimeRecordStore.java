// Stand-in for the QN SDK's TimeRecordStore: times kept in the app's preferences.
package sdk.core.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

public class TimeRecordStore {
    private static TimeRecordStore instance;
    private final SharedPreferences prefs;

    private TimeRecordStore(Context context) {
        prefs = context.getSharedPreferences("qn_sdk_time", Context.MODE_PRIVATE);
    }

    public static synchronized TimeRecordStore getInstance(Context context) {
        if (instance == null) instance = new TimeRecordStore(context);
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
