// Stand-in for SmartTable's TableData: the rows of a table and its columns; each column's values are
// read from the field of every row object named by the column's field name.
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.title.ITitleDrawFormat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TableData<T> {
    private final String tableName;
    private final List<Column> columns;
    private ITitleDrawFormat titleDrawFormat;

    @SuppressWarnings("unchecked")
    public TableData(String tableName, List<T> t, Column... columns) {
        this(tableName, Arrays.asList(columns));
        for (Column column : columns) {
            List<Object> values = new ArrayList<>();
            for (T row : t) values.add(fieldValue(row, column.getFieldName()));
            column.setDatas(values);
        }
    }

    protected TableData(String tableName, List<Column> columns) {
        this.tableName = tableName;
        this.columns = columns;
    }

    private static Object fieldValue(Object row, String fieldName) {
        if (row == null) return null;
        for (Class<?> type = row.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // A dotted field name is looked up here as one field, so it ends in the exception
                // below, whereas SmartTable's Column follows each dotted part into nested objects.
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("No field " + fieldName + " in " + row.getClass().getName());
    }

    public String getTableName() {
        return tableName;
    }

    public List<Column> getColumns() {
        return columns;
    }

    /** Number of rows, the longest column's. */
    public int getLineSize() {
        int size = 0;
        for (Column column : columns) size = Math.max(size, column.getDatas().size());
        return size;
    }

    public ITitleDrawFormat getTitleDrawFormat() {
        return titleDrawFormat;
    }

    public void setTitleDrawFormat(ITitleDrawFormat titleDrawFormat) {
        this.titleDrawFormat = titleDrawFormat;
    }
}
