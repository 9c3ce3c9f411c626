package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Intent
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountOrderDetailsActivity
import com.example.administrator.yiqilianyogaapplication.widget.NoScrollViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Orders: J067 groups of a group discount, J068 orders of a seckill, J071 queue orders and their counts. */
@RunWith(RobolectricTestRunner::class)
class MarketingOrdersTest {
    private fun intent(cls: Class<*>) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("merchandiseId", "1")

    @Test
    fun j067_underwayGroupShowsHowManyAreMissing() {
        val a = MarketingKit.open(GroupDiscountOrderDetailsActivity::class.java, intent(GroupDiscountOrderDetailsActivity::class.java))
        // Pages: succeeded, under way, failed; the tab callback selects the page the same way.
        a.findViewById<NoScrollViewPager>(R.id.mFragmentContainer).currentItem = 1
        MarketingKit.awaitText(a, "还差1人")
    }

    @Test
    fun seckillOrdersAreListed() {
        val a = MarketingKit.open(MarketingOrderDetailsActivity::class.java,
            intent(MarketingOrderDetailsActivity::class.java).putExtra("marketingType", 2))
        MarketingKit.awaitText(a, "等待付款")
        assertTrue(MarketingKit.shows(a, "张伟"))
    }

    @Test
    fun queueOrderCountsAddUp() {
        val a = MarketingKit.open(ConsumptionQueueUpOrderDetailsActivity::class.java, intent(ConsumptionQueueUpOrderDetailsActivity::class.java))
        val total = a.findViewById<TextView>(R.id.mTvOrderTotalCount)
        TestServer.await { total.text.isNotEmpty() }
        val parts = listOf(R.id.mTvQueueUpOrderTotal, R.id.mTvReturnMoneyOrderCount, R.id.mTvInvalidOrderCount)
            .sumOf { a.findViewById<TextView>(it).text.toString().toInt() }
        assertEquals(total.text.toString().toInt(), parts)
    }
}
