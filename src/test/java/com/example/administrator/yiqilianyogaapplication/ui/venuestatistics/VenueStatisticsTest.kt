/*
 * Opens each venue-statistics screen under Robolectric after writing rows into the test backend's
 * store. It then checks the figures the screen shows against counts taken from that same store, or
 * from a direct HttpService call. Every test starts logged in through the @Before hook, and rows
 * go in through row, which lets the store assign the id. The screens fill in after they open, so
 * checks wait with TestServer.await until the expected text or chart data appears instead of
 * reading once. The layout checks rely on seen, which scrolls a view into the window, and keyed,
 * which compares pie slice colours with the marks beside their amount lines.
 */
package com.example.administrator.yiqilianyogaapplication.ui.venuestatistics

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestScreen
import com.example.administrator.yiqilianyogaapplication.TestScreen.awaitInView
import com.example.administrator.yiqilianyogaapplication.TestScreen.nameOf
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.CardConsumptionBean
import com.example.administrator.yiqilianyogaapplication.http.bean.CardIssuingStatisticsDataBean
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.example.administrator.yiqilianyogaapplication.ui.main.nextStarted
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.business.VenueBusinessStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.cardsales.CardSalesStatisticsFiltrationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coachchart.CoachChartActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.consumptioncard.CardConsumptionStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.CourseFeeStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.coursefee.CourseFeeStatisticsFiltrationActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.experiencecourse.ExperienceCourseStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.integralstatistics.IntegralStatisticsActivity
import com.example.administrator.yiqilianyogaapplication.ui.venuestatistics.operation.VenueOperationDetailsActivity
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The statistics screens counting what the stand-in's store holds. */
@RunWith(RobolectricTestRunner::class)
class VenueStatisticsTest {
    /**
     * A getter, so each use asks TestServer.backend for its store again instead of holding one
     * captured when the test instance was built.
     */
    private val store get() = TestServer.backend.store()
    /**
     * Today's ISO date (yyyy-MM-dd), taken once per test instance; rows dated with it are the ones
     * the tests expect the screens to count for the current day, week and month.
     */
    private val today = LocalDate.now().toString()

    @Before
    fun login() {
        TestSession.login()
    }

    /**
     * Inserts one row into table with every field stored as a string property; the second argument
     * names the id column, and the returned JsonObject is read for its "id" afterwards, as
     * signedClass does.
     */
    private fun row(table: String, vararg fields: Pair<String, String>) =
        store.insert(table, "id", JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } })

    /** A group class today with member 1001 signed in on card 601. */
    private fun signedClass(course: String): JsonObject {
        // The class is dated today, so thisWeek counts it; its fee of 80 and its coach feed the
        // fee, ranking and chart tests below.
        val s = row("syllabus", "venue_id" to "101", "status" to "1", "sdate" to today, "stime" to "09:00", "tuan_type" to "1",
            "course_id" to "1", "course_name" to course, "coach_id" to "1", "coach_name" to "王静", "smoney" to "80", "duration" to "60")
        // The booking points at the class by the id the store gave it, for one person (num 1).
        row("yk_bookings", "class_id" to s.get("id").asString, "ven_id" to "101", "user_id" to "1001", "card_id" to "601",
            "num" to "1", "status" to "11")
        return s
    }

    /**
     * Sets the intent's component to cls, then setup runs create, start, resume and visible, so
     * the returned activity is already laid out.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

    /** Whether the day a stored date or time starts with falls in this week, Monday to Sunday, as the screens count it. */
    private fun thisWeek(time: String): Boolean {
        // with(DayOfWeek.MONDAY) adjusts within the ISO week, which starts on Monday, so on a
        // Sunday this still gives the Monday six days earlier.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        // Only the first ten characters are parsed, so a value with a time after the date reduces
        // to its date; both ends are inclusive, Monday through Monday plus six days.
        return LocalDate.parse(time.take(10)).let { !it.isBefore(monday) && !it.isAfter(monday.plusDays(6)) }
    }

    /**
     * Fails with an exception if id names no TextView in this activity's layout, since the lookup
     * then gives null.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Whether the view shows on the 360x640dp screen with a size once its page is scrolled to it, as a user scrolls. */
    private fun Activity.seen(id: Int): Boolean = findViewById<View>(id).let { v ->
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        // Idling the main looper lets the scroll that requestRectangleOnScreen asks for run and
        // lay out before the visible rect is read.
        shadowOf(Looper.getMainLooper()).idle()
        val r = Rect()
        // getGlobalVisibleRect is false when no part of the view lies in the window; the size
        // checks also reject a view that is there but has zero width or height.
        v.isShown && v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0
    }

    /** The view showing exactly [text] under the activity's window, if any. */
    private fun Activity.textView(text: String): View? {
        // Depth-first search in child order, so the first match in layout order wins when several
        // views show the same text.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(window.decorView)
    }

    /** The legend is hidden, so each amount line under [pie] starts with a shown mark in its slice's colour, in slice order. */
    private fun Activity.keyed(pie: Int, vararg lines: Int) {
        val chart = findViewById<PieChart>(pie)
        // The chart's data is null until it is set, so the colours can only be read once this wait
        // ends.
        TestServer.await { chart.data != null }
        lines.forEachIndexed { slice, id ->
            val mark = (findViewById<View>(id).parent as ViewGroup).getChildAt(0)
            // Slice i's colour in the first data set must equal the mark's colour; a background
            // that is not a ColorDrawable fails the cast.
            assertEquals(chart.data.dataSets[0].getColor(slice), (mark.background as ColorDrawable).color)
            assertTrue(mark.isShown && mark.width > 0)
        }
    }

    /** Today's new members are counted. */
    @Test
    fun businessCountsNewMembers() {
        // A member with no urole and today's jointime, which the count below includes.
        row("members", "ven_id" to "101", "realname" to "统计新会员", "jointime" to today)
        // Counts every stored member of venue 101 who joined today, not only the one just added,
        // so other rows already in the store are counted too; an empty or "10" urole counts as a
        // member, so a store holding only this row expects "1名".
        val n = store.where("members", "ven_id", "101").count {
            it.get("jointime")?.asString == today && (it.get("urole")?.asString ?: "").let { u -> u.isEmpty() || u == "10" }
        }
        val screen = open(VenueBusinessStatisticsActivity::class.java)
        // The label is compared whole: the number followed by 名.
        TestServer.await { screen.text(R.id.mTvCurrentNewMember) == "${n}名" }
    }

    /** A card sold this week is listed under count cards; the card-type filter drops it. */
    @Test
    fun cardSalesListsSoldCard() {
        // card_type "1" and today's hairpin_time put the card in this week's count-card list,
        // mRvNumberCard.
        row("yk_cards", "venue_id" to "101", "type_id" to "1", "card_type" to "1", "card_name" to "统计次卡", "amount" to "300",
            "hairpin_time" to today, "status" to "0", "user_id" to "1001")
        val screen = open(CardSalesStatisticsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRvNumberCard)
        // models is null until the list gets data, hence orEmpty; each model is cast to
        // CardIssuingStatisticsDataBean, so any other item type fails the cast.
        TestServer.await { list.models.orEmpty().any { (it as CardIssuingStatisticsDataBean).cardName == "统计次卡" } }
        // the pie chart leaves room: the sold card's row and the totals show on the screen
        TestServer.await { screen.textView("统计次卡") != null }
        val row = screen.textView("统计次卡")!!
        // Scrolls the card's row into view and idles the looper before checking that part of it
        // lies inside the window.
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row.getGlobalVisibleRect(Rect()) && row.height > 0)
        assertTrue(screen.seen(R.id.mPieChart) && screen.seen(R.id.mTvTotalAmount) && screen.seen(R.id.mTvNumberCardSales))
        // each figure is named by the word above it, each card type's figures under its name
        assertEquals(listOf("统计周期", "售卡总金额", "线上售卡", "门店售卡", "新增会员", "抖音核销", "次数卡", "期限卡", "储值卡", "组合卡"),
            listOf(R.id.mTvStatisticsTime, R.id.mTvTotalAmount, R.id.mTvSellCardLineCard, R.id.mTvSellCardShopCard, R.id.mTvSellCardNewMember,
                R.id.mSellCardDouYinWriteOff, R.id.mTvNumberCardAmount, R.id.mTvDateCardAmount, R.id.mTvStoredValueCardAmount,
                R.id.mTvComboCardAmount).map { nameOf(screen, it) })
        // Slice order online, shop, write-off must match these three amount lines from top to
        // bottom.
        screen.keyed(R.id.mPieChart, R.id.mTvOnlineCardAmount, R.id.mTvShopCardAmount, R.id.mTvDyWriteOffAmount)
        // runBlocking waits for the first value the request flow emits; the query is for today
        // with "2" in its sixth argument, and the inserted card must be absent from that answer's
        // cishu list.
        val periodCards = runBlocking {
            HttpService().getCardIssuingData(today, today, "", "1", "", "2", "", "", false, "").first()
        }
        assertFalse(periodCards.cishu.dataList.any { it.cardName == "统计次卡" })
    }

    /** 重置 in the card-sales filter hands back the pay type it marks (全部), not the one picked before. */
    @Test
    fun cardSalesFilterResetIsSaved() {
        val screen = open(CardSalesStatisticsActivity::class.java)
        tap(screen, "筛选")
        // The filter is started for a result, which Robolectric records but does not launch, so
        // its intent is read from the shadow and opened as its own activity.
        val asked = shadowOf(screen).nextStartedActivityForResult
        val filter = open(CardSalesStatisticsFiltrationActivity::class.java, asked.intent)
        tap(filter, "微信")
        tap(filter, "重置")
        tap(filter, "保存")
        // The pay type picked before 重置 must not survive the reset; an empty payType extra is the
        // value that stands for 全部 here.
        assertEquals("", shadowOf(filter).resultIntent.getStringExtra("payType"))
    }

    /** The course ranking counts this week's class; the 教练排行 tab ranks its coach. */
    @Test
    fun consumptionRanksCourse() {
        signedClass("统计流瑜伽")
        val screen = open(CardConsumptionStatisticsActivity::class.java)
        // findViewById is called with ?. and models may be null, so the wait keeps polling until
        // the list exists and holds the course.
        TestServer.await {
            screen.findViewById<RecyclerView>(R.id.mRvCourseRanking)?.models.orEmpty()
                .any { (it as CardConsumptionBean).courseName == "统计流瑜伽" }
        }
        // After the tab switch, the coach of signedClass must appear in a shown view.
        tap(screen, "教练排行")
        awaitInView(screen, "王静")
    }

    /** The week's course fees add up the sessions' fees. */
    @Test
    fun courseFeeTotals() {
        signedClass("统计阴瑜伽")
        // count[0] holds the totals of the service's answer; its totalMoney string is what the
        // screen's figure must start with.
        val total = runBlocking {
            HttpService().getCourseFeeStatisticsData(today, today, "", "", "1", "", false, "").first()
        }.count[0]
        val screen = open(CourseFeeStatisticsActivity::class.java)
        // The totalMoney != "0" term keeps the wait from finishing when the class's fee of 80 was
        // not counted.
        TestServer.await { screen.text(R.id.mTvTotalCourseFee).startsWith(total.totalMoney) && total.totalMoney != "0" }
        // the backdrop keeps its own height: the figures and the coaches' table show on the screen
        assertTrue(screen.seen(R.id.mTvTotalCourseFee) && screen.seen(R.id.mTvTotalCourseHours) && screen.seen(R.id.mTable))
        // The same query with "0" in place of "" in the sixth argument; its dataBean must not list
        // the class.
        val none = runBlocking { HttpService().getCourseFeeStatisticsData(today, today, "", "", "1", "0", false, "").first() }
        assertTrue(none.dataBean.none { it.courseName == "统计阴瑜伽" })
    }

    /** 筛选 by one coach (course types left at 全部) shows that coach's fees, sessions and people as the store holds them. */
    @Test
    fun courseFeeFilteredByOneCoach() {
        signedClass("统计阴瑜伽")
        // A second coach's class today, with a fee of 120 and one booking of status "1", so the
        // coach filter has a coach other than the first to pick.
        val zhou = row("syllabus", "venue_id" to "101", "status" to "1", "sdate" to today, "stime" to "19:00", "tuan_type" to "1",
            "course_id" to "1", "course_name" to "统计流瑜伽", "coach_id" to "2", "coach_name" to "周敏", "smoney" to "120", "duration" to "60")
        row("yk_bookings", "class_id" to zhou.get("id").asString, "ven_id" to "101", "user_id" to "1002", "card_id" to "602",
            "num" to "1", "status" to "1")
        val screen = open(CourseFeeStatisticsActivity::class.java)
        // Waits until the first figure is set before opening the filter.
        TestServer.await { screen.text(R.id.mTvTotalCourseFee).isNotEmpty() }
        tap(screen, "筛选")
        val asked = shadowOf(screen).nextStartedActivityForResult
        val filter = open(CourseFeeStatisticsFiltrationActivity::class.java, asked.intent)
        awaitInView(filter, "周敏")
        tap(filter, "周敏")
        tap(filter, "保存")
        // The result is handed back by hand with the filter's own result code and intent, as the
        // system would do on return.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // The expected figures come from the store: coach 2's classes this week, their fees
        // summed, and the num of every booking on them; with only the class above, that gives
        // "120元", "1节" and "1人".
        val his = store.where("syllabus", "coach_id", "2").filter { thisWeek(it.get("sdate").asString) }
        val fee = his.sumOf { it.get("smoney").asBigDecimal }.toPlainString()
        val people = his.sumOf { s -> store.where("yk_bookings", "class_id", s.get("id").asString).sumOf { it.get("num").asInt } }
        TestServer.await { screen.text(R.id.mTvTotalCourseFee) == "${fee}元" }
        assertEquals(listOf("${his.size}节", "${people}人"), listOf(screen.text(R.id.mTvTotalCourseHours), screen.text(R.id.mTvServeNumber)))
    }

    /** The coach chart draws one bar per coach teaching this week. */
    @Test
    fun coachChartDrawsCoach() {
        signedClass("统计普拉提")
        val chart = open(CoachChartActivity::class.java).findViewById<HorizontalBarChart>(R.id.mHorizontalBarChart)
        TestServer.await { chart.data != null }
        assertTrue(chart.data.dataSets[0].values.isNotEmpty())
    }

    /** A trial-class order of today is listed with its count. */
    @Test
    fun trialClassesListed() {
        row("trial_orders", "ven_id" to "101", "realname" to "试课人", "price" to "49", "paystat" to "1", "itime" to "$today 10:00:00")
        val screen = open(ExperienceCourseStatisticsActivity::class.java)
        TestServer.await { screen.text(R.id.mTvCourseEarning).isNotEmpty() }
        // The count is taken after the earnings text is set, over all of venue 101's orders this
        // week, not only the one inserted.
        val n = store.where("trial_orders", "ven_id", "101").count { thisWeek(it.get("itime").asString) }
        assertEquals("${n}次", screen.text(R.id.mTvCourseNumber))
    }

    /** Querying again starts the list over instead of adding the same orders once more. */
    @Test
    fun trialClassQueryReplacesTheList() {
        row("trial_orders", "ven_id" to "101", "realname" to "试课人", "price" to "49", "paystat" to "1", "itime" to "$today 10:00:00")
        val screen = open(ExperienceCourseStatisticsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRvExperienceCourse)
        TestServer.await { (list.adapter?.itemCount ?: 0) > 0 }
        // The row count once the first load is shown, which a second query must leave unchanged.
        val shown = list.adapter!!.itemCount
        screen.findViewById<android.view.View>(R.id.mBtnQuery).performClick()
        // No event marks the second answer, so the check waits a fixed 1.5 seconds of wall time
        // before comparing.
        val clicked = System.currentTimeMillis()
        TestServer.await { System.currentTimeMillis() - clicked > 1500 } // the answer has come and been shown
        // Equal counts mean the list was replaced; appending would show the same orders twice.
        assertEquals(shown, list.adapter!!.itemCount)
    }

    /** Points given this week are totalled. */
    @Test
    fun pointsTotalled() {
        // num carries its sign, "+7".
        row("credit_logs", "user_id" to "1001", "num" to "+7", "code" to "yueke", "addtime" to "$today 08:00:00")
        val json = runBlocking { HttpService().getIntegralStatisticsData("", "", 1).first() }
        // The answer is raw JSON text; zongjifen holds the total, which must include the 7 just
        // added, so it is at least 7.
        val sum = com.google.gson.JsonParser.parseString(json).asJsonObject.get("zongjifen").asInt
        assertTrue(sum >= 7)
        val screen = open(IntegralStatisticsActivity::class.java)
        TestServer.await { screen.text(R.id.mTvIntegralTotal) == "期限内共产生 $sum 分" }
    }

    /**
     * The month report opened from its message (消息 → 平台消息) shows the month's card sales, the members and
     * visitors who joined in the month (not the one who joined the month before) and ranks the teachers by attendance.
     */
    @Test
    fun monthReportShowsSales() {
        signedClass("月报流瑜伽")
        row("yk_cards", "venue_id" to "101", "type_id" to "1", "card_type" to "1", "card_name" to "月报卡", "amount" to "500",
            "hairpin_time" to today, "status" to "0", "user_id" to "1001")
        // yyyy-MM, the prefix that hairpin_time and jointime are matched against.
        val month = today.substring(0, 7)
        row("members", "ven_id" to "101", "realname" to "月报新会员", "jointime" to today)
        // Joined one month earlier, so startsWith(month) leaves this member out of both counts.
        row("members", "ven_id" to "101", "realname" to "月报上月会员", "jointime" to LocalDate.now().minusMonths(1).toString())
        // urole "0" makes this a visitor, since only an empty urole or "10" counts as a member.
        row("members", "ven_id" to "101", "realname" to "月报新访客", "urole" to "0", "jointime" to today)
        // A platform message with an empty ven_id whose JSON content carries the month the report
        // is opened for.
        row("messages", "ven_id" to "", "type" to "1", "content_type" to "4", "title" to "$month 场馆运营月报",
            "content" to "{\"month_time\":\"$month\"}", "mess_type_name" to "平台公告", "stime" to "$today 08:00:00")
        val sold = store.table("yk_cards").count { it.get("venue_id")?.asString == "101" && it.get("hairpin_time").asString.startsWith(month) }
        val joined = store.where("members", "ven_id", "101").filter { (it.get("jointime")?.asString ?: "").startsWith(month) }
        val members = joined.count { (it.get("urole")?.asString ?: "").let { u -> u.isEmpty() || u == "10" } }
        // Everyone else who joined this month is a visitor; with only the rows above, that is one
        // member and one visitor.
        val visitors = joined.size - members
        val main = open(MainActivity::class.java)
        tap(main, "消息")
        tap(main, "平台消息")
        TestServer.await { main.textView("$month 场馆运营月报") != null }
        tap(main, "$month 场馆运营月报")
        // nextStarted gives the intent the message tap started, carrying its extras, and the
        // report is opened with it.
        val screen = open(VenueOperationDetailsActivity::class.java, nextStarted())
        TestServer.await { screen.text(R.id.mTvTotalCardsSold) == "${sold}张" }
        assertEquals("新增会员    ${members}人", screen.text(R.id.mTvIncreaseMembership))
        assertEquals("新增访客    ${visitors}人", screen.text(R.id.mTvIncreaseVisitor))
        val pie = screen.findViewById<PieChart>(R.id.mCustomerNumberPieChart).data.dataSets[0].values
        // Slices 0 and 2 must be new members and new visitors; slice 1, the middle line keyed
        // below, is not compared.
        assertEquals(listOf(members.toFloat(), visitors.toFloat()), listOf(pie[0].y, pie[2].y))
        assertTrue(screen.seen(R.id.mTvTotalCardsSold) && screen.seen(R.id.mTvTotalIncome) && screen.seen(R.id.mOperationRevenueBarChart))
        assertEquals(listOf("总营收金额", "总售出会卡数量", "总出勤次数", "总课程预约人次", "顾客人次", "会卡销售排行", "出勤排行", "课程报班排行", "会卡消耗排行"),
            listOf(R.id.mTvTotalIncome, R.id.mTvTotalCardsSold, R.id.mTvTotalAttendance, R.id.mTvTotalCourseBookings, R.id.mTvTotalCustomerNumber,
                R.id.mSalesRankingCardsHorizontalBar, R.id.mRvAttendanceRanking, R.id.mCourseEnrollmentRankingsHorizontalBar,
                R.id.mRvCardConsumptionRanking).map { nameOf(screen, it) })
        screen.keyed(R.id.mCustomerNumberPieChart, R.id.mTvIncreaseMembership, R.id.mTvActiveMembership, R.id.mTvIncreaseVisitor)
        val ranking = screen.findViewById<RecyclerView>(R.id.mRvAttendanceRanking)
        // The ranking's 老师姓名 header and the class's coach must show together once the list is
        // scrolled into view.
        TestServer.await { screen.seen(R.id.mRvAttendanceRanking) && TestScreen.inView(ranking, "老师姓名") && TestScreen.inView(ranking, "王静") }
        assertFalse(TestScreen.inView(ranking, "李娜"))
    }
}
