package com.example.administrator.yiqilianyogaapplication.ui.noticemanagement

import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.toastText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeManagementTest {
    @Before
    fun login() {
        TestSession.login()
    }

    /** J131: the notice list shows the venue's notices; a notice published on the add screen is stored. */
    @Test
    fun listsNoticesAndPublishesOne() {
        open(NoticeManagementActivity::class.java) { NoticeManagementActivity.start(it) }.awaitText("春节放假通知")
        val add = open(AddNoticeActivity::class.java) { AddNoticeActivity.start(it) }
        add.findViewById<EditText>(R.id.mEtNoticeTitle).setText("停水通知")
        add.findViewById<EditText>(R.id.mEtNoticeContent).setText("周六上午停水")
        tap(add, "保存")
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.mLlPublishBody).visibility)
        tap(add, "发布")
        TestServer.await { TestServer.backend.store().find("notices", "title", "停水通知") != null }
        assertEquals("1", TestServer.backend.store().find("notices", "title", "停水通知")!!.get("status").asString)
    }

    @Test
    fun titleIsRequired() {
        val add = open(AddNoticeActivity::class.java) { AddNoticeActivity.start(it) }
        tap(add, "保存")
        assertEquals("请填写标题", toastText())
    }
}
