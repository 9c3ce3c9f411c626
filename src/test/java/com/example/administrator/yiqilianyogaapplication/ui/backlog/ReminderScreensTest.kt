package com.example.administrator.yiqilianyogaapplication.ui.backlog

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The backlog reminders follow the venue's reminder settings (expire in 7 days, birthdays in 3). */
@RunWith(RobolectricTestRunner::class)
class ReminderScreensTest {
    private val rows = AddedRows()
    private val today = LocalDate.now()

    @After
    fun cleanUp() = rows.removeAll()

    /** Cards expiring within the setting's 7 days are listed, later ones are not. */
    @Test
    fun expiringCards() {
        TestSession.login()
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1001", "card_name" to "将到期月卡", "valid_till" to today.plusDays(3).toString())
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1001", "card_name" to "远期年卡", "valid_till" to today.plusDays(30).toString())
        val root = open(MemberCardExpirationReminderActivity::class.java).window.decorView
        TestServer.await { root.find("将到期月卡") != null }
        assertNull(root.find("远期年卡"))
    }

    /** A member whose birthday is within the next 3 days is listed. */
    @Test
    fun comingBirthdays() {
        TestSession.login()
        rows.add("members", "ven_id" to "101", "realname" to "生日会员", "birthday" to today.plusDays(2).withYear(1990).toString())
        rows.add("members", "ven_id" to "101", "realname" to "下月会员", "birthday" to today.plusDays(40).withYear(1990).toString())
        val root = open(MemberBirthdayReminderActivity::class.java).window.decorView
        TestServer.await { root.find("生日会员") != null }
        assertNull(root.find("下月会员"))
    }

    /** After the shown reminders are gone, a pull-to-refresh clears the old rows and shows the empty view. */
    @Test
    fun refreshWithNoRemindersLeftShowsTheEmptyView() {
        TestSession.login()
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1001", "card_name" to "将到期月卡", "valid_till" to today.plusDays(3).toString())
        refreshAfterRowsGone(MemberCardExpirationReminderActivity::class.java, "将到期月卡", "调整")

        rows.add("leaves", "ven_id" to "101", "user_id" to "1001", "card_id" to "601", "sdate" to today.toString(), "edate" to today.plusDays(1).toString(), "status" to "1")
        refreshAfterRowsGone(LeaveExpireRemindActivity::class.java, "瑜伽次卡", "调整")

        rows.add("yk_bookings", "ven_id" to "101", "user_id" to "1001", "course_id" to "1", "coach_id" to "1", "status" to "2", "sdate" to today.toString(), "stime" to "10:00")
        refreshAfterRowsGone(PrivateCancelAppointmentRemindActivity::class.java, "会员名称：李娜", "暂无数据")

        rows.add("yk_bookings", "ven_id" to "101", "user_id" to "1001", "course_id" to "1", "coach_id" to "1", "status" to "1", "sdate" to today.plusDays(1).toString(), "stime" to "10:00")
        refreshAfterRowsGone(PrivateAppointmentRemindActivity::class.java, "会员名称：李娜", "暂无数据")

        rows.add("members", "ven_id" to "101", "realname" to "生日会员", "birthday" to today.plusDays(2).withYear(1990).toString())
        refreshAfterRowsGone(MemberBirthdayReminderActivity::class.java, "生日会员", "调整")
    }

    /** A pull-to-refresh of the return-visit reminders shows the due visit once, not appended again. */
    @Test
    fun refreshShowsEachReturnVisitOnce() {
        TestSession.login()
        val screen = open(ReturnVisitReminderActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRvReturnVisitReminder)
        TestServer.await { list.find("2025-03-10") != null }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.mRefresh)
        refresh.autoRefresh()
        // The refreshed page is in once a second copy would show; give it a few seconds.
        runCatching { TestServer.await(3_000) { (0 until list.childCount).count { list.getChildAt(it).find("2025-03-10") != null } > 1 } }
        assertEquals(1, (0 until list.childCount).count { list.getChildAt(it).find("2025-03-10") != null })
    }

    /** Opens the screen, waits for [row], takes the added rows out of the store and pulls to refresh. */
    private fun refreshAfterRowsGone(type: Class<out Activity>, row: String, empty: String) {
        val screen = open(type)
        val root = screen.window.decorView
        TestServer.await { root.find(row) != null }
        rows.removeAll()
        screen.findViewById<SmartRefreshLayout>(R.id.mRefresh).autoRefresh()
        TestServer.await { root.find(row) == null }
        assertNotNull(root.find(empty))
    }
}
