/*
 * Tests the private-course timetable: listing today's sessions, reading a coach's own fee when a
 * session is added, and changing a session's colour and deleting it from the edit screen. Sessions
 * and fees are created through HttpService, the app's own request layer, so the backend stores
 * them as the app would. Chained screens are built from the intents or results the previous screen
 * produced and fed back with receiveResult.
 */
package com.example.administrator.yiqilianyogaapplication.ui.privatecoursetimetable

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.ui.coursetimetable.ChooseCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.today
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivateCourseTimeTableTest {
    /**
     * A getter rather than a stored value, so every use reads the current backend's store.
     */
    private val store get() = TestServer.backend.store()

    @Before
    fun login() {
        TestSession.login()
    }

    /** Schedules the private course 3 today at 15:00 through the app's own request. */
    private fun schedulePrivate(): String = runBlocking {
        // runBlocking with first waits for the request's first emission, so the session exists
        // before the store is queried.
        HttpService().addCourseSchedule(2, "私教体式精修", "3", "王静", "1", "2", "1", "60", "6E9C4B", "0", "", "", "0", "",
            mutableListOf("${today()} 15:00")).first()
        // The newest syllabus row for course 3 is the one just scheduled; its id is returned for
        // the edit screen.
        store.where("syllabus", "course_id", "3").last().get("id").asString
    }

    /** Today's private sessions are listed. */
    @Test
    fun listsTodaysPrivateSessions() {
        schedulePrivate()
        open(PrivateCourseTimeTableActivity::class.java) { PrivateCourseTimeTableActivity.start(it) }.awaitText("私教体式精修")
    }

    /** 管理 → 新增排课 → the picked course/coach reads the coach's own fee for it (课时费设置), not the course's 300. */
    @Test
    fun newSessionReadsCoachsFee() {
        // Sets a fee of 280 for this course and coach so the add screen must prefer it over the
        // course's own price.
        runBlocking { HttpService().addCourseFee("3", "1", "280", "").first() }
        val list = open(PrivateCourseTimeTableActivity::class.java) { PrivateCourseTimeTableActivity.start(it) }
        tap(list, "管理")
        // The menu opened by 管理 appears asynchronously, so its entry is awaited before tapping.
        VideoKit.awaitText(list, "新增排课")
        tap(list, "新增排课")
        val add = Robolectric.buildActivity(AddPrivateCourseTimeTableActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        tap(add, "课程名称*")
        // Tapping the course row starts the chooser for a result; that pending request supplies
        // both the chooser's intent and the request code to answer.
        val request = shadowOf(add).nextStartedActivityForResult
        val courses = Robolectric.buildActivity(ChooseCourseActivity::class.java, request.intent).setup().get()
        // The chooser lists course and coach together, so the entry for this pair is awaited and
        // tapped.
        courses.awaitText("私教体式精修/王静")
        tap(courses, "私教体式精修/王静")
        // Hands the chooser's result code and intent back to the add screen, as the system would
        // when the chooser closes.
        shadowOf(add).receiveResult(request.intent, shadowOf(courses).resultCode, shadowOf(courses).resultIntent)
        // The fee field is filled after a backend lookup, so it is polled until it reads the
        // coach's fee.
        TestServer.await { add.findViewById<android.widget.TextView>(R.id.mTvCourseFee).text.toString() == "280" }
    }

    /**
     * The private edit screen loads the session, shows the colour its colour row brings back, and 删 除 with
     * 仅删除本节课程 removes it from the store.
     */
    @Test
    fun editScreenDeletesSession() {
        val id = schedulePrivate()
        // The second start argument is passed through unchanged; the session id comes from
        // schedulePrivate.
        val edit = open(AddPrivateCourseTimeTableActivity::class.java) { AddPrivateCourseTimeTableActivity.start(it, id, "1") }
        edit.awaitText("私教体式精修")
        tap(edit, "课程颜色")
        // Answers the colour picker's request directly with an OK result carrying chooseColor,
        // without opening the picker.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("chooseColor", "F05654"))
        val swatch = edit.findViewById<View>(R.id.mIvCourseColor).background as GradientDrawable
        // The swatch's background is a GradientDrawable whose colour must equal the returned hex
        // value.
        assertEquals(Color.parseColor("#F05654"), swatch.color!!.defaultColor)
        tap(edit, "管理")
        VideoKit.awaitText(edit, "删 除")
        // rowButton finds the menu row holding the given text by the view id of its clickable
        // part.
        CardKit.click(VideoKit.rowButton(edit.window.decorView, "删 除", R.id.mTvMenuContent))
        VideoKit.awaitText(edit, "仅删除本节课程")
        val onlyThis = VideoKit.rowButton(edit.window.decorView, "仅删除本节课程", R.id.mFlOnlyThisCourseBody)
        // A zero height would mean the option is laid out but hidden, and a click on it would not
        // reflect what a user can tap.
        assertTrue(onlyThis.height > 0)
        CardKit.click(onlyThis)
        // The confirm button sits in the same parent as the chosen option, so it is looked up from
        // there.
        CardKit.click((onlyThis.parent as View).findViewById(R.id.mBtnConfirm))
        // Deletion is asynchronous, so the store is polled until the session's row is gone.
        TestServer.await { store.find("syllabus", "id", id) == null }
    }
}
