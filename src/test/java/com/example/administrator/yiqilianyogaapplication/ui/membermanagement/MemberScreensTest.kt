/*
 * Robolectric tests for the member screens: the list and its filter, search, adding a member or a
 * visitor, details, return visits and points. Each test opens a screen with setup(), so it is
 * created, started and resumed, then acts through taps and typed text. It waits with
 * TestServer.await for backend answers before checking shown texts or stored rows. The filter
 * tests pass the filter screen's own result code and intent back to the list, so the list applies
 * exactly what the filter produced.
 */
package com.example.administrator.yiqilianyogaapplication.ui.membermanagement

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberScreensTest {

    @Before
    fun login() {
        TestSession.login()
    }

    /**
     * inline with a reified type lets A::class be read at run time. Extras are string pairs only,
     * put on the intent in the order given.
     */
    private inline fun <reified A : android.app.Activity> open(vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * setText replaces the whole field at once; it does not type key by key.
     */
    private fun android.app.Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun android.app.Activity.click(id: Int) = findViewById<android.view.View>(id).performClick()

    @Test
    fun memberListShowsTheVenuesMembersAndSearchNarrowsIt() {
        val list = open<MembershipListActivity>()
        // The member list loads from the backend, so the test waits for a known member before
        // checking the rest.
        TestServer.await { list.shows("张伟") }
        assertTrue(list.shows("李娜"))
        assertFalse(list.shows("陈晓雨")) // a member of the other venue
        // 筛选 names each option list, so its three 自定义 are told apart, and shows every source whole
        tap(list, "筛选")
        // The filter is built from the intent the list started for a result, as the system would
        // launch it.
        val filter = Robolectric.buildActivity(MembershipFiltrationActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        // The source options come from the backend; the wait ensures they are listed before
        // anything is measured.
        TestServer.await { filter.shows("大众点评") }
        assertEquals(listOf("会员生日", "入会时间", "积分", "会籍顾问", "来源"),
            listOf(R.id.mRvBirthday, R.id.mRvJoinTime, R.id.mRvIntegral, R.id.mRvMembershipCounselor, R.id.mRvSource).map { nameOf(filter, it) })
        // Asks every scrolling parent to bring the option fully on screen. The looper idle lets
        // that scroll and the layout run before the check.
        val source = filter.window.decorView.find("大众点评")!!
        source.requestRectangleOnScreen(Rect(0, 0, source.width, source.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // Fully shown only if the visible part on screen is as tall and as wide as the view
        // itself; a clipped row fails.
        assertTrue(Rect().let { source.getGlobalVisibleRect(it) && it.height() == source.height && it.width() == source.width })
        val search = open<SearchMemberActivity>()
        search.type(R.id.mEtSearch, "张")
        search.click(R.id.mBtnSearch)
        TestServer.await { search.shows("张伟") }
        assertFalse(search.shows("李娜"))
    }

    @Test
    fun resetThenSaveListsEveryMemberAgain() {
        val list = open<MembershipListActivity>()
        TestServer.await { list.shows("张伟") }
        // Opens the filter from the list's request and waits until both the sources and the
        // counselors are listed, so the taps find their rows. It taps in order, then returns the
        // filter's result to the list.
        fun filter(vararg taps: String) {
            tap(list, "筛选")
            val asked = shadowOf(list).nextStartedActivityForResult
            val filter = Robolectric.buildActivity(MembershipFiltrationActivity::class.java, asked.intent).setup().get()
            TestServer.await { filter.shows("大众点评") && filter.shows("王静") }
            taps.forEach { tap(filter, it) }
            shadowOf(list).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        }
        filter("王静", "大众点评", "保存") // no member of the venue has this counselor and source
        TestServer.await { !list.shows("张伟") }
        // 重置 clears every choice, so saving returns an unfiltered list.
        filter("重置", "保存")
        TestServer.await { list.shows("张伟") && list.shows("李娜") }
    }

    @Test
    fun integralRangePastIntIsRefusedWithAMessage() {
        val filter = open<MembershipFiltrationActivity>()
        // Tapping inside mRvIntegral picks that list's 自定义 out of the three with the same text.
        tap(filter.findViewById(R.id.mRvIntegral), "自定义")
        filter.type(R.id.mEtIntegralStart, "0")
        // 3000000000 is above Int.MAX_VALUE (2147483647). The screen must refuse it with a toast
        // and stay open.
        filter.type(R.id.mEtIntegralEnd, "3000000000")
        tap(filter, "保存")
        assertEquals("请输入积分数量", lastToast())
        assertFalse(filter.isFinishing)
    }

    @Test
    fun addedMemberIsStoredAndOpensItsDetails() {
        val add = open<AddMembershipActivity>()
        tap(add, "保存")
        assertEquals("请填写会员姓名", lastToast())
        add.type(R.id.mEtName, "王芳")
        add.type(R.id.mEtPhone, "13911112222")
        tap(add, "保存")
        // The phone column is named moblie in the stored rows.
        TestServer.await { rows("members", "moblie", "13911112222").isNotEmpty() }
        val id = rows("members", "moblie", "13911112222").single().get("id").asString
        // the row is stored before the answer reaches the screen: wait for the details to open
        var next: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue when read, so the first
        // non-null one is kept in next for the checks below.
        TestServer.await { shadowOf(add).nextStartedActivity?.also { next = it } != null }
        assertEquals(MembershipDetailsActivity::class.java.name, next!!.component!!.className)
        assertEquals(id, next!!.getStringExtra("userId"))
    }

    @Test
    fun memberDetailsShowInfoAndReturnVisits() {
        val details = open<MembershipDetailsActivity>("userId" to "1001")
        TestServer.await { details.shows("13900000001") }
        assertTrue(details.shows("李娜"))
        assertTrue(details.shows("电话回访，下周来上课"))
        // The header is tapped through UserTap; the 线上课程 tap below uses the Activity.tap extension
        // instead.
        UserTap.tap(details, "李娜") // the member's header opens the member's editor
        assertEquals(AddMembershipActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // 线上课程: the card-paid orders show their card's number
        details.tap("线上课程")
        val online = Robolectric.buildActivity(OnlineCourseActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        TestServer.await { online.shows("C0001") }
        assertTrue(online.shows("周末直播：流瑜伽"))
    }

    @Test
    fun addedVisitorIsListedAsAVisitor() {
        val add = open<AddVisitorActivity>()
        add.type(R.id.mEtName, "孙丽")
        add.type(R.id.mEtPhone, "13911113333")
        add.click(R.id.mBtnSave)
        TestServer.await { rows("members", "moblie", "13911113333").isNotEmpty() }
        val list = open<VisitorListActivity>()
        TestServer.await { list.shows("孙丽") }
        assertFalse(list.shows("张伟"))
    }

    @Test
    fun returnVisitNeedsContentAndIsRecorded() {
        val visit = open<AddReturnVisitActivity>("userId" to "1002")
        TestServer.await { visit.shows("张伟") }
        tap(visit, "保存")
        assertEquals("请输入回访内容", lastToast())
        visit.type(R.id.mEtReturnVisitContent, "约了周六体验课")
        tap(visit, "保存")
        TestServer.await { rows("visit_logs", "user_id", "1002").isNotEmpty() }
        assertEquals("约了周六体验课", rows("visit_logs", "user_id", "1002").single().get("note").asString)
    }

    @Test
    fun returnVisitWithItsReminderTurnedOffKeepsNoReminderTime() {
        val visit = open<AddReturnVisitActivity>("userId" to "1002")
        TestServer.await { visit.shows("张伟") }
        visit.type(R.id.mEtReturnVisitContent, "约了周六体验课")
        // The reminder is switched on and a time confirmed, then switched off. The saved visit
        // must then store an empty visittime, not the chosen time.
        UserTap.tapSwitch(visit, "回访提醒")
        tap(visit, "提醒时间")
        CardKit.confirm()
        UserTap.tapSwitch(visit, "回访提醒")
        CardKit.tapWord(visit, "保存")
        TestServer.await { rows("visit_logs", "user_id", "1002").isNotEmpty() }
        assertEquals("", rows("visit_logs", "user_id", "1002").single().get("visittime").asString)
    }

    @Test
    fun pointsAddedAreTotalledAndListed() {
        val editor = open<CumulativeIntegralEditorActivity>("userId" to "1002")
        UserTap.tap(editor, "赠送积分")
        editor.type(R.id.mEtGift, "20")
        editor.click(R.id.mBtnSave)
        assertEquals("请填写备注", lastToast())
        editor.type(R.id.mEtNote, "生日赠送")
        editor.click(R.id.mBtnSave)
        TestServer.await { rows("credit_logs", "user_id", "1002").isNotEmpty() }
        // The total equals the gift alone, which holds only while member 1002 starts with no
        // credit.
        assertEquals("20", rows("members", "id", "1002").single().get("credit").asString)
        val list = open<CumulativeIntegralActivity>("userId" to "1002")
        TestServer.await { list.shows("生日赠送") }
        assertTrue(list.shows("+20"))
    }
}
