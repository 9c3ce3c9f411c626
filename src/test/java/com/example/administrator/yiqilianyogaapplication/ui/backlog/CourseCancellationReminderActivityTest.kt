/*
 * Seeds two of today's classes for the logged-in venue: one with status "4" and a coach name, one
 * with default fields. It then opens the cancellation reminder screen and checks that only the
 * first appears in its view tree; AddedRows records each seeded row so cleanUp removes them after
 * every test.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cancelled-class reminder lists the venue's stopped classes, not the running ones. */
@RunWith(RobolectricTestRunner::class)
class CourseCancellationReminderActivityTest {
    /**
     * Collects the rows this test adds so that cleanUp can remove exactly those rows and no
     * others.
     */
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    @Test
    fun listsStoppedClasses() {
        TestSession.login()
        rows.todayClass("停课流瑜伽", "status" to "4", "coach_name" to "王静")
        rows.todayClass("正常阴瑜伽")
        val root = open(CourseCancellationReminderActivity::class.java).window.decorView
        // Waiting for the stopped class first means the list has loaded, so the absence check
        // below cannot pass merely because the screen is still empty.
        TestServer.await { root.find("停课流瑜伽") != null }
        assertNull(root.find("正常阴瑜伽"))
    }
}
