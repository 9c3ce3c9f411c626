/*
 * Drives the main screen's message tab against the test backend. It first checks that the default
 * list shows only the venue's messages, then switches to the all-messages tab, opens one message
 * and waits for the backend to record that admin 1 read message 3. Each wait polls the decor view
 * because the lists load asynchronously.
 */
package com.example.administrator.yiqilianyogaapplication.ui.messagemanagement

import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The message tab lists the venue's messages; opening one marks it read. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {
    @Test
    fun venueTabListsVenueMessagesAndAllTabMarksRead() {
        TestSession.login()
        val main = open(MainActivity::class.java)
        // Selecting the item on the bottom navigation is what swaps in the message fragment; the
        // view lookups below search the whole window.
        main.findViewById<BottomNavigationView>(R.id.mBottomNavigation).selectedItemId = R.id.message_page
        val root = main.window.decorView
        TestServer.await { root.find("会员生日提醒") != null }
        // A message that belongs only to the all-messages list must not appear while the venue tab
        // is shown.
        assertNull(root.find("平台升级公告"))
        root.find("全部消息")!!.performClick()
        TestServer.await { root.find("使用小贴士") != null }
        // row walks up from the title text to its list row so the click reaches the row's
        // listener.
        root.find("使用小贴士")!!.row().performClick()
        assertEquals(MessageDetailsActivity::class.java.name, nextStarted().component!!.className)
        // The read mark is written asynchronously after the detail screen starts, so the test
        // polls the message_reads table for news id 3.
        TestServer.await { TestServer.backend.store().where("message_reads", "news_id", "3").isNotEmpty() }
        // The reader stored must be the logged-in admin, whose id here is "1".
        assertEquals("1", Store.text(TestServer.backend.store().where("message_reads", "news_id", "3")[0], "admin_id"))
    }
}
