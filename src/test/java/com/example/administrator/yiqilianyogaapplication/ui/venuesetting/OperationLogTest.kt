/*
 * Checks that the operation log lists what other settings screens saved. The test first saves the
 * queue screen and then the reminder screen, which gives the log two entries of different types.
 * It opens the log and checks the top entry's operation and operator. It then opens the filter and
 * feeds back the queue type's id, found by name in `log_groups`, and waits until every listed
 * entry has that type.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import android.app.Activity
import android.content.Intent
import android.view.View
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.store
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.type
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.operationlog.OperationLogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OperationLogTest {

    /** The log lists what the other screens saved; filtering by operation type narrows it. */
    @Test
    fun logListsSavesAndFilters() {
        // The only test here, so it logs in itself instead of using a `@Before` method.
        TestSession.login()
        // The queue screen is saved without any change; the save alone is enough to write a log
        // entry.
        val queue = Kit.open<QueueSettingActivity>()
        await { Kit.text(queue, R.id.mEtQueuingNumber).isNotEmpty() }
        click(queue, R.id.mBtnSave)
        await { queue.isFinishing }
        val remind = Kit.open<ReminderSettingActivity>()
        await { Kit.text(remind, R.id.mEtMembershipBirthday).isNotEmpty() }
        click(remind, R.id.mBtnSave)
        await { remind.isFinishing }

        val log = Kit.open<OperationLogActivity>()
        // Waiting on the reminder entry, which was saved last, means both saves have reached the
        // log.
        await { log.mAdapter.items.any { it.mname == "提醒设置" } }
        val top = log.mAdapter.items.first()
        assertEquals("场馆设置", top.oname)
        assertEquals("王静", top.opname)
        assertTrue(log.mAdapter.items.any { it.mname == "排队设置" })

        // The filter id is looked up by the group name, so the test does not depend on how the
        // store numbers its groups.
        val queueType = store.find("log_groups", "name", "排队设置").get("id").asString
        assertEquals(View.VISIBLE, log.titleBar!!.rightView.visibility)
        log.titleBar!!.rightView.performClick()
        val filter = shadowOf(log).nextStartedActivityForResult
        // The filter screen was started for a result; its answer is returned under
        // `operationTypeIds`.
        shadowOf(log).receiveResult(filter.intent, Activity.RESULT_OK, Intent().putExtra("operationTypeIds", queueType))
        // `isNotEmpty` is required because `all` is true on an empty list.
        await { log.mAdapter.items.isNotEmpty() && log.mAdapter.items.all { it.mname == "排队设置" } }
    }
}
