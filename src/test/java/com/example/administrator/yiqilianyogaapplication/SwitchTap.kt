package com.example.administrator.yiqilianyogaapplication

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** A switch shows no word of its own: a user finds it by the text of its row and taps it with a finger. */
object SwitchTap {
    /** The switch in the row that shows [label]. */
    fun beside(screen: Activity, label: String): SwitchButton {
        shadowOf(Looper.getMainLooper()).idle()
        val text = find(screen.window.decorView, label) ?: throw AssertionError("nothing shows \"$label\"")
        val row = text.parent as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwitchButton>().single()
    }

    /** Taps the centre of the switch beside [label], which must be on the screen; returns the switch. */
    fun tap(screen: Activity, label: String): SwitchButton {
        val looper = shadowOf(Looper.getMainLooper())
        val switch = beside(screen, label)
        switch.requestRectangleOnScreen(Rect(0, 0, switch.width, switch.height), true)
        looper.idle()
        val r = Rect()
        assertTrue("the switch of \"$label\" is not on the screen", switch.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, r.exactCenterX(), r.exactCenterY(), 0)
            screen.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        looper.idle()
        return switch
    }

    private fun find(view: View, label: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}
