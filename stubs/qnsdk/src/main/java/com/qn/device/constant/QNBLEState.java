// Stand-in for the QN scale SDK's QNBLEState: the phone's Bluetooth state, reported by its ordinal.
package com.qn.device.constant;

public enum QNBLEState {
    Unknown, Unsupported, Unauthiorized, PoweredOff, PoweredOn
}
