/*
 * Tests two setting screens: the in-app browser loads the URL and shows the title passed in its
 * intent, and the theme screen lists the colour themes and refuses to save when none is chosen.
 */
package com.example.administrator.yiqilianyogaapplication.ui.setting

import android.content.Intent
import android.webkit.WebView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingScreensTest {
    /** The in-app browser opens the page it is given under the given title. */
    @Test
    fun browserLoadsTheGivenPage() {
        TestSession.login()
        val url = "https://h5.yoga-backend.example/about"
        val screen = open(BrowserActivity::class.java, Intent().putExtra("url", url).putExtra("title", "关于我们"))
        // Robolectric's WebView shadow records the last URL passed to loadUrl, so no page is
        // fetched.
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.mWvBrowser)).lastLoadedUrl)
        // The title from the intent must show on the screen.
        assertNotNull(screen.window.decorView.find("关于我们"))
    }

    /** The six colour themes are offered; saving with none chosen is refused. */
    @Test
    fun themesAreListedAndOneMustBeChosen() {
        TestSession.login()
        // Clearing the cached theme makes sure no theme is chosen when the screen opens.
        CacheManager.themes = 0
        val root = open(ChangeThemeActivity::class.java).window.decorView
        // The theme list loads asynchronously, so one name is awaited before checking another.
        TestServer.await { root.find("芒果黄") != null }
        assertNotNull(root.find("落日橙"))
        root.findViewById<android.view.View>(R.id.mBtnSave).performClick()
        // Saving with no theme chosen must show this toast.
        assertEquals("请选择主题", lastToast())
    }
}
