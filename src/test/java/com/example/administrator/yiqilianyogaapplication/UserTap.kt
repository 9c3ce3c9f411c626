/*
 * Acts as a finger does: a label is found as a shown TextView with exactly that text, scrolled
 * into view and checked for a visible, non-empty area. It is then sent a touch down and up at its
 * centre through its window's root view. switchBeside and tapSwitch reach a SwitchButton through
 * the label of its row, which is the parent of that text.
 */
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

/** Taps as a finger does: at the centre of the shown text, which must be on the screen with a size. */
object UserTap {
    fun tap(screen: Activity, label: String) = tap(screen.window.decorView, label)

    /**
     * The same for a text under [part]: a dialog's or popup's view, or the part of a screen that holds a text
     * shown more than once; the touch goes to the window [part] is in.
     */
    fun tap(part: View, label: String) {
        // Idling first lets pending layout and posted work finish, so the search sees the current
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        touch(find(part, label) ?: throw AssertionError("nothing shows \"$label\""), "\"$label\"")
    }

    /** A switch shows no word of its own: a user finds it by the text of its row. */
    fun switchBeside(screen: Activity, label: String): SwitchButton {
        shadowOf(Looper.getMainLooper()).idle()
        val text = find(screen.window.decorView, label) ?: throw AssertionError("nothing shows \"$label\"")
        val row = text.parent as ViewGroup
        // single throws unless the row holds exactly one SwitchButton among its direct children.
        return (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwitchButton>().single()
    }

    /** Taps the centre of the switch beside [label], which must be on the screen; returns the switch. */
    fun tapSwitch(screen: Activity, label: String): SwitchButton =
        switchBeside(screen, label).also { touch(it, "the switch of \"$label\"") }

    private fun touch(view: View, what: String) {
        val looper = shadowOf(Looper.getMainLooper())
        val root = view.rootView
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) // a scrolling page scrolls to it
        looper.idle()
        val r = Rect()
        // The visible rect is in window coordinates, the same ones the root view expects in a
        // touch event.
        assertTrue("$what is not on the screen", view.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0)
        val time = SystemClock.uptimeMillis()
        // Down and up carry the same time, so the touch lasts no time at all.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, r.exactCenterX(), r.exactCenterY(), 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs what the click posted before returning.
        looper.idle()
    }

    private fun find(view: View, label: String): View? = when {
        !view.isShown -> null
        // Matches the whole text exactly, unlike TestScreen.inView, and the first match in
        // depth-first order wins.
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}
