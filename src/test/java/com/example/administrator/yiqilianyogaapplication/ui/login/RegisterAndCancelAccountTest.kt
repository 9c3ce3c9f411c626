/*
 * Walks a new account from registration to cancellation against the test backend's store. The code
 * helper waits for an SMS code of a given type to appear for a phone and returns the newest one,
 * so each screen gets the code it asked for. After registering, the test checks the stored admin
 * row. It then opens the cancel screen, enters the cancellation code and expects the splash screen
 * with the admin row gone.
 */
package com.example.administrator.yiqilianyogaapplication.ui.login

import android.widget.EditText
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.mine.CancelAccountVerificationActivity
import com.example.administrator.yiqilianyogaapplication.ui.splash.PeaSplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new venue owner registers with an SMS code, from the login screen's 注册账号, and then cancels that account. */
@RunWith(RobolectricTestRunner::class)
class RegisterAndCancelAccountTest {
    private val store get() = TestServer.backend.store()
    /**
     * Polls until a code of this type exists for the phone, then takes the last matching row's
     * code, the most recently stored.
     */
    private fun code(phone: String, type: String) =
        TestServer.await { store.where("sms_codes", "phone", phone).any { Store.text(it, "type") == type } }
            .let { Store.text(store.where("sms_codes", "phone", phone).last { Store.text(it, "type") == type }, "code") }

    @Test
    fun registerThenCancel() {
        TestSession.login()
        // A phone different from TestSession.PHONE, so the account made here is separate from the
        // session's one.
        val phone = "13611112222"
        tap(open(LoginActivity::class.java), "注册账号")
        val reg = open(RegisterAccountActivity::class.java, nextStarted())
        // Local helper bound to the registration screen.
        fun type(id: Int, text: String) = reg.findViewById<EditText>(id).setText(text)
        type(R.id.mEtPhone, phone)
        tap(reg, "获取验证码")
        type(R.id.mEtVerificationCode, code(phone, "reg"))
        type(R.id.mEtPass, "abc123")
        type(R.id.mEtVenueName, "晨曦瑜伽")
        type(R.id.mEtVenueContact, "刘青")
        // The ?. skips the tick when the layout has no agreement box.
        reg.findViewById<android.widget.CheckBox>(R.id.mCbAgreement)?.isChecked = true
        tap(reg, "注册")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        // The stored admin row for the new phone carries the password typed above.
        assertEquals("abc123", Store.text(store.find("admins", "phone", phone), "passwd"))

        // Opened directly, right after registration, for the account just made.
        val cancel = open(CancelAccountVerificationActivity::class.java)
        val field = cancel.findViewById<EditText>(R.id.mVerificationCode)
        // The code stored under type ZXcode for the same phone.
        field.setText(code(phone, "ZXcode"))
        // 确认注销 comes after the code field it sends
        assertTrue(cancel.findViewById<android.view.View>(R.id.mBtnSave).top > field.bottom)
        tap(cancel, "确认注销")
        assertEquals(PeaSplashScreenActivity::class.java.name, nextStarted().component!!.className)
        // The admin row for this phone is gone from the store.
        assertNull(store.find("admins", "phone", phone))
    }
}
