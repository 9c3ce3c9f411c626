/*
 * Unpacks YLPacker strings into JSON and builds SDK objects from them: a device, or a pair of
 * eight-electrode resistance sets parsed through one shared helper. Both public parsers log any
 * exception and return null instead of throwing. resolveCalcMethod picks the calculation method by
 * layering the user's shape and goal match, then device overrides, then a valid user selfhood
 * value.
 */
package com.qn.device.out;

import android.text.TextUtils;
import android.util.Pair;

import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.model.EightResistanceData;
import com.yl.pack.YLPacker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import sdk.internal.core.util.AlgorithmMatcher;
import sdk.internal.core.util.QNLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ScaleDataCalcHelper {
    protected static QNBleDevice parseBleDeviceFromHmac(String valueUnpacket) {
        // 解析蓝牙设备
        try {
            // Any failure here, such as a bad packet or a missing model_id or mac key, falls
            // through to the catch and yields null.
            JSONObject jsonBleDevice = new JSONObject(YLPacker.unpack(valueUnpacket));

            int userScaleFlag = QNUtils.getIntMaybeBoolean(jsonBleDevice, "user_scale_flag");
            String modelId = jsonBleDevice.getString("model_id");
            String macStr = jsonBleDevice.getString("mac");
            QNBleDevice device = new QNBleDevice().init(modelId, macStr);

            // category 为 0 时支持 WiFi
            if (jsonBleDevice.optInt("category") == 0) {
                device.setSupportWifi(true);
            }else{
                device.setSupportWifi(false);
            }
            // Only the value 1 changes the device type; any other value keeps the type set by
            // init.
            if (userScaleFlag == 1) {
                device.setDeviceType(140);
            }
            return device;
        } catch (Exception e) {
            QNLogger.log("CalcHelper1", "qnBleDeviceByHmac出错  " + e);
        }
        return null;
    }

    protected static Pair<EightResistanceData, EightResistanceData> buildResistancePair(String originResistancePacket, String lastResistancePacket) {
        // 解析两组阻抗
        try {
            JSONObject jsonMakeResitance1 = new JSONObject(YLPacker.unpack(originResistancePacket));
            // The first packet is read with isBaby false, so it may use the comma-separated
            // origin_resistances layout.
            EightResistanceData eightResistanceData1 = parseEightResistanceData(jsonMakeResitance1, false);
            // When the second packet is empty, the pair's second element is a blank
            // EightResistanceData, never null.
            EightResistanceData eightResistanceData2 = new EightResistanceData();
            if (!TextUtils.isEmpty(lastResistancePacket)) {
                JSONObject jsonMakeResitance2 = new JSONObject(YLPacker.unpack(lastResistancePacket));
                // The second packet is always read from the named res20_/res100_ keys, because
                // isBaby true skips origin_resistances.
                eightResistanceData2 = parseEightResistanceData(jsonMakeResitance2, true);
            }
            return new Pair<>(eightResistanceData1, eightResistanceData2);
        } catch (Exception e) {
            QNLogger.log("CalcHelper1", "getEightResistanceDataFromHmac出错  " + e);
        }
        // A failure in either packet discards both and returns null.
        return null;
    }

    private static EightResistanceData parseEightResistanceData(JSONObject jsonResistance, boolean isBaby) throws ParseException, JSONException {
        double weight = jsonResistance.getDouble("weight");
        String measureTime = "measure_time";
        // measure_time may be a "yyyy-MM-dd HH:mm:ss" string, parsed in the device's default time
        // zone, or a number of seconds; for example 5 becomes 5000 ms and is stored back as
        // timestamp 5.
        Object timeObject = jsonResistance.get(measureTime);
        Date date;
        if (timeObject instanceof String) {
            String strDate = (String) timeObject;
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(strDate);
        } else {
            date = new Date(Long.valueOf(timeObject.toString()) * 1000L);
        }
        EightResistanceData eightResistanceData = new EightResistanceData();
        eightResistanceData.setWeight(weight);
        eightResistanceData.setTimestamp(date.getTime() / 1000);

        // origin_resistances needs at least ten values: indexes 0 to 4 are left arm, right arm,
        // left leg, right leg and trunk at 20, and 5 to 9 the same order at 100. Fewer values
        // throw, and the caller's catch turns that into null.
        if (jsonResistance.has("origin_resistances") && !isBaby) {
            String[] m100r20s = jsonResistance.getString("origin_resistances").split(",");
            //原始阻抗r20
            eightResistanceData.setResistanceRH20(Double.parseDouble(m100r20s[1]));
            eightResistanceData.setResistanceLH20(Double.parseDouble(m100r20s[0]));
            eightResistanceData.setResistanceT20(Double.parseDouble(m100r20s[4]));
            eightResistanceData.setResistanceRF20(Double.parseDouble(m100r20s[3]));
            eightResistanceData.setResistanceLF20(Double.parseDouble(m100r20s[2]));
            //原始阻抗r100
            eightResistanceData.setResistanceRH100(Double.parseDouble(m100r20s[6]));
            eightResistanceData.setResistanceLH100(Double.parseDouble(m100r20s[5]));
            eightResistanceData.setResistanceT100(Double.parseDouble(m100r20s[9]));
            eightResistanceData.setResistanceRF100(Double.parseDouble(m100r20s[8]));
            eightResistanceData.setResistanceLF100(Double.parseDouble(m100r20s[7]));
        } else {
            //原始阻抗r20
            eightResistanceData.setResistanceRH20(jsonResistance.getDouble("res20_right_arm"));
            eightResistanceData.setResistanceLH20(jsonResistance.getDouble("res20_left_arm"));
            eightResistanceData.setResistanceT20(jsonResistance.getDouble("res20_trunk"));
            eightResistanceData.setResistanceRF20(jsonResistance.getDouble("res20_right_leg"));
            eightResistanceData.setResistanceLF20(jsonResistance.getDouble("res20_left_leg"));
            //原始阻抗r100
            eightResistanceData.setResistanceRH100(jsonResistance.getDouble("res100_right_arm"));
            eightResistanceData.setResistanceLH100(jsonResistance.getDouble("res100_left_arm"));
            eightResistanceData.setResistanceT100(jsonResistance.getDouble("res100_trunk"));
            eightResistanceData.setResistanceRF100(jsonResistance.getDouble("res100_right_leg"));
            eightResistanceData.setResistanceLF100(jsonResistance.getDouble("res100_left_leg"));
        }
        return eightResistanceData;
    }

    protected static Integer resolveCalcMethod(QNUser user, QNBleDevice device) {

        int matchedMethod = AlgorithmMatcher.matchAlgorithm(user.getUserShape(), user.getUserGoal());// 按体型和目标匹配的算法
        QNLogger.log("CalcHelper1", "getRealMethod", "体型目标匹配算法 " + matchedMethod);
        QNLogger.log("CalcHelper1", "getRealMethod", "设备算法 " + device.getCalcMethod());
        QNLogger.log("CalcHelper1", "getRealMethod", "isSelfhoodValid " + user.isSelfhoodValid());
        QNLogger.log("CalcHelper1", "getRealMethod", "Selfhood " + user.getSelfhood());
        int tmpSelfhoodcm = -1;
        // A match of -1 returns null, so callers must handle a missing method.
        if (matchedMethod == -1) {
            // 不支持此用户类型
            return null;
        } else if (matchedMethod == 0 || matchedMethod == 10) {
            tmpSelfhoodcm = device.getCalcMethod(); // 使用设备算法
        }
        else { // 使用匹配到的算法
            tmpSelfhoodcm = matchedMethod;
        }
        // Device methods 8 and 12 override the match: for a match of 3, device 8 gives 8 and
        // device 12 gives 1.
        int deviceMethod = device.getCalcMethod();
        if (deviceMethod == 8) {
            tmpSelfhoodcm = 8;
        } else if (deviceMethod == 12) {
            tmpSelfhoodcm = 1;
        }

        // This step runs last, so a valid selfhood wins over both overrides; for example, match 3,
        // device 8 and selfhood 5 give 5.
        if (user.isSelfhoodValid()) {
            // 用户自定义算法优先
            tmpSelfhoodcm = user.getSelfhood();
        }
        QNLogger.log("CalcHelper1", "getRealMethod", "最终得到算法 " + tmpSelfhoodcm);
        return tmpSelfhoodcm;
    }

    // 用户转换
    protected static BleUser convertToBleUser(QNUser qnUser, Boolean is4) {
        QNLogger.log("CalcHelper1", "convertQNUserToBleUser", "user 为" + qnUser);
        // Conversion is delegated to the user object itself, passing is4 through unchanged; the
        // logs before and after show input and result.
        BleUser bleUser = qnUser.toBleUser(qnUser, is4);
        QNLogger.log("CalcHelper1", "convertQNUserToBleUser bleUser 为" + bleUser);
        return bleUser;
    }

}
