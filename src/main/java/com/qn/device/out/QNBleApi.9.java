package com.qn.device.out;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.scanner.BleScanService;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNResultCallback;
import java.lang.ref.WeakReference;

import sdk.internal.core.config.ConfigHolder;
import sdk.internal.core.scan.BleScanner;
import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.AsyncTaskBase;
import sdk.internal.core.util.EncryptionSwitch;
import sdk.internal.core.util.Logger;

public class QNBleApi implements QNUnit {

    private static final String TAG = "QNBleApi-";
    private final static String VERSION_STR = "qnsdkX-2.21.3";
    static boolean sdkInitialized;
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private final Context context;
    private String appId;

    private QNUser currentUser;

    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNBleOTAEventReceiver otaReceiver;


    private QNResultCallback resultCallback;

    private QNBleDevice connectedDevice;
    private BleScanner bleScanner;

    private static class InstanceHolder {
        private static QNBleApi instance;

        /**
         * Creates the instance on first call only; later calls keep the first context. There is no
         * synchronization.
         */
        private static void ensureInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }


    /**
     * Does nothing at all when the phone lacks BLE, so an earlier receiver stays registered.
     */
    public void setQNBleOTAListener(QNBleOTAListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            Logger.error(TAG + VERSION_STR, "setQNBleOTAListener--" + "手机设备不支持蓝牙BLE");
            return;
        }

        // A null listener unregisters the current receiver and clears it.
        if (listener == null) {
            Logger.info(TAG +VERSION_STR, "setQNBleOTAListener--" + "listener==null");
            if (otaReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(otaReceiver);
                otaReceiver = null;
            }
        }else{
            Logger.info(TAG +VERSION_STR, "setQNBleOTAListener--" + "设置蓝牙数据监听");
            // A new listener replaces the field without unregistering the previous receiver first.
            otaReceiver = new QNBleOTAEventReceiver(listener);
            IntentFilter intentFilter = new IntentFilter("action_ota_start");
            intentFilter.addAction("action_ota_upgrading");
            intentFilter.addAction("action_ota_completed");
            intentFilter.addAction("action_ota_failed");
            intentFilter.addAction("action_ota_progress");
            intentFilter.addAction("com.dravanex.ble.BROADCAST_ERROR");
            LocalBroadcastManager.getInstance(context).registerReceiver(otaReceiver, intentFilter);
        }
    }

    /**
     * Checks run in order: callback, init, listener and scanner, then Bluetooth state. Each
     * failure reports through the callback except a null callback, which is only logged.
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        if (callback == null) {
            Logger.error(TAG + VERSION_STR, "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            Logger.error(TAG + VERSION_STR, "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // Both a listener and a scanner must be present; a missing one gives
        // ERROR_MISS_DISCOVERY_LISTENER before any Bluetooth check runs.
        if (discoveryListener == null || bleScanner == null) {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            Logger.error(TAG + VERSION_STR, "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        if (!checkBle(callback)){
            Logger.error(TAG + VERSION_STR, "startBleDeviceDiscovery--"+ "蓝牙检测未通过，未开启扫描");
            return;
        }

        boolean isNotCheckGPS = false;
        QNConfig qnConfig = ConfigHolder.getInstance().getConfig();
        if (qnConfig != null) {
            isNotCheckGPS = qnConfig.isNotCheckGPS();
            if (qnConfig.isEnhanceBleBroadcast()) {
                sendEnhancedBroadcast(qnConfig);
            }
        }

        // In Android 12 mode the GPS check is always skipped, whatever the config says.
        if (BleUtils.isRunOnAndroid12Mode(context)) {
            isNotCheckGPS = true;
        }
        // lastStatus becomes OK only after the scan has been asked to start, and
        // stopBleDeviceDiscovery later reports this same status.
        BleScanService.startScan(context, "qn-sdk-scan", isNotCheckGPS);
        Logger.info(TAG +VERSION_STR, "startBleDeviceDiscovery--"+ "开始蓝牙扫描");
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * The callback is optional here, and it receives the status left from the last check rather
     * than a result of stopping.
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        Logger.info(TAG +VERSION_STR, "进入stopBleDeviceDiscovery");
        QNConfig qnConfig = ConfigHolder.getInstance().getConfig();
        if (qnConfig != null) {
            if (qnConfig.isEnhanceBleBroadcast()) {
                stopAdvertise();
            }
        }

        // broadcast scales are not scanned by the scanner, so only the listener is told
        if (connectedDevice != null
                && discoveryListener != null
                && (connectedDevice.getDeviceType() == 124
                || connectedDevice.getDeviceType() == 121
                || connectedDevice.getDeviceType() == 120
                || connectedDevice.getDeviceType() == 123)) {
            discoveryListener.onStopScan();
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            Logger.info(TAG +VERSION_STR, "是广播秤" + " return");
            return;
        }

        // For all other devices the scanner is stopped if one exists; with no scanner this step is
        // skipped without error.
        if (bleScanner != null) {
            bleScanner.stopScan();
            Logger.info(TAG +VERSION_STR, "stopBleDeviceDiscovery--"+ "停止蓝牙扫描");
        }

        if (callback == null) {
            Logger.info(TAG +VERSION_STR, "stopBleDeviceDiscovery--" + "callback==null");
            return;
        }

        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Requires a non-null user and callback; neither is checked before use. lastStatus changes
     * only on the algorithm-matching failure.
     */
    public void switchUserScaleUser(QNUser qnUser, QNResultCallback callback) {
        CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
        if (connectedDevice != null) {
            int algoId;
            BleUser newQUser = qnUser.toBleUser(qnUser,connectedDevice.isUserScale());
            algoId = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());

            // A result of -1 means the shape or goal is not accepted; the callback gets
            // ERROR_USER_SHAPE_GOAL_TYPE and the scale user is left as it was.
            if (algoId == -1) {//目标 还是类型错误
                lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                Logger.error(TAG +VERSION_STR, "connectUserScaleDevice--"+ "匹配算法失败:" + lastStatus.getMsg());
                return;
            }

            // An id of 0 or 10 counts as no match, so the device's protocol algorithm is used
            // instead.
            if (algoId == 0 || algoId == 10) {//没匹配到算法，则传协议里的值
                algoId = connectedDevice.getProtocolAlgorithm();
            }

            if (qnUser.isSelfhoodValid()) {
                algoId = qnUser.getSelfhood();
            }

            // The override order matters: matched algorithm first, then the protocol value on a
            // miss, then a valid selfhood value, and a protocol algorithm of 1 beats all of them.
            if (connectedDevice.getProtocolAlgorithm() == 1) {
                algoId = 1;
            }
            Logger.debug(TAG +VERSION_STR, "切换到用户 "+qnUser);
            Logger.debug(TAG +VERSION_STR, "fmf: "+ EncryptionSwitch.fmf);
            Logger.debug(TAG +VERSION_STR, "switchUserScaleUser--"+ "秤类型:" + connectedDevice.getDeviceType());
            Logger.debug(TAG +VERSION_STR, "switchUserScaleUser--"+ "DecoderDeviceType:" + connectedDevice.getDecoderDeviceType());

            newQUser.setAlgorithm(AlgorithmMatcher.convertAlgorithm(
                    newQUser.getAthleteType(), algoId));//使用算法

            Logger.debug(TAG +VERSION_STR, "switchUserScaleUser--"+ "使用算法:" + algoId +", 转化后的用户管理秤算法："+ newQUser.getAlgorithm());
            // An eight-electrode device always gets algorithm 7, replacing the converted value set
            // just above.
            if (connectedDevice.isSupportEightElectrodes()) {
                newQUser.setAlgorithm(7);
            }

            boolean _ret = ScaleVAManagerService.getInstance(context).switchUser(newQUser);
            if (_ret) {
                status = CheckStatus.OK;
            }
        }
        // ERROR_DEVICE_TYPE is reported both when no device is connected and when the switch call
        // returns false.
        callback.onResult(status.getCode(), status.getMsg());
    }


    /**
     * Both a missing user and a missing device report ERROR_DEVICE_TYPE.
     */
    public void updateUserScaleIdentifyWeight(double weight, QNResultCallback callback) {
        CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
        if (currentUser == null) {
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        if (connectedDevice == null) {
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        boolean _ret = false;
        // Only VA, old WSP and new WSP scales can identify weight; for any other type _ret stays
        // false and the error status is returned.
        if (connectedDevice.isVaScale()) {
            _ret = ScaleVAManagerService.getInstance(context).identifyWeight(weight);
        } else if (connectedDevice.isOldWspScale()) {
            _ret = ScaleWspBleService.identifyWeight(context, weight);
        } else if (connectedDevice.isNewWspScale()) {
            _ret = ScaleNewWspService.identifyWeight(context, weight);
        }

        if (_ret) {
            status = CheckStatus.OK;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }


    private static class CallbackTask extends AsyncTaskBase<String, Integer, Void, QNBleApi> {
        public CallbackTask(QNBleApi activityInstance) {
            super(activityInstance);
        }

        @Override
        protected void onPreExecute(QNBleApi api) {

        }

        @Override
        protected Void doInBackground(QNBleApi api, String... params) {
            String data = params[0];
            // Runs only with non-empty data and a stored callback; otherwise the call is logged
            // and nothing is initialized.
            if (!TextUtils.isEmpty(data) && api.resultCallback != null) {
                api.initFromFile(params[0], false, api.resultCallback);

            } else {
                Logger.error("QNAsyncTask", "doInBackground中数据异常:" + data);
            }
            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi api, Void aVoid) {
            // Clears the callback after the background step so a later task cannot call it again.
            api.resultCallback = null;
        }
    }


    private static class EventHandler extends Handler {
        private final WeakReference<Context> contextRef;

        public EventHandler(Context context){
            // A weak reference keeps the handler from holding the context alive.
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextRef.get();
        }
    }
}
