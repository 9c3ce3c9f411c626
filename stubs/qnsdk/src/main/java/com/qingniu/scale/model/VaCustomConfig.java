// Stand-in for the QN SDK's VaCustomConfig: the VA scale options.
package com.qingniu.scale.model;

import java.io.Serializable;

public class VaCustomConfig implements Serializable {
    private boolean closeMeasureFat;
    private boolean effectDurable;
    private boolean babyMeasure;

    public boolean isCloseMeasureFat() { return closeMeasureFat; }
    public void setCloseMeasureFat(boolean closeMeasureFat) { this.closeMeasureFat = closeMeasureFat; }
    public boolean isEffectDurable() { return effectDurable; }
    public void setEffectDurable(boolean effectDurable) { this.effectDurable = effectDurable; }
    public boolean isBabyMeasure() { return babyMeasure; }
    public void setBabyMeasure(boolean babyMeasure) { this.babyMeasure = babyMeasure; }
}
