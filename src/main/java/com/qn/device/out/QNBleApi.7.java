package com.qn.device.out;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.text.TextUtils;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.qn.device.bean.FileData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBLEState;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import sdk.internal.core.config.ConfigManager;
import sdk.internal.core.util.AsyncTaskBase;
import sdk.internal.core.util.FileDataParser;
import sdk.internal.core.util.SdkAuthInfo;
import sdk.internal.core.util.SdkLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙秤SDK入口类
 */
public class QNBleApi implements QNUnit {

    static boolean sdkInitialized = false;
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
    private BleScale otaBackUpBleScale;
    private BleUser otaBackUpUser;
    private final Context context;
    private String appId;
    private QNResultCallback resultCallback;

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
            // An empty parameter or a missing callback ends the task without any result being
            // delivered.
            if (TextUtils.isEmpty(param) || api.resultCallback== null){
                SdkLog.log("QNAsyncTask", "doInBackground中数据异常:" + param);
                return null;
            }
            api.initFromFile(strings[0],false,api.resultCallback);

            return null;
        }

        @Override
        protected void onPostExecute(QNBleApi api, Void aVoid){
            // The callback is cleared after every run so this instance keeps no reference to it. A
            // later init must set it again.
            api.resultCallback = null;
        }

    }


    public void disconnectDevice(QNBleDevice device, QNResultCallback callback) {
        if (callback == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--callback==null");
            return;
        }
        // lastStatus is a static field shared by all instances and holds the most recent failure.
        // On success it is left unchanged.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--未初始化就调用了此方法");

            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (device == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--设置断开的设备为Null");
            return;
        }

        String mac = device.getMac();

        doDisconnect(mac, callback);
    }

    public void disconnectDevice(String mac, QNResultCallback callback) {

        if (callback == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--callback==null");
            return;
        }

        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "disconnectDevice--还未初始化就调用了此方法");
            return;
        }

        if (TextUtils.isEmpty(mac)) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "设置断开的设备mac为Null");
            return;
        }

        doDisconnect(mac, callback);
    }


    /**
     * 断开电子尺
     */
    public void disconnectRulerDevice(QNBleRulerDevice device, QNResultCallback callback) {
        // device is not null-checked here, so a null device throws before the checks in
        // disconnectDevice run.
        disconnectDevice(device.getMac(),callback);
    }


    public QNScaleData generateScaleData(QNUser user, String modelId, double weight, int resistance50, int resistance500
            , int heartRate, String hmac, Date measureTime) {
        // This method works on plain resistance values, so it refuses to run while resistance
        // encryption is enabled and returns null.
        if (SdkAuthInfo.isResistanceEncrypted()) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "启用阻抗加密时不能使用此方法!");
            return null;
        }
        QNScaleStoreData storeData = new QNScaleStoreData();
        // A null result means hmac could not be unpacked. Any JSON field that is missing or has
        // the wrong type throws and is caught below as a null return.
        String pack = YLPacker.unpack(hmac);
        if (pack == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "hmac 不合法，无法进行解析");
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
            // heart_rate is optional and optInt gives 0 when it is absent, so the caller must then
            // pass 0 to pass the check below. mac, category and user_scale_flag default to "", 0
            // and 0.
            hHeartRate = jsonObject.optInt("heart_rate");

            mac = jsonObject.has("mac") ? jsonObject.getString("mac") : "";
            category = jsonObject.has("category") ? jsonObject.getInt("category") : 0;
            hUserScaleFlag = jsonObject.has("user_scale_flag") ? QNUtils.getIntMaybeBoolean(jsonObject, "user_scale_flag") : 0;

            // The caller's values must agree with the fields unpacked from hmac; any mismatch
            // returns null instead of building data. Weight may differ by at most 0.5, so 60.0
            // against 60.4 passes and 60.0 against 60.6 fails.
            if (Math.abs(hWeight - weight) > 0.5) {
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "体重不一致,weight=" + weight + ",hWeight=" + hWeight);
                return null;
            }

            // measure_time may arrive as a formatted string or as a number. The caller's Date is
            // rendered the same way so the two compare as text: "yyyy-MM-dd HH:mm:ss" in the
            // default time zone, or whole epoch seconds, with milliseconds truncated.
            if (hMeaureTimeJSONObject instanceof String) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                measureTimeString = simpleDateFormat.format(measureTime);
            } else {
                measureTimeString = String.valueOf(measureTime.getTime() / 1000);
            }

            if (!String.valueOf(hMeaureTimeJSONObject).equalsIgnoreCase(measureTimeString)) {
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "上传时间不一致,measureTime=" + measureTimeString + ",hMeaureTime=" + hMeaureTimeJSONObject);
                return null;
            }

            if (TextUtils.isEmpty(hModelId) || !hModelId.equals(modelId)) {
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "服务器返回设备型号为空或者与modelId不一致,hModel_id=" + hModelId + "modeId： " + modelId);
                return null;
            }

            if (hHeartRate != heartRate) {
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "心率不一致,heartRate=" + heartRate + ",hHeartRate=" + hHeartRate);
                return null;
            }

            // The resistances are ints, so a tolerance of 0.5 means they must match exactly.
            if (Math.abs(resistance50 - hResistance_50) > 0.5 || Math.abs(resistance500 - hResistance_500) > 0.5) {
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "阻抗不一致,resistance=" + resistance50 + ",hResistance_50=" + hResistance_50);
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "阻抗不一致,secResistance=" + resistance500 + ",hResistance_500=" + hResistance_500);
                return null;
            }

        } catch (JSONException e) {
            e.printStackTrace();
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "generateScaleData 加密字符串解析错误:" + e.getMessage());
            return null;
        }
        QNBleDevice device = new QNBleDevice().initWith(modelId, mac);
        storeData.setUser(user);
        storeData.setWeight(weight);
        // Stored inner resistances are derived, not copied: inner50 = 3*r500 - 1.5*r50 and
        // inner500 = 1.5*r50 - r500, each rounded half-up to an integer. For r50=500, r500=450
        // this gives 1350-750=600 and 750-450=300. String.valueOf feeds BigDecimal the decimal
        // text of the double, so rounding works on the printed value.
        storeData.setInnerResistance50(new BigDecimal(String.valueOf(resistance500 * 3 - resistance50 * 1.5)).setScale(0, RoundingMode.HALF_UP).intValue());
        storeData.setInnerResistance500(new BigDecimal(String.valueOf(resistance50 * 1.5 - resistance500)).setScale(0, RoundingMode.HALF_UP).intValue());
        storeData.setHeartRate(heartRate);
        storeData.applyCategory(category);

        storeData.setMeasureTime(measureTime);
        storeData.applyUserScaleFlag(hUserScaleFlag);
        storeData.applyDevice(device);
        QNScaleData scaleData = storeData.generateScaleData();
        return scaleData;
    }

    public QNConfig getConfig() {
        QNConfig config = ConfigManager.getInstance().getConfig();
        // If no config has been set, a fresh default is returned rather than null. Changes to that
        // default object are not stored.
        return config == null ? new QNConfig() : config;
    }

    public int getCurSystemBleState() {
        QNBLEState curState;

        if (!BleUtils.isSupportBLE(context)) {
            curState = QNBLEState.Unsupported;
        } else if (!BleUtils.hasBlePermission(context)) {
            curState = QNBLEState.Unauthiorized;
        } else {
            try {
                // Any exception while reading the adapter, including a null adapter, is reported
                // as Unknown. The adapter state is read twice, so a change between the two reads
                // can also fall through to Unknown.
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

        // The result is the ordinal of QNBLEState, so reordering that enum changes the ints that
        // callers receive.
        return curState.ordinal();
    }

    public BleScale getOtaBackUpBleScale() {
        return otaBackUpBleScale;
    }

    public BleUser getOtaBackUpUser() {
        return otaBackUpUser;
    }

    public void initSdk(String appId, String fileContent, QNResultCallback callback) {
        if (callback == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (fileContent == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--firstDataFile为null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        // NOW_APP_ID is a static field, so the most recent initSdk call sets it for every
        // instance.
        this.appId = appId;
        BleScaleData.NOW_APP_ID =  appId;
        try {
            // The callback must be stored before the task starts, because doInBackground reads it
            // and skips its work if it is null. onPostExecute clears it again afterwards.
            resultCallback = callback;
            new FileLoadTask(this).execute(fileContent);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "读取文件数据异常：" + e);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        // Receivers are registered even when the load task failed to start, since the catch above
        // does not return. The same applies to the URI overload.
        registerBleReceivers();
    }

    public void initSdk(String appId, String fileContent, boolean isFormatOut, QNResultCallback callback) {
        if (callback == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

		if (TextUtils.isEmpty(fileContent)) {
			SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--fileContent为null");
			lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        this.appId = appId;
        this.resultCallback = callback;

        // Line breaks are stripped before unpacking so that content pasted with wrapping still
        // decodes.
        String fileData = YLPacker.unpack(fileContent.replaceAll("\\n", "").trim());

		SdkLog.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData：" + fileData);
		FileData fileResult = FileDataParser.parse(fileData);

		if (fileResult == null) {
			lastStatus = CheckStatus.ERROR_INIT_FILE;
			SdkLog.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--解析出来的数据异常：" + fileData);
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

		// The appId from the file must match the one passed in, ignoring case. A file without an
		// appId fails here too, because equalsIgnoreCase(null) is false.
		if (!this.appId.equalsIgnoreCase(fileResult.getAppId())) {
			lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
			SdkLog.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--APPID异常：" + fileResult.getAppId());
			callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
			return;
		}

        // A package restriction applies only when the file lists names. The check is a substring
        // contains on that text, not a test for an exact entry.
        if (!TextUtils.isEmpty(fileResult.getPackageNameArray())) {
            String packageName = context.getPackageName();
            if (!fileResult.getPackageNameArray().contains(packageName)) {
                lastStatus = CheckStatus.ERROR_PACKAGE_NAME;
                SdkLog.log("QNBleApi-qnsdkX-2.21.3", "decodeFileData--包名异常：");
                callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
                return;
            }
        }

        // Auth data is stored only after every check above has passed. A failed init leaves the
        // earlier SdkAuthInfo as it was.
        SdkAuthInfo.setFileData(fileResult);

        verifyPackage(callback);

        registerBleReceivers();
    }

    public void initSdk(String appId, URI uri, QNResultCallback callback) {
        if (callback == null) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--callback为null");
            return;
        }

        if (appId == null) {
            lastStatus = CheckStatus.ERROR_INVALIDATE_APP_ID;
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--appId为null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }


        if (uri == null) {
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--uri为null");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (!BleUtils.isSupportBLE(context)) {
            lastStatus = CheckStatus.ERROR_BLUETOOTH_UNSUPPORTED;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "initSdk--手机设备不支持蓝牙BLE");

            return;
        }

        this.appId = appId;

        try {
            // new File(uri) throws for a URI that is not an absolute file: URI. That lands in the
            // catch and is reported as an illegal argument.
            String fileName = new File(uri).getAbsolutePath();
            resultCallback = callback;
            new FileLoadTask(this).execute(fileName);
        } catch (Exception e) {
            e.printStackTrace();
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "uri异常：" + e);
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        }

        registerBleReceivers();
    }

    public QNScaleData physiqueCalculation(QNUser user, int area, double weight, Date measureTime) {
        // Returns null when the current auth data does not allow physique calculation.
        if (!SdkAuthInfo.isPhysiqueCalculationSupported()) {
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "当前配置不支持体质推算");
            return null;
        }
        BleUser bleUser = user.toBleUser(user, false);
        BleScaleData scaleData = new BleScaleData();
        scaleData.setWeight(weight);
        scaleData.setMeasureTime(measureTime);


        // The first argument is 8 for the Asia area and 1 for every other area code.
        scaleData.initWithSecAthlete(area == QNAreaType.AreaTypeAsia.getCode() ? 8 : 1,
                bleUser.getHeight(), bleUser.calcAge(), bleUser.getGender(),
                bleUser.getAthleteType(), BleScaleData.getAdjustProtein());

        return new QNScaleData().convertDataWithPhysiqueCalculation(scaleData);
    }

    public Map<String, String> readAuthDeviceInfoList(QNResultCallback callback) {
        // callback is not null-checked here, unlike in the other entry points, so a null callback
        // throws.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            SdkLog.log("QNBleApi-qnsdkX-2.21.3", "readAuthDeviceInfoList 还未初始化就调用了此方法");
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        Map<String, String> models = new HashMap<>();
        models.put("update_time_stamp", String.valueOf(SdkAuthInfo.updateTimeStamp));

        // Keys are internal model names. When two entries share one, the later entry overwrites
        // the earlier.
        for (int i = 0; i < SdkAuthInfo.models.size(); i++) {
            FileData.ModelsBean modelsBean = SdkAuthInfo.models.get(i);
            models.put(modelsBean.getInternalModel(), modelsBean.getModel());
        }

        CheckStatus status = CheckStatus.OK;
        callback.onResult(status.getCode(), status.getMsg());

        return models;
    }

}
