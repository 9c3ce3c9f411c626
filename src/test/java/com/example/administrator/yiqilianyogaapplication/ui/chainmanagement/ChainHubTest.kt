/*
 * Tests the chain management hub together with its member search and sign-in cancellation screens.
 * Every test logs in before it runs, and signInIsCancelled then switches to the brand session with
 * chainLogin. Screens are opened either through their own start method or, to follow a real path,
 * from the Intent the previous screen started. Results are checked as text appearing in the view
 * tree or as rows in the store.
 */
package com.example.administrator.yiqilianyogaapplication.ui.chainmanagement

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.generalcard.GeneralCardListActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.ok
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.rolepermissions.RoleListActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.signIncancel.SignInCancelActivity
import com.example.administrator.yiqilianyogaapplication.ui.chainmanagement.withdrawcash.InformationFillingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.CourseFeeStatisticsActivity
import com.google.gson.JsonObject
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ChainHubTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /** Each row of the hub shows its name and opens its screen. */
    @Test
    fun hubRowsOpenTheirScreens() {
        val hub = open(ChainManagementActivity::class.java) { ChainManagementActivity.start(it) }
        // Maps each row's label to the screen it must start; each check pops the next started
        // activity, so every tap has to start exactly one screen.
        mapOf(
            "通卡管理" to GeneralCardListActivity::class.java, "品牌设置" to BrandSettingActivity::class.java,
            "会员查询" to ChainSearchUserActivity::class.java, "售卡统计" to CardSalesStatisticsActivity::class.java,
            "课时费统计" to CourseFeeStatisticsActivity::class.java, "耗卡统计" to CardConsumptionStatisticsActivity::class.java,
            "通卡代约设置" to GeneralCardProxyAppointmentSettingActivity::class.java,
            "教练同步设置" to CoachSynchronizationSettingActivity::class.java, "角色权限" to RoleListActivity::class.java,
            "积分清零" to IntegralResetActivity::class.java, "取消签到" to SignInCancelActivity::class.java,
            "门店商城管理" to PeaMallManagementActivity::class.java, "激活码兑换" to ActivationCodeActivity::class.java,
            "提现设置" to InformationFillingActivity::class.java,
        ).forEach { (name, screen) ->
            tap(hub, name)
            // The label serves as the assertion message, so a failure names the row that opened
            // the wrong screen.
            assertEquals(name, screen.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
    }

    /** A name typed in the search lists the brand's members of every venue. */
    @Test
    fun searchFindsMemberAcrossVenues() {
        val screen = open(ChainSearchUserActivity::class.java) { ChainSearchUserActivity.start(it) }
        // The single character 李 is enough to match 李娜.
        screen.findViewById<EditText>(R.id.mEtSearch).setText("李")
        // Advances the main looper 600 ms so that a search scheduled after the text change can
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.awaitText("李娜/13900000001")
    }

    /** At the main venue a member of 徐家汇店 found by name opens whole: name, phone and cards. */
    @Test
    fun memberOfAnotherVenueOpensItsDetails() {
        val hub = open(ChainManagementActivity::class.java) { ChainManagementActivity.start(it) }
        tap(hub, "会员查询")
        // The search screen is built from the hub's own Intent, following the path a user takes.
        val screen = Robolectric.buildActivity(ChainSearchUserActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        screen.findViewById<EditText>(R.id.mEtSearch).setText("陈晓雨")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        screen.awaitText("陈晓雨/13900000003")
        // Opens the first found member; the details screen is built from the Intent the search
        // screen started.
        clickRow(screen.findViewById(R.id.mRvUser), 0)
        val details = Robolectric.buildActivity(MembershipDetailsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Each text is awaited in turn, so the test fails if the name, the phone or the card never
        // appears.
        listOf("陈晓雨", "13900000003", "莲心通卡").forEach { details.awaitText(it) }
    }

    /** In the brand session a sign-in of today is listed and goes back to booked after confirming. */
    @Test
    fun signInIsCancelled() {
        TestSession.chainLogin()
        // Schedules class 9101 at venue 101 today at 19:00, so it falls within the screen's list
        // for today.
        store.insert("syllabus", "id", JsonObject().apply {
            addProperty("id", "9101"); addProperty("venue_id", "101"); addProperty("course_id", "1")
            addProperty("course_name", "流瑜伽"); addProperty("sdate", LocalDate.now().toString()); addProperty("stime", "19:00")
        })
        // Books member 1001 into that class with status "11"; cancelling the sign-in must bring it
        // back to "1".
        store.insert("yk_bookings", "id", JsonObject().apply {
            addProperty("id", "9101"); addProperty("class_id", "9101"); addProperty("ven_id", "101")
            addProperty("user_id", "1001"); addProperty("num", "1"); addProperty("status", "11")
        })
        val screen = open(SignInCancelActivity::class.java) { SignInCancelActivity.start(it) }
        // The member's name appearing shows that the booking row has loaded.
        screen.awaitText("李娜")
        val list = screen.findViewById<RecyclerView>(R.id.mRvSignInCancel)
        // Lays the list out so that the view holder at position 0 exists before its cancel button
        // is looked up.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mBtnSignInCancel))
        // The confirmation is shown asynchronously, and ok acts on the newest running dialog, so
        // that dialog must exist first.
        await { BaseDialog.getRunningDialogList().isNotEmpty() }
        ok()
        // The booking's status returns to "1" once the confirmation is accepted.
        await { store.find("yk_bookings", "id", "9101")!!.get("status").asString == "1" }
    }
}
