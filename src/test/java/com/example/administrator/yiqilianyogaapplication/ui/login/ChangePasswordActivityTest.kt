/*
 * Drives the password-reset screen against the test backend and checks the admin's stored
 * password. One test goes from LoginActivity through an SMS code to a saved new password. The
 * other enters two different passwords and expects a toast with the stored password untouched.
 * Both read the admins row for TestSession.PHONE, and restore writes the session password back
 * after each test so later logins still work.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.content.Intent
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import backend.Store
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the login screen's "retrieve password" (type 0), an SMS code resets the password. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {
    /**
     * A getter, so every access looks the admins row up in the store again instead of keeping one
     * object from construction time.
     */
    private val admin get() = TestServer.backend.store().find("admins", "phone", TestSession.PHONE)

    @After
    fun restore() = admin.addProperty("passwd", TestSession.PASS)

    /**
     * Puts text into the field with this id, as typing would.
     */
    private fun ChangePasswordActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun smsCodeResetsPassword() {
        TestSession.login()
        tap(open(LoginActivity::class.java), "找回密码")
        val screen = open(ChangePasswordActivity::class.java, nextStarted())
        screen.type(R.id.mEtPhone, TestSession.PHONE)
        tap(screen, "获取验证码")
        val codes = TestServer.backend.store().table("sms_codes")
        // Polls until the backend has recorded a code for this phone; the code of the table's last
        // row is then typed in.
        TestServer.await { codes.any { Store.text(it, "phone") == TestSession.PHONE } }
        screen.type(R.id.mEtVerificationCode, Store.text(codes.last(), "code"))
        screen.type(R.id.mEtPass, "654321")
        screen.type(R.id.mEtRepeatPass, "654321")
        tap(screen, "保存")
        // The screen finishing marks the save as done; the store is read only after that.
        TestServer.await { screen.isFinishing }
        assertEquals("654321", Store.text(admin, "passwd"))
    }

    @Test
    fun mismatchedPasswordsAreRefused() {
        TestSession.login()
        // Opened directly with type 0, the extra the login screen's retrieve-password link leads
        // to, without going through LoginActivity.
        val screen = open(ChangePasswordActivity::class.java, Intent().putExtra("type", 0))
        screen.type(R.id.mEtPhone, TestSession.PHONE)
        screen.type(R.id.mEtVerificationCode, "123456")
        screen.type(R.id.mEtPass, "654321")
        // Differs from the first password only in its last digit.
        screen.type(R.id.mEtRepeatPass, "654320")
        tap(screen, "保存")
        TestServer.await { lastToast() != null }
        assertEquals("两次密码不一致", lastToast())
        // Still on screen, and the stored password is still the session one.
        assertTrue(!screen.isFinishing && Store.text(admin, "passwd") == TestSession.PASS)
    }
}
