/*
 * Tests where the splash screen sends the user. After consent a logged-in session goes to the main
 * screen and a logged-out one fetches a token and goes to login; a first launch asks for consent,
 * shows the five-page guide and ends at login. routeFromSplash opens the splash and advances the
 * main looper until some activity start is recorded.
 */
package com.example.administrator.yiqilianyogaapplication.ui.splash

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.login.LoginActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privacy consent and guide of a first launch; after the consent the splash fetches a token and routes to login or main. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    /**
     * Returns the class name of the first activity the splash starts.
     */
    private fun routeFromSplash(): String {
        open(PeaSplashScreenActivity::class.java)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: String? = null
        TestServer.await {
            // Each poll advances the paused main looper by 500 ms so delayed routing posts get a
            // chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = app.nextStartedActivity?.component?.className
            // The wait ends as soon as any start is recorded; the first one is returned.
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
        // Marking the session as logged out and clearing the token forces the splash to request a
        // new token before routing.
        CacheManager.setIsLogin(false)
        CacheManager.token = ""
        assertEquals(LoginActivity::class.java.name, routeFromSplash())
        // A non-empty token proves the splash fetched one from the backend.
        assert(CacheManager.token.isNotEmpty())
    }

    @Test
    fun firstLaunchAgreesThenGuideLeadsToLogin() {
        // Only the backend is started; no login is made, so this is a first launch.
        TestServer.backend
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Built with the launcher intent so the splash behaves as on a real start.
        val splash = Robolectric.buildActivity(PeaSplashScreenActivity::class.java, launch).setup().get()
        // The consent dialog appears asynchronously and must show before 同意 is tapped.
        TestServer.await { splash.window.decorView.find("同意") != null }
        tap(splash, "同意")
        // Agreeing must save the privacy acceptance at once.
        assertTrue(CacheManager.privacyPolicy)
        var next: Intent? = null
        // The started intent is captured inside the poll because nextStartedActivity removes it
        // from the queue.
        TestServer.await { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(IntroductionActivity::class.java.name, next!!.component!!.className)

        val guide = open(IntroductionActivity::class.java, next!!)
        val pager = guide.findViewById<ViewPager2>(R.id.mVpGuidePager)
        // The guide has five pages; the loop below visits each.
        assertEquals(5, pager.adapter!!.itemCount)
        for (page in 0 until 5) {
            // The 下一步 button must stay hidden until the last page has been reached.
            assertNull(guide.window.decorView.find("下一步"))
            pager.currentItem = page // a swipe to the next page
            // Waits for the page change to settle so the item's layout is final.
            TestServer.await { pager.scrollState == ViewPager2.SCROLL_STATE_IDLE }
            val shown = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)!!.itemView
            // Each page must fill the whole pager and start at its left edge, and the pager itself
            // must have a height.
            assertTrue(shown.isShown && shown.left == 0 && shown.width == pager.width && shown.height == pager.height && pager.height > 0)
        }
        tap(guide, "下一步")
        // Finishing the guide must open the login screen and clear the first-launch flag.
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
        assertFalse(CacheManager.isFirst)
    }
}
