/*
 * An EditText for passwords with an eye icon at its end; tapping the icon flips passwordVisible.
 * updateInputType then switches between the hidden and the visible password input type, dims or
 * brightens the icon and puts the cursor back where it was. The icon is sized from the text size
 * and attached as the end compound drawable in init, after the field has been set to hidden.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 *    desc   : 密码输入框，右边的眼睛按钮切换密码显示和隐藏
 */
class PasswordEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val eyeDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_view)?.apply {
            // The icon is a square 1.2 times the text size, e.g. 40 px text gives a 48 px icon.
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    /** 密码是否可见 */
    private var passwordVisible = false

    init {
        updateInputType()
        // The existing start, top and bottom drawables are kept; only the end slot is replaced.
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(drawables[0], drawables[1], eyeDrawable, drawables[3])
    }

    private fun updateInputType() {
        // The end of the selection is read before inputType changes and set again afterwards,
        // clamped to the text length; -1 means there was no selection to restore.
        val selection = selectionEnd
        inputType = if (passwordVisible) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        eyeDrawable?.alpha = if (passwordVisible) 255 else 120
        if (selection >= 0) {
            setSelection(selection.coerceAtMost(length()))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawable = eyeDrawable
        // Only a finger lift whose x falls within the icon's width of the right padding edge
        // toggles; every other touch goes on to normal editing.
        if (drawable != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - paddingRight - drawable.bounds.width()
        ) {
            passwordVisible = !passwordVisible
            updateInputType()
            return true
        }
        return super.onTouchEvent(event)
    }
}
