// Stand-in for SmartTable's DrawUtils: where to draw text so that it is centred.
package com.bin.david.form.utils;

import android.graphics.Paint;

public class DrawUtils {
    /** Centres the paint's text horizontally and gives the x between left and right. */
    public static float getTextCenterX(int left, int right, Paint paint) {
        paint.setTextAlign(Paint.Align.CENTER);
        return (left + right) / 2f;
    }

    /** The baseline that centres one line of the paint's text on centerY. */
    public static float getTextCenterY(int centerY, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return centerY - (metrics.ascent + metrics.descent) / 2f;
    }

    public static int getTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) (metrics.descent - metrics.ascent);
    }
}
