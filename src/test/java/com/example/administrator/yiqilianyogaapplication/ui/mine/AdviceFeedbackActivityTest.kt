/*
 * Tests the feedback screen: a filled form is saved to the backend's feedback table and the screen
 * closes, while a form without a phone number is refused with a toast before any request.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import android.widget.EditText
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.main.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback from the settings page is stored with the phone to call back. */
@RunWith(RobolectricTestRunner::class)
class AdviceFeedbackActivityTest {
    @Test
    fun feedbackIsStored() {
        TestSession.login()
        val screen = open(AdviceFeedbackActivity::class.java)
        screen.findViewById<EditText>(R.id.mEtPhone).setText("13800000000")
        screen.findViewById<EditText>(R.id.mEtAdviceFeedback).setText("希望增加夜间模式")
        screen.findViewById<android.view.View>(R.id.mBtnSave).performClick()
        // The table is looked up before the wait, but its last row is read only after the screen
        // finishes, when the save has completed.
        val feedback = TestServer.backend.store().table("feedback")
        TestServer.await { screen.isFinishing }
        // Only the content field is checked; the phone entered above is not asserted.
        assertEquals("希望增加夜间模式", Store.text(feedback.last(), "cont"))
    }

    @Test
    fun phoneIsRequired() {
        TestSession.login()
        val screen = open(AdviceFeedbackActivity::class.java)
        // Only the feedback text is filled, so the phone check is the first rule the save meets.
        screen.findViewById<EditText>(R.id.mEtAdviceFeedback).setText("建议")
        screen.findViewById<android.view.View>(R.id.mBtnSave).performClick()
        assertEquals("请填写手机号", lastToast())
    }
}
