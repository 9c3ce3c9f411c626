/*
 * An EditText that moves the caret to the end of the text when it gains focus and on the first
 * press after that. mFirstOnClick marks that first press and is re-armed when focus is lost.
 * mShowEnd makes onSelectionChanged push any collapsed caret placed during that press back to the
 * end.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * 自定义编辑框 获取焦点或首次按下时将插入光标置于最后
 */
class LastCursorEdit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatEditText(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    /**
     * The focus listener installed here only runs later, after the fields below have been
     * initialized.
     */
    init {
        lastCursor()
    }

    private var mShowEnd = false
    private var mFirstOnClick = true

    private fun lastCursor() {
        this.isClickable = true
        // 获取焦点时，插入光标置最后
        this.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) this.setSelection(this.text.toString().length)
            else mFirstOnClick = true
        }
    }

    override fun dispatchSetPressed(pressed: Boolean) {
        super.dispatchSetPressed(pressed)
        // On the first press the caret goes to the end. Any other call, including the release,
        // clears both flags so later taps place the caret normally until focus is lost.
        if (mFirstOnClick && pressed) {
            // 手指按下时的光标置最后
            mShowEnd = true
            this.setSelection(this.text.toString().length)
        } else {
            mShowEnd = false
            mFirstOnClick = false
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // selStart == selEnd means a plain caret rather than a range, so a drag-selection is kept.
        if (mShowEnd && selStart == selEnd) {
            // 如果是由手指按下触发的光标置最后,并且不是选择区触发的光标变化
            this.setSelection(this.text.toString().length)
        }
    }

}
