package com.example.administrator.yiqilianyogaapplication

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What a user sees and taps on a screen: the tabs of its tab strip and the texts in view. */
object TestScreen {
    /** Taps the tab labelled [label] of the screen's tab strip (mTab); it must be in view with a size. */
    fun tapTab(a: Activity, label: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val strip = a.findViewById<ViewGroup>(R.id.mTab)
        val tab = (0 until strip.childCount).map { strip.getChildAt(it) }.single { (it as? TextView)?.text?.toString() == label }
        check(tab.isShown && tab.getGlobalVisibleRect(Rect())) { "tab $label is not in view" }
        tab.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Whether a text containing [text] is in view under [root]: shown, with a part inside the window. */
    fun inView(root: View, text: String): Boolean = when (root) {
        is TextView -> root.text.contains(text) && root.isShown && root.getGlobalVisibleRect(Rect())
        is ViewGroup -> (0 until root.childCount).any { inView(root.getChildAt(it), text) }
        else -> false
    }

    fun inView(a: Activity, text: String) = inView(a.window.decorView, text)

    /** Waits for [text] in view, letting the main looper's clock run so pages and lists lay out. */
    fun awaitInView(root: View, text: String) = TestServer.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        inView(root, text)
    }

    fun awaitInView(a: Activity, text: String) = awaitInView(a.window.decorView, text)
}
