/*
 * Helpers for Robolectric screen tests. `open` logs in first when asked, then builds an activity
 * and runs it through `setup()`. Screen reading walks the view tree: `texts` collects every
 * `TextView` string, `awaitText` polls those strings while advancing the main looper, and
 * `rowButton` climbs from a matching text to the row that holds a given button. The last helpers
 * read the newest toast, the next started intent, and rows of the test backend's store, either as
 * JSON or as a bean parsed by Gson.
 */
package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the video and live tests: log in, open a screen, read it, read the store. */
object VideoKit {
    /**
     * Login runs before the activity is built, so the screen's `onCreate` already sees the
     * session. `setup()` drives the activity through create, start and resume before it is
     * returned.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null, login: Boolean = true): T {
        if (login) TestSession.login()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Depth-first, in child order. An `EditText` is a `TextView`, so typed text counts too. Views
     * that are neither a `TextView` nor a group add nothing.
     */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Waits for [text] on screen, letting the main looper's clock run so lists lay out. */
    fun awaitText(a: Activity, text: String) = TestServer.await {
        // Each poll moves the main clock on by 50ms so that posted layout and adapter work can run
        // before the text is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        texts(a.window.decorView).any { it.contains(text) }
    }

    /** The first view under [root] showing [text], then up to the ancestor holding [id]. */
    fun rowButton(root: View, text: String, id: Int): View {
        var v: View? = find(root) { it is TextView && it.text.toString().contains(text) }
        // Climbs parent by parent until an ancestor holds a view with `id`. If no text matches, or
        // no ancestor has `id`, `v` ends as null and the `!!` below throws.
        while (v != null && v.findViewById<View>(id) == null) v = v.parent as? View
        return v!!.findViewById(id)
    }

    /**
     * Pre-order search: the root is tested before its children, and the first hit in child order
     * wins.
     */
    private fun find(root: View, hit: (View) -> Boolean): View? = if (hit(root)) root
    else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), hit) } }

    /**
     * Gives an empty string when no toast has been shown. The toast's view is read directly when
     * it is a `TextView`, otherwise through its standard message child.
     */
    fun toast(): String = ShadowToast.getLatestToast()?.view
        ?.let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() } ?: ""

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * Looks the row up by its `id` column in the named table.
     */
    fun row(table: String, id: String): JsonObject = TestServer.backend.store().find(table, "id", id)

    fun <T> bean(table: String, id: String, cls: Class<T>): T = GsonUtils.fromJson(row(table, id).toString(), cls)
}
