// Stand-in for the QN scale SDK's QNBuzzerMode: leave the scale's buzzer as it is, or turn it off or on.
package com.qn.device.constant;

public enum QNBuzzerMode {
    DEFAULT, CLOSE, OPEN
}
