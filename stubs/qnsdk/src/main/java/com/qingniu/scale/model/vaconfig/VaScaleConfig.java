// Stand-in for the QN SDK's VaScaleConfig: the VA scale hardware settings.
package com.qingniu.scale.model.vaconfig;

import java.io.Serializable;

public class VaScaleConfig implements Serializable {
    private Buzzer buzzerSetting;

    public Buzzer getBuzzerSetting() { return buzzerSetting; }
    public void setBuzzerSetting(Buzzer buzzerSetting) { this.buzzerSetting = buzzerSetting; }
}
