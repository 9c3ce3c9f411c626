/*
 * Covers four marketing screens against the test backend: the campaign preview, a write-off
 * record, and the Douyin goods-to-card mappings, both listed and added. Each test opens its
 * activity through MarketingKit, often with intent extras naming the record to load. It then waits
 * for text fetched from the backend or checks the rows a save wrote. The preview test also follows
 * the title bar's share action through to the ShareSDK WeChat Moments platform and checks the link
 * that platform was handed.
 */
package com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement

import android.content.Intent
import android.webkit.WebView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.moments.WechatMoments
import org.robolectric.RuntimeEnvironment
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.AddDouYinCommoditySettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.DouYinCommoditySettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.writeoff.WriteOffDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The campaign preview page and its share to 朋友圈; a write-off record; the Douyin goods to card mappings, listed and added. */
@RunWith(RobolectricTestRunner::class)
class PreviewAndDouYinTest {
    /**
     * A getter, so it is read on each use and always returns the application of the current
     * Robolectric run.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun previewLoadsCampaignPage() {
        val intent = Intent(context, MarketingPreviewActivity::class.java).putExtra("marketingType", 4).putExtra("merchandiseId", "1")
        val preview = MarketingKit.open(MarketingPreviewActivity::class.java, intent)
        val web = preview.findViewById<WebView>(R.id.mWvBrowser)
        // The page is loaded as a data: URL of inline HTML. The test waits for that scheme, then
        // URL-decodes the URL to find the campaign title in the markup.
        TestServer.await { shadowOf(web).lastLoadedUrl?.startsWith("data:text/html") == true }
        assertTrue(java.net.URLDecoder.decode(shadowOf(web).lastLoadedUrl, "UTF-8").contains("月卡砍价"))
        CardKit.click(preview.getTitleBar()!!.rightView)
        VideoKit.awaitText(preview, "朋友圈")
        tap(preview, "朋友圈")
        // The shared link must carry the merchandiseId extra that was passed in, as mkid=1.
        assertTrue(ShareSDK.getPlatform(WechatMoments.NAME).lastShareParams.url.contains("mkid=1"))
    }

    @Test
    fun writeOffRecordShowsOrder() {
        val intent = Intent(context, WriteOffDetailsActivity::class.java).putExtra("id", "1")
        MarketingKit.awaitText(MarketingKit.open(WriteOffDetailsActivity::class.java, intent), "DY20250301001")
    }

    @Test
    fun goodsMappingIsListedWithItsCard() {
        val a = MarketingKit.open(DouYinCommoditySettingActivity::class.java)
        MarketingKit.awaitText(a, "1780000000001")
        assertTrue(MarketingKit.shows(a, "体验次卡"))
    }

    @Test
    fun addedGoodsMappingIsStoredWithTheCardPicked() {
        val a = MarketingKit.open(AddDouYinCommoditySettingActivity::class.java)
        a.findViewById<EditText>(R.id.mEtCommodityId).setText("1780000000002")
        a.findViewById<EditText>(R.id.mEtCommodityName).setText("抖音团购-年卡")
        // The card picker popup exists only once it has been built. Tapping 选择会员卡 before then
        // would have nothing to open.
        TestServer.await { a.mChooseCardPopup != null }
        tap(a, "选择会员卡")
        MarketingKit.awaitText(a, "年卡/期限卡")
        tap(a, "年卡/期限卡")
        assertEquals("年卡/期限卡", a.binding.mTvSelectCardName.text.toString())
        tap(a, "保存")
        TestServer.await { MarketingKit.rows("dy_goods_cards").any { it.get("sku_id").asString == "1780000000002" } }
        // last() relies on the new mapping being appended to the end of the table. Its type_id
        // must be the id of the card that was picked.
        assertEquals("2", MarketingKit.rows("dy_goods_cards").last().get("type_id").asString)
    }
}
