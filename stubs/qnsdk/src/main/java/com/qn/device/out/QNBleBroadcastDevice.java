// Stand-in for the QN SDK's QNBleBroadcastDevice: a broadcast scale, which sends its readings in its
// advertisements.
package com.qn.device.out;

import android.content.Context;

import com.qingniu.qnble.scanner.ScanResult;
import com.qingniu.scale.utils.ScaleBleUtils;

public class QNBleBroadcastDevice {
    private String mac;
    private String modeId;
    private String name;
    private int rssi;

    public void buildData(Context context, ScanResult result) {
        mac = result.getMac();
        modeId = ScaleBleUtils.modelId(result);
        name = result.getScanRecord().getDeviceName();
        rssi = result.getRssi();
    }

    public String getMac() { return mac; }
    public String getModeId() { return modeId; }
    public String getName() { return name; }
    public int getRssi() { return rssi; }
}
