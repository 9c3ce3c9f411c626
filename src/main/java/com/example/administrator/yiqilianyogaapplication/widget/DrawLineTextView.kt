/*
 * Draws its text struck through and antialiased, by adding both flags on top of whatever paint
 * flags the base TextView already set.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *    desc   : 文字中间带删除线的 TextView（如原价）
 */
class DrawLineTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
