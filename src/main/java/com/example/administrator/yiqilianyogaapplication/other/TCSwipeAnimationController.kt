/*
 * Lets a finger drag a view sideways between its resting place and one screen width to the right,
 * then settles it with a 200 ms animation. Call setAnimationView first, then feed processEvent the
 * root layout's touch events. With no view it consumes nothing; with a view it consumes every
 * event.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.content.Context
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * 直播间左右滑动清屏：向右滑动超过屏宽的四分之一把控制层移出屏幕，向左滑回来。
 */
class TCSwipeAnimationController(context: Context) {

    private val screenWidth = context.resources.displayMetrics.widthPixels.toFloat()

    private var animationView: View? = null

    private var downX = 0f

    private var startTranslationX = 0f

    /**
     * 设置随手指移动的视图
     */
    fun setAnimationView(view: View) {
        animationView = view
    }

    /**
     * 处理根布局的触摸事件，返回 true 表示消费了事件
     */
    fun processEvent(event: MotionEvent): Boolean {
        val view = animationView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                startTranslationX = view.translationX
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves the view by how far the finger has gone since the drag began, clamped so
                // the view never goes left of 0 or past the screen width.
                view.translationX = (startTranslationX + event.rawX - downX).coerceIn(0f, screenWidth)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moved = view.translationX - startTranslationX
                // Example on a 1080-pixel screen, where a quarter is 270: a drag of 300 to the
                // right snaps to 1080, a drag of 300 to the left from 1080 snaps back to 0, and a
                // drag of 200 either way returns to where it started.
                val target = if (abs(moved) > screenWidth / 4) {
                    if (moved > 0) screenWidth else 0f
                } else {
                    startTranslationX
                }
                view.animate().translationX(target).setDuration(200).start()
            }
        }
        return true
    }
}
