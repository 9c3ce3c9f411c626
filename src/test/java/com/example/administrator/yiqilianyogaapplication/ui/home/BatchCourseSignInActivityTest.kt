/*
 * Robolectric tests of batch sign-in. Bookings are added as store rows through AddedRows, which
 * removes them after each test, and the screen is opened after login. The main test repeats
 * choose, tick, save and confirm twice. Between steps it waits on what the screen and the store
 * show, because the list reloads after each sign-in.
 */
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
import com.google.common.util.concurrent.MoreExecutors
import okhttp3.Dispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.RxHttpPlugins

/** Batch sign-in of today's booked members, from the home menu "course_sign". */
@RunWith(RobolectricTestRunner::class)
class BatchCourseSignInActivityTest {
    /**
     * Tracks the rows added during a test so that cleanUp can remove them and the next test finds
     * the store as it was.
     */
    private val rows = AddedRows()

    @After
    fun cleanUp() = rows.removeAll()

    /** Today's class with [n] bookings (status 1) of member 1001 (李娜). */
    private fun bookings(n: Int) = Store.text(rows.todayClass("流瑜伽"), "id").let { classId ->
        List(n) {
            rows.add(
                "yk_bookings", "class_id" to classId, "ven_id" to "101",
                "user_id" to "1001", "card_id" to "601", "num" to "1", "status" to "1", "itime" to "2025-03-01 10:00:00"
            )
        }
    }

    /** Two bookings signed in one batch after the other in the same visit. */
    @Test
    fun selectedMembersAreSignedIn() {
        TestSession.login()
        val bookings = bookings(2)
        val screen = open(BatchCourseSignInActivity::class.java)
        val root = screen.window.decorView
        // signed is the number of bookings signed once this round ends. The header reads 未签到2人
        // before round 1 and 未签到1人 before round 2, from 3 - signed.
        for (signed in 1..2) {
            // the list as loaded after the last sign-in (its class counts the bookings still to sign in) brings 选择 back
            TestServer.await { root.find("未签到${3 - signed}人") != null && root.find("选择") != null }
            // A local function, so the row is looked up again on every call after the list
            // rebuilds. It returns the row that still shows 签到.
            fun unsigned() = root.find("签到")!!.row()
            tap(screen, "选择")
            // the check boxes appear once the list is laid out again; a row tapped before that is ignored
            TestServer.await { unsigned().findViewById<View>(R.id.mCbChoose).visibility == View.VISIBLE }
            tap(unsigned(), "选择会员") // the member's box: the row takes the tap and ticks it
            TestServer.await { unsigned().findViewById<CheckBox>(R.id.mCbChoose).isChecked }
            tap(screen, "保存")
            TestServer.await { root.find("确定要签到吗?") != null }
            tap(screen, "确定")
            // A signed booking's status becomes "11", and the count must reach this round's
            // number: 1, then 2.
            TestServer.await { bookings.count { Store.text(it, "status") == "11" } == signed }
        }
        // The class's sign_num in syllabus must count both sign-ins.
        assertEquals("2", Store.text(TestServer.backend.store().find("syllabus", "id", Store.text(bookings[0], "class_id")), "sign_num"))
    }

    /** The list shows its rows also when the answer is in before the load waits for it (a busy machine; here each call is answered in place). */
    @Test
    fun listAnsweredAtOnceIsShown() {
        TestSession.login()
        bookings(1)
        // Swaps RxHttp's OkHttp client for one whose dispatcher runs calls on a direct executor.
        // Each request then runs on the calling thread and is answered before the call returns.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder().dispatcher(Dispatcher(MoreExecutors.newDirectExecutorService())).build())
        val screen = open(BatchCourseSignInActivity::class.java)
        TestServer.await { screen.window.decorView.find("李娜") != null }
    }

    @Test
    fun savingWithoutSelectionIsRefused() {
        TestSession.login()
        bookings(1)
        val screen = open(BatchCourseSignInActivity::class.java)
        TestServer.await { screen.window.decorView.find("李娜") != null }
        tap(screen, "选择")
        // Nothing is ticked, so 保存 must be refused with 请选择会员.
        tap(screen, "保存")
        TestServer.await { lastToast() == "请选择会员" }
    }
}
