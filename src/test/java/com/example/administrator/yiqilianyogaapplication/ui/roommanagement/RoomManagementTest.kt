/*
 * Checks the room screens under Robolectric against the test store after logging in: listing and
 * opening a room, adding one, deleting both seeded rooms, and the required name. Screens open
 * through the course kit's helper, taps go by visible text, and saved rooms are read back from the
 * rooms table.
 */
package com.example.administrator.yiqilianyogaapplication.ui.roommanagement

import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.hasText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RoomManagementTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /** The room list shows the venue's rooms; tapping one opens it for editing; a room added on the add screen is stored. */
    @Test
    fun listsRoomsAndAddsOne() {
        val list = open(RoomManagementActivity::class.java) { RoomManagementActivity.start(it) }.apply { awaitText("空中教室") }
        tap(list, "空中教室")
        // The tapped row starts its editor with the room's id as the roomId extra, which is 2 for
        // 空中教室.
        assertEquals("2", shadowOf(list).nextStartedActivity.getStringExtra("roomId"))
        val add = open(AddCourseRoomActivity::class.java) { AddCourseRoomActivity.start(it) }
        add.findViewById<EditText>(R.id.mEtRoomName).setText("冥想室")
        add.findViewById<EditText>(R.id.mEtRoomNumber).setText("10")
        tap(add, "保存")
        TestServer.await { TestServer.backend.store().find("rooms", "roomname", "冥想室") != null }
        // The number typed into mEtRoomNumber is stored under capacity.
        assertEquals("10", TestServer.backend.store().find("rooms", "roomname", "冥想室")!!.get("capacity").asString)
    }

    /** Deleting both rooms leaves no room in the list, and the list says 暂无数据. */
    @Test
    fun deletingTheLastRoomEmptiesTheList() {
        val list = open(RoomManagementActivity::class.java) { RoomManagementActivity.start(it) }.apply { awaitText("空中教室") }
        for (room in listOf("一号教室", "空中教室")) { // the first row's 删除 each time
            Thread.sleep(600) // past the button's debounce (wall clock)
            // Each pass deletes the first row and confirms, then waits for that room's name to
            // vanish, so the listed names must be in row order.
            tap(list, "删除")
            tap(list, "确定")
            TestServer.await { !list.window.decorView.hasText(room) }
        }
        // Once both rooms are gone the list must show its empty text.
        list.awaitText("暂无数据")
    }

    @Test
    fun roomNameIsRequired() {
        val add = open(AddCourseRoomActivity::class.java) { AddCourseRoomActivity.start(it) }
        tap(add, "保存")
        assertEquals("请输入教室名称", toastText())
    }
}
