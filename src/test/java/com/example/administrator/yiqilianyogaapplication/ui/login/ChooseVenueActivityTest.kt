/*
 * Exercises ChooseVenueActivity both from the home page's switch button and opened directly.
 * Picking a listed venue must make it the cached login venue. Back and 取消 only close the screen,
 * while 退出 with no venue selected clears the login and starts the splash screen. The tests depend
 * on the backend's seed data, where the account logged in at venue 101 also sees the venue with id
 * 102 by the name used here.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.employeemanagement.EmployeeManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.home.homePage
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.main.tapStaffSectionTile
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The venue list of the account (HomeFragment's switch button); picking one logs into it. */
@RunWith(RobolectricTestRunner::class)
class ChooseVenueActivityTest {
    @Test
    fun pickingAVenueLogsIntoIt() {
        // Starts at venue 101 so that the switch to 102 shows up in the cache.
        TestSession.login("101")
        tap(homePage(open(MainActivity::class.java)), "切换场馆")
        val intent = nextStarted()
        assertEquals(ChooseVenueActivity::class.java.name, intent.component!!.className)
        val screen = open(ChooseVenueActivity::class.java, intent)
        val root = screen.window.decorView
        TestServer.await { root.find("莲心瑜伽(徐家汇店)") != null }
        // The click goes to the RecyclerView row that holds the name text, as a tap on the list
        // item would.
        root.find("莲心瑜伽(徐家汇店)")!!.row().performClick()
        TestServer.await { screen.isFinishing }
        // The cache now holds the picked venue's id.
        assertEquals("102", CacheManager.getLoginVenue()?.venId)
    }

    /** 切换场馆 → Back keeps the venue; 工作台 → 员工教练 lists its staff. */
    @Test
    fun backKeepsTheVenue() {
        TestSession.login("101")
        val main = open(MainActivity::class.java)
        tap(homePage(main), "切换场馆")
        val screen = open(ChooseVenueActivity::class.java, nextStarted())
        TestServer.await { screen.window.decorView.find("莲心瑜伽(徐家汇店)") != null } // the list is loaded again
        // Goes through the back dispatcher, like the system Back key.
        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
        tap(main, "工作台")
        // Continues on the same MainActivity: the staff list opened from the workbench must still
        // load its seeded coach after Back.
        val staff = open(EmployeeManagementActivity::class.java, main.tapStaffSectionTile("员工教练"))
        TestServer.await { staff.window.decorView.find("王静") != null }
    }

    @Test
    fun cancelWithAVenueCloses() {
        TestSession.login()
        val screen = open(ChooseVenueActivity::class.java)
        // After a normal login a venue counts as selected, and 取消 only finishes the screen.
        screen.window.decorView.find("取消")!!.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun exitWithoutAVenueLogsOut() {
        TestSession.login()
        // Clears the selected-venue flag so that the screen offers 退出.
        CacheManager.isSelectVenue = false
        val root = open(ChooseVenueActivity::class.java).window.decorView
        root.find("退出")!!.performClick()
        assertEquals(PeaSplashScreenActivity::class.java.name, nextStarted().component!!.className)
        // Leaving this way also turns the login flag off.
        assertFalse(CacheManager.isLogin())
    }
}
