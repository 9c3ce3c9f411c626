package com.example.administrator.yiqilianyogaapplication.ui.generateposter

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.example.administrator.yiqilianyogaapplication.http.bean.PosterTemplateListBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SecKillListBean
import com.example.administrator.yiqilianyogaapplication.ui.marketingmanagement.MarketingKit
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The poster gallery; choosing a campaign for a template; making the poster. */
@RunWith(RobolectricTestRunner::class)
class PosterTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun galleryShowsCategories() {
        val intent = Intent(context, PosterPageActivity::class.java).putExtra("directAccess", true)
        val a = MarketingKit.open(PosterPageActivity::class.java, intent)
        awaitInView(a, "营销活动")
        tap(a, "其它海报")
        awaitInView(a, "节日假期")
    }

    @Test
    fun templateListsVenueCampaigns() {
        val template = Gson().fromJson("""{"id":"101","mktype":"2","poster_url":"","activity_type":[]}""", PosterTemplateListBean::class.java)
        val intent = Intent(context, ChooseMarketingCampaignActivity::class.java).putExtra("data", template)
        MarketingKit.awaitText(MarketingKit.open(ChooseMarketingCampaignActivity::class.java, intent), "瑜伽次卡")
    }

    /** Each campaign row of 选择营销计划 reads the campaign's own price after 活动价. */
    @Test
    fun campaignRowsShowTheCampaignPrice() {
        val template = Gson().fromJson("""{"id":"101","mktype":"2","poster_url":"","activity_type":[]}""", PosterTemplateListBean::class.java)
        val intent = Intent(context, ChooseMarketingCampaignActivity::class.java).putExtra("data", template)
        val a = MarketingKit.open(ChooseMarketingCampaignActivity::class.java, intent)
        MarketingKit.awaitText(a, "瑜伽次卡")
        assertTrue(MarketingKit.shows(a, "活动价：699元"))
    }

    @Test
    fun editorMakesPosterAndOpensDisplay() {
        val a = openFilledSeckillEditor()
        tap(a, "保存")
        TestServer.await { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(PosterDisplayActivity::class.java.name, next.component?.className)
        assertEquals("1200", next.getStringExtra("originalPrice"))
        // the template's picture comes from the stand-in and the poster is drawn on it
        val display = Robolectric.buildActivity(PosterDisplayActivity::class.java, next).setup().get()
        val poster = display.findViewById<ImageView>(R.id.mIvPosterDisplay)
        TestServer.await { poster.drawable != null }
        // the finished poster shows whole on the screen, not as a thumbnail
        val shown = Rect()
        assertTrue(poster.getGlobalVisibleRect(shown) && shown.height() == poster.height && shown.width() == poster.width)
        assertTrue(poster.height > poster.resources.displayMetrics.density * 300)
        // 分享 (beside the title bar's 保存) opens the share popup, whose 微信好友 shares the poster
        tap(display, "分享")
        TestServer.await { MarketingKit.shows(display, "微信好友") }
        tap(display, "微信好友")
        assertTrue(ShareSDK.getPlatform(Wechat.NAME).lastShareParams.imagePath.endsWith("poster_share.jpg"))
    }

    /** A campaign tapped on 选择营销活动 after its template was withdrawn: the refusal shows and the loading goes away. */
    @Test
    fun refusedPosterTakesTheLoadingAway() {
        val intent = Intent(context, ConsumptionQueueUpChooseMarketingActivity::class.java).putExtra("posterTemplateId", "101")
        val a = MarketingKit.open(ConsumptionQueueUpChooseMarketingActivity::class.java, intent)
        MarketingKit.awaitText(a, "瑜伽次卡")
        TestServer.backend.store().delete("posters", "id", "101")
        tap(a, "瑜伽次卡")
        TestServer.await { MarketingKit.toast() == "海报模板不存在" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(a.isShowDialog())
    }

    /** A poster whose picture the server no longer has: the loading goes away instead of blocking the screen. */
    @Test
    fun missingPosterPictureTakesTheLoadingAway() {
        TestSession.login()
        val intent = Intent(context, PosterDisplayActivity::class.java).putExtra("posterUrl", TestServer.backend.url() + "img/poster/gone.png").putExtra("type", 2)
        val display = Robolectric.buildActivity(PosterDisplayActivity::class.java, intent).setup().get()
        TestServer.await { MarketingKit.toast().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(display.isShowDialog())
    }

    /** 保存 on the poster editor after its template was withdrawn: the refusal shows and the loading goes away. */
    @Test
    fun editorRefusalTakesTheLoadingAway() {
        val a = openFilledSeckillEditor()
        TestServer.backend.store().delete("posters", "id", "101")
        val tapped = SystemClock.uptimeMillis()
        tap(a, "保存")
        TestServer.await { SystemClock.uptimeMillis() > tapped + 3_000 && !a.isShowDialog() }
        assertEquals("海报模板不存在", MarketingKit.toast())
    }

    /** The poster editor for a seckill campaign on template 101, its phone and address filled in. */
    private fun openFilledSeckillEditor(): PosterEditorActivity {
        val seckill = Gson().fromJson(
            """{"id":"1","cardname":"瑜伽次卡20次","name":"春季次卡秒杀","price":"1200","mprice":"699","stime":"2025-03-01 09:00","etime":"2035-03-31 22:00"}""",
            SecKillListBean::class.java
        )
        val intent = Intent(context, PosterEditorActivity::class.java).putExtra("directAccess", false)
            .putExtra("marketingType", "2").putExtra("posterTemplateId", "101").putExtra("data", seckill)
        val a = MarketingKit.open(PosterEditorActivity::class.java, intent)
        a.findViewById<EditText>(R.id.mEtPhone).setText("021-60000001")
        a.findViewById<EditText>(R.id.mEtAddress).setText("上海市黄浦区人民大道100号")
        return a
    }
}
