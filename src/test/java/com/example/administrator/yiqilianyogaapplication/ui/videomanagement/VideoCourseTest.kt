package com.example.administrator.yiqilianyogaapplication.ui.videomanagement

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.http.bean.VideoListBean
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.open
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.VideoKit.row
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.AddSpecialColumnActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.AddVideoCourseActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.ColumnChooseVideoActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.SpecialColumnVideoCourseSortActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoChooseSpecialColumnActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.adapter.SpecialColumnVideoCourseSortAdapter
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.VideoCoursePageActivity
import com.example.administrator.yiqilianyogaapplication.ui.videomanagement.videocourse.videoorder.VideoCourseOrderPageActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoCourseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The video page (Collection "shipinkecheng") lists the venue's videos. */
    @Test
    fun videoPageListsStoredVideos() {
        val page = open(VideoCoursePageActivity::class.java)
        awaitText(page, "晨间流瑜伽")
        awaitText(page, "肩颈放松")
    }

    /**
     * The 专栏 tab lists the venue's columns; 添加 there opens the add-column screen; a column's 课程管理
     * lists its videos with the larger sort on top; a trial switch is saved, and a video's 下移 keeps it lower
     * when reopened.
     */
    @Test
    fun columnTabListsColumns() {
        val page = open(VideoCoursePageActivity::class.java)
        tap(page, "专栏")
        awaitInView(page, "新手入门专栏")
        val add = page.getTitleBar()!!.rightView
        assertTrue(TestScreen.inView(add, "添加"))
        add.performClick()
        assertEquals(AddSpecialColumnActivity::class.java.name, VideoKit.nextStarted()?.component?.className)
        VideoKit.rowButton(page.window.decorView, "新手入门专栏", R.id.mBtnCourseManage).performClick()
        val sort = open(SpecialColumnVideoCourseSortActivity::class.java, VideoKit.nextStarted(), login = false)
        val list = sort.findViewById<RecyclerView>(R.id.mRvSortVideo)
        val items = { (list.adapter as SpecialColumnVideoCourseSortAdapter).items }
        TestServer.await { items().map { it.name } == listOf("晨间流瑜伽", "肩颈放松") }
        assertTrue(items()[0].sort > items()[1].sort)
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mSwbTryShow).performClick()
        val videos = { row("video_columns", "1").getAsJsonArray("videos").map { it.asJsonObject } }
        TestServer.await { videos().first { it.get("video_id").asString == "1" }.get("is_open").asString == "0" }
        val down = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mLlColumDownBody)
        assertTrue(down.height > 0 && VideoKit.texts(down).contains("下移"))
        down.performClick()
        TestServer.await { videos().maxBy { it.get("sort").asInt }.get("video_id").asString == "2" }
        val again = open(SpecialColumnVideoCourseSortActivity::class.java,
            Intent(app, SpecialColumnVideoCourseSortActivity::class.java).putExtra("columnId", "1"), login = false)
        val reopened = again.findViewById<RecyclerView>(R.id.mRvSortVideo).adapter as SpecialColumnVideoCourseSortAdapter
        TestServer.await { reopened.items.map { it.name } == listOf("肩颈放松", "晨间流瑜伽") }
    }

    /** A video needs a name before anything is sent. */
    @Test
    fun saveWithoutNameIsRefused() {
        val add = open(AddVideoCourseActivity::class.java)
        add.findViewById<TextView>(R.id.mBtnSave).performClick()
        assertEquals("请填写视频名称", VideoKit.toast())
    }

    /**
     * Editing a video (its row's editor button passes the bean) with a newly uploaded file saves to the store;
     * its 预览 then hands the player the file's address.
     */
    @Test
    fun editVideoSavesToStore() {
        TestServer.backend
        val data = VideoKit.bean("videos", "2", VideoListBean::class.java)
        val add = open(AddVideoCourseActivity::class.java, Intent(app, AddVideoCourseActivity::class.java).putExtra("data", data))
        val clip = java.io.File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(1024)) }
        // what picking a video does: the progress popup, then the token request for the file
        add.mProgressPopup = com.example.administrator.yiqilianyogaapplication.ui.dialog.ProgressPopup(add, "上传中")
        com.lxj.xpopup.XPopup.Builder(add).asCustom(add.mProgressPopup).show()
        add.viewModel.getUploadVideoToken("2026-12-13 19_17_09_101_Android.mp4", "2026-12-13 19_17_09_101_Android", clip.path)
        TestServer.await { VideoKit.toast() == "上传成功" }
        add.findViewById<EditText>(R.id.mEtVideoName).setText("肩颈放松（新版）")
        add.findViewById<TextView>(R.id.mBtnSave).performClick()
        TestServer.await { row("videos", "2").get("name").asString == "肩颈放松（新版）" }
        val page = open(VideoCoursePageActivity::class.java, login = false)
        awaitText(page, "肩颈放松（新版）")
        tap(VideoKit.rowButton(page.window.decorView, "肩颈放松（新版）", R.id.mBtnPreview), "预览")
        assertTrue(VideoKit.nextStarted()!!.getStringExtra("url")!!.startsWith("https://vod.yoga.example/"))
    }

    /** The pay type screen, as the add screen's pay-type row opens it: tapping 微信支付 chooses WeChat, saved as code 0. */
    @Test
    fun weChatRowChoosesWeChatPay() {
        val add = open(AddVideoCourseActivity::class.java)
        add.findViewById<View>(R.id.mStbPayType).performClick()
        val pay = Robolectric.buildActivity(VideoChoosePayTypeActivity::class.java, VideoKit.nextStarted()).setup().get()
        val weChat = pay.findViewById<View>(R.id.mLlWeChatBody)
        assertTrue(TestScreen.inView(weChat, "微信支付"))
        weChat.performClick()
        assertTrue(pay.findViewById<CheckBox>(R.id.mCbWeChat).isChecked)
        pay.findViewById<View>(R.id.mBtnSave).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        assertEquals("0", shadowOf(pay).resultIntent.getStringExtra("payType"))
    }

    /** In 加入专栏 a user ticks a column's 选择 and saves; the form then reads the column as joined. */
    @Test
    fun tickedColumnIsChosenBackInTheForm() {
        CacheManager.readVideoProtocol = true // read before: its agreement popup would cover the form
        val add = open(AddVideoCourseActivity::class.java)
        tap(add, "加入专栏")
        val asked = shadowOf(add).nextStartedActivityForResult
        val choose = Robolectric.buildActivity(VideoChooseSpecialColumnActivity::class.java, asked.intent).setup().get()
        awaitInView(choose, "新手入门专栏")
        tap(choose, "选择")
        tap(choose, "保存")
        assertEquals("1", shadowOf(choose).resultIntent.getStringExtra("chooseSpecialColumnIds"))
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(choose).resultIntent)
        awaitInView(add, "已加入1个专栏")
    }

    /** A new column is stored with its name, course count and the description written on the description screen. */
    @Test
    fun addColumnStoresIt() {
        val add = open(AddSpecialColumnActivity::class.java)
        add.findViewById<EditText>(R.id.mEtColumnName).setText("体式进阶专栏")
        add.findViewById<EditText>(R.id.mEtCourseNumber).setText("5")
        assertEquals("专栏描述", TestScreen.nameOf(add, R.id.mTvNote))
        add.findViewById<View>(R.id.mTvNote).performClick()
        val asked = shadowOf(add).nextStartedActivityForResult
        val note = Robolectric.buildActivity(VideoDescriptionActivity::class.java, asked.intent).setup().get()
        val field = note.findViewById<EditText>(R.id.mEtNote)
        assertEquals("请填写描述", field.hint.toString())
        field.setText("每周一节进阶体式")
        tap(note, "保存")
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(note).resultIntent)
        tap(add, "保存")
        TestServer.await { TestServer.backend.store().find("video_columns", "cname", "体式进阶专栏")?.get("num")?.asString == "5" }
    }

    /**
     * A new column opens with 会员可购买 ticked and 会员免费 chosen, no 分销提成 shown; saved untouched (name,
     * count, description only) it stores members as buyers (usrlimit 10), free.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun untouchedColumnIsFreeForMembers() {
        val add = open(AddSpecialColumnActivity::class.java)
        assertTrue(add.findViewById<CheckBox>(R.id.mCbBuyMember).isChecked)
        assertTrue(TestScreen.inView(add, "会员免费") && add.findViewById<RadioButton>(R.id.mRbBuyMembershipFree).isChecked)
        assertFalse(TestScreen.inView(add, "一级分销提成"))
        add.findViewById<EditText>(R.id.mEtColumnName).setText("呼吸入门专栏")
        add.findViewById<EditText>(R.id.mEtCourseNumber).setText("3")
        add.findViewById<View>(R.id.mTvNote).performClick()
        val asked = shadowOf(add).nextStartedActivityForResult
        val note = Robolectric.buildActivity(VideoDescriptionActivity::class.java, asked.intent).setup().get()
        note.findViewById<EditText>(R.id.mEtNote).setText("三节呼吸练习")
        tap(note, "保存")
        shadowOf(add).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(note).resultIntent)
        tap(add, "保存")
        val saved = { TestServer.backend.store().find("video_columns", "cname", "呼吸入门专栏") }
        TestServer.await { saved() != null }
        assertEquals("10", saved()!!.get("usrlimit").asString)
        assertEquals(0.0, saved()!!.get("hprice").asDouble, 0.0)
        assertEquals(0.0, saved()!!.get("fprice").asDouble, 0.0)
    }

    /** A video's orders, as its row's order button opens them, with totals that add up. */
    @Test
    fun videoOrdersShowBuyersAndTotals() {
        val orders = open(VideoCourseOrderPageActivity::class.java,
            Intent(app, VideoCourseOrderPageActivity::class.java).putExtra("videoCourseId", "1"))
        TestServer.await { orders.findViewById<TextView>(R.id.mTvTotal).text.toString() == "2" }
        assertEquals("19.9元", orders.findViewById<TextView>(R.id.mTvWeChat).text.toString())
        assertEquals("2次", orders.findViewById<TextView>(R.id.mTvNumberCard).text.toString())
        awaitInView(orders, "李娜")
        tap(orders, "微信")
        awaitInView(orders, "陈晓雨")
    }

    /** A video already in the column that comes on the second page of 选择视频 stays ticked and is kept on 保存. */
    @Test
    fun chosenVideoOnSecondPageIsKept() {
        TestSession.login()
        repeat(10) { n ->
            TestServer.backend.store().insert("videos", "id", JsonObject().apply {
                addProperty("ven_id", "101"); addProperty("name", "新视频$n"); addProperty("hits", "0"); addProperty("usrlimit", "1")
            })
        }
        val choose = open(ColumnChooseVideoActivity::class.java,
            Intent(app, ColumnChooseVideoActivity::class.java).putExtra("chooseVideoIds", "1"), login = false)
        awaitText(choose, "新视频9")
        choose.findViewById<RecyclerView>(R.id.mRvChooseVideo).scrollToPosition(10)
        // the venue's 12 videos: ten new ones, then the two seeded ones on the second page
        TestServer.await { choose.mAdapter.items.size == 12 }
        tap(choose, "保存")
        assertEquals("1", shadowOf(choose).resultIntent.getStringExtra("chooseVideoIds"))
    }

    /** A column the video is already in that comes on the second page of 加入专栏 stays ticked and is kept on 保存. */
    @Test
    fun chosenColumnOnSecondPageIsKept() {
        TestSession.login()
        repeat(10) { n ->
            TestServer.backend.store().insert("video_columns", "id", JsonObject().apply {
                addProperty("ven_id", "101"); addProperty("cname", "新专栏$n"); addProperty("usrlimit", "1"); addProperty("num", "1")
                add("videos", com.google.gson.JsonArray()); add("cards", com.google.gson.JsonArray())
            })
        }
        val choose = open(VideoChooseSpecialColumnActivity::class.java,
            Intent(app, VideoChooseSpecialColumnActivity::class.java).putExtra("chooseSpecialColumnIds", "1"), login = false)
        awaitText(choose, "新专栏9")
        val list = choose.findViewById<RecyclerView>(R.id.mRvChooseSpecialColumn)
        list.scrollToPosition(10)
        // the seeded column is the oldest, so it comes on the second page
        TestServer.await { list.adapter!!.itemCount >= 12 }
        tap(choose, "保存")
        assertEquals("1", shadowOf(choose).resultIntent.getStringExtra("chooseSpecialColumnIds"))
    }
}
