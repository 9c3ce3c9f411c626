/*
 * Shows a centred confirmation dialog whose hint text comes from message and whose confirm action
 * is gated by a checkbox. onCreate styles the hint first, then wires cancel to close and confirm
 * to check the box, call the listener and close. The width is capped at 80% of the screen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class IntegralResetPopup(context: Context, private val message: String) : CenterPopupView(context) {
    private var mListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_integral_reset_popup

    override fun onCreate() {
        super.onCreate()
        val mTvHint = findViewById<AppCompatTextView>(R.id.mTvHint)
        val mBtnCancel = findViewById<ShapeButton>(R.id.mBtnCancel)
        val mBtnConfirm = findViewById<ShapeButton>(R.id.mBtnConfirm)
        val mCbChoose = findViewById<AppCompatCheckBox>(R.id.mCbChoose)
        try {
            // split with a String argument matches the two literal characters backslash and n, not
            // a newline character, so A\nB\nC written with real backslashes gives three parts. The
            // middle part is coloured defSubjectColor and the outer two color_333333; parts past
            // the third are dropped.
            val messages = message.split("\\n")
            SpanUtils.with(mTvHint)
                .appendLine(messages[0])
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .appendLine(messages[1])
                .setForegroundColor(ContextCompat.getColor(context, R.color.defSubjectColor))
                .append(messages[2])
                .setForegroundColor(ContextCompat.getColor(context, R.color.color_333333))
                .create()
        } catch (e: Exception) {
            // Reached when message has fewer than three parts, because messages[1] or messages[2]
            // then throws; the raw string is shown unstyled.
            mTvHint.text = message
        }

        mBtnCancel.setOnClickListener {
            dismiss()
        }
        mBtnConfirm.setOnClickListener {
            // An unchecked box shows a toast and keeps the dialog open without calling the
            // listener.
            if (!mCbChoose.isChecked) {
                "请确认已阅读提示".toast()
                return@setOnClickListener
            }
            mListener?.onConfirmClick()
            dismiss()
        }
    }

    override fun getMaxWidth(): Int = (XPopupUtils.getScreenWidth(context) * 0.8f).toInt()

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): IntegralResetPopup {
        mListener = onConfirmListener
        return this
    }

    fun interface OnConfirmListener {
        fun onConfirmClick()
    }
}
