/*
 * A TextView that hides itself whenever its text is set to null or empty and shows itself again
 * otherwise.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *    desc   : 没有文字时自动隐藏的 TextView
 */
class SmartTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // GONE rather than INVISIBLE, so an empty view gives up its space too.
        visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
