/*
 * Centered XPopup that shows a title and body text and reports back when its close icon is tapped.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * confirm is the only way the caller learns the popup was closed through the icon.
 */
class VideoAgreementPopup(
    context: Context,
    private val title:String,
    private val content:String,
    private val confirm:()->Unit): CenterPopupView(context) {

    private lateinit var mTvTitle: AppCompatTextView

    private lateinit var mTvContent: AppCompatTextView

    private lateinit var mIvBtnClose: AppCompatImageView

    override fun getImplLayoutId(): Int = R.layout.layout_video_agreement_popup

    /**
     * The lateinit views must be bound here before their text is set, or reading them throws.
     */
    override fun onCreate() {
        super.onCreate()
        mTvTitle =findViewById(R.id.mTvTitle)
        mTvContent =findViewById(R.id.mTvContent)
        mIvBtnClose = findViewById(R.id.mIvBtnClose)
        mTvTitle.text = title
        mTvContent.text = content
        // Tapping close always counts as confirming: the callback runs first, then the popup
        // dismisses.
        mIvBtnClose.setOnClickListener {
            confirm.invoke()
            dismiss()
        }
    }

    /**
     * Caps the width at 65% of the screen: 1080 px gives 702.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getScreenWidth(context) * 0.65f).toInt()
    }

}
