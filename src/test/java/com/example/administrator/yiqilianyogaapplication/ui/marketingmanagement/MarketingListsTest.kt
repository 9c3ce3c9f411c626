package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.BargainListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.buygifts.BuyGiftsListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.consumptionqueueup.ConsumptionQueueUpListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.GroupDiscountListActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.SecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.WriteOffListActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.widget.SwitchButton
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The campaign lists as the menu opens them: J063, J064, J065, J066, J070 and the write-off log J076. */
@RunWith(RobolectricTestRunner::class)
class MarketingListsTest {
    /** Taps, as a finger does, the switch in the row of the first [label] shown (a switch shows no word of its own). */
    private fun tapSwitchBeside(a: android.app.Activity, label: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val row = (a.window.decorView.find(label) ?: throw AssertionError("nothing shows $label")).parent as ViewGroup
        val switch = (0 until row.childCount).map { row.getChildAt(it) }.single { it is SwitchButton }
        val r = Rect()
        assertTrue("the switch beside $label is not on the screen", switch.getGlobalVisibleRect(r) && r.width() > 0)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val e = MotionEvent.obtain(0, 0, action, r.exactCenterX(), r.exactCenterY(), 0)
            a.window.decorView.dispatchTouchEvent(e)
            e.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun seckillList() = MarketingKit.awaitText(MarketingKit.open(SecondsKillActivity::class.java), "春季次卡秒杀")

    @Test
    fun bargainList() = MarketingKit.awaitText(MarketingKit.open(BargainListActivity::class.java), "月卡砍价")

    @Test
    fun buyGiftListAndHidingFromWeChatIsStored() {
        val a = MarketingKit.open(BuyGiftsListActivity::class.java)
        MarketingKit.awaitText(a, "买季卡送私教")
        tapSwitchBeside(a, "在微信端展示")
        TestServer.await { MarketingKit.rows("mk_maizeng").first().get("status").asString == "0" }
    }

    @Test
    fun groupDiscountList() = MarketingKit.awaitText(MarketingKit.open(GroupDiscountListActivity::class.java), "年卡三人团")

    @Test
    fun queueList() = MarketingKit.awaitText(MarketingKit.open(ConsumptionQueueUpListActivity::class.java), "消费排队免单")

    @Test
    fun writeOffLog() = MarketingKit.awaitText(MarketingKit.open(WriteOffListActivity::class.java), "抖音团购-单次体验课")
}
