// Stand-in for the QN SDK's ScaleVAManagerService: the connection to a VA user-managed scale. The only scale here is the stand-in Bluetooth body-fat scale, so a connect reports the device unreachable and every scale command fails (false).
package com.qingniu.scale.measure.ble.va;

import android.content.Context;

import com.qingniu.qnble.scanner.StandInScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;
import com.qingniu.scale.ota.jieli.OtaListener;

import java.util.List;

public class ScaleVAManagerService {
    private static ScaleVAManagerService instance;
    private BleScale scale;

    public static synchronized ScaleVAManagerService getInstance(Context context) {
        if (instance == null) instance = new ScaleVAManagerService();
        return instance;
    }

    public void startConnect(Context context, BleScale scale, BleUser user) {
        this.scale = scale;
        StandInScale.reportUnreachable(context, scale.getMac());
    }

    public void stopConnect() {
        scale = null;
    }

    public BleScale getScale() {
        return scale;
    }

    public boolean applyOta(byte[] otaData, OtaListener listener) {
        return false;
    }

    public boolean setBabyCarryingModelSwitch(boolean open) {
        return false;
    }

    public boolean setFatMeasurementSwitch(boolean open, boolean isBroadcastMeasure) {
        return false;
    }

    public boolean switchUser(BleUser user) {
        return false;
    }

    public boolean identifyWeight(double weight) {
        return false;
    }

    public boolean deleteUser(List<Integer> userIndexList) {
        return false;
    }
}
