/*
 * An EditText that puts a clear icon in its end compound-drawable slot while it is focused and not
 * empty, and empties itself when that slot is tapped. Text edits and focus changes both lead into
 * updateClearVisible, the only place the icon is added or removed. Clearing the text then hides
 * the icon again through the same watcher.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 *    desc   : 带清除按钮的输入框，有焦点且有内容时在右边显示清除按钮
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            // Sized at 1.2 times the text size, so 42px text gives a 50px square. The bounds must
            // be set because setCompoundDrawablesRelative uses the drawable's own bounds.
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearVisible()
            }
        })
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        updateClearVisible()
    }

    private fun updateClearVisible() {
        val visible = isFocused && !text.isNullOrEmpty()
        val drawables = compoundDrawablesRelative
        // Only the end slot is replaced, and start, top and bottom drawables set elsewhere are
        // kept.
        setCompoundDrawablesRelative(
            drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3]
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = compoundDrawablesRelative[2]
        // Fires only when the finger lifts within the end drawable's width, measured inward from
        // the right padding. For example, width 600, paddingRight 20 and a 50px icon give x >=
        // 530. Returning true without calling super keeps that lift from moving the cursor.
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - drawable.bounds.width()
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
