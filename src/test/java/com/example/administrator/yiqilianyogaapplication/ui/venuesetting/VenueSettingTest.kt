/*
 * Tests the venue's own settings screens in Robolectric against the backend's store: queue,
 * reminders, course-type aliases, points rules and custom member sources. Each test fills or
 * clears fields, checks the toast that refuses bad input, corrects the input and saves. After the
 * screen finishes, it checks the stored row or opens the screen again to confirm the values are
 * read back. When a second save is done through `UserTap.tap`, `pastDebounce` must come first,
 * because only `Kit.click` keeps its own spacing between clicks.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.row
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.store
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.text
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.toast
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.type
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.integralsetting.IntegralSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.MembershipSourcePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.membersource.fragment.CustomSourceFragment
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VenueSettingTest {
    /** A second tap on the same button counts only after the app's 1 s debounce (on the wall clock). */
    private fun pastDebounce() {
        val until = System.currentTimeMillis() + 1100
        // Spins on the wall clock; 1100 ms leaves a 100 ms margin over the 1 s debounce.
        while (System.currentTimeMillis() < until) Thread.yield()
    }

    /** The queue settings are read from the store and a change is stored, a card's priority switched on by its row. */
    @Test
    fun queueSettingsAreSaved() {
        TestSession.login()
        val screen = Kit.open<QueueSettingActivity>()
        await { text(screen, R.id.mEtQueuingNumber).isNotEmpty() }
        assertTrue(UserTap.switchBeside(screen, "开启排队").isChecked)
        type(screen, R.id.mEtStopQueuing, "")
        tap(screen, "保存")
        // The empty stop time is refused before anything is saved, so the screen stays open.
        assertEquals("请填写停止排队时间", toast())
        type(screen, R.id.mEtStopQueuing, "90")
        type(screen, R.id.mEtQueuingNumber, "8")
        assertTrue(UserTap.tapSwitch(screen, "次数卡优先候补").isChecked)
        pastDebounce()
        tap(screen, "保存")
        await { screen.isFinishing }
        assertEquals("8", row("queue_settings").get("queue_maxnum").asString)
        assertEquals("90", row("queue_settings").get("stop_queue_before").asString)
        // The switched-on priority is stored as `cishu_card_youxian` "1".
        assertEquals("1", row("queue_settings").get("cishu_card_youxian").asString)
    }

    /** A switched-on reminder needs its days; the days are saved. */
    @Test
    fun reminderDaysAreSaved() {
        TestSession.login()
        val screen = Kit.open<ReminderSettingActivity>()
        await { text(screen, R.id.mEtMembershipBirthday).isNotEmpty() }
        assertTrue(UserTap.switchBeside(screen, "会员生日提醒").isChecked)
        type(screen, R.id.mEtMembershipBirthday, "")
        tap(screen, "保存")
        assertEquals("请输入生日提醒天数", toast())
        type(screen, R.id.mEtMembershipBirthday, "5")
        pastDebounce()
        tap(screen, "保存")
        await { screen.isFinishing }
        assertEquals("5", row("remind_settings").get("birthday_remind_value").asString)
    }

    /** The aliases of venue 102 are shown, all ten are required, and saved on the venue. */
    @Test
    fun courseTypeAliasesAreRenamed() {
        // Logs in as venue 102, so the screen reads that venue's aliases and not venue 101's.
        TestSession.login("102")
        val screen = Kit.open<CourseTypeAliasSettingActivity>()
        await { text(screen, R.id.mEtGroupCourseTypeName) == "团课" }
        type(screen, R.id.mEtGroupCourseTypeName, "大团课")
        type(screen, R.id.mEtBoutiqueCourseTypeName, "")
        click(screen, R.id.mBtnSave)
        assertEquals("请填写精品课课程别名", toast())
        type(screen, R.id.mEtBoutiqueCourseTypeName, "精品")
        type(screen, R.id.mEtBoutiqueCourseTypeShortName, "精")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        // The aliases are stored on the venue's row as an array of objects, each keyed by
        // `course_id`.
        val alias = store.find("venues", "ven_id", "102").getAsJsonArray("course_alias").map { it.asJsonObject }
        assertEquals("大团课", alias.first { it.get("course_id").asInt == 1 }.get("course_name").asString)
        // Course 1 holds the group alias and course 5 the boutique alias.
        assertEquals("精品", alias.first { it.get("course_id").asInt == 5 }.get("course_name").asString)
    }

    /** Seven-day points below the daily points are refused; the rules are saved and read back. */
    @Test
    fun pointsRulesAreSavedAndReadBack() {
        TestSession.login()
        val screen = Kit.open<IntegralSettingActivity>()
        type(screen, R.id.mEtGroupCourseObtainIntegral, "3")
        screen.findViewById<SwitchButton>(R.id.mSwbClockInGift).isChecked = true
        type(screen, R.id.mEtClockInGiftIntegral, "5")
        type(screen, R.id.mEtContinuousGiftIntegral, "2")
        type(screen, R.id.mEtWeChatShareGiftIntegral, "1")
        click(screen, R.id.mBtnSave)
        // A seven-day total of 2 is below the daily 5 and is refused; 40 is then accepted.
        assertEquals("连续打卡7天积分需大于每天打卡积分", toast())
        type(screen, R.id.mEtContinuousGiftIntegral, "40")
        click(screen, R.id.mBtnSave)
        await { screen.isFinishing }
        val again = Kit.open<IntegralSettingActivity>()
        await { text(again, R.id.mEtGroupCourseObtainIntegral) == "3" && text(again, R.id.mEtContinuousGiftIntegral) == "40" }
    }

    /** A clock-in amount that is not a whole number is refused with a prompt. */
    @Test
    fun decimalClockInPointsAreRefused() {
        TestSession.login()
        val screen = Kit.open<IntegralSettingActivity>()
        screen.findViewById<SwitchButton>(R.id.mSwbClockInGift).isChecked = true
        // 1.5 is not a whole number, so the save is refused even though the other fields are
        // valid.
        type(screen, R.id.mEtClockInGiftIntegral, "1.5")
        type(screen, R.id.mEtContinuousGiftIntegral, "10")
        type(screen, R.id.mEtWeChatShareGiftIntegral, "1")
        click(screen, R.id.mBtnSave)
        assertEquals("请输入正确的积分", toast())
    }

    /** A custom member source needs a name; once named it is added to the venue's sources. */
    @Test
    fun customSourceIsAdded() {
        TestSession.login()
        val page = Kit.open<MembershipSourcePageActivity>()
        // Tab 1 is the custom-source page; the tab is clicked directly, not found by its label.
        click(page.findViewById<ViewGroup>(R.id.mTab).getChildAt(1))
        val custom = page.supportFragmentManager.fragments.filterIsInstance<CustomSourceFragment>().single()
        // Waits for both flags on the fragment before its list is read.
        await { custom.isResumed && custom.isLoading }
        val list = custom.requireView().findViewById<RecyclerView>(R.id.mRvCustomSource)
        // The row at the position equal to the item count is the one after the last item; with n
        // items, clicking it adds an item at n, hence `size - 1` below.
        Kit.clickRow(list, custom.mAdapter.items.size)
        val added = custom.mAdapter.items.size - 1
        Kit.clickRow(list, added, R.id.mBtnRight)
        // An unnamed source is refused with a prompt.
        assertEquals("输入会员来源", toast())
        Kit.rowView(list, added).findViewById<EditText>(R.id.mEtSourceName).setText("抖音")
        Kit.clickRow(list, added, R.id.mBtnRight)
        // The new source must appear by name and no longer be in its editing state.
        await { custom.mAdapter.items.any { it.name == "抖音" && !it.editor } }
        // `where` returns every `channels` row for venue 101, so the new source must be among
        // them.
        assertTrue(store.where("channels", "ven_id", "101").any { it.get("name").asString == "抖音" })
    }
}
