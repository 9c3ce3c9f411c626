/*
 * Robolectric tests that drive the employee screens against an in-process test backend. Each test
 * logs in, opens an activity, fills views or taps labelled text, then polls with TestServer.await
 * until the screen or the backend's store shows the result. A screen that opens another is
 * followed by building the next activity from the intent it started, so a step that starts the
 * successor must come before nextStartedActivity is read. swipeOpen sends raw touch events through
 * the root view to open a row's swipe menu.
 */
package com.example.administrator.yiqilianyogaapplication.ui.employeemanagement

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum.DeleteEmployeePictureActivity
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.employeephotoalbum.EmployeePhotoAlbumActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.tapStaffSectionTile
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.widget.SwipeMenuLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EmployeeManagementTest {
    /**
     * A getter, so every use goes back to TestServer.backend.store() instead of keeping one
     * reference from when the test instance was built.
     */
    private val store get() = TestServer.backend.store()

    @Before
    fun login() {
        // Runs before each test, so every test starts with a logged-in session.
        TestSession.login()
    }

    /** An employee added as a coach is stored and listed under the staff section; tapping the row opens them for editing. */
    @Test
    fun addsEmployeeAndListsIt() {
        val add = open(AddEmployeeActivity::class.java) { AddEmployeeActivity.start(it) }
        // The role list loads asynchronously, and picking a role before it arrives would leave
        // first with no match, so it would throw NoSuchElementException.
        TestServer.await { add.mRoleList.isNotEmpty() }
        add.binding.mEtName.setText("赵老师")
        add.binding.mEtPhone.setText("13911112222")
        // The test ticks the role with id "1" and roleType 1 straight in the model and sets the
        // row's text to match, without the popup; the saved row's urtype3 of "1" is asserted
        // below.
        add.mRoleList.first { it.id == "1" && it.roleType == 1 }.choose = true
        add.binding.mStbRole.setRightText("教练")
        tap(add, "保存")
        // Polls until the save reaches the store; the non-null assertion on the next line depends
        // on this wait.
        TestServer.await { store.find("admins", "phone", "13911112222") != null }
        assertEquals("1", store.find("admins", "phone", "13911112222")!!.get("urtype3").asString)
        val list = open(EmployeeManagementActivity::class.java) { EmployeeManagementActivity.start(it) }
        list.awaitText("赵老师")
        // Finds the mClContentBody view of the row that shows the name; the height check makes
        // sure it has been laid out before it is clicked.
        val row = VideoKit.rowButton(list.window.decorView, "赵老师", R.id.mClContentBody)
        assertTrue(row.height > 0)
        CardKit.click(row)
        // The list started the edit screen, and building it from that intent must show the editor
        // filled with the employee's name.
        val edit = Robolectric.buildActivity(AddEmployeeActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("赵老师", edit.binding.mEtName.text.toString())
    }

    /** A venue role ticked in the role popup for a new employee is stored with it. */
    @Test
    fun newEmployeeKeepsTheVenueRole() {
        val add = open(AddEmployeeActivity::class.java) { AddEmployeeActivity.start(it) }
        TestServer.await { add.mRoleList.isNotEmpty() }
        add.binding.mEtName.setText("钱顾问")
        add.binding.mEtPhone.setText("13911113333")
        tap(add, "角色")
        val role = add.window.decorView.find("会籍顾问") as TextView
        assertEquals(1, role.lineCount) // the popup is wide enough for the role's name
        // the row's fast-click guard drops taps within 500 ms of the clock's start (a test's clock starts near 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        tap(add, "会籍顾问") // the row takes the tap; its box shows the choice
        // The check box is found through the role text's parent, so it is the box in the same row
        // that was tapped.
        TestServer.await { (role.parent as View).findViewById<CheckBox>(R.id.mCbChoose).isChecked }
        tap(add, "确定")
        assertEquals("会籍顾问", add.binding.mStbRole.getRightText().toString())
        tap(add, "保存")
        TestServer.await { store.find("admins", "phone", "13911113333") != null }
        // The role ticked in the popup must reach the saved row as role_ids "4" and must not be
        // lost between the popup and the save.
        assertEquals("4", store.find("admins", "phone", "13911113333")!!.get("role_ids").asString)
    }

    /** From 工作台 → 员工教练, a 员工编辑 of a 会籍顾问 that changes only 备注 keeps the employee's roles. */
    @Test
    fun editingTheNoteKeepsTheRoles() {
        // The role id comes from brand_roles by name, so the expectation on the last line follows
        // the store's own data.
        val role = store.find("brand_roles", "name", "会籍顾问")!!.get("id").asString
        // Adds a 会籍顾问 employee with an empty urtype3, role_ids from above and venue 101, so the
        // list shows them without going through the add screen.
        store.insert("admins", "admin_id", JsonObject().apply {
            mapOf("realname" to "钱顾问", "phone" to "13911113333", "sex" to "2", "birthday" to "", "remark" to "", "avatarurl" to "",
                "roleid" to "4", "urtype" to "2", "urtype3" to "", "role_ids" to role, "rolename" to "会籍顾问", "rcode" to "00000")
                .forEach { (k, v) -> addProperty(k, v) }
            add("venues", JsonArray().apply { add("101") })
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.skipCollectionFragment()
        // The list is built from the intent returned by tapping the 员工教练 tile, so the test follows
        // the same path as the main screen.
        val list = Robolectric.buildActivity(EmployeeManagementActivity::class.java, main.tapStaffSectionTile("员工教练")).setup().get()
        list.awaitText("钱顾问")
        tap(list, "钱顾问")
        val edit = Robolectric.buildActivity(AddEmployeeActivity::class.java, nextStarted()).setup().get()
        // Waits for the role list, so the edit screen has its roles loaded before 保存 is tapped.
        TestServer.await { edit.mRoleList.isNotEmpty() }
        edit.binding.mEtNote.setText("周末班")
        tap(edit, "保存")
        // saved is fetched only once. The await re-reads its remark, so the save can only be seen
        // through changes to this same row object.
        val saved = store.find("admins", "phone", "13911113333")!!
        TestServer.await { saved.get("remark").asString == "周末班" }
        // Comparing pairs checks both fields in one assertion: urtype3 stays empty and role_ids
        // keeps the id read at the start.
        assertEquals("" to role, saved.get("urtype3").asString to saved.get("role_ids").asString)
    }

    /** An employee's swipe menu closes when another row is touched; after 离职 no row shows open and the row shows the 离职 mark. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun swipeMenuClosesOnAnotherRowAndAfterResigning() {
        // Two employees with ids 901 and 902. Each phone number is built by adding the id to a
        // prefix, giving 1391111901 and 1391111902.
        for ((id, name) in listOf("901" to "甲老师", "902" to "乙老师")) store.insert("admins", "admin_id", JsonObject().apply {
            mapOf("admin_id" to id, "realname" to name, "phone" to "1391111$id", "sex" to "2", "avatarurl" to "", "rcode" to "00000", "EACC" to "1")
                .forEach { (k, v) -> addProperty(k, v) }
            add("venues", JsonArray().apply { add("101") })
        })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.skipCollectionFragment()
        val list = Robolectric.buildActivity(EmployeeManagementActivity::class.java, main.tapStaffSectionTile("员工教练")).setup().get()
        list.awaitText("乙老师")
        // row() walks up from the name's text to its list row, and the SwipeMenuLayout inside that
        // row is the one opened and checked.
        val swipe = list.window.decorView.find("甲老师")!!.row().findViewById<SwipeMenuLayout>(R.id.mSwipeBody)
        swipeOpen(swipe)
        assertTrue(swipe.isExpandMenu)
        tap(list, "乙老师")
        // A scrollX of 0 means the menu slid shut when the other row was touched.
        assertEquals(0, swipe.scrollX)
        swipeOpen(swipe)
        tap(list, "离职")
        CardKit.ok()
        val rows = list.findViewById<RecyclerView>(R.id.mRvEmployee)
        // Every step is a safe call, so the await keeps polling while the name, its row or the
        // mark is not yet in the reloaded list.
        TestServer.await { list.window.decorView.find("甲老师")?.row()?.findViewById<View>(R.id.mIvDimissionPic)?.isShown == true }
        // Checks every row that is bound, not only 甲老师's; a row with no swipe body counts as
        // closed.
        assertTrue((0 until rows.childCount).all { (rows.getChildAt(it).findViewById<View>(R.id.mSwipeBody)?.scrollX ?: 0) == 0 })
        assertTrue(list.window.decorView.find("甲老师")!!.row().findViewById<ImageView>(R.id.mIvDimissionPic).drawable != null)
    }

    /** A finger drags [row] from its right edge to its left. */
    private fun swipeOpen(row: View) {
        // Uses the row's on-screen rectangle, so the coordinates match where the root view routes
        // the events.
        val r = Rect().also { row.getGlobalVisibleRect(it) }
        // All four events share the one down time and event time taken here.
        val time = SystemClock.uptimeMillis()
        // The drag starts 10 px inside the right edge, passes the centre and ends 10 px inside the
        // left edge, always at the vertical centre. For example, a row spanning x 0 to 360 gets
        // its down at 350, moves to 180 and then 10, and its up at 10.
        listOf(MotionEvent.ACTION_DOWN to r.right - 10f, MotionEvent.ACTION_MOVE to r.exactCenterX(), MotionEvent.ACTION_MOVE to r.left + 10f, MotionEvent.ACTION_UP to r.left + 10f)
            .forEach { (action, x) -> MotionEvent.obtain(time, time, action, x, r.exactCenterY(), 0).also { row.rootView.dispatchTouchEvent(it) }.recycle() }
        // Idling the main looper for 500 ms lets the menu finish settling before the caller checks
        // isExpandMenu or scrollX.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun nameIsRequired() {
        val add = open(AddEmployeeActivity::class.java) { AddEmployeeActivity.start(it) }
        // Tapping 保存 on an empty form must be refused with the 请输入姓名 toast.
        tap(add, "保存")
        assertEquals("请输入姓名", toastText())
    }

    /** The schedule opens in the editor with its days named in order; an added period shows and needs its days; a saved time is stored. */
    @Test
    fun editsWorkingTime() {
        // Opens the schedule for coach "1", the same id whose coach_schedules row is checked at
        // the end.
        val table = open(EmployeeWorkingTimeActivity::class.java) { EmployeeWorkingTimeActivity.start(it, "1") }
        // mTableData is set once the schedule has loaded; only then is the title bar's right
        // button checked.
        TestServer.await { table.mTableData != null }
        assertEquals(View.VISIBLE, table.getTitleBar()!!.rightView.visibility)
        tap(table, "编辑")
        val editor = Robolectric.buildActivity(EditorEmployeeWorkingTimeActivity::class.java,
            shadowOf(table).nextStartedActivity).setup().get()
        // The editor fills Monday's start time from the loaded schedule, and 09:00 shows that this
        // has happened.
        TestServer.await { editor.findViewById<TextView>(R.id.mTvMondayWorkStartTime).text.toString() == "09:00" }
        // each day's switch sits beside its name, Monday to Sunday from the top
        val switches = listOf(R.id.mSwbMondayWorkTime, R.id.mSwbTuesdayWorkTime, R.id.mSwbWednesdayWorkTime,
            R.id.mSwbThursdayWorkTime, R.id.mSwbFridayWorkTime, R.id.mSwbSaturdayWorkTime, R.id.mSwbSundayWorkTime)
        // Each switch's parent is its day row, and child 0 of that row is the day's name.
        val rows = switches.map { editor.findViewById<View>(it).parent as ViewGroup }
        assertEquals(listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日"), rows.map { (it.getChildAt(0) as TextView).text.toString() })
        tap(editor, "添加时间段")
        // Reads the rows' screen tops after the added period appears. The list equals its sorted,
        // distinct copy only when the tops strictly increase: [100, 150, 200] passes, but [100,
        // 100, 200] fails.
        val tops = rows.map { IntArray(2).also { xy -> it.getLocationOnScreen(xy) }[1] }
        assertEquals(tops.sorted().distinct(), tops)
        assertTrue(editor.findViewById<View>(R.id.mRlTimeOneBody).isShown)
        tap(editor, "保存")
        // The added period has no days ticked, so the save is refused.
        assertEquals("请选择日期", toastText())
        // The delete icon must be shown and have width before it is clicked, so the click lands on
        // a real target.
        CardKit.click(editor.findViewById<View>(R.id.mIvOneTimeDelete).also { assertTrue(it.isShown && it.width > 0) })
        assertEquals(View.GONE, editor.findViewById<View>(R.id.mRlTimeOneBody).visibility)
        // Writes Monday's end time straight into its text view; the stored value below shows the
        // save reads it from there.
        editor.findViewById<TextView>(R.id.mTvMondayWorkEndTime).text = "17:30"
        tap(editor, "保存")
        // The editor finishes after a successful save. Index 0 of udtime_e must then hold the new
        // Monday end time.
        TestServer.await { editor.isFinishing }
        assertEquals("17:30", store.find("coach_schedules", "coach_id", "1")!!.getAsJsonArray("udtime_e")[0].asString)
    }

    /** The coach's pictures show; 删除图片 opens the delete screen, where the one chosen is removed. */
    @Test
    fun showsAndDeletesCoachPictures() {
        val album = open(EmployeePhotoAlbumActivity::class.java) { EmployeePhotoAlbumActivity.start(it, "1") }
        // The album list is hidden until the coach's pictures load.
        TestServer.await { album.findViewById<View>(R.id.mRvEmployeeAlbum).visibility == View.VISIBLE }
        tap(album, "删除图片")
        val del = Robolectric.buildActivity(DeleteEmployeePictureActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        val list = del.findViewById<RecyclerView>(R.id.mRvCoursePicture)
        TestServer.await { list.models?.isNotEmpty() == true }
        tap(del, "选择") // the box leaves the tap to the picture: it stays as 删除 reads it
        // After the tap on the box, the box is still unticked.
        assertFalse(list.findViewById<CheckBox>(R.id.mCbChoose).isChecked)
        tap(del, "删除")
        assertEquals("请选择要删除的图片", toastText())
        // Tapping the picture itself ticks its box.
        CardKit.click(list.findViewById(R.id.mIvImage))
        TestServer.await { list.findViewById<CheckBox>(R.id.mCbChoose).isChecked }
        tap(del, "删除")
        // The await ends only when no coach_albums row for admin "1" remains.
        TestServer.await { store.where("coach_albums", "admin_id", "1").isEmpty() }
    }
}
