// Stand-in for MPAndroidChart's ValueFormatter: turns a value into the text of a value or axis label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * The method is abstract here. The library's method has a default body that returns
     * String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}
