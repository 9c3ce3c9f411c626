/*
 * Shared helpers for the UI tests: opening activities through Robolectric, catching the intents
 * and toasts the app produces, finding views by the text they show, and seeding store rows.
 * Several helpers poll with TestServer.await so that work the app hands to the backend can finish
 * before a check. AddedRows keeps every row it inserts so that a test's @After can remove them
 * again.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.ui.collection.CollectionFragment
import com.google.gson.JsonObject
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The text of the newest toast (Toaster gives its toasts their own view). */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.let { v ->
    (v as? TextView ?: v.findViewById<TextView>(android.R.id.message))?.text?.toString()
}

/** Starts the activity with the intent its caller builds, up to resumed. */
fun <A : Activity> open(type: Class<A>, intent: Intent = Intent()): A =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

/** The class name of the next activity the app started, waiting for it. */
fun nextStarted(): Intent {
    // Robolectric's shadow application keeps started activities in a queue, and each
    // nextStartedActivity call takes one off it.
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var next: Intent? = null
    // The also keeps the intent from inside the poll, since reading the queue a second time would
    // take the following entry.
    TestServer.await { app.nextStartedActivity?.also { next = it } != null }
    // The !! relies on await returning only after the poll has seen an intent.
    return next!!
}

/** On the shown 工作台: once its menus have come, a finger swipes them up to the staff section and taps [tile]; the intent it started. */
fun MainActivity.tapStaffSectionTile(tile: String): Intent {
    // Finds the workbench by fragment type among those MainActivity holds.
    val workbench = supportFragmentManager.fragments.first { it is CollectionFragment }.requireView()
    // The menus count as loaded once this first section title shows.
    TestServer.await { workbench.find("会员卡管理") != null }
    // Scrolls 600 pixels so that the staff section's rows are bound; find only sees rows the
    // RecyclerView currently holds as children.
    workbench.findViewById<RecyclerView>(R.id.mRcCollection).scrollBy(0, 600)
    TestServer.await { workbench.find(tile) != null }
    UserTap.tap(workbench, tile)
    return nextStarted()
}

/** Whether a visible TextView under the view shows exactly this text. */
fun View.shows(text: String): Boolean = when {
    // An invisible or gone view hides its whole subtree, so the search stops here.
    visibility != View.VISIBLE -> false
    this is TextView -> this.text.toString() == text
    this is android.view.ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
    else -> false
}

/** The view (not gone) under this one that shows exactly this text. */
fun View.find(text: String): View? = when {
    // Only GONE is skipped, unlike shows, so a view under an INVISIBLE parent can still be found.
    visibility == View.GONE -> null
    this is TextView && this.text.toString() == text -> this
    // Depth-first in child order: the first match wins when the same text appears twice.
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
    else -> null
}

/** Rows a test puts into the stand-in's store (its setup); removeAll() takes them out again. */
class AddedRows {
    /**
     * Table name and inserted object, kept in insertion order.
     */
    private val rows = mutableListOf<Pair<String, JsonObject>>()

    /**
     * Each pair becomes a string property. The object insert returns is what gets remembered.
     */
    fun add(table: String, vararg fields: Pair<String, String>): JsonObject =
        TestServer.backend.store().insert(table, "id", JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) } })
            .also { rows += table to it }

    /** A class of venue 101 late today, taught by admin 1. */
    fun todayClass(name: String, vararg more: Pair<String, String>) = add(
        "syllabus", "venue_id" to "101", "sdate" to LocalDate.now().toString(), "stime" to "23:00", "etime" to "23:50",
        "course_name" to name, "coach_id" to "1", "tuan_type" to "1", "status" to "1", "user_num" to "1",
        "sign_num" to "0", "roomname" to "一号教室", "hard" to "3", *more
    )

    /**
     * Removes each remembered object from its table; rows the app itself added stay.
     */
    fun removeAll() = rows.forEach { (table, row) -> TestServer.backend.store().table(table).remove(row) }
}

/** The list row (the RecyclerView's child) this view is in. */
fun View.row(): View = if (parent is androidx.recyclerview.widget.RecyclerView) this else (parent as View).row()
