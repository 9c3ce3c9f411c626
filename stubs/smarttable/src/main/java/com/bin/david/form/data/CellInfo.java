// Stand-in for SmartTable's CellInfo: the cell being drawn, its row's value for the column, its text
// and its position.
package com.bin.david.form.data;

import com.bin.david.form.data.column.Column;

public class CellInfo<T> {
    public T data;
    public String value;
    public int row;
    public int col;
    public Column<T> column;

    public CellInfo(T data, String value, int row, int col, Column<T> column) {
        this.data = data;
        this.value = value;
        this.row = row;
        this.col = col;
        this.column = column;
    }
}
