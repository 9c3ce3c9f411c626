/*
 * An EditText that is its own InputFilter. init takes a pattern from inputRegex, or else from the
 * regexType number, and puts itself ahead of any filters already set. filter builds the text as it
 * would look after the edit and keeps the edit only if the whole text matches, with empty text
 * always allowed. With no pattern no filter is added, and filter accepts everything.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.example.administrator.yiqilianyogaapplication.R
import java.util.regex.Pattern

/**
 *    desc   : 正则输入框，输入后的内容不符合正则时这次输入不生效
 *             布局里用 regexType 选一种内置规则，或者用 inputRegex 给出自己的正则
 */
class RegexEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), InputFilter {

    companion object {
        /** 手机号：1 开头，最多 11 位数字 */
        const val REGEX_MOBILE = "1\\d{0,10}"

        /** 中文 */
        const val REGEX_CHINESE = "[\\u4e00-\\u9fa5]*"

        /** 英文字母 */
        const val REGEX_ENGLISH = "[a-zA-Z]*"

        /** 数量：不以 0 开头的正整数 */
        const val REGEX_COUNT = "[1-9]\\d*"

        /** 名称：中文、字母和数字 */
        const val REGEX_NAME = "[\\u4e00-\\u9fa5a-zA-Z\\d]*"

        /** 不能有空白字符 */
        const val REGEX_NONNULL = "\\S*"
    }

    private var inputPattern: Pattern? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RegexEditText)
        val regex = array.getString(R.styleable.RegexEditText_inputRegex)
        if (regex != null) {
            // inputRegex wins when both attributes are set; an absent or unknown regexType leaves
            // inputPattern null and the field unfiltered.
            inputPattern = Pattern.compile(regex)
        } else {
            // 取值和 attrs.xml 中 regexType 的枚举一致
            val type = when (array.getInt(R.styleable.RegexEditText_regexType, 0)) {
                1 -> REGEX_MOBILE
                2 -> REGEX_CHINESE
                3 -> REGEX_ENGLISH
                4 -> REGEX_COUNT
                5 -> REGEX_NAME
                6 -> REGEX_NONNULL
                else -> null
            }
            if (type != null) {
                inputPattern = Pattern.compile(type)
            }
        }
        array.recycle()

        if (inputPattern != null) {
            // 放在最前面，和布局里设置的其他过滤器（如 maxLength）一起生效
            filters = arrayOf<InputFilter>(this) + filters
        }
    }

    /**
     * 拼出这次输入后的完整内容，不符合正则就拒绝这次输入
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val pattern = inputPattern ?: return null
        // Example: with dest "13", the cursor at 2 and source "a", the candidate is "13a", which
        // fails REGEX_MOBILE, so the edit is dropped.
        val result = StringBuilder(dest)
            .replace(dstart, dend, source.subSequence(start, end).toString())
        // Empty text is accepted so the user can clear the field, even though a pattern such as
        // REGEX_COUNT needs at least one digit.
        if (result.isEmpty() || pattern.matcher(result).matches()) {
            return null
        }
        // 返回被替换的原内容，相当于这次修改不生效
        return dest.subSequence(dstart, dend)
    }
}
