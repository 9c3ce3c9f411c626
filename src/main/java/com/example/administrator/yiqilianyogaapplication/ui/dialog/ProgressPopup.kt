/*
 * Shows a centered popup with a fixed message and a circular progress indicator. The caller
 * updates the indicator's value and percent label through setProgress, which returns the popup so
 * calls can chain.
 */
package com.example.administrator.yiqilianyogaapplication.ui.dialog

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.example.administrator.yiqilianyogaapplication.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class ProgressPopup(context: Context, private val content: String) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.layout_progress_popup


    private lateinit var mProgress: CircularProgressIndicator
    private lateinit var mTvProgress: AppCompatTextView
    private lateinit var mTvProgressContent: AppCompatTextView
    override fun onCreate() {
        super.onCreate()
        mProgress = findViewById(R.id.mProgress)
        mTvProgress = findViewById(R.id.mTvProgress)
        mTvProgressContent = findViewById(R.id.mTvProgressContent)
        mTvProgressContent.text = content
    }

    /**
     * 进度
     */
    fun setProgress(progress: Int) :ProgressPopup{
        // This must run only after onCreate has bound the views, because the lateinit fields throw
        // otherwise. The same value goes to both the indicator and the label, so 42 shows as
        // "42%".
        mProgress.progress = progress
        mTvProgress.text = "$progress" + "%"
        return this
    }

    override fun getMaxWidth(): Int {
        // The popup is capped at 55 percent of the screen width.
        return (XPopupUtils.getScreenWidth(context) * 0.55f).toInt()
    }


}
