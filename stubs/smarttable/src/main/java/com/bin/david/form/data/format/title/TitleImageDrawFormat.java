// Stand-in for SmartTable's TitleImageDrawFormat: a column title with the drawable getResourceID
// gives it (0: none) beside the name; direction 0 puts it left of the text, 1 above, 2 right,
// 3 below.
package com.bin.david.form.data.format.title;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

public abstract class TitleImageDrawFormat implements ITitleDrawFormat {
    private final int imageWidth;
    private final int imageHeight;
    private final int direction;

    public TitleImageDrawFormat(int imageWidth, int imageHeight, int direction) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.direction = direction;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(Column column);

    private boolean sideways() {
        return direction == 0 || direction == 2;
    }

    @Override
    public int measureWidth(Column column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        int text = (int) paint.measureText(column.getColumnName());
        if (getResourceID(column) == 0) return text;
        return sideways() ? text + imageWidth : Math.max(text, imageWidth);
    }

    @Override
    public int measureHeight(TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        int text = (int) (paint.descent() - paint.ascent());
        return sideways() ? Math.max(text, imageHeight) : text + imageHeight;
    }

    @Override
    public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        String name = column.getColumnName();
        float textWidth = paint.measureText(name);
        float textHeight = paint.descent() - paint.ascent();
        int id = getResourceID(column);
        Drawable image = id == 0 ? null : getContext().getDrawable(id);
        float cx = rect.exactCenterX();
        float cy = rect.exactCenterY();
        if (image != null) {
            float width = sideways() ? textWidth + imageWidth : Math.max(textWidth, imageWidth);
            float height = sideways() ? Math.max(textHeight, imageHeight) : textHeight + imageHeight;
            float left = cx - width / 2f;
            float top = cy - height / 2f;
            int imageLeft;
            int imageTop;
            if (direction == 0) {
                imageLeft = (int) left;
                imageTop = (int) (cy - imageHeight / 2f);
                cx = left + imageWidth + textWidth / 2f;
            } else if (direction == 2) {
                imageLeft = (int) (left + textWidth);
                imageTop = (int) (cy - imageHeight / 2f);
                cx = left + textWidth / 2f;
            } else if (direction == 1) {
                imageLeft = (int) (cx - imageWidth / 2f);
                imageTop = (int) top;
                cy = top + imageHeight + textHeight / 2f;
            } else {
                imageLeft = (int) (cx - imageWidth / 2f);
                imageTop = (int) (top + textHeight);
                cy = top + textHeight / 2f;
            }
            image.setBounds(imageLeft, imageTop, imageLeft + imageWidth, imageTop + imageHeight);
            image.draw(c);
        }
        c.drawText(name, cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
