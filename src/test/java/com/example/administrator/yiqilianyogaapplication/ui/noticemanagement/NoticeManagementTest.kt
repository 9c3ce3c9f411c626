/*
 * Runs the notice screens under Robolectric against the test store after logging in: listing and
 * publishing, editing a draft, emptying the list, and the required title. Tests open screens
 * through the course kit's open helper or build them from the intent the previous screen started,
 * tap by visible text, and read the notices table to check what was saved.
 */
package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.hasText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeManagementTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /** The notice list shows the venue's notices; a notice published on the add screen is stored. */
    @Test
    fun listsNoticesAndPublishesOne() {
        open(NoticeManagementActivity::class.java) { NoticeManagementActivity.start(it) }.awaitText("春节放假通知")
        val add = open(AddNoticeActivity::class.java) { AddNoticeActivity.start(it) }
        add.findViewById<EditText>(R.id.mEtNoticeTitle).setText("停水通知")
        add.findViewById<EditText>(R.id.mEtNoticeContent).setText("周六上午停水")
        tap(add, "保存")
        // 保存 first reveals mLlPublishBody; the notice is looked up in the store only after 发布
        // there, and its status must then be 1.
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.mLlPublishBody).visibility)
        tap(add, "发布")
        TestServer.await { TestServer.backend.store().find("notices", "title", "停水通知") != null }
        assertEquals("1", TestServer.backend.store().find("notices", "title", "停水通知")!!.get("status").asString)
    }

    /** A draft edited to a text with a comma shows that text whole and is published with it. */
    @Test
    fun editedTextWithACommaIsKeptWhole() {
        val list = open(NoticeManagementActivity::class.java) { NoticeManagementActivity.start(it) }
        list.awaitText("新课预告")
        tap(list, "新课预告")
        // Each screen is built from the intent the previous one started, so the extras that choose
        // notice 2 pass along as in the app.
        val details = Robolectric.buildActivity(NoticeDetailsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        tap(details, "编辑")
        val edit = Robolectric.buildActivity(AddNoticeActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        // The comma matters: the text must come back whole on the details screen and in the stored
        // content.
        edit.findViewById<EditText>(R.id.mEtNoticeContent).setText("下月开设空中瑜伽,周六上午")
        tap(edit, "保存")
        // 暂不发布 leaves the notice unpublished, so publishing happens afterwards from the details
        // screen.
        tap(edit, "暂不发布")
        details.awaitText("下月开设空中瑜伽,周六上午")
        tap(details, "发布")
        TestServer.await { TestServer.backend.store().find("notices", "id", "2")!!.get("status").asString == "1" }
        assertEquals("下月开设空中瑜伽,周六上午", TestServer.backend.store().find("notices", "id", "2")!!.get("content").asString)
    }

    /** Back on the list after its last notice was deleted, the list reloads empty and says 暂无数据. */
    @Test
    fun deletingTheLastNoticeEmptiesTheList() {
        // A plain host activity starts the list, so the list is built from the real started intent
        // and its controller can be paused and resumed.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NoticeManagementActivity.start(host)
        val screen = Robolectric.buildActivity(NoticeManagementActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val list = screen.get()
        list.awaitText("春节放假通知")
        screen.pause()
        // Clearing the table while the list is paused means the reload on resume finds no notices.
        TestServer.backend.store().table("notices").clear()
        screen.resume() // back on the list, which reloads
        list.awaitText("暂无数据")
        assertFalse(list.window.decorView.hasText("春节放假通知"))
    }

    @Test
    fun titleIsRequired() {
        val add = open(AddNoticeActivity::class.java) { AddNoticeActivity.start(it) }
        tap(add, "保存")
        assertEquals("请填写标题", toastText())
    }
}
