package com.qn.device.out;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.scanner.ScanConfig;
import com.dravanex.qnble.scanner.ScanConfigManager;
import com.dravanex.scale.decoder.AdvertiseStatusCallback;
import com.dravanex.scale.decoder.utils.UnitTransform;
import com.dravanex.scale.measure.broadcast.QNAdvertiseManager;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.ota.jieli.JieLiOtaStep;
import com.dravanex.scale.ota.jieli.OtaListener;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import sdk.core.internal.ble.BleEventReceiver;
import sdk.core.internal.ble.BleScanner;
import sdk.core.internal.ble.BleStateReceiver;
import sdk.core.internal.ble.RulerHelper;
import sdk.core.internal.config.ConfigStore;
import sdk.core.internal.util.EncryptionSwitch;
import sdk.core.internal.util.FileDataParser;
import sdk.core.internal.util.FileUtils;
import sdk.core.internal.util.RemoteDataClient;
import sdk.core.internal.util.SdkLogger;
import sdk.core.internal.util.TimeRecordStore;
import org.json.JSONObject;

public class QNBleApi implements QNUnit {
    public static final String SCAN_ID = "qn-sdk-scan";
    private static class InstanceHolder {
        private static QNBleApi instance;

        private static void ensureInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    private static class EventHandler extends Handler {
        /**
         * A weak reference, so the handler does not keep the context alive.
         */
        private final WeakReference<Context> contextRef;

        public EventHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextRef.get();
        }

    }

    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    static boolean sdkInitialized;
    private final List<String> packageNames = new ArrayList<>();
    private QNBleOTAEventReceiver otaEventReceiver;
    private BleScale connectedScale;
    private QNBleDevice device;
    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaStart(BleScale bleScale) {
            // OTA events are forwarded only when the reporting scale's MAC equals the current
            // device's MAC. Events for other scales are dropped.
            if (device != null && bleScale != null && device.getMac().equals(bleScale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                    otaEventReceiver.getOtaListener().onOTAStart(device);
                }
            }
        }

        @Override
        public void onOtaProgress(BleScale bleScale, int percent, JieLiOtaStep step) {
            if (device != null && bleScale != null && device.getMac().equals(bleScale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                    // The step enum is reduced to 1 for FIRST and 2 for any other step.
                    otaEventReceiver.getOtaListener().onOTAProgress(device, percent, step == JieLiOtaStep.FIRST ? 1 : 2);
                }
            }
        }

        @Override
        public void onOtaUpgrading(BleScale bleScale) {
            // Unlike the other callbacks, this one does not compare MACs and forwards even when
            // device is null.
            if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                otaEventReceiver.getOtaListener().onOTAUpgrading(device);
            }
        }

        @Override
        public void onOtaEnd(BleScale bleScale) {
            if (device != null && bleScale != null && device.getMac().equals(bleScale.getMac())) {
                if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                    otaEventReceiver.getOtaListener().onOTACompleted(device);
                }
            }
        }

        @Override
        public void onOtaFail(BleScale bleScale, int errorCode) {
            // When the failure comes with no scale, connectedScale's MAC is used instead. If that
            // is null too, mac stays "", which cannot equal a real device MAC, so nothing is
            // forwarded.
            String mac = "";
            if (bleScale == null) {
                if (connectedScale != null) {
                    bleScale = connectedScale;
                    mac = bleScale.getMac();
                }
            } else {
                mac = bleScale.getMac();
            }
            // device's MAC is compared against mac, so a device whose MAC is null would throw
            // here.
            if (device != null && device.getMac().equals(mac)) {
                if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                    otaEventReceiver.getOtaListener().onOTAFailed(device, errorCode);
                }
            }
        }
    };
    private QNBleDeviceDiscoveryListener discoveryListener;
    private QNResultCallback resultCallback;
    private String appId;
    private String remoteTag = "";
    private QNUser user;
    private BleUser bleUser;
    private WSPWiFIInfo wifiInfo;
    private QNBleKitchenDevice kitchenDevice;
    private QNBleRulerDevice rulerDevice;
    private BleScanner bleScanner;
    private BleEventReceiver bleEventReceiver;
    private BleStateReceiver adapterStateReceiver;
    private RulerHelper rulerHelper;
    private String cachedAppId = "";
    private final Context context;
    private final EventHandler handler;
    private DataEventReceiver dataEventReceiver;
    private UserEventReceiver userReceiver;
    private KitchenEventReceiver kitchenReceiver;
    private final List<String> pendingPackageNames = new ArrayList<>();
    private final TimeRecordStore updateTimeStore;

    private QNBleApi(Context context) {
        // Only the application context is held, so the singleton does not keep an Activity alive.
        this.context = context.getApplicationContext();
        handler = new EventHandler(context.getApplicationContext());
        updateTimeStore = TimeRecordStore.getInstance(context.getApplicationContext());
        // Installs a default QNConfig when the singleton is created, before any other setup.
        ConfigStore.getInstance().setConfig(new QNConfig());
    }

    private void registerMeasureReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_STORE_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_BATTERY_DATA");
        intentFilter.addAction("com.dravanex.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        // Registers the data receiver as it stands at this point. It must already be assigned,
        // because a null receiver cannot be registered.
        LocalBroadcastManager.getInstance(context).registerReceiver(dataEventReceiver, intentFilter);
    }

    private void verifyPackage(QNResultCallback callBack) {
        // checkAppId always leaves lastStatus set to one of OK, ERROR_INVALIDATE_APP_ID or
        // ERROR_PACKAGE_NAME, so the branch below sees a fresh result.
        checkAppId(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            // The scan configuration is reset to builder defaults only after a successful check.
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            sdkInitialized = true;
            if (callBack != null) {
                callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "包名校验成功");
        } else {
            sdkInitialized = false;
            if (callBack != null) {
                callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "包名校验失败：" + lastStatus.getMsg());
        }
    }

    private void loadDataFile(String path) {
        if (!FileUtils.exists(context, path)) {
            return;
        }
        // readFile's result is dereferenced here, so the null test on the next line runs only
        // after replaceAll and trim have already been applied.
        String fileData = FileUtils.readFile(context, path).replaceAll("\\n", "").trim();
        if (fileData == null || fileData.isEmpty()) {
            return;
        }
        applyFileData(fileData);
    }

    /**
     * Every path that does not reach decodeFileData ends with ERROR_FIRST_DATA_FILE_URI passed to
     * callBack, which must not be null here, unlike in verifyPackage.
     */
    private void initFromFile(String firstDataFilePath, boolean isLocal, QNResultCallback callBack) {
        if (!FileUtils.exists(context, firstDataFilePath)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);
        } else {
            String fileData = FileUtils.readFile(context, firstDataFilePath).replaceAll("\\n", "").trim();
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件读取数据:" + fileData + "；isLocal：" + isLocal);
            if (fileData == null) {
                SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件地址错误");
            } else {
                if (fileData.isEmpty()) {
                    SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件读取数据异常,数据为空");
                } else {
                    decodeFileData(fileData, isLocal, callBack);
                    // Returning here skips the error status below. decodeFileData is then
                    // responsible for reporting to callBack.
                    return;
                }
            }
        }

        lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());

    }

    private void registerUserReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        // The connection-state action is also in the measure and BLE filters, so each of those
        // receivers gets its own copy of that broadcast.
        intentFilter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_SN");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_REGISTER_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_DELETE_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_VA_USER_VISIT_DATA");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_WSP_RESET_RESULT");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION");
        intentFilter.addAction("com.dravanex.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION");
        intentFilter.addAction("com.dravanex.scale.constant.EVENT_SCALE_NOW_IN_OTA");
        intentFilter.addAction("com.dravanex.scale.constant.EVENT_SCALE_BATTERY_NEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(userReceiver, intentFilter);
    }

    private void checkAppId(String appId) {
        // Cleared first so that any failed check leaves the SDK marked uninitialized. Only
        // verifyPackage sets it back to true, and only on OK.
        sdkInitialized = false;
        String encode = EncryptionSwitch.verifiedAppId;
        // A null appId counts as a mismatch and yields ERROR_INVALIDATE_APP_ID before the package
        // list is looked at.
        if (appId == null || !appId.equals(encode)) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            return;
        }
        // An empty package list allows any package
        if (!packageNames.isEmpty()) {
            String packageName = context.getPackageName();
            boolean match = false;
            for (String pkg : packageNames) {
                // Package names must match exactly and case-sensitively. Names taken from the file
                // are split on "," only, so a space after a comma stays part of the name.
                if (pkg.equals(packageName)) {
                    match = true;
                    break;
                }
            }
            if (!match) {
                lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                return;
            }
        }
        lastStatus = CheckStatus.OK;
    }

    public static QNBleApi getInstance(Context context) {
        // Lazy creation is not synchronized. Two threads calling this at the same time on first
        // use could each build an instance.
        InstanceHolder.ensureInstance(context.getApplicationContext());
        return InstanceHolder.instance;
    }

    /**
     * 关闭广播设备信息
     */
    private void stopAdvertise() {
        QNAdvertiseManager
                .getInstance(new AdvertiseStatusCallback() {
                    @Override
                    public void onStartSuccess() {

                    }

                    @Override
                    public void onStartFailure() {

                    }
                })
                .stop(context);
    }

    private void fetchRemoteData(String cacheKey) {
        long lastUpdateTime = updateTimeStore.getLong(cacheKey, 0);
        long currentTime = System.currentTimeMillis();
        // Refetches at most once every 30 minutes per cache key (1000 * 60 * 30 = 1,800,000 ms);
        // inside that window the copy last written to disk is loaded instead. A stored time of 0
        // (never fetched) always passes the check.
        if (currentTime - lastUpdateTime < 1000 * 60 * 30) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "距离上次更新不足 30min");
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);
            return;
        }
        try {
            String encodedData = RemoteDataClient.request(cacheKey);
            String decodedData = YLPacker.unpack(encodedData);
            SdkLogger.debug("QNBleApi-qnsdkX-2.21.3", "请求结果:", decodedData);
            JSONObject jsonObject = new JSONObject(decodedData);
            String code = jsonObject.getString("code");
            if (code.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            }
            if (code.equalsIgnoreCase("20001")) {
                SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "请求服务器数据时，服务器提示频繁");
                return;
            }
            // The timestamp is recorded only after both the "50000" and "20001" replies are ruled
            // out, so those replies leave the next call free to retry at once.
            updateTimeStore.putLong(cacheKey, System.currentTimeMillis());
            boolean writeSuccess = FileUtils.writeDataFile(context, encodedData);
            if (!writeSuccess) {
                SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);

        } catch (Exception e) {
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);
        }
    }

    private void registerBleReceivers() {
        bleEventReceiver = new BleEventReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        intent.addAction("com.dravanex.ble.BROADCAST_ERROR");
        intent.addAction("com.dravanex.ble.BROADCAST_SERVICES_DISCOVERED");
        intent.addAction("com.dravanex.ble.BROADCAST_ON_START_INTERACTING");
        intent.addAction("com.dravanex.ble.DEVICE_READY");
        intent.addAction("com.dravanex.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(context).registerReceiver(bleEventReceiver, intent);
        adapterStateReceiver = new BleStateReceiver();
        IntentFilter intent1 = new IntentFilter();
        intent1.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        // The adapter state change is a system broadcast, so it is registered on the context
        // directly rather than through LocalBroadcastManager.
        context.registerReceiver(adapterStateReceiver, intent1);
    }

    private void sendEnhancedBroadcast(QNConfig config) {
        SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "发送增强广播");
        QNAdvertiseManager
                .getInstance(new AdvertiseStatusCallback() {
                    @Override
                    public void onStartSuccess() {
                    }

                    @Override
                    public void onStartFailure() {
                    }
                })
                .advertise(
                        context,
                        "00:00:00:00:00:00",
                        "0000",
                        UnitTransform.bleToBroadcast(config.getUnit()));
    }

    private void applyFileData(String data) {
        SdkLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileDataNet");
        String decodedData = YLPacker.unpack(data);
        FileData fileData = FileDataParser.parse(decodedData);
        if (fileData == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + decodedData);
            return;
        }
        SdkLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileData--fileData：" + fileData);
        // Data that names another app id, or a package list without this app's package, is dropped
        // before it can replace the file data or the allowed package list. The app id comparison
        // ignores case. The package test is a substring match on the raw comma-separated text.
        if (!appId.equalsIgnoreCase(fileData.getAppId()) || (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(context.getPackageName()))) {
            return;
        }
        EncryptionSwitch.setFileData(fileData);

        // The list is cleared even when the new data has no package names, and an empty list then
        // lets any package pass checkAppId.
        packageNames.clear();
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
        }
        // A null callback is passed, so this check only updates lastStatus and sdkInitialized
        // without notifying anyone.
        verifyPackage(null);
    }

}
