package com.qn.device.out;

import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.qnble.utils.QNExternalLogManager;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNBleConnectionChangeListener;
import com.qn.device.listener.QNBleDeviceDiscoveryListener;
import com.qn.device.listener.QNBleKitchenDataListener;
import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.listener.QNBleStateListener;
import com.qn.device.listener.QNLogListener;
import com.qn.device.listener.QNResultCallback;
import com.qn.device.listener.QNScaleDataListener;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import qnsdk.core.impl.ble.BleEventReceiver;
import qnsdk.core.impl.ble.BleScanner;
import qnsdk.core.impl.ble.BleStateReceiver;
import qnsdk.core.impl.ble.RulerHelper;
import qnsdk.core.impl.util.BleLogger;
import qnsdk.core.impl.util.EncryptionSwitch;
import org.json.JSONObject;

public class QNBleApi implements QNUnit {
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    static boolean sdkInitialized = false;
    private final EventHandler handler;
    private final Context context;
    private BleEventReceiver bleEventReceiver;
    private BleStateReceiver adapterStateReceiver;
    private BleScanner bleScanner;
    private RulerHelper rulerHelper;
    private QNUser user;
    private QNBleDevice device;
    private String cachedNotifyInfo = "";
    private String cachedAppId = "";
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;
    private QNBleDeviceDiscoveryListener deviceDiscoveryListener;
    private String appId;
    private final List<String> pendingPackageNames = new ArrayList<>();

    public QNScaleData recalculateScaleData(QNUser user, int calibrationResistance50, int calibrationResistance500, String hmac, QNResultCallback callback) {
        // Recalculation needs resistance encryption to be enabled. Without it the callback gets
        // SHOULD_ENABLE_RES_ENCRYPT and the method returns null. Every failure path below also
        // returns null after reporting its status through the callback.
        if (!EncryptionSwitch.isEnabled()) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "未启用阻抗加密时不能使用此方法!");
            CheckStatus status = CheckStatus.SHOULD_ENABLE_RES_ENCRYPT;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }
        QNScaleStoreData storeData = new QNScaleStoreData();
        // A null from unpack means the hmac could not be read at all. That case is reported as
        // INVALIDATE_HMAC in the else branch, without trying to parse any JSON.
        String result = YLPacker.unpack(hmac);
        if (result != null) {
            try {
                JSONObject jObj = new JSONObject(result);
                String modelId = jObj.getString("model_id");
                double weight = jObj.getDouble("weight");
                int resistance50 = jObj.getInt("resistance_50");
                int resistance500 = jObj.getInt("resistance_500");
                int heartRate = jObj.optInt("heart_rate");
                // mac, category and user_scale_flag are optional and default to "" or 0. model_id,
                // weight and both resistances are required, so a missing key throws into the
                // catch.
                String mac = jObj.has("mac") ? jObj.getString("mac") : "";
                int ableUploadCloud = jObj.has("category") ? jObj.getInt("category") : 0;
                int userScaleFlag = jObj.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jObj, "user_scale_flag") : 0;
                // measure_time is required. If it is missing, get throws, and the catch below
                // reports INVALIDATE_HMAC.
                Object sObj = jObj.get("measure_time");
                Date time;
                if (sObj instanceof String) {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    time = dateFormat.parse((String) sObj);
                } else {
                    // A numeric measure_time is read as seconds since the epoch and scaled to
                    // milliseconds, so 1700000000 becomes 1700000000000 ms. Only a String value
                    // takes the "yyyy-MM-dd HH:mm:ss" branch, parsed in the default time zone.
                    time = new Date(Long.valueOf(sObj.toString()) * 1000);
                }
                // The model id is checked only after the whole payload, including the time, has
                // parsed. An empty id is therefore reported as INVALIDATE_HMAC, the same as a
                // parse failure.
                if (TextUtils.isEmpty(modelId)) {
                    BleLogger.error("QNBleApi-qnsdkX-2.21.3", "设备型号为空");
                    CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }
                BleScaleData bleScaleData = new BleScaleData();
                // Both calibration resistances must give a non-zero public resistance for this
                // weight. A zero from either one means the calibration values don't fit this
                // measurement, and the call fails validation without building any data.
                if (bleScaleData.calcCalibrationPublicResistance(weight, calibrationResistance50) != 0 && bleScaleData.calcCalibrationPublicResistance(weight, calibrationResistance500) != 0) {
                    // the decrypted calibration resistances have to match the stored ones
                    double pResistance50 = bleScaleData.calcDecryptPublicResistance(weight, calibrationResistance50);
                    double pResistance500 = bleScaleData.calcDecryptPublicResistance(weight, calibrationResistance500);
                    // The hmac-carried resistances must agree with the caller's calibration values
                    // to within 0.5 after decryption, so for example 500.3 against 500 passes and
                    // 500.6 fails. Either pair failing rejects the whole record.
                    if (Math.abs(pResistance50 - (double) resistance50) > 0.5 || Math.abs(pResistance500 - (double) resistance500) > 0.5) {
                        BleLogger.error("QNBleApi-qnsdkX-2.21.3", "阻抗不一致");
                        CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                        callback.onResult(status.getCode(), status.getMsg());
                        return null;
                    }
                    // A fresh device is built from the hmac's model and mac. It is local to this
                    // method and leaves the instance's device field untouched.
                    QNBleDevice device = new QNBleDevice().withModelAndMac(modelId, mac);
                    storeData.setUser(user);
                    storeData.setWeight(weight);
                    storeData.setInnerResistance50(resistance50);
                    storeData.setInnerResistance500(resistance500);
                    storeData.setHeartRate(heartRate);
                    storeData.setCategory(ableUploadCloud);
                    storeData.setMeasureTime(time);
                    storeData.setUserScaleFlag(userScaleFlag);
                    storeData.setBleDevice(device);
                    CheckStatus status = CheckStatus.OK;
                    callback.onResult(status.getCode(), status.getMsg());
                    // OK is reported through the callback before the scale data is generated, so
                    // the callback runs even if generation later misbehaves.
                    return storeData.generateScaleData();
                } else {
                    BleLogger.error("QNBleApi-qnsdkX-2.21.3", "校验失败");
                    CheckStatus status = CheckStatus.DATA_VALIDATION_FAILED;
                    callback.onResult(status.getCode(), status.getMsg());
                    return null;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                BleLogger.error("QNBleApi-qnsdkX-2.21.3", "解析hmac出错");
                CheckStatus status = CheckStatus.INVALIDATE_HMAC;
                callback.onResult(status.getCode(), status.getMsg());
                return null;
            }
        } else {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "hmac 不合法，无法进行解析");
            CheckStatus status = CheckStatus.INVALIDATE_HMAC;
            callback.onResult(status.getCode(), status.getMsg());
            return null;
        }
    }

    public void registerWiFiBleDevice(QNBleDevice device, QNResultCallback callback) {
        // Type 140 is rejected before the general type check only so that it gets its own log
        // message. Both checks report ERROR_DEVICE_TYPE.
        if (device.getDeviceType() == 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--设备异常，该方法不支持用户管理秤：" + status.getMsg());
            return;
        }

        if (device.getDeviceType() != 100 || !device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "registerWiFiBleDevice--设备异常，非双模秤：" + status.getMsg());
            return;
        }

        // A mac already held in pendingPackageNames is reported as OK straight away, so no second
        // registration request is sent for it.
        if (pendingPackageNames.size() > 0 && pendingPackageNames.contains(device.getMac())) {
            lastStatus = CheckStatus.OK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        try {
            // The task receives the shared pending list. Any exception thrown while starting it is
            // turned into ERROR_REGISTER_DEVICE through the callback.
            new DeviceRegisterTask(this, callback, pendingPackageNames).execute(
                    appId,
                    device.getMac(),
                    device.getModeId()
            );
        } catch (Exception e) {
            e.printStackTrace();
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "registerWiFiBleDevice--注册请求异常：" + e);
            lastStatus = CheckStatus.ERROR_REGISTER_DEVICE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }
    }

    public void restoreFactorySettingsCallback(QNResultCallback callback) {
        // A false result from reset is reported as ERROR_DEVICE_TYPE, not as a communication
        // error.
        CheckStatus status = ScaleWspBleService.reset(this.context) ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setBabyCarryingModelSwitch(boolean openBabyCarryingModel, QNResultCallback callback) {
        boolean open;
        // This needs both a user and a device, and only VA scales support it. Every other case
        // reports ERROR_DEVICE_TYPE.
        if (this.user == null || this.device == null) {
            open = false;
        } else {
            open = this.device.isVaScale() ? ScaleVAManagerService.getInstance(this.context).setBabyCarryingModelSwitch(openBabyCarryingModel) : false;
        }

        CheckStatus status = open ? CheckStatus.OK : CheckStatus.ERROR_DEVICE_TYPE;
        callback.onResult(status.getCode(), status.getMsg());
    }

    public void setBleConnectionChangeListener(QNBleConnectionChangeListener connectionChangeListener) {
        if (!BleUtils.isSupportBLE(context)) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (!sdkInitialized) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--还未初始化就调用了此方法");
            return;
        }
        if (connectionChangeListener == null) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--listener==null");
            return;
        }
        BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleConnectionChangeListener--设置连接状态监听");
        // The listener is kept only if the event receiver already exists. It is handed the current
        // device at the same moment.
        if (null != bleEventReceiver) {
            bleEventReceiver.setConnectionChangeListener(connectionChangeListener);
            bleEventReceiver.setDevice(this.device);
        }
    }

    public void setBleDeviceDiscoveryListener(QNBleDeviceDiscoveryListener deviceDiscoveryListener) {
        // Passing null tears the scanner down: it is released, unregistered and dropped. The
        // unregister is guarded because it may already be unregistered.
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
            BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener为null");
            return;
        }
        // The old scanner is unregistered before a new one replaces it, so broadcasts are not
        // delivered twice.
        if (bleScanner != null) {
            try {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(bleScanner);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.deviceDiscoveryListener = deviceDiscoveryListener;
        bleScanner = new BleScanner(deviceDiscoveryListener, handler, context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_device_appear");
        filter.addAction("action_start_scan");
        filter.addAction("action_stop_scan");
        filter.addAction("action_scan_fail");
        LocalBroadcastManager.getInstance(context).registerReceiver(bleScanner, filter);
        BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setBleDeviceDiscoveryListener--设置扫描监听QNBleDeviceDiscoveryListener成功");
    }

    public void setBleKitchenDeviceConfig(QNBleKitchenConfig config) {
        KitchenDeviceConfigManager.getInstance().setConfig(config);
    }

    public void setBleRulerListener(QNBleRulerListener rulerListener) {

        // Passing null removes and unregisters the helper. A non-null listener is applied only
        // when no helper exists yet, so a second non-null listener is ignored while the first is
        // active.
        if (rulerListener == null) {
            if (rulerHelper != null) {
                rulerHelper.setRulerListener((QNBleRulerListener) null);
                rulerHelper.unregister(context);
                rulerHelper = null;
            }
        } else if (rulerHelper == null) {
            rulerHelper = new RulerHelper();
            rulerHelper.setRulerListener(rulerListener);
            rulerHelper.register(context);
        }

    }

    public void setBleStateListener(QNBleStateListener stateListener) {
        // Missing BLE support or missing permission is reported to the listener as a state rather
        // than as an error, and nothing is registered.
        if (!BleUtils.isSupportBLE(context)) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--手机设备不支持蓝牙BLE");
            if (stateListener != null) {
                stateListener.onBleSystemState(QNBLEState.Unsupported);
            }

            return;
        }

        if (!BleUtils.hasBlePermission(context)) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--手机未打开蓝牙权限");
            if (stateListener != null) {
                stateListener.onBleSystemState(QNBLEState.Unauthiorized);
            }

            return;
        }
        if (stateListener != null) {
            // This assumes adapterStateReceiver is non-null whenever a listener is given.
            adapterStateReceiver.setStateListener(stateListener);
            return;
        }

        BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setBleStateListener--listener==null");
        if (adapterStateReceiver != null) {
            context.unregisterReceiver(adapterStateReceiver);
            adapterStateReceiver = null;
        }
    }

    public void setDataListener(QNScaleDataListener dataListener) {
        // Both receivers are always unregistered first, so a null listener just clears them and a
        // new listener never leaves duplicate registrations behind.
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
                BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--listener==null");
                return;
            }
            BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--设置蓝牙数据监听");
            // Each receiver captures the device and user held at this moment. Changing them later
            // does not reach receivers that already exist.
            dataEventReceiver = new DataEventReceiver(this.device, this.user, dataListener);
            registerMeasureReceiver();
            BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setDataListener--设置秤事件监听");
            scaleEventReceiver = new ScaleEventReceiver(this.device, this.user, dataListener);
            registerUserReceiver();
        } else {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setDataListener--手机设备不支持蓝牙BLE");
        }

    }

    public void setFatMeasurementSwitch(boolean open, boolean isBroadcastMeasure, QNResultCallback callback) {
        boolean result;
        // Which call is used depends on the scale family. New WSP scales and any unrecognised type
        // always report ERROR_DEVICE_TYPE, as does a missing user or device.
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
        BleUtils.setIgnoreAdvertise(ignore);
    }

    public void setKitchenDataListener(QNBleKitchenDataListener dataListener) {
        if (!BleUtils.isSupportBLE(context)) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--手机设备不支持蓝牙BLE");
            return;
        }
        if (dataListener == null) {
            BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--listener==null");
            // Passing null clears the kitchen receiver. A non-null listener creates and registers
            // a new receiver without unregistering any earlier one.
            if (kitchenEventReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(kitchenEventReceiver);
                kitchenEventReceiver = null;
            }
            return;
        }

        BleLogger.info("QNBleApi-qnsdkX-2.21.3", "setKitchenDataListener--设置蓝牙数据监听");
        kitchenEventReceiver = new KitchenEventReceiver(dataListener);

        IntentFilter filter = new IntentFilter("com.dravanex.scale.constant.BROADCAST_GET_FOOD_SCALE_DATA");
        filter.addAction("com.dravanex.ble.BROADCAST_CONNECTION_STATE");
        filter.addAction("com.dravanex.ble.BROADCAST_ERROR");
        LocalBroadcastManager.getInstance(context).registerReceiver(kitchenEventReceiver, filter);
    }

    public void setLogListener(QNLogListener logListener) {
        // A wrapper is always installed, so passing null leaves a listener in place that simply
        // drops every log line.
        QNExternalLogManager.getInstance().setQnExternalLogListener(s -> {
            if (logListener != null) {
                logListener.onLog(s);
            }
        });
    }

    // 设置通知栏配置信息
    public void setNotificationInfo(String linkURL, String iconURL, QNResultCallback callback) {
        // With no callback there is nowhere to report to, so the call only logs and returns.
        if (callback == null) {
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setNotificationInfo--callback==null");
            return;
        }
        // Before SDK initialisation, whatever status was recorded last is returned unchanged and
        // nothing is cached.
        if (!sdkInitialized) {
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            BleLogger.error("QNBleApi-qnsdkX-2.21.3", "setNotificationInfo--" + lastStatus.getMsg());
            return;
        }

        // The link is stored in cachedNotifyInfo and the icon in cachedAppId, both exactly as
        // given. Neither value is checked.
        cachedNotifyInfo = linkURL;
        cachedAppId = iconURL;

        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
    }
}
