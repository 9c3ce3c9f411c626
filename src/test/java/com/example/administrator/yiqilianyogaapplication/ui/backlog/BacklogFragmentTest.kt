package com.example.administrator.yiqilianyogaapplication.ui.backlog

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J014: the to-do tab offers the reminder categories and opens the one tapped. A phone-sized screen:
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
        TestServer.await { root.find("课程取消提醒") != null }
        while (nextStartedOrNull() != null) Unit
        root.find("课程取消提醒")!!.row().performClick()
        assertEquals(CourseCancellationReminderActivity::class.java.name, nextStarted().component!!.className)
    }

    private fun nextStartedOrNull() =
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
}
