/*
 * Answers whether a user could read a text. inView searches the tree depth-first and accepts a
 * TextView whose text contains the string, that is shown along with its ancestors, and that has
 * part of itself inside the window. awaitInView repeats that check through TestServer.await.
 * nameOf finds a view's caption by its position rather than by an id.
 */
package com.example.administrator.yiqilianyogaapplication

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** What a user sees on a screen: the texts in view. */
object TestScreen {
    /** Whether a text containing [text] is in view under [root]: shown, with a part inside the window. */
    fun inView(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.contains(text) && root.isShown && root.getGlobalVisibleRect(Rect())
        is ViewGroup -> (0 until root.childCount).any { inView(root.getChildAt(it), text) }
        else -> false
    }

    fun inView(a: Activity, text: String) = inView(a.window.decorView, text)

    /** Waits for [text] in view (TestServer.await runs the main looper's clock, so pages and lists lay out). */
    fun awaitInView(root: View, text: String) = TestServer.await { inView(root, text) }

    fun awaitInView(a: Activity, text: String) = awaitInView(a.window.decorView, text)

    /** The word a user reads above or beside the view [id]: the text just before it in its column or row, once scrolled to. */
    fun nameOf(a: Activity, id: Int): String {
        val v = a.findViewById<View>(id)
        // The caption is the sibling just before the view; a first child, or a previous sibling
        // that is not a TextView, gives "".
        val caption = (v.parent as ViewGroup).let { it.getChildAt(it.indexOfChild(v) - 1) } as? TextView ?: return ""
        // Scrolls without animation, and idling the looper lets the scroll and layout finish
        // before visibility is checked.
        caption.requestRectangleOnScreen(Rect(0, 0, caption.width, caption.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        return if (caption.isShown && caption.getGlobalVisibleRect(Rect())) caption.text.toString() else ""
    }
}
