// Stand-in for SmartTable's Column: a table column, its title and the row field it shows (through an
// IFormat or an IDrawFormat if given). A fixed column stays at the left while the table scrolls; an
// auto-merged column joins equal neighbouring cells.
package com.bin.david.form.data.column;

import android.graphics.Paint;

import com.bin.david.form.data.format.IFormat;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.List;

public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private IFormat<T> format;
    private IDrawFormat<T> drawFormat;
    private boolean fixed;
    private boolean autoMerge;
    private Paint.Align titleAlign;
    private List<T> datas = new ArrayList<>();

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public Column(String columnName, String fieldName, IFormat<T> format) {
        this(columnName, fieldName);
        this.format = format;
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        this(columnName, fieldName);
        this.drawFormat = drawFormat;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return drawFormat;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isAutoMerge() {
        return autoMerge;
    }

    public void setAutoMerge(boolean autoMerge) {
        this.autoMerge = autoMerge;
    }

    /** Alignment of the title text; null centres it. */
    public Paint.Align getTitleAlign() {
        return titleAlign;
    }

    /** The column's value in each row. */
    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    /** The text of a cell: the format's text, else the value's, "" for none. */
    public String format(T value) {
        if (format != null) return format.format(value);
        return value == null ? "" : String.valueOf(value);
    }
}
