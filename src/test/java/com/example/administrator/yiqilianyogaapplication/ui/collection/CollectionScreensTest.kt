/*
 * Robolectric tests of the workbench fragment inside MainActivity, run against the shared test
 * backend. Each test logs in, opens MainActivity, skips past the collection fragment and then
 * looks up views by their text. The stored admin row's role_ids is changed before the activity
 * opens, so the menus load for that role. restoreRole writes "3" back after every test, so later
 * tests start from the same role.
 */
package com.example.administrator.yiqilianyogaapplication.ui.collection

import android.os.Looper
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CollectionScreensTest {
    /**
     * A getter, so the admin row with admin_id "1" is looked up again on every access instead of
     * being held from an earlier test.
     */
    private val admin get() = TestServer.backend.store().find("admins", "admin_id", "1")

    @After
    fun restoreRole() = admin.addProperty("role_ids", "3")

    /** The workbench lists the menus the role may use (role 4 has no statistics). */
    @Test
    fun workbenchFollowsTheRole() {
        TestSession.login()
        // The role is changed after login but before MainActivity opens, so the workbench's first
        // menu load already sees role 4.
        admin.addProperty("role_ids", "4")
        val main = open(MainActivity::class.java)
        main.skipCollectionFragment()
        // the home page (also in the window) has its own 售卡统计 button: look at the workbench only
        val root = main.supportFragmentManager.fragments.first { it is CollectionFragment }.requireView()
        // Waiting for 会员管理 first shows the menus have loaded, so the null check below is not just
        // passing on an empty screen.
        TestServer.await { root.find("会员管理") != null }
        assertNull(root.find("售卡统计"))
    }

    /** The menu search, opened from the workbench's title bar, finds functions by name. */
    @Test
    fun searchFindsByName() {
        TestSession.login()
        val main = open(MainActivity::class.java)
        main.skipCollectionFragment()
        val workbench = main.supportFragmentManager.fragments.first { it is CollectionFragment } as CollectionFragment
        // The title bar's right view opens the search; nextStarted supplies the Intent that click
        // fired, and the search screen is built from it.
        workbench.getTitleBar()!!.rightView.performClick()
        val screen = open(MenuSearchActivity::class.java, nextStarted())
        screen.findViewById<EditText>(R.id.mEtSearch).setText("会员卡")
        val root = screen.window.decorView
        TestServer.await {
            // Each poll moves the main looper's clock on by 200 ms, so work posted with a delay
            // after the text change can run before the next check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            root.find("会员卡名称管理") != null
        }
        // The match line gives the item's path in the menu tree, while 课程表管理, which does not
        // contain 会员卡, must be filtered out.
        assertNotNull(root.find("工作台 > 会员管理 > 会员卡"))
        assertNull(root.find("课程表管理"))
    }
}
