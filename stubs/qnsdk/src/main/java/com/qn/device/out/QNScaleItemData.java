// Stand-in for the QN SDK's QNScaleItemData: one indicator of a measurement (type, name, value).
package com.qn.device.out;

import java.io.Serializable;

public class QNScaleItemData implements Serializable {
    private final int type;
    private final String name;
    private final double value;

    public QNScaleItemData(int type, String name, double value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() { return type; }
    public String getName() { return name; }
    public double getValue() { return value; }
}
