/*
 * Draws column headers for a table: measureWidth and measureHeight size each header, then draw
 * paints an optional background and the column name. Each name is split on "/". A column whose
 * first part is "时间" gets one centered line. Every other column draws its second part in the upper
 * area and its first part lower down in bold. The measure methods and draw all work on the
 * config's shared paint, so drawText resets color, size and boldness before each line.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.title.ITitleDrawFormat
import com.bin.david.form.utils.DrawUtils
import com.blankj.utilcode.util.ConvertUtils

/**
 * 自定义表格头部
 */
class WeekTableTitleDrawFormat : ITitleDrawFormat {

    /**
     * Nothing in the class changes this flag, so drawBackground runs whenever the config has a
     * cell background format.
     */
    private var isDrawBg = true

    override fun measureWidth(column: Column<*>, config: TableConfig): Int {
        val paint: Paint = config.paint
        config.columnTitleStyle.fillPaint(paint)
        // A name containing "时间" gets a fixed 50 dp width in pixels. Any other column gets the
        // measured width of its whole name, "/" included, in the title style.
        return if (column.columnName.toString().contains("时间")) {
            ConvertUtils.dp2px(50f)
        } else paint.measureText(column.columnName).toInt()
    }

    override fun measureHeight(config: TableConfig): Int {
        val paint: Paint = config.paint
        config.columnTitleStyle.fillPaint(paint)
        // The title style is loaded into the shared paint, but the height returned is always a
        // fixed 30 dp.
        return ConvertUtils.dp2px(30f)
    }

    override fun draw(c: Canvas, column: Column<*>, rect: Rect, config: TableConfig) {
        val paint: Paint = config.paint
        // The background is drawn before the text so the text lands on top of it.
        val drawBg = drawBackground(c, column, rect, config)
        val style = config.columnTitleStyle
        style.fillPaint(paint)
        val format = config.columnCellBackgroundFormat
        paint.textSize = paint.textSize * config.zoom
        if (drawBg && format.getTextColor(column) != 0) {
            paint.color = format.getTextColor(column)
        }
        drawText(c, column, rect, paint)
    }

    private fun drawText(c: Canvas, column: Column<*>, rect: Rect, paint: Paint) {
        paint.isFakeBoldText = true
        // Alignment is set only when the column defines one; otherwise the paint keeps whatever
        // alignment it already had.
        column.titleAlign?.let {
            paint.textAlign = it
        }
        val text = column.columnName

        // Trailing empty pieces are dropped, so "A/B/" gives ["A", "B"].
        val ss = text.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if ("时间" == ss[0]) {
            paint.color = Color.parseColor("#333333")
            paint.textSize = ConvertUtils.dp2px(13f).toFloat() //设置画笔文本大小
            paint.isFakeBoldText = false //设置画笔粗体为false
            c.drawText(
                ss[0], DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY((rect.bottom + rect.top) / 2, paint), paint
            )
        } else {
            paint.color = Color.parseColor("#DD000000") //设置画笔颜色
            paint.textSize = ConvertUtils.dp2px(11f).toFloat() //设置画笔文本大小
            paint.isFakeBoldText = false //设置画笔粗体为false
            // Both y centers scale the sum of top and bottom, not the height. With top 0 and
            // bottom 100 the lines center at 30 and 70; with top 20 and bottom 100 they center at
            // 36 and 84.
            c.drawText(
                ss[1], DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY(((rect.bottom + rect.top) * 0.3).toInt(), paint), paint
            )
            paint.color = Color.parseColor("#333333") //设置画笔颜色
            paint.textSize = ConvertUtils.dp2px(12f).toFloat() //设置画笔文本大小
            paint.isFakeBoldText = true //设置画笔粗体为true
            c.drawText(
                ss[0], DrawUtils.getTextCenterX(rect.left, rect.right, paint),
                DrawUtils.getTextCenterY(((rect.bottom + rect.top) * 0.7).toInt(), paint), paint
            )
        }
    }

    private fun drawBackground(
        c: Canvas,
        column: Column<*>,
        rect: Rect,
        config: TableConfig
    ): Boolean {
        val format = config.columnCellBackgroundFormat
        // The fill color is set on the paint before the format draws with it. Returning true tells
        // draw that a background was painted.
        if (isDrawBg && format != null) {
            config.paint.color = Color.parseColor("#FFE0E0")
            format.drawBackground(c, rect, column, config.paint)
            return true
        }
        return false
    }
}
