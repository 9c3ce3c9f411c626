/*
 * Holds the helpers the venue-setting tests share: opening an activity, polling the main looper
 * until a condition holds, reading and typing view text, clicking with a pause that clears the
 * app's click debounce, laying out list rows so they can be found, and reading the last toast and
 * rows of the backend's store. Its only state is the wall-clock time of the last click. Every
 * click reads and updates that time, so clicks stay spaced across steps and across tests.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared steps of the venue-setting tests: open a screen, read and fill its views, read the store. */
object Kit {
    /**
     * A getter, so each use reaches the current backend's store rather than one captured when
     * `Kit` was first loaded.
     */
    val store get() = TestServer.backend.store()

    /** The venue's row of a settings table of the stand-in (made when a screen first reads it). */
    fun row(table: String, venId: String = "101"): JsonObject = store.find(table, "ven_id", venId)

    /**
     * Reified so the activity class is known at run time; `setup()` carries the activity through
     * create, start and resume before it is returned.
     */
    inline fun <reified T : Activity> open(intent: Intent? = null): T =
        Robolectric.buildActivity(T::class.java, intent).setup().get()

    /** Runs the main looper until [done] (a row not made yet is not done); on timeout says which toast was shown last. */
    fun await(done: () -> Boolean) = runCatching { TestServer.await { runCatching(done).getOrDefault(false) } }
        .getOrElse { throw AssertionError("timed out; last toast: " + toast()) }

    fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

    fun type(a: Activity, id: Int, value: String) = a.findViewById<EditText>(id).setText(value)

    /**
     * It starts at 0, so the first click of a run proceeds without waiting.
     */
    private var lastClick = 0L

    /** Clicks a view once the app's 1 s click debounce (on the wall clock) has passed. */
    fun click(a: Activity, id: Int) = click(a.findViewById(id))

    fun click(view: View) {
        // 1100 ms leaves a 100 ms margin over the 1 s debounce.
        while (System.currentTimeMillis() < lastClick + 1100) Thread.yield() // sleep() would only move the test clock
        // Idling the main looper first runs the work earlier steps queued, so the click sees the
        // screen in its settled state.
        shadowOf(Looper.getMainLooper()).idle()
        lastClick = System.currentTimeMillis()
        view.performClick()
    }

    /** The row at [position] of a list, laid out. */
    fun rowView(list: RecyclerView, position: Int): View {
        // Zero measure specs, then a fixed 1080×5000 layout, give view holders to rows that fit
        // that height; a row below it has none, and the `!!` throws.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Clicks the view [id] in the row at [position] of a list (the row itself when id is 0). */
    fun clickRow(list: RecyclerView, position: Int, id: Int = 0) =
        click(rowView(list, position).let { if (id == 0) it else it.findViewById(id) })

    /** The text of the toast last shown (Toaster shows it in its own view). */
    fun toast(): String = ShadowToast.getLatestToast()?.view?.let {
        (it as? TextView ?: it.findViewById<TextView>(android.R.id.message)).text.toString()
    } ?: ""
}
