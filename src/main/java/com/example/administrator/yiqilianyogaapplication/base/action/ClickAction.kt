/*
 * Registers the implementer as the click listener of several views at once and skips null entries;
 * onClick does nothing unless it is overridden.
 */
package com.example.administrator.yiqilianyogaapplication.base.action

import android.view.View
import com.example.administrator.yiqilianyogaapplication.other.setDebouncedOnClickListener

/**
 *    desc   : 点击事件意图
 */
interface ClickAction : View.OnClickListener {

    fun setOnClickListener(vararg views: View?) {
        for (view in views) {
            view?.setOnClickListener(this)
        }
    }

    /**
     * 防抖点击：1000 毫秒内的重复点击不会再回调 onClick
     */
    fun setOnDebouncedClickListener(vararg views: View?) {
        // Unlike setOnClickListener, this goes through the debounce extension, so rapid repeat
        // taps reach onClick only once.
        for (view in views) {
            view?.setDebouncedOnClickListener(this)
        }
    }

    override fun onClick(view: View) {
        // 默认不处理
    }
}
