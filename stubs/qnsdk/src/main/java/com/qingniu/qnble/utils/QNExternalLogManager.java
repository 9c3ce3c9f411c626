// Stand-in for the QN SDK's QNExternalLogManager: passes the SDK's log lines to the app's listener.
package com.qingniu.qnble.utils;

public class QNExternalLogManager {
    public interface QNExternalLogListener {
        void onLog(String log);
    }

    private static final QNExternalLogManager INSTANCE = new QNExternalLogManager();
    private QNExternalLogListener listener;

    public static QNExternalLogManager getInstance() {
        return INSTANCE;
    }

    public void setQnExternalLogListener(QNExternalLogListener listener) {
        this.listener = listener;
    }

    public void log(String line) {
        QNExternalLogListener l = listener;
        if (l != null) {
            l.onLog(line);
        }
    }
}
