/*
 * Shows a bottom sheet with two share buttons, one for a WeChat friend and one for WeChat Moments,
 * and forwards each tap to the listener. The Moments button is hidden when showWxMoments is false.
 * Neither tap closes the sheet.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * showWxMoments comes before context and has a default, so a caller that skips it must pass
 * context by name.
 */
class SharePopup(
    private val showWxMoments: Boolean = true,
    context: Context
) : BottomPopupView(context) {

    private var mBtnShareWxFriend: LinearLayoutCompat? = null
    private var mBtnShareWxMoments: LinearLayoutCompat? = null

    private var mOnShareListener: OnShareListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_share_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBtnShareWxFriend = findViewById(R.id.mBtnShareWxFriend)
        mBtnShareWxMoments = findViewById(R.id.mBtnShareWxMoments)
        // GONE removes the Moments button from the layout, so only the friend button is left.
        mBtnShareWxMoments?.visibility = if (showWxMoments) View.VISIBLE else View.GONE

        // Taps are ignored while no listener is set.
        mBtnShareWxFriend?.setOnClickListener {
            mOnShareListener?.onShareWeChat()
        }
        mBtnShareWxMoments?.setOnClickListener {
            mOnShareListener?.onShareWeChatMoments()
        }
    }

    fun setOnShareListener(onShareListener: OnShareListener) {
        this.mOnShareListener = onShareListener
    }

    interface OnShareListener {

        fun onShareWeChat()

        fun onShareWeChatMoments()
    }
}
