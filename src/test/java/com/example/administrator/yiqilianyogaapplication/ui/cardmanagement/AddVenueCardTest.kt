/*
 * Drives the venue card form the way a user does, tapping labels by their text. Each test opens
 * AddVenueCardActivity through its own start method with the value 2, and builds every screen the
 * form launches from the Intent that form started. Replies travel back by hand: each child
 * screen's result intent is fed to its parent's receiveResult together with the request that
 * opened it, one level at a time. After saving, the test waits for the form to finish, then reads
 * the card_types row back from the store and compares its fields.
 */
package com.example.administrator.yiqilianyogaapplication.ui.cardmanagement

import android.app.Activity
import android.widget.EditText
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen.inView
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.await
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.click
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.fillRequired
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.open
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.store
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.tapWord
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit.toast
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting.CardAdvancedSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.advancedsetting.CardAvailableTimeSettingActivity
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddVenueCardTest {

    /** A new membership card needs a name; its course picker lists the venue's courses; saved with its validity and advanced settings, it is stored. */
    @Test
    fun newCardTypeIsStoredWithItsSettings() {
        TestSession.login()
        // The 2 given to start reappears below as card_type "2" in the stored row.
        val a = open(AddVenueCardActivity::class.java) { AddVenueCardActivity.start(it, 2) }
        tapWord(a, "保存")
        // Saving an untouched form stops at the name prompt before anything is stored.
        assertEquals("请填写卡名称", toast())

        // Fills the name, the first card type, the price 1999 and a validity of 6 months, which
        // shows up later as card_expiry "6".
        fillRequired(a, "半年卡", "1999", "6")
        tapWord(a, "支持课程")
        // The course picker is only built and checked for the venue's 流瑜伽 row; its result is never
        // handed back, so the choice of courses plays no part in the stored card.
        Robolectric.buildActivity(ChooseCardApplyCourseActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().awaitText("流瑜伽")

        tapWord(a, "高级设置")
        // Advanced settings open for a result; the request is kept so the reply can later be
        // matched to it.
        val asked = shadowOf(a).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(CardAdvancedSettingActivity::class.java, asked.intent).setup().get()
        assertEquals("每天上课次数上限", nameOf(settings, R.id.mEtDayUpperLimit))
        settings.findViewById<EditText>(R.id.mEtDayUpperLimit).setText("2")
        click(settings.findViewById(R.id.mBtnSave))
        // The settings screen returns the daily limit as the string extra dayUpperLimit.
        assertEquals("2", shadowOf(settings).resultIntent.getStringExtra("dayUpperLimit"))
        // Handing the reply to the form with RESULT_OK is what carries the limit into the form;
        // without this call the stored expset would not hold the 2.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)

        tapWord(a, "保存")
        // Saving is asynchronous, so the store is read only after the form finishes.
        await { a.isFinishing }
        val card = store.find("card_types", "card_name", "半年卡")
        assertEquals("2", card.get("card_type").asString)
        assertEquals("6", card.get("card_expiry").asString)
        // The limit of 2 typed into advanced settings is stored under expset as
        // oneday_appoint_limit.
        assertEquals("2", card.getAsJsonObject("expset").get("oneday_appoint_limit").asString)
    }

    /** 可用时段 shows a period once 添加时间段 adds it and not after 删除; 全时段可用 shows neither 可用星期 nor 添加时间段, and the card is stored usable at all times. */
    @Test
    fun availableTimeShowsOnlyAddedPeriods() {
        TestSession.login()
        val a = open(AddVenueCardActivity::class.java) { AddVenueCardActivity.start(it, 2) }
        fillRequired(a, "晨练卡", "999", "3")
        tapWord(a, "高级设置")
        val asked = shadowOf(a).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(CardAdvancedSettingActivity::class.java, asked.intent).setup().get()
        tapWord(settings, "可用时段")
        val timeAsked = shadowOf(settings).nextStartedActivityForResult
        val time = Robolectric.buildActivity(CardAvailableTimeSettingActivity::class.java, timeAsked.intent).setup().get()
        // Returns which of the three period labels are currently on screen; it is re-evaluated on
        // each call, so it reflects every tap made before it.
        val periods = { listOf("时间段一", "时间段二", "时间段三").filter { inView(time, it) } }

        // Custom mode shows the weekday row but starts with no periods at all.
        tapWord(time, "自定义时间可用")
        assertTrue(inView(time, "可用星期"))
        assertEquals(listOf<String>(), periods())
        tapWord(time, "添加时间段")
        assertEquals(listOf("时间段一"), periods())
        // The delete control is labelled with the period's name, so removing period one brings the
        // list back to empty.
        tapWord(time, "删除时间段一")
        assertEquals(listOf<String>(), periods())
        tapWord(time, "全时段可用")
        assertFalse(inView(time, "可用星期"))
        assertFalse(inView(time, "添加时间段"))

        tapWord(time, "保存")
        // Replies are passed up one level at a time: from the time screen to settings, then from
        // settings to the form, each paired with the request that opened it.
        shadowOf(settings).receiveResult(timeAsked.intent, Activity.RESULT_OK, shadowOf(time).resultIntent)
        tapWord(settings, "保存")
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(settings).resultIntent)
        tapWord(a, "保存")
        await { a.isFinishing }
        val expset = store.find("card_types", "card_name", "晨练卡").getAsJsonObject("expset")
        // full is "1" for all-times use, and the emptied custom list leaves usable_start with no
        // entries.
        assertEquals("1", expset.get("full").asString)
        assertEquals(0, expset.getAsJsonArray("usable_start").size())
    }

    /** An added period left without its times is not returned: 保存 asks for its start and the screen stays open. */
    @Test
    fun availableTimeNeedsThePeriodsTimes() {
        TestSession.login()
        val a = open(AddVenueCardActivity::class.java) { AddVenueCardActivity.start(it, 2) }
        tapWord(a, "高级设置")
        val settings = Robolectric.buildActivity(CardAdvancedSettingActivity::class.java, shadowOf(a).nextStartedActivityForResult.intent).setup().get()
        tapWord(settings, "可用时段")
        val time = Robolectric.buildActivity(CardAvailableTimeSettingActivity::class.java, shadowOf(settings).nextStartedActivityForResult.intent).setup().get()
        tapWord(time, "自定义时间可用")
        tapWord(time, "添加时间段")
        // One added period whose times were never picked is enough to block saving.
        tapWord(time, "保存")
        assertEquals("请选择第一个时间段开始时间", toast())
        assertFalse(time.isFinishing)
    }
}
