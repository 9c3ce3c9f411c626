/*
 * Input filter for amounts. It builds the text as it would look after the edit and keeps the edit
 * only if that whole text is a plain decimal with at most the allowed number of decimal places
 * (two by default) and not above the maximum. Returning source keeps the edit; returning "" drops
 * it.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.util.regex.Pattern

/**
 * 金额输入保留两位小数
 */
class KeepTwoDecimalsInputFilter: InputFilter {
    private var mPattern: Pattern
    private val mSourcePattern = Pattern.compile("[^0-9.]")
    /**
     * %s is the allowed number of decimal places. The integer part is 0 or has no leading zero:
     * "0.5" and "12." match, but "01" and ".5" do not.
     */
    private val format = "^(0|[1-9]\\d*)(\\.\\d{0,%s})?$"
    // 允许输入的最大值
    private var mMaxValue: Double = Double.MAX_VALUE

    init {
        val regex = String.format(format, "2")
        mPattern = Pattern.compile(regex)
    }

    /**
     * Rebuilds the pattern, so it affects only edits made after the call.
     */
    fun setDecimalLength(length: Int): KeepTwoDecimalsInputFilter {
        val regex = String.format(format, length)
        mPattern = Pattern.compile(regex)
        return this
    }

    fun setMaxValue(maxValue: Double): KeepTwoDecimalsInputFilter {
        mMaxValue = maxValue
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // 当删除内容后
        if (source.isEmpty()) return ""
        // A single character that is not a digit or '.' in the typed text rejects the whole edit,
        // including a paste.
        val mSourceMatcher = mSourcePattern.matcher(source)
        // 不允许匹配到除了数字 . 之外的字符，如abcd，则返回空
        if (mSourceMatcher.find()) {
            return ""
        }
        // 输入前的文本
        val sourceText = SpannableStringBuilder(dest)
        // 插入输入的字符，如果替换则先处理替换
        sourceText.replace(dstart, dend, source, start, end)

        // 匹配正则
        val matcher = mPattern.matcher(sourceText)
        return if (matcher.find()) {
            val stringGroup = matcher.group()
            val value = stringGroup.toDouble()
            // With a maximum of 100, "100" passes but "100.5" is dropped.
            if (value > mMaxValue) "" else source

        } else ""
    }
}
