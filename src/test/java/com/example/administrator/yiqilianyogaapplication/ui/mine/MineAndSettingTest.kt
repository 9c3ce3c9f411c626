package com.example.administrator.yiqilianyogaapplication.ui.mine

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MineAndSettingTest {
    /** J134: the "mine" tab shows the logged-in admin's name and role. */
    @Test
    fun mineTabShowsTheAdmin() {
        TestSession.login()
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.mBottomNavigation).selectedItemId = R.id.mine_page
        TestServer.await { main.window.decorView.find("王静") != null }
        assertEquals("店长", main.findViewById<android.widget.TextView>(R.id.mTvIdentity).text.toString())
    }

    /** J138: logging out from the settings clears the session and restarts at the splash. */
    @Test
    fun logoutRestartsAtSplash() {
        TestSession.login()
        val settings = open(SettingActivity::class.java)
        settings.findViewById<android.view.View>(R.id.mBtnOutLogin).performClick()
        assertEquals(PeaSplashScreenActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(CacheManager.isLogin())
    }
}
