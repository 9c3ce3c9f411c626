package com.example.administrator.yiqilianyogaapplication.ui.home

import android.view.View
import android.widget.CheckBox
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.home.batchsignin.BatchCourseSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.ui.main.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J011: batch sign-in of today's booked members, from the home menu "course_sign". */
@RunWith(RobolectricTestRunner::class)
class BatchCourseSignInActivityTest {
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    /** Today's class with one booking (status 1) of member 1001 (李娜). */
    private fun booking() = rows.add(
        "yk_bookings", "class_id" to Store.text(rows.todayClass("流瑜伽"), "id"), "ven_id" to "101",
        "user_id" to "1001", "card_id" to "601", "num" to "1", "status" to "1", "itime" to "2025-03-01 10:00:00"
    )

    /** Two bookings signed in one batch after the other in the same visit. */
    @Test
    fun selectedMembersAreSignedIn() {
        TestSession.login()
        val bookings = listOf(booking(), booking())
        val screen = open(BatchCourseSignInActivity::class.java)
        val root = screen.window.decorView
        for (signed in 1..2) {
            // the reloaded list (the first booking 已签到) brings 选择 back; the row to pick is one still to sign in (签到)
            TestServer.await { root.find("签到") != null && root.find("选择") != null && (signed == 1 || root.find("已签到") != null) }
            fun unsigned() = root.find("签到")!!.row()
            // a list load still on its way replaces the rows and brings 选择 back: a user picks again until the box is ticked
            TestServer.await {
                if (root.find("选择") != null) tap(screen, "选择")
                val box = unsigned().findViewById<CheckBox>(R.id.mCbChoose)
                if (box.visibility == View.VISIBLE && !box.isChecked) tap(unsigned(), "选择会员") // the row takes the tap and ticks it
                unsigned().findViewById<CheckBox>(R.id.mCbChoose).isChecked
            }
            tap(screen, "保存")
            TestServer.await { root.find("确定要签到吗?") != null }
            tap(screen, "确定")
            TestServer.await { bookings.count { Store.text(it, "status") == "11" } == signed }
        }
        assertEquals("1", Store.text(TestServer.backend.store().find("syllabus", "id", Store.text(bookings[0], "class_id")), "sign_num"))
    }

    @Test
    fun savingWithoutSelectionIsRefused() {
        TestSession.login()
        booking()
        val screen = open(BatchCourseSignInActivity::class.java)
        TestServer.await { screen.window.decorView.find("李娜") != null }
        tap(screen, "选择")
        tap(screen, "保存")
        TestServer.await { lastToast() == "请选择会员" }
    }
}
