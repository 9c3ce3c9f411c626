// Stand-in for the QN SDK's WeightConverter: converts a weight in kg to the scale unit (1 kg, 2 lb,
// 4 jin, 8 st) and formats it with one decimal and the unit's name.
package sdk.internal.core.util;

import java.util.Locale;

public class WeightConverter {
    public static double convertWeight(double kg, int scaleUnit) {
        switch (scaleUnit) {
            case 2: return Math.round(kg * 2.20462 * 10) / 10.0;
            case 4: return Math.round(kg * 2 * 10) / 10.0;
            case 8: return Math.round(kg / 6.35029 * 10) / 10.0;
            default: return Math.round(kg * 10) / 10.0;
        }
    }

    public static String formatWeight(double kg, int scaleUnit) {
        String unit = scaleUnit == 2 ? "lb" : scaleUnit == 4 ? "斤" : scaleUnit == 8 ? "st" : "kg";
        return String.format(Locale.US, "%.1f%s", convertWeight(kg, scaleUnit), unit);
    }
}
