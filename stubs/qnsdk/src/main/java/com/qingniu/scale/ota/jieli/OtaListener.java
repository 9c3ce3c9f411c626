// Stand-in for the QN SDK's OtaListener: the firmware-upgrade events of a VA scale.
package com.qingniu.scale.ota.jieli;

import com.qingniu.scale.model.BleScale;

public interface OtaListener {
    void onOtaStart(BleScale scale);

    void onOtaProgress(BleScale scale, int percent, JieLiOtaStep step);

    void onOtaUpgrading(BleScale scale);

    void onOtaEnd(BleScale scale);

    void onOtaFail(BleScale scale, int errorCode);
}
