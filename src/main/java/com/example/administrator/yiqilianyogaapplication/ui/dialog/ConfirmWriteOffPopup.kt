/*
 * Centered dialog that asks for a phone number and passes it to a listener on confirm. onCreate
 * binds the input field and both buttons. On confirm, the field text is read at click time and
 * checked with isStrEmpty. Non-empty text is forwarded to the listener set through
 * setOnConfirmWriteOffListener.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.other.isStrEmpty
import com.example.administrator.yiqilianyogaapplication.other.toast
import com.example.administrator.yiqilianyogaapplication.widget.RegexEditText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ConfirmWriteOffPopup(private val phone: String, context: Context) : CenterPopupView(context) {

    interface OnConfirmWriteOffListener {
        fun confirmWriteOff(phone: String)
    }

    /**
     * Null until setOnConfirmWriteOffListener is called. If no listener is set, a non-blank
     * confirm then has no visible effect.
     */
    private var mListener: OnConfirmWriteOffListener? = null

    private lateinit var mEtPhone: RegexEditText
    private lateinit var mBtnCancel: AppCompatTextView
    private lateinit var mBtnConfirm: AppCompatTextView

    override fun getImplLayoutId(): Int {
        return R.layout.layout_confirm_write_off_popup
    }

    override fun onCreate() {
        super.onCreate()
        mEtPhone = findViewById(R.id.mEtPhone)
        mBtnCancel = findViewById(R.id.mBtnCancel)
        mBtnConfirm = findViewById(R.id.mBtnConfirm)
        // Blank input only shows a toast. The popup never dismisses itself on confirm; cancel
        // closes it.
        mBtnCancel.setOnClickListener { dismiss() }
        mBtnConfirm.setOnClickListener {
            if (isStrEmpty(mEtPhone.text.toString())) {
                toast("请填写手机号")
                return@setOnClickListener
            }
            // Forwards the field's current text, read again here, as the phone number.
            mListener?.confirmWriteOff(mEtPhone.text.toString())
        }
    }

    /**
     * Caps the width at 75% of the screen width, truncated. A 1080 px screen gives 810.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * .75f).toInt()
    }

    fun setOnConfirmWriteOffListener(onConfirmWriteOffListener: OnConfirmWriteOffListener) {
        mListener = onConfirmWriteOffListener
    }

}
