// Part of the XPopup stand-in (li-xiaojun/XPopup): the dialog XPopup.Builder.asConfirm shows, a
// title, a message and 取消 / 确定; 确定 closes it and calls the OnConfirmListener.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

internal class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val confirmListener: OnConfirmListener?
) : CenterPopupView(context) {

    override fun getMaxWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()

    override fun createContent() {
        val density = resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val body = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, 0)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * density
            }
        }
        // An empty or null title still gets its own row here, while XPopup's confirm popup hides
        // the title view when the title is empty.
        body.addView(TextView(context).apply {
            text = title
            textSize = 16f
            typeface = Typeface.DEFAULT_BOLD
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
        })
        body.addView(TextView(context).apply {
            text = content
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(Color.DKGRAY)
            setPadding(0, padding, 0, padding)
        })
        val buttons = LinearLayout(context)
        val cancel = TextView(context).apply {
            text = "取消"
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
            setOnClickListener { dismiss() }
        }
        val confirm = TextView(context).apply {
            text = "确定"
            gravity = Gravity.CENTER
            setTextColor(Color.rgb(0x12, 0x96, 0xDB))
            setPadding(0, padding, 0, padding)
            setOnClickListener {
                dismiss()
                confirmListener?.onConfirm()
            }
        }
        buttons.addView(cancel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(confirm, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        body.addView(buttons)
        contentView.addView(body, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
