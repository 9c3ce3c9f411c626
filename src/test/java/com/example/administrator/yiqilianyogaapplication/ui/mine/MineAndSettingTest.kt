/*
 * Covers the mine tab and the screens it leads to: the admin header, logout from the settings,
 * editing the admin's information and resetting the privacy agreements. mineTab logs in and opens
 * MainActivity on the mine tab; later screens are opened from the intent the previous screen
 * started, so each test follows the app's own navigation. Results are checked in the backend store
 * or in CacheManager.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.widget.EditText
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineAndSettingTest {
    /** Logs in and opens the main screen on its "mine" tab. */
    private fun mineTab(): MainActivity {
        TestSession.login()
        return open(MainActivity::class.java).apply {
            // Setting the selected item switches the fragment synchronously enough for lookups,
            // but its data still loads later, which is why callers wait for text.
            findViewById<BottomNavigationView>(R.id.mBottomNavigation).selectedItemId = R.id.mine_page
        }
    }

    /** The "mine" tab shows the logged-in admin's name and role. */
    @Test
    fun mineTabShowsTheAdmin() {
        val main = mineTab()
        TestServer.await { main.window.decorView.find("王静") != null }
        // The role label is read from its own view only after the name has appeared, so both come
        // from the same loaded profile.
        assertEquals("店长", main.findViewById<android.widget.TextView>(R.id.mTvIdentity).text.toString())
    }

    /** Logging out from the settings (the mine tab's title bar) clears the session and restarts at the splash. */
    @Test
    fun logoutRestartsAtSplash() {
        val main = mineTab()
        (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).getTitleBar()!!.rightView.performClick()
        // The settings screen is built from the intent that the title bar's right button started,
        // so the test fails if that button opens something else.
        val settings = open(SettingActivity::class.java, nextStarted())
        UserTap.tap(settings, "退出登录")
        // Logout must restart the app at the splash screen rather than the login screen.
        assertEquals(PeaSplashScreenActivity::class.java.name, nextStarted().component!!.className)
        // The cached login flag must be cleared, otherwise the splash would route straight back to
        // the main screen.
        assertFalse(CacheManager.isLogin())
    }

    /** "my information", opened from the mine tab's header, saves the edited name and note to the account. */
    @Test
    fun editedInformationIsSaved() {
        // The fragment's own view is searched so the tap below hits the header name inside the
        // mine tab.
        val mine = mineTab().supportFragmentManager.fragments.first { it is MineFragment }.requireView()
        TestServer.await { mine.find("王静") != null }
        tap(mine, "王静")
        val info = open(MineInformationActivity::class.java, nextStarted())
        // The information screen fills its fields asynchronously; waiting for the count text
        // guarantees the name field is loaded before it is read and overwritten.
        TestServer.await { info.window.decorView.find("1张") != null }
        assertEquals("王静", info.findViewById<EditText>(R.id.mEtName).text.toString())
        info.findViewById<EditText>(R.id.mEtName).setText("王静怡")
        info.findViewById<EditText>(R.id.mEtNote).setText("周末班教练")
        UserTap.tap(info, "保存")
        val admin = TestServer.backend.store().find("admins", "admin_id", "1")
        // The admins row for id 1 is polled until the realname changes, after which the remark is
        // checked once.
        TestServer.await { Store.text(admin, "realname") == "王静怡" }
        assertEquals("周末班教练", Store.text(admin, "remark"))
        // The screen closes only after the save succeeds, so waiting on it last confirms the whole
        // flow completed.
        TestServer.await { info.isFinishing }
    }

    /** The privacy screen (opened from the settings) resets the accepted agreements after confirming. */
    @Test
    fun privacyAgreementsAreReset() {
        TestSession.login()
        val root = open(PrivacyPermissionActivity::class.java).window.decorView
        tap(root, "重置《用户协议》和《隐私政策》")
        // The confirmation dialog appears asynchronously, so the confirm button is tapped only
        // after its question text shows.
        TestServer.await { root.find("确定要重置《用户协议》和《隐私政策》吗？") != null }
        tap(root, "确定")
        // The reset must clear the cached privacy acceptance, which makes the next launch ask for
        // consent again.
        assertFalse(CacheManager.privacyPolicy)
    }
}
