/*
 * Opens each campaign list screen logged in and waits for a seeded campaign's title to show,
 * meaning the list was fetched and bound. The buy-gift test also operates a row's WeChat display
 * switch. It then waits until the store records the change for venue 101. No other check is made,
 * so a title that never appears fails through the await.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.BargainListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.BuyGiftsListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.SecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.WriteOffListActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The campaign lists as the menu opens them: seckill, bargain, buy-gift, group-discount and queue-up campaigns, and the write-off log. */
@RunWith(RobolectricTestRunner::class)
class MarketingListsTest {

    /**
     * A single-expression test: awaitText is its only check.
     */
    @Test
    fun seckillList() = MarketingKit.awaitText(MarketingKit.open(SecondsKillActivity::class.java), "春季次卡秒杀")

    @Test
    fun bargainList() = MarketingKit.awaitText(MarketingKit.open(BargainListActivity::class.java), "月卡砍价")

    @Test
    fun buyGiftListAndHidingFromWeChatIsStored() {
        val a = MarketingKit.open(BuyGiftsListActivity::class.java)
        MarketingKit.awaitText(a, "买季卡送私教")
        // tapSwitch operates the switch that goes with this label, as a finger would.
        UserTap.tapSwitch(a, "在微信端展示")
        // The change counts as stored once the first buy-gift row of venue 101 has status 0.
        TestServer.await { MarketingKit.rows("mk_maizeng").first().get("status").asString == "0" }
    }

    @Test
    fun groupDiscountList() = MarketingKit.awaitText(MarketingKit.open(GroupDiscountListActivity::class.java), "年卡三人团")

    @Test
    fun queueList() = MarketingKit.awaitText(MarketingKit.open(ConsumptionQueueUpListActivity::class.java), "消费排队免单")

    @Test
    fun writeOffLog() = MarketingKit.awaitText(MarketingKit.open(WriteOffListActivity::class.java), "抖音团购-单次体验课")
}
