/*
 * Robolectric tests for course management: the catalogue opened from the workbench, adding a
 * course, its validation messages, deleting album pictures, the evaluation list and its filter,
 * and the multi-coach picker. Every test logs in first, drives screens by their visible text
 * through tap and CourseTestKit, and then checks either the views or the rows the test backend
 * keeps in its store. Where only a picker's answer matters, the picker is never built: the test
 * takes the Intent the screen started for a result and answers it with receiveResult and a made-up
 * result Intent. A save is asynchronous, so each store check is polled with TestServer.await.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursemanagement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardApplyCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.ChooseMultipleCoachBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CoursePictureBean
import com.example.administrator.yiqilianyogaapplication.other.event.EventBusUtils
import com.example.administrator.yiqilianyogaapplication.other.event.MessageEvent
import com.example.administrator.yiqilianyogaapplication.ui.collection.CollectionFragment
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.evaluation.CourseEvaluationActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseManagementTest {
    /**
     * A getter, so every use reads the backend's store as it is at that moment.
     */
    private val store get() = TestServer.backend.store()

    @Before
    fun login() {
        TestSession.login()
    }

    /** The workbench's 课程管理 tile opens the catalogue, tabbed by the venue's course types; the first lists its group courses. */
    @Test
    fun catalogueListsGroupCourses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.skipCollectionFragment()
        val workbench = main.supportFragmentManager.fragments.first { it is CollectionFragment }.requireView()
        // Walks the tree depth first and collects every shown TextView whose whole text equals
        // text. Unlike a single find it returns all the matches, so a section title and a tile
        // with the same words can both be counted.
        fun View.named(text: String): List<View> = when {
            this is TextView && this.text.toString() == text && isShown -> listOf(this)
            this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).named(text) }
            else -> emptyList()
        }
        // The first section must be on screen before the scroll, or the scroll would act on an
        // empty list.
        TestServer.await { workbench.named("会员卡管理").isNotEmpty() }
        workbench.findViewById<RecyclerView>(R.id.mRcCollection).scrollBy(0, 300) // a finger swipes up to the section
        TestServer.await { workbench.named("课程管理").size == 2 } // the section's title and its tile
        // The tile is taken to be the later of the two matches in tree order.
        var tile = workbench.named("课程管理").last()
        // The label itself may not take clicks, so the loop climbs parents until it reaches a
        // clickable view, and the click goes to that view.
        while (!tile.isClickable) tile = tile.parent as View
        tile.performClick()
        // Under Robolectric the click only records the started Intent; the test reads it from the
        // application's shadow and builds the catalogue from it.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(CourseManagementActivity::class.java.name, next.component!!.className)
        val catalogue = Robolectric.buildActivity(CourseManagementActivity::class.java, next).setup().get()
        catalogue.awaitText("精品课")
        catalogue.awaitText("阴瑜伽")
    }

    /** A new group course, with the coach, colour and cards its pickers return, is stored. */
    @Test
    fun addsCourse() {
        // fill sets the name and the other required fields and returns the same activity, so the
        // taps can follow on it.
        val add = fill(open(AddCourseActivity::class.java) { AddCourseActivity.start(it, 1) }, "普拉提")
        tap(add, "老师*")
        // The coach picker is never built; the Intent it was started with is answered with coachId
        // and coachName as if the picker had returned them.
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("coachId", "1").putExtra("coachName", "王静"))
        tap(add, "课程颜色")
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("chooseColor", "F05654"))
        // The applied cards are handed over as a MessageEvent through postStick, not as an
        // activity result, and they are posted before 保存 so the save can include them.
        EventBusUtils.postStick(MessageEvent(1010, listOf(CardApplyCourseBean(cardtypeId = "5", piont = "2", projectId = "0"))))
        tap(add, "保存")
        // The save is asynchronous, so the store is polled until the row appears; only then is it
        // read with !!.
        TestServer.await { store.find("courses", "name", "普拉提") != null }
        val course = store.find("courses", "name", "普拉提")!!
        assertEquals("1", course.get("coach_id").asString)
        assertEquals("F05654", course.get("color").asString)
        // single() also fails when card type 5 ends up with no linked course or with several, so a
        // duplicate link from one save fails the test.
        val link = store.find("card_types", "id", "5")!!.getAsJsonArray("courses").single().asJsonObject
        // The stored course keys its id as "Id", and the card link must point back to it through
        // course_id.
        assertEquals(course.get("Id").asString, link.get("course_id").asString)
    }

    /**
     * Validation runs in order. An empty form reports the missing name first; with name, fee,
     * duration and capacity filled but no coach, the coach message comes next.
     */
    @Test
    fun courseNeedsNameThenCoach() {
        val add = open(AddCourseActivity::class.java) { AddCourseActivity.start(it, 1) }
        tap(add, "保存")
        assertEquals("请填写课程名称", toastText())
        tap(fill(add, "普拉提"), "保存")
        assertEquals("请填写选择老师", toastText())
    }

    /** Pictures chosen on the delete screen leave the course's album. */
    @Test
    fun deletesAlbumPicture() {
        // The picture is added through the app's own request and awaited with runBlocking and
        // first(), so course 1 has it before the screen opens.
        runBlocking { HttpService().addCoursePicture("1", mutableListOf("https://img.example/a.jpg")).first() }
        val intent = Intent(RuntimeEnvironment.getApplication(), DeletePictureActivity::class.java).putExtra("courseId", "1")
        val delete = Robolectric.buildActivity(DeletePictureActivity::class.java, intent).setup().get()
        val grid = delete.findViewById<RecyclerView>(R.id.mRvCoursePicture)
        // The grid's BRV models fill asynchronously; waiting for exactly one model means the
        // picture just added is the one selected below.
        TestServer.await { grid.models?.size == 1 }
        (grid.models!![0] as CoursePictureBean).choose = true
        delete.findViewById<android.view.View>(R.id.mBtnSave).performClick()
        TestServer.await { store.where("course_photos", "course_id", "1").isEmpty() }
    }

    /** A course evaluated this week shows with its count of evaluations. */
    @Test
    fun evaluationsCountThisWeek() {
        // The row is written straight into the store with today's date, so it falls in the current
        // week whatever day the test runs.
        store.table("course_evaluations").add(JsonObject().apply {
            addProperty("ven_id", "101"); addProperty("course_id", "2"); addProperty("grade", "4")
            addProperty("itime", CourseTestKit.today() + " 09:00:00")
        })
        val list = open(CourseEvaluationActivity::class.java) { CourseEvaluationActivity.start(it) }
        list.awaitText("1条评价")
        // The row names course 2 only by id; the list must look up and show that course's name,
        // 阴瑜伽.
        assertTrue(with(CourseTestKit) { list.window.decorView.hasText("阴瑜伽") })
    }

    /** The range returned by the evaluation filter shows above the list it reloads. */
    @Test
    fun evaluationFilterShowsItsRange() {
        val list = open(CourseEvaluationActivity::class.java) { CourseEvaluationActivity.start(it) }
        tap(list, "筛选")
        // The filter screen is never built; its result Intent carries the range and a period type
        // as the filter would return them.
        shadowOf(list).receiveResult(shadowOf(list).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("startTime", "2024-03-01").putExtra("endTime", "2024-03-31").putExtra("statisticalPeriodType", 2))
        // The yyyy-MM-dd bounds must appear as yyyy.MM.dd joined by a hyphen.
        assertTrue(with(CourseTestKit) { list.window.decorView.hasText("2024.03.01-2024.03.31") })
    }

    /** A coach ticked on the multi-coach picker stays ticked when the user leaves the picker and comes back. */
    @Test
    fun multipleCoachChoiceSurvivesLeaving() {
        // Started with 2, the 老师* row leads to the multi-coach picker, which this test builds from
        // the request Intent instead of answering it.
        val add = open(AddCourseActivity::class.java) { AddCourseActivity.start(it, 2) }
        tap(add, "老师*")
        val picker = Robolectric.buildActivity(ChooseMultipleCoachActivity::class.java,
            shadowOf(add).nextStartedActivityForResult.intent).setup()
        picker.get().awaitText("王静")
        tap(picker.get(), "王静")
        // The adapter's current list is kept so the reload after the lifecycle cycle can be
        // detected.
        val shown = picker.get().mAdapter.items
        // The activity goes through the same lifecycle steps as a user leaving it and coming back.
        picker.pause().stop().restart().start().resume()
        // The identity check (!==) waits for a new list object, so 保存 runs only after the picker
        // has reloaded; a tick kept only in the old list would be lost there.
        TestServer.await { picker.get().mAdapter.items !== shown }
        tap(picker.get(), "保存")
        // If no result Intent was set, chosen is null and the assertion below fails.
        val chosen = shadowOf(picker.get()).resultIntent
            ?.getParcelableArrayListExtra("chooseMultipleCoachId", ChooseMultipleCoachBean::class.java)
        assertEquals(listOf("1"), chosen?.map { it.id })
    }

    /**
     * Fills the four required text fields of the add screen and returns the same activity, so a
     * call can be chained straight into tap. Only the course name varies; fee, duration and
     * capacity are always 80, 60 and 12.
     */
    private fun fill(add: AddCourseActivity, name: String) = add.apply {
        findViewById<EditText>(R.id.mEtCourseName).setText(name)
        findViewById<EditText>(R.id.mEtCourseFee).setText("80")
        findViewById<EditText>(R.id.mEtCourseDuration).setText("60")
        findViewById<EditText>(R.id.mEtCourseGalleryful).setText("12")
    }
}
