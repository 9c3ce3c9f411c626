/*
 * Walks the app's screens in Robolectric: each screen is built from an intent and given up to
 * three seconds to start another activity. Its visible texts are printed before the started intent
 * becomes the next screen. The walk ends when no activity is started, when a screen's class cannot
 * be loaded, or after ten screens.
 */
package com.example.administrator.yiqilianyogaapplication

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not one of the tests): with the backend stand-in running, App starts
 * and then the manifest's launcher activity, as the Android host does; each screen the app opens
 * after that is opened in turn, and what it shows is printed. A person's taps are not made up: the
 * walk stops where the app waits for one.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun start() {
        // Reading the lazy property starts the backend and sets yoga.api.base before the first
        // screen is built.
        TestServer.backend
        val app = RuntimeEnvironment.getApplication()
        println("== backend stand-in on ${TestServer.backend.url()}; application ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screens = 0
        while (intent != null && screens++ < 10) {
            // A class missing from the classpath gives null instead of an exception.
            val screen = runCatching { Class.forName(intent.component!!.className) }.getOrNull()
            if (screen == null) {
                println("== ${intent.component!!.className} is not in the build (README: files left out)")
                return
            }
            val activity = Robolectric.buildActivity(screen.asSubclass(Activity::class.java), intent).setup().get()
            var next: Intent? = null
            // A timeout is swallowed, so a screen that starts nothing leaves next null and ends
            // the loop. nextStartedActivity below also removes the intent, so it is not seen
            // twice.
            runCatching { TestServer.await(3_000) { shadowOf(app).peekNextStartedActivity() != null } }
            next = shadowOf(app).nextStartedActivity
            println("== screen ${activity.javaClass.simpleName}")
            printTexts(activity.window.decorView, "   ")
            intent = next
        }
    }

    private fun printTexts(view: View, indent: String) {
        // A hidden view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(indent + view.text.toString().replace("\n", " "))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
    }
}
