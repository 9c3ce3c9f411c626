// Stand-in for SmartTable's IFormat: turns a column value into the cell's text.
package com.bin.david.form.data.format;

public interface IFormat<T> {
    String format(T t);
}
