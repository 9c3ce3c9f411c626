// Stand-in for the QN scale SDK's QNAreaType: the user's region, which picks the body-fat grade.
package com.qn.device.constant;

public enum QNAreaType {
    AreaTypeAsia(0), AreaTypeOther(1);

    private final int code;

    QNAreaType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
