// Stand-in for the QN SDK's QNBleOTAConfig: the firmware (its data and version) to install on connect.
package com.qn.device.out;

public class QNBleOTAConfig {
    private String OTAData;
    private int OTAVer;

    public String getOTAData() { return OTAData; }
    public void setOTAData(String OTAData) { this.OTAData = OTAData; }
    public int getOTAVer() { return OTAVer; }
    public void setOTAVer(int OTAVer) { this.OTAVer = OTAVer; }
}
