/*
 * Fills in the login form and checks both outcomes. The right password starts MainActivity and
 * sets the login flag. A wrong one shows a toast, leaves the flag off and keeps the screen open.
 * The login helper holds the setup both tests share and returns the screen for the failure check.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Phone and password log in and open the main screen; a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private fun login(pass: String): LoginActivity {
        TestSession.login()
        // Clears the login flag after session setup, so that only the form's own login can set it
        // again.
        CacheManager.setIsLogin(false)
        val screen = open(LoginActivity::class.java)
        screen.findViewById<EditText>(R.id.mEtPhone).setText(TestSession.PHONE)
        screen.findViewById<EditText>(R.id.mEtPass).setText(pass)
        // Ticked as a user must, so that the tap goes on to the login request.
        screen.findViewById<android.widget.CheckBox>(R.id.mCbAgreement).isChecked = true
        tap(screen, "登录")
        return screen
    }

    @Test
    fun rightPasswordOpensMain() {
        login(TestSession.PASS)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals(true, CacheManager.isLogin())
    }

    @Test
    fun wrongPasswordIsRefused() {
        val screen = login("000000")
        // Waiting on the toast text means the backend's refusal has arrived.
        TestServer.await { lastToast() == "密码错误" }
        // Neither logged in nor leaving the screen.
        assertFalse(CacheManager.isLogin() || screen.isFinishing)
    }
}
