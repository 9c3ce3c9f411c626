/*
 * A text button that, once start is called, disables itself and counts down a visible number of
 * seconds once a second on the view's own message queue, then restores its old label. The view is
 * itself the Runnable, so one post chain drives the countdown and removeCallbacks stops it.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 *    desc   : 验证码倒计时按钮，倒计时期间不可点击，结束后恢复原来的文字
 */
class CountdownView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), Runnable {

    /** 倒计时总秒数 */
    private val totalSecond = 60

    /** 当前剩余秒数 */
    private var currentSecond = 0

    /** 倒计时前的文字 */
    private var recordText: CharSequence? = null

    /**
     * 开始倒计时
     */
    fun start() {
        recordText = text
        isEnabled = false
        // Starting at 60, run shows "60s", then "59s", down to "1s", one second apart. The tick
        // after "1s" finds 0 and restores the label, 60 seconds after the first tick.
        currentSecond = totalSecond
        post(this)
    }

    /**
     * 结束倒计时
     */
    private fun stop() {
        currentSecond = 0
        text = recordText
        isEnabled = true
    }

    override fun run() {
        if (currentSecond == 0) {
            stop()
        } else {
            text = "${currentSecond}s"
            currentSecond--
            postDelayed(this, 1000)
        }
    }

    override fun onDetachedFromWindow() {
        // 防止页面关闭后还在倒计时
        removeCallbacks(this)
        super.onDetachedFromWindow()
    }
}
