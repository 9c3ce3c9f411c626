// Stand-in for the QN SDK's MedisansDecoder: decodes the notifications of a Medisans scale.
package com.qingniu.scale.other.medisans.decode;

import java.util.UUID;

public interface MedisansDecoder {
    void changeMeasureState(int state);

    void decodeData(UUID characteristicUUID, byte[] data);

    void syncTime();
}
