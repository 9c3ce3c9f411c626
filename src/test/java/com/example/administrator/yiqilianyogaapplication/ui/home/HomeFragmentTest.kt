/*
 * Robolectric tests of the home tab and the screens it leads to. Each test logs in, adds rows to
 * the store through AddedRows, opens MainActivity and waits for the counters, menu, banner or
 * lists to show them. Other screens are reached by tapping on the home page, reading the started
 * intent with nextStarted and opening that activity from it. One test changes admin 1's role_ids,
 * so cleanUp both removes the added rows and sets role_ids back to "3". homePage picks
 * HomeFragment's own view, because the other tabs' pages share the window.
 */
package com.example.administrator.yiqilianyogaapplication.ui.home

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.ui.appointment.AppointmentCourseDetailsActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.AddedRows
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.find
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.main.row
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.cardmanagement.CardKit
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsFiltrationActivity
import com.youth.banner.Banner
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab shows the venue, today's counters from the store and the menu; 售卡统计 opens the sales statistics. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val rows = AddedRows()
    /**
     * A getter that looks admin "1" up on each use, so cleanUp writes to the row the store holds
     * at that time.
     */
    private val admin get() = TestServer.backend.store().find("admins", "admin_id", "1")

    @After
    fun cleanUp() {
        rows.removeAll()
        // Puts back the role changed by masksCoverTheFiguresNotTheCaptions. It runs after every
        // test, including those that never changed the role.
        admin.addProperty("role_ids", "3")
    }

    @Test
    fun countersCountToday() {
        TestSession.login()
        // A member who joined today and a card sold today at venue 101 must each count as 1.
        rows.add("members", "ven_id" to "101", "realname" to "新会员", "jointime" to LocalDate.now().toString())
        rows.add("yk_cards", "venue_id" to "101", "user_id" to "1001", "card_name" to "月卡", "amount" to "300",
            "hairpin_time" to LocalDate.now().toString())
        val main = open(MainActivity::class.java)
        val newMembers = main.findViewById<TextView>(R.id.mTvNewMember)
        // The wait also needs the sales mask to be gone, which it is with the default role.
        TestServer.await { newMembers.text.toString() == "1" && main.findViewById<View>(R.id.mSellCardBlur).visibility == View.GONE }
        assertEquals("1", main.findViewById<TextView>(R.id.mTvStoreSellCard).text.toString())
        assertEquals("莲心瑜伽(人民广场店)", main.findViewById<TextView>(R.id.mTvVenueName).text.toString())
        val menu = main.findViewById<RecyclerView>(R.id.mRvMenu)
        // The menu must have exactly eight items, each shown and laid out.
        assertEquals(8, menu.childCount)
        assertTrue((0 until 8).all { menu.getChildAt(it).isShown && menu.getChildAt(it).height > 0 })
        // the banner has room for its pictures: the page showing is a picture as tall as the banner
        val banner = main.findViewById<Banner<*, *>>(R.id.mBanner)
        TestServer.await { banner.realCount == 2 }
        // The ViewPager2's first child is its inner list, and that list's first child is the page
        // now showing.
        val page = (banner.viewPager2.getChildAt(0) as ViewGroup).getChildAt(0)
        assertTrue(page is ImageView && page.isShown && page.height == banner.height && banner.height > 100 && page.getGlobalVisibleRect(Rect()))
        tap(homePage(main), "售卡统计")
        val next = nextStarted()
        assertEquals(CardSalesStatisticsActivity::class.java.name, next.component!!.className)
        // the statistics show their total on the screen, below the pie chart
        val total = open(CardSalesStatisticsActivity::class.java, next).findViewById<TextView>(R.id.mTvTotalAmount)
        TestServer.await { total.text.isNotEmpty() }
        // With immediate set to true the total scrolls into view at once, so the visibility check
        // sees where it ends up.
        total.requestRectangleOnScreen(Rect(0, 0, total.width, total.height), true)
        assertTrue(total.getGlobalVisibleRect(Rect()) && total.height > 0)
    }

    /** For one day, 售卡统计 counts the online sales and new members as home does. */
    @Test
    fun cardSalesAgreeWithHomeForOneDay() {
        TestSession.login()
        val today = LocalDate.now().toString()
        rows.add("members", "ven_id" to "101", "realname" to "新会员", "jointime" to today)
        // A member who joined yesterday falls outside the one-day range, so that day's figure
        // stays 1.
        rows.add("members", "ven_id" to "101", "realname" to "昨日会员", "jointime" to LocalDate.now().minusDays(1).toString())
        // An order dated today with status "1" counts as one online sale.
        rows.add("mk_orders", "ven_id" to "101", "mktype" to "2", "mkid" to "1", "user_id" to "1001", "status" to "1",
            "pay_money" to "699", "stime" to "$today 10:00")
        val home = homePage(open(MainActivity::class.java))
        val online = home.findViewById<TextView>(R.id.mTvOnlineSellCard)
        val joined = home.findViewById<TextView>(R.id.mTvNewMember)
        TestServer.await { online.text.toString() == "1" && joined.text.toString() == "1" }
        tap(home, "售卡统计")
        val sales = open(CardSalesStatisticsActivity::class.java, nextStarted())
        tap(sales, "筛选")
        // Keeps the request so its intent can open the filter and be passed back to receiveResult,
        // which matches the result to the request.
        val asked = shadowOf(sales).nextStartedActivityForResult
        val filter = open(CardSalesStatisticsFiltrationActivity::class.java, asked.intent)
        tap(filter, "自定义")
        for (day in listOf(R.id.mTvStatisticalPeriodStartTime, R.id.mTvStatisticalPeriodEndTime)) {
            filter.findViewById<View>(day).performClick()
            // Confirms today on the start picker and then on the end picker.
            CardKit.confirm() // the date wheel opens on today
        }
        tap(filter, "保存")
        // Hands the filter's result code and intent to the sales screen, as if the filter had
        // returned.
        shadowOf(sales).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // the week's figures (yesterday's member too, but for a Monday) give way to the day's, which are home's
        fun shown(id: Int) = sales.findViewById<TextView>(id).text.toString()
        // The period reads start-end, for example 2025-03-10-2025-03-10. The day's figures must
        // equal the home counters read above.
        TestServer.await { shown(R.id.mTvStatisticsTime) == "$today-$today" && shown(R.id.mTvSellCardLineCard) == online.text.toString()
            && shown(R.id.mTvSellCardNewMember) == joined.text.toString() }
    }

    /** For a role without 售卡统计 (4 会籍顾问) each mask covers its figure whole and leaves its caption readable. */
    @Test
    fun masksCoverTheFiguresNotTheCaptions() {
        TestSession.login()
        admin.addProperty("role_ids", "4")
        val home = homePage(open(MainActivity::class.java))
        val figures = listOf(R.id.mTvSellCardAmount, R.id.mTvOnlineSellCard, R.id.mTvStoreSellCard, R.id.mTvNewMember)
        TestServer.await { figures.all { home.findViewById<TextView>(it).text.isNotEmpty() } }
        // Turns a view's screen position and size into a Rect, so views under different parents
        // can be compared.
        fun box(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        val masks = listOf(R.id.mSellCardBlur, R.id.mIvOnlineSellCardBlur, R.id.mIvStoreSellCardBlur, R.id.mIvNewMemberBlur)
        val captions = listOf("售卡统计", "线上售卡", "线下售卡", "新增会员")
        for (i in 0 until 4) {
            val mask = home.findViewById<View>(masks[i])
            // The caption serves as the assertion message, naming the pair that failed.
            assertTrue(captions[i], mask.isShown && box(mask).contains(box(home.findViewById(figures[i])))
                && !Rect.intersects(box(mask), box(home.find(captions[i])!!)))
        }
    }

    /** "more" on the course digest lists today's booked classes; a row opens the class's booking details. */
    @Test
    fun digestListsTodaysBookedClasses() {
        TestSession.login()
        // galleryful "20" and the booking's num "2" together give the row's 2/20.
        val booked = rows.todayClass("晨间流瑜伽", "galleryful" to "20")
        // This class has no bookings, so it must not be listed.
        rows.todayClass("无人预约课")
        rows.add("yk_bookings", "class_id" to Store.text(booked, "id"), "ven_id" to "101", "user_id" to "1001",
            "num" to "2", "status" to "1", "sdate" to LocalDate.now().toString())
        val home = homePage(open(MainActivity::class.java))
        TestServer.await { home.find("晨间流瑜伽")?.row()?.let { it.isShown && it.height > 0 } == true }
        tap(home, "今日课程摘要")
        val intent = nextStarted()
        assertEquals(TodayCourseDigestActivity::class.java.name, intent.component!!.className)
        val root = open(TodayCourseDigestActivity::class.java, intent).window.decorView
        TestServer.await { root.find("晨间流瑜伽") != null }
        val row = root.find("晨间流瑜伽")!!.row()
        assertEquals("2/20", row.findViewById<TextView>(R.id.mTvItemProgressText).text.toString())
        assertEquals("23:00-23:50", row.findViewById<TextView>(R.id.mTvItemTime).text.toString())
        assertNull(root.find("无人预约课"))
        // Clicking the row must open AppointmentCourseDetailsActivity.
        row.performClick()
        assertEquals(AppointmentCourseDetailsActivity::class.java.name, nextStarted().component!!.className)
    }
}

/** The home tab's page of the main screen (the other tabs' pages are in the window too). */
fun homePage(main: MainActivity): View = main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView()
