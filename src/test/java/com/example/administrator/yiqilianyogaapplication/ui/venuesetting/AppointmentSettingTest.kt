package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.row
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.text
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.toast
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.type
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentGeneralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.AppointmentSettingMainActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.GroupCourseAppointmentSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.appointmentsetting.ScanCodeSettingActivity
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppointmentSettingTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /** J091: the hub opens the group-course rules, which show the stored rule and save a change. */
    @Test
    fun groupCourseRulesAreSavedAndReadBack() {
        val hub = Kit.open<AppointmentSettingMainActivity>()
        Kit.clickRow(hub.findViewById<RecyclerView>(R.id.mRvActivityAppointmentSetting), 1, R.id.mClContentBody)
        assertEquals(GroupCourseAppointmentSettingActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        val group = Kit.open<GroupCourseAppointmentSettingActivity>()
        await { text(group, R.id.mEtBeforeCourseTime) == row("appointment_settings").get("league_before").asString }
        type(group, R.id.mEtBeforeCourseTime, "45")
        click(group, R.id.mBtnSave)
        await { group.isFinishing }
        assertEquals("45", row("appointment_settings").get("league_before").asString)
        val again = Kit.open<GroupCourseAppointmentSettingActivity>()
        await { text(again, R.id.mEtBeforeCourseTime) == "45" }
    }

    /** J092: the member-card penalty needs its cancel count; the advance days are saved. */
    @Test
    fun generalRulesRefuseAnEmptyPenaltyCount() {
        val screen = Kit.open<AppointmentGeneralSettingActivity>()
        await { text(screen, R.id.mEtAdvanceDays).isNotEmpty() }
        screen.findViewById<SwitchButton>(R.id.mSwbMemberCardFailKeepAppointmentPunishment).isChecked = true
        type(screen, R.id.mEtCancelCount, "")
        click(screen, R.id.mBtnSave)
        assertEquals("请填写会员卡失约惩罚取消次数", toast())
        type(screen, R.id.mEtCancelCount, "2")
        type(screen, R.id.mEtAdvanceDays, "14")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        val stored: JsonObject = row("appointment_settings")
        assertEquals("14", stored.get("max_days").asString)
        assertEquals("2", stored.get("card_miss_nums").asString)
    }

    /** J093: scan-code sign-in refuses an empty validity and saves the minutes before class. */
    @Test
    fun scanCodeSettingsAreChecked() {
        val screen = Kit.open<ScanCodeSettingActivity>()
        await { text(screen, R.id.mEtBeforeCourse).isNotEmpty() }
        type(screen, R.id.mEtQRCodeValidity, "")
        click(screen, R.id.mBtnSave)
        assertEquals("请输入二维码有效期", toast())
        type(screen, R.id.mEtQRCodeValidity, "3")
        type(screen, R.id.mEtBeforeCourse, "20")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        assertEquals("20", row("scan_settings").get("signbefor").asString)
    }
}
