/*
 * Input filter that keeps an edit only when the whole resulting text parses as an Int between min
 * and max, both inclusive, whichever bound is larger.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.text.InputFilter
import android.text.Spanned

/**
 * 输入框最大最小值过滤器
 */
class MaxMinInputFilter(private val min:Int, private val max:Int):InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // The candidate number is dest with the range dstart..dend replaced by the typed source.
            val input = dest.toString().replaceRange(dstart, dend, source.toString().substring(start, end))
            val num = Integer.parseInt(input)
            if (isInRange(min, max, num))
                // Returning null keeps the typed text. Every other path, including a parse
                // failure, returns "" and drops it. With range 10..99, typing "5" into an empty
                // field gives 5, so it is dropped.
                return null
        } catch (e: Exception) {
            // 无法解析为整数时拒绝输入
        }
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // The bounds may come in either order: with min 10 and max 1, both 1 and 10 pass.
        return if (b > a) c in a..b else c in b..a
    }
}
