// Stand-in for the QN SDK's ScaleInfo: what a kitchen scale reports about itself.
package com.qingniu.scale.model;

public class ScaleInfo {
    private int scaleCategory;
    private int scaleUnit;

    public int getScaleCategory() { return scaleCategory; }
    public void setScaleCategory(int scaleCategory) { this.scaleCategory = scaleCategory; }
    public int getScaleUnit() { return scaleUnit; }
    public void setScaleUnit(int scaleUnit) { this.scaleUnit = scaleUnit; }
}
