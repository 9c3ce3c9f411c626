package com.example.administrator.yiqilianyogaapplication.ui.splash

import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.App
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PeaSplashScreenActivityTest {

    @Test
    fun appStartsAndSplashShowsCopyrightAndVersion() {
        // Touching the backend starts the test server before the app or splash makes any request.
        TestServer.backend
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // setup runs create, start and resume, so both text views are filled before they are read.
        val splash = Robolectric.buildActivity(PeaSplashScreenActivity::class.java).setup().get()
        // The exact text, including the double space, is compared, so any change to the resource
        // string fails here.
        assertEquals("豌豆掌管 Copyright©  2024", splash.findViewById<TextView>(R.id.tv_copyright).text.toString())
        assertEquals("当前版本: 4.18", splash.findViewById<TextView>(R.id.tv_version).text.toString())
    }
}
