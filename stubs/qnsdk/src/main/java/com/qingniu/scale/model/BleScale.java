// Stand-in for the QN SDK's BleScale: the settings a connection service gets for the scale it connects.
package com.qingniu.scale.model;

import java.io.Serializable;

public class BleScale implements Serializable {
    private String mac;
    private String modelId;
    private int algorithm;
    private int scaleCategory;
    private WSPWiFIInfo wspWiFIInfo;
    private WspOTAInfo wspOTAInfo;
    private boolean supportVisitorResistanceAdjust;
    private boolean supportIdentifyWeight;
    private boolean supportWSPReadDeviceInfo;
    private boolean supportWSPEight;
    private boolean supportBow;
    private boolean qardioScale;
    private boolean delayScreenOff;
    private boolean readSN;
    private boolean supportWSPReadSN;
    private boolean useResistanceEncrypt;
    private boolean supportChangeScaleBodyAge;
    private boolean vaSupportBabyMeasure;
    private boolean vaSupportBuzzer;
    private String longitude;
    private String latitude;

    public String getMac() { return mac; }
    public void setMac(String mac) { this.mac = mac; }
    public String getModelId() { return modelId; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public int getAlgorithm() { return algorithm; }
    public void setAlgorithm(int algorithm) { this.algorithm = algorithm; }
    public int getScaleCategory() { return scaleCategory; }
    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }
    public WSPWiFIInfo getWspWiFIInfo() { return wspWiFIInfo; }
    public void setWspWiFIInfo(WSPWiFIInfo wspWiFIInfo) { this.wspWiFIInfo = wspWiFIInfo; }
    public WspOTAInfo getWspOTAInfo() { return wspOTAInfo; }
    public void setWspOTAInfo(WspOTAInfo wspOTAInfo) { this.wspOTAInfo = wspOTAInfo; }
    public boolean isSupportVisitorResistanceAdjust() { return supportVisitorResistanceAdjust; }
    public void setSupportVisitorResistanceAdjust(boolean supportVisitorResistanceAdjust) { this.supportVisitorResistanceAdjust = supportVisitorResistanceAdjust; }
    public boolean isSupportIdentifyWeight() { return supportIdentifyWeight; }
    public void setSupportIdentifyWeight(boolean supportIdentifyWeight) { this.supportIdentifyWeight = supportIdentifyWeight; }
    public boolean isSupportWSPReadDeviceInfo() { return supportWSPReadDeviceInfo; }
    public void setSupportWSPReadDeviceInfo(boolean supportWSPReadDeviceInfo) { this.supportWSPReadDeviceInfo = supportWSPReadDeviceInfo; }
    public boolean isSupportWSPEight() { return supportWSPEight; }
    public void setSupportWSPEight(boolean supportWSPEight) { this.supportWSPEight = supportWSPEight; }
    public boolean isSupportBow() { return supportBow; }
    public void setSupportBow(boolean supportBow) { this.supportBow = supportBow; }
    public boolean isQardioScale() { return qardioScale; }
    public void setQardioScale(boolean qardioScale) { this.qardioScale = qardioScale; }
    public boolean isDelayScreenOff() { return delayScreenOff; }
    public void setDelayScreenOff(boolean delayScreenOff) { this.delayScreenOff = delayScreenOff; }
    public boolean isReadSN() { return readSN; }
    public void setReadSN(boolean readSN) { this.readSN = readSN; }
    public boolean isSupportWSPReadSN() { return supportWSPReadSN; }
    public void setSupportWSPReadSN(boolean supportWSPReadSN) { this.supportWSPReadSN = supportWSPReadSN; }
    public boolean isUseResistanceEncrypt() { return useResistanceEncrypt; }
    public void setUseResistanceEncrypt(boolean useResistanceEncrypt) { this.useResistanceEncrypt = useResistanceEncrypt; }
    public boolean isSupportChangeScaleBodyAge() { return supportChangeScaleBodyAge; }
    public void setSupportChangeScaleBodyAge(boolean supportChangeScaleBodyAge) { this.supportChangeScaleBodyAge = supportChangeScaleBodyAge; }
    public boolean isVaSupportBabyMeasure() { return vaSupportBabyMeasure; }
    public void setVaSupportBabyMeasure(boolean vaSupportBabyMeasure) { this.vaSupportBabyMeasure = vaSupportBabyMeasure; }
    public boolean isVaSupportBuzzer() { return vaSupportBuzzer; }
    public void setVaSupportBuzzer(boolean vaSupportBuzzer) { this.vaSupportBuzzer = vaSupportBuzzer; }
    public String getLongitude() { return longitude; }
    public void setLongitude(String longitude) { this.longitude = longitude; }
    public String getLatitude() { return latitude; }
    public void setLatitude(String latitude) { this.latitude = latitude; }
}
