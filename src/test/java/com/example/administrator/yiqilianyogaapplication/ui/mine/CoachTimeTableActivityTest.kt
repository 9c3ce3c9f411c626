/*
 * Checks that the coach timetable opened with the logged-in admin's id lists only that coach's
 * classes. It adds two classes for today, one with a different coach id, opens the screen with the
 * userId extra, and waits for the first to show before asserting the second is absent.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.content.Intent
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

/** "my timetable" (MineFragment passes the admin id) shows only the coach's own classes. */
@RunWith(RobolectricTestRunner::class)
class CoachTimeTableActivityTest {
    /**
     * Keeps track of the rows the test adds so cleanUp can delete them and later tests see the
     * seeded data unchanged.
     */
    private val rows = AddedRows()

    /**
     * Runs after every test, including failing ones, so added classes never leak into other tests.
     */
    @After
    fun cleanUp() = rows.removeAll()

    @Test
    fun showsOnlyTheCoachsClasses() {
        val me = TestSession.login()
        // Without an explicit coach the added class belongs to the logged-in coach; the second
        // class names coach 99, which must be filtered out.
        rows.todayClass("普拉提")
        rows.todayClass("拉伸课", "coach_id" to "99")
        val root = open(CoachTimeTableActivity::class.java, Intent().putExtra("userId", me.uID)).window.decorView
        TestServer.await { root.find("普拉提") != null }
        // The absence check is valid only after the wait above, since the list would be empty
        // before it loads.
        assertNull(root.find("拉伸课"))
    }
}
