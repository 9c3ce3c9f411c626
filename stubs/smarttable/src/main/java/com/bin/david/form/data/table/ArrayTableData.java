// Stand-in for SmartTable's ArrayTableData: a table given as columns of values, data[i] holding
// column i top to bottom, all drawn by one IDrawFormat.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayTableData<T> extends TableData<T> {
    private final List<Column<T>> arrayColumns;

    private ArrayTableData(String tableName, List<Column<T>> columns) {
        super(tableName, new ArrayList<Column>(columns));
        arrayColumns = columns;
    }

    public static <T> ArrayTableData<T> create(String tableName, String[] titleNames, T[][] data,
                                               IDrawFormat<T> drawFormat) {
        List<Column<T>> columns = new ArrayList<>();
        for (int i = 0; i < titleNames.length; i++) {
            Column<T> column = new Column<>(titleNames[i], null, drawFormat);
            column.setDatas(i < data.length ? Arrays.asList(data[i]) : new ArrayList<>());
            columns.add(column);
        }
        return new ArrayTableData<>(tableName, columns);
    }

    public List<Column<T>> getArrayColumns() {
        return arrayColumns;
    }
}
