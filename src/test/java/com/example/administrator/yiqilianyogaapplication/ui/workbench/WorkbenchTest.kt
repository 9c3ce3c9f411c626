/*
 * Drives the workbench screens under Robolectric and checks both what each screen shows and what
 * BookingKit's store holds afterwards. Each test starts a screen from the lazily obtained caller,
 * polls with await until the expected text or record appears, acts through taps and clicks, then
 * polls again. Login runs before every test. Dialogs are read from DialogX's running-dialog list
 * once the main looper has been idled. A test that empties a table puts its rows back in a finally
 * block, so later tests still find them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.workbench

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.TestServer.await
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.click
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.shows
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.started
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.store
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.texts
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.GeneralSearchUserActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.workbench.breakappointment.BreakAppointmentPenaltyActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.leavemanagement.LeaveManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.LockerActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.locker.LockerCompartmentActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.operationinstruction.OperationInstructionListActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.YogaHeadlinesActivity
import com.example.administrator.yiqilianyogaapplication.ui.workbench.yogaheadlines.YogaHeadlinesDetailsActivity
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The Robolectric runner runs activities on the JVM; shadowOf on the main looper lets a test
 * advance posted work by a set duration instead of waiting in real time.
 */
@RunWith(RobolectricTestRunner::class)
class WorkbenchTest {
    /**
     * JUnit builds a new instance for each test, so this lazy value is first read inside a test
     * body, after login has already run.
     */
    private val app by lazy { BookingKit.caller() }

    @Before
    fun login() {
        TestSession.login()
    }

    /** Clicks the view with this id in the row of the list that shows the text. */
    private fun clickInRow(list: RecyclerView, text: String, id: Int) {
        // This is a lambda rather than a value, so every poll rescans the children attached at
        // that moment; only rows the RecyclerView has laid out are counted.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { texts(it).contains(text) } }
        await { row() != null }
        // The lookup runs on the matched row, not the whole list, so the button clicked belongs to
        // that row and not to the first row that has the same id.
        row()!!.findViewById<View>(id).performClick()
    }

    /** The add dialog asks for the locker's name; a locker group opens its compartments, which show; a free one is rented to a member; the add dialog's preset single mode stores one. */
    @Test
    fun lockerGroupsAndTheirCompartments() {
        LockerActivity.start(app)
        val act = started(LockerActivity::class.java)
        await { shows(act, "女更衣室") }
        tap(act, "添加")
        // Idling 500 ms lets the dialog's posted show work finish, so last() returns this dialog
        // and not an older one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val add = (BaseDialog.getRunningDialogList().last() as CustomDialog).customView
        assertEquals("请输入更衣柜名称", add.findViewById<EditText>(R.id.mEtLockerName).hint.toString())
        tap(add, "取消")
        click(act.findViewById(R.id.mRvLocker), "女更衣室")
        val comp = started(LockerCompartmentActivity::class.java)
        await { shows(comp, "张伟") }
        val free = comp.findViewById<RecyclerView>(R.id.mRvLockerCompartment).getChildAt(0)
        // Checks that the first compartment cell is really on screen with a non-zero height, not
        // merely bound.
        assertTrue(free.getGlobalVisibleRect(Rect()) && free.height > 0)
        pickLiNaForAFreeCompartment(comp)
        tap(comp, "保存")
        // The store is polled until compartment 801 carries user 1001; the member's name shows
        // only after the list reloads, so the next line waits for it separately.
        await { store.find("lockers", "id", "801")["user_id"].asString == "1001" }
        await { shows(comp, "李娜") }
        tap(comp, "添加")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val dialog = (BaseDialog.getRunningDialogList().last() as CustomDialog).customView
        assertTrue((dialog.find("单个添加") as RadioButton).isChecked)
        // The typed number becomes the name of the new compartment, so the check at the end looks
        // in group 701 for a record named 3.
        dialog.findViewById<EditText>(R.id.mEtCompartmentNumber).setText("3")
        tap(dialog, "保存")
        await { store.where("lockers", "group_id", "701").any { it["name"].asString == "3" } }
    }

    /** A compartment another desk rents while the rent popup is open: saving tells why nothing was rented. */
    @Test
    fun rentingACompartmentTakenMeanwhileSaysSo() {
        LockerActivity.start(app)
        val lockers = started(LockerActivity::class.java)
        await { shows(lockers, "女更衣室") }
        click(lockers.findViewById(R.id.mRvLocker), "女更衣室")
        val comp = started(LockerCompartmentActivity::class.java)
        await { shows(comp, "张伟") }
        pickLiNaForAFreeCompartment(comp)
        // The record returned by find is changed directly, after the rent popup already holds the
        // member but before saving, so the save meets a compartment that is already taken.
        store.find("lockers", "id", "801").apply { addProperty("status", "2"); addProperty("user_id", "1002") }
        tap(comp, "保存")
        await { BookingKit.lastToast() == "该柜子已被使用" }
    }

    /** 未租用 → 选择会员 → 李娜, found by her phone: the rent popup then holds her. */
    private fun pickLiNaForAFreeCompartment(comp: LockerCompartmentActivity) {
        tap(comp, "未租用")
        await { shows(comp, "选择会员") }
        tap(comp, "选择会员")
        // Robolectric records the launch without running it, so the search activity is built from
        // the captured intent, and its result is handed back by hand below.
        val asked = shadowOf(comp).nextStartedActivityForResult
        val search = Robolectric.buildActivity(GeneralSearchUserActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.mEtSearch).setText("13900000001")
        // Idling 600 ms runs delayed work posted after the text changes before the test waits for
        // a match.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { shows(search, "李娜") }
        tap(search, "李娜")
        // The result intent is read only once the search screen is finishing.
        await { search.isFinishing }
        shadowOf(comp).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
    }

    @Test
    fun approvingALeaveStoresIt() {
        // Status 0 marks the leave as pending; approving it must change the stored status to 1,
        // which is checked through the id that insert returns.
        val leave = JsonObject().apply {
            mapOf("ven_id" to "101", "user_id" to "1001", "card_id" to "601", "sdate" to "2025-08-01", "edate" to "2025-08-03",
                "remark" to "旅行", "status" to "0").forEach { (k, v) -> addProperty(k, v) }
        }
        val id = store.insert("leaves", "id", leave)["id"].asString
        LeaveManagementActivity.start(app)
        val act = started(LeaveManagementActivity::class.java)
        await { shows(act, "请假原因：旅行") }
        clickInRow(act.findViewById(R.id.mRvPending), "请假原因：旅行", R.id.mTvConsent)
        await { shows(act, "确定同意该会员的请假申请吗？") }
        // The confirm button is searched from the window's decor view because the dialog is not
        // inside the activity's content.
        click(act.window.decorView, "确定")
        await { store.find("leaves", "id", id)["status"].asString == "1" }
        tap(act, "已审批")
        // the reason reads under the row's name, time and card, below the screen's foot: a user scrolls the list to the row
        val processed = act.findViewById<RecyclerView>(R.id.mRvProcessed)
        val row = { (0 until processed.childCount).map { processed.getChildAt(it) }.firstOrNull { texts(it).contains("请假原因：旅行") } }
        await { row() != null }
        // Passing true asks the parents to scroll without animation, so the row is in view before
        // awaitInView checks it.
        row()!!.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }
        awaitInView(processed, "请假原因：旅行")
    }

    @Test
    fun cancellingAPenaltyRemovesIt() {
        BreakAppointmentPenaltyActivity.start(app)
        val act = started(BreakAppointmentPenaltyActivity::class.java)
        await { shows(act, "会员姓名：李娜") }
        clickInRow(act.findViewById(R.id.mRvPenalty), "会员姓名：李娜", R.id.mBtnCancelPunishment)
        await { shows(act, "确定取消该惩罚吗？") }
        click(act.window.decorView, "确定")
        // Removal is shown by find returning null for cid 951.
        await { store.find("penalties", "cid", "951") == null }
    }

    @Test
    fun signInQrCodeIsDrawn() {
        ScanCodeSignInActivity.start(app)
        val act = started(ScanCodeSignInActivity::class.java)
        // The image only gets a drawable once the code has been produced; the store check then
        // confirms that a record exists for ven_id 101.
        await { act.findViewById<ImageView>(R.id.mIvQRCodePic).drawable != null }
        assertNotNull(store.find("sign_qrcodes", "ven_id", "101"))
    }

    @Test
    fun headlinesListAndLike() {
        YogaHeadlinesActivity.start(app)
        val act = started(YogaHeadlinesActivity::class.java)
        await { shows(act, "阴瑜伽与流瑜伽的区别") }
        click(act.findViewById(R.id.mRvYogaHeadlines), "阴瑜伽与流瑜伽的区别")
        val details = started(YogaHeadlinesDetailsActivity::class.java)
        // The count starts at (0); one tap must give (1) on screen and exactly one like row for
        // article 2.
        await { shows(details, "(0)") }
        tap(details, "点赞")
        await { shows(details, "(1)") }
        assertEquals(1, store.where("headline_likes", "article_id", "2").size)
        tap(details, "分享")
        // The share panel is confirmed by its friend-share button existing.
        await { details.findViewById<View>(R.id.mBtnShareWxFriend) != null }
    }

    /** A pull-to-refresh after every headline is gone empties the list instead of keeping the old headlines. */
    @Test
    fun headlinesRefreshWithNoneLeftEmptiesTheList() {
        YogaHeadlinesActivity.start(app)
        val act = started(YogaHeadlinesActivity::class.java)
        await { shows(act, "阴瑜伽与流瑜伽的区别") }
        // toList copies the rows before clear, so the finally block can restore them afterwards.
        val saved = store.table("headlines").toList()
        store.table("headlines").clear()
        try {
            act.findViewById<SmartRefreshLayout>(R.id.mRefresh).autoRefresh()
            // A larger limit than the default covers the refresh round trip; the test passes only
            // when the old headline stops showing.
            await(10_000) { !shows(act, "阴瑜伽与流瑜伽的区别") }
        } finally {
            store.table("headlines").addAll(saved)
        }
    }

    @Test
    fun operationTutorialsAreListed() {
        OperationInstructionListActivity.start(app)
        val act = started(OperationInstructionListActivity::class.java)
        // The list must show the locker tutorial entry.
        await { shows(act, "如何设置更衣柜") }
    }

    @Test
    fun bookingPageLinkIsShown() {
        AboutCourseSettingActivity.start(app)
        val act = started(AboutCourseSettingActivity::class.java)
        // The link text must appear in full, carrying the same ven_id as the records that the
        // other tests check.
        await { shows(act, "https://m.yoga-share.example/yueke?ven_id=101") }
    }
}
