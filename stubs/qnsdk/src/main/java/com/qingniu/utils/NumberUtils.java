// Stand-in for the QN SDK's NumberUtils: a number with two decimals.
package com.qingniu.utils;

import java.util.Locale;

public class NumberUtils {
    public static String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
