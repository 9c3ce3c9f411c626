package com.example.administrator.yiqilianyogaapplication.ui.splash

import android.os.Looper
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.login.LoginActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J001: after the privacy consent the splash fetches a token and routes to login or main. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private fun routeFromSplash(): String {
        open(PeaSplashScreenActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: String? = null
        TestServer.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = app.nextStartedActivity?.component?.className
            next != null
        }
        return next!!
    }

    @Test
    fun loggedInGoesToMain() {
        TestSession.login()
        assertEquals(MainActivity::class.java.name, routeFromSplash())
    }

    @Test
    fun withoutLoginAFreshTokenIsFetchedAndLoginOpens() {
        TestSession.login()
        CacheManager.setIsLogin(false)
        CacheManager.token = ""
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
        assert(CacheManager.token.isNotEmpty())
    }
}
