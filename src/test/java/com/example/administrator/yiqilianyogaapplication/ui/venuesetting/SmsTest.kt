/*
 * Covers the SMS screens in Robolectric: the balance, the reminder switches, the recharge and send
 * records, and the verification-message counts. Rows are seeded straight into the backend's store
 * through `record`, stamped with the current time so that they fall within "this week" and
 * "today". The test then opens a screen and waits until the totals shown match the seeded counts.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuesetting

import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.await
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.click
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.row
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.store
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.Kit.text
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement.ShortMessageManagementActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement.SmsRechargeRecordActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuesetting.shortmessagemanagement.SmsSendRecordActivity
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import androidx.recyclerview.widget.RecyclerView

@RunWith(RobolectricTestRunner::class)
class SmsTest {
    /**
     * A getter, so each record is stamped at the moment it is inserted.
     */
    private val now get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    /**
     * Inserts a row for venue 101 under the key field `id`, adding each given field as a string
     * property.
     */
    private fun record(table: String, vararg fields: Pair<String, String>) = store.insert(table, "id", JsonObject().apply {
        addProperty("ven_id", "101")
        fields.forEach { addProperty(it.first, it.second) }
    })

    /** The balance; a switched reminder is saved; a recharge counts only once it is paid. */
    @Test
    fun balanceRemindersAndPaidRecharge() {
        TestSession.login()
        val screen = Kit.open<ShortMessageManagementActivity>()
        await { text(screen, R.id.mTvSmsBalance) == "200条" }
        UserTap.tapSwitch(screen, "发卡提醒")
        // The safe call treats a missing entry as not yet saved, so the wait keeps polling.
        await { row("sms_remind").getAsJsonObject("msg_code").get("13")?.asString == "FAKA" }

        val records = Kit.open<SmsRechargeRecordActivity>()
        val list = records.findViewById<RecyclerView>(R.id.mRvSmsRechargeRecord)
        await { list.adapter?.itemCount == 1 }
        // Marking recharge "2" as paid raises the balance from 200 to 1200 and the record count
        // from 1 to 2.
        store.markSmsRechargePaid("2")
        val after = Kit.open<ShortMessageManagementActivity>()
        await { text(after, R.id.mTvSmsBalance) == "1200条" }
        val again = Kit.open<SmsRechargeRecordActivity>()
        await { again.findViewById<RecyclerView>(R.id.mRvSmsRechargeRecord).adapter?.itemCount == 2 }
    }

    /** The send record of this week adds up the messages sent; picking a send type narrows it. */
    @Test
    fun sendRecordAddsUp() {
        TestSession.login()
        record("sms_sends", "mcode" to "TUAN_SUCCESS", "code_name" to "团课预约成功提醒", "num" to "1", "stime" to now)
        record("sms_sends", "mcode" to "SK_SUCCESS", "code_name" to "私教预约成功提醒", "num" to "2", "stime" to now)
        val screen = Kit.open<SmsSendRecordActivity>()
        // The two seeded sends add up to 1 + 2 = 3 messages.
        await { text(screen, R.id.mTvSmsSendTotal) == "短信共计发送3条" }
        UserTap.tap(screen, "全部发送类型")
        UserTap.tap(screen, "候补排队成功短信提醒")
        // No message of the picked type was sent, so the total drops to 0.
        await { text(screen, R.id.mTvSmsSendTotal) == "短信共计发送0条" }
        // 暂无数据 shows alone: its layer hides the rows the list still holds
        val empty = screen.findViewById<android.view.View>(R.id.iv_status_text).parent as android.view.View
        // The empty layer must be shown with a fully opaque (alpha 255) color, so the rows behind
        // it cannot show through.
        assertTrue(empty.isShown && (empty.background as? android.graphics.drawable.ColorDrawable)?.alpha == 255)
    }

    /** Verification messages: the account and today's count. */
    @Test
    fun authenticationMessagesAreCounted() {
        TestSession.login()
        record("sms_auth_logs", "phone" to "13800000000", "realname" to "王静", "itime" to now, "urole" to "10")
        val screen = Kit.open<AuthenticationMessageActivity>()
        // The one record seeded for today gives a count of 1; the balance of 80 comes from the
        // store's venue data.
        await { text(screen, R.id.mTvTodayData) == "今日：1" && text(screen, R.id.mTvAuthenticationBalance) == "80条" }
    }
}
