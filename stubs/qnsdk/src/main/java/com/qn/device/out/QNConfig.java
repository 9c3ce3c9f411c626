// Stand-in for the QN SDK's QNConfig: the SDK options (weight unit 0 kg, height unit 0 cm, whether to
// skip the GPS check, whether to send the enhanced broadcast, and for how long).
package com.qn.device.out;

public class QNConfig {
    private int unit;
    private int heightUnit;
    private boolean notCheckGPS;
    private boolean enhanceBleBroadcast;
    private int duration;

    public int getUnit() { return unit; }
    public void setUnit(int unit) { this.unit = unit; }
    public int getHeightUnit() { return heightUnit; }
    public void setHeightUnit(int heightUnit) { this.heightUnit = heightUnit; }
    public boolean isNotCheckGPS() { return notCheckGPS; }
    public void setNotCheckGPS(boolean notCheckGPS) { this.notCheckGPS = notCheckGPS; }
    public boolean isEnhanceBleBroadcast() { return enhanceBleBroadcast; }
    public void setEnhanceBleBroadcast(boolean enhanceBleBroadcast) { this.enhanceBleBroadcast = enhanceBleBroadcast; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
