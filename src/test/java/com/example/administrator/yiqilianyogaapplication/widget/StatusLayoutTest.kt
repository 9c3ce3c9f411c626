/*
 * Drives one `StatusLayout` through `StatusAction`'s default methods, using an anonymous action
 * whose only member returns that layout. The steps run in order on the same layout, so each check
 * covers the change from the previous state: loading, then empty, then error with retry, then
 * complete. The check ends when the layout reports that it is hidden.
 */
package com.example.administrator.yiqilianyogaapplication.widget

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.base.action.StatusAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusLayoutTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_PeaYoga)
    private val layout = StatusLayout(context).apply { addView(TextView(context)) }
    /**
     * Only `getStatusLayout` is supplied; every show method comes from the interface.
     */
    private val screen = object : StatusAction {
        override fun getStatusLayout() = layout
    }

    /**
     * The `!!` fails the test at once if a status view is absent.
     */
    private fun view(id: Int): View = layout.findViewById<View>(id)!!

    @Test
    fun loadingEmptyErrorRetryAndComplete() {
        screen.showLoading()
        assertTrue(layout.isShow())
        // Loading shows only the progress view; the icon and retry stay gone.
        assertEquals(View.VISIBLE, view(R.id.iv_status_progress).visibility)
        assertEquals(View.GONE, view(R.id.iv_status_icon).visibility)
        assertEquals(View.GONE, view(R.id.iv_status_retry).visibility)

        screen.showEmpty()
        assertEquals(View.GONE, view(R.id.iv_status_progress).visibility)
        assertEquals(View.VISIBLE, view(R.id.iv_status_icon).visibility)
        assertEquals(context.getString(R.string.status_layout_no_data),
            (view(R.id.iv_status_text) as TextView).text.toString())
        assertEquals(View.GONE, view(R.id.iv_status_retry).visibility)

        var retried: StatusLayout? = null
        // The retry listener receives the layout; the message replaces the default text.
        screen.showError({ retried = it }, "加载失败")
        assertEquals("加载失败", (view(R.id.iv_status_text) as TextView).text.toString())
        assertEquals(View.VISIBLE, view(R.id.iv_status_retry).visibility)
        view(R.id.iv_status_retry).performClick()
        // The retry click must pass back this very layout.
        assertSame(layout, retried)

        screen.showComplete()
        // After `showComplete` the layout no longer reports itself shown.
        assertFalse(layout.isShow())
    }
}
