package com.example.administrator.yiqilianyogaapplication

import android.os.Looper
import backend.Backend
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for tests: one per test JVM on a free port of 127.0.0.1, with the app's
 * endpoint setting (yoga.api.base) pointing at it.
 */
object TestServer {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("yoga.api.base", it.url()) }
    }

    /** Runs the main looper until [done] holds: answers arrive on OkHttp's threads. */
    fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
