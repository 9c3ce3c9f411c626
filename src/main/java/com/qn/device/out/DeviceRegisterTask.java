// Stand-in for the QN SDK's DeviceRegisterTask, which registers a WiFi scale (app id, MAC, model) with
// the QN server. There is no QN server here (RemoteDataClient fails), so registration fails with
// ERROR_REGISTER_DEVICE; a registered MAC would be kept in the pending list. It lives beside QNBleApi
// because it belongs to it.
package com.qn.device.out;

import com.qn.device.constant.CheckStatus;
import com.qn.device.listener.QNResultCallback;

import java.util.List;

import sdk.core.internal.util.RemoteDataClient;
import sdk.internal.core.util.AsyncTaskBase;
import sdk.internal.core.util.QNLogger;

class DeviceRegisterTask extends AsyncTaskBase<String, Integer, String, QNBleApi> {
    private final QNResultCallback callback;
    /**
     * The caller owns this list and it is appended to here, so the caller sees each MAC that
     * registered successfully.
     */
    private final List<String> pendingMacs;

    DeviceRegisterTask(QNBleApi api, QNResultCallback callback, List<String> pendingMacs) {
        super(api);
        this.callback = callback;
        this.pendingMacs = pendingMacs;
    }

    @Override
    protected void onPreExecute(QNBleApi api) {
    }

    /** params: app id, MAC, model id; returns the registered MAC, or null when registration failed. */
    @Override
    protected String doInBackground(QNBleApi api, String... params) {
        // Any exception ends in null, including a missing parameter. With only an app id the
        // request is still sent, then params[1] throws and the task reports failure.
        try {
            RemoteDataClient.request(params[0]);
            return params[1];
        } catch (Exception e) {
            QNLogger.error("DeviceRegisterTask", "注册设备失败：" + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(QNBleApi api, String mac) {
        // The shared status is set before the callback runs, so a callback that reads
        // QNBleApi.lastStatus sees this result. A null MAC means failure.
        QNBleApi.lastStatus = mac == null ? CheckStatus.ERROR_REGISTER_DEVICE : CheckStatus.OK;
        if (mac != null) {
            pendingMacs.add(mac);
        }
        // The code and message come from the status just set, either OK or ERROR_REGISTER_DEVICE.
        callback.onResult(QNBleApi.lastStatus.getCode(), QNBleApi.lastStatus.getMsg());
    }
}
