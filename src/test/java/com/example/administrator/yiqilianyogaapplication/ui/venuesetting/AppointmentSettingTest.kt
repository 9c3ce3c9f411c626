/*
 * Drives the appointment-setting screens in Robolectric against the test backend's store. Each
 * test opens an activity and waits for its fields to fill from the venue's `appointment_settings`
 * row. It then acts on the views through `Kit`, `UserTap` and `CardKit`, and checks one of three
 * things: the next activity started, the toast shown, or the values a save wrote back to the row.
 * Every save is followed by waiting for the screen to finish before the store is read, because the
 * save completes on the main looper and not within the click.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.row
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.text
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.toast
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.type
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentGeneralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentSettingMainActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.CourseCancelSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.CourseSignInGeneralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.DateCardFailKeepAppointmentPunishmentActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.GroupCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.MembershipIndependentSignInActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.PrivateCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.PrivateCourseMoreAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.PrivateCourseRoomSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.ScanCodeSettingActivity
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Robolectric runner supplies the Android framework, and `shadowOf` uses it to inspect the
 * intents that activities start.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentSettingTest {
    @Before
    fun login() {
        // Runs before every test so each screen's requests carry a logged-in session; `row` reads
        // venue 101 unless told otherwise.
        TestSession.login()
    }

    /** The hub opens the group-course rules, which show the stored rules, open their pickers and sign-in screen, and save a change. */
    @Test
    fun groupCourseRulesAreSavedAndReadBack() {
        // `Kit.open` takes the activity through setup, so its loading request has already been
        // issued when this returns.
        val hub = Kit.open<AppointmentSettingMainActivity>()
        // Position 1 of the hub's list leads to the group-course rules; the click lands on the
        // row's `mClContentBody` child rather than on the row view itself.
        Kit.clickRow(hub.findViewById<RecyclerView>(R.id.mRvActivityAppointmentSetting), 1, R.id.mClContentBody)
        // A started activity is only recorded, not launched, so the test opens the group-course
        // screen itself on the next line.
        assertEquals(GroupCourseAppointmentSettingActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        val group = Kit.open<GroupCourseAppointmentSettingActivity>()
        // Matching the stored `league_before` value shows that the field came from the store; an
        // unloaded field would still be empty.
        await { text(group, R.id.mEtBeforeCourseTime) == row("appointment_settings").get("league_before").asString }
        // `tap` looks for a visible label anywhere in this window, so it is handed the decor view
        // and not a single container.
        val screen = group.window.decorView
        UserTap.tapSwitch(group, "每天开启课程预约") // stored off: its times show once it is on
        // Each picker is confirmed with its preselected value; the assertion below shows that
        // these come to 08:00 and 20:00.
        tap(screen, "开始时间")
        CardKit.confirm()
        tap(screen, "结束时间")
        CardKit.confirm()
        assertEquals("08:00-20:00", text(group, R.id.mTvCourseAppointmentStartTime) + "-" + text(group, R.id.mTvCourseAppointmentEndTime))
        tap(screen, "会员自主签到")
        assertEquals(MembershipIndependentSignInActivity::class.java.name, shadowOf(group).nextStartedActivity.component!!.className)
        // `pick(1)` on the cancel picker is what makes `league_cancel` come out as "2" after the
        // save.
        tap(screen, "会员取消设置")
        CardKit.pick(1)
        type(group, R.id.mEtBeforeCourseTime, "45")
        click(group, R.id.mBtnSave)
        // Waiting for the screen to finish keeps the store reads below after the save's write.
        await { group.isFinishing }
        assertEquals("45", row("appointment_settings").get("league_before").asString)
        assertEquals("2", row("appointment_settings").get("league_cancel").asString)
        // A fresh instance shows that the saved 45 is read back, not just left in the old screen's
        // field.
        val again = Kit.open<GroupCourseAppointmentSettingActivity>()
        await { text(again, R.id.mEtBeforeCourseTime) == "45" }
    }

    /** The rows open their rule screens (the sign-in minutes field says what it asks for); the member-card penalty needs its cancel count; the advance days are saved. */
    @Test
    fun generalRulesRefuseAnEmptyPenaltyCount() {
        val screen = Kit.open<AppointmentGeneralSettingActivity>()
        // A non-empty advance-days field marks the end of the first load, and that load also
        // creates the row read later.
        await { text(screen, R.id.mEtAdvanceDays).isNotEmpty() }
        // Each label is tapped in turn and the intent it started is kept in map order, so
        // `opened[1]` is the sign-in screen's intent.
        val opened = mapOf("取消/爽约行为惩罚" to DateCardFailKeepAppointmentPunishmentActivity::class.java, "课程签到" to CourseSignInGeneralSettingActivity::class.java,
            "课程自动取消" to CourseCancelSettingActivity::class.java).map { (label, next) ->
            tap(screen, label)
            shadowOf(screen).nextStartedActivity.also { assertEquals(next.name, it.component!!.className) }
        }
        // The sign-in screen is built from the captured intent, so it starts with whatever extras
        // the general screen put on it.
        assertEquals("请填写分钟数", Kit.open<CourseSignInGeneralSettingActivity>(opened[1]).findViewById<EditText>(R.id.mEtAutoSigInTime).hint.toString())
        // The penalty switch is set in code rather than tapped; once it is on, the cancel count
        // becomes required on save.
        screen.findViewById<SwitchButton>(R.id.mSwbMemberCardFailKeepAppointmentPunishment).isChecked = true
        type(screen, R.id.mEtCancelCount, "")
        click(screen, R.id.mBtnSave)
        // The empty count is refused with a toast, and the screen stays open for the retry.
        assertEquals("请填写会员卡失约惩罚取消次数", toast())
        type(screen, R.id.mEtCancelCount, "2")
        type(screen, R.id.mEtAdvanceDays, "14")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        // The advance days are stored as `max_days` and the cancel count as `card_miss_nums`, both
        // as strings.
        val stored: JsonObject = row("appointment_settings")
        assertEquals("14", stored.get("max_days").asString)
        assertEquals("2", stored.get("card_miss_nums").asString)
    }

    /** A venue whose penalty card types were never set (an empty value) opens its general rules with those switches off. */
    @Test
    fun generalRulesOpenWithoutPenaltyCardTypes() {
        val first = Kit.open<AppointmentGeneralSettingActivity>()
        // Waiting for this text ensures the first open has created the row before the test edits
        // it.
        await { text(first, R.id.mTvCourseAutoCancel).isNotEmpty() }
        // The returned row is changed in place, and the screen opened next is expected to read the
        // empty `cancel_card_types`.
        row("appointment_settings").addProperty("cancel_card_types", "")
        val screen = Kit.open<AppointmentGeneralSettingActivity>()
        await { text(screen, R.id.mTvCourseAutoCancel).isNotEmpty() }
        assertFalse(screen.findViewById<SwitchButton>(R.id.mSwbNumberCardPunishment).isChecked)
    }

    /** The private-course rules open their pickers and screens from their rows; a picked interval is saved. */
    @Test
    fun privateCourseRowsOpenTheirPickers() {
        val rules = Kit.open<PrivateCourseAppointmentSettingActivity>()
        // The stored private-course lead time is 60, so reaching it marks the load as done.
        await { text(rules, R.id.mEtBeforeCourseTime) == "60" }
        val screen = rules.window.decorView
        // Each labelled row must start its own screen; only the class of the recorded intent is
        // checked.
        mapOf("会员自主签到" to MembershipIndependentSignInActivity::class.java, "多人约课预约设置" to PrivateCourseMoreAppointmentSettingActivity::class.java,
            "场地预约设置" to PrivateCourseRoomSettingActivity::class.java).forEach { (label, next) ->
            tap(screen, label)
            assertEquals(next.name, shadowOf(rules).nextStartedActivity.component!!.className)
        }
        // Each triple holds a row label, the view that shows the chosen value, and the text
        // expected after picking.
        listOf(Triple("预约间隔", R.id.mTvAppointmentTimeInterval, "15"), Triple("休息时间间隔", R.id.mTvCoachRestTime, "10"),
            Triple("会员取消设置", R.id.mTvVoluntaryCancel, "课程结束后"), Triple("会员预约模式", R.id.mTvAppointmentMode, "排课模式")).forEach { (label, value, picked) ->
            tap(screen, label)
            // The mode picker takes option 1 and the other three take option 2; option 2 of the
            // interval picker gives "15", which is saved as `private_interval_time`.
            CardKit.pick(if (picked == "排课模式") 1 else 2)
            assertEquals(picked, text(rules, value))
        }
        click(rules, R.id.mBtnSave)
        await { rules.isFinishing }
        assertEquals("15", row("appointment_settings").get("private_interval_time").asString)
        // The mode taken as option 1 is stored as `private_type` "1".
        assertEquals("1", row("appointment_settings").get("private_type").asString)
    }

    /** Scan-code sign-in refuses an empty validity and saves the minutes before class. */
    @Test
    fun scanCodeSettingsAreChecked() {
        val screen = Kit.open<ScanCodeSettingActivity>()
        await { text(screen, R.id.mEtBeforeCourse).isNotEmpty() }
        type(screen, R.id.mEtQRCodeValidity, "")
        click(screen, R.id.mBtnSave)
        // An empty QR validity is refused with a toast before anything is saved.
        assertEquals("请输入二维码有效期", toast())
        type(screen, R.id.mEtQRCodeValidity, "3")
        type(screen, R.id.mEtBeforeCourse, "20")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        // The minutes before class are stored under the key `signbefor`, exactly as spelled.
        assertEquals("20", row("scan_settings").get("signbefor").asString)
    }
}
