// Stand-in for the QN SDK's MedisansDataType: a live measurement's end or a stored record.
package com.qingniu.scale.other.medisans.constant;

public enum MedisansDataType {
    END, STORAGE
}
