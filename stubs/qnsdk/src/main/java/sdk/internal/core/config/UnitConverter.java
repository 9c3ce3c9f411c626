// Stand-in for the QN SDK's UnitConverter: maps the SDK's weight unit (0 kg, 1 lb, 2 jin, 3 st:lb,
// 4 st) to the scale protocol's unit bits (1 kg, 2 lb, 4 jin, 8 st).
package sdk.internal.core.config;

public class UnitConverter {
    public static int toScaleUnit(int unit) {
        switch (unit) {
            case 1: return 2;
            case 2: return 4;
            case 3:
            case 4: return 8;
            default: return 1;
        }
    }
}
