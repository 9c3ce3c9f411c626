// Stand-in for the QN scale SDK's QNUnit, the interface naming the SDK's unit codes; the SDK entry
// class implements it.
package com.qn.device.constant;

public interface QNUnit {
}
