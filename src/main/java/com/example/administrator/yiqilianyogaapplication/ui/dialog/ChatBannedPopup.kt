/*
 * Centered confirm/cancel dialog whose confirm button reports to an optional listener. onCreate
 * points both buttons at this class's onClick, which tells them apart by view id.
 * setOnConfirmListener returns the popup so the call can be chained while the popup is built.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ChatBannedPopup(context: Context) : CenterPopupView(context), View.OnClickListener {

    interface OnConfirmListener {
        fun confirmClick()
    }

    private var onConfirmListener: OnConfirmListener? = null

    private lateinit var chat_banned_confirm: TextView
    private lateinit var chat_banned_cancel: TextView

    override fun getImplLayoutId(): Int = R.layout.chat_banned_popup_layout

    override fun onCreate() {
        super.onCreate()
        chat_banned_confirm = findViewById(R.id.chat_banned_confirm)
        chat_banned_cancel = findViewById(R.id.chat_banned_cancel)
        chat_banned_confirm.setOnClickListener(this)
        chat_banned_cancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.chat_banned_confirm -> {
                // With no listener set, confirm does nothing and the popup stays open, so only
                // cancel closes it in that case.
                if (onConfirmListener != null) {
                    onConfirmListener!!.confirmClick()
                    dismiss()
                }
            }
            R.id.chat_banned_cancel -> {
                dismiss()
            }
        }
    }

    /**
     * Caps the width at 65% of the screen width, truncated to an int. A 1080 px wide screen gives
     * 702.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .65f).toInt()
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener): ChatBannedPopup {
        this.onConfirmListener = onConfirmListener
        return this
    }
}
