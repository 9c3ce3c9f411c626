/*
 * One test adds two of today's classes, one at the logged-in venue and one with venue_id 102. It
 * opens the coaches' schedule and checks that only the first is listed; AddedRows removes both
 * afterwards.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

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

/** The coaches' schedule of today lists the venue's classes of the day, not other venues'. */
@RunWith(RobolectricTestRunner::class)
class CoachScheduleActivityTest {
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    @Test
    fun listsTodaysClassesOfTheVenue() {
        TestSession.login()
        rows.todayClass("阴瑜伽")
        rows.todayClass("空中瑜伽", "venue_id" to "102")
        val root = open(CoachScheduleActivity::class.java).window.decorView
        TestServer.await { root.find("阴瑜伽") != null }
        // This is checked after 阴瑜伽 appears, so the list has loaded before the absence of 空中瑜伽 is
        // asserted.
        assertNull(root.find("空中瑜伽"))
    }
}
