package com.qn.device.out;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.scanner.ScanRecord;
import com.dravanex.qnble.scanner.ScanResult;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.ota.jieli.OtaEventUtil;
import com.dravanex.scale.utils.ScaleBleUtils;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import sdk.internal.core.config.ConfigManager;
import sdk.internal.core.util.EncryptionSwitch;
import sdk.internal.core.util.FileDataParser;
import sdk.internal.core.util.ScanResultChecker;
import sdk.internal.core.util.SdkLogger;

/**
 * @program: QNBleApi
 * @description: 蓝牙api
 */
public class QNBleApi implements QNUnit {

    /**
     * Read by every build method, which refuse to work until this is true.
     */
    static boolean sdkInitialized;
    /**
     * Holds the outcome of the latest checked call; it starts as not-initialized.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private QNUser user;
    private QNBleRulerDevice rulerDevice;
    private QNBleKitchenDevice kitchenDevice;
    private QNBleDevice bleDevice;
    private String appId;
    private final List<String> packageNames = new ArrayList<>();
    private final Context context;
    private final MainHandler handler;

    // Lazily created singleton instance
    private static class Holder {
        private static QNBleApi instance;

        /**
         * Only the first context is kept; later calls leave the existing instance in place.
         */
        private static void init(Context context) {
            if (instance == null) {
                instance = new QNBleApi(context);
            }
        }
    }

    /**
     * Kitchen device is matched first, then the ruler, then the scale device; a mac matching
     * several only disconnects the first one, and mac must not be null.
     */
    private void disconnectDeviceInternal(String mac, QNResultCallback qnResultCallback) {
        QNBleKitchenDevice qNBleKitchenDevice = kitchenDevice;
        if (qNBleKitchenDevice != null && mac.equals(qNBleKitchenDevice.getMac())) {
            SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--断开蓝牙厨房秤的连接");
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
            SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--断开围度尺的连接");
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
        QNBleDevice qNBleDevice = bleDevice;
        // Disconnecting with no scale device set is reported as OK, not as an error.
        if (qNBleDevice == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--还没有设置连接设备就调用断开连接");
            lastStatus = CheckStatus.OK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // A mac that matches none of the held devices leaves all of them in place and reports
        // ERROR_ILLEGAL_ARGUMENT.
        if (!mac.equals(qNBleDevice.getMac())) {
            CheckStatus checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--设置断开的设备不是当前连接的设备");
        } else {
            // A type-120 device that is not one-to-one is handled by the broadcast service only; a
            // one-to-one type-120 device falls through to the final else and stops all three
            // generic services.
            if (bleDevice.getDeviceType() == 120 && !bleDevice.getOneToOne()) {
                ScaleBroadcastService.stop(context);
            } else if (bleDevice.getDeviceType() == 140) {
                if (bleDevice.isVaScale()) {
                    // A running OTA is failed before the VA connection is stopped.
                    if (OtaEventUtil.isInOta) {
                        OtaEventUtil.onOtaFail(null);
                    }
                    ScaleVAManagerService.getInstance(context).stopConnect();
                } else if (bleDevice.isOldWspScale()) {
                    ScaleWspBleService.stop(context);
                } else if (bleDevice.isNewWspScale()) {
                    ScaleNewWspService.stop(context);
                }
            } else if (bleDevice.getDeviceType() == 160) {
                HeightScaleBleService.stop(context);
            } else {
                ScaleBleService.stop(context);
                ScaleBroadcastService.stop(context);
                ScaleFoodietManager.getInstance(context).stopConnect();
            }
            SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "disconnectDevice方法调用");
            // The device field is cleared and OK reported only after a 200 ms delay on the
            // handler, so a caller gets its result after the stop calls have been issued and
            // bleDevice still refers to the old device until then.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    bleDevice = null;
                    lastStatus = CheckStatus.OK;
                    qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                }
            }, 200L);
        }
    }

    /**
     * Every path ends in exactly one result, either directly or through verifyPackage.
     */
    private void decodeFileData(String fileStr, boolean fromCache, QNResultCallback qnResultCallback) {
        String unpack = YLPacker.unpack(fileStr);
        FileData postValue = FileDataParser.parse(unpack);
        if (postValue == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + unpack);
            CheckStatus checkStatus = CheckStatus.ERROR_INIT_FILE;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            return;
        }
        SdkLogger.debug("QNBleApi-qnsdkX-2.21.3", "decodeFileData--fileData：" + postValue);
        // A cached file is rechecked rather than trusted when the stored update timestamp is newer
        // than the file's or the stored appId differs; verifyPackage then decides the result.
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
            // The parsed file is stored before the package list is rebuilt, so later checks see
            // the new file data.
            EncryptionSwitch.setFileData(postValue);
            // Only a freshly supplied file with server type 0 triggers the online fetch; cached
            // files are always checked offline.
            boolean checkOnline = (postValue.getServerType() == 0) && !fromCache;
            packageNames.clear();
            if (!TextUtils.isEmpty(postValue.getPackageNameArray())) {
                // The package list is comma separated, e.g. "a.b,c.d" gives two entries; entries
                // are not trimmed.
                packageNames.addAll(Arrays.asList(postValue.getPackageNameArray().split(",")));
            }
            if (checkOnline) {
                SdkLogger.info("decodeFileData--联网检查配置文件合法性");
                verifyPackage(qnResultCallback);
                fetchRemoteData(appId);
                return;
            }
            verifyPackage(qnResultCallback);
            SdkLogger.info("decodeFileData--离线检查配置文件合法性");
        }
    }

    /**
     * Returns true only when BLE is supported and enabled and, where needed, location permission
     * is granted; each failure also sets lastStatus and calls back.
     */
    private boolean checkBle(QNResultCallback qnResultCallback) {
        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--不支持蓝牙BLE");
            return false;
        } else if (!BleUtils.isEnable(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_CLOSED;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--没有开启蓝牙");
            return false;
        } else {
            QNConfig config = ConfigManager.getInstance().getConfig();
            // A missing config counts as checking GPS.
            boolean isNotCheckGPS = config != null && config.isNotCheckGPS();
            // Location is checked only outside Android 12 mode and when the config does not turn
            // the check off.
            if (!BleUtils.isRunOnAndroid12Mode(context) && !isNotCheckGPS) {
                if (!BleUtils.hasLocationPermission(context)) {
                    lastStatus = CheckStatus.ERROR_LOCATION_PERMISSION;
                    qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                    SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "checkBle--没有定位权限");
                    return false;
                } else if (!BleUtils.isLocationOpen(context)) {
                    SdkLogger.info("QNBleApi-qnsdkX-2.21.3", "checkBle--没有开启定位功能，可能导致扫描不到设备");
                }
            }
            return true;
        }
    }

    /**
     * Only a VA scale with a user and device set can start OTA; every other case reports
     * ERROR_DEVICE_TYPE. This method does not update lastStatus.
     */
    public void applyOta(byte[] otaData, QNResultCallback qnResultCallback) {
        CheckStatus checkStatus;
        if (user == null || bleDevice == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "调用applyData 分支2");
            checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
        } else {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "调用applyData 分支1");
            if (bleDevice.isVaScale()) {
                checkStatus = ScaleVAManagerService.getInstance(context).applyOta(otaData, otaListener) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
            } else {
                checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        }
        qnResultCallback.onResult(checkStatus.getCode(), checkStatus.getMsg());
    }

    /**
     * May return null; the callback is called exactly once on every path.
     */
    public QNBleBroadcastDevice buildBroadcastDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        CheckStatus checkStatus;
        QNBleBroadcastDevice qNBleBroadcastDevice = null;
        if (!sdkInitialized) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--还未初始化就调用了此方法");
            checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
        } else {
            ScanResult scanResult = new ScanResult(bluetoothDevice, ScanRecord.parseFromBytes(scanRecordBytes), rssi, null);
            int checkScaleType = ScaleBleUtils.checkScaleType(scanResult);
            if (!ScaleBleUtils.isQNScale(scanResult) || !ScanResultChecker.isValid(scanResult)) {
                SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildBroadcastDevice--参数异常");
                checkStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            } else if (checkScaleType == 121 || checkScaleType == 120) {
                qNBleBroadcastDevice = new QNBleBroadcastDevice();
                qNBleBroadcastDevice.buildData(context, scanResult);
                lastStatus = CheckStatus.OK;
                qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return qNBleBroadcastDevice;
            } else {
                SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildBroadcastDevice--不是广播秤");
                checkStatus = CheckStatus.ERROR_DEVICE_TYPE;
            }
        }
        lastStatus = checkStatus;
        qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
        return qNBleBroadcastDevice;
    }

    public QNBleDevice buildDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        // Without a callback nothing can be reported, so null is returned without touching
        // lastStatus.
        if (qnResultCallback == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--callback==null");
            return null;
        } else if (!sdkInitialized) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--还未初始化就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else if (bluetoothDevice == null || scanRecordBytes == null) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--参数为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        } else {
            // On success the callback is not called and lastStatus is unchanged.
            QNBleDevice device = new QNBleDevice().buildFromScan(bluetoothDevice, rssi, scanRecordBytes);
            if (device != null) {
                return device;
            }
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildDevice--广播数据异常");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
    }

    @Deprecated
    public QNBleDevice buildFlutterDevice(String mac, String deviceData) {
        return new QNBleDevice().buildFromFlutter(mac, deviceData);
    }

    /**
     * The callback must not be null, and the inputs are not null-checked before parsing.
     */
    public QNBleKitchenDevice buildKitchenDevice(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecordBytes, QNResultCallback qnResultCallback) {
        QNBleKitchenDevice qNBleKitchenDevice = null;
        if (!sdkInitialized) {
            CheckStatus checkStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            lastStatus = checkStatus;
            qnResultCallback.onResult(checkStatus.getCode(), lastStatus.getMsg());
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--还未初始化就调用了此方法");
            return null;
        }
        ScanResult scanResult = new ScanResult(bluetoothDevice, ScanRecord.parseFromBytes(scanRecordBytes), rssi, null);
        int checkScaleType = ScaleBleUtils.checkScaleType(scanResult);
        if (!ScaleBleUtils.isQNScale(scanResult) || !ScanResultChecker.isValid(scanResult)) {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--参数异常");
            CheckStatus illegalArgumentStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            lastStatus = illegalArgumentStatus;
            qnResultCallback.onResult(illegalArgumentStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Type 123 builds a non-legacy kitchen device and type 101 a legacy one; any other type is
        // rejected.
        boolean legacyScale = true;
        if (checkScaleType == 123) {
            qNBleKitchenDevice = new QNBleKitchenDevice();
            legacyScale = false;
        } else if (checkScaleType == 101) {
            qNBleKitchenDevice = new QNBleKitchenDevice();
        } else {
            SdkLogger.error("QNBleApi-qnsdkX-2.21.3", "buildKitchenDevice--不是厨房秤");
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
}
