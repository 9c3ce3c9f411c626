// Stand-in for the QN SDK's WspCustomConfig: the WSP scale options.
package com.qingniu.scale.model;

import java.io.Serializable;

public class WspCustomConfig implements Serializable {
    private boolean closeMeasureFat;
    private boolean effectDurable;

    public boolean isCloseMeasureFat() { return closeMeasureFat; }
    public void setCloseMeasureFat(boolean closeMeasureFat) { this.closeMeasureFat = closeMeasureFat; }
    public boolean isEffectDurable() { return effectDurable; }
    public void setEffectDurable(boolean effectDurable) { this.effectDurable = effectDurable; }
}
