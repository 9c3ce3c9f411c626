// Stand-in for the QN SDK's internal logger: each line goes to logcat under its tag and to the log
// listener the app set through QNBleApi.setLogListener.
package sdk.internal.core.util;

import android.util.Log;

import com.qingniu.qnble.utils.QNExternalLogManager;

public class QNLogger {
    private static void write(int priority, String... parts) {
        String tag = parts.length > 1 ? parts[0] : "QNSdk";
        StringBuilder msg = new StringBuilder();
        for (int i = parts.length > 1 ? 1 : 0; i < parts.length; i++) {
            msg.append(parts[i]);
        }
        Log.println(priority, tag, msg.toString());
        QNExternalLogManager.getInstance().log(tag + ": " + msg);
    }

    public static void log(String... parts) { write(Log.DEBUG, parts); }

    public static void debug(String... parts) { write(Log.DEBUG, parts); }

    public static void info(String... parts) { write(Log.INFO, parts); }

    public static void error(String... parts) { write(Log.ERROR, parts); }
}
