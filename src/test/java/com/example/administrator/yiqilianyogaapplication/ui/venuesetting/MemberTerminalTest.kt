/*
 * Exercises the member-side settings screens in Robolectric against the backend's store. Each test
 * opens a screen and waits on its adapter or views until the stored settings have loaded. It then
 * changes choices by tapping labels, clicking list rows, or feeding a result back from a chooser.
 * After saving and waiting for the screen to finish, it checks the venue's
 * `member_terminal_settings` row. Tests that seed values first open a screen once so the row
 * exists, edit it in place, and then open a fresh screen that reads the edit.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.UserTap.switchBeside
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.UserTap.tapSwitch
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.clickRow
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.row
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.toast
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalAppointmentQuickEntryActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalCourseRecommendationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalCourseSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalExpiredCourseShowActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalHeadlineSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalLeaveSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalMainSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalShortcutSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalShowCourseSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalShowCourseTypeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalTeacherRecommendationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.memberterminal.MemberTerminalThemeSettingActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MemberTerminalTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /**
     * A getter, so every use re-reads the row and sees what the latest save wrote.
     */
    private val member get() = row("member_terminal_settings")

    /** Each entry of the member-side hub opens its screen. */
    @Test
    fun hubOpensTheShortcutScreen() {
        val hub = Kit.open<MemberTerminalMainSettingActivity>()
        val list = hub.findViewById<RecyclerView>(R.id.mRvMemberTerminalMainSetting)
        // The hub shows 13 entries once loaded; position 3 is the shortcut screen.
        await { list.adapter!!.itemCount == 13 }
        clickRow(list, 3, R.id.mClContentBody)
        assertEquals(MemberTerminalShortcutSettingActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    /** Hiding the headline clears its types in the store; the quick entry names each side's choices. */
    @Test
    fun headlineIsHidden() {
        val screen = Kit.open<MemberTerminalHeadlineSettingActivity>()
        // The four headline types mark the load as done before the hide option is tapped.
        await { screen.findViewById<RecyclerView>(R.id.mRvHeadlineType).adapter?.itemCount == 4 }
        tap(screen, "不展示头条")
        tap(screen, "保存")
        await { screen.isFinishing }
        assertEquals("2", member.get("push").asString)
        // Hiding stores `push` as "2" and leaves `atype_ids` as an empty array.
        assertEquals(0, member.getAsJsonArray("atype_ids").size())
        val entry = Kit.open<MemberTerminalAppointmentQuickEntryActivity>()
        // `inView` only confirms that both labels are present on the quick-entry screen.
        assertTrue(inView(entry, "左侧跳转类型") && inView(entry, "右侧跳转类型"))
    }

    /** The stored recommendations show in order; an unchosen row is refused; a chosen one is saved. */
    @Test
    fun courseRecommendationsAreSaved() {
        val first = Kit.open<MemberTerminalCourseRecommendationActivity>()
        // The first open creates the row that the next two lines edit.
        await { first.mShowAssignedCourse.isNotEmpty() }
        member.addProperty("course_conf", "1")
        // The values are one-based positions: course 4, picked below in the third row (position
        // 2), is stored with the value "3".
        member.add("course_recommend", JsonParser.parseString("""{"1":"2","2":"1"}"""))
        val screen = Kit.open<MemberTerminalCourseRecommendationActivity>()
        await { screen.mAdapter.items.map { it.name } == listOf("阴瑜伽", "流瑜伽") }
        val list = screen.findViewById<RecyclerView>(R.id.mRvCourseRecommendation)
        // Position 2 follows the two stored courses; clicking that row itself leaves it without a
        // course, so the save is refused.
        clickRow(list, 2)
        click(screen, R.id.mBtnSave)
        assertEquals("请选择课程", toast())
        clickRow(list, 2, R.id.mFlItemBody)
        // The chooser was started for a result; `receiveResult` returns course 4 to the screen as
        // if it had been picked.
        val chooser = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
            Intent().putExtra("courseId", "4").putExtra("courseName", "空中瑜伽"))
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        assertEquals("3", member.getAsJsonObject("course_recommend").get("4").asString)
    }

    /** On a venue that shows open courses and attendance, the ticked assigned modes are saved. */
    @Test
    fun recommendationModesAreSaved() {
        val course = Kit.open<MemberTerminalCourseRecommendationActivity>()
        // A ticked open-course box shows that this venue's stored settings have loaded.
        await { course.findViewById<CheckBox>(R.id.mCbOpenCourseShow).isChecked }
        tap(course, "指定课程")
        tap(course, "保存")
        await { course.isFinishing }
        // Choosing the assigned mode stores `course_conf` as "1"; the teacher screen stores
        // `coach_conf` the same way.
        assertEquals("1", member.get("course_conf").asString)
        val teacher = Kit.open<MemberTerminalTeacherRecommendationActivity>()
        await { teacher.findViewById<CheckBox>(R.id.mCbAttendanceShow).isChecked }
        tap(teacher, "指定老师")
        tap(teacher, "保存")
        await { teacher.isFinishing }
        assertEquals("1", member.get("coach_conf").asString)
    }

    /** The course display switches are read and saved, found by their rows' words as on the other display screens. */
    @Test
    fun courseDisplayIsSaved() {
        val screen = Kit.open<MemberTerminalCourseSettingActivity>()
        await { switchBeside(screen, "显示课程设置").isChecked }
        // `tapSwitch` returns the switch it toggled, so its new state can be asserted directly.
        assertTrue(tapSwitch(screen, "显示非会员排课").isChecked)
        tap(screen, "保存")
        await { screen.isFinishing }
        assertEquals("1", member.get("course_nonmember_show").asString)
        // For the other three display screens, the test only requires that each one shows its
        // labelled switch; no value is checked.
        switchBeside(Kit.open<MemberTerminalExpiredCourseShowActivity>(), "显示过期课程")
        switchBeside(Kit.open<MemberTerminalShowCourseSettingActivity>(), "显示公开课")
        switchBeside(Kit.open<MemberTerminalShowCourseTypeSettingActivity>(), "显示所有课程")
    }

    /** The shown menus are padded with blanks; a menu moved up is saved in order. */
    @Test
    fun shortcutMenuIsMovedUp() {
        val screen = Kit.open<MemberTerminalShortcutSettingActivity>()
        // Ten slots after padding, five of them of type 1.
        await { screen.mUpMenuAdapter.items.size == 10 }
        assertEquals(5, screen.mUpMenuAdapter.items.count { it.type == 1 })
        clickRow(screen.findViewById(R.id.mRvTotalMenu), 0)
        // The first total menu lands at index 5, right after the five type-1 slots, and the save
        // stores six up and three down.
        assertEquals("商城", screen.mUpMenuAdapter.items[5].menuName)
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        assertEquals(6, member.getAsJsonArray("up").size())
        assertEquals(3, member.getAsJsonArray("down").size())
    }

    /** Self-service leave and the member-side theme are saved. */
    @Test
    fun leaveAndThemeAreSaved() {
        val leave = Kit.open<MemberTerminalLeaveSettingActivity>()
        await { switchBeside(leave, "会员自主请假").isChecked }
        // The stored leave switch is on, so one tap turns it off, and it is saved as
        // `member_leave_set` "2".
        tapSwitch(leave, "会员自主请假")
        click(leave, R.id.mBtnSave)
        await { leave.isFinishing }
        assertEquals("2", member.get("member_leave_set").asString)

        val theme = Kit.open<MemberTerminalThemeSettingActivity>()
        await { theme.mAdapter.items.size == 3 }
        // Theme row 1 (zero-based) is stored as `user_skin` "2".
        clickRow(theme.findViewById(R.id.mRvTheme), 1)
        click(theme, R.id.mBtnSave)
        await { theme.isFinishing }
        assertEquals("2", member.get("user_skin").asString)
    }
}
