// Stand-in for the QN SDK's Buzzer: the VA scale's buzzer setting.
package com.qingniu.scale.model.vaconfig;

public enum Buzzer {
    NO_SET, DISABLE, ENABLE
}
