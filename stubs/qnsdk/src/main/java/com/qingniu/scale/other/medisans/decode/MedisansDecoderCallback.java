// Stand-in for the QN SDK's MedisansDecoderCallback: what the Medisans decoder reports.
package com.qingniu.scale.other.medisans.decode;

import com.qingniu.scale.other.medisans.model.MedisansMesureData;
import com.qingniu.scale.other.medisans.model.MedisansScaleUser;

public interface MedisansDecoderCallback {
    void onMeasureStateChange(int state);

    void onGetRealTimeWeight(double weight);

    void getStableWeightData(double weight, int resistance);

    void onGetMeasureData(MedisansScaleUser user, MedisansMesureData data);

    void onWriteBleData(byte[] data);
}
