/*
 * Shared Robolectric helpers: opening a screen through its own start call, polling for text
 * anywhere in an activity's view tree, and reading the last toast. awaitText combines hasText with
 * TestServer.await, so a test only names the text it expects and waits until that text is bound.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.TestServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Helpers shared by the course, timetable, room and coach-fee tests. */
object CourseTestKit {
    /** Starts [cls] through the app's own start call (made from a plain host activity) and its Intent. */
    fun <T : Activity> open(cls: Class<T>, start: (Context) -> Unit): T {
        // A plain Activity hosts the start call, so the Intent it fires can be taken from the
        // host's shadow and cls built from it. If start fires nothing, nextStartedActivity is
        // null.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Waits until some TextView under the activity shows [text]. */
    fun Activity.awaitText(text: String) = TestServer.await { window.decorView.hasText(text) }

    /**
     * The match is a substring check made depth first, so awaitText("130") also passes on text
     * such as "1300".
     */
    fun View.hasText(text: String): Boolean = when (this) {
        is TextView -> this.text.toString().contains(text)
        is ViewGroup -> (0 until childCount).any { getChildAt(it).hasText(text) }
        else -> false
    }

    /** The text of the last toast (the Toaster stand-in shows it in a custom view). */
    fun toastText(): String? = ShadowToast.getLatestToast()?.view?.let {
        (it as? TextView ?: it.findViewById(android.R.id.message))?.text?.toString()
    }

    /** Today as the stand-in stores session days. */
    fun today(): String = java.time.LocalDate.now().toString()
}
