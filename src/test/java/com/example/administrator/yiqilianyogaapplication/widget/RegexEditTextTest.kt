/*
 * Builds `RegexEditText` with a `regexType` attribute and checks that set or appended text is kept
 * only while it fits that type. "mobile" admits only what can still become an 11-digit phone
 * number. "count" refuses a leading zero and letters.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.app.Application
import android.view.ContextThemeWrapper
import com.example.administrator.yiqilianyogaapplication.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegexEditTextTest {
    /**
     * A themed context so the view's styled attributes resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PeaYoga)

    private fun edit(type: String) = RegexEditText(
        context, Robolectric.buildAttributeSet().addAttribute(R.attr.regexType, type).build()
    )

    @Test
    fun mobileKeepsOnlyInputThatCanStillBeAPhoneNumber() {
        val edit = edit("mobile")
        // "2" cannot begin a phone number, so nothing is kept.
        edit.setText("2")
        assertEquals("", edit.text.toString())
        edit.setText("138")
        // "138" plus 10 digits makes 13, over the 11 allowed, so the whole append is refused.
        edit.text!!.append("0013800138") // 13 digits
        assertEquals("138", edit.text.toString())
        edit.text!!.append("00138000")
        // "138" plus "00138000" is exactly 11 digits; one more "1" would make 12, so it is
        // refused.
        edit.text!!.append("1")
        assertEquals("13800138000", edit.text.toString())
    }

    @Test
    fun countRejectsALeadingZeroAndLetters() {
        val edit = edit("count")
        // A lone "0" is refused as a leading zero, "12" is kept, and "a" is refused.
        edit.text!!.append("0")
        edit.text!!.append("12")
        edit.text!!.append("a")
        assertEquals("12", edit.text.toString())
    }
}
