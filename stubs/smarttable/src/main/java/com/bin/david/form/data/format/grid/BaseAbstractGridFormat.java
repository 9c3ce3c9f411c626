// Stand-in for SmartTable's BaseAbstractGridFormat: draws a cell's bottom line and right line where
// the subclass says so.
package com.bin.david.form.data.format.grid;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

public abstract class BaseAbstractGridFormat implements IGridFormat {
    protected abstract boolean isShowHorizontalLine(int col, int row, CellInfo cellInfo);

    protected abstract boolean isShowVerticalLine(int col, int row, CellInfo cellInfo);

    protected abstract boolean isShowColumnTitleHorizontalLine(int col, Column column);

    protected abstract boolean isShowColumnTitleVerticalLine(int col, Column column);

    @Override
    public void drawContentGrid(Canvas canvas, int col, int row, Rect rect, CellInfo cellInfo, Paint paint) {
        draw(canvas, rect, paint, isShowHorizontalLine(col, row, cellInfo), isShowVerticalLine(col, row, cellInfo));
    }

    @Override
    public void drawColumnTitleGrid(Canvas canvas, Rect rect, Column column, int col, Paint paint) {
        draw(canvas, rect, paint, isShowColumnTitleHorizontalLine(col, column),
                isShowColumnTitleVerticalLine(col, column));
    }

    private static void draw(Canvas canvas, Rect rect, Paint paint, boolean horizontal, boolean vertical) {
        if (horizontal) canvas.drawLine(rect.left, rect.bottom, rect.right, rect.bottom, paint);
        if (vertical) canvas.drawLine(rect.right, rect.top, rect.right, rect.bottom, paint);
    }
}
