/*
 * Robolectric tests that drive the appointment screens end to end against a backing store which
 * each test seeds and then inspects. Each test logs in, seeds classes, bookings or rooms through
 * BookingKit, starts an activity with `app` as the caller, and then taps, clicks or dispatches
 * touches. It then polls with `await` until the screen or the store shows the expected outcome.
 * The `book` helper holds the shared flow of member card, choose card, then book, and `cellOf`
 * maps a date to its cell on a Sunday-first month page so calendar tests can touch a day or read
 * what was drawn in it. Rows added by a test stay in the store unless the test removes them
 * itself, as `privateTabListsCoachesNotTheFrontDesk` does.
 */
package com.example.administrator.yiqilianyogaapplication.ui.appointment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.example.administrator.yiqilianyogaapplication.R
import com.example.administrator.yiqilianyogaapplication.TestServer.await
import com.example.administrator.yiqilianyogaapplication.TestScreen
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.bean.FreeAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.http.bean.SchedulingAppointmentPrivateCourseBean
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.booking
import com.example.administrator.yiqilianyogaapplication.ui.appointment.adapter.SeatingPlanAdapter
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.bookings
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.card
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.chooseCard
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.click
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.lastToast
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.listBean
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.session
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.shows
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.started
import com.example.administrator.yiqilianyogaapplication.ui.appointment.BookingKit.store
import com.example.administrator.yiqilianyogaapplication.ui.appointment.fragment.AppointmentPrivateCourseListFragment
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.AppointmentCalendarActivity
import com.example.administrator.yiqilianyogaapplication.ui.membermanagement.MembershipDetailsActivity
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonParser
import com.haibin.calendarview.CalendarView
import rxhttp.RxHttpPlugins
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppointmentTest {
    private val app by lazy { BookingKit.caller() }
    /**
     * Fixed when the test instance is built; most booking tests date their class on this day so it
     * lies ahead of now.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before
    fun login() {
        // Every test starts logged in with the default session;
        // `schedulingModeBooksAPrivateSession` logs in again for venue 102.
        TestSession.login()
    }

    /** Books with the card and returns the screen after the booking answered. */
    private fun book(classId: String, keyword: String, key: String = "keyong", day: LocalDate = tomorrow): AppointmentCourseActivity {
        // The day goes in both as the class's date in `listBean` and as ISO text, for example
        // "2024-05-18".
        AppointmentCourseActivity.start(app, listBean(classId, day), "$day", 1)
        val act = started(AppointmentCourseActivity::class.java)
        // Opens the member chooser, which `chooseCard` answers with the card picked by class,
        // keyword and key; `bookingRefusesACardWithoutBalance` passes "bkeyong" here to get a card
        // the booking refuses.
        act.findViewById<View>(R.id.mStbMember).performClick()
        chooseCard(act, card(classId, keyword, key))
        act.findViewById<View>(R.id.mBtnAppointment).performClick()
        // Returns right after the click without waiting, so each caller awaits the toast, dialog,
        // store row or finish it expects.
        return act
    }

    @Test
    fun boardShowsTheDaysGroupClasses() {
        // A class dated today at 23:00 belongs on the board of the day the page opens on.
        session("晨间流瑜伽", LocalDate.now(), "23:00")
        AppointmentPageActivity.start(app)
        val act = started(AppointmentPageActivity::class.java)
        await { shows(act, "晨间流瑜伽") }
    }

    /** The cell of [day] on a month page of a calendar whose weeks start on Sunday (no week_start_with), in the page's own coordinates. */
    private fun cellOf(page: View, day: LocalDate): Rect {
        // Offset of the 1st counted from Sunday (dayOfWeek is 1 to 7 from Monday, so % 7 turns
        // Sunday into 0), plus the day number minus one. Example: a month starting on Wednesday
        // (3), day 15 gives 3 + 14 = 17, which is row 2, column 3.
        val index = day.withDayOfMonth(1).dayOfWeek.value % 7 + day.dayOfMonth - 1
        // Rows needed is the ceiling of (offset + month length) / 7. A Wednesday start with 31
        // days gives (3 + 31 + 6) / 7 = 5 rows, and a Saturday start gives (6 + 31 + 6) / 7 = 6.
        val rows = (day.withDayOfMonth(1).dayOfWeek.value % 7 + day.lengthOfMonth() + 6) / 7
        // Integer division, so a page width that is not a multiple of 7 leaves a few pixels at the
        // right outside every cell.
        val w = page.width / 7
        val h = page.height / rows
        // Column is index % 7 and row is index / 7, each scaled by the cell size; the Rect is
        // relative to the page, not the window.
        return Rect(index % 7 * w, index / 7 * h, (index % 7 + 1) * w, (index / 7 + 1) * h)
    }

    /** 日历 drops the month under the board's calendar; the month's last day, touched there, turns the board to that day. */
    @Test
    fun calendarDayOfTheMonthsLastWeekIsTouched() {
        // The last day of the current month, which may fall in the same week as today or a later
        // one.
        val last = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
        session("月末阴瑜伽", last, "23:00")
        session("今日阴瑜伽", LocalDate.now(), "23:00")
        AppointmentPageActivity.start(app)
        val act = started(AppointmentPageActivity::class.java)
        // the board's own first answer comes before the user opens 日历 (a later one would cover the day's)
        await { shows(act, "今日阴瑜伽") }
        tap(act, "日历")
        // the popup's month page, under its weekday bar; the finger goes to the centre of the day's cell
        val page = act.findViewById<CalendarView>(R.id.mCalendar).getChildAt(1)
        val cell = cellOf(page, last)
        // The page's offset in the window, added to the cell centre so the touch lands in window
        // coordinates.
        val at = IntArray(2).also { page.getLocationInWindow(it) }
        val x = at[0] + cell.exactCenterX()
        val y = at[1] + cell.exactCenterY()
        // Fails early with a readable message if the day's cell is off screen, where a touch would
        // hit something else.
        assertTrue("$last is not on the screen", Rect().let { page.getGlobalVisibleRect(it) && it.contains(x.toInt(), y.toInt()) })
        // DOWN and UP share one timestamp and point, so the calendar sees a tap, not a long press
        // or a move.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Dispatched through the decor view so the event is routed to the page the same way a
            // finger's touch would be; each event is recycled after use.
            MotionEvent.obtain(time, time, action, x, y, 0).also { act.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
        await { shows(act, "月末阴瑜伽") }
        // The board's week strip must now contain the touched day, with month and day matching.
        assertTrue(act.findViewById<CalendarView>(R.id.mCalendarView).currentWeekCalendars.any { it.month == last.monthValue && it.day == last.dayOfMonth })
    }

    @Test
    fun bookingStoresItAndTakesTheCardsTimes() {
        val id = session("午间哈他", tomorrow, "12:00")
        // Balance of card 601 before booking, read from the store so the check does not depend on
        // the seeded amount.
        val before = store.find("yk_cards", "id", "601")["balance"].asInt
        val act = book(id, "李娜")
        await { bookings(id).size == 1 }
        // The booking belongs to member 1001, and the card loses one time (balance before - 1).
        assertEquals("1001", bookings(id)[0]["user_id"].asString)
        assertEquals(before - 1, store.find("yk_cards", "id", "601")["balance"].asInt)
        // A successful booking closes the screen.
        await { act.isFinishing }
    }

    /** The member's card, found and tapped on the search screen, is taken and booked. */
    @Test
    fun cardTappedOnTheSearchScreenIsBooked() {
        val id = session("傍晚流瑜伽", tomorrow, "19:00")
        AppointmentCourseActivity.start(app, listBean(id, tomorrow), "$tomorrow", 1)
        val act = started(AppointmentCourseActivity::class.java)
        act.findViewById<View>(R.id.mStbMember).performClick()
        // The member click started the search screen for a result; Robolectric does not launch it,
        // so it is built by hand from the recorded intent.
        val asked = shadowOf(act).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AppointmentSearchMemberActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.mEtSearch).setText("李娜")
        // Advances the main looper's clock 600 ms so tasks posted with a delay after typing run
        // before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { click(search.window.decorView, "瑜伽次卡/C0001") }
        await { search.isFinishing }
        // Feeds the search screen's result back into the booking screen as its activity result,
        // which fills in the chosen card.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        act.findViewById<View>(R.id.mBtnAppointment).performClick()
        await { bookings(id).size == 1 }
    }

    @Test
    fun bookingRefusesACardWithoutBalance() {
        val id = session("晚间阴瑜伽", tomorrow, "20:00")
        // The "bkeyong" key picks a card the server refuses for its balance; the toast text is
        // checked and no booking row may appear.
        book(id, "张伟", "bkeyong")
        await { lastToast() == "会员卡余额不足" }
        assertTrue(bookings(id).isEmpty())
    }

    @Test
    fun bookingRefusesAClassThatBegan() {
        val yesterday = LocalDate.now().minusDays(1)
        // A class dated yesterday has already begun, so booking is refused with the make-up hint
        // and nothing is stored.
        val id = session("清晨冥想", yesterday, "07:00")
        book(id, "李娜", day = yesterday)
        await { lastToast() == "已过可预约时间，请使用补约课" }
        assertTrue(bookings(id).isEmpty())
    }

    @Test
    fun aFullClassAsksAndThenQueues() {
        // Capacity 1; the booking by member 1002 on card 603 fills it, so this booking gets the
        // full-class question.
        val id = session("小班普拉提", tomorrow, "15:00", galleryful = 1)
        booking(id, "1002", "603")
        val act = book(id, "李娜")
        await { shows(act, "该课程已约满，是否加入排队？") }
        click(act.window.decorView, "确定")
        // Confirming adds one queue row for the class while the bookings still hold only the
        // earlier one.
        await { store.where("yk_queue", "class_id", id).size == 1 }
        assertEquals(1, bookings(id).size)
        // The waiting member is listed as waiting and is taken off the list
        QueueUpActivity.start(app, id)
        val queue = started(QueueUpActivity::class.java)
        await { shows(queue, "等待候补") }
        // Cancelling the queue asks again, and only the second 确定 removes the queue row.
        click(queue.window.decorView, "取消")
        await { shows(queue, "确定要取消排队吗？") }
        click(queue.window.decorView, "确定")
        await { store.where("yk_queue", "class_id", id).isEmpty() }
    }

    @Test
    fun cancellingTheQueueQuestionLetsTheUserBookAgain() {
        val id = session("小班普拉提", tomorrow, "15:00", galleryful = 1)
        booking(id, "1002", "603")
        val act = book(id, "李娜")
        await { shows(act, "该课程已约满，是否加入排队？") }
        click(act.window.decorView, "取消")
        // Runs pending main-thread work so the button state is read after the dialog's cancel
        // handling has run.
        shadowOf(Looper.getMainLooper()).idle()
        // After declining the queue the booking button stays enabled, so the user can book again.
        assertTrue(act.findViewById<View>(R.id.mBtnAppointment).isEnabled)
    }

    @Test
    fun detailsListBookingsAndSignIn() {
        val id = session("午后流瑜伽", tomorrow, "14:00", room = seatRoom())
        val b = booking(id, "1001", "601")
        AppointmentCourseDetailsActivity.start(app, listBean(id, tomorrow), "$tomorrow", 1)
        val act = started(AppointmentCourseDetailsActivity::class.java)
        await { shows(act, "李娜") && shows(act, "座位图") }
        // in a seat room (座位图 shown) the booked member's name shows under the header without scrolling
        TestScreen.awaitInView(act, "李娜")
        click(act.window.decorView, "签到")
        await { shows(act, "确定要签到吗？") }
        click(act.window.decorView, "确定")
        // Status "11" is what the store holds after a confirmed sign-in.
        await { store.find("yk_bookings", "id", b)["status"].asString == "11" }
    }

    /** 预约详情 → the member → 会员详情 → 预约日历 counts the group class booked and signed in on its day. */
    @Test
    fun signedClassIsCountedInTheMembersCalendar() {
        val today = LocalDate.now()
        // Today at 23:00, so the signed class counts in this month's calendar.
        val id = session("晚间阴瑜伽", today, "23:00")
        val b = booking(id, "1001", "601")
        AppointmentCourseDetailsActivity.start(app, listBean(id, today), "$today", 1)
        val act = started(AppointmentCourseDetailsActivity::class.java)
        await { shows(act, "李娜") }
        click(act.window.decorView, "签到")
        await { shows(act, "确定要签到吗？") }
        click(act.window.decorView, "确定")
        await { store.find("yk_bookings", "id", b)["status"].asString == "11" }
        // Tapping the member's picture opens their details, and 预约日历 is opened from there.
        act.findViewById<View>(R.id.mIvMemberPic).performClick()
        val member = started(MembershipDetailsActivity::class.java)
        await { shows(member, "13900000001") }
        tap(member, "预约日历")
        val calendar = started(AppointmentCalendarActivity::class.java)
        // the store's bookings of the member whose class falls in this month, and the days signed in
        val month = store.where("yk_bookings", "user_id", "1001").filter {
            store.find("syllabus", "id", it["class_id"].asString)?.get("sdate")?.asString.orEmpty().startsWith("$today".take(7))
        }
        // Distinct sdate values of signed bookings, so two signed classes on one day count as one
        // day.
        val signedDays = month.filter { it["status"].asString == "11" }.map { store.find("syllabus", "id", it["class_id"].asString)!!["sdate"] }.toSet()
        await { shows(calendar, "共计上课 ${month.size} 节") && shows(calendar, "本月打卡 ${signedDays.size} 天") }
        assertTrue(shows(calendar, "共计约课${month.size}次"))
        // the booked day shows its count beside its number (texts drawn inside the day's cell)
        val page = calendar.findViewById<CalendarView>(R.id.mCalendarView).getChildAt(1)
        val drawn = mutableListOf<Triple<String, Float, Float>>()
        // A Canvas subclass that records every drawText call with its position instead of drawing,
        // so texts can be matched to cells.
        page.draw(object : Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn += Triple(text, x, y)
            }
        })
        val cell = cellOf(page, today)
        // Inside today's cell exactly two texts may be drawn, the day number and "1"; sorting
        // makes the check ignore drawing order.
        assertEquals(listOf("${today.dayOfMonth}", "1").sorted(),
            drawn.filter { cell.contains(it.second.toInt(), it.third.toInt()) }.map { it.first }.sorted())
        // 上个月 back to a month before October: that month's booking is counted
        val earlier = YearMonth.from(today).let { now -> (1L..12L).map { now.minusMonths(it) }.first { it.monthValue < 10 } }
        // One booking on the 1st of that month, made after the current month's checks so they are
        // not affected.
        booking(session("早课哈他", earlier.atDay(1), "08:00"), "1001", "601")
        // each month's answer is in before the next tap (one coming after a later month's would show over it)
        val calls = RxHttpPlugins.getOkHttpClient().dispatcher
        // Months between now and then, with the year difference times 12 added. From January back
        // to the previous September this is 1 - 9 + 12 = 4 taps.
        repeat(YearMonth.from(today).monthValue - earlier.monthValue + 12 * (today.year - earlier.year)) {
            tap(calendar, "上个月")
            // Waits until OkHttp's dispatcher has no running or queued calls, so each month's load
            // has finished before the next tap.
            await { calls.runningCallsCount() + calls.queuedCallsCount() == 0 }
        }
        // Counts the member's bookings whose class sdate starts with that YearMonth's "yyyy-MM"
        // text.
        val then = store.where("yk_bookings", "user_id", "1001").count {
            store.find("syllabus", "id", it["class_id"].asString)?.get("sdate")?.asString.orEmpty().startsWith("$earlier")
        }
        await { shows(calendar, "${earlier.year}年${earlier.monthValue}月") && shows(calendar, "共计上课 $then 节") }
    }

    /**
     * Inserts a room for venue 101 with 3 columns and four seat entries; the id is read back from
     * the inserted row, so callers get whatever id the store gave it.
     */
    private fun seatRoom(): String = store.insert("rooms", "id", JsonParser.parseString("{\"venue_id\":\"101\",\"roomname\":\"选座教室\",\"roomswitch\":\"1\"," +
        "\"column\":\"3\",\"seat_number\":{\"1\":\"1\",\"2\":\"1\",\"3\":\"1\",\"4\":\"0\"}}").asJsonObject)["id"].asString

    @Test
    fun choosingASeatStoresIt() {
        val id = session("空中瑜伽", tomorrow, "18:00", room = seatRoom())
        val b = booking(id, "1001", "601")
        // The booking id `b` ties the chosen seat to that booking row.
        ChooseSeatActivity.start(app, id, b, "", 0)
        val act = started(ChooseSeatActivity::class.java)
        val seats = act.findViewById<RecyclerView>(R.id.mRvSeatingPlan)
        // The click sits inside the await, so it is retried until the adapter has rows and a view
        // showing "3" can be clicked.
        await { (seats.adapter?.itemCount ?: 0) > 0 && click(seats, "3") }
        act.findViewById<View>(R.id.mBtnSave).performClick()
        await { store.find("yk_bookings", "id", b)["user_seat"].asString == "3" }
    }

    /** 座位图: a row that showed a taken seat and is reused for a free one looks like that free seat's own row. */
    @Test
    fun reusedSeatRowTakesTheNewSeatsLook() {
        val id = session("空中瑜伽", tomorrow, "19:00", room = seatRoom())
        // Writes seat 1 onto the booking row directly in the store, so the plan shows that seat as
        // taken.
        store.find("yk_bookings", "id", booking(id, "1001", "601"))!!.addProperty("user_seat", "1")
        SeatingPlanActivity.start(app, id)
        val seats = started(SeatingPlanActivity::class.java).findViewById<RecyclerView>(R.id.mRvSeatingPlan)
        val plan = seats.adapter as SeatingPlanAdapter
        // Four items and a bound holder at position 3 mean every seat row has been laid out.
        await { plan.itemCount == 4 && seats.findViewHolderForAdapterPosition(3) != null }
        val taken = plan.items.indexOfFirst { it.state == 2 }
        val free = plan.items.indexOfFirst { it.state == 0 }
        // A holder that was bound only to the free seat, used as the reference look.
        val own = (seats.findViewHolderForAdapterPosition(free) as SeatingPlanAdapter.VH).binding.mTvSeat
        val reused = seats.findViewHolderForAdapterPosition(taken) as SeatingPlanAdapter.VH
        // Rebinds the taken seat's holder to the free position, as a RecyclerView does when it
        // reuses a row.
        plan.bindViewHolder(reused, free)
        // The solid colour of a GradientDrawable background, or transparent when the background is
        // another kind or has no colour.
        val fill = { v: View -> ((v.background as? GradientDrawable)?.color?.defaultColor ?: Color.TRANSPARENT) }
        assertEquals(fill(own), fill(reused.binding.mTvSeat))
        assertEquals(own.currentTextColor, reused.binding.mTvSeat.currentTextColor)
    }

    /** In the free mode a private lesson is booked on a coach's slot that shows, with the member's combo card and a room. */
    @Test
    fun freeModeBooksOnAShownSlot() {
        // Loads tomorrow's private course list through the app's own HttpService and takes its
        // first coach.
        val json = runBlocking { HttpService().getAppointmentCourseList("$tomorrow", 2).first() }
        val coach = GsonUtils.fromJson(JsonParser.parseString(json).asJsonObject["list"].asJsonArray[0].toString(), FreeAppointmentPrivateCourseBean::class.java)
        AppointmentPrivateCourseFreeModeActivity.start(app, coach, "$tomorrow")
        val act = started(AppointmentPrivateCourseFreeModeActivity::class.java)
        val slots = act.findViewById<RecyclerView>(R.id.mRvCoachTime)
        // Twenty-four slots are expected, and the 10:00 slot must be among the shown texts.
        await { slots.adapter?.itemCount == 24 && shows(act, "10:00") }
        // every slot shows: the last slot's row is whole on the screen once the page is scrolled to it
        val last = slots.layoutManager!!.findViewByPosition(23)!!
        // Asks the list to scroll so that the whole of the last row is on screen; the check after
        // idling is that no part of it is clipped.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height })
        tap(act, "10:00")
        await { act.mChooseCourseList != null } // 课程 opens its list once the coach's courses have come
        tap(act, "课程")
        await { shows(act, "私教体式精修") }
        tap(act, "私教体式精修")
        tap(act, "会员")
        // Same result round trip as in `cardTappedOnTheSearchScreenIsBooked`: build the search
        // screen from the recorded intent, then feed its result back.
        val asked = shadowOf(act).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AppointmentSearchMemberActivity::class.java, asked.intent).setup().get()
        search.findViewById<EditText>(R.id.mEtSearch).setText("李娜")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        await { shows(search, "私教组合卡/C0006") }
        tap(search, "私教组合卡/C0006")
        await { search.isFinishing }
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        await { act.findViewById<View>(R.id.mStbChooseRoom).isShown } // shown once the venue's room setting has come
        tap(act, "教室")
        // The room chooser is also started for a result and answered the same way.
        val askedRoom = shadowOf(act).nextStartedActivityForResult
        val rooms = Robolectric.buildActivity(PrivateCourseChooseRoomActivity::class.java, askedRoom.intent).setup().get()
        await { shows(rooms, "一号教室") }
        tap(rooms, "一号教室")
        await { rooms.isFinishing }
        shadowOf(act).receiveResult(askedRoom.intent, Activity.RESULT_OK, shadowOf(rooms).resultIntent)
        tap(act, "保存")
        // A booking for this coach at 10:00 with course 3, and the combo card 606 left with a
        // balance of "7".
        await { store.where("yk_bookings", "coach_id", coach.coachId).any { it["stime"].asString == "10:00" && it["course_id"].asString == "3" } }
        assertEquals("7", store.find("yk_cards", "id", "606")["balance"].asString)
    }

    /** 代约课 → 私教课 lists the venue's coaches and its owner, not a 前台 employee, a 会籍顾问-only one (stored without types) or a resigned coach. */
    @Test
    fun privateTabListsCoachesNotTheFrontDesk() {
        // Four staff rows are added; the inserted objects are kept so the finally block can remove
        // exactly these from the admins table.
        val staff = listOf("{\"realname\":\"周教练\",\"urtype3\":\"1\",\"venues\":[\"101\"]}", "{\"realname\":\"吴前台\",\"urtype3\":\"2\",\"venues\":[\"101\"]}",
            "{\"realname\":\"温如故\",\"roleid\":\"4\",\"urtype3\":\"\",\"venues\":[\"101\"]}", "{\"realname\":\"沈清和\",\"urtype3\":\"1\",\"urole\":\"-1\",\"venues\":[\"101\"]}")
            .map { store.insert("admins", "admin_id", JsonParser.parseString(it).asJsonObject) }
        try {
            AppointmentPageActivity.start(app)
            val act = started(AppointmentPageActivity::class.java)
            // The tab's label includes the surrounding spaces, so the tap matches on that exact
            // text.
            tap(act, "   私教课   ")
            val list = act.supportFragmentManager.fragments.first { it is AppointmentPrivateCourseListFragment }.requireView()
                .findViewById<RecyclerView>(R.id.mRvCardOpenReminder)
            await { BookingKit.texts(list).contains("王静") }
            // the list is scrolled down to its end, as a finger does, and the names it passes are read
            val names = mutableSetOf<String>()
            // Four half-height scrolls with an idle after each, collecting every name bound on the
            // way, since rows scrolled off are recycled.
            repeat(4) {
                names += BookingKit.texts(list)
                list.scrollBy(0, list.height / 2)
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Only names among these five are compared, so other people listed do not matter; of
            // the five, exactly 王静 and 周教练 must appear.
            assertEquals(setOf("王静", "周教练"), names.intersect(setOf("王静", "周教练", "吴前台", "温如故", "沈清和")))
        } finally {
            store.table("admins").removeAll(staff)
        }
    }

    @Test
    fun schedulingModeBooksAPrivateSession() {
        // Logs in for venue 102 and gives it an appointment setting with private_type "1", which
        // the scheduling-mode screen is used with; this row is not removed afterwards.
        TestSession.login("102")
        store.table("appointment_settings").add(JsonParser.parseString("{\"ven_id\":\"102\",\"private_type\":\"1\"}").asJsonObject)
        // A private class (type 2) in venue 102 with one place.
        val id = session("私教精修", tomorrow, "10:00", galleryful = 1, type = 2, venue = "102")
        val json = runBlocking { HttpService().getAppointmentCourseList("$tomorrow", 2).first() }
        // Picks the list entry whose id is the new class, not the first one, since the venue may
        // list others.
        val bean = GsonUtils.fromJson(JsonParser.parseString(json).asJsonObject["list"].asJsonArray
            .first { it.asJsonObject["id"].asString == id }.toString(), SchedulingAppointmentPrivateCourseBean::class.java)
        AppointmentPrivateCourseSchedulingModeActivity.start(app, bean, "$tomorrow", 2)
        val act = started(AppointmentPrivateCourseSchedulingModeActivity::class.java)
        act.findViewById<View>(R.id.mStbMember).performClick()
        chooseCard(act, card(id, "陈晓雨"))
        act.findViewById<View>(R.id.mBtnAppointment).performClick()
        await { bookings(id).size == 1 }
    }
}
