/*
 * Extension helpers shared by the member tests read the texts a screen shows, tap a shown text,
 * read the last toast and query the backend's store by one field.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.TestServer
import org.robolectric.shadows.ShadowToast

/** The texts a screen shows (its window, popups and dialogs laid over it included). */
fun Activity.shownTexts(): List<String> {
    // An always-true wait still passes through TestServer.await, so its pending work is done
    // before the view tree is read.
    TestServer.await { true }
    val texts = mutableListOf<String>()
    fun walk(v: View) {
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (v.visibility != View.VISIBLE) return
        if (v is TextView) texts += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(window.decorView)
    return texts
}

/**
 * A substring match, so a label and its value in one text still match a shorter query.
 */
fun Activity.shows(text: String) = shownTexts().any { it.contains(text) }

/** Taps the shown row or button that holds exactly this text. */
fun Activity.tap(text: String) {
    TestServer.await { true }
    fun find(v: View): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    // The search is depth first from the decor view and returns the first exact match. With no
    // match the test fails with the text named.
    var v: View? = find(window.decorView) ?: error("no \"$text\" shown")
    // The matched text is often not clickable itself, so the click goes to its nearest clickable
    // ancestor. If none is clickable, v ends null and the !! fails.
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    TestServer.await { true }
}

/** The text of the toast shown last (Toaster shows its text in a custom view). */
fun lastToast(): String {
    // Returns an empty string when no toast was shown or no text is found in its view.
    val view = ShadowToast.getLatestToast()?.view ?: return ""
    return ((view as? TextView) ?: view.findViewById(android.R.id.message))?.text?.toString() ?: ""
}

/** The rows of a table in the stand-in's store whose field equals value. */
fun rows(table: String, field: String, value: String) = TestServer.backend.store().where(table, field, value)
