/*
 * Drives a StatusLayout through loading, empty and error states and back to the content for any
 * implementer that can supply one; obtainStatusLayout finds one by a depth-first search of a view
 * tree. showLoading and showLayout both set loading, hint and retry listener, so each state fully
 * overwrites the previous one and carries no leftovers. showComplete only hides the layout. Every
 * method returns quietly when getStatusLayout gives null.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.NetworkUtils
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.widget.StatusLayout

/**
 *    desc   : 状态布局意图（加载中、空数据、错误）
 */
interface StatusAction {

    /**
     * 获取状态布局
     */
    fun getStatusLayout(): StatusLayout?

    /**
     * 递归获取 ViewGroup 中的 StatusLayout 对象
     */
    fun obtainStatusLayout(group: ViewGroup?): StatusLayout? {
        if (group == null) {
            return null
        }
        // The search goes depth-first in child order, so a StatusLayout nested inside an earlier
        // sibling wins over a shallower one in a later sibling.
        for (i in 0 until group.childCount) {
            val view = group.getChildAt(i)
            if (view is StatusLayout) {
                return view
            }
            if (view is ViewGroup) {
                val layout = obtainStatusLayout(view)
                if (layout != null) {
                    return layout
                }
            }
        }
        return null
    }

    /**
     * 显示加载中
     */
    fun showLoading() {
        val layout = getStatusLayout() ?: return
        layout.show()
        layout.setLoading(true)
        layout.setHint(layout.context.getString(R.string.common_loading))
        // Clearing the retry listener stops a retry set by an earlier error state from firing
        // while loading.
        layout.setOnRetryListener(null)
    }

    /**
     * 显示加载完成（隐藏状态布局）
     */
    fun showComplete() {
        val layout = getStatusLayout() ?: return
        // An already hidden layout is left alone, so calling showComplete twice is harmless.
        if (!layout.isShow()) {
            return
        }
        layout.hide()
    }

    /**
     * 显示空提示，没有给出提示文字时显示默认的暂无数据
     */
    fun showEmpty(hint: CharSequence? = null) {
        val layout = getStatusLayout() ?: return
        showLayout(layout, R.mipmap.empty_icon,
            hint ?: layout.context.getString(R.string.status_layout_no_data), null)
    }

    /**
     * 显示错误提示，没有给出提示文字时按网络是否连接给出默认提示
     */
    fun showError(onRetryListener: StatusLayout.OnRetryListener? = null, msg: String? = null) {
        val layout = getStatusLayout() ?: return
        // The default text is chosen at call time: the request-error text when a network is
        // connected, otherwise the network-error text; a given msg always wins.
        val hint = msg ?: layout.context.getString(
            if (NetworkUtils.isConnected()) R.string.status_layout_error_request
            else R.string.status_layout_error_network
        )
        showLayout(layout, R.mipmap.image_load_error_icon, hint, onRetryListener)
    }

    private fun showLayout(
        layout: StatusLayout, @DrawableRes iconId: Int, hint: CharSequence?,
        listener: StatusLayout.OnRetryListener?
    ) {
        layout.show()
        layout.setLoading(false)
        layout.setIcon(iconId)
        layout.setHint(hint)
        // A null listener, which showEmpty always passes, leaves the layout with no retry action.
        layout.setOnRetryListener(listener)
    }
}
