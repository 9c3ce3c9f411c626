/*
 * A FrameLayout overlay for loading, empty and error states; its status layout is inflated on the
 * first show and added on top of the children already there. show and hide only flip that layout's
 * visibility. setLoading, setIcon and setHint do nothing before the first show, so they belong
 * after it. The retry listener can be set at any time: it is stored first and read both when the
 * layout is built and when the retry view is tapped.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.example.administrator.yiqilianyogaapplication.R

/**
 *    desc   : 状态布局（加载中、空数据、错误），盖在内容之上显示，隐藏后露出内容
 */
class StatusLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** 状态布局，第一次显示时才创建 */
    private var mainLayout: ViewGroup? = null
    private var iconView: ImageView? = null
    private var textView: TextView? = null
    private var retryView: View? = null
    private var progressView: View? = null

    private var listener: OnRetryListener? = null

    /**
     * 显示状态布局
     */
    fun show() {
        if (mainLayout == null) {
            initLayout()
        }
        if (isShow()) {
            return
        }
        // The layout was added after the existing children and fills the parent, so making it
        // visible covers the content.
        mainLayout?.visibility = VISIBLE
    }

    /**
     * 隐藏状态布局，露出内容
     */
    fun hide() {
        if (!isShow()) {
            return
        }
        mainLayout?.visibility = GONE
    }

    fun isShow(): Boolean {
        return mainLayout?.visibility == VISIBLE
    }

    /**
     * 加载中只显示进度条和提示，不显示图标
     */
    fun setLoading(loading: Boolean) {
        // Before the first show the views do not exist yet, so the call is dropped and not
        // remembered.
        mainLayout ?: return
        progressView?.visibility = if (loading) VISIBLE else GONE
        if (loading) {
            iconView?.visibility = GONE
        }
    }

    fun setIcon(@DrawableRes id: Int) {
        mainLayout ?: return
        iconView?.setImageResource(id)
        iconView?.visibility = VISIBLE
    }

    fun setHint(text: CharSequence?) {
        mainLayout ?: return
        textView?.text = text
        // A null or empty hint hides the text view, so it takes no space.
        textView?.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }

    /**
     * 设置重试监听，没有监听时不显示重试按钮
     */
    fun setOnRetryListener(listener: OnRetryListener?) {
        this.listener = listener
        mainLayout ?: return
        retryView?.visibility = if (listener == null) GONE else VISIBLE
    }

    private fun initLayout() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.layout_widget_status, this, false) as ViewGroup
        iconView = layout.findViewById(R.id.iv_status_icon)
        textView = layout.findViewById(R.id.iv_status_text)
        retryView = layout.findViewById(R.id.iv_status_retry)
        progressView = layout.findViewById(R.id.iv_status_progress)
        // 拦截点击，不让状态布局下面的内容收到
        layout.isClickable = true
        // It starts GONE so that show, not initLayout, decides when it appears.
        layout.visibility = GONE
        retryView?.visibility = if (listener == null) GONE else VISIBLE
        // The handler reads the listener field at tap time, so a later setOnRetryListener takes
        // effect without binding again.
        retryView?.setOnClickListener {
            listener?.onRetry(this)
        }
        mainLayout = layout
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 重试监听
     */
    fun interface OnRetryListener {
        fun onRetry(layout: StatusLayout)
    }
}
