// Stand-in for the QN SDK's UnitTransform: maps the SDK weight unit (0 kg, 1 lb, 2 jin, 3/4 st) to
// the unit code of the phone's enhanced broadcast (0 kg, 1 lb, 2 st, 3 jin).
package com.qingniu.scale.decoder.utils;

public class UnitTransform {
    public static int bleToBroadcast(int unit) {
        switch (unit) {
            case 1: return 1;
            case 2: return 3;
            case 3:
            case 4: return 2;
            default: return 0;
        }
    }
}
