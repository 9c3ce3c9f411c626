/*
 * Decodes notifications from a body fat scale, chosen by characteristic UUID, and reports the
 * results through the callback. Packets on 8a21 carry live weight, or the first stable weight, and
 * move the measure state. A stored record comes in three packets that are queued in order: a
 * header on 8a82 (first byte 0x84, which clears the queue first), a raw packet on 8a21 of any type
 * other than 0 or 1, and a fat packet on 8a22. When the third arrives, the three are decoded
 * together. A packet on 8a20 schedules a time sync; the resulting bytes go back to the callback
 * for writing.
 */
package com.qingniu.scale.other.medisans.decode;

import android.os.Handler;
import android.os.Looper;

import com.qingniu.scale.other.medisans.constant.MedisansDataType;
import com.qingniu.scale.other.medisans.model.MedisansMesureData;
import com.qingniu.scale.other.medisans.model.MedisansScaleUser;
import com.qingniu.scale.utils.ConvertUtils;
import com.qingniu.utils.QNMedisansLogger;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 脂肪秤信号解码
 */

public class MedisansDecoderImpl implements MedisansDecoder {
    private MedisansDecoderCallback medisansDecoderCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 1. Repeated states are ignored, so the callback hears each change once.
     */
    protected int mBleState = 1;
    /**
     * Set once and never cleared in this class, so each decoder instance sends only the first
     * stable weight.
     */
    private boolean hasSendStableWeight;
    /**
     * Holds the packets of a record that is still incomplete.
     */
    private ConcurrentLinkedQueue<byte[]> measureDatas = new ConcurrentLinkedQueue<>();


    public MedisansDecoderImpl(MedisansDecoderCallback medisansDecoderCallback) {
        this.medisansDecoderCallback = medisansDecoderCallback;
    }

    @Override
    public void changeMeasureState(int state) {
        if (mBleState == state) {
            return;
        }
        mBleState = state;
        if (medisansDecoderCallback != null) {
            medisansDecoderCallback.onMeasureStateChange(state);
        }
    }

    @Override
    public void decodeData(UUID characteristicUUID, byte[] data) {
        if (data == null) {
            return;
        }

        // Lowercasing lets UUID strings in either case match. Any other UUID is ignored.
        switch (characteristicUUID.toString().toLowerCase()) {
            case "00008a21-0000-1000-8000-00805f9b34fb":
                if (data[0] == (byte) 0x10) {
                    // The packet type is read from byte 3: 0 means live weight, 1 means body fat
                    // measurement in progress, and anything else is a raw record packet.
                    int type = data[3];
                    if (type == 0) {
                        changeMeasureState(6);
                        double weight = ConvertUtils.twoByte2Double(data[4], data[5], 0.01);
                        medisansDecoderCallback.onGetRealTimeWeight(weight);
                    } else if (type == 1) {
                        // 阻抗返回后不再发送重量数据
                        QNMedisansLogger.innerI("正在测量体脂");
                        changeMeasureState(7);
                        if (!hasSendStableWeight) {
                            hasSendStableWeight = true;
                            double weight = ConvertUtils.twoByte2Double(data[4], data[5], 0.01);
                            medisansDecoderCallback.getStableWeightData(weight, 0);
                        }
                    } else {
                        // This is the second of the three record packets.
                        measureDatas.add(data);
                    }
                }
                break;
            case "00008a22-0000-1000-8000-00805f9b34fb":
                measureDatas.add(data);
                // Any other count, such as a fat packet with no header before it, clears the queue
                // and drops the record.
                if (measureDatas.size() == 3) {
                    //合并计算
                    byte[] header = measureDatas.poll();
                    byte[] raw = measureDatas.poll();
                    byte[] data1 = measureDatas.poll();
                    // These lengths cover the fixed indexes the decoders read: up to 9 in the
                    // header, 13 in the raw packet and 14 in the fat packet.
                    if (header.length != 10 || raw.length != 14 || data1.length != 15) {
                        measureDatas.clear();
                        QNMedisansLogger.e("测量数据长度异常");
                        return;
                    }
                    MedisansScaleUser user = decodeMeasureUser(header);
                    MedisansMesureData data2 = decodeMeasureData(raw, data1);
                    // The state moves to 9 only for END records, not for STORAGE ones.
                    if (data2.getDataType() == MedisansDataType.END) {
                        changeMeasureState(9);
                    }
                    medisansDecoderCallback.onGetMeasureData(user, data2);
                } else {
                    QNMedisansLogger.e("测量数据包数异常！" + measureDatas.size());
                    measureDatas.clear();
                }
                break;
            case "00008a82-0000-1000-8000-00805f9b34fb":
                if (data[0] == (byte) 0x21) {
                    boolean isSetSuc = data[2] == 0x01;
                    QNMedisansLogger.innerD("设置时间结果 " + isSetSuc);
                } else if (ConvertUtils.byte2Int(data[0]) == 0x84) {
                    measureDatas.clear();
                    measureDatas.add(data);
                }
                break;
            case "00008a20-0000-1000-8000-00805f9b34fb":
                // The sync runs 200 ms later on the main thread.
                mHandler.postDelayed(this::syncTime, 200);
                break;
        }
    }

    @Override
    public void syncTime() {
        // Seconds since the epoch, written after the 0x20 prefix byte.
        long utc = System.currentTimeMillis() / 1000L;
        byte[] data = ConvertUtils.objectArrayConvertToByteArray(0x20, ConvertUtils.secondUtc2Bytes(utc));
        QNMedisansLogger.innerI("同步时间");
        medisansDecoderCallback.onWriteBleData(data);
    }

    private MedisansMesureData decodeMeasureData(byte[] measureData, byte[] fatData) {
        MedisansMesureData data = new MedisansMesureData();
        data.setUserIndex(ConvertUtils.byte2Int(measureData[2]));
        // Byte 3 equal to 4 marks a STORAGE record; any other value means END.
        data.setDataType(measureData[3] == 4 ? MedisansDataType.STORAGE : MedisansDataType.END);
        data.setWeight(ConvertUtils.twoByte2Double(measureData[4], measureData[5], 0.01));
        data.setRes50Hz(ConvertUtils.twoByte2Int(measureData[6], measureData[7]));
        data.setRes500Hz(ConvertUtils.twoByte2Int(measureData[8], measureData[9]));
        data.setMeasureTime(ConvertUtils.secondBytes2Utc(measureData[10], measureData[11], measureData[12], measureData[13]));
        // Fat packet fields start at index 3, with pairs scaled by 0.1; BMR is taken as a plain
        // integer.
        data.setFatRate(ConvertUtils.twoByte2Double(fatData[3], fatData[4], 0.1));
        data.setBone(ConvertUtils.twoByte2Double(fatData[5], fatData[6], 0.1));
        data.setWaterRate(ConvertUtils.twoByte2Double(fatData[7], fatData[8], 0.1));
        data.setMuscleRate(ConvertUtils.twoByte2Double(fatData[9], fatData[10], 0.1));
        data.setBmi(ConvertUtils.twoByte2Double(fatData[11], fatData[12], 0.1));
        data.setBmr(ConvertUtils.twoByte2Int(fatData[13], fatData[14]));
        return data;
    }

    private MedisansScaleUser decodeMeasureUser(byte[] data) {
        MedisansScaleUser user = new MedisansScaleUser();
        user.setUserIndex(ConvertUtils.byte2Int(data[2]));
        user.setSetValue1(ConvertUtils.byte2Int(data[3]));
        user.setSetValue2(ConvertUtils.byte2Int(data[4]));
        user.setSex(ConvertUtils.byte2Int(data[5]));
        user.setAge(ConvertUtils.byte2Int(data[6]));
        // Integer division truncates, so a combined value of 1755 gives 175.
        user.setHeight(ConvertUtils.twoByte2Int(data[7], data[8]) / 10);
        user.setAlgorithm(ConvertUtils.byte2Int(data[9]));
        return user;
    }
}
