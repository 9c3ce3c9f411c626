/*
 * Marketing tests reach every screen through open, which logs in first. They then read the
 * window's texts or the latest toast, and read store rows filtered to one venue.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.google.gson.JsonObject
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Shared steps of the marketing tests: log in, open a screen, read what it shows, read the store. */
object MarketingKit {
    fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent? = null): T {
        TestSession.login()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Every text shown under [root], dialogs and popups of the window included when root is the decor. */
    fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Substring match over the whole window, unlike View.shows, and with no visibility check.
     */
    fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }

    fun awaitText(a: Activity, text: String) = TestServer.await { shows(a, text) }

    /**
     * Reads the toast's own TextView or its android message view, and returns an empty string when
     * no toast has shown.
     */
    fun toast(): String = ShadowToast.getLatestToast()?.view
        ?.let { (it as? TextView ?: it.findViewById(android.R.id.message)).text.toString() } ?: ""

    /**
     * Keeps only rows whose ven_id equals venId; rows without a ven_id are dropped.
     */
    fun rows(table: String, venId: String = "101"): List<JsonObject> =
        TestServer.backend.store().table(table).filter { it.get("ven_id")?.asString == venId }
}
