/*
 * A ViewPager that ignores every touch, so pages change only from code such as setCurrentItem.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *    desc   : 不能手指滑动切换页面的 ViewPager，只能用 setCurrentItem 切换
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false declines each touch, so a swipe never turns the page.
        return false
    }

    /**
     * Never intercepting leaves touches with the child pages.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
