/*
 * Fills in the campaign add forms and checks both refusals and saves. saveBargain fills every
 * field of a bargain with a chosen price section, taps save and returns the screen. Each test then
 * checks one outcome: the stored mk_kanjia row, the result screen started on finishing, or the
 * toast for a section given high to low. The ladder test follows the group-discount form into
 * LadderPriceSettingActivity and reads back the tiers that screen returns.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.view.View
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.bean.GroupDiscountTieredPricingBean
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.bargain.AddBargainActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.AddGroupDiscountActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.groupdiscount.LadderPriceSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.seckill.AddSecondsKillActivity
import com.example.administrator.yiqilianyogaapplication.widget.SettingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add forms of seckill, bargain and group-discount campaigns: what they refuse, what a save stores or hands back. */
@RunWith(RobolectricTestRunner::class)
class AddCampaignTest {
    @Test
    fun seckillWithoutNameIsRefused() {
        // MarketingKit.open logs in before building the screen.
        val a = MarketingKit.open(AddSecondsKillActivity::class.java)
        // the words sit just above the picture and the field they name
        assertEquals(listOf("商品图片", "已售数量"), listOf(R.id.mIvMarketingPic, R.id.mEtQuantitySold).map { nameOf(a, it) })
        tap(a, "保存")
        // With every field empty, the refusal names the missing campaign name.
        assertEquals("请填写活动名称", MarketingKit.toast())
    }

    private fun saveBargain(name: String, from: String, to: String): AddBargainActivity {
        val a = MarketingKit.open(AddBargainActivity::class.java)
        a.findViewById<EditText>(R.id.mEtMerchandiseName).setText(name)
        a.findViewById<SettingBar>(R.id.mStbMerchandise).setRightText("年卡")
        // Set on the activity's field directly instead of going through a picture picker.
        a.mMerchandisePic = "https://img.yoga.example/kj.png"
        // Start and end times are written into the SettingBars as a picker would leave them, a
        // month apart.
        a.findViewById<SettingBar>(R.id.mStbStartTime).setRightText("2030-06-01 10:00")
        a.findViewById<SettingBar>(R.id.mStbEndTime).setRightText("2030-07-01 10:00")
        // The bargain section from and to; the refusal test passes them reversed.
        a.findViewById<EditText>(R.id.mEtSectionStart).setText(from)
        a.findViewById<EditText>(R.id.mEtSectionEnd).setText(to)
        a.findViewById<EditText>(R.id.mEtOriginalPrice).setText("600")
        // A minimum price of 300 against an original 600; this value is read back later as
        // minprice.
        a.findViewById<EditText>(R.id.mEtMinimumSellingPrice).setText("300")
        a.findViewById<EditText>(R.id.mEtInventory).setText("10")
        tap(a, "保存")
        return a
    }

    @Test
    fun savedBargainIsStoredAndResultOpens() {
        val a = saveBargain("暑期砍价", "1", "5")
        // Finishing marks a successful save.
        TestServer.await { a.isFinishing }
        // Picks the saved row by name among venue 101's bargains.
        assertEquals("300", MarketingKit.rows("mk_kanjia").first { it.get("name").asString == "暑期砍价" }.get("minprice").asString)
        // The result screen's intent is read from the shadow's started-activity queue.
        assertEquals(MarketingResultActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    /** The result of a saved bargain lists its stock and, in a row of its own, its lowest price. */
    @Test
    fun bargainResultShowsStockAndLowestPrice() {
        val a = saveBargain("秋季砍价", "1", "5")
        TestServer.await { a.isFinishing }
        // Built from that same intent, so the result screen gets what the save handed it.
        val result = Robolectric.buildActivity(MarketingResultActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        val rows = listOf(R.id.mStbMerchandiseTwo, R.id.mStbMerchandiseThree).map { MarketingKit.texts(result.findViewById(it)) }
        // First row holds the stock label and 10, second row the lowest-price label and 300, the
        // values entered in saveBargain.
        assertTrue(rows[0].containsAll(listOf("库存（个）", "10")) && rows[1].containsAll(listOf("最低售价（元）", "300")))
    }

    @Test
    fun bargainSectionOutOfOrderIsRefused() {
        // A section of 5 to 1 is out of order, so the save must stop with the toast.
        saveBargain("倒序砍价", "5", "1")
        assertEquals("砍价区间有误,请按从小到大排列", MarketingKit.toast())
    }

    /** The ladder prices of a new group discount: a tier added and deleted again; the kept tier is handed back. */
    @Test
    fun ladderTierIsAddedAndDeleted() {
        val add = MarketingKit.open(AddGroupDiscountActivity::class.java)
        // The tap text is the ladder row's full label, asterisk included.
        tap(add, "阶梯拼团价（最多三级阶梯价）*")
        val ladder = Robolectric.buildActivity(LadderPriceSettingActivity::class.java, shadowOf(add).nextStartedActivity).setup().get()
        ladder.findViewById<EditText>(R.id.mEtOneLadderPricePeopleCount).setText("3")
        ladder.findViewById<EditText>(R.id.mEtOneLadderPrice).setText("99")
        tap(ladder, "添加阶梯价")
        // The second tier's body, which 添加阶梯价 showed.
        val two = ladder.findViewById<View>(R.id.mLlTwoLadderPriceBody)
        tap(two, "删除")
        // Deleting hides the tier body instead of removing it from the layout.
        assertEquals(View.GONE, two.visibility)
        // Clicked by id rather than by shown text.
        ladder.findViewById<View>(R.id.mBtnSave).performClick()
        // The kept tiers come back as parcelable beans under ladderPriceList in the result intent.
        val tiers = shadowOf(ladder).resultIntent.getParcelableArrayListExtra("ladderPriceList", GroupDiscountTieredPricingBean::class.java)!!
        // Only the first tier remains: 3 people at 99.
        assertEquals(listOf("3" to "99"), tiers.map { it.minnum to it.mprice })
    }
}
