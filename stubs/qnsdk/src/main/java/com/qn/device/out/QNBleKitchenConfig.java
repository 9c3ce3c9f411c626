// Stand-in for the QN SDK's QNBleKitchenConfig: kitchen-scale options (unit, tare).
package com.qn.device.out;

public class QNBleKitchenConfig {
}
