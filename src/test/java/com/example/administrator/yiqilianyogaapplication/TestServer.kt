/*
 * Keeps one backend for the whole test JVM, started on first use. await moves the main looper
 * forward in 20 ms steps until a condition holds or the wall clock passes the timeout.
 */
package com.example.administrator.yiqilianyogaapplication

import android.os.Looper
import backend.Backend
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for tests: one per test JVM on a free port of 127.0.0.1, with the app's
 * endpoint setting (yoga.api.base) pointing at it.
 */
object TestServer {
    val backend: Backend by lazy {
        Backend.start(0).also { System.setProperty("yoga.api.base", it.url()) }
    }

    /**
     * Runs the main looper until [done] holds: answers arrive on OkHttp's threads. The looper's clock
     * moves on as the wall clock does, so what the app posts with a delay runs; the timeout leaves
     * room for a busy machine running the whole suite.
     */
    fun await(timeoutMs: Long = 60_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The condition is checked before the clock, so a condition that is already true
            // returns even with a timeout of zero.
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
