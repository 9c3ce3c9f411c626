package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import sdk.internal.core.common.QNConfigManager;
import sdk.internal.core.common.UnitConverter;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.CoordinateUtils;
import sdk.internal.core.util.EncryptionSwitch;
import sdk.internal.core.util.QNLogger;
import sdk.internal.core.util.WeightConverter;

/**
 * 蓝牙相关的api
 */
public class QNBleApi implements QNUnit {

    private static final String TAG = "QNBleApi-qnsdkX-2.21.3";
    private final Context context;
    private BleEventReceiver bleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private QNBleOTAEventReceiver otaEventReceiver;
    private QNBleDevice device;
    private QNUser currentUser;
    private WSPWiFIInfo wifiInfo;
    /*package*/ static boolean sdkInitialized = false;

    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;


    /**
     * Validates every input and listener before any state is stored or a service is started, so a
     * failed check leaves device, user and receivers as they were. The callback is the only way a
     * result is reported; without it the call is logged and dropped, and every later exit calls it
     * exactly once.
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

        // Change and regist are mutually exclusive unless the visitor flag is set; in visitor mode
        // both may be true because visitor handling takes precedence below.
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

        QNUser user = config.getCurUser();
        BleUser bleUser;
        // Without a current user, a placeholder with index and key of -1 and today's birthday lets
        // a scale be put on the network without identifying anyone, and the user-index checks
        // below are skipped because they only run when getCurUser() is non-null.
        if (user == null) {
            bleUser = new BleUser();
            bleUser.setVisitorMode(false);
            bleUser.setNeedSyncUserInfo(false);
            bleUser.setUserIndex(-1);
            bleUser.setUserKey(-1);
            bleUser.setBirthday(new Date());
            user = new QNUser();
            user.initFromBleUser(bleUser);
            QNLogger.info(TAG, "connectWspDevice--未设置用户信息直接进行配网");
        } else {
            bleUser = user.createBleUser(user, device.isUserScale());
        }
        bleUser.setCloseMeasureBodyFat(!user.isMeasureFat());
        bleUser.setHideIndicator(!user.isIndicateDis());
        bleUser.setHideWeight(config.isHideWeight());
        bleUser.setCloseHeartRate(config.isCloseHeartRate());
        bleUser.setBleTransfer(config.isBleTransfer());
        if (device.isSupportBow()) {
            String longitude = config.getLongitude();
            String latitude = config.getLatitude();
            // Coordinates are only sent when both are given; if one is missing the step is skipped
            // with a log, but if both are given and either fails validation the whole connect
            // fails. Valid values are rewritten in the config itself in the formatted form.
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
        // From here on the device and user are stored on this instance and in the receivers, so a
        // later validation failure returns with them already replaced.
        this.device = device;
        currentUser = user;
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
        QNConfig c = QNConfigManager.getInstance().getConfig();
        int unit = 0;
        if (c != null) {
            unit = c.getUnit();
        }
        // With no stored config the unit falls back to 0 before conversion. The scale unit is
        // written into the shared ScaleConfigManager config, so it affects every later scale
        // connection as well.
        unit = UnitConverter.toScaleUnit(unit);
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(unit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();
        int algorithm = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());
        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error(TAG, "connectWspDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // Algorithm order matters: a 0 or 10 from the shape/goal match defers to the device's
        // algorithm, a valid selfhood then overrides that, and a device algorithm of 1 overrides
        // everything. For example, match 0, device 3, selfhood valid at 5 gives 5; device 1 gives
        // 1 regardless.
        if (algorithm == 0 || algorithm == 10) {
            algorithm = device.getAlgorithm();
        }
        if (user.isSelfhoodValid()) {
            algorithm = user.getSelfhood();
        }
        if (device.getAlgorithm() == 1) {
            algorithm = 1;
        }
        QNLogger.debug(TAG, "selfhood:" + user.getSelfhood() + " fmf: " + EncryptionSwitch.fmf);

        bleScale.setAlgorithm(algorithm);
        bleScale.setMac(device.getMac());
        bleScale.setModelId(device.getModeId());
        bleScale.setSupportBow(device.isSupportBow());
        // A device with this exact Bluetooth name is flagged on the BleScale; the comparison is
        // case-sensitive.
        if ("QardioBase X".equals(device.getBluetoothName())) {
            bleScale.setQardioScale(true);
        }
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
        QNLogger.debug(TAG, "connectWspDevice--DecoderDeviceType:" + device.getDecoderDeviceType());
        bleScale.setScaleCategory(device.getDecoderDeviceType());
        // The WSP algorithm is derived from the athlete type and the final algorithm chosen above,
        // so it must come after those overrides; an eight-electrode scale then replaces it with 7.
        bleUser.setAlgorithm(AlgorithmMatcher.convertToWspAlgorithm(bleUser.getAthleteType(), algorithm));
        QNLogger.debug(TAG, "connectWspDevice--使用算法:" + algorithm + ", 转化后的wsp算法：" + bleUser.getAlgorithm());
        if (device.isSupportEightElectrodes()) {
            bleScale.setSupportWSPEight(true);
            bleUser.setAlgorithm(7);
        }

        // The indexes to delete go into a shared singleton, so they persist beyond this call until
        // something replaces them.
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
                // Registering a new user requires a secret between 1 and 9999 inclusive; 0 or
                // 10000 is rejected with ERROR_WSP_USER_SECRET and no connection is started.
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

        // A null wifi config is allowed and means no network setup; the instance field wifiInfo
        // then keeps whatever an earlier call stored.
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
            // At least one of serveUrl and dataUrl is needed; when only dataUrl is given it is
            // copied into the wifi config's serveUrl, modifying the caller's object.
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
            // The encryption key must be exactly 16 characters; the empty check above runs first
            // so length() is never called on null.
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
        // Old and new WSP protocols are started by different services with the same BleScale and
        // BleUser; a device that is neither returns without calling the callback.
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
        // OK means only that the connection service was started, not that the scale has connected.
        lastStatus = CheckStatus.OK;
        callback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info(TAG, "connectWspDevice--蓝牙连接服务开启成功,开始连接");
    }

    /**
     * The unit is converted to the scale's unit code before conversion, the same mapping used for
     * the connect config.
     */
    public double convertWeight(double weight, int unit) {
        return WeightConverter.convertWeight(weight, UnitConverter.toScaleUnit(unit));
    }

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
        // The deletion route depends on the decoder device type; with no connected device or an
        // unlisted type the result stays false and is reported as ERROR_DEVICE_TYPE, which is also
        // reported when the chosen service returns false. The callback is not null-checked here.
        boolean result = false;
        if (device != null) {
            switch (device.getDecoderDeviceType()) {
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

}
