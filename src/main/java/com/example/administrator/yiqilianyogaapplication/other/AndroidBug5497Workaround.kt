/*
 * Keeps a full-screen page's content above the soft keyboard. A global layout listener on the
 * first child of the content frame compares the bottom of the visible window frame with the height
 * it last applied. When the two differ, it sets that child's layout height to the new value and
 * asks for layout. assistActivity needs the content view to be set already, because the
 * constructor looks up that child.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * 全屏（沉浸式）页面弹出软键盘时 adjustResize 不起作用（Android issue 5497）：
 * 监听可见区域的变化，把内容布局的高度改成可见高度，让布局被输入法顶起。
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {

        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    private val childOfContent: View =
        (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)

    private val frameLayoutParams: FrameLayout.LayoutParams =
        childOfContent.layoutParams as FrameLayout.LayoutParams

    /**
     * Starts at 0, so the first layout pass with a nonzero visible bottom always applies a height.
     */
    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        // Only a change resizes the view. requestLayout causes another global layout pass, which
        // then finds the same height and stops.
        if (usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    /**
     * 窗口可见区域的底部位置（全屏时即可见高度）
     */
    private fun computeUsableHeight(): Int {
        val rect = Rect()
        childOfContent.getWindowVisibleDisplayFrame(rect)
        return rect.bottom
    }
}
