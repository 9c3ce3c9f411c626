// Stand-in for the QN SDK's CoordinateUtils: checks and formats a longitude or latitude for a scale
// that shows the weather (decimal degrees within ±180, sent with six decimals).
package sdk.internal.core.util;

import java.util.Locale;

public class CoordinateUtils {
    public static boolean isValidCoordinate(String value) {
        try {
            double d = Double.parseDouble(value.trim());
            return d >= -180 && d <= 180;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String formatCoordinate(String value) {
        return String.format(Locale.US, "%.6f", Double.parseDouble(value.trim()));
    }
}
