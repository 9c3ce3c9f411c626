// Stand-in for the QN SDK's WspOTAInfo: the firmware data sent to a user-managed scale.
package com.qingniu.scale.model;

import java.io.Serializable;

public class WspOTAInfo implements Serializable {
    private String OTAData;
    private int OTAVer;

    public String getOTAData() { return OTAData; }
    public void setOTAData(String OTAData) { this.OTAData = OTAData; }
    public int getOTAVer() { return OTAVer; }
    public void setOTAVer(int OTAVer) { this.OTAVer = OTAVer; }
}
