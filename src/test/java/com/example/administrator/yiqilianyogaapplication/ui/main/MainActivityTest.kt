/*
 * Opens MainActivity logged in and checks its shell: the count on the message tab's badge, the
 * customer-service bubble becoming visible, and which ViewPager2 page each bottom-navigation item
 * leads to.
 */
package com.example.administrator.yiqilianyogaapplication.ui.main

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main shell with its five tabs, the unread badge and the customer-service bubble. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun badgeBubbleAndTabs() {
        TestSession.login()
        val store = TestServer.backend.store()
        // Expected badge: messages for every venue (empty ven_id) or for venue 101 that admin 1
        // has no read record for; e.g. three such messages, one of them read, gives 2.
        val unread = store.table("messages").count { m ->
            Store.text(m, "ven_id") in listOf("", "101") &&
                store.where("message_reads", "news_id", Store.text(m, "id")).none { Store.text(it, "admin_id") == "1" }
        }
        val main = open(MainActivity::class.java)
        val nav = main.findViewById<BottomNavigationView>(R.id.mBottomNavigation)
        TestServer.await { nav.getBadge(R.id.message_page)?.number == unread }
        TestServer.await { main.findViewById<View>(R.id.mClClienteleServicesBody).visibility == View.VISIBLE }
        main.skipCollectionFragment()
        // After skipCollectionFragment the pager must be on page 1.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mFragmentContainer).currentItem)
        // Selecting the mine item must move the pager to its fifth page, index 4.
        nav.selectedItemId = R.id.mine_page
        assertEquals(4, main.findViewById<ViewPager2>(R.id.mFragmentContainer).currentItem)
    }
}
