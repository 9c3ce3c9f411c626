/*
 * Runs MainActivity's to-do tab under Robolectric and checks what it offers. One test taps a
 * reminder category and checks which activity that starts. The other gives the venue a holiday and
 * checks that the tab's calendar draws 放假. Both log in, open MainActivity and switch the bottom
 * navigation, then wait for the screen's answers with TestServer.await.
 */
package com.example.administrator.yiqilianyogaapplication.ui.backlog

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The to-do tab offers the reminder categories and opens the one tapped. A phone-sized screen:
 * on Robolectric's default 470dp one the calendar leaves the menu list no height.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class BacklogFragmentTest {
    @Test
    fun reminderCategoryOpensItsList() {
        TestSession.login()
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.mBottomNavigation).selectedItemId = R.id.todo_page
        val root = main.window.decorView
        // Waits until the category label has arrived from the answer.
        TestServer.await { root.find("课程取消提醒") != null }
        // Drains every activity start recorded so far, so nextStarted afterwards returns the one
        // caused by the tap.
        while (nextStartedOrNull() != null) Unit
        root.find("课程取消提醒")!!.row().performClick()
        assertEquals(CourseCancellationReminderActivity::class.java.name, nextStarted().component!!.className)
    }

    /** The week strip marks the venue's holiday (venue_getVenueHoliday) with 放假. */
    @Test
    fun venueHolidayIsMarked() {
        TestSession.login()
        // Venue 101's holiday row is set to run from today's midnight to tomorrow's, so today
        // falls inside it; !! fails the test if the row is absent.
        TestServer.backend.store().find("venue_holidays", "ven_id", "101")!!.apply {
            addProperty("holiday_stime", "${LocalDate.now()} 00:00:00")
            addProperty("holiday_etime", "${LocalDate.now().plusDays(1)} 00:00:00")
        }
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.mBottomNavigation).selectedItemId = R.id.todo_page
        TestServer.await { main.supportFragmentManager.fragments.any { it is BacklogFragment } }
        val calendar = main.supportFragmentManager.fragments.filterIsInstance<BacklogFragment>().single().binding.mCalendarView
        TestServer.await {
            // Draws the calendar into a fresh 720 × 400 bitmap on every poll, then scans the text
            // the shadow canvas recorded for 放假.
            val canvas = Canvas(Bitmap.createBitmap(720, 400, Bitmap.Config.ARGB_8888))
            calendar.draw(canvas)
            val drawn = org.robolectric.Shadows.shadowOf(canvas)
            (0 until drawn.textHistoryCount).any { drawn.getDrawnTextEvent(it).text == "放假" }
        }
    }

    /**
     * Returns null once no recorded start is left, which ends the draining loop above.
     */
    private fun nextStartedOrNull() =
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}
