/*
 * Exercises the distribution commission screens against the in-memory store behind TestServer: a
 * promoter applying to cash out, settling cash orders for staff and for members, and promotion
 * details narrowed by status. Tests that need rows beyond the seed add them with add and open the
 * screen with reopen, so no later login wipes them. Most of these tests remove their rows in
 * finally. The status moves traced here take cstatus from "1" to "2" when cash-out is applied and
 * to "3" once the cash order is settled, while the order's own status goes from "0" to "1".
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingKit
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.BrokerageSettleAccountActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.BrokerageSettleDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.EmployeeBrokerageDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.brokeragesettleaccount.UserBrokerageDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.EmployeePromoteDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsFiltrationActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.PromoteDetailsListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.distribution.promotedetails.UserPromoteDetailsActivity
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My commission and cash-out, settlement (a staff commission settled), promotion details. */
@RunWith(RobolectricTestRunner::class)
class CommissionTest {
    /**
     * A getter, so each use reaches the store of the current backend rather than one captured when
     * the class was built.
     */
    private val store get() = TestServer.backend.store()

    /**
     * Inserts a row keyed on id, with ven_id set to "101" before the given fields. The JsonObject
     * returned is the row held in the table, which is why tests read status changes straight off
     * it and later remove it by that object.
     */
    private fun add(table: String, vararg fields: Pair<String, String>) =
        store.insert(table, "id", JsonObject().apply { addProperty("ven_id", "101"); fields.forEach { addProperty(it.first, it.second) } })

    // Logging in resets the store to seed.json, so rows are added after it and the screen opens without a new login.
    private fun <T : android.app.Activity> reopen(cls: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(cls, intent).setup().get()

    /** Taps the row showing [label] and returns the class of the screen it opened. */
    private fun opens(a: android.app.Activity, label: String): String? {
        tap(a, label)
        // nextStartedActivity pops the intent the tap started. It is null when the tap started
        // nothing, and the caller's assertEquals then fails against null.
        return shadowOf(a).nextStartedActivity?.component?.className
    }

    @Test
    fun myCommissionShowsThisWeekAndCashOutIsApplied() {
        // Login comes first because it resets the store, which would otherwise wipe the row added
        // next.
        TestSession.login()
        // Dated today, so the row falls inside this week's figures. cstatus "1" is the state that
        // applying for cash-out moves to "2".
        val c = add("fx_commissions", "promoter_id" to "1", "buyname" to "周涛", "card_name" to "年卡", "money" to "55.50",
            "ftype" to "1", "cstatus" to "1", "stime" to "${LocalDate.now()} 09:00:00")
        try {
            val a = reopen(MineCommissionActivity::class.java)
            MarketingKit.awaitText(a, "55.50")
            assertTrue(inView(a, "未申请提现") && inView(a, "总收益"))
            tap(a, "申请提现")
            TestServer.await { MarketingKit.toast() == "申请成功" }
            // The app wrote the cash-out onto this same row: cstatus became "2" and cashordid
            // names the new cash order.
            assertEquals("2", c.get("cstatus").asString)
            val o = store.find("fx_cash_orders", "id", c.get("cashordid").asString)
            assertEquals("0", o.get("status").asString) // pending: nothing is paid
            // Sums every commission tied to that cash order. compareTo is used rather than equals
            // because BigDecimal equals also compares scale, so 55.50 and 55.5 would differ.
            val applied = store.where("fx_commissions", "cashordid", o.get("id").asString).sumOf { it.get("money").asBigDecimal }
            assertEquals(0, applied.compareTo(o.get("money").asBigDecimal))
        } finally {
            store.table("fx_commissions").remove(c)
        }
    }

    @Test
    fun settlementTotalAndSettlingOneOrder() {
        val home = MarketingKit.open(BrokerageSettleAccountActivity::class.java)
        // The seed total is awaited before the test adds its own rows below.
        MarketingKit.awaitText(home, "240.00")
        assertEquals(UserBrokerageDetailsActivity::class.java.name, opens(home, "会员佣金"))
        // A cash order pending at status "0", with one applied commission (cstatus "2") linked to
        // it through cashordid.
        val o = add("fx_cash_orders", "urole" to "100", "realname" to "王静", "money" to "30.00", "status" to "0")
        val c = add("fx_commissions", "promoter_id" to "1", "buyname" to "吴凡", "money" to "30.00", "cstatus" to "2",
            "cashordid" to o.get("id").asString)
        try {
            // orderId names the cash order whose commissions the details screen loads.
            val intent = Intent().putExtra("orderId", o.get("id").asString).putExtra("type", 1)
            val a = reopen(BrokerageSettleDetailsActivity::class.java, intent)
            MarketingKit.awaitText(a, "吴凡")
            a.findViewById<View>(R.id.mBtnSave).performClick()
            // Saving settles the order and closes the screen, so isFinishing marks the point after
            // which the store is checked.
            TestServer.await { a.isFinishing }
            // Settlement marks both sides: the cash order goes to "1" and its commission to "3".
            assertEquals("1", o.get("status").asString)
            assertEquals("3", c.get("cstatus").asString)
        } finally {
            store.table("fx_cash_orders").remove(o)
            store.table("fx_commissions").remove(c)
        }
    }

    @Test
    fun staffCommissionSettledFromTheSettlementScreen() {
        val home = MarketingKit.open(BrokerageSettleAccountActivity::class.java)
        // urole "100" is the value the promotion filter test below treats as staff. The order is
        // dated today and pending at "0".
        val o = add("fx_cash_orders", "urole" to "100", "realname" to "周涛", "money" to "45.00", "status" to "0",
            "itime" to "${LocalDate.now()} 09:00:00")
        val c = add("fx_commissions", "promoter_id" to "1", "money" to "45.00", "cstatus" to "2", "cashordid" to o.get("id").asString)
        tap(home, "员工佣金")
        // The intent the home screen started is replayed through reopen. The screen therefore gets
        // the extras home chose, and the rows added above survive.
        val a = reopen(EmployeeBrokerageDetailsActivity::class.java, shadowOf(home).nextStartedActivity)
        MarketingKit.awaitText(a, "周涛")
        assertTrue(inView(a, "待结算") && inView(a, "总收益"))
        // findViewById on the RecyclerView returns the first settle button in the list. The added
        // order is expected to be that row.
        a.findViewById<RecyclerView>(R.id.mRvEmployeeBrokerageDetails).findViewById<View>(R.id.mBtnSettlement).performClick()
        // The pending total reading "0.00 元" shows that the list was reloaded after settling and
        // that no staff order is still pending.
        TestServer.await { a.findViewById<TextView>(R.id.mTvPendingSettlement).text.toString() == "0.00 元" }
        assertFalse(MarketingKit.shows(a, "周涛"))
        assertEquals("1", o.get("status").asString)
        assertEquals("3", c.get("cstatus").asString)
    }

    /** Settling a member's commission reloads the member list, so the settled row leaves it. */
    @Test
    fun memberCommissionSettledLeavesTheMemberList() {
        val home = MarketingKit.open(BrokerageSettleAccountActivity::class.java)
        // This order carries urole "10" rather than the staff orders' "100" and is expected in the
        // member list.
        val o = add("fx_cash_orders", "urole" to "10", "realname" to "郑洁", "money" to "25.00", "status" to "0",
            "itime" to "${LocalDate.now()} 09:00:00")
        tap(home, "会员佣金")
        val a = reopen(UserBrokerageDetailsActivity::class.java, shadowOf(home).nextStartedActivity)
        MarketingKit.awaitText(a, "郑洁")
        a.findViewById<RecyclerView>(R.id.mRvEmployeeBrokerageDetails).findViewById<View>(R.id.mBtnSettlement).performClick()
        // Given a longer limit than the default wait, because the row leaves only after the member
        // list is fetched again.
        TestServer.await(10_000) { !MarketingKit.shows(a, "郑洁") }
        assertEquals("1", o.get("status").asString)
    }

    @Test
    fun promotionTotalAndDetailsNarrowedByStatus() {
        val home = MarketingKit.open(PromoteDetailsActivity::class.java)
        // 400.00 is the promotion total drawn from the seed data.
        MarketingKit.awaitText(home, "400.00")
        assertEquals(EmployeePromoteDetailsActivity::class.java.name, opens(home, "员工推广明细"))
        assertEquals(UserPromoteDetailsActivity::class.java.name, opens(home, "会员/访客推广明细"))
        // Builds the details-list intent for promoter 1 and code LX1001. An empty status is
        // expected to list the row that status "1" then leaves out.
        fun details(status: String) = Intent().putExtra("promoteId", "1").putExtra("invitationCode", "LX1001")
            .putExtra("status", status).putExtra("type", 1)
        MarketingKit.awaitText(MarketingKit.open(PromoteDetailsListActivity::class.java, details("")), "张伟")
        val a = MarketingKit.open(PromoteDetailsListActivity::class.java, details("1"))
        MarketingKit.awaitText(a, "赵敏")
        assertTrue(inView(a, "累计佣金") && inView(a, "未申请提现"))
        assertFalse(MarketingKit.shows(a, "张伟"))
    }

    /** 员工推广明细, so named in its bar, narrows its list and figures to the 待结算 commissions 筛选 asks for. */
    @Test
    fun staffPromotionFilteredByStatus() {
        val home = MarketingKit.open(PromoteDetailsActivity::class.java)
        // Every added commission is dated today at 09:00 so that it falls inside the current week
        // checked below.
        val now = "${LocalDate.now()} 09:00:00"
        // A second staff promoter whose only commission is unapplied (cstatus "1"). The 待结算 filter
        // must therefore drop this promoter's name from the list.
        val zhou = add("fx_promoters", "urole" to "100", "realname" to "周敏", "code" to "LX1002")
        val pending = add("fx_commissions", "promoter_id" to "1", "buyname" to "吴凡", "money" to "55.00", "cstatus" to "2", "stime" to now)
        val unapplied = add("fx_commissions", "promoter_id" to zhou.get("id").asString, "buyname" to "郑洁", "money" to "30.00",
            "cstatus" to "1", "stime" to now)
        try {
            tap(home, "员工推广明细")
            val a = reopen(EmployeePromoteDetailsActivity::class.java, shadowOf(home).nextStartedActivity)
            MarketingKit.awaitText(a, "周敏")
            assertTrue(inView(a, "员工推广明细"))
            tap(a, "筛选")
            // The list opened the filter for a result, and that request is kept so the result can
            // be handed back to it later.
            val asked = shadowOf(a).nextStartedActivityForResult
            val filter = reopen(PromoteDetailsFiltrationActivity::class.java, asked.intent)
            tap(filter, "待结算")
            tap(filter, "保存")
            // The filter's result code and intent are delivered to the list by hand, as the list's
            // own result callback would receive them.
            shadowOf(a).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
            // this week's 待结算 commissions of the staff promoters, as the store holds them
            val monday = LocalDate.now().with(java.time.DayOfWeek.MONDAY)
            val staff = MarketingKit.rows("fx_promoters").filter { it.get("urole").asString == "100" }.map { it.get("id").asString }
            // Keeps staff commissions in cstatus "2" whose stime date falls in Monday through
            // Monday plus six days, both ends inclusive. take(10) keeps only the date part so
            // LocalDate.parse accepts it. On a Wednesday, for example, with(MONDAY) steps back two
            // days and the window runs to the Sunday four days on.
            val kept = MarketingKit.rows("fx_commissions").filter {
                it.get("promoter_id").asString in staff && it.get("cstatus").asString == "2" &&
                    LocalDate.parse(it.get("stime").asString.take(10)).let { d -> !d.isBefore(monday) && !d.isAfter(monday.plusDays(6)) }
            }
            // setScale(2) pads the sum to the two places the screen shows, so 85 becomes 85.00.
            // With no rounding mode given, it would throw on a sum with more decimals.
            val total = kept.sumOf { it.get("money").asBigDecimal }.setScale(2).toPlainString()
            // The unapplied promoter vanishing shows that the filter has taken effect before the
            // totals are read.
            TestServer.await { !MarketingKit.shows(a, "周敏") }
            assertEquals("$total 元", a.findViewById<TextView>(R.id.mTvTotalCommission).text.toString())
            assertTrue(inView(a, "王静") && inView(a, "¥$total"))
        } finally {
            store.table("fx_promoters").remove(zhou)
            store.table("fx_commissions").remove(pending)
            store.table("fx_commissions").remove(unapplied)
        }
    }
}
