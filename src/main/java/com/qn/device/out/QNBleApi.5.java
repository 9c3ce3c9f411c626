package com.qn.device.out;

import android.content.Context;
import android.text.TextUtils;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.config.WspUserDeleteConfig;
import com.dravanex.scale.measure.ble.va.ScaleVAManagerService;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.VaCustomConfig;
import com.dravanex.scale.model.WSPWiFIInfo;
import com.dravanex.scale.model.WspCustomConfig;
import com.dravanex.scale.model.WspOTAInfo;
import com.dravanex.scale.model.vaconfig.Buzzer;
import com.dravanex.scale.model.vaconfig.VaScaleConfig;
import com.dravanex.scale.wsp.ble.ScaleNewWspService;
import com.dravanex.scale.wsp.ble.ScaleWspBleService;
import com.dravanex.scale.wsp.model.send.VisitUser;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNAreaType;
import com.qn.device.constant.QNBuzzerMode;
import com.qn.device.constant.QNUnit;
import com.qn.device.listener.QNResultCallback;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import sdk.internal.core.config.QNConfigManager;
import sdk.internal.core.config.UnitConverter;
import sdk.internal.core.receiver.BleEventReceiver;
import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.EncryptionSwitch;
import sdk.internal.core.util.QNLogger;

public class QNBleApi implements QNUnit {
    private final Context context;
    private QNBleOTAEventReceiver otaEventReceiver;
    private ScaleEventReceiver scaleEventReceiver;
    private BleEventReceiver bleEventReceiver;

    private DataEventReceiver dataEventReceiver;
    private QNBleDevice device;
    private QNUser currentUser;
    private BleUser bleUser;
    private BleScale bleScale;
    private WSPWiFIInfo wifiInfo;

    static boolean sdkInitialized;
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    /**
     * 体脂秤连接方法
     *
     * @param device            sdk请求到的设备信息
     * @param qnUserScaleConfig 传入的连接配置
     * @param qnResultCallback  结果回调
     */
    public void connectUserScaleDevice(QNBleDevice device, QNUserScaleConfig qnUserScaleConfig, QNResultCallback qnResultCallback) {
        // With no callback there is no way to report a status, so the call is only logged and
        // lastStatus is left unchanged.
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

        // Only device type 140 is accepted here; any other type is rejected before any receiver or
        // instance state is touched.
        if (device.getDeviceType() != 140) {
            CheckStatus status = CheckStatus.ERROR_DEVICE_TYPE;
            qnResultCallback.onResult(status.getCode(), status.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--设备异常，该方法只支持用户管理秤：" + status.getMsg());
            return;
        }

        //判断一次配置 只能有一个是true
        if (!qnUserScaleConfig.isVisitor() && qnUserScaleConfig.isChange() && qnUserScaleConfig.isRegist()) {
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
        if (qnBleOTAConfig != null && otaEventReceiver == null) {
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--mQNBleOTAEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return;
        }

        // checkBle reports its own failure through the callback, so a false result just returns
        // here.
        if (!checkBle(qnResultCallback)) {
            return;
        }

        QNUser qnUser = qnUserScaleConfig.getCurUser();
        BleUser newBleUser;
        // With no current user a placeholder user is built with index and key -1 and no sync, so
        // the scale is connected without registering, switching or visiting anyone.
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
            qnUser1.applyBleUser(newBleUser);
            qnUser = qnUser1;
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--未设置用户信息直接进行配网");
        } else {
            // The passed user is converted once here; later branches adjust this converted copy,
            // not the caller's QNUser.
            newBleUser = qnUser.toBleUser(qnUser, device.isUserScale());
        }

        // Instance state and the receivers are updated before the algorithm, index, secret and
        // WiFi checks below, so a later failure still leaves this device and user set on them.
        this.device = device;
        this.currentUser = qnUser;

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

        QNConfig qnConfig = QNConfigManager.getInstance().getConfig();
        // A missing global config falls back to unit code 0 before conversion to the scale's own
        // unit code.
        int qnUnit = qnConfig == null ? 0 : qnConfig.getUnit();
        int bleUnit = UnitConverter.toScaleUnit(qnUnit);
        BleScaleConfig bleScaleConfig = ScaleConfigManager.getInstance().getScaleConfig();
        bleScaleConfig.setScaleUnit(bleUnit);
        ScaleConfigManager.getInstance().setScaleConfig(bleScaleConfig);

        BleScale bleScale = new BleScale();

        // 设置算法
        int matchResult = AlgorithmMatcher.matchShapeGoal(qnUser.getUserShape(), qnUser.getUserGoal());
        // -1 means the shape and goal pair has no algorithm; the connect is refused.
        if (matchResult == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--匹配算法失败:" + lastStatus.getMsg());
            return;
        }
        // 未匹配到具体算法时，使用设备默认算法
        if (matchResult == 0 || matchResult == 10) {
            matchResult = device.getDefaultAlgorithm();
        }
        // Precedence, lowest to highest: matched algorithm, then a valid selfhood value on the
        // user, then a device default of 1, which overrides everything.
        if (qnUser.isSelfhoodValid()) {
            matchResult = qnUser.getSelfhood();
        }

        if (device.getDefaultAlgorithm() == 1) {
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
        bleScale.setDelayScreenOff(qnUserScaleConfig.isDelayScreenOff());

        bleScale.setReadSN(qnUserScaleConfig.isReadSN());
        bleScale.setSupportWSPReadSN(device.isSupportReadSN());

        // 如果存在OTAConfig
        if (qnBleOTAConfig != null) {
            WspOTAInfo wspOTAInfo = new WspOTAInfo();
            wspOTAInfo.setOTAData(qnBleOTAConfig.getOTAData());
            wspOTAInfo.setOTAVer(qnBleOTAConfig.getOTAVer());
            bleScale.setWspOTAInfo(wspOTAInfo);
        }
        bleScale.setSupportWSPReadDeviceInfo(device.isSupportReadDeviceInfo());
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--秤类型:" + device.getDeviceType());

        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--DecoderDeviceType:" + device.getScaleCategory());
        bleScale.setScaleCategory(device.getScaleCategory());


        // The user-scale algorithm is derived from the athlete type and the final matchResult, so
        // it must run after all the overrides above.
        newBleUser.setAlgorithm(AlgorithmMatcher.toUserScaleAlgorithm(newBleUser.getAthleteType(), matchResult));
        QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--使用算法:" + matchResult + ", 转化后的用户管理秤算法：" + newBleUser.getAlgorithm());
        //设置分阻抗
        if (device.isSupportEightElectrodes()) {
            //支持分阻抗
            bleScale.setSupportWSPEight(true);
            // Eight-electrode devices always end up with user algorithm 7, replacing the converted
            // value just set.
            newBleUser.setAlgorithm(7);
        }

        // Any slot from 1 to 8 not held by a user in the list is queued for deletion. For example,
        // a list with indexes 2 and 5 queues 1, 3, 4, 6, 7 and 8; an empty list queues all eight.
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

        // An explicit delete list replaces the one built from the user list, since both write the
        // same singleton. getDeleteUsers is called without a null check, so it must never return
        // null.
        if (!qnUserScaleConfig.getDeleteUsers().isEmpty()) {
            List<VisitUser> userList = new ArrayList<>();
            for (Integer item : qnUserScaleConfig.getDeleteUsers()) {
                VisitUser visitUser = new VisitUser();
                visitUser.setUserIndex(item);
                userList.add(visitUser);
            }

            WspUserDeleteConfig.getInstance().setDeleteUser(userList);
        }

        // Mode rules use the caller's current user; when none was passed, the placeholder's
        // settings from above stay as they are.
        if (qnUserScaleConfig.getCurUser() != null) {
            //用户类型判断
            if (qnUserScaleConfig.isVisitor()) {
                //游客模式
                newBleUser.setVisitorMode(true);
                newBleUser.setNeedSyncUserInfo(true);
            } else if (qnUserScaleConfig.isRegist()) {
                //进入注册流程
                newBleUser.setUserIndex(-1);
                if ((qnUserScaleConfig.getCurUser().getSecret() < 1 || qnUserScaleConfig.getCurUser().getSecret() > 9999)) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--传入的用户secret错误：" + qnUserScaleConfig.getCurUser().getSecret());
                    CheckStatus status = CheckStatus.ERROR_USER_SECRET;
                    qnResultCallback.onResult(status.getCode(), status.getMsg());
                    return;
                }
            } else if (!newBleUser.isVisitorMode()) {
                //不是游客模式
                if (qnUserScaleConfig.getCurUser().getIndex() < 1 || qnUserScaleConfig.getCurUser().getIndex() > 8) {
                    QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--QNWspConfig中传入的用户index错误：" + qnUserScaleConfig.getCurUser().getIndex());
                    CheckStatus status = CheckStatus.ERROR_USER_INDEX;
                    qnResultCallback.onResult(status.getCode(), status.getMsg());
                    return;
                }
                // Only a switch of user info asks the scale to sync the user's data; a plain
                // connect leaves sync off.
                if (qnUserScaleConfig.isChange()) {
                    newBleUser.setNeedSyncUserInfo(true);
                }
            }
        }

        //wifi配置
        if (qnUserScaleConfig.getWifiConfig() != null) {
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
            // The length counts Java chars, not bytes.
            if (qnUserScaleConfig.getEncryption().length() != 16) {
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-encryption密钥长度错误，长度应该为16");
                CheckStatus status = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
                qnResultCallback.onResult(status.getCode(), status.getMsg());
                return;
            }

            // The WiFi info is also kept in a field, which is the only instance state updated on
            // the WSP path.
            wifiInfo = new WSPWiFIInfo();
            wifiInfo.setEncryptionKey(qnUserScaleConfig.getEncryption());
            wifiInfo.setFotaUrl(qnUserScaleConfig.getOtaUrl());
            wifiInfo.setServerUrl(qnUserScaleConfig.getWifiConfig().getServeUrl());
            wifiInfo.setWifiPassword(qnUserScaleConfig.getWifiConfig().getPwd());
            wifiInfo.setWifiName(qnUserScaleConfig.getWifiConfig().getSsid());
            QNLogger.debug("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-设置的WiFi信息为：" + wifiInfo);
            bleScale.setWspWiFIInfo(wifiInfo);
        } else {
            // Without a WiFi config, null is set explicitly so the scale takes no network
            // provisioning step.
            bleScale.setWspWiFIInfo(null);
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-配网信息为空");
        }
        bleScale.setUseResistanceEncrypt(device.isSupportEncryptRes());

        // 蜂鸣器判断
        if (device.isSupportBuzzer()) {
            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice-秤端支持蜂鸣器 " + qnUserScaleConfig.getBuzzerMode());
            // DEFAULT leaves the buzzer untouched. CLOSE maps to DISABLE, OPEN maps to ENABLE, and
            // any other mode maps to NO_SET.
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
            vaCustomConfig.setCloseMeasureFat(qnUserScaleConfig.isCloseMeasureFat());
            vaCustomConfig.setEffectDurable(qnUserScaleConfig.isLongTimeValid());
            vaCustomConfig.setBabyMeasure(qnUserScaleConfig.isBabyCarryingModel());
            newBleUser.setVaCustomConfig(vaCustomConfig);

            //设置fat 级别：亚洲区域为1，其他为2
            if (qnUserScaleConfig.getQnAreaType() != QNAreaType.AreaTypeAsia.getCode()) {
                newBleUser.setFatGrade(2);
            } else {
                newBleUser.setFatGrade(1);
            }

            newBleUser.setChangeScaleBodyAge(qnUser.isAdjustBodyAge());
            bleScale.setSupportChangeScaleBodyAge(device.isSupportAdjustBodyAge());
            bleScale.setVaSupportBabyMeasure(device.isSupportBabyCarryingModel());
            bleScale.setVaSupportBuzzer(device.isSupportBuzzer());
            // VA scales always enable visitor resistance adjustment, while WSP scales take it from
            // the device flag.
            bleScale.setSupportVisitorResistanceAdjust(true);

            // bleScale and bleUser are kept in fields only on the VA path.
            ScaleVAManagerService.getInstance(context).startConnect(context, bleScale, newBleUser);
            this.bleScale = bleScale;
            this.bleUser = newBleUser;

            QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启va蓝牙体脂秤连接服务");
        } else {
            //需要Wsp 秤独有的 isEffectDurable 和 isCloseMeasureFat 设置
            WspCustomConfig wspCustomConfig = new WspCustomConfig();
            wspCustomConfig.setCloseMeasureFat(qnUserScaleConfig.isCloseMeasureFat());
            wspCustomConfig.setEffectDurable(qnUserScaleConfig.isLongTimeValid());
            newBleUser.setWspCustomConfig(wspCustomConfig);

            // Old and new WSP scales get the same settings and differ only in which service is
            // started.
            if (device.isOldWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportResistanceAdjust());

                ScaleWspBleService.start(context, bleScale, newBleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启wsp蓝牙体脂秤连接服务");
            } else if (device.isNewWspScale()) {
                bleScale.setSupportIdentifyWeight(device.isSupportUpdateIdentifyWeight());
                bleScale.setSupportVisitorResistanceAdjust(device.isSupportResistanceAdjust());

                ScaleNewWspService.start(context, bleScale, newBleUser);
                QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--开启新版wsp蓝牙体脂秤连接服务");

            } else {
                // An unsupported scale kind returns without calling the callback, so the caller
                // gets no result and lastStatus keeps its earlier value.
                QNLogger.error("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--连接不支持的设备!");
                return;
            }
        }

        // OK means a connection service was started, not that the scale is connected.
        lastStatus = CheckStatus.OK;
        qnResultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
        QNLogger.info("QNBleApi-qnsdkX-2.21.3", "connectUserScaleDevice--蓝牙连接服务开启成功,开始连接");
    }

}
