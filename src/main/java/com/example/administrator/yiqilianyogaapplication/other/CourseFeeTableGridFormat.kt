/*
 * Sets the grid lines for a table: every body cell and every column title draws its horizontal
 * line, but vertical lines are drawn only where the column index is 0, so only the first column is
 * set off by a vertical line.
 */
package com.example.administrator.yiqilianyogaapplication.other

import com.bin.david.form.data.CellInfo
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.grid.BaseAbstractGridFormat

/**
 * 课程费用表格网格样式：只在第一列显示竖线
 */
class CourseFeeTableGridFormat : BaseAbstractGridFormat() {
    override fun isShowHorizontalLine(col: Int, row: Int, cellInfo: CellInfo<*>?): Boolean {
        return true
    }

    override fun isShowVerticalLine(col: Int, row: Int, cellInfo: CellInfo<*>?): Boolean {
        return col == 0
    }

    override fun isShowColumnTitleHorizontalLine(col: Int, column: Column<*>?): Boolean {
        return true
    }

    override fun isShowColumnTitleVerticalLine(col: Int, column: Column<*>?): Boolean {
        return col == 0
    }
}
