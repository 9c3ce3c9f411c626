// Stand-in for the QN SDK's BleScaleConfig: the unit settings the scale shows (weight unit bits, height unit 1 cm / 2 inch).
package com.qingniu.scale.model;

public class BleScaleConfig {
    private int scaleUnit;
    private int heightUnit;

    public int getScaleUnit() { return scaleUnit; }
    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }
    public int getHeightUnit() { return heightUnit; }
    public void setHeightUnit(int heightUnit) { this.heightUnit = heightUnit; }
}
