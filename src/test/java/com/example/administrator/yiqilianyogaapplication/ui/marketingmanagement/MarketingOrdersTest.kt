/*
 * Checks the order detail screens of three campaign kinds, each opened for campaign id 1 through
 * merchandiseId. The group-discount test works out the expected earnings and card count from
 * mk_pintuan_groups rows and compares them with the shown text. The queue test checks that the
 * count figures add up and that the 排队中 tab drops a lapsed order. swipeUp scrolls only the queue
 * order list, so rows below the fold are bound before inView looks for them.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders: groups of a group discount, orders of a seckill, queue orders and their counts. */
@RunWith(RobolectricTestRunner::class)
class MarketingOrdersTest {
    /**
     * Every screen here gets the same campaign id, 1.
     */
    private fun intent(cls: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("merchandiseId", "1")

    /** A finger swipes the order lists up (the shown page's, the others' stay off the screen). */
    private fun swipeUp(v: View) {
        // Scrolls 300 pixels on every RecyclerView with this id in the tree and recurses through
        // all groups to find them.
        if (v is RecyclerView && v.id == R.id.mRvConsumptionFreeOrder) v.scrollBy(0, 300)
        else if (v is ViewGroup) (0 until v.childCount).forEach { swipeUp(v.getChildAt(it)) }
    }

    @Test
    fun underwayGroupShowsHowManyAreMissing() {
        val a = MarketingKit.open(GroupDiscountOrderDetailsActivity::class.java, intent(GroupDiscountOrderDetailsActivity::class.java))
        tap(a, "拼团中")
        awaitInView(a, "还差1人")
        assertTrue(inView(a, "拼团成功收益") && inView(a, "浏览次数"))
        // 拼团中收益 is the paid prices of the running groups' orders in 元, 拼团中卡数 their cards
        val orders = MarketingKit.rows("mk_pintuan_groups").filter { it.get("mkid").asString == "1" && it.get("state").asString == "0" }
            .flatMap { listOf(it) + it.getAsJsonArray("TY").map { m -> m.asJsonObject } }
        val earning = a.findViewById<TextView>(R.id.mTvGroupUnderwayEarning)
        // The earning text fills in only once the reply has arrived.
        TestServer.await { earning.text.isNotEmpty() }
        // toPlainString prints the summed amount without an exponent, keeping the scale the data
        // has.
        assertEquals("${orders.sumOf { it.get("pay_money").asBigDecimal }.toPlainString()} 元", earning.text.toString())
        // One card per order, so the card count is the number of orders.
        assertEquals("${orders.size} 张", a.findViewById<TextView>(R.id.mTvGroupUnderwayCardCount).text.toString())
    }

    @Test
    fun seckillOrdersAreListed() {
        val a = MarketingKit.open(MarketingOrderDetailsActivity::class.java,
            intent(MarketingOrderDetailsActivity::class.java).putExtra("marketingType", 2))
        MarketingKit.awaitText(a, "等待付款")
        assertTrue(MarketingKit.shows(a, "张伟"))
        assertTrue(inView(a, "浏览次数") && inView(a, "购买数量") && inView(a, "总收益"))
    }

    @Test
    fun queueOrderCountsAddUp() {
        val a = MarketingKit.open(ConsumptionQueueUpOrderDetailsActivity::class.java, intent(ConsumptionQueueUpOrderDetailsActivity::class.java))
        val total = a.findViewById<TextView>(R.id.mTvOrderTotalCount)
        TestServer.await { total.text.isNotEmpty() }
        // The queue-up, refunded and invalid counts must together equal the total.
        val parts = listOf(R.id.mTvQueueUpOrderTotal, R.id.mTvReturnMoneyOrderCount, R.id.mTvInvalidOrderCount)
            .sumOf { a.findViewById<TextView>(it).text.toString().toInt() }
        assertEquals(total.text.toString().toInt(), parts)
        // 全部 lists every order, the lapsed one first; 排队中 only those still waiting for their cash back.
        awaitInView(a, "WX2025031201")
        tap(a, "排队中")
        // 待返金额 ends its row, under the fold at 360x640
        TestServer.await { swipeUp(a.window.decorView); inView(a, "待返金额：69.9") }
        // The lapsed order is gone from the waiting list.
        assertFalse(inView(a, "WX2025031201"))
    }
}
