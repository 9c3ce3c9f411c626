// Stand-in for SmartTable's ICellBackgroundFormat: paints a cell's background and may give its text
// colour (0 keeps the style's colour). The cell given to drawBackground is never null.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, @NonNull T t, Paint paint);

    int getTextColor(T t);
}
