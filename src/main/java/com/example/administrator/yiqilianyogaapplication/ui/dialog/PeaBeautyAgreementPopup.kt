/*
 * Shows a centered popup whose body text is built as one spanned string with a single clickable,
 * colored segment, plus agree and refuse buttons. Callbacks go through an OnAgreementClickListener
 * that is read at click time, so setting it any time before a tap takes effect.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.hjq.shape.view.ShapeButton
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PeaBeautyAgreementPopup(context: Context) : CenterPopupView(context) {
    private var mListener: OnAgreementClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.layout_pea_beauty_agreement_popup

    override fun onCreate() {
        super.onCreate()
        val mPrivacyContent = findViewById<AppCompatTextView>(R.id.privacy_content)
        val mPrivacyAgree = findViewById<ShapeButton>(R.id.privacy_agree)
        val mPrivacyRefused = findViewById<AppCompatTextView>(R.id.privacy_refused)

        // A transparent highlight color keeps a tapped clickable span from being drawn with a
        // highlight background.
        mPrivacyContent.highlightColor = ContextCompat.getColor(context, android.R.color.transparent)
        SpanUtils.with(mPrivacyContent)
            .append("\t\t\u5c0a\u656c\u7684\u7528\u6237\u4f60\u597d\uff0c\u672c\u529f\u80fd\u4ec5\u5411\u5df2\u4e0e\u793a\u4f8b\u516c\u53f8\u5408\u4f5c\u7684\u745c\u4f3d\u9986\u5f00\u653e" + "\n" + "\u7cfb\u7edf\u63d0\u793a\u60a8\u662f\u7b2c\u4e00\u6b21\u4f7f\u7528\u8c4c\u8c46\u4e3d\u4eba\u529f\u80fd\uff0c\u8bf7\u60a8\u52a1\u5fc5\u5b8c\u6574\u9605\u8bfb\u5b8c\u5408\u4f5c\u534f\u8bae\u5168\u6587\uff0c\u5e76\u8be6\u7ec6\u4e86\u89e3\u5176\u4e2d\u5305\u542b\u7684\u5168\u90e8\u5408\u4f5c\u6761\u6b3e\uff0c\u9605\u8bfb\u5b8c\u6210\u5e76\u5bf9\u5176\u5185\u5bb9\u65e0\u5f02\u8bae\uff0c\u8bf7\u70b9\u51fb\u4e0b\u9762\u7684")
            .append(" \u540c\u610f ").append("\u6309\u94ae\uff0c\u8bf7\u70b9\u51fb")
            .append("\u300a\u8c4c\u8c46\u4e3d\u4eba\u5408\u4f5c\u534f\u8bae\u300b").setClickSpan(ContextCompat.getColor(context, R.color.color_EA6B02), false) {
                // Tapping the colored segment only reports onClickAgreement, and the popup stays
                // open.
                mListener?.onClickAgreement()
            }
            .append("\u4e86\u89e3\u5168\u90e8\u5185\u5bb9").append("\u3002").create()

        // Agree reports onAgree before dismissing, while refuse dismisses with no callback at all,
        // so the listener hears nothing on refusal.
        mPrivacyAgree.setOnClickListener {
            mListener?.onAgree()
            dismiss()
        }
        mPrivacyRefused.setOnClickListener { dismiss() }
    }

    /**
     * Width is capped at 80% of the screen width: a 1080 px wide screen gives 864.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getScreenWidth(context) * 0.8f).toInt()

    fun setOnAgreementClickListener(listener: OnAgreementClickListener) {
        mListener = listener
    }

    interface OnAgreementClickListener {
        fun onAgree()
        fun onClickAgreement()
    }
}
