/*
 * Acts as the single entry point of the scale SDK. A lazily created instance keeps the application
 * context, the current device and user, and a set of broadcast receivers that turn service
 * broadcasts into listener callbacks. Initialization reads a packed configuration file, checks the
 * app id and package name against it, and sets the shared sdkInitialized flag; the scan-based
 * build methods, the scale connect methods and discovery start check this flag before doing any
 * work. After setting listeners and building a QNBleDevice and QNUser, callers connect, and the
 * connect method routes by device type and scale category to the matching BLE, broadcast, WSP, VA,
 * height, kitchen or tape service. Results arrive through QNResultCallback as a CheckStatus, and
 * many calls also store that status in the static lastStatus. Disconnecting stops the service for
 * the matching MAC and clears the stored device after a 200 ms handler delay, and helper methods
 * recompute body data offline from an hmac string.
 */
package com.qn.device.out;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.qingniu.heightscale.ble.HeightScaleBleService;
import com.qingniu.qnble.scanner.BleScanService;
import com.qingniu.qnble.scanner.ScanConfig;
import com.qingniu.qnble.scanner.ScanConfigManager;
import com.qingniu.qnble.scanner.ScanRecord;
import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.qnble.utils.BleUtils;
import com.qingniu.qnble.utils.QNExternalLogManager;
import com.qingniu.scale.config.ScaleConfigManager;
import com.qingniu.scale.config.WspUserDeleteConfig;
import com.qingniu.scale.decoder.AdvertiseStatusCallback;
import com.qingniu.scale.decoder.utils.UnitTransform;
import com.qingniu.scale.measure.ble.ScaleBleService;
import com.qingniu.scale.measure.ble.ScaleFoodietManager;
import com.qingniu.scale.measure.ble.va.ScaleVAManagerService;
import com.qingniu.scale.measure.broadcast.QNAdvertiseManager;
import com.qingniu.scale.measure.broadcast.ScaleBroadcastService;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleScaleConfig;
import com.qingniu.scale.model.BleScaleData;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.EightResistanceData;
import com.qingniu.scale.model.VaCustomConfig;
import com.qingniu.scale.model.WSPWiFIInfo;
import com.qingniu.scale.model.WspCustomConfig;
import com.qingniu.scale.model.WspOTAInfo;
import com.qingniu.scale.model.vaconfig.Buzzer;
import com.qingniu.scale.model.vaconfig.VaScaleConfig;
import com.qingniu.scale.ota.jieli.JieLiOtaStep;
import com.qingniu.scale.ota.jieli.OtaEventUtil;
import com.qingniu.scale.ota.jieli.OtaListener;
import com.qingniu.scale.utils.ScaleBleUtils;
import com.qingniu.scale.wsp.ble.ScaleNewWspService;
import com.qingniu.scale.wsp.ble.ScaleWspBleService;
import com.qingniu.scale.wsp.model.send.VisitUser;
import com.qingniu.tape.ble.TapeBleService;
import com.qingniu.tape.model.TapeUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleOTAListener;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;
import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

import qnsdk.internal.core.util.DateUtils;
import sdk.core.internal.ble.BleStateReceiver;
import sdk.core.internal.util.FileUtils;
import sdk.core.internal.util.RemoteDataClient;
import sdk.core.internal.util.TimeRecordStore;
import sdk.internal.core.config.QNConfigManager;
import sdk.internal.core.config.UnitConverter;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.receiver.RulerEventReceiver;
import sdk.internal.core.scan.BleScanner;
import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.AsyncTaskBase;
import sdk.internal.core.util.CoordinateUtils;
import sdk.internal.core.util.EncryptionSwitch;
import sdk.internal.core.util.FileDataParser;
import sdk.internal.core.util.QNLogger;
import sdk.internal.core.util.ScanResultChecker;
import sdk.internal.core.util.WeightConverter;

/**
 * 蓝牙秤SDK入口类
 */
public class QNBleApi implements QNUnit {
    /**
     * Scan id for BleScanService; startBleDeviceDiscovery passes the same literal instead of this
     * constant, so both places must change together.
     */
    public static final String SCAN_ID = "qn-sdk-scan";
    /**
     * Holds the singleton. ensureInstance creates it only while the field is null, so the context
     * passed by the first getInstance call is the one kept for the life of the process, and
     * contexts passed by later calls are ignored.
     */
    private static class InstanceHolder {
        private static QNBleApi instance;

        private static void ensureInstance(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Handler shared with BleScanner and used for the delayed disconnect results. The implicit
     * no-argument Handler constructor binds it to the Looper of the thread that first builds the
     * instance, so that thread must have a Looper. The context is held only through a
     * WeakReference.
     */
    private static class EventHandler extends Handler {
        private final WeakReference<Context> contextRef;

        public EventHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            Context context = contextRef.get();
        }

    }

    /**
     * Log tag. Many methods repeat the same literal instead of using this constant, so renaming it
     * does not change their output.
     */
    private static final String TAG = "QNBleApi-qnsdkX-2.21.3";
    /**
     * Holds the outcome of the latest checked call, shared by every caller; it starts as
     * not-initialized.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    /**
     * Read by every build and connect method, which refuse to work until this is true.
     */
    static boolean sdkInitialized;
    /**
     * Application context taken in the constructor. It is used for starting services, registering
     * receivers, file access and the package name comparison.
     */
    private final Context context;
    private final EventHandler handler;
    /**
     * Stores the time of the last server update for each key. fetchRemoteData reads and writes
     * this value under the app id to allow at most one request per 30 minutes.
     */
    private final TimeRecordStore updateTimeStore;
    /**
     * Allowed package names, split from the config file's comma-separated list. checkAppId accepts
     * any package while the list is empty. Otherwise the running package must equal one entry
     * exactly, as split, including any spaces.
     */
    private final List<String> packageNames = new ArrayList<>();
    /**
     * List handed to DeviceRegisterTask. registerWiFiBleDevice reports OK at once, with no new
     * request, when this list already holds the device's MAC.
     */
    private final List<String> pendingPackageNames = new ArrayList<>();
    /**
     * App id given to initSdk. It is compared case-insensitively with the app id in the file, and
     * fetchRemoteData uses it both as the throttle key and as the request key.
     */
    private String appId;
    private String remoteTag = "";
    private String cachedAppId = "";
    private String cachedNotifyInfo = "";
    /**
     * Callback for the pending file load. FileLoadTask reads it in the background and clears it in
     * onPostExecute, so only the latest initSdk caller's callback is seen by a load.
     */
    private QNResultCallback resultCallback;
    /**
     * Current user, stored together with device by buildProtocolHandler and the connect methods.
     * The OTA, switch, fat and identify-weight calls treat a null user as "no device".
     */
    private QNUser user;
    /**
     * Current scale. The OTA listener compares its MAC with the reported scale, the setting calls
     * route on its flags, and disconnectDeviceInternal clears it 200 ms after a matching
     * disconnect.
     */
    private QNBleDevice device;
    /**
     * The scale and user handed to the VA service on connect, kept for OTA.
     */
    private BleScale connectedScale;
    /**
     * Converted user handed to the VA service together with connectedScale. getOtaBackUpUser
     * returns it.
     */
    private BleUser bleUser;
    /**
     * Last Wi-Fi info built by connectUserScaleDevice or connectWspDevice from a validated config.
     */
    private WSPWiFIInfo wifiInfo;
    /**
     * Kitchen scale set by connectBleKitchenDevice. disconnectDeviceInternal checks its MAC first
     * and clears it after 200 ms.
     */
    private QNBleKitchenDevice kitchenDevice;
    /**
     * Tape ruler set by connectRulerDevice. disconnectDeviceInternal checks its MAC second, after
     * the kitchen scale.
     */
    private QNBleRulerDevice rulerDevice;
    /**
     * Listener stored by setBleDeviceDiscoveryListener. startBleDeviceDiscovery needs it and
     * bleScanner to be non-null, and stopBleDeviceDiscovery calls its onStopScan directly for some
     * device types.
     */
    private QNBleDeviceDiscoveryListener discoveryListener;
    private BleScanner bleScanner;
    /**
     * Created by registerBleReceivers during initSdk. It also carries the QNWiFiConfig saved by
     * connectDeviceSetWiFi, which connectDevice reads for type 140 scales.
     */
    private BleEventReceiver bleEventReceiver;
    /**
     * Registered with the real context, because adapter state changes are system broadcasts, so
     * removal must use context.unregisterReceiver and not LocalBroadcastManager.
     */
    private BleStateReceiver adapterStateReceiver;
    /**
     * Created and registered by setBleRulerListener. connectRulerDevice fails with
     * ERROR_MISS_DATA_LISTENER while it is null.
     */
    private RulerEventReceiver rulerHelper;
    /**
     * Created together with scaleEventReceiver by setDataListener. buildProtocolHandler and the
     * scale connect methods fail with ERROR_MISS_DATA_LISTENER while either receiver is null.
     */
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    /**
     * Created by setKitchenDataListener. connectBleKitchenDevice needs it to be non-null.
     */
    private KitchenEventReceiver kitchenEventReceiver;
    /**
     * Created by setQNBleOTAListener. Its listener is where otaListener forwards events, and the
     * user-scale and WSP connects require it when their config carries OTA data.
     */
    private QNBleOTAEventReceiver otaEventReceiver;
    /**
     * Receives OTA events from the VA service, since applyOta passes it there. It forwards events
     * to the OTA listener only when the reported scale's MAC equals the current device's MAC, so
     * events for any other scale are dropped. It also does nothing while no OTA listener is set.
     */
    private final OtaListener otaListener = new OtaListener() {
        @Override
        public void onOtaStart(BleScale bleScale) {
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
                    // The step is mapped to a number: FIRST becomes 1 and any other step becomes
                    // 2.
                    otaEventReceiver.getOtaListener().onOTAProgress(device, percent, step == JieLiOtaStep.FIRST ? 1 : 2);
                }
            }
        }

        @Override
        public void onOtaUpgrading(BleScale bleScale) {
            // This event is forwarded without the MAC check, and the current device is passed as
            // it is, which may be null.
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
            // A failure reported without a scale falls back to connectedScale from the last VA
            // connect. If that is null as well, mac keeps its initial value and is compared as it
            // is.
            String mac = "";
            if (bleScale == null) {
                if (connectedScale != null) {
                    bleScale = connectedScale;
                    mac = bleScale.getMac();
                }
            } else {
                mac = bleScale.getMac();
            }
            if (device != null && device.getMac().equals(mac)) {
                if (otaEventReceiver != null && otaEventReceiver.getOtaListener() != null) {
                    otaEventReceiver.getOtaListener().onOTAFailed(device, errorCode);
                }
            }
        }
    };

    private QNBleApi(Context context) {
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        this.context = context.getApplicationContext();
        handler = new EventHandler(context.getApplicationContext());
        updateTimeStore = TimeRecordStore.getInstance(context.getApplicationContext());
        // Installs a default QNConfig, so getConfig normally finds one. The callers below still
        // guard against a null config.
        QNConfigManager.getInstance().setConfig(new QNConfig());
    }

    /**
     * Registers dataEventReceiver with the local broadcast manager for the connection state,
     * real-time weight and data, stored data, battery and height failure actions. Only
     * setDataListener calls this, right after it creates the receiver.
     */
    private void registerMeasureReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_WEIGHT");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_REAL_TIME_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_STORE_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_BATTERY_DATA");
        intentFilter.addAction("com.qingniu.heightscale.ACTION_MEASURE_HEIGHT_FAIL");
        LocalBroadcastManager.getInstance(context).registerReceiver(dataEventReceiver, intentFilter);
    }

    /**
     * Turns the result of checkAppId into sdkInitialized, and on OK also installs a default scan
     * config. The callback, when one is given, receives the same status on both paths. A null
     * callback, as passed by applyFileData, means only the shared state changes.
     */
    private void verifyPackage(QNResultCallback callBack) {
        checkAppId(appId);
        if (lastStatus.equals(CheckStatus.OK)) {
            ScanConfigManager.getInstance().setConfig(ScanConfig.builder().build());
            sdkInitialized = true;
            if (callBack != null) {
                callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "包名校验成功");
        } else {
            sdkInitialized = false;
            if (callBack != null) {
                callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "包名校验失败：" + lastStatus.getMsg());
        }
    }

    /**
     * Reads the stored data file, removes line feeds and outer whitespace, and hands the text to
     * applyFileData. A missing or empty file leaves every field unchanged.
     */
    private void loadDataFile(String path) {
        if (!FileUtils.exists(context, path)) {
            return;
        }
        String fileData = FileUtils.readFile(context, path).replaceAll("\\n", "").trim();
        if (fileData == null || fileData.isEmpty()) {
            return;
        }
        applyFileData(fileData);
    }

    /**
     * Runs on FileLoadTask's background call. A missing file or empty content ends in
     * ERROR_FIRST_DATA_FILE_URI below. Readable content goes to decodeFileData, which reports its
     * own result, which is why that branch returns early.
     */
    private void initFromFile(String firstDataFilePath, boolean isLocal, QNResultCallback callBack) {
        if (!FileUtils.exists(context, firstDataFilePath)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件地址错误,firstDataFilePath:" + firstDataFilePath);
        } else {
            // replaceAll removes only line feed characters, and trim then removes leading and
            // trailing whitespace, including any carriage returns left at the ends.
            String fileData = FileUtils.readFile(context, firstDataFilePath).replaceAll("\\n", "").trim();
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件读取数据:" + fileData + "；isLocal：" + isLocal);
            if (fileData == null) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件地址错误");
            } else {
                if (fileData.isEmpty()) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "initSdk--初始化文件读取数据异常,数据为空");
                } else {
                    decodeFileData(fileData, isLocal, callBack);
                    return;
                }
            }
        }

        // Reached by each failure branch above. The callback is not null-checked here because
        // FileLoadTask only calls this method when resultCallback is set.
        lastStatus = CheckStatus.ERROR_FIRST_DATA_FILE_URI;
        callBack.onResult(lastStatus.getCode(), lastStatus.getMsg());

    }

    /**
     * Registers scaleEventReceiver for user registration, deletion, visit and sync results, SN,
     * reset, identify-weight and config results, supported functions, version, OTA state and
     * battery events. Both this receiver and dataEventReceiver listen to the connection state
     * action.
     */
    private void registerUserReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_SN");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_REGISTER_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_REGISTER_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DELETE_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_DELETE_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_DEFINED_DELETE_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_USER_VISIT_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_VA_USER_VISIT_DATA");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_ON_SYNC_USER_INFO_COMPLETE");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_LOCATION");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_BOW_SN");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_WSP_RESET_RESULT");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_UPDATE_IDENTIFY_WEIGHT_RESULT");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_SET_USER_SCALE_CONFIG_RESULT");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_SET_NORMAL_SCALE_MEASURE_FAT_RESULT");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_DEVICE_SUPPORT_FUNCTION");
        intentFilter.addAction("com.qingniu.scale.constant.BROADCAST_GET_VA_SCALE_BLEVERSION");
        intentFilter.addAction("com.qingniu.scale.constant.EVENT_SCALE_NOW_IN_OTA");
        intentFilter.addAction("com.qingniu.scale.constant.EVENT_SCALE_BATTERY_NEW");
        LocalBroadcastManager.getInstance(context).registerReceiver(scaleEventReceiver, intentFilter);
    }

    private void checkAppId(String appId) {
        // sdkInitialized is cleared first, so a failed check never leaves an earlier success in
        // place while the new result is worked out.
        sdkInitialized = false;
        // The app id comparison here is exact and case-sensitive, while the file checks elsewhere
        // use equalsIgnoreCase. A null id, or an id that differs from EncryptionSwitch.appId,
        // gives ERROR_INVALIDATE_APP_ID before the package list is looked at.
        String encode = EncryptionSwitch.appId;
        if (appId == null || !appId.equals(encode)) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            return;
        }
        // An empty package list allows any package
        if (!packageNames.isEmpty()) {
            // Example: with packageNames holding "a.b" and "c.d" and the running package "c.d",
            // the second entry matches and the result is OK. A package "c" would not match,
            // because entries must be equal, not merely contained.
            String packageName = context.getPackageName();
            boolean match = false;
            for (String pkg : packageNames) {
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
        // Only the application context is passed on, so the singleton never keeps an Activity.
        InstanceHolder.ensureInstance(context.getApplicationContext());
        return InstanceHolder.instance;
    }

    /**
     * 关闭广播设备信息
     */
    private void stopAdvertise() {
        // Stops the advertisement started by sendEnhancedBroadcast. getInstance needs a callback,
        // but both results are ignored.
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

    /**
     * Refreshes the config data from the server, at most once per 30 minutes for each key, and
     * falls back to the local data file in every other case. Whenever data is loaded, it reaches
     * the shared state through loadDataFile, applyFileData and verifyPackage without a callback.
     */
    private void fetchRemoteData(String cacheKey) {
        long lastUpdateTime = updateTimeStore.getLong(cacheKey, 0);
        long currentTime = System.currentTimeMillis();
        // 1000 * 60 * 30 = 1,800,000 ms. A call made 1,200,000 ms after the stored update only
        // reloads the local file. With no stored time, the default 0 makes the difference large,
        // so the first call always goes to the server.
        if (currentTime - lastUpdateTime < 1000 * 60 * 30) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "距离上次更新不足 30min");
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);
            return;
        }
        try {
            // Both request and unpack run inside the try block, so a network failure or unreadable
            // reply ends in the catch below, which loads the existing local file.
            String encodedData = RemoteDataClient.request(cacheKey);
            String decodedData = YLPacker.unpack(encodedData);
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "请求结果:", decodedData);
            JSONObject jsonObject = new JSONObject(decodedData);
            String code = jsonObject.getString("code");
            // The reply code is compared as a string. This code stores ERROR_INVALIDATE_APP_ID and
            // returns without loading any file, so the status set earlier by verifyPackage is
            // overwritten, while sdkInitialized keeps its value.
            if (code.equalsIgnoreCase("50000")) {
                lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
                return;
            }
            // This code only logs and returns. No time is stored, so the next call asks the server
            // again, and the local file is not reloaded.
            if (code.equalsIgnoreCase("20001")) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "请求服务器数据时，服务器提示频繁");
                return;
            }
            // The time is recorded before the write. A failed write therefore still counts as an
            // update for the next 30 minutes, and the exception thrown below falls back to the
            // older local file.
            updateTimeStore.putLong(cacheKey, System.currentTimeMillis());
            // The encoded reply is stored as it came in. loadDataFile unpacks it again when
            // reading, which keeps the file in the same packed form as the one given to initSdk.
            boolean writeSuccess = FileUtils.writeDataFile(context, encodedData);
            if (!writeSuccess) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "写文件到本地时出错");
                throw new Exception("写文件到本地时出错");
            }
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);

        } catch (Exception e) {
            // Any failure above, including the write exception, falls back to whatever data file
            // is already stored.
            String filePath = FileUtils.getDataFilePath(context);
            loadDataFile(filePath);
        }
    }

    /**
     * Called at the end of each initSdk variant, whatever the load result. Each call creates new
     * BleEventReceiver and BleStateReceiver objects and registers them.
     */
    private void registerBleReceivers() {
        bleEventReceiver = new BleEventReceiver();
        IntentFilter intent = new IntentFilter();
        intent.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        intent.addAction("com.qingniu.ble.BROADCAST_ERROR");
        intent.addAction("com.qingniu.ble.BROADCAST_SERVICES_DISCOVERED");
        intent.addAction("com.qingniu.ble.BROADCAST_ON_START_INTERACTING");
        intent.addAction("com.qingniu.ble.DEVICE_READY");
        intent.addAction("com.qingniu.ble.BROADCAST_CONNECT_OUTTIME");
        LocalBroadcastManager.getInstance(context).registerReceiver(bleEventReceiver, intent);
        // Adapter state changes are system broadcasts, so this receiver goes through
        // context.registerReceiver rather than the local manager.
        adapterStateReceiver = new BleStateReceiver();
        IntentFilter intent1 = new IntentFilter();
        intent1.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        context.registerReceiver(adapterStateReceiver, intent1);
    }

    /**
     * Starts a BLE advertisement that carries the configured unit, converted with
     * UnitTransform.bleToBroadcast. It runs before scanning and before broadcast-scale connects
     * when isEnhanceBleBroadcast is on, and stopBleDeviceDiscovery stops it through stopAdvertise.
     */
    private void sendEnhancedBroadcast(QNConfig config) {
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "发送增强广播");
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

    /**
     * Applies server data without reporting anything. A parse failure, a different app id or an
     * unlisted package just returns. On a match it replaces the file data in EncryptionSwitch,
     * rebuilds packageNames and runs verifyPackage with no callback. This can change
     * sdkInitialized after initSdk has already answered its caller.
     */
    private void applyFileData(String data) {
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileDataNet");
        String decodedData = YLPacker.unpack(data);
        FileData fileData = FileDataParser.parse(decodedData);
        if (fileData == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + decodedData);
            return;
        }
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileData--fileData：" + fileData);
        // Here the package test is String.contains on the raw comma string, so it is a substring
        // test. checkAppId then tests the split entries for exact equality.
        if (!appId.equalsIgnoreCase(fileData.getAppId()) || (!TextUtils.isEmpty(fileData.getPackageNameArray()) && !fileData.getPackageNameArray().contains(context.getPackageName()))) {
            return;
        }
        EncryptionSwitch.setFileData(fileData);

        // The list is cleared before refilling, so a file with no package list ends with an empty
        // list, and an empty list lets every package pass checkAppId.
        packageNames.clear();
        if (!TextUtils.isEmpty(fileData.getPackageNameArray())) {
            packageNames.addAll(Arrays.asList(fileData.getPackageNameArray().split(",")));
        }
        verifyPackage(null);
    }



    /**
     * Picks what to stop by MAC, in this order: kitchen scale, then ruler, then the main device. A
     * kitchen or ruler match stops that connection and, 200 ms later, clears the field and reports
     * OK. The kitchen and ruler matches do not look at sdkInitialized again here; the public
     * wrappers check it.
     */
    private void disconnectDeviceInternal(String mac, QNResultCallback qnResultCallback) {
        QNBleKitchenDevice qNBleKitchenDevice = kitchenDevice;
        if (qNBleKitchenDevice != null && mac.equals(qNBleKitchenDevice.getMac())) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--断开蓝牙厨房秤的连接");
            ScaleFoodietManager.getInstance(context).stopConnect();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    kitchenDevice = null;
                    QNBleApi.lastStatus = CheckStatus.OK;
                    qnResultCallback.onResult(QNBleApi.lastStatus.getCode(), QNBleApi.lastStatus.getMsg());
                }
            }, 200L);
            return;
        }
        QNBleRulerDevice qNBleRulerDevice = rulerDevice;
        if (qNBleRulerDevice != null && mac.equals(qNBleRulerDevice.getMac())) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--断开围度尺的连接");
            TapeBleService.stop(context);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    rulerDevice = null;
                    QNBleApi.lastStatus = CheckStatus.OK;
                    qnResultCallback.onResult(QNBleApi.lastStatus.getCode(), QNBleApi.lastStatus.getMsg());
                }
            }, 200L);
            return;
        }
        // With no main device stored, the call reports OK at once instead of an error. A MAC that
        // differs from the stored device gets ERROR_ILLEGAL_ARGUMENT, and the stored device is
        // left connected.
        QNBleDevice qNBleDevice = device;
        if (qNBleDevice == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--还没有设置连接设备就调用断开连接");
            lastStatus = CheckStatus.OK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!mac.equals(qNBleDevice.getMac())) {
            CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--设置断开的设备不是当前连接的设备");
        } else {
            // Routing follows connectDevice. Type 120 without one-to-one uses the broadcast
            // service. Type 140 splits by the VA, old WSP and new WSP flags. Type 160 uses the
            // height service. Any other type stops the plain BLE service, the broadcast service
            // and the kitchen manager together.
            if (device.getDeviceType() == 120 && !device.getOneToOne()) {
                ScaleBroadcastService.stop(context);
            } else if (device.getDeviceType() == 140) {
                if (device.isVaScale()) {
                    // While OtaEventUtil reports an OTA in progress, that OTA is failed with no
                    // scale before the VA connection is stopped.
                    if (OtaEventUtil.isInOta) {
                        OtaEventUtil.onOtaFail(null);
                    }
                    ScaleVAManagerService.getInstance(context).stopConnect();
                } else if (device.isOldWspScale()) {
                    ScaleWspBleService.stop(context);
                } else if (device.isNewWspScale()) {
                    ScaleNewWspService.stop(context);
                }
            } else if (device.getDeviceType() == 160) {
                HeightScaleBleService.stop(context);
            } else {
                ScaleBleService.stop(context);
                ScaleBroadcastService.stop(context);
                ScaleFoodietManager.getInstance(context).stopConnect();
            }
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice方法调用");
            // The device field is cleared and OK reported only after a 200 ms delay on the
            // handler, so a caller gets its result after the stop calls have been issued and
            // device still refers to the old device until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    device = null;
                    lastStatus = CheckStatus.OK;
                    qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
            }, 200L);
        }
    }

    /**
     * Validates a packed config file and applies it. A parse failure gives ERROR_INIT_FILE. The
     * app id, compared case-insensitively, and the package name, tested as a substring, must then
     * match, otherwise the matching error is reported and nothing is applied.
     */
    private void decodeFileData(String fileStr, boolean fromCache, QNResultCallback qnResultCallback) {
        String unpack = YLPacker.unpack(fileStr);
        FileData postValue = FileDataParser.parse(unpack);
        if (postValue == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + unpack);
            CheckStatus checkStatus = CheckStatus.ERROR_INIT_FILE;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            return;
        }
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileData--fileData：" + postValue);
        // For cached input, a file older than the loaded data (EncryptionSwitch.updateTimeStamp is
        // larger) or a file for another app id is ignored. The data already loaded is verified
        // instead and decides the callback result.
        if (fromCache && (EncryptionSwitch.updateTimeStamp > postValue.getUpdateTimeStamp() || !EncryptionSwitch.appId.equals(postValue.getAppId()))) {
            verifyPackage(qnResultCallback);
            return;
        } else if (!appId.equalsIgnoreCase(postValue.getAppId())) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        } else if (!TextUtils.isEmpty(postValue.getPackageNameArray()) && !postValue.getPackageNameArray().contains(context.getPackageName())) {
            lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        } else {
            EncryptionSwitch.setFileData(postValue);
            // Example: serverType 0 with fromCache false gives checkOnline true, so the callback
            // is answered first and a server refresh follows. Any other serverType, or cached
            // input, is verified offline only.
            boolean checkOnline = (postValue.getServerType() == 0) && !fromCache;
            packageNames.clear();
            if (!TextUtils.isEmpty(postValue.getPackageNameArray())) {
                packageNames.addAll(Arrays.asList(postValue.getPackageNameArray().split(",")));
            }
            // verifyPackage answers the callback before fetchRemoteData runs on the same
            // background call. Any later change from the server goes through applyFileData, which
            // re-verifies without a callback.
            if (checkOnline) {
                QNLogger.info("decodeFileData--联网检查配置文件合法性");
                verifyPackage(qnResultCallback);
                fetchRemoteData(appId);
                return;
            }
            verifyPackage(qnResultCallback);
            QNLogger.info("decodeFileData--离线检查配置文件合法性");
        }
    }

    /**
     * Checks, in order, BLE support, the adapter being on, and location permission. The permission
     * check is skipped in Android 12 mode or when the config sets notCheckGPS. Each failure sets
     * lastStatus, reports it and returns false. Location services being switched off is only
     * logged and still returns true. Success does not invoke the callback, so callers report their
     * own OK.
     */
    private boolean checkBle(QNResultCallback qnResultCallback) {
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--不支持蓝牙BLE");
            return false;
        } else if (!BleUtils.isEnable(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--没有开启蓝牙");
            return false;
        } else {
            QNConfig config = QNConfigManager.getInstance().getConfig();
            boolean isNotCheckGPS = config != null && config.isNotCheckGPS();
            if (!BleUtils.isRunOnAndroid12Mode(context) && !isNotCheckGPS) {
                if (!BleUtils.hasLocationPermission(context)) {
                    lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
                    qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--没有定位权限");
                    return false;
                } else if (!BleUtils.isLocationOpen(context)) {
                    QNLogger.info("QNBleApi-qnsdkX-2.21.3", "checkBle--没有开启定位功能，可能导致扫描不到设备");
                }
            }
            return true;
        }
    }

    /**
     * Works only when a user is stored and the device is a VA scale. It hands the data and
     * otaListener to the VA service and maps the boolean result to OK or ERROR_DEVICE_TYPE. Every
     * other case reports ERROR_DEVICE_TYPE, and lastStatus is never changed here.
     */
    public void applyOta(byte[] otaData, QNResultCallback qnResultCallback) {
        CheckStatus checkStatus;
        if (user == null || device == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "调用applyData 分支2");
            checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
        } else {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "调用applyData 分支1");
            if (device.isVaScale()) {
                checkStatus = ScaleVAManagerService.getInstance(context).applyOta(otaData, otaListener) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        }
        qnResultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }

    /**
     * Builds a broadcast-scale device from raw scan data after init. The scan record is parsed
     * into a ScanResult, which must pass ScaleBleUtils.isQNScale and ScanResultChecker. Only scale
     * types 120 and 121 are accepted, and other types give ERROR_DEVICE_TYPE. Every path stores
     * the status in lastStatus and calls the callback. The method returns null unless the type
     * matched.
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        CheckStatus checkStatus;
        QNBleBroadcastDevice qNBleBroadcastDevice = null;
        if (!sdkInitialized) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--还未初始化就调用了此方法");
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
        } else {
            ScanResult scanResult = new ScanResult(bluetoothDevice, ScanRecord.parseFromBytes(scanRecordBytes), rssi, null);
            int checkScaleType = ScaleBleUtils.checkScaleType(scanResult);
            if (!ScaleBleUtils.isQNScale(scanResult) || !ScanResultChecker.isValid(scanResult)) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildBroadcastDevice--参数异常");
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            } else if (checkScaleType == 121 || checkScaleType == 120) {
                qNBleBroadcastDevice = new QNBleBroadcastDevice();
                qNBleBroadcastDevice.buildData(context, scanResult);
                lastStatus = CheckStatus.OK;
                qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return qNBleBroadcastDevice;
            } else {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildBroadcastDevice--不是广播秤");
                checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        }
        lastStatus = checkStatus;
        qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
        return qNBleBroadcastDevice;
    }

    /**
     * Unlike the other build methods, success returns the device without calling the callback, so
     * the callback only hears about failures. A null callback returns null with nothing reported.
     */
    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        if (qnResultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--callback==null");
            return null;
        } else if (!sdkInitialized) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--还未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (bluetoothDevice == null || scanRecordBytes == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--参数为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else {
            // buildFromScan returning null is treated as bad advertisement data and reported as
            // ERROR_ILLEGAL_ARGUMENT.
            QNBleDevice device = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecordBytes);
            if (device != null) {
                return device;
            }
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--广播数据异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
    }

    /**
     * Builds a device from a MAC and a data string, with no init check and no callback.
     */
    @Deprecated
    public QNBleDevice buildFlutterDevice(String mac, String deviceData) {
        return new QNBleDevice().buildFromFlutter(mac, deviceData);
    }

    /**
     * Accepts scale types 123 and 101 only. Type 123 is built with legacyScale false and type 101
     * with true, and that flag is passed on to buildData. Every other type gives
     * ERROR_DEVICE_TYPE. Success sets lastStatus to OK and reports it.
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        QNBleKitchenDevice qNBleKitchenDevice = null;
        if (!sdkInitialized) {
            CheckStatus checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--还未初始化就调用了此方法");
            return null;
        }
        ScanResult scanResult = new ScanResult(bluetoothDevice, ScanRecord.parseFromBytes(scanRecordBytes), rssi, null);
        int checkScaleType = ScaleBleUtils.checkScaleType(scanResult);
        if (!ScaleBleUtils.isQNScale(scanResult) || !ScanResultChecker.isValid(scanResult)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--参数异常");
            CheckStatus illegalArgumentStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            lastStatus = illegalArgumentStatus;
            qnResultCallback.onResult(illegalArgumentStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        boolean legacyScale = true;
        if (checkScaleType == 123) {
            qNBleKitchenDevice = new QNBleKitchenDevice();
            legacyScale = false;
        } else if (checkScaleType == 101) {
            qNBleKitchenDevice = new QNBleKitchenDevice();
        } else {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--不是厨房秤");
            CheckStatus deviceTypeStatus = CheckStatus.ERROR_DEVICE_TYPE;
            lastStatus = deviceTypeStatus;
            qnResultCallback.onResult(deviceTypeStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        qNBleKitchenDevice.buildData(scanResult, legacyScale);
        lastStatus = CheckStatus.OK;
        qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return qNBleKitchenDevice;
    }


    /**
     * 构造协议处理者
     *
     * @param qnDevice       已发现的QNBleDevice
     * @param qnUser         当前秤测用户
     * @param protocolResult 协议处理后返回的结果监听
     * @param resultCallback 构造协议处理打印结果
     */
    public QNBleProtocolHandler buildProtocolHandler(QNBleDevice qnDevice,
                                                     QNUser qnUser,
                                                     QNBleProtocolDelegate
                                                             protocolResult,
                                                     QNResultCallback
                                                             resultCallback) {
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler---------------");
        // The checks run in a fixed order: init, device with a MAC, user, delegate, then both data
        // receivers. The first failure is the only one reported.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }
        if (qnDevice == null || TextUtils.isEmpty(qnDevice.getMac())) {
            //如果为null则为异常
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (qnUser == null) {
            //如果为null则为异常
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--user==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (protocolResult == null) {
            //如果为null则为异常
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--delegate==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (dataEventReceiver == null) {
            //如果为null则为异常
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (scaleEventReceiver == null) {
            //如果为null则为异常
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--mScaleEventReceiver==null")
            ;
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // toBleUser returns null for a gender it cannot use, and that case is reported as
        // ERROR_USER_GENDER.
        BleUser bleUser = qnUser.toBleUser(qnUser,
                                              qnDevice.isUserScale());
        if (bleUser == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Device and user are stored and pushed to both receivers here, before the unit and
        // algorithm steps. A later ERROR_USER_SHAPE_GOAL_TYPE therefore leaves them set.
        device = qnDevice;
        user = qnUser;
        if (dataEventReceiver != null) {
            dataEventReceiver.addDevice(qnDevice);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(qnDevice);
            scaleEventReceiver.setUser(qnUser);
        }

        QNConfig config = QNConfigManager.getInstance().getConfig();
        // With no config the unit code 0 is converted. The converted unit is written into the
        // shared scale config used by every connection.
        int unit = UnitConverter.toScaleUnit(
                (config == null ? 0 : config.getUnit()));
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance()
                .getScaleConfig();

        scaleConfig.setScaleUnit(unit);
        if (config != null) {
            // Height unit mapping: config 0 becomes scale unit 1 and config 1 becomes scale unit
            // 2. Any other value keeps the scale config's current height unit.
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();

        int algorithm = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(),
                                               qnUser.getUserGoal());

        // -1 means the shape and goal pair has no algorithm, and no handler is built.
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--匹配算法失败:" + lastStatus.getMsg());
            return null;
        }
        // 0 和 10 使用设备自带的算法
        if (algorithm == 0 ||
                algorithm == 10) {
            algorithm = qnDevice.getCalcMethod();
        }
        // A valid selfhood replaces both the matched and the device algorithm. Unlike
        // connectDevice, a device calc method of 1 is not forced here.
        bleScale.setAlgorithm(qnUser.isSelfhoodValid()
                                      ? qnUser.getSelfhood()
                                      : algorithm);
        bleScale.setMac(qnDevice.getMac());
        bleScale.setScaleCategory(qnDevice.getScaleCategory());
        bleScale.setModelId(qnDevice.getModeId());
        // OK is stored and reported before the handler is built, and the handler gets the BleUser
        // converted above.
        lastStatus = CheckStatus.OK;
        resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        return new QNBleProtocolHandler(bleScale,
                                        bleUser,
                                        qnDevice,
                                        protocolResult,
                                        this.context);
    }

    /**
     * 生成测量用户，不含 QNIndicateConfig
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            int athleteType,
                            UserShape userShape,
                            UserGoal userGoal,
                            double clothesWeight,
                            int selfhood,
                            int isVip,
                            QNResultCallback resultCallback) {
        // Delegates with a null QNIndicateConfig, which the full overload passes on to
        // QNUser.setup.
        return this.buildUser(id, height, sex, birthday, athleteType, userShape,
                              userGoal, clothesWeight, selfhood, isVip, null,
                              resultCallback);
    }

    /**
     * 生成测量用户
     *
     * @param id             用户身份唯一标识
     * @param height         身高
     * @param sex            性别 "male" or "female"
     * @param birthday       生日 不能为null 否则异常
     * @param athleteType    1-运动员模式，0（正常模式）
     * @param userShape      身体形状
     * @param userGoal       目标
     * @param clothesWeight  服装重量 如果小于0 为异常
     * @param selfhood       不能小于0
     * @param isVip          不能小于0
     * @param config         QNIndicateConfig对象
     * @param resultCallback 生成用户打印结果
     * @return 生成的用户
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            int athleteType,
                            UserShape userShape,
                            UserGoal userGoal,
                            double clothesWeight,
                            int selfhood,
                            int isVip,
                            QNIndicateConfig config,
                            QNResultCallback resultCallback) {

        // With no callback the method returns null and reports nothing, not even the init failure
        // below.
        if (resultCallback == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--还未初始化SDK就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Gender must be exactly "male" or "female". The test is case-sensitive, so "Male" is
        // rejected with ERROR_USER_GENDER.
        if (sex == null ||
                (!sex.equals("male") && !sex.equals(
                        "female"))) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--设置gender异常;gender:" + sex);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (id == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userId==null");
            lastStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (birthday == null) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // A negative result from DateUtils.compareWithNow is rejected with the same
        // ERROR_USER_BIRTHDAY status as a null birthday.
        if (DateUtils.compareWithNow(birthday) < 0) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--设置birthDay异常;birthDay:" +
                                  DateUtils.format(birthday));
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Only 0 and 1 are accepted, so any other athleteType gives ERROR_USER_ATHLETE_TYPE.
        if (athleteType != 0 &&
                athleteType != 1) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--模式设置参数异常");
            lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // The algorithm is matched here only to reject unusable shape and goal pairs. The connect
        // methods match it again when they run.
        int algorithm = AlgorithmMatcher.matchAlgorithm(userShape, userGoal);
        if (algorithm == -1) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--算法匹配失败:userShape:" +
                                  userShape.getCode() + ";userGoal:" +
                                  userGoal.getCode());
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Clothes weight, selfhood and isVip may be zero but not negative. Each gives
        // ERROR_ILLEGAL_ARGUMENT when below zero.
        if (clothesWeight < 0) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--clothesWeight小于0:" + clothesWeight);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (selfhood < 0) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--index:" + selfhood);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (isVip < 0) {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--secret:" + isVip);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        QNUser qnUser = new QNUser().setup(id, height, sex, birthday, athleteType, userShape,
                     userGoal, clothesWeight, selfhood, isVip, config);
        // Success reports OK but, unlike the failures above, does not store it in lastStatus.
        CheckStatus status = CheckStatus.OK;
        resultCallback.onResult(status.getCode(), status.getMsg());
        return qnUser;
    }

    /**
     * 生成测量用户
     *
     * @param id             用户身份唯一标识
     * @param height         身高
     * @param sex            性别 “female” or “male”
     * @param birthday       生日 不能为null 否则异常
     * @param athleteType    1-运动员模式，0（正常模式）
     * @param userShape      身体形状
     * @param userGoal       目标
     * @param clothesWeight  服装重量 如果小于0 为异常
     * @param resultCallback 生成用户打印结果
     * @return 生成的用户
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            int athleteType,
                            UserShape userShape,
                            UserGoal userGoal,
                            double clothesWeight,
                            QNResultCallback resultCallback) {
        // Defaults selfhood and isVip to 0 and passes no indicate config.
        return this.buildUser(id, height, sex, birthday, athleteType,
                              userShape, userGoal, clothesWeight, 0, 0,
                              resultCallback);
    }

    /**
     * 不含服装重量的user
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            int athleteType,
                            UserShape userShape,
                            UserGoal userGoal,
                            QNResultCallback resultCallback) {
        // Also defaults clothes weight to 0.0.
        return this.buildUser(id, height, sex, birthday, athleteType,
                              userShape, userGoal, 0.0, 0, 0, resultCallback);
    }

    /**
     * 不含体型，目标的user
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            int athleteType,
                            QNResultCallback resultCallback) {
        // Uses SHAPE_NONE and GOAL_NONE with zero clothes weight, selfhood and isVip.
        return this.buildUser(id, height, sex, birthday, athleteType,
                              UserShape.SHAPE_NONE, UserGoal.GOAL_NONE,
                              0.0, 0, 0, resultCallback);
    }

    /**
     * 不含服装重量的user，正常模式
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            UserShape
                                    userShape,
                            UserGoal userGoal,
                            QNResultCallback resultCallback) {
        // Uses athleteType 0 with the given shape and goal.
        return this
                .buildUser(id, height, sex, birthday,
                           0, userShape, userGoal,
                           0.0, 0, 0, resultCallback);
    }

    /**
     * 不含体型、目标、服装重量的user，正常模式
     */
    public QNUser buildUser(String id,
                            int height,
                            String sex,
                            Date birthday,
                            QNResultCallback resultCallback) {
        // Uses athleteType 0, SHAPE_NONE, GOAL_NONE and zero values for all the rest.
        return this
                .buildUser(id, height, sex, birthday,
                           0,
                           UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0,
                           resultCallback);
    }

    /**
     * 根据 hmac 计算测量数据
     * <p>
     * lastEightHmac 仅在八电极计算时使用，须为八电极的测量数据；
     * 四电极数据计算时须传 null。
     */
    public QNScaleData calculateScaleDataByHmac(QNUser qnUser,
                                                String hmac,
                                                String lastEightHmac) {
        // Recomputes body data from an hmac alone, with no callback. Every failure returns null,
        // and parse errors are caught below.
        try {
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入user " + qnUser);
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入hmac " + hmac);
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入lastHmac " + lastEightHmac);

            // The device is rebuilt from the hmac itself, so the result does not depend on any
            // connected device or stored user.
            QNBleDevice qnDevice = ScaleDataCalcHelper
                    .parseBleDeviceFromHmac(hmac);
            BleUser bleUser = ScaleDataCalcHelper
                    .convertToBleUser(qnUser, Boolean.valueOf(qnDevice.isUserScale()));
            int method = ScaleDataCalcHelper
                    .resolveCalcMethod(qnUser, qnDevice);
            // eight_flag, weight, measure_time and both resistances are required, because the getX
            // calls throw when they are missing. heart_rate defaults to 0 through optInt, and
            // stature defaults to NaN through optDouble.
            JSONObject root = new JSONObject(YLPacker.unpack(hmac));
            boolean isEightHmac = root.getInt("eight_flag") == 1;
            double weight = root.getDouble("weight");
            Object measureTimeObj = root.get("measure_time");
            // A string time is parsed as "yyyy-MM-dd HH:mm:ss" in the default time zone. A number
            // is read as seconds and multiplied by 1000, so 90 becomes 90,000 ms.
            Date measureTime = measureTimeObj instanceof String
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    (String) measureTimeObj)
                    : new Date(Long.valueOf(measureTimeObj.toString()) * 1000);
            int resistance50 = root.getInt("resistance_50");
            int resistance500 = root.getInt("resistance_500");
            int heartRate = root.optInt("heart_rate");
            double height = root.optDouble("stature");

            BleScaleData data = new BleScaleData();
            data.setWeight(weight);
            data.setResistance50(resistance50);
            data.setResistance500(resistance500);
            // The true resistances are set equal to the raw ones from the hmac.
            data.setTrueResistance50(resistance50);
            data.setTrueResistance500(resistance500);
            data.setHeartRate(heartRate);
            data.setMethod(method);
            data.setHeight(height);
            data.setMac(qnDevice.getMac());
            data.setMeasureTime(measureTime);
            if (isEightHmac) {
                // When a previous hmac is given, it must itself be eight-electrode and must be a
                // measurement (it has a "method" key), otherwise the result is null. An empty
                // previous hmac skips these checks.
                if (!TextUtils.isEmpty(lastEightHmac)) {
                    JSONObject lastRoot = new JSONObject(
                            YLPacker.unpack(lastEightHmac));
                    if (lastRoot.optInt("eight_flag") != 1) {
                        QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                                      "culateScaleDataByHmac" +
                                              " 八电极数据计算 lastEightHmac必须也是八电极的!");
                        return null;
                    }
                    if (!lastRoot.has("method")) {
                        QNLogger.debug("QNBleApi-qnsdkX-2.21.3",
                                      "culateScaleDataByHmac" +
                                              " 八电极数据计算 lastEightHmac必须是测量数据!");
                        return null;
                    }
                }

                // Eight-electrode data uses method 7. is8e is 1 for a device without Wi-Fi support
                // and 0 for one with it.
                data.setMethod(7);
                int is8e = !qnDevice.isSupportWifi() ? 1 : 0;
                // The pair holds the current resistance set as first and the previous set as
                // second, both taken from the two hmac strings.
                Pair eightData = ScaleDataCalcHelper
                        .buildResistancePair(hmac, lastEightHmac);
                EightResistanceData target = (EightResistanceData) eightData.first;
                EightResistanceData last = (EightResistanceData) eightData.second;
                data.calcSpecialtyBodyDataFit(is8e,
                                              bleUser.getHeight(),
                                              bleUser.getGender(),
                                              bleUser.calcAge(),
                                              //target
                                              target.getWeight(),
                                              target.getResistanceRH20(),
                                              target.getResistanceLH20(),
                                              target.getResistanceT20(),
                                              target.getResistanceRF20(),
                                              target.getResistanceLF20(),
                                              target.getResistanceRH100(),
                                              target.getResistanceLH100(),
                                              target.getResistanceT100(),
                                              target.getResistanceRF100(),
                                              target.getResistanceLF100(),
                                              //last
                                              last.getWeight(),
                                              last.getResistanceRH20(),
                                              last.getResistanceLH20(),
                                              last.getResistanceT20(),
                                              last.getResistanceRF20(),
                                              last.getResistanceLF20(),
                                              last.getResistanceRH100(),
                                              last.getResistanceLH100(),
                                              last.getResistanceT100(),
                                              last.getResistanceRF100(),
                                              last.getResistanceLF100(),
                                              0,
                                              target.getTimestamp(),
                                              last.getTimestamp()

                );

                QNScaleData qnScaleData = new QNScaleData();
                // The hmac's own origin_resistances string is used when present. Otherwise eleven
                // values are built from the current set in the order LH20, RH20, LF20, RF20, T20,
                // the same five at 100, then weight. This order differs from the argument order of
                // the calculation call above.
                String resistance = root.has("origin_resistances")
                        ? root.getString("origin_resistances")
                        : target.getResistanceLH20() + "," +
                        target.getResistanceRH20() + "," +
                        target.getResistanceLF20() + "," +
                        target.getResistanceRF20() + "," +
                        target.getResistanceT20() + "," +
                        target.getResistanceLH100() + "," +
                        target.getResistanceRH100() + "," +
                        target.getResistanceLF100() + "," +
                        target.getResistanceRF100() + "," +
                        target.getResistanceT100() + "," +
                        target.getWeight();
                qnScaleData.setCur_origin_resistances(resistance);
                qnScaleData.convertData(qnDevice, data, qnUser);
                return qnScaleData;
            } else if (lastEightHmac != null) {
                QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "culateScaleDataByHmac" +
                        " 四电极数据计算 不允许传入lastEightHmac !");
                return null;
            }

            //四电极计算
            if (height > 0) {
                int h = bleUser.getHeight();
                bleUser.setHeight((int) height);
                data.init(method, bleUser, 0);
                bleUser.setHeight(h);
                // A bmi value stored in the hmac overrides the one that init calculated from the
                // stature.
                if (root.has("bmi")) {
                    data.setBmi(root.optDouble("bmi"));
                }
            } else {
                data.init(method, bleUser, 0);
            }
            QNScaleData qnScaleData = new QNScaleData();
            qnScaleData.convertData(qnDevice, data, qnUser);
            return qnScaleData;
        } catch (Exception e) {
            // Any parse or calculation error returns null. Nothing is reported through a callback,
            // and lastStatus is not changed.
            e.printStackTrace();
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "culateScaleDataByHmac出错" + e);
            return null;
        }
    }


    /**
     * Requires init, a device with a MAC, the kitchen data listener and a passing checkBle, in
     * that order. It then stores the device, starts ScaleFoodietManager with scale category 101
     * and reports OK. OK here means the connection was started, not that it has completed.
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice device,
                                        QNResultCallback callback) {
        if (null == callback) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", ("connectBleKitchenDevice"));
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--" + lastStatus.getMsg());
            return;
        }
        if (null == device || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (kitchenEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--mKitchenEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(callback)) return;
        this.kitchenDevice = device;
        kitchenEventReceiver.setDevice(device);
        BleScale scale = new BleScale();
        scale.setMac(device.getMac());
        scale.setScaleCategory(101);
        ScaleFoodietManager.getInstance(context).startConnect(scale);
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * Starts the connection for a built device. After the checks it stores device and user, pushes
     * them to the receivers, sets the units, picks the algorithm and starts the service chosen by
     * type and category. OK is reported once a service start has been requested. An unsupported
     * type 140 device returns without calling the callback.
     */
    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        if (null == callback) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", ("connectDevice还未初始化就调用了此方法"));
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--" + lastStatus.getMsg());
            return;
        }
        if (null == device || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        //未传入用户时，配置默认用户
        QNUser qnUser = user;
        // With no user given, a default user is built: a fixed id, height 170, male, born 30 years
        // before now, no shape or goal, and zero for the other values.
        if (user == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--qnUser==null,构建默认user");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            qnUser = new QNUser().setup("123456789", 170, "male", calendar.getTime(),
                    0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0, null);
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "构建用户:" + qnUser);
        }
        if (dataEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(callback)) return;
        // The gender check runs after checkBle, so a Bluetooth failure is reported before a bad
        // gender.
        BleUser bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        if (null == bleUser) {
            QNLogger.error("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // From here on, device and user stay stored and pushed to the receivers even if the
        // algorithm match below fails.
        this.device = device;
        this.user = qnUser;

        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(device);
        }

        if (dataEventReceiver != null) {
            dataEventReceiver.addDevice(device);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        // The unit is written into the shared scale config before the service starts, so the
        // service sees this value.
        QNConfig config = QNConfigManager.getInstance().getConfig();
        int unit = UnitConverter.toScaleUnit(config == null ? 0 : config.getUnit());

        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);

        //配置身高单位
        if (config != null) {
            // Same height unit mapping as buildProtocolHandler: config 0 becomes 1 and config 1
            // becomes 2. Other values leave the scale config as it is.
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }


        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale scale = new BleScale();
        // -1 stops the connect with ERROR_USER_SHAPE_GOAL_TYPE, and no service is started.
        int algorithm = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // The algorithm is resolved in steps, each later step winning: the match result, then the
        // device method when the match is 0 or 10, then a valid selfhood, then a device method of
        // 1. Example: a match of 10 with device method 4 and no selfhood gives 4. With device
        // method 1, the result is 1 whatever the selfhood.
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getCalcMethod();
        }
        if (qnUser.isSelfhoodValid()) {
            algorithm = qnUser.getSelfhood();
        }
        if (device.getCalcMethod() == 1) {
            algorithm = 1;
        }
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "传入的用户信息 " + qnUser);
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "fmf: " + EncryptionSwitch.fmf);
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--使用算法:" + algorithm);
        scale.setAlgorithm(algorithm);
        scale.setMac(device.getMac());
        scale.setModelId(device.getModeId());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--秤类型:" + device.getDeviceType());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--DecoderDeviceType:" + device.getScaleCategory());

        // Type 120 without one-to-one gets category 121 for the new broadcast protocol and 120
        // otherwise. Every other device gets 124 when one-to-one, 130 with Wi-Fi support and 100
        // without.
        if (device.getDeviceType() == 120 && !device.getOneToOne()) {
            scale.setScaleCategory(device.isNewBroadcastProtocol() ? 121 : 120);
        } else {
            scale.setScaleCategory(device.getOneToOne() ? 124 : (device.isSupportWifi() ? 130 : 100));
        }

        // Only devices that are neither type 120 nor one-to-one reach the BLE services. Every type
        // 120 device and every one-to-one device goes to the broadcast service in the else branch.
        if (device.getDeviceType() != 120 && !device.getOneToOne()) {
            if (device.getDeviceType() == 140) {
                //wsp wifi 秤
                if (bleEventReceiver != null) {
                    // The SSID, password and server URL come from the config saved by
                    // connectDeviceSetWiFi. The OTA URL and encryption key come from a freshly
                    // built QNUserScaleConfig, so they are that class's defaults.
                    QNWiFiConfig wiFiConfig = bleEventReceiver.getWiFiConfig();
                    if (wiFiConfig != null) {
                        QNUserScaleConfig userScaleConfig = new QNUserScaleConfig();
                        WSPWiFIInfo wifiInfo = new WSPWiFIInfo();
                        wifiInfo.setWifiName(wiFiConfig.getSsid());
                        wifiInfo.setWifiPassword(wiFiConfig.getPwd());
                        wifiInfo.setServerUrl(wiFiConfig.getServeUrl());
                        wifiInfo.setFotaUrl(userScaleConfig.getOtaUrl());
                        wifiInfo.setEncryptionKey(userScaleConfig.getEncryption());
                        scale.setWspWiFIInfo(wifiInfo);
                    }
                }
                // The category set above is replaced with the device's own scale category for the
                // WSP and VA services.
                scale.setScaleCategory(device.getScaleCategory());
                scale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
                // The algorithm is converted for user-managed scales according to athlete type.
                // Visitor mode and user sync are switched on for this path. Eight-electrode
                // support then overrides the algorithm with 7.
                bleUser.setAlgorithm(AlgorithmMatcher.toUserScaleAlgorithm(bleUser.getAthleteType(),
                        algorithm));
                bleUser.setNeedSyncUserInfo(true);
                bleUser.setVisitorMode(true);
                scale.setUseResistanceEncrypt(device.isSupportEncryptRes());
                if (device.isSupportEightElectrodes()) {
                    //设置支持八电极
                    scale.setSupportWSPEight(true);
                    bleUser.setAlgorithm(7);
                }
                if (device.isVaScale()) {
                    //设置为VA 的秤
                    scale.setSupportVisitorResistanceAdjust(true);
                    //同步用户是否需要调整体龄
                    bleUser.setChangeScaleBodyAge(qnUser.isAdjustBodyAge());
                    //设置为可调整体龄的秤
                    scale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());
                    //是否支持宝宝测量模式
                    scale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
                    //是否支持蜂鸣器
                    scale.setVaSupportBuzzer(device.isSupportBuzzer());
                    // The VA service receives the scale and user, which are kept for
                    // getOtaBackUpBleScale and getOtaBackUpUser.
                    ScaleVAManagerService.getInstance(context).startConnect(context, scale, bleUser);
                    connectedScale = scale;
                    this.bleUser = bleUser;
                    QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启va蓝牙体脂秤连接服务");
                } else if (device.isOldWspScale()) {
                    // Old and new WSP scales pass the identify-weight and visitor-resistance flags
                    // from the device and differ only in the service they start.
                    scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleWspBleService.start(context, scale, bleUser);
                    QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启wsp蓝牙体脂秤连接服务");
                } else if (device.isNewWspScale()) {
                    //新版 WSP 秤
                    scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleNewWspService.start(context, scale, bleUser);
                    QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
                } else {
                    // An unsupported type 140 device returns here without any callback, and
                    // lastStatus keeps its earlier value.
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--连接不支持的设备!");
                    return;
                }
            } else if (device.isLefuScale()) {
                try {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                } catch (Exception e) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--乐福秤连接服务不存在");
                }
            } else if (device.getDeviceType() == 160) {
                scale.setScaleCategory(device.getScaleCategory());
                HeightScaleBleService.start(context, scale, bleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启身高一体机连接服务");
            } else {
                //常规蓝牙秤
                scale.setScaleCategory(device.getScaleCategory());
                // Category 127 forces algorithm 7 on both the scale and the user before the plain
                // BLE service starts.
                if (device.getScaleCategory() == 127) {
                    scale.setAlgorithm(7);
                    bleUser.setAlgorithm(7);
                }
                ScaleBleService.start(context, scale, bleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙体脂秤连接服务");
            }
        } else {
            //广播秤
            boolean notCheckGPS = false;
            // Broadcast path. Enhanced advertising starts first when configured, and
            // setDuration(0) changes the shared config object, not a copy.
            QNConfig broadcastConfig = QNConfigManager.getInstance().getConfig();
            if (broadcastConfig != null) {
                notCheckGPS = broadcastConfig.isNotCheckGPS();
                if (broadcastConfig.isEnhanceBleBroadcast()) {
                    sendEnhancedBroadcast(broadcastConfig);
                }
                broadcastConfig.setDuration(0);
            }
            // android 12 模式下不检查GPS
            boolean needNotCheckGPS = BleUtils.isRunOnAndroid12Mode(context) || notCheckGPS;
            ScaleBroadcastService.start(context, scale, bleUser, needNotCheckGPS);
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙广播秤连接服务");
        }

        // Reached after every service start above, and also by the branch that only logs.
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * Has no init or null checks of its own, and no null checks on its arguments. For a type 140
     * device, a true checkServerVail is rejected with ERROR_WIFI_PARAMS. The device must support
     * Wi-Fi, and both password and SSID must pass their checks. The config is then saved on
     * bleEventReceiver and connectDevice is called, which reads the config back in its type 140
     * branch.
     */
    public void connectDeviceSetWiFi(QNBleDevice device
            , QNUser user
            , QNWiFiConfig wiFiConfig
            , QNResultCallback callback) {

        // 判断如果是双模秤检测wifi信息
        if (device.getDeviceType() == 140 && wiFiConfig.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + wiFiConfig.getServeUrl());
            return;
        }
        if (!device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        if (!wiFiConfig.checkPWDVail() || !wiFiConfig.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--参数错误：" + status.getMsg());
            return;
        }

        //保存wifi信息后连接设备
        bleEventReceiver.setWiFiConfig(wiFiConfig);
        connectDevice(device, user, callback);
    }

    /**
     * 连接尺子
     */
    public void connectRulerDevice(QNBleRulerDevice rulerDevice, QNResultCallback callback) {
        // Only needs a ruler listener, with no init or Bluetooth check. It stores the device,
        // builds a TapeUser with an empty user id plus the MAC, model and Bluetooth name, starts
        // TapeBleService and reports OK.
        if (null == rulerHelper) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectRulerDevice--BleRulerListener==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.rulerDevice = rulerDevice;
        rulerHelper.setDevice(rulerDevice);
        TapeUser tapeUser = new TapeUser();
        tapeUser.setUserId("");
        tapeUser.setMac(rulerDevice.getMac());
        tapeUser.setInternalModel(rulerDevice.getModeId());
        tapeUser.setBluetoothName(rulerDevice.getBluetoothName());
        TapeBleService.start(context, tapeUser);
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }


    /**
     * 体脂秤连接方法
     *
     * @param device            sdk请求到的设备信息
     * @param qnUserScaleConfig 传入的连接配置
     * @param qnResultCallback  结果回调
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig qnUserScaleConfig, QNResultCallback qnResultCallback) {
        // Connects a type 140 user-managed scale with per-call options. These cover the user kind,
        // deletion of user slots, Wi-Fi provisioning, OTA data, buzzer, area and VA-only settings.
        // VA scales go to the VA service and others to the old or new WSP service. As in
        // connectDevice, an unsupported device returns without a callback.
        if (qnResultCallback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectWspDevice--callback==null");
            return;
        }

        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectWspDevice--还未初始化就调用了此方法");
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectWspDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // 判断传入的WspConfig 是否为null
        if (qnUserScaleConfig == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "QNWspConfig--config==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (device.getDeviceType() != 140) {
            // This device type rejection reports ERROR_DEVICE_TYPE but does not store it in
            // lastStatus.
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            qnResultCallback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;
        }

        //判断一次配置 只能有一个是true
        if (!qnUserScaleConfig.isVisitor() && qnUserScaleConfig.isChange() && qnUserScaleConfig.isRegist()) {
            // A config is rejected only when it is not a visitor and has both change and regist
            // set. A visitor config may have both set, and the visitor branch below then wins.
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(status.getCode(), status.getMsg());
            return;
        }

        // 判断数据监听对象是否存在
        if (dataEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // 判断单秤数据监听是否存在
        if (scaleEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        //如果Config 中携带OTA相关数据，需要监听OTA信息
        QNBleOTAConfig qnBleOTAConfig = qnUserScaleConfig.getOtaConfig();
        // An OTA config needs the OTA receiver, because OTA progress is delivered through it.
        if (qnBleOTAConfig != null && otaEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--mQNBleOTAEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!checkBle(qnResultCallback)) {
            return;
        }

        QNUser qnUser = qnUserScaleConfig.getCurUser();
        BleUser newBleUser;
        // With no user, a placeholder BleUser is used: not a visitor, no sync, index and key -1,
        // birthday now. It is converted back into a QNUser so the algorithm steps below can read
        // it.
        if (qnUser == null) {
            newBleUser = new BleUser();
            newBleUser.setVisitorMode(false);
            newBleUser.setNeedSyncUserInfo(false);
            newBleUser.setUserIndex(-1);
            newBleUser.setUserKey(-1);

            // 未传入用户时，生日取当前时间作为默认值
            Date defaultBirthday = new Date();
            newBleUser.setBirthday(defaultBirthday);

            QNUser qnUser1 = new QNUser();
            qnUser1.fromBleUser(newBleUser);
            qnUser = qnUser1;
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            newBleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        }

        // Device and user are stored before the algorithm and config checks below, so a later
        // failure leaves them set.
        this.device = device;
        this.user = qnUser;

        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(device);
        }

        if (dataEventReceiver != null) {
            dataEventReceiver.addDevice(device);
            dataEventReceiver.setUser(qnUser);
        }

        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(qnUser);
        }

        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }

        // Only the weight unit is written here. The height unit is left as the scale config
        // already has it.
        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        int qnUnit = qnConfig == null ? 0 : qnConfig.getUnit();
        int bleUnit = UnitConverter.toScaleUnit(qnUnit);
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(bleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();

        // 设置算法
        int matchResult = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        // The algorithm is resolved with the same chain as connectDevice: a match of 0 or 10 takes
        // the device method, a valid selfhood overrides, and a device method of 1 forces 1.
        if (matchResult == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // 未匹配到具体算法时，使用设备默认算法
        if (matchResult == 0 || matchResult == 10) {
            matchResult = device.getCalcMethod();
        }
        if (qnUser.isSelfhoodValid()) {
            matchResult = qnUser.getSelfhood();
        }

        if (device.getCalcMethod() == 1) {
            matchResult = 1;
        }

        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "传入的用户信息 " + qnUser);
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "fmf: " + EncryptionSwitch.fmf);
        bleScale.setAlgorithm(matchResult);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        // Screen-off delay and SN reading come from the call's config. Reading SN as a WSP scale
        // depends on the device's own support flag.
        bleScale.setDelayScreenOff(qnUserScaleConfig.isDelayScreenOff());

        bleScale.setReadSN(qnUserScaleConfig.isReadSN());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        // 如果存在OTAConfig
        if (qnBleOTAConfig != null) {
            // OTA data and version are handed to the scale, and the service runs the update during
            // this connection.
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(qnBleOTAConfig.getOTAData());
            wspOTAInfo.setOTAVer(qnBleOTAConfig.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--秤类型:" + device.getDeviceType());

        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--DecoderDeviceType:" + device.getScaleCategory());
        bleScale.setScaleCategory(device.getScaleCategory());


        // The converted algorithm is set first, and eight-electrode support then replaces it with
        // 7, so the log above may show a value that is overwritten.
        newBleUser.setAlgorithm(AlgorithmMatcher.toUserScaleAlgorithm(newBleUser.getAthleteType(), matchResult));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--使用算法:" + matchResult + ", 转化后的用户管理秤算法：" + newBleUser.getAlgorithm());
        //设置分阻抗
        if (device.isSupportEightElectrodes()) {
            //支持分阻抗
            bleScale.setSupportWSPEight(true);
            newBleUser.setAlgorithm(7);
        }

        // Every slot from 1 to 8 that is not in the registered list is queued for deletion.
        // Example: registered slots 1 and 3 give slots 2, 4, 5, 6, 7 and 8. An empty list queues
        // all eight.
        if (qnUserScaleConfig.getUserlist() != null) {

            List<Integer> userKeys = new ArrayList<>();
            for (QNUser userInfoModel : qnUserScaleConfig.getUserlist()) {
                userKeys.add(userInfoModel.getIndex());
                QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "传入当前已注册用户坑位" + userInfoModel.getIndex());
            }

            // 1-8 号坑位中未注册的，都作为需删除的用户
            List<Integer> userIndex = new ArrayList<>();
            for (Integer item : Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8)) {
                if (!userKeys.contains(item)) {
                    userIndex.add(item);
                }
            }

            List<VisitUser> userList = new ArrayList<>();
            for (Integer item : userIndex) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(item);
                userList.add(visitUser);
                QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "传入当前需删除的用户坑位" + item);
            }

            WspUserDeleteConfig.getInstance().setDeleteUser(userList);
        }

        // The explicit delete list is handed to WspUserDeleteConfig after the list built from
        // registered slots, so setDeleteUser is called a second time with it.
        if (!qnUserScaleConfig.getDeleteUsers().isEmpty()) {
            List<VisitUser> userList = new ArrayList<>();
            for (Integer item : qnUserScaleConfig.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(item);
                userList.add(visitUser);
            }

            WspUserDeleteConfig.getInstance().setDeleteUser(userList);
        }

        // The user kind is chosen in this order: visitor, then registration, then an existing
        // user. Registration needs a secret from 1 to 9999 and clears the index to -1. An existing
        // user needs an index from 1 to 8, and change additionally turns on sync.
        if (qnUserScaleConfig.getCurUser() != null) {
            //用户类型判断
            if (qnUserScaleConfig.isVisitor()) {
                //游客模式
                newBleUser.setVisitorMode(true);
                newBleUser.setNeedSyncUserInfo(true);
            } else if (qnUserScaleConfig.isRegist()) {
                //进入注册流程
                newBleUser.setUserIndex(-1);
                // Example: secret 0 or 10000 gives ERROR_USER_SECRET, while 1 and 9999 pass. This
                // status is not stored in lastStatus.
                if ((qnUserScaleConfig.getCurUser().getSecret() < 1 || qnUserScaleConfig.getCurUser().getSecret() > 9999)) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--传入的用户secret错误：" + qnUserScaleConfig.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    qnResultCallback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else if (!newBleUser.isVisitorMode()) {
                //不是游客模式
                if (qnUserScaleConfig.getCurUser().getIndex() < 1 || qnUserScaleConfig.getCurUser().getIndex() > 8) {
                    // Example: index 0 or 9 gives ERROR_USER_INDEX, while 1 through 8 pass.
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + qnUserScaleConfig.getCurUser().getIndex());
                    CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                    qnResultCallback.onResult(status.getCode(), status.getMsg());
                    return;
                }
                if (qnUserScaleConfig.isChange()) {
                    newBleUser.setNeedSyncUserInfo(true);
                }
            }
        }

        //wifi配置
        if (qnUserScaleConfig.getWifiConfig() != null) {
            // Wi-Fi provisioning needs a non-empty SSID, server URL, OTA URL and encryption key.
            // The key must be exactly 16 characters, so 15 or 17 are rejected. The password is not
            // checked. These failures do not update lastStatus.
            if (TextUtils.isEmpty(qnUserScaleConfig.getWifiConfig().getSsid())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }

            if (TextUtils.isEmpty(qnUserScaleConfig.getWifiConfig().getServeUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-dataUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(qnUserScaleConfig.getOtaUrl())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }

            if (TextUtils.isEmpty(qnUserScaleConfig.getEncryption())) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (qnUserScaleConfig.getEncryption().length() != 16) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }

            // The Wi-Fi info is also kept in the wifiInfo field after it is handed to the scale.
            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(qnUserScaleConfig.getEncryption());
            wifiInfo.setFotaUrl(qnUserScaleConfig.getOtaUrl());
            wifiInfo.setServerUrl(qnUserScaleConfig.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(qnUserScaleConfig.getWifiConfig().getPwd());
            wifiInfo.setWifiName(qnUserScaleConfig.getWifiConfig().getSsid());
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            // Without a Wi-Fi config the scale gets null and no provisioning is requested.
            bleScale.setWspWiFIInfo(null);
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-配网信息为空");
        }
        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        // 蜂鸣器判断
        if (device.isSupportBuzzer()) {
            // Only devices with a buzzer get a buzzer setting. DEFAULT adds no setting, CLOSE maps
            // to DISABLE, OPEN maps to ENABLE, and any other mode maps to NO_SET.
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-秤端支持蜂鸣器 " + qnUserScaleConfig.getBuzzerMode());
            if (qnUserScaleConfig.getBuzzerMode() != QNBuzzerMode.DEFAULT) {
                VaScaleConfig vaScaleConfig = new VaScaleConfig();
                vaScaleConfig.setBuzzerSetting(qnUserScaleConfig.getBuzzerMode() == QNBuzzerMode.CLOSE ? Buzzer.DISABLE : qnUserScaleConfig.getBuzzerMode() == QNBuzzerMode.OPEN ? Buzzer.ENABLE : Buzzer.NO_SET);
                newBleUser.setVaScaleConfig(vaScaleConfig);
            }
        }

        //va秤信息处理，
        if (device.isVaScale()) {
            //需要VA秤独有的 isEffectDurable 设置
            VaCustomConfig vaCustomConfig = new VaCustomConfig();
            // VA scales take measure-fat, long-term and baby-carrying options from the config.
            vaCustomConfig.setCloseMeasureFat(qnUserScaleConfig.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(qnUserScaleConfig.isLongTimeValid());
            vaCustomConfig.setBabyMeasure(qnUserScaleConfig.isBabyCarryingModel());
            newBleUser.setVaCustomConfig(vaCustomConfig);

            //设置fat 级别：亚洲区域为1，其他为2
            if (qnUserScaleConfig.getQnAreaType() != QNAreaType.AreaTypeAsia.getCode()) {
                // The fat grade is 1 when the area code equals the Asia code and 2 for every other
                // area code.
                newBleUser.setFatGrade(2);
            } else {
                newBleUser.setFatGrade(1);
            }

            newBleUser.setChangeScaleBodyAge(qnUser.isAdjustBodyAge());
            bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());
            bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
            bleScale.setVaSupportBuzzer(device.isSupportBuzzer());
            bleScale.setSupportVisitorResistanceAdjust(true);

            // connectedScale and bleUser are kept after the start, so applyOta's listener and the
            // backup getters refer to this connection.
            ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, newBleUser);
            this.connectedScale = bleScale;
            this.bleUser = newBleUser;

            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            //需要Wsp 秤独有的 isEffectDurable 和 isCloseMeasureFat 设置
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            // WSP scales take only the measure-fat and long-term options. The baby and area
            // settings above apply to VA scales only.
            wspCustomConfig.setCloseMeasureFat(qnUserScaleConfig.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(qnUserScaleConfig.isLongTimeValid());
            newBleUser.setWspCustomConfig(wspCustomConfig);

            if (device.isOldWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());

                ScaleWspBleService.start(context, bleScale, newBleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (device.isNewWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());

                ScaleNewWspService.start(context, bleScale, newBleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启新版wsp蓝牙体脂秤连接服务");

            } else {
                // An unsupported device returns without a callback, after device and user have
                // been stored.
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--连接不支持的设备!");
                return;
            }
        }

        lastStatus = CheckStatus.OK;
        qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }




    /**
     * Connects a type 140 dual-mode WSP scale. The flow is close to connectUserScaleDevice without
     * the VA path, and it adds bow coordinates, display and measure flags, and a dataUrl fallback
     * for the server URL. User errors use the WSP-specific secret and index statuses.
     */
    public void connectWspDevice(QNBleDevice device, QNWspConfig config, QNResultCallback callback) {
        if (callback == null) {
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--callback==null");
            return;
        }

        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--还未初始化就调用了此方法");
            return;
        }

        if (device == null || TextUtils.isEmpty(device.getMac())) {
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (config == null) {
            QNLogger.error(QNBleApi.TAG, "QNWspConfig--config==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--设备异常，该方法只支持wsp双模秤：" + status.getMsg());
            return;
        }

        // Same rule as the user-scale connect: a non-visitor config may not have both change and
        // regist set.
        if (!config.isVisitor() && config.isChange() && config.isRegist()) {
            QNLogger.error(QNBleApi.TAG, "connectWspDevice-isChange属性和isRegist属性，只允许其中一个为true");
            CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        if (dataEventReceiver == null) {
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (scaleEventReceiver == null) {
            QNLogger.error(QNBleApi.TAG, "connectWspDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        QNBleOTAConfig otaConfig = config.getOtaConfig();
        if (otaConfig != null) {
            if (otaEventReceiver == null) {
                QNLogger.error(QNBleApi.TAG, "connectWspDevice--mQNBleOTAEventReceiver==null");
                lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
        }

        if (!checkBle(callback)) {
            return;
        }

        // With no current user, the same placeholder BleUser as in connectUserScaleDevice is built
        // and converted back into a QNUser.
        QNUser user = config.getCurUser();
        BleUser bleUser;
        if (user == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            user = new QNUser();
            user.fromBleUser(bleUser);
            QNLogger.info(TAG, "connectWspDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = user.toBleUser(user, device.isUserScale());
        }
        // The user's measure-fat and indicator flags are inverted into close and hide settings.
        // The config supplies hide-weight, heart-rate and BLE-transfer flags.
        bleUser.setCloseMeasureBodyFat(!user.isMeasureFat());
        bleUser.setHideIndicator(!user.isIndicateDis());
        bleUser.setHideWeight(config.isHideWeight());
        bleUser.setCloseHeartRate(config.isCloseHeartRate());
        bleUser.setBleTransfer(config.isBleTransfer());
        // Bow scales need both coordinates, or neither. With both set, each must pass
        // isValidCoordinate and is rewritten in the config in formatted form. An invalid value
        // gives ERROR_ILLEGAL_ARGUMENT. If only one is set, the method only logs and continues.
        if (device.isSupportBow()) {
            String longitude = config.getLongitude();
            String latitude = config.getLatitude();
            if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                if (CoordinateUtils.isValidCoordinate(longitude) && CoordinateUtils.isValidCoordinate(latitude)) {
                    config.setLongitude(CoordinateUtils.formatCoordinate(longitude));
                    config.setLatitude(CoordinateUtils.formatCoordinate(latitude));
                } else {
                    QNLogger.error(TAG, "connectWspDevice--bow秤QNWspConfig设置的经纬度格式不匹配");
                    lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                    callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    return;
                }
            } else {
                QNLogger.info(TAG, "connectWspDevice--bow秤QNWspConfig没有同时设置经纬度");
            }
        }
        this.device = device;
        this.user = user;
        if (bleEventReceiver != null) {
            bleEventReceiver.setDevice(device);
        }
        if (dataEventReceiver != null) {
            dataEventReceiver.addDevice(device);
            dataEventReceiver.setUser(user);
        }
        if (scaleEventReceiver != null) {
            scaleEventReceiver.setDevice(device);
            scaleEventReceiver.setUser(user);
        }
        if (otaEventReceiver != null) {
            otaEventReceiver.setDevice(device);
        }
        // With no config, unit 0 is converted. Only the weight unit is updated here.
        QNConfig c = QNConfigManager.getInstance().getConfig();
        int unit = 0;
        if (c != null) {
            unit = c.getUnit();
        }
        unit = UnitConverter.toScaleUnit(unit);
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        // The algorithm is resolved with the same chain as connectDevice: a match of 0 or 10 takes
        // the device method, a valid selfhood overrides, and a device method of 1 forces 1.
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getCalcMethod();
        }
        if (user.isSelfhoodValid()) {
            algorithm = user.getSelfhood();
        }
        if (device.getCalcMethod() == 1) {
            algorithm = 1;
        }
        QNLogger.debug(TAG, "selfhood:" + user.getSelfhood() + " fmf: " + EncryptionSwitch.fmf);

        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
        // The coordinates are read after any formatting above, so the scale receives the rewritten
        // values.
        bleScale.setLongitude(config.getLongitude());
        bleScale.setLatitude(config.getLatitude());
        bleScale.setReadSN(config.isReadSN());
        bleScale.setDelayScreenOff(config.isDelayScreenOff());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());
        if (otaConfig != null) {
            WspOTAInfo otaInfo = new WspOTAInfo();
            otaInfo.setOTAData(otaConfig.getOTAData());
            otaInfo.setOTAVer(otaConfig.getOTAVer());
            bleScale.setWspOTAInfo(otaInfo);
        }
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
        QNLogger.debug(TAG, "connectWspDevice--秤类型:" + device.getDeviceType());
        QNLogger.debug(TAG, "connectWspDevice--DecoderDeviceType:" + device.getScaleCategory());
        bleScale.setScaleCategory(device.getScaleCategory());
        // The converted algorithm is replaced with 7 when the device has eight electrodes.
        bleUser.setAlgorithm(AlgorithmMatcher.toUserScaleAlgorithm(bleUser.getAthleteType(), algorithm));
        QNLogger.debug(TAG, "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());
        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }

        // Only an explicit delete list is sent here. No slots are derived from registered users,
        // unlike connectUserScaleDevice.
        if (!config.getDeleteUsers().isEmpty()) {
            List<VisitUser> userListToDelete = new ArrayList<>();
            for (Integer integer : config.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(integer);
                userListToDelete.add(visitUser);
            }
            WspUserDeleteConfig.getInstance().setDeleteUser(userListToDelete);
        }

        if (config.getCurUser() != null) {
            if (config.isVisitor()) {
                // 游客模式
                bleUser.setVisitorMode(true);
                // 需要同步游客模式的用户信息
                bleUser.setNeedSyncUserInfo(true);
            } else if (config.isRegist()) {
                // 注册新用户
                bleUser.setUserIndex(-1);
                // Registration needs a secret from 1 to 9999, otherwise ERROR_WSP_USER_SECRET. An
                // existing user needs an index from 1 to 8, otherwise ERROR_WSP_USER_INDEX.
                if (config.getCurUser().getSecret() < 1 || config.getCurUser().getSecret() > 9999) {
                    QNLogger.error(TAG, "connectWspDevice--传入的用户secret错误：" + config.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_WSP_USER_SECRET;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else if (!bleUser.isVisitorMode()) {
                // 用户index超出范围，不再继续
                if (config.getCurUser().getIndex() < 1 || config.getCurUser().getIndex() > 8) {
                    QNLogger.error(TAG, "connectWspDevice--QNWspConfig中传入的用户index错误：" + config.getCurUser().getIndex());
                    CheckStatus status = CheckStatus.ERROR_WSP_USER_INDEX;
                    callback.onResult(status.getCode(), status.getMsg());
                    return;
                }

                // 用户existChange为true
                if (config.isChange()) {
                    bleUser.setNeedSyncUserInfo(true);
                }
            }
        }

        if (config.getWifiConfig() == null) {
            bleScale.setWspWiFIInfo(null);
            QNLogger.debug(TAG, "connectWspDevice-配网信息为空");
        } else {
            if (TextUtils.isEmpty(config.getWifiConfig().getSsid())) {
                QNLogger.error(TAG, "connectWspDevice-wifi 配置名称为null");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            // At least one of the server URL and dataUrl must be set. When only dataUrl is set, it
            // is copied into the caller's Wi-Fi config as its server URL.
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl()) && TextUtils.isEmpty(config.getDataUrl())) {
                QNLogger.error(TAG, "connectWspDevice-dataUrl和ServeUrl 均为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(config.getWifiConfig().getServeUrl()) && !TextUtils.isEmpty(config.getDataUrl())) {
                QNLogger.info(TAG, "connectWspDevice-将dataUrl赋值给ServeUrl");
                config.getWifiConfig().setServeUrl(config.getDataUrl());
            }
            if (TextUtils.isEmpty(config.getOtaUrl())) {
                QNLogger.error(TAG, "connectWspDevice-otaUrl 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            if (TextUtils.isEmpty(config.getEncryption())) {
                QNLogger.error(TAG, "connectWspDevice-encryption 为空");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            // The encryption key must be exactly 16 characters long, the same rule as in the
            // user-scale connect.
            if (config.getEncryption().length() != 16) {
                QNLogger.error(TAG, "connectWspDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                callback.onResult(status.getCode(), status.getMsg());
                return;
            }
            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(config.getEncryption());
            wifiInfo.setFotaUrl(config.getOtaUrl());
            wifiInfo.setServerUrl(config.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(config.getWifiConfig().getPwd());
            wifiInfo.setWifiName(config.getWifiConfig().getSsid());
            QNLogger.debug(TAG, "connectWspDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        }
        // Old and new WSP scales get the same two support flags and differ only in the service
        // they start. Any other device returns without a callback.
        if (device.isOldWspScale()) {
            // 旧wsp蓝牙协议
            // 是否支持修改识别体重
            bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
            // 支持游客模式阻抗修正
            bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
            ScaleWspBleService.start(context, bleScale, bleUser);
            QNLogger.info(TAG, "connectWspDevice--开启wsp蓝牙体脂秤连接服务");
        } else if (device.isNewWspScale()) {
            // 新wsp蓝牙协议
            // 是否支持修改识别体重
            bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
            // 支持游客模式阻抗修正
            bleScale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
            ScaleNewWspService.start(context, bleScale, bleUser);
            QNLogger.info(TAG, "connectWspDevice--开启新版wsp蓝牙体脂秤连接服务");
        } else {
            QNLogger.error(TAG, "connectWspDevice--连接不支持的设备!");
            return;
        }
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info(TAG, "connectWspDevice--蓝牙连接服务开启成功,开始连接");
    }

    public double convertWeight(double weight, int unit) {
        // The public unit code is converted to the scale's unit code before WeightConverter
        // converts the weight.
        return WeightConverter.convertWeight(weight, UnitConverter.toScaleUnit(unit));
    }

    /**
     * Same unit conversion as convertWeight, but returns WeightConverter's formatted string
     * instead of a number.
     */
    @Deprecated
    public String convertWeightWithTargetUnit(double weight, int unit) {
        return WeightConverter.formatWeight(weight, UnitConverter.toScaleUnit(unit));
    }

    /**
     * 删除WSP秤用户信息
     *
     * @param userIndexList 删除用户的id集合
     * @param callback      接口返回结果
     */
    public void deleteScaleUsers(List<Integer> userIndexList, QNResultCallback callback) {
        // Routes by the stored device's scale category. 128, 129, 134 and 143 go to the VA
        // service, 131 to the old WSP service and 132 to the new one. No device, or any other
        // category, reports ERROR_DEVICE_TYPE. lastStatus is not changed here.
        boolean result = false;
        if (device != null) {
            switch (device.getScaleCategory()) {
                case 128:
                case 129: {
                    result = ScaleVAManagerService.getInstance(context).deleteUser(userIndexList);
                    break;
                }
                case 131: {
                    result = ScaleWspBleService.deleteUser(context, userIndexList);
                    break;
                }
                case 132: {
                    result = ScaleNewWspService.deleteUser(context, userIndexList);
                    break;
                }
                case 134:
                case 143: {
                    result = ScaleVAManagerService.getInstance(context).deleteUser(userIndexList);
                    break;
                }
            }
        }
        CheckStatus status;
        if (result) {
            status = CheckStatus.OK;
        } else {
            status = CheckStatus.ERROR_DEVICE_TYPE;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }



    /**
     * Runs the file load through AsyncTaskBase, which holds the api instance. doInBackground calls
     * initFromFile with isLocal false, and onPostExecute clears resultCallback, so a finished
     * load's callback is not used again.
     */
    private static class FileLoadTask extends AsyncTaskBase<String,Integer,Void,QNBleApi> {

        public FileLoadTask(QNBleApi api){
            super(api);
        }
        @Override
        protected void onPreExecute(QNBleApi api){
        }


        @Override
        protected Void doInBackground(QNBleApi api, String... strings){
            String param = strings[0];
            // An empty path or a missing callback only logs, and no result reaches any caller.
            if (TextUtils.isEmpty(param) || api.resultCallback== null){
                QNLogger.log("QNAsyncTask", "doInBackground中数据异常:" + param);
                return null;
            }
            api.initFromFile(strings[0],false,api.resultCallback);

            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi api, Void aVoid){
            api.resultCallback = null;
        }

    }


    /**
     * Checks callback, init and device, then disconnects by the device's MAC. A null callback
     * returns silently.
     */
    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        if (callback == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--未初始化就调用了此方法");

            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (device == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--设置断开的设备为Null");
            return;
        }

        String mac = device.getMac();

        disconnectDeviceInternal(mac, callback);
    }

    /**
     * Same checks as the device overload, except that an empty MAC is the illegal argument.
     */
    public void disconnectDevice(String mac, QNResultCallback callback) {

        if (callback == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--callback==null");
            return;
        }

        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "设置断开的设备mac为Null");
            return;
        }

        disconnectDeviceInternal(mac, callback);
    }


    /**
     * 断开电子尺
     */
    public void disconnectRulerDevice(QNBleRulerDevice device, QNResultCallback callback) {
        // Delegates to the MAC overload, so a ruler disconnect also goes through the init check,
        // and disconnectDeviceInternal matches the ruler by MAC.
        disconnectDevice(device.getMac(),callback);
    }


    /**
     * Rebuilds scale data from plain values only after checking that they match the values packed
     * in the hmac. It is refused while resistance encryption is enabled. Every mismatch or parse
     * error returns null and is only logged, with no callback.
     */
    public QNScaleData generateScaleData(QNUser user, String modelId, double weight, int resistance50, int resistance500
            , int heartRate, String hmac, Date measureTime) {
        if (EncryptionSwitch.isEnabled()) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "启用阻抗加密时不能使用此方法!");
            return null;
        }
        QNScaleStoreData storeData = new QNScaleStoreData();
        String pack = YLPacker.unpack(hmac);
        if (pack == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "hmac 不合法，无法进行解析");
            return null;
        }
        String hModelId;
        double hWeight;
        String measureTimeString;
        Object hMeaureTimeJSONObject;
        int hResistance_50;
        int hResistance_500;
        int hHeartRate;
        String mac;
        int category;
        int hUserScaleFlag;
        try {
            JSONObject jsonObject = new JSONObject(pack);
            hModelId = jsonObject.getString("model_id");
            hWeight = jsonObject.getDouble("weight");
            hMeaureTimeJSONObject = jsonObject.get("measure_time");
            hResistance_50 = jsonObject.getInt("resistance_50");
            hResistance_500 = jsonObject.getInt("resistance_500");
            hHeartRate = jsonObject.optInt("heart_rate");

            // mac and category default to empty and 0 when absent. user_scale_flag is read with
            // QNUtils.getIntMaybeBoolean and defaults to 0.
            mac = jsonObject.has("mac") ? jsonObject.getString("mac") : "";
            category = jsonObject.has("category") ? jsonObject.getInt("category") : 0;
            hUserScaleFlag = jsonObject.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jsonObject, "user_scale_flag") : 0;

            // Weight may differ by at most 0.5. Example: an hmac weight of 60.0 accepts 60.4 and
            // rejects 60.6.
            if (Math.abs(hWeight - weight) > 0.5) {
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "体重不一致,weight=" + weight + ",hWeight=" + hWeight);
                return null;
            }

            // The caller's time is formatted the same way the hmac stores it: as "yyyy-MM-dd
            // HH:mm:ss" when the hmac holds a string, otherwise as whole seconds. Example: 5,500
            // ms becomes "5". The two strings are then compared ignoring case.
            if (hMeaureTimeJSONObject instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTimeString = simpleDateFormat.format(measureTime);
            } else {
                measureTimeString = String.valueOf(measureTime.getTime() / 1000);
            }

            if (!String.valueOf(hMeaureTimeJSONObject).equalsIgnoreCase(measureTimeString)) {
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "上传时间不一致,measureTime=" + measureTimeString + ",hMeaureTime=" + hMeaureTimeJSONObject);
                return null;
            }

            if (TextUtils.isEmpty(hModelId) || !hModelId.equals(modelId)) {
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModelId + "modeId： " + modelId);
                return null;
            }

            // Heart rate must match exactly.
            if (hHeartRate != heartRate) {
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "心率不一致,heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }

            // Both resistances are ints, so the 0.5 tolerance means they must be equal.
            if (Math.abs(resistance50 - hResistance_50) > 0.5 || Math.abs(resistance500 - hResistance_500) > 0.5) {
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "阻抗不一致,resistance=" + resistance50 + ",hResistance_50=" + hResistance_50);
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "阻抗不一致,secResistance=" + resistance500 + ",hResistance_500=" + hResistance_500);
                return null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "generateScaleData 加密字符串解析错误:" + e.getMessage());
            return null;
        }
        QNBleDevice device = new QNBleDevice().init(modelId, mac);
        storeData.setUser(user);
        storeData.setWeight(weight);
        // The inner resistances come from the two measured ones and are rounded half up. Example:
        // resistance50 500 and resistance500 400 give 400*3 - 500*1.5 = 450 and 500*1.5 - 400 =
        // 350.
        storeData.setInnerResistance50(new BigDecimal(String.valueOf(resistance500 * 3 - resistance50 * 1.5)).setScale(0, RoundingMode.HALF_UP).intValue());
        storeData.setInnerResistance500(new BigDecimal(String.valueOf(resistance50 * 1.5 - resistance500)).setScale(0, RoundingMode.HALF_UP).intValue());
        storeData.setHeartRate(heartRate);
        storeData.setCategory(category);

        storeData.setMeasureTime(measureTime);
        storeData.setUserScaleFlag(hUserScaleFlag);
        storeData.setBleDevice(device);
        return storeData.generateScaleData();
    }

    public QNConfig getConfig() {
        // With no config set, a new default QNConfig is returned without being stored, so changes
        // made to it are not seen by QNConfigManager.
        QNConfig config = QNConfigManager.getInstance().getConfig();
        return config == null ? new QNConfig() : config;
    }

    /**
     * Checks in order BLE support, Bluetooth permission, then adapter state. Any state other than
     * on or off, including turning on or off, and any exception from the adapter map to Unknown.
     * The result is the enum ordinal, so reordering QNBLEState changes the returned numbers.
     */
    public int getCurSystemBleState() {
        QNBLEState curState;

        if (!BleUtils.isSupportBLE(context)) {
            curState = QNBLEState.Unsupported;
        } else if (!BleUtils.hasBlePermission(context)) {
            curState = QNBLEState.Unauthiorized;
        } else {
            try {
                if (BleUtils.getBluetoothAdapter(context).getState() == BluetoothAdapter.STATE_ON) {

                    curState = QNBLEState.PoweredOn;
                } else if (BleUtils.getBluetoothAdapter(context).getState() == BluetoothAdapter.STATE_OFF) {

                    curState = QNBLEState.PoweredOff;
                } else {

                    curState = QNBLEState.Unknown;
                }
            } catch (Exception ignored) {

                curState = QNBLEState.Unknown;
            }
        }

        return curState.ordinal();
    }

    /**
     * Returns the scale from the last VA connect, or null if there has been none.
     */
    public BleScale getOtaBackUpBleScale() {
        return connectedScale;
    }

    /**
     * Returns the converted user from the last VA connect, or null if there has been none.
     */
    public BleUser getOtaBackUpUser() {
        return bleUser;
    }

    /**
     * Despite the parameter name, fileContent is handed to FileLoadTask, which treats it as a file
     * path. The callback is answered later from the load. The BLE receivers are registered right
     * away, before the load finishes and whatever its result.
     */
    public void initSdk(String appId, String fileContent, QNResultCallback callback) {
        if (callback == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (fileContent == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        this.appId = appId;
        // The app id is also copied into BleScaleData's static field before the load starts.
        BleScaleData.NOW_APP_ID =  appId;
        try {
            resultCallback = callback;
            // A failure to start the task reports ERROR_ILLEGAL_ARGUMENT. The receivers below are
            // registered anyway.
            new FileLoadTask(this).execute(fileContent);
        } catch (Exception e) {
            e.printStackTrace();
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        registerBleReceivers();
    }

    /**
     * Parses inline packed content on the calling thread and answers the callback before
     * returning. It checks the app id (case-insensitive) and tests the package as a substring of
     * the list, then installs the data and verifies. It neither rebuilds packageNames nor contacts
     * the server, so checkAppId sees whatever list an earlier load left, which is empty on first
     * use.
     */
    public void initSdk(String appId, String fileContent, boolean isFormatOut, QNResultCallback callback) {
        if (callback == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

		if (TextUtils.isEmpty(fileContent)) {
			QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--fileContent为null");
			lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        this.appId = appId;
        this.resultCallback = callback;

        // Line feeds and outer whitespace are removed before unpacking, the same clean-up that the
        // file path uses.
        String fileData = YLPacker.unpack(fileContent.replaceAll("\\n", "").trim());

		QNLogger.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData：" + fileData);
		FileData fileResult = FileDataParser.parse(fileData);

		if (fileResult == null) {
			lastStatus = CheckStatus.ERROR_INIT_FILE;
			QNLogger.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + fileData);
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

		if (!this.appId.equalsIgnoreCase(fileResult.getAppId())) {
			lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
			QNLogger.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--APPID异常：" + fileResult.getAppId());
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

        if (!TextUtils.isEmpty(fileResult.getPackageNameArray())) {
            String packageName = context.getPackageName();
            if (!fileResult.getPackageNameArray().contains(packageName)) {
                lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                QNLogger.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--包名异常：");
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
        }

        EncryptionSwitch.setFileData(fileResult);

        // verifyPackage runs checkAppId, so the app id must also equal EncryptionSwitch.appId
        // exactly, which is a stricter test than the case-insensitive one above.
        verifyPackage(callback);

        registerBleReceivers();
    }

    /**
     * Converts the URI to an absolute file path and loads it through FileLoadTask, like the string
     * path variant. new File(URI) throws for a URI that is not an absolute file URI, and that is
     * reported as ERROR_ILLEGAL_ARGUMENT.
     */
    public void initSdk(String appId, URI uri, QNResultCallback callback) {
        if (callback == null) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }


        if (uri == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--uri为null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        this.appId = appId;

        try {
            String fileName = new File(uri).getAbsolutePath();
            resultCallback = callback;
            new FileLoadTask(this).execute(fileName);
        } catch (Exception e) {
            e.printStackTrace();
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "uri异常：" + e);
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        registerBleReceivers();
    }

    public QNScaleData physiqueCalculation(QNUser user, int area, double weight, Date measureTime) {
        // Only runs when the loaded file data allows physique calculation, and returns null
        // otherwise.
        if (!EncryptionSwitch.isPhysiqueCalculationSupported()) {
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "当前配置不支持体质推算");
            return null;
        }
        BleUser bleUser = user.toBleUser(user, false);
        BleScaleData scaleData = new BleScaleData();
        scaleData.setWeight(weight);
        scaleData.setMeasureTime(measureTime);


        // The first argument is 8 when area equals the Asia area code and 1 for any other area
        // code.
        scaleData.initWithSecAthlete(area == QNAreaType.AreaTypeAsia.getCode() ? 8 : 1,
                bleUser.getHeight(), bleUser.calcAge(), bleUser.getGender(),
                bleUser.getAthleteType(), BleScaleData.getAdjustProtein());

        return new QNScaleData().convertDataWithPhysiqueCalculation(scaleData);
    }

    /**
     * Returns a map from internal model to model for every model in the loaded file data, plus an
     * "update_time_stamp" entry. Duplicate internal models keep the last one listed.
     */
    public Map<String, String> readAuthDeviceInfoList(QNResultCallback callback) {
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.log("QNBleApi-qnsdkX-2.21.3", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> models = new HashMap<>();
        models.put("update_time_stamp", String.valueOf(EncryptionSwitch.updateTimeStamp));

        for (int i = 0; i < EncryptionSwitch.models.size(); i++) {
            FileData.ModelsBean modelsBean = EncryptionSwitch.models.get(i);
            models.put(modelsBean.getInternalModel(), modelsBean.getModel());
        }

        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());

        return models;
    }


    /**
     * Recomputes scale data from calibration resistances, and only while resistance encryption is
     * enabled. The hmac must unpack and parse, carry a model id, and produce calibration values
     * that decrypt back to the stored resistances within 0.5. Each failure reports its own status,
     * and success reports OK.
     */
    public QNScaleData recalculateScaleData(QNUser user, int calibrationResistance50, int calibrationResistance500, String hmac, QNResultCallback callback) {
        if (!EncryptionSwitch.isEnabled()) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "未启用阻抗加密时不能使用此方法!");
            CheckStatus status = CheckStatus.SHOULD_ENABLE_RES_ENCRYPT;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }
        QNScaleStoreData storeData = new QNScaleStoreData();
        String result = YLPacker.unpack(hmac);
        if (result != null) {
            try {
                JSONObject jObj = new JSONObject(result);
                String modelId = jObj.getString("model_id");
                double weight = jObj.getDouble("weight");
                int resistance50 = jObj.getInt("resistance_50");
                int resistance500 = jObj.getInt("resistance_500");
                int heartRate = jObj.optInt("heart_rate");
                String mac = jObj.has("mac") ? jObj.getString("mac") : "";
                int ableUploadCloud = jObj.has("category") ? jObj.getInt("category") : 0;
                int userScaleFlag = jObj.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jObj, "user_scale_flag") : 0;
                Object sObj = jObj.get("measure_time");
                Date time;
                if (sObj instanceof String) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    time = dateFormat.parse((String) sObj);
                } else {
                    // A numeric measure_time is read as seconds, so 90 becomes 90,000 ms. A string
                    // is parsed as "yyyy-MM-dd HH:mm:ss".
                    time = new Date(Long.valueOf(sObj.toString()) * 1000);
                }
                if (TextUtils.isEmpty(modelId)) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "设备型号为空");
                    CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }
                BleScaleData bleScaleData = new BleScaleData();
                // Both calibration values must give a non-zero result from
                // calcCalibrationPublicResistance at this weight. If either gives 0, the result is
                // DATA_VALIDATION_FAILED.
                if (bleScaleData.calcCalibrationPublicResistance(weight, calibrationResistance50) != 0 && bleScaleData.calcCalibrationPublicResistance(weight, calibrationResistance500) != 0) {
                    // the decrypted calibration resistances have to match the stored ones
                    double pResistance50 = bleScaleData.calcDecryptPublicResistance(weight, calibrationResistance50);
                    double pResistance500 = bleScaleData.calcDecryptPublicResistance(weight, calibrationResistance500);
                    if (Math.abs(pResistance50 - (double) resistance50) > 0.5 || Math.abs(pResistance500 - (double) resistance500) > 0.5) {
                        QNLogger.error("QNBleApi-qnsdkX-2.21.3", "阻抗不一致");
                        CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                        callback.onResult(status.getCode(), status.getMsg());
                        return null;
                    }
                    QNBleDevice device = new QNBleDevice().init(modelId, mac);
                    storeData.setUser(user);
                    storeData.setWeight(weight);
                    // Unlike generateScaleData, the stored resistances are used as they are, with
                    // no inner-resistance conversion.
                    storeData.setInnerResistance50(resistance50);
                    storeData.setInnerResistance500(resistance500);
                    storeData.setHeartRate(heartRate);
                    storeData.setCategory(ableUploadCloud);
                    storeData.setMeasureTime(time);
                    storeData.setUserScaleFlag(userScaleFlag);
                    storeData.setBleDevice(device);
                    CheckStatus status = CheckStatus.OK;
                    callback.onResult(status.getCode(), status.getMsg());
                    return storeData.generateScaleData();
                } else {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "校验失败");
                    CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "解析hmac出错");
                CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                callback.onResult(status.getCode(), status.getMsg());
                return null;
            }
        } else {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "hmac 不合法，无法进行解析");
            CheckStatus status = CheckStatus.INVALIDATE_HMAC;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }
    }

    /**
     * Applies only to type 100 devices with Wi-Fi, and type 140 is rejected first with a message
     * of its own. A MAC already in pendingPackageNames reports OK without a new request. Otherwise
     * DeviceRegisterTask sends the app id, MAC and model and reports later.
     */
    public void registerWiFiBleDevice(QNBleDevice device, QNResultCallback callback) {
        if (device.getDeviceType() == 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + status.getMsg());
            return;
        }

        if (device.getDeviceType() != 100 || !device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "registerWiFiBleDevice--设备异常，非双模秤：" + status.getMsg());
            return;
        }

        if (pendingPackageNames.size() > 0 && pendingPackageNames.contains(device.getMac())) {
            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        try {
            new DeviceRegisterTask(this, callback, pendingPackageNames).execute(
                    appId,
                    device.getMac(),
                    device.getModeId()
            );
        } catch (Exception e) {
            e.printStackTrace();
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "registerWiFiBleDevice--注册请求异常：" + e);
            lastStatus = CheckStatus.ERROR_REGISTER_DEVICE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
    }

    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        // Only the old WSP service is asked to reset, whatever device is stored.
        CheckStatus status = ScaleWspBleService.reset(this.context) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setBabyCarryingModelSwitch(boolean openBabyCarryingModel, QNResultCallback callback) {
        boolean open;
        if (this.user == null || this.device == null) {
            open = false;
        } else {
            // Only VA scales are supported. Anything else, or no device or user, reports
            // ERROR_DEVICE_TYPE.
            open = this.device.isVaScale() ? ScaleVAManagerService.getInstance(this.context).setBabyCarryingModelSwitch(openBabyCarryingModel) : false;
        }

        CheckStatus status = open ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        callback.onResult(status.getCode(), status.getMsg());
    }

    /**
     * Sets the connection listener on bleEventReceiver together with the current device.
     * Unsupported BLE, no init or a null listener only log, so a listener cannot be removed by
     * passing null.
     */
    public void setBleConnectionChangeListener(QNBleConnectionChangeListener connectionChangeListener) {
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (!sdkInitialized) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--还未初始化就调用了此方法");
            return;
        }
        if (connectionChangeListener == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--listener==null");
            return;
        }
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--设置连接状态监听");
        if (null != bleEventReceiver) {
            bleEventReceiver.setConnectionChangeListener(connectionChangeListener);
            bleEventReceiver.setDevice(this.device);
        }
    }

    /**
     * A null listener releases the scanner and unregisters it, which leaves
     * startBleDeviceDiscovery failing with ERROR_MISS_DISCOVERY_LISTENER. A new listener replaces
     * any earlier scanner with one bound to the shared handler, listening for appear, start, stop
     * and failure actions.
     */
    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener deviceDiscoveryListener) {
        if (deviceDiscoveryListener == null) {
            if (bleScanner != null) {
                bleScanner.release();
                try {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                bleScanner = null;
            }
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }
        if (bleScanner != null) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.discoveryListener = deviceDiscoveryListener;
        bleScanner = new BleScanner(deviceDiscoveryListener, handler, context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_appear");
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(context).registerReceiver(bleScanner, filter);
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
    }

    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        // Stores the kitchen config in KitchenDeviceConfigManager.
        KitchenDeviceConfigManager.getInstance().setConfig(config);
    }

    /**
     * A null listener clears, unregisters and drops the helper. A non-null listener creates and
     * registers a helper only when none exists, so while one exists the call leaves it unchanged.
     */
    public void setBleRulerListener(QNBleRulerListener rulerListener) {

        if (rulerListener == null) {
            if (rulerHelper != null) {
                rulerHelper.setRulerListener((QNBleRulerListener) null);
                rulerHelper.unregister(context);
                rulerHelper = null;
            }
        } else if (rulerHelper == null) {
            rulerHelper = new RulerEventReceiver();
            rulerHelper.setRulerListener(rulerListener);
            rulerHelper.register(context);
        }

    }

    /**
     * Unsupported BLE or missing permission is reported to the listener once, as Unsupported or
     * Unauthiorized, and nothing is registered. A null listener unregisters the adapter receiver
     * and drops it.
     */
    public void setBleStateListener(QNBleStateListener stateListener) {
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (stateListener != null) {
                stateListener.onBleSystemState(QNBLEState.Unsupported);
            }

            return;
        }

        if (!BleUtils.hasBlePermission(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--手机未打开蓝牙权限");
            if (stateListener != null) {
                stateListener.onBleSystemState(QNBLEState.Unauthiorized);
            }

            return;
        }
        if (stateListener != null) {
            // A receiver removed by an earlier null listener is created and registered again.
            if (adapterStateReceiver == null) {
                adapterStateReceiver = new BleStateReceiver();
                context.registerReceiver(adapterStateReceiver, new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED"));
            }
            adapterStateReceiver.setStateListener(stateListener);
            return;
        }

        QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--listener==null");
        if (adapterStateReceiver != null) {
            context.unregisterReceiver(adapterStateReceiver);
            adapterStateReceiver = null;
        }
    }

    /**
     * Always unregisters and drops both receivers first, so a null listener removes them. A new
     * listener rebuilds both receivers with the current device and user and registers their action
     * sets.
     */
    public void setDataListener(QNScaleDataListener dataListener) {
        if (BleUtils.isSupportBLE(context)) {
            if (dataEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(dataEventReceiver);
                dataEventReceiver = null;
            }

            if (scaleEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(scaleEventReceiver);
                scaleEventReceiver = null;
            }

            if (dataListener == null) {
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--listener==null");
                return;
            }
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--设置蓝牙数据监听");
            dataEventReceiver = new DataEventReceiver(this.device, this.user, dataListener);
            registerMeasureReceiver();
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--设置秤事件监听");
            scaleEventReceiver = new ScaleEventReceiver(this.device, this.user, dataListener);
            registerUserReceiver();
        } else {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setDataListener--手机设备不支持蓝牙BLE");
        }

    }

    /**
     * VA and old WSP scales use their service's switch, and normal pregnancy scales use
     * ScaleBleService's measure-fat mode. New WSP scales and every other case report
     * ERROR_DEVICE_TYPE.
     */
    public void setFatMeasurementSwitch(boolean open, boolean isBroadcastMeasure, QNResultCallback callback) {
        boolean result;
        if (this.user == null || this.device == null) {
            result = false;
        } else if (this.device.isVaScale()) {
            result = ScaleVAManagerService.getInstance(this.context).setFatMeasurementSwitch(open, isBroadcastMeasure);
        } else if (this.device.isOldWspScale()) {
            result = ScaleWspBleService.setFatMeasurementSwitch(this.context, open, isBroadcastMeasure);
        } else if (this.device.isNewWspScale()) {
            result = false;
        } else if (this.device.isNormalPregnantScale()) {
            result = ScaleBleService.setMeasureFatMode(this.context, open);
        } else {
            result = false;
        }

        CheckStatus status = result ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setIgnoreAdvertise(boolean ignore) {
        // Passes the flag to BleUtils.
        BleUtils.setIgnoreAdvertise(ignore);
    }

    public void setKitchenDataListener(QNBleKitchenDataListener dataListener) {
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (dataListener == null) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--listener==null");
            if (kitchenEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenEventReceiver);
                kitchenEventReceiver = null;
            }
            return;
        }

        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--设置蓝牙数据监听");
        kitchenEventReceiver = new KitchenEventReceiver(dataListener);

        IntentFilter filter = new IntentFilter("com.qingniu.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
        filter.addAction("com.qingniu.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.qingniu.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(kitchenEventReceiver, filter);
    }

    public void setLogListener(QNLogListener logListener) {
        // The lambda checks the listener it captured, so passing null installs a wrapper that
        // drops every log line.
        QNExternalLogManager.getInstance().setQnExternalLogListener(s -> {
            if (logListener != null) {
                logListener.onLog(s);
            }
        });
    }

    // 设置通知栏配置信息
    public void setNotificationInfo(String linkURL, String iconURL, QNResultCallback callback) {
        // Without init, the callback receives the current lastStatus unchanged. On success,
        // linkURL is stored in cachedNotifyInfo, iconURL in cachedAppId, and OK is reported.
        if (callback == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setNotificationInfo--callback==null");
            return;
        }
        if (!sdkInitialized) {
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "setNotificationInfo--" + lastStatus.getMsg());
            return;
        }

        cachedNotifyInfo = linkURL;
        cachedAppId = iconURL;

        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }


    /**
     * A null listener unregisters and drops the OTA receiver. A new listener gets a new receiver
     * for the OTA start, upgrading, completed, failed and progress actions plus the BLE error
     * action.
     */
    public void setQNBleOTAListener(QNBleOTAListener listener) {
        if (!BleUtils.isSupportBLE(context)) {
            QNLogger.error(TAG, "setQNBleOTAListener--" + "手机设备不支持蓝牙BLE");
            return;
        }

        if (listener == null) {
            QNLogger.info(TAG, "setQNBleOTAListener--" + "listener==null");
            if (otaEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(otaEventReceiver);
                otaEventReceiver = null;
            }
        }else{
            QNLogger.info(TAG, "setQNBleOTAListener--" + "设置蓝牙数据监听");
            otaEventReceiver = new QNBleOTAEventReceiver(listener);
            IntentFilter intentFilter = new IntentFilter("action_ota_start");
            intentFilter.addAction("action_ota_upgrading");
            intentFilter.addAction("action_ota_completed");
            intentFilter.addAction("action_ota_failed");
            intentFilter.addAction("action_ota_progress");
            intentFilter.addAction("com.qingniu.ble.BROADCAST_ERROR");
            LocalBroadcastManager.getInstance(context).registerReceiver(otaEventReceiver, intentFilter);
        }
    }

    /**
     * Requires a callback, init, both the discovery listener and scanner, and a passing checkBle,
     * in that order. Enhanced advertising starts first when configured. Android 12 mode turns off
     * the GPS check whatever the config says, before the scan service starts.
     */
    public void startBleDeviceDiscovery(QNResultCallback callback) {
        if (callback == null) {
            QNLogger.error(TAG, "startBleDeviceDiscovery--callback为null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogger.error(TAG, "startBleDeviceDiscovery还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (discoveryListener == null || bleScanner == null) {
            lastStatus = CheckStatus.ERROR_MISS_DISCOVERY_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "startBleDeviceDiscovery--但是没有设置扫描监听");
            return;
        }
        if (!checkBle(callback)){
            QNLogger.error(TAG, "startBleDeviceDiscovery--"+ "蓝牙检测未通过，未开启扫描");
            return;
        }

        boolean isNotCheckGPS = false;
        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        if (qnConfig != null) {
            isNotCheckGPS = qnConfig.isNotCheckGPS();
            if (qnConfig.isEnhanceBleBroadcast()) {
                sendEnhancedBroadcast(qnConfig);
            }
        }

        if (BleUtils.isRunOnAndroid12Mode(context)) {
            isNotCheckGPS = true;
        }
        BleScanService.startScan(context, "qn-sdk-scan", isNotCheckGPS);
        QNLogger.info(TAG, "startBleDeviceDiscovery--"+ "开始蓝牙扫描");
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Stops enhanced advertising when configured. The callback then gets the current lastStatus,
     * which this method never sets, so it repeats the result of whatever call ran last.
     */
    public void stopBleDeviceDiscovery(QNResultCallback callback) {
        QNLogger.info(TAG, "进入stopBleDeviceDiscovery");
        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        if (qnConfig != null) {
            if (qnConfig.isEnhanceBleBroadcast()) {
                stopAdvertise();
            }
        }

        // broadcast scales are not scanned by the scanner, so only the listener is told
        if (device != null
                && discoveryListener != null
                && (device.getDeviceType() == 124
                || device.getDeviceType() == 121
                || device.getDeviceType() == 120
                || device.getDeviceType() == 123)) {
            discoveryListener.onStopScan();
            if (callback != null) {
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            }
            QNLogger.info(TAG, "是广播秤" + " return");
            return;
        }

        if (bleScanner != null) {
            bleScanner.stopScan();
            QNLogger.info(TAG, "stopBleDeviceDiscovery--"+ "停止蓝牙扫描");
        }

        if (callback == null) {
            QNLogger.info(TAG, "stopBleDeviceDiscovery--" + "callback==null");
            return;
        }

        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }

    /**
     * Converts the user and resolves the algorithm with the same chain as the connect methods: 0
     * or 10 takes the device method, a valid selfhood overrides, a device method of 1 forces 1,
     * and eight electrodes force 7. It then always asks the VA service to switch, whatever kind
     * the stored device is. No stored device reports ERROR_DEVICE_TYPE.
     */
    public void switchUserScaleUser(QNUser qnUser, QNResultCallback callback) {
        CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
        if (device != null) {
            int algoId;
            BleUser newQUser = qnUser.toBleUser(qnUser,device.isUserScale());
            algoId = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());

            if (algoId == -1) {//目标 还是类型错误
                lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                QNLogger.error(TAG, "connectUserScaleDevice--"+ "匹配算法失败:" + lastStatus.getMsg());
                return;
            }

            if (algoId == 0 || algoId == 10) {//没匹配到算法，则传协议里的值
                algoId = device.getCalcMethod();
            }

            if (qnUser.isSelfhoodValid()) {
                algoId = qnUser.getSelfhood();
            }

            if (device.getCalcMethod() == 1) {
                algoId = 1;
            }
            QNLogger.debug(TAG, "切换到用户 "+qnUser);
            QNLogger.debug(TAG, "fmf: "+ EncryptionSwitch.fmf);
            QNLogger.debug(TAG, "switchUserScaleUser--"+ "秤类型:" + device.getDeviceType());
            QNLogger.debug(TAG, "switchUserScaleUser--"+ "DecoderDeviceType:" + device.getScaleCategory());

            newQUser.setAlgorithm(AlgorithmMatcher.toUserScaleAlgorithm(
                    newQUser.getAthleteType(), algoId));//使用算法

            QNLogger.debug(TAG, "switchUserScaleUser--"+ "使用算法:" + algoId +", 转化后的用户管理秤算法："+ newQUser.getAlgorithm());
            if (device.isSupportEightElectrodes()) {
                newQUser.setAlgorithm(7);
            }

            boolean _ret = ScaleVAManagerService.getInstance(context).switchUser(newQUser);
            if (_ret) {
                status = CheckStatus.OK;
            }
        }
        callback.onResult(status.getCode(), status.getMsg());
    }


    /**
     * Needs both a stored user and a device. It routes to the VA, old WSP or new WSP service, and
     * every other device reports ERROR_DEVICE_TYPE. lastStatus is not changed.
     */
    public void updateUserScaleIdentifyWeight(double weight, QNResultCallback callback) {
        CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
        if (this.user == null) {
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        if (device == null) {
            callback.onResult(status.getCode(), status.getMsg());
            return;
        }

        boolean _ret = false;
        if (device.isVaScale()) {
            _ret = ScaleVAManagerService.getInstance(context).identifyWeight(weight);
        } else if (device.isOldWspScale()) {
            _ret = ScaleWspBleService.identifyWeight(context, weight);
        } else if (device.isNewWspScale()) {
            _ret = ScaleNewWspService.identifyWeight(context, weight);
        }

        if (_ret) {
            status = CheckStatus.OK;
        }
        callback.onResult(status.getCode(), status.getMsg());
    }

}
