/*
 * Robolectric tests of the course timetable screens: today's timetable and its 管理 menu, the
 * session edit screen, copying a week, the timetable picture and sorting screens, and sharing the
 * picture. Each test logs in first and seeds sessions through scheduleToday, which sends the app's
 * own add-schedule request and then reads the new row's id back from the test server's store. When
 * one screen starts another, the test builds the second screen from the intent the first one
 * recorded, and results are handed back through receiveResult. Outcomes are checked by polling the
 * store or the views with TestServer.await.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import android.view.View
import android.Manifest
import android.widget.EditText
import android.widget.TextView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.ChooseCourseColorActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.hasText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.today
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseTimeTableTest {
    /**
     * A getter rather than a stored value, so each use reads the store from TestServer.backend at
     * that moment.
     */
    private val store get() = TestServer.backend.store()

    @Before
    fun login() {
        // JUnit runs this before every test, so each scheduling request and each screen works
        // under a logged-in session.
        TestSession.login()
    }

    /** Schedules course 1 (流瑜伽, a group course) on [day] (today unless given) at 10:00 through the app's own request. */
    private fun scheduleToday(day: String = today()): String = runBlocking {
        // first() collects the flow's first emission inside runBlocking, so the request has
        // finished before the store is queried on the next line.
        HttpService().addCourseSchedule(1, "流瑜伽", "1", "王静", "1", "1", "20", "60", "9C4B4B", "0", "", "", "0", "",
            mutableListOf("$day 10:00")).first()
        // Takes the last syllabus row dated day in the store's order, so with several sessions on
        // that date it is that last one whose id is returned.
        store.where("syllabus", "sdate", day).last().get("id").asString
    }

    /** Today's group sessions show on the timetable's first tab; 管理's words show whole and 查看周课表 opens the week. */
    @Test
    fun timetableShowsTodaysSession() {
        scheduleToday()
        // Today's session must already be in the store here, because the classroom name is awaited
        // right after the screen opens.
        val manage = open(CourseTimeTableManageActivity::class.java) { CourseTimeTableManageActivity.start(it) }
        manage.awaitText("一号教室")
        tap(manage, "管理")
        for (word in listOf("新增排课", "复制课程表", "下载课程表", "查看周课表")) {
            val item = manage.window.decorView.find(word) as android.widget.TextView
            assertTrue(word, word.length * item.textSize <= item.width) // a Chinese character takes about the text size
        }
        tap(manage, "查看周课表")
        // nextStartedActivity pops the intent the tap recorded, so the week screen is checked by
        // class name without being built.
        assertEquals(WeekTimeTableActivity::class.java.name, shadowOf(manage).nextStartedActivity.component!!.className)
    }

    /**
     * The edit screen loads tomorrow's session; its course row opens the course list, whose tapped course
     * comes back; the colour row opens the colours; stopping it marks it stopped in the store; a change saved for
     * 仅编辑本节课程 is stored.
     */
    @Test
    fun editScreenLoadsAndStopsSession() {
        // A session on tomorrow's date, so the edit screen works on a session that has not started
        // yet.
        val id = scheduleToday(LocalDate.now().plusDays(1).toString())
        val edit = open(AddCourseTimeTableActivity::class.java) { AddCourseTimeTableActivity.start(it, id, "1") }
        edit.awaitText("流瑜伽")
        tap(edit, "流瑜伽")
        // The recorded request is used twice: its intent builds the course list, and the same
        // intent routes the result back on the receiveResult line.
        val request = shadowOf(edit).nextStartedActivityForResult
        val list = Robolectric.buildActivity(ChooseCourseActivity::class.java, request.intent).setup().get()
        list.awaitText("阴瑜伽")
        tap(list, "阴瑜伽")
        // Tapping a course must finish the list before its result code and intent are read.
        assertTrue(list.isFinishing)
        shadowOf(edit).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        edit.awaitText("阴瑜伽")
        tap(edit, "课程颜色")
        assertEquals(ChooseCourseColorActivity::class.java.name, shadowOf(edit).nextStartedActivityForResult.intent.component!!.className)
        // Stopping is called on the view model directly, and the loop then polls the store until
        // the row's status reads "4".
        edit.viewModel.stopCourseSchedule(id)
        TestServer.await { store.find("syllabus", "id", id)!!.get("status").asString == "4" }
        // A changed capacity makes 保存 ask which sessions the edit applies to.
        edit.findViewById<EditText>(R.id.mEtGalleryful).setText("30")
        tap(edit, "保存")
        VideoKit.awaitText(edit, "仅编辑本节课程")
        val onlyThis = VideoKit.rowButton(edit.window.decorView, "仅编辑本节课程", R.id.mFlOnlyThisCourseBody)
        // The row must be laid out with a height before it is clicked; the confirm button is then
        // looked up within that row's parent.
        assertTrue(onlyThis.height > 0)
        CardKit.click(onlyThis)
        CardKit.click((onlyThis.parent as View).findViewById(R.id.mBtnConfirm))
        TestServer.await { store.find("syllabus", "id", id)!!.get("galleryful").asString == "30" }
    }

    @Test
    fun newSessionNeedsCourseType() {
        val add = open(AddCourseTimeTableActivity::class.java) { AddCourseTimeTableActivity.start(it) }
        tap(add, "保存")
        assertEquals("请选择课程类型", toastText())
    }

    /**
     * The custom dates show, with their hints, only for 自定义日期. 复制到下周 and then 复制到本月 copy the Monday-first
     * week holding today (here its Sunday's class) and keep that week's class (本月 copies onto the days after today, so on a month's last day only 下周 is tried).
     */
    @Test
    fun copiesWeekToNextWeekAndMonth() {
        // with(SUNDAY) moves within the Monday-first week: on a Wednesday it gives the coming
        // Sunday, and on a Sunday it gives today.
        val sunday = LocalDate.now().with(java.time.DayOfWeek.SUNDAY)
        scheduleToday(sunday.toString())
        // True when tomorrow falls in another month, for example on the 31st of a 31-day month,
        // where 本月 has no later day to copy onto.
        val lastDay = LocalDate.now().plusDays(1).month != LocalDate.now().month
        // Each target gets a freshly opened copy screen, and the checks that follow are the same
        // for both targets.
        for (target in if (lastDay) listOf("下周") else listOf("下周", "本月")) {
            val copy = open(CopyTimeTableActivity::class.java) { CopyTimeTableActivity.start(it, today(), 1) }
            val from = copy.findViewById<TextView>(R.id.mTvCopyStartTime)
            assertFalse(from.isShown) // the custom dates show only for 复制到自定义日期
            tap(copy, "复制到自定义日期")
            // The start-date field shows only after 自定义日期 is chosen, and it shows with its hint
            // text.
            assertTrue(from.isShown && from.hint.toString() == "请选择复制的开始时间")
            tap(copy, "复制到$target")
            tap(copy, "保存")
            TestScreen.awaitInView(copy, "仅复制团课到$target")
            tap(copy, "仅复制团课到$target")
            tap(copy, "确定")
            CardKit.ok()
            // The copy screen finishes itself once the confirmed copy succeeds, and only then is
            // the toast read.
            TestServer.await { copy.isFinishing }
            assertEquals("复制成功", toastText())
            assertTrue(store.where("syllabus", "sdate", sunday.toString()).isNotEmpty())
            // The week's Sunday row is kept and a row now exists one week later on that Sunday.
            assertTrue(store.where("syllabus", "sdate", sunday.plusWeeks(1).toString()).isNotEmpty())
        }
    }

    /**
     * 管理 → 下载课程表 takes the timetable calendar's week (Monday first, as 查看周课表 shows it) to the sorting
     * screen, whose dates stand under their own weekdays above the week's class; 保存 makes the picture.
     */
    @Test
    fun sortingShowsTheWeeksClassesAndMakesThePicture() {
        scheduleToday()
        val manage = open(CourseTimeTableManageActivity::class.java) { CourseTimeTableManageActivity.start(it) }
        tap(manage, "管理")
        TestServer.await { manage.window.decorView.hasText("下载课程表") }
        tap(manage, "下载课程表")
        // Built from the intent manage recorded, so the picture screen gets the week that manage
        // passed to it.
        val setup = Robolectric.buildActivity(TimeTablePictureDownloadActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        TestServer.await { setup.findViewById<EditText>(R.id.mEtPictureTitle).text.toString() == "本周课程表" }
        setup.findViewById<EditText>(R.id.mEtPictureTitle).setText("新周课程表")
        tap(setup, "保存")
        val sorting = Robolectric.buildActivity(RankingCourseActivity::class.java, shadowOf(setup).nextStartedActivity).setup().get()
        val grid = sorting.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.mRvRanking)
        // Waits for the grid to hold more than eight items before it looks for the class's text.
        TestServer.await { grid.adapter!!.itemCount > 8 }
        sorting.awaitText("流瑜伽")
        sorting.awaitText("10:00")
        val root = sorting.window.decorView
        // Returns the view's on-screen rectangle and fails unless the view is visible with a
        // non-empty size, so every comparison below uses views that are drawn.
        fun box(v: View) = android.graphics.Rect().also { assertTrue(v.getGlobalVisibleRect(it) && it.width() > 0 && it.height() > 0) }
        val monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        for (day in (0L..6L).map { monday.plusDays(it) }) {
            // Looks up each date of the week as zero-padded month and day joined by a dash.
            val date = root.find(day.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd")))!!
            // DayOfWeek.value runs from Monday 1 to Sunday 7, so value % 7 maps Sunday to index 0
            // (日) and Monday to 1 (一).
            val weekday = root.find("周" + "日一二三四五六"[day.dayOfWeek.value % 7])!!
            // The weekday label and its date must share a centre line within 2 px, with the
            // weekday wholly above the date.
            assertEquals("$day", box(weekday).centerX().toFloat(), box(date).centerX().toFloat(), 2f)
            assertTrue(box(weekday).bottom <= box(date).top)
            // Only today's column is checked for the class, because scheduleToday put the one
            // session on today.
            if (day == LocalDate.now()) assertTrue(box(root.find("流瑜伽")!!).centerX() in box(date).left..box(date).right)
        }
        // The week screen must show the same Monday-to-Sunday range that the sorting screen uses.
        open(WeekTimeTableActivity::class.java) { WeekTimeTableActivity.start(it) }.awaitText("${monday}至${monday.plusDays(6)}")
        // The image permission is granted before 保存, so saving does not stop at a permission
        // request.
        shadowOf(sorting.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(sorting, "保存")
        // The title typed on the picture screen has to reach the venue's poster settings in the
        // store.
        TestServer.await { store.find("timetable_poster_settings", "ven_id", "101")!!.get("title").asString == "新周课程表" }
    }

    /** 保存 on the sorting screen with no background picture chosen: the refusal shows and the loading goes away. */
    @Test
    fun refusedPictureTakesTheLoadingAway() {
        scheduleToday()
        val monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        // Opens the sorting screen directly with the week's range and title, without choosing a
        // background picture.
        val sorting = open(RankingCourseActivity::class.java) {
            RankingCourseActivity.start(it, "1", monday.toString(), monday.plusDays(6).toString(), today(), "本周课程表", "",
                "1", "1", "1", "1", "1", "1", "1", "")
        }
        sorting.awaitText("流瑜伽")
        shadowOf(sorting.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(sorting, "保存")
        TestServer.await { toastText() == "请选择背景图片" }
        // Polls until the sorting screen's loading dialog is no longer shown.
        TestServer.await(2_000) { !sorting.isShowDialog() }
    }

    /** The picture screen shows the venue's saved timetable title. */
    @Test
    fun pictureScreenShowsSavedTitle() {
        val monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY)
        val screen = open(TimeTablePictureDownloadActivity::class.java) {
            TimeTablePictureDownloadActivity.start(it, today(), monday.toString(), monday.plusDays(6).toString())
        }
        TestServer.await { screen.findViewById<EditText>(R.id.mEtPictureTitle).text.toString() == "本周课程表" }
        // Each share tap must pass the given picture URL to that platform's last share parameters.
        val share = open(ShareTimeTablePictureActivity::class.java) { ShareTimeTablePictureActivity.start(it, "https://img.example/kcb.jpg") }
        tap(share, "微信好友")
        assertEquals("https://img.example/kcb.jpg", ShareSDK.getPlatform(Wechat.NAME).lastShareParams.imageUrl)
        tap(share, "微信朋友圈")
        assertEquals("https://img.example/kcb.jpg", ShareSDK.getPlatform(WechatMoments.NAME).lastShareParams.imageUrl)
    }
}
