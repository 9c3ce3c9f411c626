package com.qn.device.out;
import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import com.dravanex.scale.config.ScaleConfigManager;
import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleScaleConfig;
import com.dravanex.scale.model.BleScaleData;
import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.model.EightResistanceData;
import com.qn.device.constant.CheckStatus;
import com.qn.device.constant.QNUnit;
import com.qn.device.constant.UserGoal;
import com.qn.device.constant.UserShape;
import com.qn.device.listener.QNBleProtocolDelegate;
import com.qn.device.listener.QNResultCallback;
import com.yl.pack.YLPacker;
import java.text.SimpleDateFormat;
import java.util.Date;

import qnsdk.internal.core.util.AlgorithmMatcher;
import qnsdk.internal.core.util.DateUtils;
import qnsdk.internal.core.util.LogUtil;
import qnsdk.internal.core.config.ConfigStore;
import qnsdk.internal.core.config.UnitConverter;
import org.json.JSONObject;

public class QNBleApi implements QNUnit {

    /**
     * lastStatus is static, so every instance shares it and each checked call overwrites it.
     * buildUser leaves it untouched on success, and when the callback is null.
     */
    static CheckStatus lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;

    private final Context context;
    static boolean sdkInitialized;

    private QNBleDevice device;
    private ScaleEventReceiver scaleEventReceiver;
    private DataEventReceiver dataEventReceiver;
    private QNUser user;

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
        LogUtil.info("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler---------------");
        // resultCallback must be non-null, because every exit path here calls it.
        if (!sdkInitialized) {
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler------还未初始化就调用了此方法");
            return null;
        }
        if (qnDevice == null || TextUtils.isEmpty(qnDevice.getMac())) {
            //如果为null则为异常
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildProtocolHandler--device==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (qnUser == null) {
            //如果为null则为异常
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--user==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (protocolResult == null) {
            //如果为null则为异常
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--delegate==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Both receivers must be set before a handler can be built. Either one missing reports
        // ERROR_MISS_DATA_LISTENER.
        if (dataEventReceiver == null) {
            //如果为null则为异常
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--mDataEventReceiver==null");
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (scaleEventReceiver == null) {
            //如果为null则为异常
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--mScaleEventReceiver==null")
            ;
            lastStatus = CheckStatus.ERROR_MISS_DATA_LISTENER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // A null BleUser is reported as a gender error. It is the only failure buildBleUser
        // signals here.
        BleUser bleUser = qnUser.buildBleUser(qnUser,
                                              qnDevice.isUserScale());
        if (bleUser == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--qnUser中的性别设置异常");
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // The device and user are stored, and pushed to both receivers, before the algorithm
        // check. A later null return for a shape/goal mismatch leaves them already updated.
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

        QNConfig config = ConfigStore.getInstance().getConfig();
        // With no stored config, unit 0 is passed to the converter.
        int unit = UnitConverter.convertToScaleUnit(
                (config == null ? 0 : config.getUnit()));
        BleScaleConfig scaleConfig = ScaleConfigManager.getInstance()
                .getScaleConfig();

        scaleConfig.setScaleUnit(unit);
        if (config != null) {
            // Height unit 0 maps to scale height unit 1, and 1 maps to 2. Any other value leaves
            // the scale config's height unit unchanged.
            if (config.getHeightUnit() == 0) {
                scaleConfig.setHeightUnit(1);
            } else if (1 == config.getHeightUnit()) {
                scaleConfig.setHeightUnit(2);
            }
        }
        // The shared scale config is written back before the algorithm check, so it changes even
        // when this call then returns null.
        ScaleConfigManager.getInstance().setScaleConfig(scaleConfig);

        BleScale bleScale = new BleScale();

        int algorithm = AlgorithmMatcher.match(qnUser.getUserShape(),
                                               qnUser.getUserGoal());

        if (algorithm == -1) {
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildProtocolHandler--匹配算法失败:" + lastStatus.getMsg());
            return null;
        }
        // 0 和 10 使用设备自带的算法
        if (algorithm == 0 ||
                algorithm == 10) {
            algorithm = qnDevice.getDefaultAlgorithm();
        }
        bleScale.setAlgorithm(qnUser.isSelfhoodValid()
                                      ? qnUser.getSelfhood()
                                      : algorithm);
        bleScale.setMac(qnDevice.getMac());
        bleScale.setScaleCategory(qnDevice.getCategory());
        bleScale.setModelId(qnDevice.getModeId());
        // OK is reported only after every check has passed, right before the handler is created.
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
        // config is passed as null, so the user has no QNIndicateConfig.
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

        // Without a callback, nothing can report the status, so null is returned before any other
        // check.
        if (resultCallback == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--callback==null");
            return null;
        }
        if (!sdkInitialized) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--还未初始化SDK就调用了此方法");
            lastStatus = CheckStatus.ERROR_NOT_INIT_SDK;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userShape == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userShape==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (userGoal == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userGoal==null");
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Only the exact lowercase strings "male" and "female" are accepted.
        if (sex == null ||
                (!sex.equals("male") && !sex.equals(
                        "female"))) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--设置gender异常;gender:" + sex);
            lastStatus = CheckStatus.ERROR_USER_GENDER;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // Only null is rejected here; an empty id passes this check.
        if (id == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--userId==null");
            lastStatus = CheckStatus.ERROR_USER_ID_EMPTY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (birthday == null) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--birthDay==null");
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // The birthday is rejected when compareWithNow returns a negative value.
        if (DateUtils.compareWithNow(birthday) < 0) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--设置birthDay异常;birthDay:" +
                                  DateUtils.format(birthday));
            lastStatus = CheckStatus.ERROR_USER_BIRTHDAY;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // athleteType accepts only 0 (normal) or 1 (athlete).
        if (athleteType != 0 &&
                athleteType != 1) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--模式设置参数异常");
            lastStatus = CheckStatus.ERROR_USER_ATHLETE_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // The shape/goal pair is validated here already, so buildProtocolHandler's own match fails
        // only for a user built some other way.
        int algorithm = AlgorithmMatcher.match(userShape, userGoal);
        if (algorithm == -1) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--算法匹配失败:userShape:" +
                                  userShape.getCode() + ";userGoal:" +
                                  userGoal.getCode());
            lastStatus = CheckStatus.ERROR_USER_SHAPE_GOAL_TYPE;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        // A clothes weight of 0 is allowed; only negative values are rejected.
        if (clothesWeight < 0) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "buildUser--clothesWeight小于0:" + clothesWeight);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (selfhood < 0) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--index:" + selfhood);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }
        if (isVip < 0) {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "buildUser--secret:" + isVip);
            lastStatus = CheckStatus.ERROR_ILLEGAL_ARGUMENT;
            resultCallback.onResult(lastStatus.getCode(), lastStatus.getMsg());
            return null;
        }

        // The status here is the local OK; lastStatus keeps the value from an earlier call.
        QNUser qnUser = new QNUser().setup(id, height, sex, birthday, athleteType, userShape,
                     userGoal, clothesWeight, selfhood, isVip, config);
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
        // selfhood and isVip default to 0, the lowest accepted value.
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
        // clothesWeight defaults to 0.0, which passes the negative check.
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
        // SHAPE_NONE with GOAL_NONE must still match in AlgorithmMatcher, or this overload always
        // fails with ERROR_USER_SHAPE_GOAL_TYPE.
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
        // athleteType 0 selects normal mode.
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
        // Normal mode, no shape or goal, and zero clothes weight, selfhood and isVip.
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
        try {
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入user " + qnUser);
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入hmac " + hmac);
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                          "culateScaleDataByHmac   传入lastHmac " + lastEightHmac);

            // The device, user and method all come from the hmac and qnUser. The instance's stored
            // device and user are not used.
            QNBleDevice qnDevice = ScaleDataCalcHelper
                    .parseBleDeviceFromHmac(hmac);
            BleUser bleUser = ScaleDataCalcHelper
                    .convertToBleUser(qnUser, Boolean.valueOf(qnDevice.isUserScale()));
            int method = ScaleDataCalcHelper
                    .resolveCalcMethod(qnUser, qnDevice);
            JSONObject root = new JSONObject(YLPacker.unpack(hmac));
            // getInt, getDouble and get throw when a key is missing. The catch below then turns
            // any such hmac into a null result.
            boolean isEightHmac = root.getInt("eight_flag") == 1;
            double weight = root.getDouble("weight");
            Object measureTimeObj = root.get("measure_time");
            Date measureTime = measureTimeObj instanceof String
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(
                    (String) measureTimeObj)
                    : new Date(Long.valueOf(measureTimeObj.toString()) * 1000);
            int resistance50 = root.getInt("resistance_50");
            int resistance500 = root.getInt("resistance_500");
            // heart_rate is optional and becomes 0 when absent.
            int heartRate = root.optInt("heart_rate");
            // optDouble yields NaN when stature is absent. NaN > 0 is false, so the four-electrode
            // path then keeps the user's own height.
            double height = root.optDouble("stature");

            BleScaleData data = new BleScaleData();
            data.setWeight(weight);
            data.setResistance50(resistance50);
            data.setResistance500(resistance500);
            // The true resistances start equal to the raw values from the hmac.
            data.setTrueResistance50(resistance50);
            data.setTrueResistance500(resistance500);
            data.setHeartRate(heartRate);
            data.setMethod(method);
            data.setHeight(height);
            data.setMac(qnDevice.getMac());
            data.setMeasureTime(measureTime);
            if (isEightHmac) {
                // An empty or null lastEightHmac skips the checks below, and the eight-electrode
                // calculation runs with only the current hmac.
                if (!TextUtils.isEmpty(lastEightHmac)) {
                    JSONObject lastRoot = new JSONObject(
                            YLPacker.unpack(lastEightHmac));
                    // optInt returns 0 for a missing eight_flag, so a previous hmac without the
                    // flag is rejected, the same as one with another value.
                    if (lastRoot.optInt("eight_flag") != 1) {
                        LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                                      "culateScaleDataByHmac" +
                                              " 八电极数据计算 lastEightHmac必须也是八电极的!");
                        return null;
                    }
                    // A previous hmac without a method key is not accepted as a measurement and
                    // gives null.
                    if (!lastRoot.has("method")) {
                        LogUtil.debug("QNBleApi-qnsdkX-2.21.3",
                                      "culateScaleDataByHmac" +
                                              " 八电极数据计算 lastEightHmac必须是测量数据!");
                        return null;
                    }
                }

                // Eight-electrode data always uses method 7 and overrides the method from
                // resolveCalcMethod set above.
                data.setMethod(7);
                // is8e is 1 only for devices without Wi-Fi support, and 0 otherwise.
                int is8e = !qnDevice.isSupportWifi() ? 1 : 0;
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
                // origin_resistances from the hmac wins when present. The fallback string lists
                // LH, RH, LF, RF, T for 20 and then for 100, then weight. This differs from the
                // RH, LH, T, RF, LF order passed to calcSpecialtyBodyDataFit above, so keep each
                // order as it stands.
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
                LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "culateScaleDataByHmac" +
                        " 四电极数据计算 不允许传入lastEightHmac !");
                return null;
            }

            //四电极计算
            if (height > 0) {
                int h = bleUser.getHeight();
                // The stature from the hmac replaces the user's height only for the data.init
                // call, and the saved height h is put back right after. Keep this order, or the
                // hmac height would stay in bleUser.
                bleUser.setHeight((int) height);
                data.init(method, bleUser, 0);
                bleUser.setHeight(h);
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
            e.printStackTrace();
            LogUtil.debug("QNBleApi-qnsdkX-2.21.3", "culateScaleDataByHmac出错" + e);
            return null;
        }
    }

}
