// Stand-in for the QN scale SDK's QNBleRulerListener: the events of a tape-measure ruler. No ruler
// exists here, so nothing is ever reported to it.
package com.qn.device.listener;

public interface QNBleRulerListener {
}
