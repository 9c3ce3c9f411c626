package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;

import com.dravanex.heightscale.ble.HeightScaleBleService;
import com.dravanex.qnble.utils.BleUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.measure.ble.ScaleBleService;
import com.dravanex.scale.measure.ble.ScaleFoodietManager;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.measure.broadcast.ScaleBroadcastService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.tape.ble.TapeBleService;
import com.dravanex.tape.model.TapeUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNResultCallback;
import java.util.Calendar;

import sdk.internal.core.config.QNConfigManager;
import sdk.internal.core.config.QNUnitUtils;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.receiver.RulerEventReceiver;
import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.QNLogUtils;
import sdk.internal.core.util.SdkFlags;

public class QNBleApi implements QNUnit {
    private final Context context;
    private BleEventReceiver bleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private KitchenEventReceiver kitchenEventReceiver;
    private QNBleDevice connectedDevice;
    private QNBleKitchenDevice kitchenDevice;
    static boolean sdkInitialized;
    private BleUser vaUser;
    private BleScale vaScale;
    private RulerEventReceiver rulerHelper;
    private QNBleRulerDevice rulerDevice;
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private QNUser currentUser;

    /**
     * Each rejection records its reason in lastStatus and reports it once through the callback; a
     * null callback ends the call silently.
     */
    public void connectBleKitchenDevice(QNBleKitchenDevice device,
                                        QNResultCallback callback) {
        if (null == callback) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", ("connectBleKitchenDevice"));
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--" + lastStatus.getMsg());
            return;
        }
        if (null == device || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        if (kitchenEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--mKitchenEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        // Bluetooth is checked last, after the listener, so a missing listener is reported even
        // when Bluetooth is off.
        if (!checkBle(callback)) return;
        this.kitchenDevice = device;
        kitchenEventReceiver.setDevice(device);
        BleScale scale = new BleScale();
        scale.setMac(device.getMac());
        // Category 101 marks the connection as a kitchen scale for the foodie manager.
        scale.setScaleCategory(101);
        ScaleFoodietManager.getInstance(context).startConnect(scale);
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectBleKitchenDevice--蓝牙连接服务开启成功,开始连接");
    }

    public void connectDevice(QNBleDevice device, QNUser user, QNResultCallback callback) {
        if (null == callback) {
            QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--callback==null");
            return;
        }
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", ("connectDevice还未初始化就调用了此方法"));
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--" + lastStatus.getMsg());
            return;
        }
        if (null == device || TextUtils.isEmpty(device.getMac())) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        //未传入用户时，配置默认用户
        QNUser qnUser = user;
        // Without a user, a default is built: height 170, male, birthday 30 years before now, so
        // the age comes out as 30.
        if (user == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--qnUser==null,构建默认user");
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, -30);
            qnUser = new QNUser().buildUser("123456789", 170, "male", calendar.getTime(),
                    0, UserShape.SHAPE_NONE, UserGoal.GOAL_NONE, 0.0, 0, 0, null);
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "构建用户:" + qnUser);
        }
        if (dataEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (scaleEventReceiver == null) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--mScaleEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        if (!checkBle(callback)) return;
        // A null result means the gender could not be mapped; it is checked only after Bluetooth
        // is confirmed usable.
        BleUser bleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        if (null == bleUser) {
            QNLogUtils.error("QNUser", "connectDevice--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // Device and user are stored only after every validation has passed, so a rejected call
        // leaves the previous connection state unchanged.
        this.connectedDevice = device;
        currentUser = qnUser;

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

        QNConfig config = QNConfigManager.getInstance().getConfig();
        // With no config the unit falls back to 0 before conversion.
        int unit = QNUnitUtils.toScaleUnit(config == null ? 0 : config.getUnit());

        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        scaleConfig.setScaleUnit(unit);

        //配置身高单位
        if (config != null) {
            // Config height units 0 and 1 map to scale units 1 and 2; any other value leaves the
            // scale's current height unit as it is.
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }


        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale scale = new BleScale();
        int algorithm = AlgorithmMatcher.matchAlgorithm(qnUser.getUserShape(), qnUser.getUserGoal());
        // -1 means the shape and goal pair has no algorithm; the method stops here, but the scale
        // config has already been saved above, so that write is not undone.
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // Results 0 and 10 defer to the device's own default algorithm, so the final choice runs
        // shape/goal match, then device default, then user selfhood, then the forced value 1, each
        // step able to replace the previous one.
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getDefaultAlgorithm();
        }
        if (qnUser.isSelfhoodValid()) {
            algorithm = qnUser.getSelfhood();
        }
        // A device whose default algorithm is 1 overrides everything above, including a valid
        // selfhood value; keep this check last or that override is lost.
        if (device.getDefaultAlgorithm() == 1) {
            algorithm = 1;
        }
        QNLogUtils.debug("QNBleApi-qnsdkX-2.21.3", "传入的用户信息 " + qnUser);
        QNLogUtils.debug("QNBleApi-qnsdkX-2.21.3", "fmf: " + SdkFlags.fmf);
        QNLogUtils.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--使用算法:" + algorithm);
        scale.setAlgorithm(algorithm);
        scale.setMac(device.getMac());
        scale.setModelId(device.getModeId());
        QNLogUtils.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--秤类型:" + device.getDeviceType());
        QNLogUtils.debug("QNBleApi-qnsdkX-2.21.3", "connectDevice--DecoderDeviceType:" + device.getDecoderDeviceType());

        // Category is set here for every device, then replaced by the decoder device type for WSP
        // (140), height (160) and ordinary Bluetooth scales below; only broadcast and one-to-one
        // devices keep these values, for example type 120 with the new broadcast protocol gives
        // 121.
        if (device.getDeviceType() == 120 && !device.getOneToOne()) {
            scale.setScaleCategory(device.isNewBroadcastProtocol() ? 121 : 120);
        } else {
            scale.setScaleCategory(device.getOneToOne() ? 124 : (device.isSupportWifi() ? 130 : 100));
        }

        // Type 120 devices and one-to-one devices both take the broadcast branch; every other type
        // is connected through a dedicated service chosen below.
        if (device.getDeviceType() != 120 && !device.getOneToOne()) {
            if (device.getDeviceType() == 140) {
                //wsp wifi 秤
                if (bleEventReceiver != null) {
                    // WiFi details exist only when connectDeviceSetWiFi stored them first; without
                    // them the WSP scale is connected with no WiFi info. OTA URL and encryption
                    // key come from a fresh default QNUserScaleConfig, not from the caller.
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
                scale.setScaleCategory(device.getDecoderDeviceType());
                scale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
                // The WSP algorithm depends on the athlete type as well as the chosen algorithm;
                // eight-electrode scales then replace it with 7 regardless.
                bleUser.setAlgorithm(AlgorithmMatcher.matchWspAlgorithm(bleUser.getAthleteType(),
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
                    // VA scale and user are kept in fields so later calls can reach the same
                    // objects that were handed to the VA service.
                    ScaleVAManagerService.getInstance(context).startConnect(context, scale, bleUser);
                    vaScale = scale;
                    vaUser = bleUser;
                    QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启va蓝牙体脂秤连接服务");
                } else if (device.isOldWspScale()) {
                    scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleWspBleService.start(context, scale, bleUser);
                    QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启wsp蓝牙体脂秤连接服务");
                } else if (device.isNewWspScale()) {
                    //新版 WSP 秤
                    scale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                    scale.setSupportVisitorResistanceAdjust(device.isSupportVisitorResistanceAdjust());
                    ScaleNewWspService.start(context, scale, bleUser);
                    QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启新版wsp蓝牙体脂秤连接服务");
                } else {
                    QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--连接不支持的设备!");
                    return;
                }
            } else if (device.isLefuScale()) {
                try {
                    QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙乐福秤连接服务,但是该版本已经屏蔽此功能");
                } catch (Exception e) {
                    QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDevice--乐福秤连接服务不存在");
                }
            } else if (device.getDeviceType() == 160) {
                scale.setScaleCategory(device.getDecoderDeviceType());
                HeightScaleBleService.start(context, scale, bleUser);
                QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启身高一体机连接服务");
            } else {
                //常规蓝牙秤
                scale.setScaleCategory(device.getDecoderDeviceType());
                // Decoder type 127 forces algorithm 7 on both the scale and the user so the two
                // agree.
                if (device.getDecoderDeviceType() == 127) {
                    scale.setAlgorithm(7);
                    bleUser.setAlgorithm(7);
                }
                ScaleBleService.start(context, scale, bleUser);
                QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙体脂秤连接服务");
            }
        } else {
            //广播秤
            boolean notCheckGPS = false;
            QNConfig broadcastConfig = QNConfigManager.getInstance().getConfig();
            if (broadcastConfig != null) {
                notCheckGPS = broadcastConfig.isNotCheckGPS();
                if (broadcastConfig.isEnhanceBleBroadcast()) {
                    // The enhanced broadcast is sent before the duration is reset to 0, so it
                    // still sees the configured duration.
                    sendEnhancedBroadcast(broadcastConfig);
                }
                broadcastConfig.setDuration(0);
            }
            // android 12 模式下不检查GPS
            boolean needNotCheckGPS = BleUtils.isRunOnAndroid12Mode(context) || notCheckGPS;
            ScaleBroadcastService.start(context, scale, bleUser, needNotCheckGPS);
            QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--开启蓝牙广播秤连接服务");
        }

        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectDevice--蓝牙连接服务开启成功,开始连接");
    }

    public void connectDeviceSetWiFi(QNBleDevice device
            , QNUser user
            , QNWiFiConfig wiFiConfig
            , QNResultCallback callback) {

        // 判断如果是双模秤检测wifi信息
        if (device.getDeviceType() == 140 && wiFiConfig.checkServerVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--参数错误，是wsp双模秤，但是wifi信息不对：" + CheckStatus.ERROR_DEVICE_TYPE.getMsg() + "  serveUrl：" + wiFiConfig.getServeUrl());
            return;
        }
        if (!device.isSupportWifi()) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--设备异常，非双模称：" + status.getMsg());
            return;
        }
        if (!wiFiConfig.checkPWDVail() || !wiFiConfig.checkSSIDVail()) {
            CheckStatus status = CheckStatus.ERROR_WIFI_PARAMS;
            callback.onResult(status.getCode(), status.getMsg());
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectDeviceSetWiFi--参数错误：" + status.getMsg());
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
        // Unlike the other connect methods, this one checks neither SDK initialization nor
        // Bluetooth state, and callback and rulerDevice must not be null.
        if (null == rulerHelper) {
            QNLogUtils.error("QNBleApi-qnsdkX-2.21.3", "connectRulerDevice--BleRulerListener==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }
        this.rulerDevice = rulerDevice;
        rulerHelper.setDevice(rulerDevice);
        TapeUser tapeUser = new TapeUser();
        // The tape user always gets an empty user id; only the device identity is passed.
        tapeUser.setUserId("");
        tapeUser.setMac(rulerDevice.getMac());
        tapeUser.setInternalModel(rulerDevice.getModeId());
        tapeUser.setBluetoothName(rulerDevice.getBluetoothName());
        TapeBleService.start(context, tapeUser);
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogUtils.info("QNBleApi-qnsdkX-2.21.3", "connectRulerDevice--蓝牙连接服务开启成功,开始连接");
    }

}
